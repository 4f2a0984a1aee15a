/*
 * Routes taps on home playlist rows: callers invoke this object as a three-argument function with
 * the row's PlaylistWithSongs, a view type and a position. View types 0 to 3 open a dialog or push
 * a fragment through the wrapped PlaylistListFragment, passing arguments in a Bundle and logging
 * an analytics event through mContext. View type 4 opens a song options sheet through
 * showSongOptions, using the position to pick which list to show. For the most-played and
 * recently-played sheets, getSongList runs raw SQL on the fragment's Room database and maps each
 * row to an AudioModel before the sheet opens. The handler keeps no state of its own; everything
 * comes from the fragment it wraps.
 */
package app.playlist2

import app.analytics.logEvent
import android.database.Cursor
import android.os.Bundle
import app.db.dao.SongQueryHelper
import app.bottomsheet.BottomSheetType
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import androidx.room.RoomSQLiteQuery as RoomSqlQuery
import app.dialogs.DialogHelper
import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistWithSongs
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX
import util.Utils
import app.playlist2.RecentlyPlayedFragment as RecentSongsFragment

/**
 * Implementing Function3 lets an instance be passed wherever a (PlaylistWithSongs, Int, Int) ->
 * Unit callback is expected.
 */
class HomeItemClickHandler(
    val fragment: PlaylistListFragment
) : Function3<PlaylistWithSongs, Int, Int, Unit> {

    /**
     * The position is read only when viewType is 4; any viewType outside 0 to 4 matches no branch,
     * so the call does nothing.
     */
    override fun invoke(model: PlaylistWithSongs, viewType: Int, finalPos: Int) {
        when (viewType) {
            0 -> {
                // The two observers differ only in the integer passed with the fragment, so the
                // dialog gets one observer built with 0 and one built with 1.
                DialogHelper.show(fragment.requireActivity(), PlaylistNameObserver(fragment, 0), PlaylistNameObserver(fragment, 1))
            }

            1 -> {
                val recentFragment = RecentSongsFragment()
                val bundle = Bundle()
                // The same fragment class serves both the most-played and recently-played screens;
                // this flag set to true selects most-played, and the tag keeps the two back-stack
                // entries apart.
                bundle.putBoolean("is_coming_from_most_played_key", true)
                recentFragment.arguments = bundle
                fragment.openFragment(
                    fragment = recentFragment,
                    tag = "Fragment_MostPlayed"
                )
                // The event is logged only when mContext is non-null; the fragment is opened
                // either way.
                fragment.mContext?.logEvent("most_played_playlist_clicked")
            }

            2 -> {
                val recentFragment = RecentSongsFragment()
                val bundle = Bundle()
                // Here the flag is false, so the shared fragment shows recently played songs under
                // its own tag.
                bundle.putBoolean("is_coming_from_most_played_key", false)
                recentFragment.arguments = bundle
                fragment.openFragment(
                    fragment = recentFragment,
                    tag = "Fragment_Recent"
                )
                fragment.mContext?.logEvent("recently_played_playlist_clicked")
            }

            3 -> {
                val bundle = Bundle()
                val playlistDetailFragment = PlaylistDetailFragment()

                // A playlist with no entity still opens the detail screen, with id -1 and an empty
                // name in the arguments.
                val playlistId = model.playlist?.id ?: -1L
                bundle.putLong("playlist_id_key", playlistId)

                val playlistName = model.playlist?.name ?: ""
                bundle.putString("playlist_name", playlistName)

                // The built-in recently added playlist is recognised by its fixed name
                if (model.playlist?.name == fragment.mContext?.let { "Recently Added" }) {
                    // The comparison's right side is null when mContext is null, so in that case
                    // only a playlist whose name is null reaches this branch.
                    bundle.putBoolean(
                        "IS_COMING_FROM_RECENT_PLAYLIST",
                        true
                    )
                    fragment.mContext?.logEvent("recently_added_playlist_clicked")

                } else {
                    bundle.putBoolean(
                        "IS_COMING_FROM_RECENT_PLAYLIST",
                        false
                    )
                    fragment.mContext?.logEvent("playlist_activity_playlist_clicked")
                }

                playlistDetailFragment.arguments = bundle
                fragment.openFragment(
                    fragment = playlistDetailFragment,
                    tag = "Fragment_PlayList_Detail"
                )
            }

            4 -> {
                // The position picks the sheet: 1 for most played, 2 for recently played, 5 for
                // recently added, and any other value for a user playlist.
                when (finalPos) {
                    1 -> {
                        // The query keeps only joined rows whose play count is above 2, newest
                        // created_at first. For example, a song with count 3 is listed and one
                        // with count 2 is left out.
                        val songs = fragment.musicRoomDataBase.songQueryHelper
                            ?.let {
                                getSongList(
                                    it,
                                    "SELECT * FROM TABLE_SONG INNER JOIN table_recent_played ON table_song.songId = table_recent_played.songId WHERE table_recent_played.count > 2 ORDER BY  TABLE_RECENT_PLAYED.created_at DESC"
                                )
                            }
                        // The songsQueryHelper must be non-null at this point, because a null
                        // result from the let block cannot pass the cast to ArrayList.
                        fragment.showSongOptions(
                            songsListWithTitle = BaseFragmentX.SongsListWithTitle(
                                fragment.getString(R.string.most_played),
                                songs as ArrayList<AudioModel>,
                                BottomSheetType.BOTTOM_SHEET_MOST_PLAYED
                            )
                        )
                    }

                    // This query has no count filter, so every joined recent-played row is listed,
                    // newest first, under the recently played title.
                    2 -> {
                        val songs = fragment.musicRoomDataBase.songQueryHelper
                            ?.let {
                                getSongList(
                                    it,
                                    "SELECT * FROM TABLE_SONG INNER JOIN table_recent_played ON table_song.songId = table_recent_played.songId ORDER BY  TABLE_RECENT_PLAYED.created_at DESC"
                                )
                            }
                        fragment.showSongOptions(
                            songsListWithTitle = BaseFragmentX.SongsListWithTitle(
                                fragment.getString(R.string.recently_played),
                                songs as ArrayList<AudioModel>,
                                BottomSheetType.BOTTOM_SHEET_RECENTLY_PLAYED
                            )
                        )
                    }

                    // Utils.check is called only for lists of more than one song. If model.songs
                    // is not an ArrayList, the call is skipped.
                    5 -> {
                        (model.songs as? ArrayList<AudioModel>)?.let {
                            if (it.size > 1) {
                                Utils.check(26, it)
                            }
                        }

                        // When model.songs is not an ArrayList, both let blocks return null, so
                        // showSongOptions receives a null songsListWithTitle. Otherwise it
                        // receives the recently added title paired with the playlist's own songs,
                        // with no database query.
                        fragment.showSongOptions(
                            songsListWithTitle = (model.songs as? ArrayList<AudioModel>)?.let {
                                fragment.getString(R.string.recently_added) to it
                            }?.let {
                                BaseFragmentX.SongsListWithTitle(
                                    it.first,
                                    it.second,
                                    BottomSheetType.BOTTOM_SHEET_RECENTLY_ADDED
                                )
                            })
                    }

                    else -> fragment.showSongOptions(
                        songsListWithTitle = BaseFragmentX.SongsListWithTitle(
                            model.playlist?.name ?: "",
                            model.songs as ArrayList<AudioModel>,
                            BottomSheetType.BOTTOM_SHEET_CUSTOM_PLAYLIST
                        ),
                        playlist = model.playlist,
                        fromPlaylist = true
                    )
                }
            }
        }
    }

    // Runs a song query joined with the recent-played table and maps each row to an AudioModel
    private fun getSongList(dao: SongQueryHelper, sql: String): ArrayList<AudioModel> {
        // The zero tells Room that the SQL has no bind arguments; both SQL strings passed in are
        // fully literal.
        val query = RoomSqlQuery.acquire(sql, 0)
        // Room throws here if the thread is inside a suspending transaction, because the query
        // below runs synchronously on the calling thread.
        dao.db.assertNotSuspendingTransaction()
        val cursor: Cursor = f_2.F(dao.db, query, false)
        // The finally block closes the cursor and releases the pooled query whether the mapping
        // returns or throws.
        try {
            // Each value is used below as a cursor column position. The column names must match
            // those produced by the SELECT * join with table_recent_played.
            val songIdIndex = e_2.v(cursor, "songId")
            val titleIndex = e_2.v(cursor, "title")
            val pathIndex = e_2.v(cursor, "path")
            val durationIndex = e_2.v(cursor, "duration")
            val durationWithLongIndex = e_2.v(cursor, "durationWithLong")
            val sizeIndex = e_2.v(cursor, "size")
            val posIndex = e_2.v(cursor, "pos")
            val artistIdIndex = e_2.v(cursor, "artistId")
            val artistIndex = e_2.v(cursor, "artist")
            val albumIdIndex = e_2.v(cursor, "albumId")
            val albumIndex = e_2.v(cursor, "album")
            val displayNameIndex = e_2.v(cursor, "displayName")
            val createdDateWithLongIndex = e_2.v(cursor, "createdDateWithLong")
            val thumbnailIndex = e_2.v(cursor, "thumbnail")
            val createdDateIndex = e_2.v(cursor, "createdDate")
            val folderNameIndex = e_2.v(cursor, "folderName")
            val folderPathIndex = e_2.v(cursor, "folderPath")
            val yearIndex = e_2.v(cursor, "year")
            val isFavouriteIndex = e_2.v(cursor, "isFavourite")
            val countIndex = e_2.v(cursor, "count")
            val uriIndex = e_2.v(cursor, "uri")
            val genreNameIndex = e_2.v(cursor, "genreName")
            // The list is sized to the cursor's row count up front, so it does not need to grow
            // while rows are added.
            val list = ArrayList<AudioModel>(cursor.count)
            while (cursor.moveToNext()) {
                val audioModel = AudioModel()
                // songId and createdDateWithLong are read without a null check, so a SQL NULL in
                // either becomes the cursor's default long value rather than null.
                audioModel.id = cursor.getLong(songIdIndex)
                audioModel.title = if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex)
                audioModel.path = if (cursor.isNull(pathIndex)) null else cursor.getString(pathIndex)
                audioModel.duration = if (cursor.isNull(durationIndex)) null else cursor.getString(durationIndex)
                audioModel.durationWithLong =
                    if (cursor.isNull(durationWithLongIndex)) null else cursor.getLong(durationWithLongIndex)
                audioModel.size = if (cursor.isNull(sizeIndex)) null else cursor.getString(sizeIndex)
                audioModel.pos = if (cursor.isNull(posIndex)) null else cursor.getInt(posIndex)
                audioModel.artistId = if (cursor.isNull(artistIdIndex)) null else cursor.getLong(artistIdIndex)
                audioModel.artist = if (cursor.isNull(artistIndex)) null else cursor.getString(artistIndex)
                audioModel.albumId = if (cursor.isNull(albumIdIndex)) null else cursor.getLong(albumIdIndex)
                audioModel.album = if (cursor.isNull(albumIndex)) null else cursor.getString(albumIndex)
                audioModel.displayName = if (cursor.isNull(displayNameIndex)) null else cursor.getString(displayNameIndex)
                audioModel.createdDateWithLong = cursor.getLong(createdDateWithLongIndex)
                audioModel.thumbnail = if (cursor.isNull(thumbnailIndex)) null else cursor.getString(thumbnailIndex)
                audioModel.createdDate = if (cursor.isNull(createdDateIndex)) null else cursor.getString(createdDateIndex)
                audioModel.folderName = if (cursor.isNull(folderNameIndex)) null else cursor.getString(folderNameIndex)
                audioModel.folderPath = if (cursor.isNull(folderPathIndex)) null else cursor.getString(folderPathIndex)
                audioModel.year = if (cursor.isNull(yearIndex)) null else cursor.getInt(yearIndex)
                // The stored integer becomes a nullable Boolean: NULL stays null, 0 becomes false,
                // and any other value, such as 1, becomes true.
                val favourite = if (cursor.isNull(isFavouriteIndex)) null else cursor.getInt(isFavouriteIndex)
                audioModel.isFavourite = favourite?.let { it != 0 }
                // count comes from the joined table_recent_played row, so it carries the play
                // count that the most-played query filters on.
                audioModel.count = if (cursor.isNull(countIndex)) null else cursor.getLong(countIndex)
                audioModel.uri = if (cursor.isNull(uriIndex)) null else cursor.getString(uriIndex)
                audioModel.genreName = if (cursor.isNull(genreNameIndex)) null else cursor.getString(genreNameIndex)
                list.add(audioModel)
            }
            // The rows come back in the SQL's ORDER BY order, newest created_at first, and may be
            // empty when nothing matches.
            return list
        } finally {
            cursor.close()
            // The query is released only after the cursor is closed, so it can go back to Room's
            // pool.
            query.release()
        }
    }
}
