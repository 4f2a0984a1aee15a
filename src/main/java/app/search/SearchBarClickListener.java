/*
 * Handles the three toolbar buttons of SearchFragment, chosen by the action index given at
 * construction. Action 0 opens the YoutubeSearch activity with the typed text, 1 goes back, and
 * any other value clears the search box. Every branch hides the keyboard through the fragment's
 * activity when there is one, and each branch that reads the binding throws if the binding is
 * still null.
 */
package app.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.analytics.Analytics;
import app.ui.binding.SearchBinding;
import checks.Checks;
import app.playlist.UiHelpersKt;
import app.requests.UrlRequests;

import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;
import musicplayer.mp3player.audioplayer.newplayerx.search.YoutubeSearch;

public final class SearchBarClickListener implements View.OnClickListener {
    public final int action;
    public final SearchFragment fragment;

    public SearchBarClickListener(SearchFragment searchFragment, int action) {
        this.action = action;
        this.fragment = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SearchFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int baseId = SearchFragment.BASE_ID;
                Checks.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.context;
                if (context != null) {
                    // The event is logged before the text is checked, so a click with empty text
                    // is still counted.
                    Analytics.logEvent(context, "search_activity_main_youtube_clicked");
                }
                MainActivityX mainActivityX = fragment.mainActivity;
                if (mainActivityX != null) {
                    UrlRequests.hideKeyboard(mainActivityX);
                }
                SearchBinding searchBinding = fragment.binding;
                if (searchBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                String obj = ((TextView) searchBinding.searchText).getText().toString();
                // The first test passes for any text other than "", and for "" the length test is
                // false, so the search starts only for non-empty text. For example, "abc" launches
                // YoutubeSearch, while an empty box does nothing more after hiding the keyboard.
                if (!Checks.areEqual(obj, "") || (obj.length() > 0 ? 1 : 0) != 0) {
                    Intent intent = new Intent(fragment.context, YoutubeSearch.class);
                    // The typed text reaches the new activity as the "song" extra.
                    intent.putExtra("song", obj);
                    fragment.startActivity(intent);
                    MainActivityX mainActivityX2 = fragment.mainActivity;
                    if (mainActivityX2 != null) {
                        // The fade transition is applied only if the fragment still has its
                        // activity after startActivity.
                        UiHelpersKt.applyFadeTransition(mainActivityX2);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                int baseId2 = SearchFragment.BASE_ID;
                Checks.checkNotNullParameter(fragment, "this$0");
                MainActivityX mainActivityX3 = fragment.mainActivity;
                if (mainActivityX3 != null) {
                    // Hiding the keyboard uses the activity reference read again after
                    // onBackPressed, so it is skipped if that reference is now null.
                    mainActivityX3.onBackPressed();
                }
                MainActivityX mainActivityX4 = fragment.mainActivity;
                if (mainActivityX4 != null) {
                    UrlRequests.hideKeyboard(mainActivityX4);
                    return;
                }
                return;
            default:
                int baseId3 = SearchFragment.BASE_ID;
                Checks.checkNotNullParameter(fragment, "this$0");
                SearchBinding searchBinding2 = fragment.binding;
                // This branch clears searchEdit, whereas action 0 reads searchText; they are
                // different binding fields.
                if (searchBinding2 != null) {
                    ((EditText) searchBinding2.searchEdit).setText("");
                    MainActivityX mainActivityX5 = fragment.mainActivity;
                    if (mainActivityX5 != null) {
                        UrlRequests.hideKeyboard(mainActivityX5);
                        return;
                    }
                    return;
                }
                Checks.throwUninitialized("binding");
                throw null;
        }
    }
}
