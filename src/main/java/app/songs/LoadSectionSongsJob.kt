/*
 * Looks up a playlist id by name through the playlist-song DAO. If both the DAO and the id exist,
 * it hands that id and the list to the fragment's updateSongList; otherwise it does nothing.
 */
package app.songs

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

internal class LoadSectionSongsJob(
    private val `$this_updateSongList`: SongsFragment,
    private val `$playlistTitle`: String,
    private val `$list`: List<AudioModel>,
) {

    suspend fun run() {
        val fragment = `$this_updateSongList`
        val dao = fragment.musicRoomDataBase.getPlaylistSongDao()
        if (dao != null) {
            val firstId = dao.findPlaylistIdByName(`$playlistTitle`)
            if (firstId != null) {
                // The list must be an ArrayList at runtime, or this cast throws
                // ClassCastException.
                fragment.updateSongList(firstId.toLong(), `$list` as ArrayList<AudioModel>)
            }
        }
    }
}
