package app.search;

import android.view.View;
import android.widget.EditText;

import app.ui.binding.ItemSongsSearchBinding;

import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

import app.requests.UrlRequests;
import runtime.Intrinsics;

/**
 * Handles two search-bar buttons chosen by mode. Mode 0 goes back and then hides the keyboard; any
 * other value clears the search text and then hides the keyboard.
 */
public final class SearchBarClickListener2 implements View.OnClickListener {
    public final SearchFragment2 owner;
    public final int mode;

    public SearchBarClickListener2(SearchFragment2 instance, int mode) {
        this.mode = mode;
        owner = instance;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
            {
                int defaultType = SearchFragment2.defaultType;

                Intrinsics.checkNotNullParameter(owner, "this$0");

                MainActivityX mainActivityX1 = owner.mainActivity;
                if (mainActivityX1 != null) {
                    mainActivityX1.onBackPressed();
                }
                MainActivityX mainActivityX2 = owner.mainActivity;
                // mainActivity is read again after the back press; if it is null at that point,
                // hideKeyboard is skipped.
                if (mainActivityX2 == null) break;

                UrlRequests.hideKeyboard(mainActivityX2);
            }
            break;

            default:
            {
                int defaultType = SearchFragment2.defaultType;

                Intrinsics.checkNotNullParameter(owner, "this$0");

                ItemSongsSearchBinding binding = owner.binding;
                if (binding != null) {
                    ((EditText) binding.header).setText("");
                    MainActivityX mainActivityX = owner.mainActivity;
                    if (mainActivityX == null) break;
                    UrlRequests.hideKeyboard(mainActivityX);
                    break;
                }
                else
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                // The call above throws when binding was never set, so control does not reach this
                // line.
                throw null;
            }
        }
    }
}
