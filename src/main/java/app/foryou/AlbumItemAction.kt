/*
 * Routes item callbacks from the host RecentDetailFragment's lists to navigation, playback and
 * favourite handling. The constructor's kind picks the list type, and each call carries an item or
 * song list in p1, an index in p2 and an action code in p3. Each branch casts these to the types
 * it expects, so a mismatched call throws ClassCastException. Playback actions are wrapped in
 * OpenAlbumSongs, PlaySongAtIndexAction or FavouriteSongPlayer and run through
 * host.playerState.perform. Action codes not matched below do nothing.
 */
package app.foryou

import android.os.Bundle
import albums.AlbumDetailFragment
import app.foryou.SongListDetailsFragment as RecentDetailFragment
import app.playlist.EventType
import app.playlist.PlayerEvent
import app.playlist.onSongItemClicked
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
import model.album.AlbumWithSongs
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

class AlbumItemAction(
    private val host: RecentDetailFragment,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            // Album item click: opens album detail fragment or song options sheet
            0 -> {
                val p1 = p1 as AlbumWithSongs
                val p2 = p2 as Int
                val p3 = p3 as Int
                // For albums the action code is in p3 and the index in p2 is not used: 0 opens the
                // album detail screen and 1 shows the album's song options.
                when (p3) {
                    0 -> {
                        val fragment = AlbumDetailFragment().apply {
                            arguments = Bundle().apply {
                                // The !! assertions throw NullPointerException when the album
                                // model or its id or name is null, before any fragment is opened.
                                putLong("album_key", p1.albumModel?.albumId!!)
                                putString("album_name", p1.albumModel?.albumName!!)
                            }
                        }
                        host.openFragment(fragment, "Fragment_Songs")
                    }
                    1 -> {
                        host.playerState.perform(OpenAlbumSongs(host, p1))
                    }
                }
            }
            // Song item click: play, song action, or remove from favourites
            1 -> {
                val songs = p1 as ArrayList<AudioModel>
                val index = p2 as Int
                val action = p3 as Int
                when (action) {
                    0 -> host.onSongItemClicked(host.context, songs, index, host.mainActivity)
                    1 -> host.playerState.perform(PlaySongAtIndexAction(host, songs, index))
                    2 -> {
                        // When songDao() returns null the removal is skipped, but the current-song
                        // check below still runs. The index must lie within songs, or songs[index]
                        // throws.
                        host.database.songDao()?.removeFavourite(songs[index].id)
                        val currentPlaying = PlayerUtils.currentSong(host.database)
                        if (currentPlaying != null && songs[index].id == currentPlaying.id) {
                            com.bumptech.glide.f_2.J(PlayerEvent(EventType.IS_FAVOURITE, false))
                        }
                    }
                }
            }
            // Song item click: play or song action
            else -> {
                val songs = p1 as ArrayList<AudioModel>
                val index = p2 as Int
                val action = p3 as Int
                when (action) {
                    0 -> host.onSongItemClicked(host.mContext, songs, index, host.mainActivity)
                    1 -> host.playerState.perform(FavouriteSongPlayer(host, songs, index))
                }
            }
        }
    }
}
