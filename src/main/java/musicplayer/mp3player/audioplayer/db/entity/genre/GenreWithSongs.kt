package musicplayer.mp3player.audioplayer.db.entity.genre

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

/** A genre with the table_song rows whose genreName is that genre. */
data class GenreWithSongs(
    @JvmField val genreModel: GenreModel?,
    @JvmField val listSongs: ArrayList<AudioModel>,
) {
    /** Getters for the Java callers that read the fields through them. */
    fun getGenreModel(): GenreModel? = genreModel

    fun getListSongs(): ArrayList<AudioModel> = listSongs
}
