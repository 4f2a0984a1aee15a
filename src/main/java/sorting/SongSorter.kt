package sorting

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

/**
 * Sorts song lists in place; the kind names the key and direction: text keys 27 artist, 28 album,
 * 29 year (ascending); keys 0/7 date, 1/8 name, 2/9 size, 3/10 duration (ascending/descending), 4
 * artist, 5 album, 6 year (descending); 22 by title.
 */
object SongSorter {
    @JvmStatic
    fun sortByTextKey(kind: Int, songs: MutableList<AudioModel>) {
        when (kind) {
            27 -> songs.sortBy { it.artist?.lowercase() }
            28 -> songs.sortBy { it.album?.lowercase() }
            else -> songs.sortBy { it.year?.toString() }
        }
    }

    @JvmStatic
    fun sortByKey(kind: Int, songs: MutableList<AudioModel>) {
        when (kind) {
            0 -> songs.sortBy { it.createdDateWithLong }
            7 -> songs.sortByDescending { it.createdDateWithLong }
            1 -> songs.sortBy { it.title?.lowercase() }
            8 -> songs.sortByDescending { it.title?.lowercase() }
            2 -> songs.sortBy { it.size?.toLongOrNull() }
            9 -> songs.sortByDescending { it.size?.toLongOrNull() }
            3 -> songs.sortBy { it.durationWithLong }
            10 -> songs.sortByDescending { it.durationWithLong }
            4 -> songs.sortByDescending { it.artist?.lowercase() }
            5 -> songs.sortByDescending { it.album?.lowercase() }
            else -> songs.sortByDescending { it.year }
        }
    }

    @JvmStatic
    fun sort(kind: Int, songs: MutableList<AudioModel>) {
        songs.sortBy { it.title?.lowercase() }
    }
}
