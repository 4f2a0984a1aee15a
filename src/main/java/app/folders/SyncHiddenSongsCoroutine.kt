/*
 * Restores hidden songs to the library by copying each HiddenSongsModel into an AudioModel. Each
 * song's folder, album, artist and genre is collected once, with the matching key lists used as
 * seen-sets. The lists belong to the caller, so entries already in them count in the dedup checks
 * and are inserted too. After the DAO inserts, favourites are re-added and the hidden rows
 * deleted. The run ends with AddedToFolderCoroutine on the main dispatcher.
 */
package app.folders

import model.album.AlbumModel
import app.artist.ArtistModel
import favourites.FavouriteHelper
import model.folder.FolderInfo
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.db.entity.genre.GenreModel
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.db.entity.song.HiddenSongsModel

class SyncHiddenSongsCoroutine(
    private val hiddenSongs: ArrayList<HiddenSongsModel>,
    private val folders: ArrayList<FolderInfo>,
    private val songs: ArrayList<AudioModel>,
    private val fragment: HiddenFoldersFragment,
    private val albums: ArrayList<AlbumModel>,
    private val artists: ArrayList<ArtistModel>,
    private val genres: ArrayList<GenreModel>,
    private val favourites: ArrayList<AudioModel>,
    private val folderPaths: ArrayList<String>,
    private val albumIds: ArrayList<String>,
    private val artistIds: ArrayList<String>,
    private val genreNames: ArrayList<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (song in hiddenSongs) {
            this.songs.add(
                AudioModel(
                    song.id,
                    song.title,
                    song.path,
                    song.duration,
                    song.durationWithLong,
                    song.size,
                    song.pos,
                    song.artistId,
                    song.artist,
                    song.albumId,
                    song.album,
                    song.displayName,
                    song.createdDateWithLong,
                    song.thumbnail,
                    song.createdDate,
                    song.folderName,
                    song.folderPath,
                    song.year,
                    song.isFavourite,
                    song.count,
                    song.uri,
                    song.genreName
                )
            )
            if (!folderPaths.contains(song.folderPath ?: "")) {
                // A song with a null folderPath is recorded under an empty path.
                folderPaths.add(song.folderPath ?: "")
                folders.add(FolderInfo(
                    song.folderPath ?: "",
                    song.folderName
                ))
            }
            // Album keys are the id as text, trimmed, so a null albumId gives the key "null" and
            // an album stored with id -1.
            if (!albumIds.contains(song.albumId.toString().trim())) {
                albumIds.add(song.albumId.toString().trim())
                albums.add(AlbumModel(
                    song.albumId ?: -1L,
                    song.album
                ))
            }
            // Artist and genre keys use toString without trimming, so null ids or genre names all
            // share the key "null".
            if (!artistIds.contains(song.artistId.toString())) {
                artistIds.add(song.artistId.toString())
                artists.add(ArtistModel(
                    song.artist,
                    song.artistId
                ))
            }
            if (!genreNames.contains(song.genreName.toString())) {
                genreNames.add(song.genreName.toString())
                genres.add(GenreModel(song.genreName.toString()))
            }
        }
        // Mark every restored folder as no longer hidden
        for (folder in folders) {
            fragment.database.folderDao()?.let {
                com.bumptech.glide.d_2.h(it.updateFolderHidden(0, folder.path))
            }
        }
        // Favourites are taken from the whole songs list, which includes songs the caller had
        // already placed there.
        for (audioModel in songs) {
            if (!favourites.contains(audioModel) && audioModel.isFavourite == true) {
                favourites.add(audioModel)
            }
        }
        fragment.database.folderDao()?.insertFolders(folders)
        fragment.database.albumDao()?.insertAll(albums)
        fragment.database.artistDao()?.insertSongs(artists)
        fragment.database.genreDao()?.insertSongs(genres)
        fragment.database.songDao()?.insertSongs(songs)
        // This runs after insertSongs so that countByPath sees the restored rows, and a favourite
        // is added only when exactly one song row has its path.
        for (audioModel2 in favourites) {
            if (fragment.database.songDao()?.countByPath(audioModel2.path) == 1) {
                FavouriteHelper.addFavourite(
                    audioModel2,
                    fragment.database,
                    null
                )
            }
        }
        // The hidden rows are deleted only after every list has been inserted into the main
        // tables.
        fragment.database.libraryDao()?.deleteHiddenSongs(hiddenSongs)
        withContext(Dispatchers.Main) { AddedToFolderCoroutine(fragment, null).invoke(this, null) }
    }
}
