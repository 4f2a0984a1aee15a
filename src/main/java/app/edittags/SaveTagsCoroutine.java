/*
 * A coroutine block passed as a Function2. The fields capture the edit-tags activity and the five
 * new tag values, and invoke hands them to saveSongMetadata together with the running
 * continuation. It returns whatever that call returns, which is either a result or a suspension
 * marker.
 */
package app.edittags;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import musicplayer.mp3player.audioplayer.newplayerx.editTags.EditTagsActivity;

/** The edit-tags save job: writes album, artist, genre, title and thumbnail with saveSongMetadata. */
public final class SaveTagsCoroutine implements Function2<Object, Object, Object> {
    public final EditTagsActivity activity;
    public final String album;
    public final String artist;
    public final String genre;
    public final String title;
    public final String thumbnail;

    public SaveTagsCoroutine(EditTagsActivity activity, String album, String artist, String genre, String title, String thumbnail, Continuation completion) {
        this.activity = activity;
        this.album = album;
        this.artist = artist;
        this.genre = genre;
        this.title = title;
        this.thumbnail = thumbnail;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope argument is not passed on; only the continuation is.
        return SongMetadataSaveCoroutineKt.saveSongMetadata(activity, album, artist, genre, title, thumbnail, (Continuation) continuation);
    }
}
