package app.playlist.selectsongs

import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs

// The select-songs screen's answer to a dialog's other button: the dialog closes and the
// selection stays as it was, so the user can change it.
class ActivityCallback(private val activity: ActivitySelectSongs, private val kind: Int) : Function0<Unit> {
    override fun invoke() {}
}
