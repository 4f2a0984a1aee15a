/*
 * Builds, checks, drops and opens one of two Room SQLite schemas through a single RoomOpenHelper
 * delegate, picking the schema by the variant number fixed at construction. Each callback switches
 * on that number: variant 0 handles the WorkManager job tables and every other value handles
 * seventeen media tables. createAllTables writes the tables plus Room's identity row.
 * onValidateSchema builds expected TableInfo descriptions, compares them with what TableInfo.read
 * finds, and stops at the first mismatch. dropAllTables, onCreate and onOpen cast the stored
 * database to the generated class for that variant before forwarding to its callbacks, so the
 * variant and database handed to the constructor must agree or those casts throw
 * ClassCastException.
 */
package app.db.schema;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase_Impl;

/**
 * Open-helper delegate shared by the WorkManager database (variant 0) and the music database (any other variant).
 */
public final class RoomSchemaCallback extends RoomOpenHelper.Delegate {
    /**
     * Chooses the schema for every callback. 0 selects the WorkManager tables, and any other
     * value, such as 1 or -5, falls to the default branches and selects the media tables. Being
     * final, it ties one instance to exactly one schema for its whole life.
     */
    public final int variant;
    /**
     * Kept as the general RoomDatabase type and cast on each use. dropAllTables, onCreate and
     * onOpen cast it to WorkDatabase_Impl for variant 0 and to MusicRoomDataBase_Impl otherwise.
     * createAllTables and onValidateSchema never touch it, so a wrong pairing only shows up once
     * one of those three callbacks runs.
     */
    public final RoomDatabase database;

    /**
     * version goes to the Delegate base, which keeps it as this helper's schema version. variant
     * and database are stored without any check, so any int and any RoomDatabase are accepted
     * here.
     */
    public RoomSchemaCallback(RoomDatabase database, int version, int variant) {
        super(version);
        this.variant = variant;
        this.database = database;
    }

