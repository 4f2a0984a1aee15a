package app.playlist.selectsongs

import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs

// The last, main-thread steps of the select-songs screen's background jobs: each runs its step
// class (events, snack bar, finish) at once.

internal fun addSongsToPlaylist(activity: ActivitySelectSongs) {
    AddSongsToPlaylist(activity, null).invoke(null, null)
}

internal fun deleteSongsOnly(activity: ActivitySelectSongs) {
    DeleteSongsOnly(activity, null).invoke(null, null)
}

internal fun hideSelectedSongs(activity: ActivitySelectSongs) {
    HideSelectedSongs(activity, null).invoke(null, null)
}

internal fun folderQueryCallable(activity: ActivitySelectSongs) {
    DeleteSongsConfirmed(activity, null).invoke(null, null)
}
