package app.player.lyrics

import kotlinx.coroutines.CoroutineScope
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX

/** The normal-lyrics fetch as a coroutine block (runs lyricsFetchCoroutine). */
class LyricsFetchCoroutine(
    private val artistName: String,
    private val songTitle: String,
    private val audioModel: AudioModel,
    private val fragment: FragmentMainPlayerX
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lyricsFetchCoroutine(artistName, songTitle, audioModel, fragment)
    }
}

/** The outcomes of the normal-lyrics fetch, each run by its coroutine body on the caller's thread. */
internal fun queueSongPlaybackFallback(fragment: FragmentMainPlayerX, song: AudioModel) {
    QueueSongPlaybackFallback(fragment, song, null).invoke(null, null)
}

internal fun queueSongPlayback(fragment: FragmentMainPlayerX, song: AudioModel) {
    QueueSongPlayback(fragment, song, null).invoke(null, null)
}

internal fun notifyLyricsImported(fragment: FragmentMainPlayerX, song: AudioModel) {
    LyricsImportedNotifier(fragment, song, null).invoke(null, null)
}

internal fun queueSongPlaybackAlt(fragment: FragmentMainPlayerX, song: AudioModel) {
    QueueSongPlaybackAlt(fragment, song, null).invoke(null, null)
}

internal fun queueSongPlaybackNoSections(fragment: FragmentMainPlayerX, song: AudioModel) {
    QueueSongPlaybackSecond(fragment, song, null).invoke(null, null)
}

internal fun queueSongPlaybackThird(fragment: FragmentMainPlayerX, song: AudioModel) {
    QueueSongPlaybackThird(fragment, song, null).invoke(null, null)
}

/** Shows the lyrics read for a song (null when none were saved). */
internal fun handleLyricsDisplay(lyrics: String?, view: android.view.View, songModel: AudioModel, fragment: FragmentMainPlayerX, audioModel: AudioModel) {
    LyricsLookupUpdate(lyrics, view, songModel, fragment, audioModel, null).invoke(null, null)
}

/** After edited lyrics are saved: the player is told and a confirmation shown. */
internal fun reloadLyricsUi(fragment: FragmentMainPlayerX, song: AudioModel) {
    LyricsEditedNotifier(fragment, song, null).invoke(null, null)
}

/** The saved-lyrics display as a coroutine block (runs lyricsDisplayCoroutine); the last argument is unused. */
class LyricsDisplayCoroutine(
    private val fragment: FragmentMainPlayerX,
    private val audioModel: AudioModel,
    private val view: android.view.View,
    private val songModel: AudioModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lyricsDisplayCoroutine(fragment, audioModel, view, songModel)
    }
}
