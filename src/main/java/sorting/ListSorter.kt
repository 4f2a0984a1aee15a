package sorting

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

/** Sorts a song list in place by title. */
object ListSorter {
    @JvmStatic
    fun sort(kind: Int, songs: MutableList<AudioModel>) {
        songs.sortBy { it.title?.lowercase() }
    }
}
