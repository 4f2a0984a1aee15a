package app.playlist

import androidx.fragment.app.Fragment
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX

/** The UI helpers the player's actions reach through one name: flags and menus of UiHelpers, and showing a screen over the mini player. */
object VisibilityUtil {
    val songClickEnabled: Boolean get() = app.playlist.songClickEnabled
    val playlistMenuItems get() = app.playlist.playlistMenuItems

    /** Shows fragment over the mini player; Back removes it again (the tag names the back-stack entry). */
    fun replaceMiniPlayerFragment(activity: MainActivityX, fragment: Fragment, tag: String) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_over_mini_player, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }
}
