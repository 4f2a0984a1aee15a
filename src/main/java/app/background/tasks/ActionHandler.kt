/*
 * Routes a value that reaches a callback to the screen update its caseId chooses, and casts target
 * to that screen or adapter. The secondary constructor instead schedules a delayed run on the main
 * thread and leaves invoke with nothing to do. For the list screens the value is a model holding
 * songs; showSongs copies those songs, syncs them with the player and passes them to the screen's
 * adapter.
 */
package app.background.tasks

import android.os.Handler
import android.os.Looper
import albums.AlbumDetailFragment
import app.artist.ArtistWithSongs
import app.artist2.ArtistFragment2
import app.dialog.BaseSongAdapter
import app.folders.FolderSongsFragment
import app.folders.HiddenFoldersFragment
import app.genre.GenreDetailFragment
import app.playlist.PlayerEvent
import app.search.SearchResultsAdapter
import app.soundeffects.SoundEffectsFragment
import lang.BooleanPair
import model.album.AlbumWithSongs
import model.folder.FolderData
import musicplayer.mp3player.audioplayer.db.entity.genre.GenreWithSongs
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.utils.PlayerUtils

/**
 * Screen callbacks chosen by [caseId]: 19 marks the playing song in the search results, 20, 21
 * 25 and 27 show the songs of an album, an artist, a folder or a genre, 22 shows whether the volume boost is
 * on, and 26 shows the hidden folders.
 */
class ActionHandler(private val target: Any?, private val caseId: Int) : (Any?) -> Unit {

    /** Runs [action] (a Runnable or a () -> Any?) on the main thread after [delayMillis] ms. */
    constructor(action: Any?, delayMillis: Long) : this(action, -1) {
        // Posting happens in the constructor, so the delay counts from when the object is created;
        // caseId -1 matches no branch of invoke.
        Handler(Looper.getMainLooper()).postDelayed({
            // Any other kind of action is dropped without running.
            when (action) {
                is Runnable -> action.run()
                is Function0<*> -> action()
            }
        }, delayMillis)
    }

    override fun invoke(value: Any?) {
        when (caseId) {
            19 -> {
                // A null song or a null adapter ends the call with no change.
                val song = (value as PlayerEvent).value as AudioModel? ?: return
                val adapter = target as SearchResultsAdapter? ?: return
                for (item in adapter.state.audioList) {
                    val result = (item as BooleanPair).data as AudioModel
                    // Every row is reset, so only the row whose id equals the playing one stays
                    // marked; with songs 3, 7 and 9 listed and 7 playing, only 7 is marked.
                    result.isPlaying = result.id == song.id
                }
                adapter.notifyDataSetChanged()
            }
            20 -> {
                val fragment = target as AlbumDetailFragment
                val album = value as AlbumWithSongs? ?: return
                showSongs(fragment.adapter, album.listSongs, fragment)
            }
            21 -> {
                val fragment = target as ArtistFragment2
                val artist = value as ArtistWithSongs? ?: return
                showSongs(fragment.adapter, artist.listSongs, fragment)
            }
            22 -> {
                val fragment = target as SoundEffectsFragment
                // The value must be a non-null Boolean here; unlike the other branches, this one
                // has no early return for null.
                fragment.binding.ivThumbnail.isSelected = value as Boolean
            }
            25 -> {
                val fragment = target as FolderSongsFragment
                val folder = value as FolderData? ?: return
                showSongs(fragment.adapter, folder.songs, fragment)
            }
            27 -> {
                val fragment = target as GenreDetailFragment
                val genre = value as GenreWithSongs? ?: return
                showSongs(fragment.adapter, genre.listSongs, fragment)
            }
            26 -> {
                val fragment = target as HiddenFoldersFragment
                val folders = value as ArrayList<*>? ?: return
                fragment.adapter?.setItems(folders)
            }
        }
    }

    /** Marks the playing song and hands the songs to the screen's list. */
    private fun showSongs(adapter: BaseSongAdapter?, songs: List<AudioModel>, fragment: androidx.fragment.app.Fragment) {
        // The model's songs are copied into a new ArrayList before syncing, and it is this copy
        // that goes to the adapter.
        val list = ArrayList(songs)
        PlayerUtils.syncSongs(list, null, null)
        adapter?.let { BaseSongAdapter.setSongs(it, list, null, fragment.context, 2) }
    }
}
