package musicplayer.mp3player.audioplayer.db.entity.genre

/** Row of table_genre: one genre name. */
data class GenreModel(var genreName: String = "")
