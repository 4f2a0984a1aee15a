/*
 * Forwards a click to the adapter's songCallback. It passes the whole audioList from the adapter
 * state, the stored position, and a flag that is 0 when mode is 0 and 1 for any other mode, so one
 * class serves two views. Nothing happens when songCallback is null.
 */
package app.search;

import android.view.View;

import checks.Checks;

import kotlin.jvm.functions.Function3;

public final class HeaderClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchResultsAdapter adapter;
    public final int position;

    public HeaderClickListener(SearchResultsAdapter searchResultsAdapter, int position, int mode) {
        this.mode = mode;
        this.adapter = searchResultsAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        SearchResultsAdapter adapter = this.adapter;
        switch (mode) {
            case 0:
                Checks.checkNotNullParameter(adapter, "this$0");
                Function3 callback = adapter.songCallback;
                if (callback != null) {
                    // The list is read from getState() at click time, not at the moment the
                    // listener was created.
                    callback.invoke(adapter.getState().audioList, position, 0);
                    return;
                }
                return;
            default:
                Checks.checkNotNullParameter(adapter, "this$0");
                Function3 callback2 = adapter.songCallback;
                if (callback2 != null) {
                    callback2.invoke(adapter.getState().audioList, position, 1);
                    return;
                }
                return;
        }
    }
}
