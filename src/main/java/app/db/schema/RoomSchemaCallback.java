package app.db.schema;

import androidx.room.RoomDatabase;
import a2.x_2;
import a2.y_2;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase_Impl;

/**
 * Open-helper delegate shared by the WorkManager database (variant 0) and the music database (any other variant).
 */
public final class RoomSchemaCallback extends x_2 {
    /**
     * Variant 0 selects the WorkManager tables in every method, and any other value selects the
     * music tables. With 0 the database field must be a WorkDatabase_Impl, otherwise a
     * MusicRoomDataBase_Impl, or the casts in c, g and h throw ClassCastException.
     */
    public final int variant;
    public final RoomDatabase database;

    /**
     * version goes to the superclass together with 0. variant is not checked here, so a variant
     * that does not match the database type is only caught by the casts in c, g or h.
     */
    public RoomSchemaCallback(RoomDatabase database, int version, int variant) {
        super(version);
        this.variant = variant;
        this.database = database;
    }

    /**
     * Each expected music table is compared against what is read from db, in a fixed order. The
     * first mismatch returns a message naming the table, its entity class and both descriptions,
     * and later tables are not checked then. y_2(true, null) is returned only after all 17 match.
     * These shapes must follow the CREATE statements in b column for column; changing one side
     * alone makes this check fail.
     */
    private static y_2 validateMusicTables(f2.c_2 db) {
        // Capacity 22 is table_song's column count: 21 puts below plus genreName, which is passed
        // to q8.a_2.n.
        HashMap songColumns = new HashMap(22);
        // In every column description the leading number is the column's place in the PRIMARY KEY:
        // 1 for a sole key, 1 and 2 for a composite key, 0 otherwise. The boolean is true exactly
        // where the DDL says NOT NULL. In table_song that is songId and createdDateWithLong.
        songColumns.put("songId", new c2.a_2(1, "songId", "INTEGER", (String) null, true, 1));
        songColumns.put("title", new c2.a_2(0, "title", "TEXT", (String) null, false, 1));
        songColumns.put("path", new c2.a_2(0, "path", "TEXT", (String) null, false, 1));
        songColumns.put("duration", new c2.a_2(0, "duration", "TEXT", (String) null, false, 1));
        songColumns.put("durationWithLong", new c2.a_2(0, "durationWithLong", "INTEGER", (String) null, false, 1));
        songColumns.put("size", new c2.a_2(0, "size", "TEXT", (String) null, false, 1));
        songColumns.put("pos", new c2.a_2(0, "pos", "INTEGER", (String) null, false, 1));
        songColumns.put("artistId", new c2.a_2(0, "artistId", "INTEGER", (String) null, false, 1));
        songColumns.put("artist", new c2.a_2(0, "artist", "TEXT", (String) null, false, 1));
        songColumns.put("albumId", new c2.a_2(0, "albumId", "INTEGER", (String) null, false, 1));
        songColumns.put("album", new c2.a_2(0, "album", "TEXT", (String) null, false, 1));
        songColumns.put("displayName", new c2.a_2(0, "displayName", "TEXT", (String) null, false, 1));
        songColumns.put("createdDateWithLong", new c2.a_2(0, "createdDateWithLong", "INTEGER", (String) null, true, 1));
        songColumns.put("thumbnail", new c2.a_2(0, "thumbnail", "TEXT", (String) null, false, 1));
        songColumns.put("createdDate", new c2.a_2(0, "createdDate", "TEXT", (String) null, false, 1));
        songColumns.put("folderName", new c2.a_2(0, "folderName", "TEXT", (String) null, false, 1));
        songColumns.put("folderPath", new c2.a_2(0, "folderPath", "TEXT", (String) null, false, 1));
        songColumns.put("year", new c2.a_2(0, "year", "INTEGER", (String) null, false, 1));
        songColumns.put("isFavourite", new c2.a_2(0, "isFavourite", "INTEGER", (String) null, false, 1));
        songColumns.put("count", new c2.a_2(0, "count", "INTEGER", (String) null, false, 1));
        songColumns.put("uri", new c2.a_2(0, "uri", "TEXT", (String) null, false, 1));
        // In every call the last argument equals the number of foreign keys added to the returned
        // set right after, here 4.
        HashSet songForeignKeys = q8.a_2.n(songColumns, "genreName", new c2.a_2(0, "genreName", "TEXT", (String) null, false, 1), 4);
        // The four keys mirror table_song's FOREIGN KEY clauses in b, each with CASCADE for both
        // update and delete.
        songForeignKeys.add(new c2.c_2("table_artist", "CASCADE", "CASCADE", Arrays.asList(new String[]{"artistId"}), Arrays.asList(new String[]{"artistId"})));
        songForeignKeys.add(new c2.c_2("table_folder", "CASCADE", "CASCADE", Arrays.asList(new String[]{"folderPath"}), Arrays.asList(new String[]{"folderPath"})));
        songForeignKeys.add(new c2.c_2("table_album", "CASCADE", "CASCADE", Arrays.asList(new String[]{"albumId"}), Arrays.asList(new String[]{"albumId"})));
        songForeignKeys.add(new c2.c_2("table_genre", "CASCADE", "CASCADE", Arrays.asList(new String[]{"genreName"}), Arrays.asList(new String[]{"genreName"})));
        HashSet songIndices = new HashSet(0);
        c2.f_2 songExpected = new c2.f_2("table_song", songColumns, songForeignKeys, songIndices);
        c2.f_2 songFound = c2.f_2.a(db, "table_song");
        if (!songExpected.equals(songFound)) {
            return new y_2(false, q8.a_2.j("table_song(musicplayer.mp3player.audioplayer.db.entity.song.AudioModel).\n Expected:\n", songExpected, "\n Found:\n", songFound));
        }

        HashMap favouriteColumns = new HashMap(3);
        // The flag is false even though id is the primary key, because the DDL declares `id`
        // INTEGER without NOT NULL. Several tables below repeat this.
        favouriteColumns.put("id", new c2.a_2(1, "id", "INTEGER", (String) null, false, 1));
        favouriteColumns.put("songId", new c2.a_2(0, "songId", "INTEGER", (String) null, false, 1));
        HashSet favouriteForeignKeys = q8.a_2.n(favouriteColumns, "created_at", new c2.a_2(0, "created_at", "INTEGER", (String) null, false, 1), 1);
        favouriteForeignKeys.add(new c2.c_2("table_song", "CASCADE", "CASCADE", Arrays.asList(new String[]{"songId"}), Arrays.asList(new String[]{"songId"})));
        HashSet favouriteIndices = new HashSet(0);
        c2.f_2 favouriteExpected = new c2.f_2("table_favourite", favouriteColumns, favouriteForeignKeys, favouriteIndices);
        c2.f_2 favouriteFound = c2.f_2.a(db, "table_favourite");
        if (!favouriteExpected.equals(favouriteFound)) {
            return new y_2(false, q8.a_2.j("table_favourite(musicplayer.mp3player.audioplayer.db.entity.queue.FavouriteModel).\n Expected:\n", favouriteExpected, "\n Found:\n", favouriteFound));
        }

        HashMap playlistColumns = new HashMap(2);
        playlistColumns.put("playlist_id", new c2.a_2(1, "playlist_id", "INTEGER", (String) null, false, 1));
        HashSet playlistForeignKeys = q8.a_2.n(playlistColumns, "playListName", new c2.a_2(0, "playListName", "TEXT", (String) null, false, 1), 0);
        HashSet playlistIndices = new HashSet(0);
        c2.f_2 playlistExpected = new c2.f_2("table_playlist", playlistColumns, playlistForeignKeys, playlistIndices);
        c2.f_2 playlistFound = c2.f_2.a(db, "table_playlist");
        if (!playlistExpected.equals(playlistFound)) {
            return new y_2(false, q8.a_2.j("table_playlist(musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistModel).\n Expected:\n", playlistExpected, "\n Found:\n", playlistFound));
        }

        HashMap crossRefColumns = new HashMap(3);
        // Positions 1 and 2 follow PRIMARY KEY(`playlist_id`, `songId`). Swapping them would no
        // longer match the key order in b.
        crossRefColumns.put("playlist_id", new c2.a_2(1, "playlist_id", "INTEGER", (String) null, true, 1));
        crossRefColumns.put("songId", new c2.a_2(2, "songId", "INTEGER", (String) null, true, 1));
        HashSet crossRefForeignKeys = q8.a_2.n(crossRefColumns, "created_at", new c2.a_2(0, "created_at", "INTEGER", (String) null, true, 1), 2);
        crossRefForeignKeys.add(new c2.c_2("table_song", "CASCADE", "CASCADE", Arrays.asList(new String[]{"songId"}), Arrays.asList(new String[]{"songId"})));
        crossRefForeignKeys.add(new c2.c_2("table_playlist", "CASCADE", "CASCADE", Arrays.asList(new String[]{"playlist_id"}), Arrays.asList(new String[]{"playlist_id"})));
        HashSet crossRefIndices = new HashSet(0);
        c2.f_2 crossRefExpected = new c2.f_2("table_song_pl_cross_ref", crossRefColumns, crossRefForeignKeys, crossRefIndices);
        c2.f_2 crossRefFound = c2.f_2.a(db, "table_song_pl_cross_ref");
        if (!crossRefExpected.equals(crossRefFound)) {
            return new y_2(false, q8.a_2.j("table_song_pl_cross_ref(musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistWIthSongCrossRefModel).\n Expected:\n", crossRefExpected, "\n Found:\n", crossRefFound));
        }

        HashMap queueColumns = new HashMap(2);
        queueColumns.put("songId", new c2.a_2(0, "songId", "INTEGER", (String) null, true, 1));
        HashSet queueForeignKeys = q8.a_2.n(queueColumns, "id", new c2.a_2(1, "id", "INTEGER", (String) null, false, 1), 1);
        queueForeignKeys.add(new c2.c_2("table_song", "CASCADE", "CASCADE", Arrays.asList(new String[]{"songId"}), Arrays.asList(new String[]{"songId"})));
        HashSet queueIndices = new HashSet(1);
        // This index is unique and ascending, matching CREATE UNIQUE INDEX in b, so a song can
        // occupy at most one row of table_queue.
        queueIndices.add(new c2.e_2("index_table_queue_songId", Arrays.asList(new String[]{"songId"}), Arrays.asList(new String[]{"ASC"}), true));
        c2.f_2 queueExpected = new c2.f_2("table_queue", queueColumns, queueForeignKeys, queueIndices);
        c2.f_2 queueFound = c2.f_2.a(db, "table_queue");
        if (!queueExpected.equals(queueFound)) {
            return new y_2(false, q8.a_2.j("table_queue(musicplayer.mp3player.audioplayer.db.entity.queue.QueueModel).\n Expected:\n", queueExpected, "\n Found:\n", queueFound));
        }

        HashMap currentSongColumns = new HashMap(2);
        currentSongColumns.put("id", new c2.a_2(1, "id", "INTEGER", (String) null, false, 1));
        HashSet currentSongForeignKeys = q8.a_2.n(currentSongColumns, "position", new c2.a_2(0, "position", "INTEGER", (String) null, false, 1), 0);
        HashSet currentSongIndices = new HashSet(0);
        c2.f_2 currentSongExpected = new c2.f_2("table_current_song", currentSongColumns, currentSongForeignKeys, currentSongIndices);
        c2.f_2 currentSongFound = c2.f_2.a(db, "table_current_song");
        if (!currentSongExpected.equals(currentSongFound)) {
            return new y_2(false, q8.a_2.j("table_current_song(musicplayer.mp3player.audioplayer.db.entity.currentPlayedItem.CurrentPlayedItem).\n Expected:\n", currentSongExpected, "\n Found:\n", currentSongFound));
        }

        HashMap currentSongXColumns = new HashMap(2);
        currentSongXColumns.put("songID", new c2.a_2(0, "songID", "INTEGER", (String) null, false, 1));
        HashSet currentSongXForeignKeys = q8.a_2.n(currentSongXColumns, "id", new c2.a_2(1, "id", "INTEGER", (String) null, false, 1), 0);
        HashSet currentSongXIndices = new HashSet(0);
        c2.f_2 currentSongXExpected = new c2.f_2("table_current_song_x", currentSongXColumns, currentSongXForeignKeys, currentSongXIndices);
        c2.f_2 currentSongXFound = c2.f_2.a(db, "table_current_song_x");
        if (!currentSongXExpected.equals(currentSongXFound)) {
            return new y_2(false, q8.a_2.j("table_current_song_x(musicplayer.mp3player.audioplayer.newplayerx.db.CurrentPlayedItemX).\n Expected:\n", currentSongXExpected, "\n Found:\n", currentSongXFound));
        }

        HashMap artistColumns = new HashMap(2);
        artistColumns.put("artistId", new c2.a_2(1, "artistId", "INTEGER", (String) null, false, 1));
        HashSet artistForeignKeys = q8.a_2.n(artistColumns, "artist", new c2.a_2(0, "artist", "TEXT", (String) null, false, 1), 0);
        HashSet artistIndices = new HashSet(0);
        c2.f_2 artistExpected = new c2.f_2("table_artist", artistColumns, artistForeignKeys, artistIndices);
        c2.f_2 artistFound = c2.f_2.a(db, "table_artist");
        if (!artistExpected.equals(artistFound)) {
            return new y_2(false, q8.a_2.j("table_artist(musicplayer.mp3player.audioplayer.db.entity.artist.ArtistModel).\n Expected:\n", artistExpected, "\n Found:\n", artistFound));
        }

        HashMap folderColumns = new HashMap(3);
        folderColumns.put("folderPath", new c2.a_2(1, "folderPath", "TEXT", (String) null, true, 1));
        folderColumns.put("folderName", new c2.a_2(0, "folderName", "TEXT", (String) null, false, 1));
        // isHidden is NOT NULL in the DDL, so its flag is true even though it is not a key.
        HashSet folderForeignKeys = q8.a_2.n(folderColumns, "isHidden", new c2.a_2(0, "isHidden", "INTEGER", (String) null, true, 1), 0);
        HashSet folderIndices = new HashSet(0);
        c2.f_2 folderExpected = new c2.f_2("table_folder", folderColumns, folderForeignKeys, folderIndices);
        c2.f_2 folderFound = c2.f_2.a(db, "table_folder");
        if (!folderExpected.equals(folderFound)) {
            return new y_2(false, q8.a_2.j("table_folder(musicplayer.mp3player.audioplayer.db.entity.folder.FolderModel).\n Expected:\n", folderExpected, "\n Found:\n", folderFound));
        }

        HashMap albumColumns = new HashMap(2);
        albumColumns.put("albumId", new c2.a_2(1, "albumId", "INTEGER", (String) null, true, 1));
        HashSet albumForeignKeys = q8.a_2.n(albumColumns, "album", new c2.a_2(0, "album", "TEXT", (String) null, false, 1), 0);
        HashSet albumIndices = new HashSet(0);
        c2.f_2 albumExpected = new c2.f_2("table_album", albumColumns, albumForeignKeys, albumIndices);
        c2.f_2 albumFound = c2.f_2.a(db, "table_album");
        if (!albumExpected.equals(albumFound)) {
            return new y_2(false, q8.a_2.j("table_album(musicplayer.mp3player.audioplayer.db.entity.albums.AlbumModel).\n Expected:\n", albumExpected, "\n Found:\n", albumFound));
        }

        HashMap recentPlayedColumns = new HashMap(5);
        recentPlayedColumns.put("id", new c2.a_2(1, "id", "INTEGER", (String) null, false, 1));
        recentPlayedColumns.put("songId", new c2.a_2(0, "songId", "INTEGER", (String) null, false, 1));
        recentPlayedColumns.put("created_at", new c2.a_2(0, "created_at", "INTEGER", (String) null, false, 1));
        recentPlayedColumns.put("createdAtDate", new c2.a_2(0, "createdAtDate", "TEXT", (String) null, false, 1));
        HashSet recentPlayedForeignKeys = q8.a_2.n(recentPlayedColumns, "count", new c2.a_2(0, "count", "INTEGER", (String) null, false, 1), 1);
        recentPlayedForeignKeys.add(new c2.c_2("table_song", "CASCADE", "CASCADE", Arrays.asList(new String[]{"songId"}), Arrays.asList(new String[]{"songId"})));
        HashSet recentPlayedIndices = new HashSet(1);
        // The unique index on songId allows one recent_played row per song.
        recentPlayedIndices.add(new c2.e_2("index_table_recent_played_songId", Arrays.asList(new String[]{"songId"}), Arrays.asList(new String[]{"ASC"}), true));
        c2.f_2 recentPlayedExpected = new c2.f_2("table_recent_played", recentPlayedColumns, recentPlayedForeignKeys, recentPlayedIndices);
        c2.f_2 recentPlayedFound = c2.f_2.a(db, "table_recent_played");
        if (!recentPlayedExpected.equals(recentPlayedFound)) {
            return new y_2(false, q8.a_2.j("table_recent_played(musicplayer.mp3player.audioplayer.db.entity.recentPlayed.RecentPlayed).\n Expected:\n", recentPlayedExpected, "\n Found:\n", recentPlayedFound));
        }

        HashMap genreColumns = new HashMap(1);
        // genreName is the table's only column and its key, hence capacity 1 with nothing put
        // before this call.
        HashSet genreForeignKeys = q8.a_2.n(genreColumns, "genreName", new c2.a_2(1, "genreName", "TEXT", (String) null, true, 1), 0);
        HashSet genreIndices = new HashSet(0);
        c2.f_2 genreExpected = new c2.f_2("table_genre", genreColumns, genreForeignKeys, genreIndices);
        c2.f_2 genreFound = c2.f_2.a(db, "table_genre");
        if (!genreExpected.equals(genreFound)) {
            return new y_2(false, q8.a_2.j("table_genre(musicplayer.mp3player.audioplayer.db.entity.genre.GenreModel).\n Expected:\n", genreExpected, "\n Found:\n", genreFound));
        }

        HashMap dayListeningColumns = new HashMap(2);
        dayListeningColumns.put("createdAt", new c2.a_2(1, "createdAt", "TEXT", (String) null, true, 1));
        HashSet dayListeningForeignKeys = q8.a_2.n(dayListeningColumns, "totalListeningTime", new c2.a_2(0, "totalListeningTime", "INTEGER", (String) null, false, 1), 0);
        HashSet dayListeningIndices = new HashSet(0);
        c2.f_2 dayListeningExpected = new c2.f_2("table_day_listening", dayListeningColumns, dayListeningForeignKeys, dayListeningIndices);
        c2.f_2 dayListeningFound = c2.f_2.a(db, "table_day_listening");
        if (!dayListeningExpected.equals(dayListeningFound)) {
            return new y_2(false, q8.a_2.j("table_day_listening(musicplayer.mp3player.audioplayer.db.entity.DayListening.DayListeningModel).\n Expected:\n", dayListeningExpected, "\n Found:\n", dayListeningFound));
        }

        HashMap renamedSongColumns = new HashMap(6);
        renamedSongColumns.put("songId", new c2.a_2(1, "songId", "INTEGER", (String) null, true, 1));
        renamedSongColumns.put("renamedTitle", new c2.a_2(0, "renamedTitle", "TEXT", (String) null, false, 1));
        renamedSongColumns.put("renamedArtist", new c2.a_2(0, "renamedArtist", "TEXT", (String) null, false, 1));
        renamedSongColumns.put("renamedAlbum", new c2.a_2(0, "renamedAlbum", "TEXT", (String) null, false, 1));
        renamedSongColumns.put("renamedGenre", new c2.a_2(0, "renamedGenre", "TEXT", (String) null, false, 1));
        HashSet renamedSongForeignKeys = q8.a_2.n(renamedSongColumns, "newThumbnail", new c2.a_2(0, "newThumbnail", "TEXT", (String) null, false, 1), 0);
        HashSet renamedSongIndices = new HashSet(0);
        c2.f_2 renamedSongExpected = new c2.f_2("table_renamed_song", renamedSongColumns, renamedSongForeignKeys, renamedSongIndices);
        c2.f_2 renamedSongFound = c2.f_2.a(db, "table_renamed_song");
        if (!renamedSongExpected.equals(renamedSongFound)) {
            return new y_2(false, q8.a_2.j("table_renamed_song(musicplayer.mp3player.audioplayer.db.entity.renamedSong.RenamedSongModel).\n Expected:\n", renamedSongExpected, "\n Found:\n", renamedSongFound));
        }

        HashMap hiddenSongsColumns = new HashMap(22);
        hiddenSongsColumns.put("songId", new c2.a_2(1, "songId", "INTEGER", (String) null, true, 1));
        hiddenSongsColumns.put("title", new c2.a_2(0, "title", "TEXT", (String) null, false, 1));
        hiddenSongsColumns.put("path", new c2.a_2(0, "path", "TEXT", (String) null, false, 1));
        hiddenSongsColumns.put("duration", new c2.a_2(0, "duration", "TEXT", (String) null, false, 1));
        hiddenSongsColumns.put("durationWithLong", new c2.a_2(0, "durationWithLong", "INTEGER", (String) null, false, 1));
        hiddenSongsColumns.put("size", new c2.a_2(0, "size", "TEXT", (String) null, false, 1));
        hiddenSongsColumns.put("pos", new c2.a_2(0, "pos", "INTEGER", (String) null, false, 1));
        hiddenSongsColumns.put("artistId", new c2.a_2(0, "artistId", "INTEGER", (String) null, false, 1));
        hiddenSongsColumns.put("artist", new c2.a_2(0, "artist", "TEXT", (String) null, false, 1));
        hiddenSongsColumns.put("albumId", new c2.a_2(0, "albumId", "INTEGER", (String) null, false, 1));
        hiddenSongsColumns.put("album", new c2.a_2(0, "album", "TEXT", (String) null, false, 1));
        hiddenSongsColumns.put("displayName", new c2.a_2(0, "displayName", "TEXT", (String) null, false, 1));
        hiddenSongsColumns.put("createdDateWithLong", new c2.a_2(0, "createdDateWithLong", "INTEGER", (String) null, true, 1));
        hiddenSongsColumns.put("thumbnail", new c2.a_2(0, "thumbnail", "TEXT", (String) null, false, 1));
        hiddenSongsColumns.put("createdDate", new c2.a_2(0, "createdDate", "TEXT", (String) null, false, 1));
        hiddenSongsColumns.put("folderName", new c2.a_2(0, "folderName", "TEXT", (String) null, false, 1));
        hiddenSongsColumns.put("folderPath", new c2.a_2(0, "folderPath", "TEXT", (String) null, false, 1));
        hiddenSongsColumns.put("year", new c2.a_2(0, "year", "INTEGER", (String) null, false, 1));
        hiddenSongsColumns.put("isFavourite", new c2.a_2(0, "isFavourite", "INTEGER", (String) null, false, 1));
        hiddenSongsColumns.put("count", new c2.a_2(0, "count", "INTEGER", (String) null, false, 1));
        hiddenSongsColumns.put("uri", new c2.a_2(0, "uri", "TEXT", (String) null, false, 1));
        // These are the same 22 columns as table_song, but only the folder foreign key is
        // declared. Deleting a table_folder row therefore cascades into both tables, while artist,
        // album and genre deletions reach table_song only.
        HashSet hiddenSongsForeignKeys = q8.a_2.n(hiddenSongsColumns, "genreName", new c2.a_2(0, "genreName", "TEXT", (String) null, false, 1), 1);
        hiddenSongsForeignKeys.add(new c2.c_2("table_folder", "CASCADE", "CASCADE", Arrays.asList(new String[]{"folderPath"}), Arrays.asList(new String[]{"folderPath"})));
        HashSet hiddenSongsIndices = new HashSet(0);
        c2.f_2 hiddenSongsExpected = new c2.f_2("hidden_songs_table", hiddenSongsColumns, hiddenSongsForeignKeys, hiddenSongsIndices);
        c2.f_2 hiddenSongsFound = c2.f_2.a(db, "hidden_songs_table");
        if (!hiddenSongsExpected.equals(hiddenSongsFound)) {
            return new y_2(false, q8.a_2.j("hidden_songs_table(musicplayer.mp3player.audioplayer.db.entity.song.HiddenSongsModel).\n Expected:\n", hiddenSongsExpected, "\n Found:\n", hiddenSongsFound));
        }

        HashMap videosColumns = new HashMap(17);
        videosColumns.put("videoId", new c2.a_2(1, "videoId", "INTEGER", (String) null, true, 1));
        videosColumns.put("title", new c2.a_2(0, "title", "TEXT", (String) null, false, 1));
        videosColumns.put("path", new c2.a_2(0, "path", "TEXT", (String) null, false, 1));
        videosColumns.put("duration", new c2.a_2(0, "duration", "TEXT", (String) null, false, 1));
        videosColumns.put("durationWithLong", new c2.a_2(0, "durationWithLong", "INTEGER", (String) null, false, 1));
        videosColumns.put("size", new c2.a_2(0, "size", "TEXT", (String) null, false, 1));
        videosColumns.put("pos", new c2.a_2(0, "pos", "INTEGER", (String) null, false, 1));
        videosColumns.put("album", new c2.a_2(0, "album", "TEXT", (String) null, false, 1));
        videosColumns.put("displayName", new c2.a_2(0, "displayName", "TEXT", (String) null, false, 1));
        videosColumns.put("createdDateWithLong", new c2.a_2(0, "createdDateWithLong", "INTEGER", (String) null, true, 1));
        videosColumns.put("createdDate", new c2.a_2(0, "createdDate", "TEXT", (String) null, false, 1));
        videosColumns.put("folderName", new c2.a_2(0, "folderName", "TEXT", (String) null, false, 1));
        videosColumns.put("folderPath", new c2.a_2(0, "folderPath", "TEXT", (String) null, false, 1));
        videosColumns.put("sizeInLong", new c2.a_2(0, "sizeInLong", "INTEGER", (String) null, false, 1));
        videosColumns.put("isFavourite", new c2.a_2(0, "isFavourite", "INTEGER", (String) null, false, 1));
        videosColumns.put("isPlayed", new c2.a_2(0, "isPlayed", "INTEGER", (String) null, false, 1));
        HashSet videosForeignKeys = q8.a_2.n(videosColumns, "uri", new c2.a_2(0, "uri", "TEXT", (String) null, false, 1), 1);
        // Videos reference table_folder_videos, not table_folder, so the two folder tables cascade
        // independently.
        videosForeignKeys.add(new c2.c_2("table_folder_videos", "CASCADE", "CASCADE", Arrays.asList(new String[]{"folderPath"}), Arrays.asList(new String[]{"folderPath"})));
        HashSet videosIndices = new HashSet(0);
        c2.f_2 videosExpected = new c2.f_2("table_videos", videosColumns, videosForeignKeys, videosIndices);
        c2.f_2 videosFound = c2.f_2.a(db, "table_videos");
        if (!videosExpected.equals(videosFound)) {
            return new y_2(false, q8.a_2.j("table_videos(musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel).\n Expected:\n", videosExpected, "\n Found:\n", videosFound));
        }

        HashMap folderVideosColumns = new HashMap(2);
        folderVideosColumns.put("folderPath", new c2.a_2(1, "folderPath", "TEXT", (String) null, true, 1));
        HashSet folderVideosForeignKeys = q8.a_2.n(folderVideosColumns, "folderName", new c2.a_2(0, "folderName", "TEXT", (String) null, false, 1), 0);
        HashSet folderVideosIndices = new HashSet(0);
        c2.f_2 folderVideosExpected = new c2.f_2("table_folder_videos", folderVideosColumns, folderVideosForeignKeys, folderVideosIndices);
        c2.f_2 folderVideosFound = c2.f_2.a(db, "table_folder_videos");
        // This is the last table; matching it is the only path to the success result.
        return !folderVideosExpected.equals(folderVideosFound) ? new y_2(false, q8.a_2.j("table_folder_videos(musicplayer.mp3player.audioplayer.videoplayerx.db.entities.folder.VideosFolderModel).\n Expected:\n", folderVideosExpected, "\n Found:\n", folderVideosFound)) : new y_2(true, (String) null);
    }

