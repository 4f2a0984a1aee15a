/*
 * Packs the save arguments into a two-argument function object, so a coroutine launcher can call
 * it with a scope and a continuation. The completion given to the constructor is dropped.
 */
package app.profile;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import musicplayer.mp3player.audioplayer.newplayerx.profile.EditUserProfileActivity;

/** The profile editor's save job: writes the avatar bitmap into the file with saveProfilePhotoCoroutine. */
public final class SaveProfilePhotoCoroutine implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final Context context;
    public final File file;
    public final EditUserProfileActivity activity;

    public SaveProfilePhotoCoroutine(Bitmap bitmap, Context context, File file, EditUserProfileActivity activity, Continuation completion) {
        this.bitmap = bitmap;
        this.context = context;
        this.file = file;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope is ignored; the continuation passed at call time goes to
        // saveProfilePhotoCoroutine, and its return value, which may be the suspension marker, is
        // handed back to the caller.
        return SaveProfilePhotoCoroutineKt.saveProfilePhotoCoroutine(bitmap, context, file, activity, (Continuation) continuation);
    }
}
