/*
 * Each query builds its table afresh from the folder's files, not from a database kept by the
 * platform's media scanner, and each uri without a video segment gets the audio table.
 */
package mediastore;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the phone's media provider (authority "media"), which Robolectric lacks. It serves
 * MediaStore audio and video rows computed from the real files under one folder: path, names,
 * size, dates, mime type by extension, and the duration where the file's format gives it (WAV,
 * MP4/M4A/3GP/MOV, MP3), and the title, artist, album and genre tags where the file carries them
 * (a WAV's LIST/INFO chunk, an MP3's ID3v2 text frames) as the media scanner reads them. Queries
 * run on an in-memory SQLite table, so any projection, selection
 * and sort order work. Point it at a folder with {@link #setFolder(File)}, then install it with
 * Robolectric.setupContentProvider(MediaStoreStandIn.class, "media").
 */
public final class MediaStoreStandIn extends ContentProvider {
    private static volatile File folder;

    private static final List<String> AUDIO = Arrays.asList("mp3", "m4a", "aac", "wav", "ogg", "oga", "flac", "opus", "amr", "wma", "mid");
    private static final List<String> VIDEO = Arrays.asList("mp4", "mkv", "webm", "3gp", "avi", "mov", "m4v", "ts", "wmv", "flv");

    private static final String COLUMNS = "_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT, _size INTEGER,"
            + " mime_type TEXT, date_added INTEGER, date_modified INTEGER, duration INTEGER, artist TEXT, artist_id INTEGER,"
            + " album TEXT, album_id INTEGER, bucket_id TEXT, bucket_display_name TEXT, relative_path TEXT, year INTEGER,"
            + " genre TEXT, is_music INTEGER, media_type INTEGER, width INTEGER, height INTEGER, resolution TEXT";

    /** The folder whose files the provider serves; null serves nothing. */
    public static void setFolder(File mediaFolder) {
        folder = mediaFolder;
    }

    public static File getFolder() {
        return folder;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        boolean video = isVideo(uri);
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE media (" + COLUMNS + ")");
        for (File file : files(video)) {
            db.insert("media", null, row(file, video));
        }
        String where = selection;
        String[] args = selectionArgs;
        long id = idOf(uri);
        if (id >= 0) {
            where = where == null ? "_id=" + id : "(" + where + ") AND _id=" + id;
        }
        Cursor rows = db.query("media", projection, where, args, null, null, sortOrder);
        try {
            MatrixCursor copy = new MatrixCursor(rows.getColumnNames(), rows.getCount());
            while (rows.moveToNext()) {
                Object[] values = new Object[rows.getColumnCount()];
                for (int i = 0; i < values.length; i++) {
                    switch (rows.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER: values[i] = rows.getLong(i); break;
                        case Cursor.FIELD_TYPE_FLOAT: values[i] = rows.getDouble(i); break;
                        case Cursor.FIELD_TYPE_NULL: values[i] = null; break;
                        default: values[i] = rows.getString(i);
                    }
                }
                copy.addRow(values);
            }
            return copy;
        } finally {
            rows.close();
            db.close();
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = idOf(uri);
        for (File file : files(isVideo(uri))) {
            if (idOf(file) == id) {
                // Opens read-only whatever the mode asks, whereas the platform provider also opens
                // for writing when the caller may write the item.
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public String getType(Uri uri) {
        return isVideo(uri) ? "vnd.android.cursor.dir/video" : "vnd.android.cursor.dir/audio";
    }

    /**
     * Adds no row and returns null, whereas the platform provider inserts the item and returns its
     * uri.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    /** The items of the last delete request (MediaStore.createDeleteRequest) that the user has yet to answer. */
    private static volatile List<Uri> deleteRequest = new ArrayList<>();

    /**
     * MediaStore.createDeleteRequest: the phone keeps the items and answers with the pending intent of
     * its confirm dialog; {@link #confirmDeleteRequest()} is the user's OK there.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method) || extras == null) {
            return super.call(method, arg, extras);
        }
        ClipData items = extras.getParcelable("clip_data");
        List<Uri> uris = new ArrayList<>();
        for (int i = 0; items != null && i < items.getItemCount(); i++) {
            uris.add(items.getItemAt(i).getUri());
        }
        deleteRequest = uris;
        Bundle result = new Bundle();
        // Sending this pending intent shows no platform dialog and deletes nothing; files go only
        // when confirmDeleteRequest runs, and each request replaces the last.
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0,
                new Intent("mediastore.CONFIRM_DELETE"), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    /** The user's OK on the phone's delete dialog: the files of the last delete request are deleted. */
    public static void confirmDeleteRequest() {
        for (Uri uri : deleteRequest) {
            for (File file : files(isVideo(uri))) {
                if (idOf(file) == idOf(uri)) {
                    file.delete();
                }
            }
        }
        deleteRequest = new ArrayList<>();
    }

    /**
     * Deletes nothing and returns 0, whereas the platform provider removes the matching items the
     * caller may delete.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * Changes nothing and returns 0, whereas the platform provider updates the matching rows.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * Album, artist, genre and playlist uris and the files table get track rows here, whereas the
     * platform provider serves each its own table.
     */
    private static boolean isVideo(Uri uri) {
        return uri.getPathSegments().contains("video");
    }

    /** The row id at the end of an item uri, or -1 for a table uri. */
    private static long idOf(Uri uri) {
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            return Long.parseLong(last);
        }
        return -1;
    }

    /**
     * Row ids come from the path's hash and stay stable while the path does, whereas the platform
     * provider numbers rows in insertion order.
     */
    private static long idOf(File file) {
        return file.getAbsolutePath().hashCode() & 0x7fffffffL;
    }

    private static List<File> files(boolean video) {
        List<File> found = new ArrayList<>();
        File root = folder;
        if (root != null) {
            collect(root, video ? VIDEO : AUDIO, found);
        }
        return found;
    }

    /**
     * Every subfolder is searched, even one holding a .nomedia file, which the platform's scanner
     * leaves out.
     */
    private static void collect(File dir, List<String> extensions, List<File> found) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, extensions, found);
            } else if (extensions.contains(extension(child))) {
                found.add(child);
            }
        }
    }

    private static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static ContentValues row(File file, boolean video) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File parent = file.getParentFile();
        String bucket = parent == null ? "" : parent.getName();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns._ID, idOf(file));
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        java.util.Map<String, String> tags = video ? new java.util.HashMap<>() : tags(file);
        String artist = tags.getOrDefault("artist", "<unknown>");
        String album = tags.getOrDefault("album", bucket);
        values.put(MediaStore.MediaColumns.TITLE, tags.getOrDefault("title", dot > 0 ? name.substring(0, dot) : name));
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType(file, video));
        // Both dates come from the file's last change, whereas the platform provider sets
        // date_added when it first records the item.
        values.put(MediaStore.MediaColumns.DATE_ADDED, file.lastModified() / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        values.put("duration", duration(file));
        values.put("artist", artist);
        values.put("artist_id", artist.hashCode() & 0x7fffffffL);
        values.put("album", album);
        // as the phone's provider keys an album without album artist: its name within its folder
        values.put("album_id", ((parent == null ? "" : parent.getAbsolutePath()) + "/" + album).hashCode() & 0x7fffffffL);
        values.put("bucket_id", String.valueOf(parent == null ? 0 : parent.getAbsolutePath().hashCode()));
        values.put("bucket_display_name", bucket);
        // Only the parent folder's name, so a file under Music/Rock gets Rock/ here, not
        // Music/Rock/ as the platform provider gives.
        values.put("relative_path", bucket + "/");
        values.putNull("year");
        values.put("genre", tags.get("genre"));
        // Every audio file counts as music, whereas the platform's scanner clears the flag for
        // files in folders such as Ringtones, Notifications or Alarms.
        values.put("is_music", video ? 0 : 1);
        values.put("media_type", video ? 3 : 2);
        return values;
    }

    private static String mimeType(File file, boolean video) {
        switch (extension(file)) {
            case "mp3": return "audio/mpeg";
            case "m4a": return "audio/mp4";
            case "aac": return "audio/aac";
            case "wav": return "audio/x-wav";
            case "ogg":
            case "oga": return "audio/ogg";
            case "flac": return "audio/flac";
            case "opus": return "audio/opus";
            case "amr": return "audio/amr";
            case "mp4":
            case "m4v": return "video/mp4";
            case "mkv": return "video/x-matroska";
            case "webm": return "video/webm";
            case "3gp": return video ? "video/3gpp" : "audio/3gpp";
            case "avi": return "video/avi";
            case "mov": return "video/quicktime";
            default: return video ? "video/*" : "audio/*";
        }
    }

    /** Duration in ms read from the file's header, or 0 where its format does not give it. */
    static long duration(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            switch (extension(file)) {
                case "wav": return wavDuration(in);
                case "mp4":
                case "m4a":
                case "m4v":
                case "3gp":
                case "mov": return mp4Duration(in, 0, in.length());
                case "mp3": return mp3Duration(in);
                // Every other format reads as 0, whereas the platform's scanner gives the duration
                // of each format it decodes.
                default: return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /** The title, artist, album and genre tags of a WAV (LIST/INFO) or MP3 (ID3v2) file, those it has. */
    static java.util.Map<String, String> tags(File file) {
        java.util.Map<String, String> tags = new java.util.HashMap<>();
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            // Only WAV and MP3 tags are read, so an M4A, FLAC or OGG file shows its file name and
            // no artist, unlike on a phone.
            if (extension(file).equals("wav")) {
                wavTags(in, tags);
            } else if (extension(file).equals("mp3")) {
                id3Tags(in, tags);
            }
        } catch (IOException | RuntimeException e) {
            // a file without readable tags shows its file name, as on a phone
        }
        return tags;
    }

    private static void wavTags(RandomAccessFile in, java.util.Map<String, String> tags) throws IOException {
        in.seek(12);
        while (in.getFilePointer() + 8 <= in.length()) {
            byte[] id = new byte[4];
            in.readFully(id);
            long size = le32(in) & 0xffffffffL;
            long next = in.getFilePointer() + size + (size & 1);
            byte[] type = new byte[4];
            if (new String(id, "US-ASCII").equals("LIST") && size >= 4) {
                in.readFully(type);
                if (new String(type, "US-ASCII").equals("INFO")) {
                    while (in.getFilePointer() + 8 <= next) {
                        in.readFully(id);
                        int length = le32(in);
                        byte[] text = new byte[length];
                        in.readFully(text);
                        if ((length & 1) == 1) in.skipBytes(1);
                        String key = INFO_KEYS.get(new String(id, "US-ASCII"));
                        String value = new String(text, "UTF-8").replace("\0", "").trim();
                        if (key != null && !value.isEmpty()) tags.put(key, value);
                    }
                }
            }
            in.seek(next);
        }
    }

    private static final java.util.Map<String, String> INFO_KEYS = java.util.Map.of("INAM", "title", "IART", "artist", "IPRD", "album", "IGNR", "genre");
    private static final java.util.Map<String, String> ID3_KEYS = java.util.Map.of("TIT2", "title", "TPE1", "artist", "TALB", "album", "TCON", "genre");

    /** ID3v2.3/2.4 text frames (encodings ISO-8859-1, UTF-16 and UTF-8). */
    private static void id3Tags(RandomAccessFile in, java.util.Map<String, String> tags) throws IOException {
        byte[] head = new byte[10];
        in.readFully(head);
        if (head[0] != 'I' || head[1] != 'D' || head[2] != '3' || head[3] < 3) return;
        long end = 10 + (((head[6] & 0x7f) << 21) | ((head[7] & 0x7f) << 14) | ((head[8] & 0x7f) << 7) | (head[9] & 0x7f));
        while (in.getFilePointer() + 10 <= end) {
            byte[] id = new byte[4];
            in.readFully(id);
            int b0 = in.read(), b1 = in.read(), b2 = in.read(), b3 = in.read();
            int size = head[3] == 4 ? (b0 << 21) | (b1 << 14) | (b2 << 7) | b3 : (b0 << 24) | (b1 << 16) | (b2 << 8) | b3;
            in.skipBytes(2);
            if (id[0] == 0 || size <= 0) return;
            byte[] frame = new byte[size];
            in.readFully(frame);
            String key = ID3_KEYS.get(new String(id, "US-ASCII"));
            if (key != null) {
                String charset = frame[0] == 1 ? "UTF-16" : frame[0] == 2 ? "UTF-16BE" : frame[0] == 3 ? "UTF-8" : "ISO-8859-1";
                String value = new String(frame, 1, size - 1, charset).replace("\0", "").trim();
                if (!value.isEmpty()) tags.put(key, value);
            }
        }
    }

    private static int le32(RandomAccessFile in) throws IOException {
        int b0 = in.read(), b1 = in.read(), b2 = in.read(), b3 = in.read();
        return b0 | (b1 << 8) | (b2 << 16) | (b3 << 24);
    }

    private static long wavDuration(RandomAccessFile in) throws IOException {
        in.seek(12);
        long byteRate = 0;
        while (in.getFilePointer() + 8 <= in.length()) {
            byte[] id = new byte[4];
            in.readFully(id);
            long size = le32(in) & 0xffffffffL;
            String chunk = new String(id, "US-ASCII");
            if (chunk.equals("fmt ")) {
                long start = in.getFilePointer();
                in.seek(start + 8);
                byteRate = le32(in) & 0xffffffffL;
                in.seek(start + size + (size & 1));
            } else if (chunk.equals("data")) {
                return byteRate == 0 ? 0 : size * 1000 / byteRate;
            } else {
                in.seek(in.getFilePointer() + size + (size & 1));
            }
        }
        return 0;
    }

    /** Reads mvhd's duration/timescale inside moov. */
    private static long mp4Duration(RandomAccessFile in, long start, long end) throws IOException {
        long pos = start;
        while (pos + 8 <= end) {
            in.seek(pos);
            long size = in.readInt() & 0xffffffffL;
            byte[] type = new byte[4];
            in.readFully(type);
            String box = new String(type, "US-ASCII");
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            } else if (size == 0) {
                size = end - pos;
            }
            if (size < header) {
                return 0;
            }
            if (box.equals("moov")) {
                return mp4Duration(in, pos + header, pos + size);
            }
            if (box.equals("mvhd")) {
                int version = in.read();
                in.skipBytes(3);
                if (version == 1) {
                    in.skipBytes(16);
                    long timescale = in.readInt() & 0xffffffffL;
                    long duration = in.readLong();
                    return timescale == 0 ? 0 : duration * 1000 / timescale;
                }
                in.skipBytes(8);
                long timescale = in.readInt() & 0xffffffffL;
                long duration = in.readInt() & 0xffffffffL;
                return timescale == 0 ? 0 : duration * 1000 / timescale;
            }
            pos += size;
        }
        return 0;
    }

    private static final int[] MPEG1_L3_KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0};
    private static final int[] MPEG2_L3_KBPS = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160, 0};

    /** Audio bytes after the ID3v2 tag divided by the first frame's bit rate (exact for CBR). */
    private static long mp3Duration(RandomAccessFile in) throws IOException {
        long start = 0;
        byte[] head = new byte[10];
        in.readFully(head);
        if (head[0] == 'I' && head[1] == 'D' && head[2] == '3') {
            start = 10 + (((head[6] & 0x7f) << 21) | ((head[7] & 0x7f) << 14) | ((head[8] & 0x7f) << 7) | (head[9] & 0x7f));
        }
        in.seek(start);
        for (long pos = start; pos + 4 <= in.length() && pos < start + 65536; pos++) {
            in.seek(pos);
            int b1 = in.read(), b2 = in.read(), b3 = in.read();
            if (b1 == 0xff && (b2 & 0xe0) == 0xe0 && (b2 & 0x06) == 0x02) {
                boolean mpeg1 = (b2 & 0x18) == 0x18;
                int kbps = (mpeg1 ? MPEG1_L3_KBPS : MPEG2_L3_KBPS)[(b3 >> 4) & 0x0f];
                if (kbps == 0) {
                    continue;
                }
                return (in.length() - pos) * 8 / kbps;
            }
        }
        return 0;
    }

    /** The content uri of an audio or video file served by this provider. */
    public static Uri uriOf(File file, boolean video) {
        Uri table = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        return ContentUris.withAppendedId(table, idOf(file));
    }
}
