/*
 * Runs blocking Room queries on the calling dispatcher. For album, artist and genre it first
 * counts rows with the given name, and it draws a random id for album and artist whether or not
 * that id is used. Counts of zero lead to inserts, and the same counts then decide which ids go
 * into the rebuilt AudioModel. That model is written through the song DAO's update adapter inside
 * a transaction, and the screen is closed on the main thread at the end.
 */
package app.edittags

import androidx.room.RoomSQLiteQuery
import app.artist.ArtistModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.album.AlbumModel
import musicplayer.mp3player.audioplayer.db.entity.genre.GenreModel
import musicplayer.mp3player.audioplayer.db.entity.renamedSong.RenamedSongModel
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.editTags.EditTagsActivity

/**
 * Writes the edited song tags to the database. Missing album, artist and genre
 * rows are added first, then the song row is updated. WhatsApp audio files are
 * also stored as renamed songs.
 */
suspend fun saveSongMetadata(
    activity: EditTagsActivity,
    albumName: String?,
    artistName: String?,
    genreName: String?,
    songTitle: String?,
    folderPath: String?
) {
    val db = activity.getMusicRoomDataBase()
    // Stays null when albumDao() returns null; the insert below is then skipped and the else
    // branch keeps the song's old albumId.
    var albumExistsCount: Int? = null
    db.albumDao()?.let { dao ->
        val query = RoomSQLiteQuery.acquire("Select count(album) from table_album where album = ?", 1)
        // A null name is bound with bindNull, and an SQL = comparison never matches NULL, so a
        // null album name always counts 0.
        if (albumName == null) query.bindNull(1) else query.bindString(1, albumName)
        dao.db.assertNotSuspendingTransaction()
        val cursor = com.bumptech.glide.f_2.F(dao.db, query, false)
        // A cursor with no row gives 0; the finally block closes the cursor and returns the query
        // to Room's pool even when reading throws.
        albumExistsCount = try {
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }
    // Used only when the count is 0, both for the inserted row and as the song's albumId, so the
    // new album row and the song share this id.
    val newAlbumId = (0L..100000000000000000L).random()

    val db1 = activity.getMusicRoomDataBase()
    var artistExistsCount: Int? = null
    db1.artistDao()?.let { dao ->
        val query = RoomSQLiteQuery.acquire("Select count(artist) from table_artist where artist = ?", 1)
        if (artistName == null) query.bindNull(1) else query.bindString(1, artistName)
        dao.db.assertNotSuspendingTransaction()
        val cursor = com.bumptech.glide.f_2.F(dao.db, query, false)
        artistExistsCount = try {
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }
    // Same rule as the album id: it is used only for a count of 0.
    val newArtistId = (0L..100000000000000000L).random()

    val db2 = activity.getMusicRoomDataBase()
    var genreExistsCount: Int? = null
    db2.genreDao()?.let { dao ->
        val query = RoomSQLiteQuery.acquire("Select count(genreName) from table_genre where genreName=?", 1)
        if (genreName == null) query.bindNull(1) else query.bindString(1, genreName)
        dao.db.assertNotSuspendingTransaction()
        val cursor = com.bumptech.glide.f_2.F(dao.db, query, false)
        genreExistsCount = try {
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }

    // Only a count of exactly 0 inserts; a null count (no DAO) or any positive count leaves the
    // table as it is.
    if (albumExistsCount == 0) {
        activity.getMusicRoomDataBase().albumDao()?.insertAlbum(
            AlbumModel(
                newAlbumId,
                albumName
            )
        )
    }
    if (artistExistsCount == 0) {
        activity.getMusicRoomDataBase().artistDao()?.insertArtist(
            ArtistModel(
                artistName,
                newArtistId
            )
        )
    }
    if (genreExistsCount == 0) {
        // A null genre name is stored through orEmpty rather than as null.
        activity.getMusicRoomDataBase().genreDao()?.insertGenre(GenreModel(genreName = genreName.orEmpty()))
    }

    // Skipped when the activity has no current song, so then only the inserts above take effect.
    activity.audioModel?.let { audioModel ->
        val resolvedArtistId = when (artistExistsCount) {
            // Count 0 uses the id just inserted, 1 reads the matching row's id back, and 2 or
            // more, or null, fall to else and keep the song's current artistId; e.g. two rows with
            // the same name leave the id unchanged.
            0 -> newArtistId
            // The read gives 0L when no row comes back, and null when artistDao() returns null.
            1 -> {
                activity.getMusicRoomDataBase().artistDao()?.let { dao ->
                    val query = RoomSQLiteQuery.acquire("Select artistId from table_artist where artist=?", 1)
                    if (artistName == null) query.bindNull(1) else query.bindString(1, artistName)
                    dao.db.assertNotSuspendingTransaction()
                    val cursor = com.bumptech.glide.f_2.F(dao.db, query, false)
                    try {
                        if (cursor.moveToFirst()) cursor.getLong(0) else 0L
                    } finally {
                        cursor.close()
                        query.release()
                    }
                }
            }
            else -> audioModel.artistId
        }
        // Same three-way choice for the album id as for the artist id above.
        val resolvedAlbumId = when (albumExistsCount) {
            0 -> newAlbumId
            1 -> {
                activity.getMusicRoomDataBase().albumDao()?.let { dao ->
                    val query = RoomSQLiteQuery.acquire("Select albumId from table_album where album=?", 1)
                    if (albumName == null) query.bindNull(1) else query.bindString(1, albumName)
                    dao.db.assertNotSuspendingTransaction()
                    val cursor = com.bumptech.glide.f_2.F(dao.db, query, false)
                    try {
                        if (cursor.moveToFirst()) cursor.getLong(0) else 0L
                    } finally {
                        cursor.close()
                        query.release()
                    }
                }
            }
            else -> audioModel.albumId
        }
        // Every other field is copied from the current song; title, artist, album and genre come
        // from the edited values, and the thumbnail is set to folderPath.
        val updated = AudioModel(
            id = audioModel.id,
            title = songTitle,
            path = audioModel.path,
            duration = audioModel.duration,
            durationWithLong = audioModel.durationWithLong,
            size = audioModel.size,
            pos = audioModel.pos,
            artistId = resolvedArtistId,
            artist = artistName,
            albumId = resolvedAlbumId,
            album = albumName,
            displayName = audioModel.displayName,
            createdDateWithLong = audioModel.createdDateWithLong,
            thumbnail = folderPath,
            createdDate = audioModel.createdDate,
            folderName = audioModel.folderName,
            folderPath = audioModel.folderPath,
            year = audioModel.year,
            isFavourite = audioModel.isFavourite,
            count = audioModel.count,
            uri = audioModel.uri,
            genreName = genreName
        )

        activity.getMusicRoomDataBase().songDao()?.let { dao ->
            val database = dao.db
            database.assertNotSuspendingTransaction()
            database.beginTransaction()
            try {
                // The statement is bound with the rebuilt model, run and released in finally; the
                // transaction commits only if setTransactionSuccessful is reached before
                // endTransaction.
                val statement = dao.songUpdateOnlyAdapter.acquire()
                try {
                    dao.songUpdateOnlyAdapter.bind(statement, updated)
                    statement.executeUpdateDelete()
                } finally {
                    dao.songUpdateOnlyAdapter.release(statement)
                }
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    activity.audioModel?.let { audioModel ->
        val currentPath = audioModel.path
        // Only paths containing the checked substring and ending in .opus or .m4a are also
        // recorded as renamed songs; the match is case-sensitive.
        if (currentPath != null && currentPath.contains("WhatsApp") &&
            (currentPath.endsWith(".opus") || currentPath.endsWith(".m4a"))
        ) {
            activity.getMusicRoomDataBase().renamedSongDao()?.let { dao ->
                val renamed = RenamedSongModel(
                    songId = activity.audioModel!!.id,
                    renamedTitle = songTitle,
                    renamedArtist = artistName,
                    renamedAlbum = albumName,
                    renamedGenre = genreName,
                    newThumbnail = folderPath
                )
                dao.db.assertNotSuspendingTransaction()
                dao.db.beginTransaction()
                try {
                    // The insert has its own transaction, committed only when it does not throw.
                    dao.insertAdapter.insert(renamed)
                    dao.db.setTransactionSuccessful()
                } finally {
                    dao.db.endTransaction()
                }
            }
        }
    }

    // The screen is closed only after all database writes above have finished.
    withContext(Dispatchers.Main) {
        activity.onBackPressed()
    }
}
