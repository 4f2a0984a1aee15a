/*
 * Handles every click on the main screen's controls; `action` selects the handler. Actions 0–2
 * open the profile, locate the current song or open search. Actions 3–10 switch the pager to pages
 * 0–7, 11 opens the equalizer and 12 dismisses the rating dialog. Any other value submits the
 * rating dialog. Cases that need `activity.binding` throw if it is not yet set.
 */
package app.mainactivity.actions;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;
import musicplayer.mp3player.audioplayer.newplayerx.profile.UserProfileActivity;

import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.playlist.UiHelpersKt;
import app.search.SearchFragment;
import app.ui.binding.AlbumSongsBinding;
import app.util.AndroidUtils;

import app.analytics.Analytics;
import app.prefs.PrefsHelper;
import com.willy.ratingbar.ScaleRatingBar;
import runtime.Checks;

public final class MainClickListener implements View.OnClickListener
{
    public final int action;
    public final MainActivityX activity;

    public MainClickListener(MainActivityX activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MainActivityX activity = this.activity;
        switch (action) {
            case 0:
                {
                    int defaultIndex = MainActivityX.defaultIndex;
                    activity.startActivity(new Intent(activity, UserProfileActivity.class));
                    UiHelpersKt.applyFadeTransition(activity);
                    return;
                }
            case 1:
                {
                    int defaultIndex = MainActivityX.defaultIndex;
                    // Passes a LOCATE_CURRENT_SONG event and then hides the floating button.
                    com.bumptech.glide.f_2.J(new PlayerEvent(EventType.LOCATE_CURRENT_SONG, Boolean.TRUE));
                    AlbumSongsBinding binding = activity.binding;
                    if (binding == null) {
                        Checks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    LinearLayout fab = (LinearLayout) binding.fab;
                    AndroidUtils.hide(fab);
                    return;
                }
            case 2:
                {
                    int defaultIndex = MainActivityX.defaultIndex;
                    SearchFragment fragment = new SearchFragment();
                    boolean returnedFromSystemDialog = UiHelpersKt.returnedFromSystemDialog;
                    try {
                        // The HIDE_BOTTOM_NAV event is passed before the fragment swap. Because
                        // the same tag goes on the back stack, pressing Back pops the search
                        // fragment. An `IllegalStateException` from committing after the state is
                        // saved is printed, not rethrown.
                        com.bumptech.glide.f_2.J(new PlayerEvent(EventType.HIDE_BOTTOM_NAV, Boolean.TRUE));
                        FragmentManager manager = activity.getSupportFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                        transaction.replace(R.id.fragment_container, fragment, "search_fragment_main");
                        transaction.addToBackStack("search_fragment_main");
                        transaction.commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            // Each page action maps to page `action - 3`; for example, action 7 shows page 4.
            case 3:
                showPage(activity, 0);
                return;
            case 4:
                showPage(activity, 1);
                return;
            case 5:
                showPage(activity, 2);
                return;
            case 6:
                showPage(activity, 3);
                return;
            case 7:
                showPage(activity, 4);
                return;
            case 8:
                showPage(activity, 5);
                return;
            case 9:
                showPage(activity, 6);
                return;
            case 10:
                showPage(activity, 7);
                return;
            case 11:
                {
                    int defaultIndex = MainActivityX.defaultIndex;
                    Analytics.logEvent(activity, "home_equalizer_click");
                    // Destination 0 marks the equalizer as opened from home, the same value the
                    // `home_equalizer_click` event logs.
                    activity.openEqualizer(0, activity.getMMusicPlayer());
                    return;
                }
            case 12:
                {
                    int defaultIndex = MainActivityX.defaultIndex;
                    activity.getRatingDialog().dismiss();
                    return;
                }
            // Submits the rating: 0 stars, or no rating view, closes every activity in the task.
            // 1–3 stars open feedback, and 4–5 stars open the store page. Both of those clear
            // `ShowRatingDialogFirstTime`. A fractional rating such as 3.5 matches no branch, so
            // the dialog is only dismissed and the flag stays set.
            default:
                {
                    int defaultIndex = MainActivityX.defaultIndex;
                    ScaleRatingBar ratingView = activity.ratingView;
                    float rating;
                    if (ratingView != null) {
                        rating = ratingView.getRating();
                    } else {
                        rating = 0.0F;
                    }
                    if (rating == 0.0F) {
                        activity.finishAffinity();
                    } else if (rating == 1.0F || rating == 2.0F || rating == 3.0F) {
                        AndroidUtils.sendFeedback(activity);
                        PrefsHelper.getInstance(activity).putBoolean("ShowRatingDialogFirstTime", false);
                    } else if (rating == 4.0F || rating == 5.0F) {
                        Analytics.openStorePage(activity);
                        PrefsHelper.getInstance(activity).putBoolean("ShowRatingDialogFirstTime", false);
                    }
                    // Runs for every rating, including after `finishAffinity()`, so the dialog
                    // never outlives the activity.
                    activity.getRatingDialog().dismiss();
                    return;
                }
        }
    }

    // Switches the main pager to the given tab
    private static void showPage(MainActivityX activity, int page) {
        int defaultIndex = MainActivityX.defaultIndex;
        AlbumSongsBinding binding = activity.binding;
        if (binding == null) {
            Checks.throwUninitializedProperty("binding");
            throw null;
        }
        ((ViewPager2) binding.viewPager).setCurrentItem(page);
    }
}