    /**
     * b issues the DDL for the selected variant. Every statement uses IF NOT EXISTS, so running it
     * again is harmless. An existing table with a different shape is left untouched, though, and
     * only the check in k reports it.
     */
    @Override
    public final void b(f2.c_2 db) {
        switch (variant) {
            case 0:
                // Dependency references WorkSpec, which is created further down. SQLite checks a
                // foreign key's parent only when rows change, not when the key is declared, so
                // this order works.
                db.C("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.C("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.C("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                db.C("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.C("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.C("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                db.C("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.C("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.C("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.C("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.C("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.C("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.C("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                db.C("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one row in room_master_table
                // however often this runs.
                db.C("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            default:
                // table_song declares keys to table_artist, table_folder, table_album and
                // table_genre, all created below. This is allowed for the same reason as
                // Dependency above.
                db.C("CREATE TABLE IF NOT EXISTS `table_song` (`songId` INTEGER NOT NULL, `title` TEXT, `path` TEXT, `duration` TEXT, `durationWithLong` INTEGER, `size` TEXT, `pos` INTEGER, `artistId` INTEGER, `artist` TEXT, `albumId` INTEGER, `album` TEXT, `displayName` TEXT, `createdDateWithLong` INTEGER NOT NULL, `thumbnail` TEXT, `createdDate` TEXT, `folderName` TEXT, `folderPath` TEXT, `year` INTEGER, `isFavourite` INTEGER, `count` INTEGER, `uri` TEXT, `genreName` TEXT, PRIMARY KEY(`songId`), FOREIGN KEY(`artistId`) REFERENCES `table_artist`(`artistId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`folderPath`) REFERENCES `table_folder`(`folderPath`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`albumId`) REFERENCES `table_album`(`albumId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`genreName`) REFERENCES `table_genre`(`genreName`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.C("CREATE TABLE IF NOT EXISTS `table_favourite` (`id` INTEGER, `songId` INTEGER, `created_at` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`songId`) REFERENCES `table_song`(`songId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.C("CREATE TABLE IF NOT EXISTS `table_playlist` (`playlist_id` INTEGER, `playListName` TEXT, PRIMARY KEY(`playlist_id`))");
                // With the composite key a song can appear in a playlist only once. A second
                // insert of the same pair violates the key.
                db.C("CREATE TABLE IF NOT EXISTS `table_song_pl_cross_ref` (`playlist_id` INTEGER NOT NULL, `songId` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`playlist_id`, `songId`), FOREIGN KEY(`songId`) REFERENCES `table_song`(`songId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`playlist_id`) REFERENCES `table_playlist`(`playlist_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // An INTEGER column that is the sole PRIMARY KEY becomes SQLite's rowid. Inserting
                // NULL for id therefore assigns one more than the largest id so far, for example 4
                // after rows 1 to 3.
                db.C("CREATE TABLE IF NOT EXISTS `table_queue` (`songId` INTEGER NOT NULL, `id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`songId`) REFERENCES `table_song`(`songId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // The unique index means a second queue row for the same songId is rejected.
                db.C("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_queue_songId` ON `table_queue` (`songId`)");
                db.C("CREATE TABLE IF NOT EXISTS `table_current_song` (`id` INTEGER, `position` INTEGER, PRIMARY KEY(`id`))");
                db.C("CREATE TABLE IF NOT EXISTS `table_current_song_x` (`songID` INTEGER, `id` INTEGER, PRIMARY KEY(`id`))");
                db.C("CREATE TABLE IF NOT EXISTS `table_artist` (`artistId` INTEGER, `artist` TEXT, PRIMARY KEY(`artistId`))");
                // A TEXT primary key is not a rowid alias, so folderPath must always be supplied,
                // and NOT NULL rejects a missing one.
                db.C("CREATE TABLE IF NOT EXISTS `table_folder` (`folderPath` TEXT NOT NULL, `folderName` TEXT, `isHidden` INTEGER NOT NULL, PRIMARY KEY(`folderPath`))");
                db.C("CREATE TABLE IF NOT EXISTS `table_album` (`albumId` INTEGER NOT NULL, `album` TEXT, PRIMARY KEY(`albumId`))");
                db.C("CREATE TABLE IF NOT EXISTS `table_recent_played` (`id` INTEGER, `songId` INTEGER, `created_at` INTEGER, `createdAtDate` TEXT, `count` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`songId`) REFERENCES `table_song`(`songId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.C("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_recent_played_songId` ON `table_recent_played` (`songId`)");
                db.C("CREATE TABLE IF NOT EXISTS `table_genre` (`genreName` TEXT NOT NULL, PRIMARY KEY(`genreName`))");
                // This table is keyed by the createdAt text, so there is one row per distinct
                // createdAt value.
                db.C("CREATE TABLE IF NOT EXISTS `table_day_listening` (`createdAt` TEXT NOT NULL, `totalListeningTime` INTEGER, PRIMARY KEY(`createdAt`))");
                db.C("CREATE TABLE IF NOT EXISTS `table_renamed_song` (`songId` INTEGER NOT NULL, `renamedTitle` TEXT, `renamedArtist` TEXT, `renamedAlbum` TEXT, `renamedGenre` TEXT, `newThumbnail` TEXT, PRIMARY KEY(`songId`))");
                db.C("CREATE TABLE IF NOT EXISTS `hidden_songs_table` (`songId` INTEGER NOT NULL, `title` TEXT, `path` TEXT, `duration` TEXT, `durationWithLong` INTEGER, `size` TEXT, `pos` INTEGER, `artistId` INTEGER, `artist` TEXT, `albumId` INTEGER, `album` TEXT, `displayName` TEXT, `createdDateWithLong` INTEGER NOT NULL, `thumbnail` TEXT, `createdDate` TEXT, `folderName` TEXT, `folderPath` TEXT, `year` INTEGER, `isFavourite` INTEGER, `count` INTEGER, `uri` TEXT, `genreName` TEXT, PRIMARY KEY(`songId`), FOREIGN KEY(`folderPath`) REFERENCES `table_folder`(`folderPath`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // table_videos references table_folder_videos, created on the next line; the same
                // SQLite rule as for table_song applies.
                db.C("CREATE TABLE IF NOT EXISTS `table_videos` (`videoId` INTEGER NOT NULL, `title` TEXT, `path` TEXT, `duration` TEXT, `durationWithLong` INTEGER, `size` TEXT, `pos` INTEGER, `album` TEXT, `displayName` TEXT, `createdDateWithLong` INTEGER NOT NULL, `createdDate` TEXT, `folderName` TEXT, `folderPath` TEXT, `sizeInLong` INTEGER, `isFavourite` INTEGER, `isPlayed` INTEGER, `uri` TEXT, PRIMARY KEY(`videoId`), FOREIGN KEY(`folderPath`) REFERENCES `table_folder_videos`(`folderPath`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.C("CREATE TABLE IF NOT EXISTS `table_folder_videos` (`folderPath` TEXT NOT NULL, `folderName` TEXT, PRIMARY KEY(`folderPath`))");
                db.C("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This is the same fixed row id as the WorkManager variant, with the music
                // schema's own string.
                db.C("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bb0128c4905f1b5e39f7a1d8efd223a1')");
                return;
        }
    }

    /**
     * Drops every table of the selected variant, then visits each entry of the database's g list.
     * IF EXISTS makes dropping a missing table a no-op.
     */
    @Override
    public final void c(f2.c_2 db) {
        int variant = this.variant;
        int index = 0;
        RoomDatabase database = this.database;
        switch (variant) {
            case 0:
                {
                    db.C("DROP TABLE IF EXISTS `Dependency`");
                    db.C("DROP TABLE IF EXISTS `WorkSpec`");
                    db.C("DROP TABLE IF EXISTS `WorkTag`");
                    db.C("DROP TABLE IF EXISTS `SystemIdInfo`");
                    db.C("DROP TABLE IF EXISTS `WorkName`");
                    db.C("DROP TABLE IF EXISTS `WorkProgress`");
                    db.C("DROP TABLE IF EXISTS `Preference`");
                    // The cast requires the database for variant 0 to be a WorkDatabase_Impl;
                    // anything else throws here before any entry is visited.
                    RoomDatabase roomDatabase = ((WorkDatabase_Impl)database);
                    int u = WorkDatabase_Impl.u;
                    List callbacks = roomDatabase.g;
                    // g may be null, in which case no entry is visited.
                    if (callbacks != null) {
                        int size = callbacks.size();
                        // size is read once before the loop, so entries appended to g during it
                        // are not visited.
                        for ( ; index < size; index++) {
                            ((SongListFragment)roomDatabase.g.get(index)).getClass();
                        }
                    }
                    return;
                }
            default:
                {
                    // Every foreign key in this schema cascades on delete. If foreign keys are on
                    // for this connection, dropping table_song first deletes its dependent rows in
                    // table_favourite, table_song_pl_cross_ref, table_queue and
                    // table_recent_played before those tables are dropped too.
                    db.C("DROP TABLE IF EXISTS `table_song`");
                    db.C("DROP TABLE IF EXISTS `table_favourite`");
                    db.C("DROP TABLE IF EXISTS `table_playlist`");
                    db.C("DROP TABLE IF EXISTS `table_song_pl_cross_ref`");
                    db.C("DROP TABLE IF EXISTS `table_queue`");
                    db.C("DROP TABLE IF EXISTS `table_current_song`");
                    db.C("DROP TABLE IF EXISTS `table_current_song_x`");
                    db.C("DROP TABLE IF EXISTS `table_artist`");
                    db.C("DROP TABLE IF EXISTS `table_folder`");
                    db.C("DROP TABLE IF EXISTS `table_album`");
                    db.C("DROP TABLE IF EXISTS `table_recent_played`");
                    db.C("DROP TABLE IF EXISTS `table_genre`");
                    db.C("DROP TABLE IF EXISTS `table_day_listening`");
                    db.C("DROP TABLE IF EXISTS `table_renamed_song`");
                    db.C("DROP TABLE IF EXISTS `hidden_songs_table`");
                    db.C("DROP TABLE IF EXISTS `table_videos`");
                    db.C("DROP TABLE IF EXISTS `table_folder_videos`");
                    // The music branch requires a MusicRoomDataBase_Impl; any other database type
                    // throws ClassCastException here.
                    RoomDatabase roomDatabase = ((MusicRoomDataBase_Impl)database);
                    List callbacks = roomDatabase.g;
                    if (callbacks != null) {
                        int size = callbacks.size();
                        for ( ; index < size; index++) {
                            ((SongListFragment)roomDatabase.g.get(index)).getClass();
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Runs no SQL. It only visits each entry of the database's g list for the selected variant,
     * with the same null check as c.
     */
    @Override
    public final void g(f2.c_2 db) {
        int variant = this.variant;
        int index = 0;
        RoomDatabase database = this.database;
        switch (variant) {
            case 0:
                {
                    RoomDatabase roomDatabase = ((WorkDatabase_Impl)database);
                    int u = WorkDatabase_Impl.u;
                    List callbacks = roomDatabase.g;
                    if (callbacks != null) {
                        int size = callbacks.size();
                        for ( ; index < size; index++) {
                            ((SongListFragment)roomDatabase.g.get(index)).getClass();
                        }
                    }
                    return;
                }
            default:
                {
                    RoomDatabase roomDatabase = ((MusicRoomDataBase_Impl)database);
                    List callbacks = roomDatabase.g;
                    if (callbacks != null) {
                        int size = callbacks.size();
                        for ( ; index < size; index++) {
                            ((SongListFragment)roomDatabase.g.get(index)).getClass();
                        }
                    }
                    return;
                }
        }
    }

    /**
     * The order here matters. The connection is stored on the database object first, then foreign
     * keys are enabled, then k(db) runs on the database object, and only then is each entry of g
     * visited with the same connection.
     */
    @Override
    public final void h(f2.c_2 db) {
        int variant = this.variant;
        int index = 0;
        switch (variant) {
            case 0:
                {
                    RoomDatabase database = ((WorkDatabase_Impl)this.database);
                    int u = WorkDatabase_Impl.u;
                    // This is set before any statement runs, so the database object already holds
                    // this connection when k(db) and the g entries are reached.
                    database.a = db;
                    // SQLite keeps foreign_keys per connection and starts with it off. Without
                    // this line none of the ON UPDATE/ON DELETE CASCADE clauses declared in b
                    // would fire on this connection.
                    db.C("PRAGMA foreign_keys = ON");
                    ((WorkDatabase_Impl)this.database).k(db);
                    List callbacks = ((WorkDatabase_Impl)this.database).g;
                    if (callbacks != null) {
                        int size = callbacks.size();
                        for ( ; index < size; index++) {
                            ((SongListFragment)((WorkDatabase_Impl)this.database).g.get(index)).getClass();
                            // Each entry is handed the connection passed to h, after foreign keys
                            // were enabled on it.
                            SongListFragment.a(db);
                        }
                    }
                    return;
                }
            default:
                {
                    ((MusicRoomDataBase_Impl)this.database).a = db;
                    // This is needed for the same reason as in the WorkManager branch: without it
                    // the music tables' cascades stay inactive on this connection.
                    db.C("PRAGMA foreign_keys = ON");
                    ((MusicRoomDataBase_Impl)this.database).k(db);
                    List callbacks = ((MusicRoomDataBase_Impl)this.database).g;
                    if (callbacks != null) {
                        int size = callbacks.size();
                        for ( ; index < size; index++) {
                            ((SongListFragment)((MusicRoomDataBase_Impl)this.database).g.get(index)).getClass();
                            SongListFragment.a(db);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void i() {
    }

    /**
     * Both variants make the same call with the connection, so the variant does not change this
     * step.
     */
    @Override
    public final void j(f2.c_2 db) {
        switch (variant) {
            case 0:
                com.bumptech.glide.f_2.q(db);
                return;
            default:
                com.bumptech.glide.f_2.q(db);
                return;
        }
    }

    /**
     * Variant 0 checks the seven WorkManager tables in the order b creates them and returns on the
     * first mismatch, with a message naming the table and its model class. The music variant
     * delegates to validateMusicTables. Every branch returns, so case 0 never falls through into
     * default.
     */
    @Override
    public final y_2 k(f2.c_2 db) {
        switch (variant) {
            case 0:
                {
                    // Positions 1 and 2 follow PRIMARY KEY(`work_spec_id`, `prerequisite_id`) in
                    // b.
                    HashMap dependencyColumns = new HashMap(2);
                    dependencyColumns.put("work_spec_id", new c2.a_2(1, "work_spec_id", "TEXT", (String) null, true, 1));
                    HashSet dependencyForeignKeys = q8.a_2.n(dependencyColumns, "prerequisite_id", new c2.a_2(2, "prerequisite_id", "TEXT", (String) null, true, 1), 2);
                    // Two keys point at the same parent column WorkSpec.id, one from each
                    // Dependency column. Both must be present for the check to pass.
                    dependencyForeignKeys.add(new c2.c_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                    dependencyForeignKeys.add(new c2.c_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"prerequisite_id"}), Arrays.asList(new String[]{"id"})));
                    HashSet dependencyIndices = new HashSet(2);
                    // These WorkManager index descriptions use the two-argument form. They
                    // correspond to the plain CREATE INDEX statements in b, unlike the music
                    // tables' CREATE UNIQUE INDEX.
                    dependencyIndices.add(new c2.e_2("index_Dependency_work_spec_id", Arrays.asList(new String[]{"work_spec_id"})));
                    dependencyIndices.add(new c2.e_2("index_Dependency_prerequisite_id", Arrays.asList(new String[]{"prerequisite_id"})));
                    c2.f_2 dependencyExpected = new c2.f_2("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
                    c2.f_2 dependencyFound = c2.f_2.a(db, "Dependency");
                    if (!dependencyExpected.equals(dependencyFound)) {
                        return new y_2(false, q8.a_2.j("Dependency(androidx.work.impl.model.Dependency).\n Expected:\n", dependencyExpected, "\n Found:\n", dependencyFound));
                    } else {
                        // Capacity 25 is WorkSpec's column count: 24 puts plus
                        // content_uri_triggers.
                        HashMap workSpecColumns = new HashMap(25);
                        workSpecColumns.put("id", new c2.a_2(1, "id", "TEXT", (String) null, true, 1));
                        workSpecColumns.put("state", new c2.a_2(0, "state", "INTEGER", (String) null, true, 1));
                        workSpecColumns.put("worker_class_name", new c2.a_2(0, "worker_class_name", "TEXT", (String) null, true, 1));
                        // input_merger_class_name, required_network_type and content_uri_triggers
                        // are WorkSpec's only nullable columns, matching the DDL.
                        workSpecColumns.put("input_merger_class_name", new c2.a_2(0, "input_merger_class_name", "TEXT", (String) null, false, 1));
                        workSpecColumns.put("input", new c2.a_2(0, "input", "BLOB", (String) null, true, 1));
                        workSpecColumns.put("output", new c2.a_2(0, "output", "BLOB", (String) null, true, 1));
                        workSpecColumns.put("initial_delay", new c2.a_2(0, "initial_delay", "INTEGER", (String) null, true, 1));
                        workSpecColumns.put("interval_duration", new c2.a_2(0, "interval_duration", "INTEGER", (String) null, true, 1));
                        workSpecColumns.put("flex_duration", new c2.a_2(0, "flex_duration", "INTEGER", (String) null, true, 1));
                        workSpecColumns.put("run_attempt_count", new c2.a_2(0, "run_attempt_count", "INTEGER", (String) null, true, 1));
                        workSpecColumns.put("backoff_policy", new c2.a_2(0, "backoff_policy", "INTEGER", (String) null, true, 1));
                        workSpecColumns.put("backoff_delay_duration", new c2.a_2(0, "backoff_delay_duration", "INTEGER", (String) null, true, 1));
                        workSpecColumns.put("period_start_time", new c2.a_2(0, "period_start_time", "INTEGER", (String) null, true, 1));
                        workSpecColumns.put("minimum_retention_duration", new c2.a_2(0, "minimum_retention_duration", "INTEGER", (String) null, true, 1));
                        workSpecColumns.put("schedule_requested_at", new c2.a_2(0, "schedule_requested_at", "INTEGER", (String) null, true, 1));
                        workSpecColumns.put("run_in_foreground", new c2.a_2(0, "run_in_foreground", "INTEGER", (String) null, true, 1));
                        workSpecColumns.put("out_of_quota_policy", new c2.a_2(0, "out_of_quota_policy", "INTEGER", (String) null, true, 1));
                        workSpecColumns.put("required_network_type", new c2.a_2(0, "required_network_type", "INTEGER", (String) null, false, 1));
                        workSpecColumns.put("requires_charging", new c2.a_2(0, "requires_charging", "INTEGER", (String) null, true, 1));
                        workSpecColumns.put("requires_device_idle", new c2.a_2(0, "requires_device_idle", "INTEGER", (String) null, true, 1));
                        workSpecColumns.put("requires_battery_not_low", new c2.a_2(0, "requires_battery_not_low", "INTEGER", (String) null, true, 1));
                        workSpecColumns.put("requires_storage_not_low", new c2.a_2(0, "requires_storage_not_low", "INTEGER", (String) null, true, 1));
                        workSpecColumns.put("trigger_content_update_delay", new c2.a_2(0, "trigger_content_update_delay", "INTEGER", (String) null, true, 1));
                        workSpecColumns.put("trigger_max_content_delay", new c2.a_2(0, "trigger_max_content_delay", "INTEGER", (String) null, true, 1));
                        HashSet workSpecForeignKeys = q8.a_2.n(workSpecColumns, "content_uri_triggers", new c2.a_2(0, "content_uri_triggers", "BLOB", (String) null, false, 1), 0);
                        HashSet workSpecIndices = new HashSet(2);
                        workSpecIndices.add(new c2.e_2("index_WorkSpec_schedule_requested_at", Arrays.asList(new String[]{"schedule_requested_at"})));
                        workSpecIndices.add(new c2.e_2("index_WorkSpec_period_start_time", Arrays.asList(new String[]{"period_start_time"})));
                        c2.f_2 workSpecExpected = new c2.f_2("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                        c2.f_2 workSpecFound = c2.f_2.a(db, "WorkSpec");
                        if (!workSpecExpected.equals(workSpecFound)) {
                            return new y_2(false, q8.a_2.j("WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n", workSpecExpected, "\n Found:\n", workSpecFound));
                        } else {
                            HashMap workTagColumns = new HashMap(2);
                            workTagColumns.put("tag", new c2.a_2(1, "tag", "TEXT", (String) null, true, 1));
                            // Position 2 follows PRIMARY KEY(`tag`, `work_spec_id`). The single
                            // key to WorkSpec accounts for the trailing 1.
                            HashSet workTagForeignKeys = q8.a_2.n(workTagColumns, "work_spec_id", new c2.a_2(2, "work_spec_id", "TEXT", (String) null, true, 1), 1);
                            workTagForeignKeys.add(new c2.c_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                            HashSet workTagIndices = new HashSet(1);
                            workTagIndices.add(new c2.e_2("index_WorkTag_work_spec_id", Arrays.asList(new String[]{"work_spec_id"})));
                            c2.f_2 workTagExpected = new c2.f_2("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                            c2.f_2 workTagFound = c2.f_2.a(db, "WorkTag");
                            if (!workTagExpected.equals(workTagFound)) {
                                return new y_2(false, q8.a_2.j("WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n", workTagExpected, "\n Found:\n", workTagFound));
                            } else {
                                HashMap systemIdInfoColumns = new HashMap(2);
                                systemIdInfoColumns.put("work_spec_id", new c2.a_2(1, "work_spec_id", "TEXT", (String) null, true, 1));
                                HashSet systemIdInfoForeignKeys = q8.a_2.n(systemIdInfoColumns, "system_id", new c2.a_2(0, "system_id", "INTEGER", (String) null, true, 1), 1);
                                systemIdInfoForeignKeys.add(new c2.c_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                                HashSet systemIdInfoIndices = new HashSet(0);
                                c2.f_2 systemIdInfoExpected = new c2.f_2("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, systemIdInfoIndices);
                                c2.f_2 systemIdInfoFound = c2.f_2.a(db, "SystemIdInfo");
                                if (!systemIdInfoExpected.equals(systemIdInfoFound)) {
                                    return new y_2(false, q8.a_2.j("SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n", systemIdInfoExpected, "\n Found:\n", systemIdInfoFound));
                                } else {
                                    HashMap workNameColumns = new HashMap(2);
                                    workNameColumns.put("name", new c2.a_2(1, "name", "TEXT", (String) null, true, 1));
                                    HashSet workNameForeignKeys = q8.a_2.n(workNameColumns, "work_spec_id", new c2.a_2(2, "work_spec_id", "TEXT", (String) null, true, 1), 1);
                                    workNameForeignKeys.add(new c2.c_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                                    HashSet workNameIndices = new HashSet(1);
                                    workNameIndices.add(new c2.e_2("index_WorkName_work_spec_id", Arrays.asList(new String[]{"work_spec_id"})));
                                    c2.f_2 workNameExpected = new c2.f_2("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                                    c2.f_2 workNameFound = c2.f_2.a(db, "WorkName");
                                    if (!workNameExpected.equals(workNameFound)) {
                                        return new y_2(false, q8.a_2.j("WorkName(androidx.work.impl.model.WorkName).\n Expected:\n", workNameExpected, "\n Found:\n", workNameFound));
                                    } else {
                                        HashMap workProgressColumns = new HashMap(2);
                                        workProgressColumns.put("work_spec_id", new c2.a_2(1, "work_spec_id", "TEXT", (String) null, true, 1));
                                        HashSet workProgressForeignKeys = q8.a_2.n(workProgressColumns, "progress", new c2.a_2(0, "progress", "BLOB", (String) null, true, 1), 1);
                                        workProgressForeignKeys.add(new c2.c_2("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                                        HashSet workProgressIndices = new HashSet(0);
                                        c2.f_2 workProgressExpected = new c2.f_2("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);
                                        c2.f_2 workProgressFound = c2.f_2.a(db, "WorkProgress");
                                        if (!workProgressExpected.equals(workProgressFound)) {
                                            return new y_2(false, q8.a_2.j("WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n", workProgressExpected, "\n Found:\n", workProgressFound));
                                        } else {
                                            HashMap preferenceColumns = new HashMap(2);
                                            preferenceColumns.put("key", new c2.a_2(1, "key", "TEXT", (String) null, true, 1));
                                            HashSet preferenceForeignKeys = q8.a_2.n(preferenceColumns, "long_value", new c2.a_2(0, "long_value", "INTEGER", (String) null, false, 1), 0);
                                            HashSet preferenceIndices = new HashSet(0);
                                            c2.f_2 preferenceExpected = new c2.f_2("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);
                                            c2.f_2 preferenceFound = c2.f_2.a(db, "Preference");
                                            // Preference is the last table; success is returned
                                            // only after all seven match.
                                            return !preferenceExpected.equals(preferenceFound) ? new y_2(false, q8.a_2.j("Preference(androidx.work.impl.model.Preference).\n Expected:\n", preferenceExpected, "\n Found:\n", preferenceFound)) : new y_2(true, (String) null);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            default:
                return validateMusicTables(db);
        }
    }
}
