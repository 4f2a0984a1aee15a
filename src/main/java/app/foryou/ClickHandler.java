/*
 * Routes the three clickable controls of SongListDetailsFragment to their actions, using one
 * listener class whose actionId picks the branch. onViewCreated builds one instance per control: 0
 * for the selection button, 1 for the shuffle-all button and 2 for the toolbar title. For 0 and 1,
 * the fragment's fragmentName decides which adapter supplies the songs. The fragment fills exactly
 * one song adapter field per screen, so each name here must read the same field the fragment
 * filled for that name. The fragment is read at click time, so the list used is whatever the
 * adapter holds at that moment.
 */
package app.foryou;

import android.content.Context;
import android.view.View;

import app.dialog.BaseSongAdapter;
import app.playlist.UiHelpersKt;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Branch selector. 0 opens selection and 1 shuffles. Any other value, including the 2 given to
     * the toolbar title, goes back.
     */
    public final int actionId;
    /**
     * Held for the listener's whole life. Its adapters and activity are looked up on every click
     * rather than copied here, so later list updates are seen.
     */
    public final SongListDetailsFragment fragment;

    public ClickHandler(SongListDetailsFragment fragmentSelection, int i) {
        this.actionId = i;
        this.fragment = fragmentSelection;
    }

    @Override
    public final void onClick(View it) {
        ArrayList songs;
        ArrayList songs2;
        ArrayList songs3;
        ArrayList songs4;
        switch (this.actionId) {
            case 0: {
                SongListDetailsFragment selectionFragment = this.fragment;
                int state = SongListDetailsFragment.INITIAL_STATE;
                q8.b_2.p(selectionFragment, "this$0");
                String str = selectionFragment.fragmentName;
                // A fragment started without a fragment_name argument has a null name, and this
                // click then does nothing.
                if (str != null) {
                    switch (str) {
                        case "Most Played": {
                            MainActivityX mainActivity = selectionFragment.mainActivity;
                            // When mainActivity is null the click is ignored, and no list is
                            // built.
                            if (mainActivity != null) {
                                Context context = selectionFragment.context;
                                BaseSongAdapter songAdapter4 = selectionFragment.mostPlayedAdapter;
                                // A missing adapter or a null songs list is replaced by a fresh
                                // empty list, so openSongSelection gets a non-null list on every
                                // path through this block.
                                if (songAdapter4 == null || (songs4 = songAdapter4.songs) == null) {
                                    songs4 = new ArrayList<>();
                                }
                                UiHelpersKt.openSongSelection(mainActivity, context, songs4, null, true);
                            }
                            break;
                        }
                        case "Favourite Songs": {
                            MainActivityX mainActivity2 = selectionFragment.mainActivity;
                            if (mainActivity2 != null) {
                                Context context2 = selectionFragment.context;
                                BaseSongAdapter songAdapter5 = selectionFragment.favouriteAdapter;
                                if (songAdapter5 == null || (songs3 = songAdapter5.songs) == null) {
                                    songs3 = new ArrayList<>();
                                }
                                UiHelpersKt.openSongSelection(mainActivity2, context2, songs3, null, true);
                            }
                            break;
                        }
                        // Recently Played reads mostPlayedAdapter because the fragment's
                        // setupAdapter stores this screen's adapter in that same field.
                        // favouriteAdapter and recentSongsAdapter stay unset on this screen.
                        case "Recently Played": {
                            MainActivityX mainActivity3 = selectionFragment.mainActivity;
                            if (mainActivity3 != null) {
                                Context context3 = selectionFragment.context;
                                BaseSongAdapter songAdapter6 = selectionFragment.mostPlayedAdapter;
                                if (songAdapter6 == null || (songs2 = songAdapter6.songs) == null) {
                                    songs2 = new ArrayList<>();
                                }
                                UiHelpersKt.openSongSelection(mainActivity3, context3, songs2, null, true);
                            }
                            break;
                        }
                        case "Recent Songs": {
                            MainActivityX mainActivity4 = selectionFragment.mainActivity;
                            if (mainActivity4 != null) {
                                Context context4 = selectionFragment.context;
                                BaseSongAdapter songAdapter7 = selectionFragment.recentSongsAdapter;
                                if (songAdapter7 == null || (songs = songAdapter7.songs) == null) {
                                    songs = new ArrayList<>();
                                }
                                UiHelpersKt.openSongSelection(mainActivity4, context4, songs, null, true);
                            }
                            break;
                        }
                        // Recent Artists and Recent Albums end up here and do nothing; the
                        // fragment hides this button on those screens.
                        default:
                            break;
                    }
                }
                return;
            }
            case 1: {
                SongListDetailsFragment shuffleFragment = this.fragment;
                int state = SongListDetailsFragment.INITIAL_STATE;
                q8.b_2.p(shuffleFragment, "this$0");
                String str2 = shuffleFragment.fragmentName;
                if (str2 != null) {
                    // Each name maps to the same adapter field as in the selection branch above. A
                    // null adapter is handed to shuffleSongs as it is.
                    switch (str2) {
                        case "Most Played":
                            shuffleFragment.shuffleSongs(shuffleFragment.mostPlayedAdapter);
                            break;
                        case "Favourite Songs":
                            shuffleFragment.shuffleSongs(shuffleFragment.favouriteAdapter);
                            break;
                        // Same field as for Most Played, for the reason given in the selection
                        // branch.
                        case "Recently Played":
                            shuffleFragment.shuffleSongs(shuffleFragment.mostPlayedAdapter);
                            break;
                        case "Recent Songs":
                            shuffleFragment.shuffleSongs(shuffleFragment.recentSongsAdapter);
                            break;
                        default:
                            break;
                    }
                }
                return;
            }
            // Toolbar title clicks (actionId 2) reach this branch and forward to the activity's
            // back handling. No fragment state is read besides mainActivity.
            default: {
                SongListDetailsFragment backFragment = this.fragment;
                int state = SongListDetailsFragment.INITIAL_STATE;
                q8.b_2.p(backFragment, "this$0");
                MainActivityX mainActivity5 = backFragment.mainActivity;
                if (mainActivity5 != null) {
                    mainActivity5.onBackPressed();
                }
                return;
            }
        }
    }
}
