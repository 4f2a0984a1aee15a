package app.requests;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import musicplayer.mp3player.audioplayer.R;

/**
 * Store product ids, the Remote Config force-update value, and hiding the soft keyboard.
 */
public final class UrlRequests {
    /** Remote Config "isForceUpdate": "force" or "immediate" starts the in-app update flow. */
    public static String forceUpdateValue = "";

    private UrlRequests() {
    }

    /** The id of the one-time (lifetime) purchase. */
    public static String oneTimeProductId(Context context) {
        return context.getString(R.string.in_app_key);
    }

    /** The id of the subscription. */
    public static String subscriptionProductId(Context context) {
        return context.getString(R.string.sub_key_monthly);
    }

    /** Hides the soft keyboard from the activity's focused view, if any. */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
