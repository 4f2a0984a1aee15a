/*
 * Routes an action on a song row to the songs fragment, using the row position and the list that
 * row belongs to. Action 0 goes through UiHelpersKt.onSongItemClicked, 1 performs an
 * OpenSongAction on the fragment's player state, and 3 opens song selection. Other action codes do
 * nothing.
 */
package app.songs;

import java.util.ArrayList;

import app.playlist.UiHelpersKt;

import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

public final class SongsActionHandler {
    public final SongsFragment fragment;

    public SongsActionHandler(SongsFragment songs) {
        this.fragment = songs;
    }

    public final void handleAction(int position, int action, ArrayList audioModelList) {
        q8.b_2.p(audioModelList, "audioModelList");
        SongsFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int index = SongsFragment.DEFAULT_INDEX;
                UiHelpersKt.onSongItemClicked(fragment, fragment.context, audioModelList, position, fragment.mainActivity);
                break;
            }
            case 1:
                // The open is wrapped as an action object carrying position, list and fragment,
                // and run through the player state rather than started here.
                fragment.getPlayerState().perform(new OpenSongAction(position, audioModelList, fragment));
                break;
            case 2:
                break;
            case 3: {
                MainActivityX mainScreen = fragment.mainActivity;
                // Selection needs the main activity; when the fragment has none, the action is
                // dropped without notice.
                if (mainScreen != null) {
                    int index = SongsFragment.DEFAULT_INDEX;
                    // The final false is passed unchanged on every call from here.
                    UiHelpersKt.openSongSelection(mainScreen, fragment.context, audioModelList, position, false);
                }
            }
        }
    }
}
