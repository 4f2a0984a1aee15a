/*
 * Handles taps on the page's controls with one class whose action number, fixed at construction,
 * selects the behaviour. Action 0 redraws the suggestions from a fresh random pick, and 1 opens
 * the in-app purchase activity. Actions 2 to 7 open a SongListDetailsFragment, each with its own
 * "fragment_name" argument and fragment tag. Any other number switches the main activity's pager
 * to page 2. Analytics events are logged only when the fragment's context is non-null; the step
 * after the log runs either way.
 */
package app.foryou;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import app.analytics.Analytics;
import app.mainactivity.actions.AppFlags;
import app.ui.binding.AlbumSongsBinding;
import kotlin.jvm.internal.Intrinsics;

import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;
import musicplayer.mp3player.audioplayer.ui.activity.goPro.ActivityInAppPurchase;

public final class ForYouClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 7 each have their own case, and every other value
     * falls to the pager switch.
     */
    public final int action;
    /**
     * The fragment whose state and navigation every action uses.
     */
    public final ForYouFragment fragment;

    public ForYouClickListener(ForYouFragment forYouFragment, int action) {
        this.action = action;
        this.fragment = forYouFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ForYouFragment forYouFragment = this.fragment;
        switch (action) {
            // pickRandomSuggestions returns a List, and only an ArrayList result is bound; null or
            // any other List type leaves the shown suggestions unchanged.
            case 0: {
                int initial = ForYouFragment.initialValue;
                Intrinsics.checkNotNullParameter(forYouFragment, "this$0");
                Context context = forYouFragment.context;
                if (context != null) {
                    Analytics.logEvent(context, "for_you_suggestions_refresh");
                }
                List pickRandomSuggestions = ForYouFragment.pickRandomSuggestions(forYouFragment.suggestions);
                ArrayList suggestions = pickRandomSuggestions instanceof ArrayList ? (ArrayList) pickRandomSuggestions : null;
                if (suggestions != null) {
                    forYouFragment.bindSuggestions(suggestions);
                }
                return;
            }
            case 1: {
                int initial = ForYouFragment.initialValue;
                Intrinsics.checkNotNullParameter(forYouFragment, "this$0");
                forYouFragment.startActivity(new Intent(forYouFragment.context, ActivityInAppPurchase.class));
                return;
            }
            // Actions 2 to 4 open the recent albums, artists and songs lists without logging, each
            // under its own tag.
            case 2: {
                int initial = ForYouFragment.initialValue;
                Intrinsics.checkNotNullParameter(forYouFragment, "this$0");
                SongListDetailsFragment songListDetailsFragment = new SongListDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("fragment_name", "Recent Albums");
                songListDetailsFragment.setArguments(bundle);
                forYouFragment.openFragment(songListDetailsFragment, "Fragment_Recent_Album_Detail");
                return;
            }
            case 3: {
                int initial = ForYouFragment.initialValue;
                Intrinsics.checkNotNullParameter(forYouFragment, "this$0");
                SongListDetailsFragment songListDetailsFragment = new SongListDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("fragment_name", "Recent Artists");
                songListDetailsFragment.setArguments(bundle);
                forYouFragment.openFragment(songListDetailsFragment, "Fragment_Recent_Artist_Detail");
                return;
            }
            case 4: {
                int initial = ForYouFragment.initialValue;
                Intrinsics.checkNotNullParameter(forYouFragment, "this$0");
                SongListDetailsFragment songListDetailsFragment = new SongListDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("fragment_name", "Recent Songs");
                songListDetailsFragment.setArguments(bundle);
                forYouFragment.openFragment(songListDetailsFragment, "Fragment_Recent_Added_Songs_Detail");
                return;
            }
            // Actions 5 to 7 log a click event first, then open the detail list the same way as
            // actions 2 to 4.
            case 5: {
                int initial = ForYouFragment.initialValue;
                Intrinsics.checkNotNullParameter(forYouFragment, "this$0");
                Context context = forYouFragment.context;
                if (context != null) {
                    Analytics.logEvent(context, "for_you_fav_songs_click");
                }
                SongListDetailsFragment songListDetailsFragment = new SongListDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("fragment_name", "Favourite Songs");
                songListDetailsFragment.setArguments(bundle);
                forYouFragment.openFragment(songListDetailsFragment, "Fragment_Favourite_Detail");
                return;
            }
            case 6: {
                int initial = ForYouFragment.initialValue;
                Intrinsics.checkNotNullParameter(forYouFragment, "this$0");
                Context context = forYouFragment.context;
                if (context != null) {
                    Analytics.logEvent(context, "for_you_most_played_click");
                }
                SongListDetailsFragment songListDetailsFragment = new SongListDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("fragment_name", "Most Played");
                songListDetailsFragment.setArguments(bundle);
                forYouFragment.openFragment(songListDetailsFragment, "Fragment_Most_Played_Detail");
                return;
            }
            case 7: {
                int initial = ForYouFragment.initialValue;
                Intrinsics.checkNotNullParameter(forYouFragment, "this$0");
                Context context = forYouFragment.context;
                if (context != null) {
                    Analytics.logEvent(context, "for_you_recently_played_click");
                }
                SongListDetailsFragment songListDetailsFragment = new SongListDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("fragment_name", "Recently Played");
                songListDetailsFragment.setArguments(bundle);
                forYouFragment.openFragment(songListDetailsFragment, "Fragment_Recent_Played_Detail");
                return;
            }
            // With no main activity nothing happens. Otherwise AppFlags.adsShown is set before the
            // pager moves to page 2. If the activity's binding was never set, Kotlin's
            // uninitialized-property exception is thrown and the pager does not move.
            default: {
                int initial = ForYouFragment.initialValue;
                Intrinsics.checkNotNullParameter(forYouFragment, "this$0");
                MainActivityX mainActivityX = forYouFragment.mainActivity;
                if (mainActivityX != null) {
                    AppFlags.adsShown = true;
                    AlbumSongsBinding albumSongsBinding = mainActivityX.binding;
                    if (albumSongsBinding != null) {
                        ((ViewPager2) albumSongsBinding.viewPager).setCurrentItem(2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