    /**
     * Describes each media table as a TableInfo built from Column, ForeignKey and Index values,
     * reads the live table with TableInfo.read, and compares the two with equals. Tables are
     * checked one after another in the same order createAllTables creates them. The first mismatch
     * returns a failed result and the remaining tables are never read; only when all seventeen
     * match does it return a passing result with a null message.
     */
    private static RoomOpenHelper.ValidationResult validateMusicTables(SupportSQLiteDatabase db) {
        // Capacity 22 is table_song's column count: 21 puts below plus genreName, which is passed
        // in the call below it.
        HashMap songColumns = new HashMap(22);
        // Column arguments are name, type affinity, notNull, primary-key position and default
        // value. Position 0 means the column is outside the key, and 1 means it is the first key
        // column. Here songId is INTEGER, notNull and position 1, matching "`songId` INTEGER NOT
        // NULL ... PRIMARY KEY(`songId`)" in createAllTables.
        songColumns.put("songId", new TableInfo.Column("songId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        songColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        songColumns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        songColumns.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        songColumns.put("durationWithLong", new TableInfo.Column("durationWithLong", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        songColumns.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        songColumns.put("pos", new TableInfo.Column("pos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        songColumns.put("artistId", new TableInfo.Column("artistId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        songColumns.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        songColumns.put("albumId", new TableInfo.Column("albumId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        songColumns.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        songColumns.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Apart from songId, this is the only notNull column in table_song, mirroring the single
        // other NOT NULL in its CREATE statement. Changing a field's nullability means changing
        // both places, or validation fails on the next check.
        songColumns.put("createdDateWithLong", new TableInfo.Column("createdDateWithLong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        songColumns.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        songColumns.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        songColumns.put("folderName", new TableInfo.Column("folderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        songColumns.put("folderPath", new TableInfo.Column("folderPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        songColumns.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        songColumns.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        songColumns.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        songColumns.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Each foreign key below takes, in order, the referenced table, the onDelete action, the
        // onUpdate action, the local columns and the referenced columns. All four use CASCADE both
        // ways, as the CREATE statement declares. With foreign keys enabled, deleting a row from
        // table_artist, table_folder, table_album or table_genre therefore also deletes the songs
        // that point to it.
        songColumns.put("genreName", new TableInfo.Column("genreName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)); HashSet songForeignKeys = new HashSet(4);
        // Example: a song with artistId 7 references the table_artist row whose artistId is 7. The
        // two single-element lists pair the local column with the referenced column by position.
        songForeignKeys.add(new TableInfo.ForeignKey("table_artist", "CASCADE", "CASCADE", Arrays.asList(new String[]{"artistId"}), Arrays.asList(new String[]{"artistId"})));
        songForeignKeys.add(new TableInfo.ForeignKey("table_folder", "CASCADE", "CASCADE", Arrays.asList(new String[]{"folderPath"}), Arrays.asList(new String[]{"folderPath"})));
        songForeignKeys.add(new TableInfo.ForeignKey("table_album", "CASCADE", "CASCADE", Arrays.asList(new String[]{"albumId"}), Arrays.asList(new String[]{"albumId"})));
        songForeignKeys.add(new TableInfo.ForeignKey("table_genre", "CASCADE", "CASCADE", Arrays.asList(new String[]{"genreName"}), Arrays.asList(new String[]{"genreName"})));
        // An empty set means table_song is expected to carry no index at all, so the found table
        // is compared against no indices.
        HashSet songIndices = new HashSet(0);
        TableInfo songExpected = new TableInfo("table_song", songColumns, songForeignKeys, songIndices);
        // TableInfo.read queries the open connection for the table's actual columns, foreign keys
        // and indices. A table that does not exist comes back with no columns, which fails the
        // comparison below.
        TableInfo songFound = TableInfo.read(db, "table_song");
        // Returns as soon as one table differs, so the report names only the first broken table
        // even when several are wrong.
        if (!songExpected.equals(songFound)) {
            // The message gives the table name, the entity class in parentheses, then the expected
            // and found descriptions. Comparing the two dumps side by side shows which column, key
            // or index differs.
            return new RoomOpenHelper.ValidationResult(false, "table_song(musicplayer.mp3player.audioplayer.db.entity.song.AudioModel).\n Expected:\n" + songExpected + "\n Found:\n" + songFound);
        }

        HashMap favouriteColumns = new HashMap(3);
        // id is nullable with key position 1, matching "`id` INTEGER ... PRIMARY KEY(`id`)" with
        // no NOT NULL. In SQLite an INTEGER PRIMARY KEY column aliases the rowid, so inserting
        // null for it gets a fresh id assigned.
        favouriteColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        favouriteColumns.put("songId", new TableInfo.Column("songId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        favouriteColumns.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)); HashSet favouriteForeignKeys = new HashSet(1);
        // Ties each favourite to a song. Deleting or renumbering a table_song row cascades to its
        // favourite rows.
        favouriteForeignKeys.add(new TableInfo.ForeignKey("table_song", "CASCADE", "CASCADE", Arrays.asList(new String[]{"songId"}), Arrays.asList(new String[]{"songId"})));
        HashSet favouriteIndices = new HashSet(0);
        TableInfo favouriteExpected = new TableInfo("table_favourite", favouriteColumns, favouriteForeignKeys, favouriteIndices);
        TableInfo favouriteFound = TableInfo.read(db, "table_favourite");
        if (!favouriteExpected.equals(favouriteFound)) {
            return new RoomOpenHelper.ValidationResult(false, "table_favourite(musicplayer.mp3player.audioplayer.db.entity.queue.FavouriteModel).\n Expected:\n" + favouriteExpected + "\n Found:\n" + favouriteFound);
        }

        HashMap playlistColumns = new HashMap(2);
        // Same nullable INTEGER key shape as table_favourite, so a new playlist can be inserted
        // with a null id and receive one from SQLite.
        playlistColumns.put("playlist_id", new TableInfo.Column("playlist_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys. Playlists connect to songs only through table_song_pl_cross_ref.
        playlistColumns.put("playListName", new TableInfo.Column("playListName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)); HashSet playlistForeignKeys = new HashSet(0);
        HashSet playlistIndices = new HashSet(0);
        TableInfo playlistExpected = new TableInfo("table_playlist", playlistColumns, playlistForeignKeys, playlistIndices);
        TableInfo playlistFound = TableInfo.read(db, "table_playlist");
        if (!playlistExpected.equals(playlistFound)) {
            return new RoomOpenHelper.ValidationResult(false, "table_playlist(musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistModel).\n Expected:\n" + playlistExpected + "\n Found:\n" + playlistFound);
        }

        HashMap crossRefColumns = new HashMap(3);
        // Composite key example: playlist_id holds position 1 and songId position 2, matching
        // PRIMARY KEY(`playlist_id`, `songId`). The pair (3, 10) can exist once, while (3, 11) and
        // (4, 10) are separate rows. created_at has position 0 and is outside the key, and all
        // three columns are notNull.
        crossRefColumns.put("playlist_id", new TableInfo.Column("playlist_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        crossRefColumns.put("songId", new TableInfo.Column("songId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        crossRefColumns.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)); HashSet crossRefForeignKeys = new HashSet(2);
        // Both parents cascade, so removing either the song or the playlist removes the link row.
        // The two ForeignKey entries both fit in one HashSet because their tables and columns
        // differ.
        crossRefForeignKeys.add(new TableInfo.ForeignKey("table_song", "CASCADE", "CASCADE", Arrays.asList(new String[]{"songId"}), Arrays.asList(new String[]{"songId"})));
        crossRefForeignKeys.add(new TableInfo.ForeignKey("table_playlist", "CASCADE", "CASCADE", Arrays.asList(new String[]{"playlist_id"}), Arrays.asList(new String[]{"playlist_id"})));
        HashSet crossRefIndices = new HashSet(0);
        TableInfo crossRefExpected = new TableInfo("table_song_pl_cross_ref", crossRefColumns, crossRefForeignKeys, crossRefIndices);
        TableInfo crossRefFound = TableInfo.read(db, "table_song_pl_cross_ref");
        if (!crossRefExpected.equals(crossRefFound)) {
            return new RoomOpenHelper.ValidationResult(false, "table_song_pl_cross_ref(musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistWIthSongCrossRefModel).\n Expected:\n" + crossRefExpected + "\n Found:\n" + crossRefFound);
        }

        HashMap queueColumns = new HashMap(2);
        // songId is notNull but outside the key (position 0). The key is the nullable id column at
        // position 1, which the next line declares.
        queueColumns.put("songId", new TableInfo.Column("songId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        queueColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY)); HashSet queueForeignKeys = new HashSet(1);
        queueForeignKeys.add(new TableInfo.ForeignKey("table_song", "CASCADE", "CASCADE", Arrays.asList(new String[]{"songId"}), Arrays.asList(new String[]{"songId"})));
        HashSet queueIndices = new HashSet(1);
        // Index arguments are name, unique flag, columns and sort orders. unique true on songId
        // means a song can sit in the queue at most once. The name must equal the one in the
        // CREATE UNIQUE INDEX statement, because the name is part of what is compared.
        queueIndices.add(new TableInfo.Index("index_table_queue_songId", true, Arrays.asList(new String[]{"songId"}), Arrays.asList(new String[]{"ASC"})));
        TableInfo queueExpected = new TableInfo("table_queue", queueColumns, queueForeignKeys, queueIndices);
        TableInfo queueFound = TableInfo.read(db, "table_queue");
        if (!queueExpected.equals(queueFound)) {
            return new RoomOpenHelper.ValidationResult(false, "table_queue(musicplayer.mp3player.audioplayer.db.entity.queue.QueueModel).\n Expected:\n" + queueExpected + "\n Found:\n" + queueFound);
        }

        HashMap currentSongColumns = new HashMap(2);
        currentSongColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Two nullable INTEGER columns with id as key and no foreign keys, so position is not tied
        // to any other table.
        currentSongColumns.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)); HashSet currentSongForeignKeys = new HashSet(0);
        HashSet currentSongIndices = new HashSet(0);
        TableInfo currentSongExpected = new TableInfo("table_current_song", currentSongColumns, currentSongForeignKeys, currentSongIndices);
        TableInfo currentSongFound = TableInfo.read(db, "table_current_song");
        if (!currentSongExpected.equals(currentSongFound)) {
            return new RoomOpenHelper.ValidationResult(false, "table_current_song(musicplayer.mp3player.audioplayer.db.entity.currentPlayedItem.CurrentPlayedItem).\n Expected:\n" + currentSongExpected + "\n Found:\n" + currentSongFound);
        }

        HashMap currentSongXColumns = new HashMap(2);
        // The column is spelled "songID" with a capital D, exactly as in its CREATE statement.
        // Column names are compared as Java strings, so changing the spelling here without
        // changing the SQL fails validation.
        currentSongXColumns.put("songID", new TableInfo.Column("songID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        currentSongXColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY)); HashSet currentSongXForeignKeys = new HashSet(0);
        HashSet currentSongXIndices = new HashSet(0);
        TableInfo currentSongXExpected = new TableInfo("table_current_song_x", currentSongXColumns, currentSongXForeignKeys, currentSongXIndices);
        TableInfo currentSongXFound = TableInfo.read(db, "table_current_song_x");
        if (!currentSongXExpected.equals(currentSongXFound)) {
            return new RoomOpenHelper.ValidationResult(false, "table_current_song_x(musicplayer.mp3player.audioplayer.newplayerx.db.CurrentPlayedItemX).\n Expected:\n" + currentSongXExpected + "\n Found:\n" + currentSongXFound);
        }

        HashMap artistColumns = new HashMap(2);
        // artistId is nullable with key position 1, unlike albumId in table_album, which is
        // notNull. Each flag mirrors its own CREATE statement.
        artistColumns.put("artistId", new TableInfo.Column("artistId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        artistColumns.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)); HashSet artistForeignKeys = new HashSet(0);
        HashSet artistIndices = new HashSet(0);
        TableInfo artistExpected = new TableInfo("table_artist", artistColumns, artistForeignKeys, artistIndices);
        TableInfo artistFound = TableInfo.read(db, "table_artist");
        if (!artistExpected.equals(artistFound)) {
            return new RoomOpenHelper.ValidationResult(false, "table_artist(musicplayer.mp3player.audioplayer.db.entity.artist.ArtistModel).\n Expected:\n" + artistExpected + "\n Found:\n" + artistFound);
        }

        HashMap folderColumns = new HashMap(3);
        // The key is a TEXT path, notNull at position 1, so folders are identified by their path
        // string. The folderPath foreign keys of table_song and hidden_songs_table point at this
        // column.
        folderColumns.put("folderPath", new TableInfo.Column("folderPath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        folderColumns.put("folderName", new TableInfo.Column("folderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isHidden is notNull, matching INTEGER NOT NULL, so every folder row must supply a value
        // for it.
        folderColumns.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)); HashSet folderForeignKeys = new HashSet(0);
        HashSet folderIndices = new HashSet(0);
        TableInfo folderExpected = new TableInfo("table_folder", folderColumns, folderForeignKeys, folderIndices);
        TableInfo folderFound = TableInfo.read(db, "table_folder");
        if (!folderExpected.equals(folderFound)) {
            return new RoomOpenHelper.ValidationResult(false, "table_folder(musicplayer.mp3player.audioplayer.db.entity.folder.FolderModel).\n Expected:\n" + folderExpected + "\n Found:\n" + folderFound);
        }

        HashMap albumColumns = new HashMap(2);
        // Unlike table_artist, the album key is declared NOT NULL, so a row without albumId is
        // rejected by SQLite.
        albumColumns.put("albumId", new TableInfo.Column("albumId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        albumColumns.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)); HashSet albumForeignKeys = new HashSet(0);
        HashSet albumIndices = new HashSet(0);
        TableInfo albumExpected = new TableInfo("table_album", albumColumns, albumForeignKeys, albumIndices);
        TableInfo albumFound = TableInfo.read(db, "table_album");
        if (!albumExpected.equals(albumFound)) {
            return new RoomOpenHelper.ValidationResult(false, "table_album(musicplayer.mp3player.audioplayer.db.entity.albums.AlbumModel).\n Expected:\n" + albumExpected + "\n Found:\n" + albumFound);
        }

        HashMap recentPlayedColumns = new HashMap(5);
        // Five columns, matching the map capacity. Only id is in the key, with the same nullable
        // rowid-alias shape as table_favourite.
        recentPlayedColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        recentPlayedColumns.put("songId", new TableInfo.Column("songId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        recentPlayedColumns.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        recentPlayedColumns.put("createdAtDate", new TableInfo.Column("createdAtDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        recentPlayedColumns.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)); HashSet recentPlayedForeignKeys = new HashSet(1);
        // Cascades from table_song, so a deleted song takes its recent-played row with it.
        recentPlayedForeignKeys.add(new TableInfo.ForeignKey("table_song", "CASCADE", "CASCADE", Arrays.asList(new String[]{"songId"}), Arrays.asList(new String[]{"songId"})));
        HashSet recentPlayedIndices = new HashSet(1);
        // Unique on songId: at most one recent-played row per song. A second insert for the same
        // songId violates this index unless the insert resolves the conflict.
        recentPlayedIndices.add(new TableInfo.Index("index_table_recent_played_songId", true, Arrays.asList(new String[]{"songId"}), Arrays.asList(new String[]{"ASC"})));
        TableInfo recentPlayedExpected = new TableInfo("table_recent_played", recentPlayedColumns, recentPlayedForeignKeys, recentPlayedIndices);
        TableInfo recentPlayedFound = TableInfo.read(db, "table_recent_played");
        if (!recentPlayedExpected.equals(recentPlayedFound)) {
            return new RoomOpenHelper.ValidationResult(false, "table_recent_played(musicplayer.mp3player.audioplayer.db.entity.recentPlayed.RecentPlayed).\n Expected:\n" + recentPlayedExpected + "\n Found:\n" + recentPlayedFound);
        }

        HashMap genreColumns = new HashMap(1);
        // The whole table is one TEXT key column, notNull at position 1. The genreName foreign key
        // of table_song points here.
        genreColumns.put("genreName", new TableInfo.Column("genreName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)); HashSet genreForeignKeys = new HashSet(0);
        HashSet genreIndices = new HashSet(0);
        TableInfo genreExpected = new TableInfo("table_genre", genreColumns, genreForeignKeys, genreIndices);
        TableInfo genreFound = TableInfo.read(db, "table_genre");
        if (!genreExpected.equals(genreFound)) {
            return new RoomOpenHelper.ValidationResult(false, "table_genre(musicplayer.mp3player.audioplayer.db.entity.genre.GenreModel).\n Expected:\n" + genreExpected + "\n Found:\n" + genreFound);
        }

        HashMap dayListeningColumns = new HashMap(2);
        // Keyed by createdAt as TEXT, so there is one row per distinct createdAt string.
        // totalListeningTime is a nullable INTEGER.
        dayListeningColumns.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        dayListeningColumns.put("totalListeningTime", new TableInfo.Column("totalListeningTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)); HashSet dayListeningForeignKeys = new HashSet(0);
        HashSet dayListeningIndices = new HashSet(0);
        TableInfo dayListeningExpected = new TableInfo("table_day_listening", dayListeningColumns, dayListeningForeignKeys, dayListeningIndices);
        TableInfo dayListeningFound = TableInfo.read(db, "table_day_listening");
        if (!dayListeningExpected.equals(dayListeningFound)) {
            return new RoomOpenHelper.ValidationResult(false, "table_day_listening(musicplayer.mp3player.audioplayer.db.entity.DayListening.DayListeningModel).\n Expected:\n" + dayListeningExpected + "\n Found:\n" + dayListeningFound);
        }

        HashMap renamedSongColumns = new HashMap(6);
        // Keyed by songId, but no foreign key is declared. These rows are therefore not removed by
        // a cascade when the matching table_song row is deleted.
        renamedSongColumns.put("songId", new TableInfo.Column("songId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        renamedSongColumns.put("renamedTitle", new TableInfo.Column("renamedTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        renamedSongColumns.put("renamedArtist", new TableInfo.Column("renamedArtist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        renamedSongColumns.put("renamedAlbum", new TableInfo.Column("renamedAlbum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        renamedSongColumns.put("renamedGenre", new TableInfo.Column("renamedGenre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        renamedSongColumns.put("newThumbnail", new TableInfo.Column("newThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)); HashSet renamedSongForeignKeys = new HashSet(0);
        HashSet renamedSongIndices = new HashSet(0);
        TableInfo renamedSongExpected = new TableInfo("table_renamed_song", renamedSongColumns, renamedSongForeignKeys, renamedSongIndices);
        TableInfo renamedSongFound = TableInfo.read(db, "table_renamed_song");
        if (!renamedSongExpected.equals(renamedSongFound)) {
            return new RoomOpenHelper.ValidationResult(false, "table_renamed_song(musicplayer.mp3player.audioplayer.db.entity.renamedSong.RenamedSongModel).\n Expected:\n" + renamedSongExpected + "\n Found:\n" + renamedSongFound);
        }

        // Same 22 column names, types, nullability and key as table_song, so a row can carry every
        // song field. The map capacity equals that count.
        HashMap hiddenSongsColumns = new HashMap(22);
        hiddenSongsColumns.put("songId", new TableInfo.Column("songId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hiddenSongsColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hiddenSongsColumns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hiddenSongsColumns.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hiddenSongsColumns.put("durationWithLong", new TableInfo.Column("durationWithLong", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hiddenSongsColumns.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hiddenSongsColumns.put("pos", new TableInfo.Column("pos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hiddenSongsColumns.put("artistId", new TableInfo.Column("artistId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hiddenSongsColumns.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hiddenSongsColumns.put("albumId", new TableInfo.Column("albumId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hiddenSongsColumns.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hiddenSongsColumns.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hiddenSongsColumns.put("createdDateWithLong", new TableInfo.Column("createdDateWithLong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hiddenSongsColumns.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hiddenSongsColumns.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hiddenSongsColumns.put("folderName", new TableInfo.Column("folderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hiddenSongsColumns.put("folderPath", new TableInfo.Column("folderPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hiddenSongsColumns.put("year", new TableInfo.Column("year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hiddenSongsColumns.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hiddenSongsColumns.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hiddenSongsColumns.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hiddenSongsColumns.put("genreName", new TableInfo.Column("genreName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)); HashSet hiddenSongsForeignKeys = new HashSet(1);
        // The only foreign key is folderPath to table_folder. There are none to artist, album or
        // genre, so those values need no matching parent row, while deleting a folder still
        // cascades to its hidden songs.
        hiddenSongsForeignKeys.add(new TableInfo.ForeignKey("table_folder", "CASCADE", "CASCADE", Arrays.asList(new String[]{"folderPath"}), Arrays.asList(new String[]{"folderPath"})));
        HashSet hiddenSongsIndices = new HashSet(0);
        TableInfo hiddenSongsExpected = new TableInfo("hidden_songs_table", hiddenSongsColumns, hiddenSongsForeignKeys, hiddenSongsIndices);
        TableInfo hiddenSongsFound = TableInfo.read(db, "hidden_songs_table");
        if (!hiddenSongsExpected.equals(hiddenSongsFound)) {
            return new RoomOpenHelper.ValidationResult(false, "hidden_songs_table(musicplayer.mp3player.audioplayer.db.entity.song.HiddenSongsModel).\n Expected:\n" + hiddenSongsExpected + "\n Found:\n" + hiddenSongsFound);
        }

        HashMap videosColumns = new HashMap(17);
        // 17 columns, matching the capacity, with videoId as the notNull key. The set differs from
        // the song columns: it has no artist, genre or year, but adds sizeInLong and isPlayed.
        videosColumns.put("videoId", new TableInfo.Column("videoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        videosColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        videosColumns.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        videosColumns.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        videosColumns.put("durationWithLong", new TableInfo.Column("durationWithLong", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        videosColumns.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        videosColumns.put("pos", new TableInfo.Column("pos", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        videosColumns.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        videosColumns.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        videosColumns.put("createdDateWithLong", new TableInfo.Column("createdDateWithLong", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        videosColumns.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        videosColumns.put("folderName", new TableInfo.Column("folderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        videosColumns.put("folderPath", new TableInfo.Column("folderPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        videosColumns.put("sizeInLong", new TableInfo.Column("sizeInLong", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        videosColumns.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        videosColumns.put("isPlayed", new TableInfo.Column("isPlayed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        videosColumns.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)); HashSet videosForeignKeys = new HashSet(1);
        // Videos point to table_folder_videos, not table_folder. Audio and video folders therefore
        // live in separate parent tables, and deleting a video folder cascades only to videos.
        videosForeignKeys.add(new TableInfo.ForeignKey("table_folder_videos", "CASCADE", "CASCADE", Arrays.asList(new String[]{"folderPath"}), Arrays.asList(new String[]{"folderPath"})));
        HashSet videosIndices = new HashSet(0);
        TableInfo videosExpected = new TableInfo("table_videos", videosColumns, videosForeignKeys, videosIndices);
        TableInfo videosFound = TableInfo.read(db, "table_videos");
        if (!videosExpected.equals(videosFound)) {
            return new RoomOpenHelper.ValidationResult(false, "table_videos(musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel).\n Expected:\n" + videosExpected + "\n Found:\n" + videosFound);
        }

        HashMap folderVideosColumns = new HashMap(2);
        // folderPath is the notNull TEXT key, as in table_folder, but this table has no isHidden
        // column.
        folderVideosColumns.put("folderPath", new TableInfo.Column("folderPath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        folderVideosColumns.put("folderName", new TableInfo.Column("folderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)); HashSet folderVideosForeignKeys = new HashSet(0);
        HashSet folderVideosIndices = new HashSet(0);
        TableInfo folderVideosExpected = new TableInfo("table_folder_videos", folderVideosColumns, folderVideosForeignKeys, folderVideosIndices);
        TableInfo folderVideosFound = TableInfo.read(db, "table_folder_videos");
        // The last check is folded into a conditional. A mismatch returns the failure message;
        // otherwise it returns ValidationResult(true, null), which is reached only after all
        // seventeen tables matched.
        return !folderVideosExpected.equals(folderVideosFound) ? new RoomOpenHelper.ValidationResult(false, "table_folder_videos(musicplayer.mp3player.audioplayer.videoplayerx.db.entities.folder.VideosFolderModel).\n Expected:\n" + folderVideosExpected + "\n Found:\n" + folderVideosFound) : new RoomOpenHelper.ValidationResult(true, (String) null);
    }

    /**
     * Creates every table and index of the chosen schema, then its identity row. Each statement
     * uses IF NOT EXISTS, so on a file where some tables already exist, those are skipped and the
     * rest are created. RoomOpenHelper calls this for a new file, and again after dropAllTables
     * during a destructive migration.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
                // Dependency names WorkSpec in its foreign keys before WorkSpec exists. SQLite
                // accepts a reference to a table not yet created and checks the key only when rows
                // are written, so this creation order raises no error.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // These 25 columns must line up one for one with the 25 Column entries in
                // onValidateSchema. Only input_merger_class_name, required_network_type and
                // content_uri_triggers lack NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // WorkTag's composite key (tag, work_spec_id) and its cascade to WorkSpec must
                // match the WorkTag TableInfo in onValidateSchema.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference has no foreign key, so its rows are unaffected when WorkSpec rows are
                // deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // room_master_table holds the schema identity hash that Room compares on later
                // opens to confirm the file matches this delegate.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id replaces any earlier row, so the table keeps a
                // single row however often this runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            default:
                // table_song is created before table_artist, table_folder, table_album and
                // table_genre, which it references, and SQLite allows this. Its column list and
                // four foreign keys are the ones validateMusicTables expects.
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_song` (`songId` INTEGER NOT NULL, `title` TEXT, `path` TEXT, `duration` TEXT, `durationWithLong` INTEGER, `size` TEXT, `pos` INTEGER, `artistId` INTEGER, `artist` TEXT, `albumId` INTEGER, `album` TEXT, `displayName` TEXT, `createdDateWithLong` INTEGER NOT NULL, `thumbnail` TEXT, `createdDate` TEXT, `folderName` TEXT, `folderPath` TEXT, `year` INTEGER, `isFavourite` INTEGER, `count` INTEGER, `uri` TEXT, `genreName` TEXT, PRIMARY KEY(`songId`), FOREIGN KEY(`artistId`) REFERENCES `table_artist`(`artistId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`folderPath`) REFERENCES `table_folder`(`folderPath`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`albumId`) REFERENCES `table_album`(`albumId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`genreName`) REFERENCES `table_genre`(`genreName`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_favourite` (`id` INTEGER, `songId` INTEGER, `created_at` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`songId`) REFERENCES `table_song`(`songId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_playlist` (`playlist_id` INTEGER, `playListName` TEXT, PRIMARY KEY(`playlist_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_song_pl_cross_ref` (`playlist_id` INTEGER NOT NULL, `songId` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`playlist_id`, `songId`), FOREIGN KEY(`songId`) REFERENCES `table_song`(`songId`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`playlist_id`) REFERENCES `table_playlist`(`playlist_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_queue` (`songId` INTEGER NOT NULL, `id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`songId`) REFERENCES `table_song`(`songId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Enforces that a song appears in the queue at most once. Its name matches the
                // Index expected during validation.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_queue_songId` ON `table_queue` (`songId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_current_song` (`id` INTEGER, `position` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_current_song_x` (`songID` INTEGER, `id` INTEGER, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_artist` (`artistId` INTEGER, `artist` TEXT, PRIMARY KEY(`artistId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_folder` (`folderPath` TEXT NOT NULL, `folderName` TEXT, `isHidden` INTEGER NOT NULL, PRIMARY KEY(`folderPath`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_album` (`albumId` INTEGER NOT NULL, `album` TEXT, PRIMARY KEY(`albumId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_recent_played` (`id` INTEGER, `songId` INTEGER, `created_at` INTEGER, `createdAtDate` TEXT, `count` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`songId`) REFERENCES `table_song`(`songId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Same at-most-once rule per song for recent plays, under the index name
                // validation expects.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_table_recent_played_songId` ON `table_recent_played` (`songId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_genre` (`genreName` TEXT NOT NULL, PRIMARY KEY(`genreName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_day_listening` (`createdAt` TEXT NOT NULL, `totalListeningTime` INTEGER, PRIMARY KEY(`createdAt`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_renamed_song` (`songId` INTEGER NOT NULL, `renamedTitle` TEXT, `renamedArtist` TEXT, `renamedAlbum` TEXT, `renamedGenre` TEXT, `newThumbnail` TEXT, PRIMARY KEY(`songId`))");
                // Repeats table_song's columns but declares a single foreign key, to table_folder.
                db.execSQL("CREATE TABLE IF NOT EXISTS `hidden_songs_table` (`songId` INTEGER NOT NULL, `title` TEXT, `path` TEXT, `duration` TEXT, `durationWithLong` INTEGER, `size` TEXT, `pos` INTEGER, `artistId` INTEGER, `artist` TEXT, `albumId` INTEGER, `album` TEXT, `displayName` TEXT, `createdDateWithLong` INTEGER NOT NULL, `thumbnail` TEXT, `createdDate` TEXT, `folderName` TEXT, `folderPath` TEXT, `year` INTEGER, `isFavourite` INTEGER, `count` INTEGER, `uri` TEXT, `genreName` TEXT, PRIMARY KEY(`songId`), FOREIGN KEY(`folderPath`) REFERENCES `table_folder`(`folderPath`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Created before its parent table_folder_videos, which SQLite accepts because the
                // reference is only checked when rows are written.
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_videos` (`videoId` INTEGER NOT NULL, `title` TEXT, `path` TEXT, `duration` TEXT, `durationWithLong` INTEGER, `size` TEXT, `pos` INTEGER, `album` TEXT, `displayName` TEXT, `createdDateWithLong` INTEGER NOT NULL, `createdDate` TEXT, `folderName` TEXT, `folderPath` TEXT, `sizeInLong` INTEGER, `isFavourite` INTEGER, `isPlayed` INTEGER, `uri` TEXT, PRIMARY KEY(`videoId`), FOREIGN KEY(`folderPath`) REFERENCES `table_folder_videos`(`folderPath`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `table_folder_videos` (`folderPath` TEXT NOT NULL, `folderName` TEXT, PRIMARY KEY(`folderPath`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The media identity row, written with a hash string distinct from variant 0's.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bb0128c4905f1b5e39f7a1d8efd223a1')");
                return;
        }
    }

    /**
     * Drops every table of the chosen schema, then calls onDestructiveMigration on each registered
     * callback for the media variant. IF EXISTS lets it run on a file where only some tables were
     * ever created.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        int variant = this.variant;
        int index = 0;
        RoomDatabase database = this.database;
        switch (variant) {
            case 0:
                {
                    // Drops run in creation order. A table that is already missing is skipped
                    // rather than raising an error.
                    db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                    db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                    db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                    db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                    db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                    db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                    db.execSQL("DROP TABLE IF EXISTS `Preference`");
                    // The cast runs after the drops, so pairing variant 0 with any other database
                    // class fails with ClassCastException only after the WorkManager tables are
                    // already gone.
                    RoomDatabase roomDatabase = ((WorkDatabase_Impl)database);
                    // WorkDatabase_Impl keeps its callbacks protected (the library opens it with its own
                    // delegate), so this variant has none to visit.
                    List callbacks = null;
                    if (callbacks != null) {
                        int size = callbacks.size();
                        for ( ; index < size; index++) {
                            ((RoomDatabase.Callback) callbacks.get(index)).onDestructiveMigration(db);
                        }
                    }
                    return;
                }
            default:
                {
                    // Drops the same seventeen tables that createAllTables makes, in the same
                    // order.
                    db.execSQL("DROP TABLE IF EXISTS `table_song`");
                    db.execSQL("DROP TABLE IF EXISTS `table_favourite`");
                    db.execSQL("DROP TABLE IF EXISTS `table_playlist`");
                    db.execSQL("DROP TABLE IF EXISTS `table_song_pl_cross_ref`");
                    db.execSQL("DROP TABLE IF EXISTS `table_queue`");
                    db.execSQL("DROP TABLE IF EXISTS `table_current_song`");
                    db.execSQL("DROP TABLE IF EXISTS `table_current_song_x`");
                    db.execSQL("DROP TABLE IF EXISTS `table_artist`");
                    db.execSQL("DROP TABLE IF EXISTS `table_folder`");
                    db.execSQL("DROP TABLE IF EXISTS `table_album`");
                    db.execSQL("DROP TABLE IF EXISTS `table_recent_played`");
                    db.execSQL("DROP TABLE IF EXISTS `table_genre`");
                    db.execSQL("DROP TABLE IF EXISTS `table_day_listening`");
                    db.execSQL("DROP TABLE IF EXISTS `table_renamed_song`");
                    db.execSQL("DROP TABLE IF EXISTS `hidden_songs_table`");
                    db.execSQL("DROP TABLE IF EXISTS `table_videos`");
                    db.execSQL("DROP TABLE IF EXISTS `table_folder_videos`");
                    // Also cast after the drops, so a mismatched database fails only once the
                    // media tables have been removed.
                    MusicRoomDataBase_Impl roomDatabase = ((MusicRoomDataBase_Impl)database);
                    // The null check covers a database that has no callback list, in which case
                    // nothing is notified.
                    List callbacks = roomDatabase.getCallbacks();
                    if (callbacks != null) {
                        // size is read once before the loop, and index starts at 0 from the
                        // method's top. Each callback receives the same db, in list order, after
                        // all tables are gone.
                        int size = callbacks.size();
                        for ( ; index < size; index++) {
                            ((RoomDatabase.Callback) callbacks.get(index)).onDestructiveMigration(db);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Only forwards creation to registered callbacks. RoomOpenHelper runs createAllTables before
     * this, so the tables already exist when callbacks see db.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        int variant = this.variant;
        int index = 0;
        RoomDatabase database = this.database;
        switch (variant) {
            case 0:
                {
                    RoomDatabase roomDatabase = ((WorkDatabase_Impl)database);
                    // WorkDatabase_Impl keeps its callbacks protected (the library opens it with its own
                    // delegate), so this variant has none to visit.
                    List callbacks = null;
                    if (callbacks != null) {
                        int size = callbacks.size();
                        for ( ; index < size; index++) {
                            ((RoomDatabase.Callback) callbacks.get(index)).onCreate(db);
                        }
                    }
                    return;
                }
            default:
                {
                    // Cast before the loop, so a mismatched database throws ClassCastException
                    // before any callback runs.
                    MusicRoomDataBase_Impl roomDatabase = ((MusicRoomDataBase_Impl)database);
                    List callbacks = roomDatabase.getCallbacks();
                    if (callbacks != null) {
                        int size = callbacks.size();
                        // Callbacks are notified in list order with the freshly created db.
                        for ( ; index < size; index++) {
                            ((RoomDatabase.Callback) callbacks.get(index)).onCreate(db);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Runs on every open of a connection, for both new and existing files.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        int variant = this.variant;
        int index = 0;
        switch (variant) {
            case 0:
                {
                    RoomDatabase database = ((WorkDatabase_Impl)this.database);
                    // Foreign-key enforcement in SQLite is off by default and applies per
                    // connection, so it is switched on at every open. Without it the CASCADE
                    // clauses never fire.
                    db.execSQL("PRAGMA foreign_keys = ON");
                    // WorkDatabase_Impl keeps its connection, tracker and callbacks protected (the library opens it with its own
                    // delegate), so this variant has none to visit.
                    List callbacks = null;
                    if (callbacks != null) {
                        int size = callbacks.size();
                        for ( ; index < size; index++) {
                            ((RoomDatabase.Callback) callbacks.get(index)).onOpen(db);
                        }
                    }
                    return;
                }
            // Order matters here. The database object is first handed the connection, then foreign
            // keys are enabled, then the invalidation tracker is set up on that same connection,
            // and only then do callbacks run. As a result, their onOpen sees a fully prepared
            // database.
            default:
                {
                    ((MusicRoomDataBase_Impl)this.database).setDatabase(db);
                    // Without this, deleting a song would leave its favourite, queue,
                    // playlist-link and recent-played rows behind, because their cascades would
                    // not run.
                    db.execSQL("PRAGMA foreign_keys = ON");
                    ((MusicRoomDataBase_Impl)this.database).initInvalidationTracker(db);
                    // Callbacks are fetched after the tracker is initialised and run in list order
                    // with the open db.
                    List callbacks = ((MusicRoomDataBase_Impl)this.database).getCallbacks();
                    if (callbacks != null) {
                        int size = callbacks.size();
                        for ( ; index < size; index++) {
                            ((RoomDatabase.Callback) callbacks.get(index)).onOpen(db);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Empty for both variants, so nothing runs after migrations complete.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Both branches make the identical call with db before migrations run, so the variant makes no
     * difference to this step.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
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
     * Variant 0 checks seven WorkManager tables inline through nested else branches, each reached
     * only when every earlier table matched. Any other variant hands off to validateMusicTables.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        switch (variant) {
            case 0:
                {
                    // Composite key: work_spec_id at position 1 and prerequisite_id at 2, both
                    // notNull, matching PRIMARY KEY(`work_spec_id`, `prerequisite_id`).
                    HashMap dependencyColumns = new HashMap(2);
                    dependencyColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                    dependencyColumns.put("prerequisite_id", new TableInfo.Column("prerequisite_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY)); HashSet dependencyForeignKeys = new HashSet(2);
                    // Both keys point at WorkSpec.id and differ only in the local column, so the
                    // set holds two entries. Deleting a WorkSpec row removes every dependency in
                    // which it appears on either side.
                    dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                    dependencyForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"prerequisite_id"}), Arrays.asList(new String[]{"id"})));
                    HashSet dependencyIndices = new HashSet(2);
                    // These Index entries use the three-argument form, without sort orders and
                    // with unique false, matching the plain CREATE INDEX statements.
                    dependencyIndices.add(new TableInfo.Index("index_Dependency_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
                    dependencyIndices.add(new TableInfo.Index("index_Dependency_prerequisite_id", false, Arrays.asList(new String[]{"prerequisite_id"})));
                    TableInfo dependencyExpected = new TableInfo("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
                    TableInfo dependencyFound = TableInfo.read(db, "Dependency");
                    if (!dependencyExpected.equals(dependencyFound)) {
                        return new RoomOpenHelper.ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound);
                    } else {
                        // Capacity 25 equals the WorkSpec column count, and only id is in the key.
                        HashMap workSpecColumns = new HashMap(25);
                        workSpecColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("worker_class_name", new TableInfo.Column("worker_class_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        // The first of three nullable WorkSpec columns; the others are
                        // required_network_type and content_uri_triggers.
                        workSpecColumns.put("input_merger_class_name", new TableInfo.Column("input_merger_class_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("input", new TableInfo.Column("input", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("output", new TableInfo.Column("output", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("initial_delay", new TableInfo.Column("initial_delay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("interval_duration", new TableInfo.Column("interval_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("flex_duration", new TableInfo.Column("flex_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("run_attempt_count", new TableInfo.Column("run_attempt_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("backoff_policy", new TableInfo.Column("backoff_policy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("backoff_delay_duration", new TableInfo.Column("backoff_delay_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("period_start_time", new TableInfo.Column("period_start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("minimum_retention_duration", new TableInfo.Column("minimum_retention_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("schedule_requested_at", new TableInfo.Column("schedule_requested_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("run_in_foreground", new TableInfo.Column("run_in_foreground", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("out_of_quota_policy", new TableInfo.Column("out_of_quota_policy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("required_network_type", new TableInfo.Column("required_network_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("requires_charging", new TableInfo.Column("requires_charging", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("requires_device_idle", new TableInfo.Column("requires_device_idle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("requires_battery_not_low", new TableInfo.Column("requires_battery_not_low", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("requires_storage_not_low", new TableInfo.Column("requires_storage_not_low", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("trigger_content_update_delay", new TableInfo.Column("trigger_content_update_delay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("trigger_max_content_delay", new TableInfo.Column("trigger_max_content_delay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        workSpecColumns.put("content_uri_triggers", new TableInfo.Column("content_uri_triggers", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY)); HashSet workSpecForeignKeys = new HashSet(0);
                        HashSet workSpecIndices = new HashSet(2);
                        // Two non-unique single-column indices, named as in createAllTables;
                        // WorkSpec declares no foreign keys.
                        workSpecIndices.add(new TableInfo.Index("index_WorkSpec_schedule_requested_at", false, Arrays.asList(new String[]{"schedule_requested_at"})));
                        workSpecIndices.add(new TableInfo.Index("index_WorkSpec_period_start_time", false, Arrays.asList(new String[]{"period_start_time"})));
                        TableInfo workSpecExpected = new TableInfo("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                        TableInfo workSpecFound = TableInfo.read(db, "WorkSpec");
                        if (!workSpecExpected.equals(workSpecFound)) {
                            return new RoomOpenHelper.ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound);
                        } else {
                            HashMap workTagColumns = new HashMap(2);
                            // Composite key of tag at position 1 and work_spec_id at position 2,
                            // so a tag can be attached to many work items and one item can have
                            // many tags.
                            workTagColumns.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                            workTagColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY)); HashSet workTagForeignKeys = new HashSet(1);
                            workTagForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                            HashSet workTagIndices = new HashSet(1);
                            workTagIndices.add(new TableInfo.Index("index_WorkTag_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
                            TableInfo workTagExpected = new TableInfo("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                            TableInfo workTagFound = TableInfo.read(db, "WorkTag");
                            if (!workTagExpected.equals(workTagFound)) {
                                return new RoomOpenHelper.ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound);
                            } else {
                                HashMap systemIdInfoColumns = new HashMap(2);
                                // Single-column key on work_spec_id with one cascading foreign key
                                // and no index, so each WorkSpec has at most one row here.
                                systemIdInfoColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                                systemIdInfoColumns.put("system_id", new TableInfo.Column("system_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)); HashSet systemIdInfoForeignKeys = new HashSet(1);
                                systemIdInfoForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                                HashSet systemIdInfoIndices = new HashSet(0);
                                TableInfo systemIdInfoExpected = new TableInfo("SystemIdInfo", systemIdInfoColumns, systemIdInfoForeignKeys, systemIdInfoIndices);
                                TableInfo systemIdInfoFound = TableInfo.read(db, "SystemIdInfo");
                                if (!systemIdInfoExpected.equals(systemIdInfoFound)) {
                                    return new RoomOpenHelper.ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfoExpected + "\n Found:\n" + systemIdInfoFound);
                                } else {
                                    HashMap workNameColumns = new HashMap(2);
                                    // Same shape as WorkTag: composite key of name then
                                    // work_spec_id, a cascade to WorkSpec and a non-unique index
                                    // on work_spec_id.
                                    workNameColumns.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                                    workNameColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY)); HashSet workNameForeignKeys = new HashSet(1);
                                    workNameForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                                    HashSet workNameIndices = new HashSet(1);
                                    workNameIndices.add(new TableInfo.Index("index_WorkName_work_spec_id", false, Arrays.asList(new String[]{"work_spec_id"})));
                                    TableInfo workNameExpected = new TableInfo("WorkName", workNameColumns, workNameForeignKeys, workNameIndices);
                                    TableInfo workNameFound = TableInfo.read(db, "WorkName");
                                    if (!workNameExpected.equals(workNameFound)) {
                                        return new RoomOpenHelper.ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound);
                                    } else {
                                        HashMap workProgressColumns = new HashMap(2);
                                        // Keyed by work_spec_id alone with a notNull BLOB, so each
                                        // WorkSpec has at most one progress row, removed with it
                                        // by cascade.
                                        workProgressColumns.put("work_spec_id", new TableInfo.Column("work_spec_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                                        workProgressColumns.put("progress", new TableInfo.Column("progress", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY)); HashSet workProgressForeignKeys = new HashSet(1);
                                        workProgressForeignKeys.add(new TableInfo.ForeignKey("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                                        HashSet workProgressIndices = new HashSet(0);
                                        TableInfo workProgressExpected = new TableInfo("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices);
                                        TableInfo workProgressFound = TableInfo.read(db, "WorkProgress");
                                        if (!workProgressExpected.equals(workProgressFound)) {
                                            return new RoomOpenHelper.ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound);
                                        } else {
                                            HashMap preferenceColumns = new HashMap(2);
                                            // A notNull TEXT key with a nullable INTEGER value and
                                            // no foreign keys or indices.
                                            preferenceColumns.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                                            preferenceColumns.put("long_value", new TableInfo.Column("long_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)); HashSet preferenceForeignKeys = new HashSet(0);
                                            HashSet preferenceIndices = new HashSet(0);
                                            TableInfo preferenceExpected = new TableInfo("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices);
                                            TableInfo preferenceFound = TableInfo.read(db, "Preference");
                                            // Every path through case 0 ends in a return, so
                                            // control never falls through into the default branch.
                                            return !preferenceExpected.equals(preferenceFound) ? new RoomOpenHelper.ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound) : new RoomOpenHelper.ValidationResult(true, (String) null);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            default:
                // Any nonzero variant is checked table by table in validateMusicTables.
                return validateMusicTables(db);
        }
    }
}
