/*
 * Coroutine body that saves a finished theme bitmap. It passes the activity, bitmap and outputFile
 * to UiHelpersKt.saveBitmapToFile, together with a CallbackDispatcher built from 18, the activity
 * and callbackFile. CustomThemeClickListener launches it on the IO dispatcher with both files
 * naming the CustomTheme folder. invoke creates a fresh instance through create and runs the body
 * directly, returning Unit.
 */
package app.themes;

import android.graphics.Bitmap;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.playlist.UiHelpersKt;
import app.callbacks2.CallbackDispatcher;
import app.textappearance.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

import kotlin.Unit;

import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityCustomTheme;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveCroppedThemeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityCustomTheme themeActivity;
    /**
     * The bitmap is the filtered copy drawn in CustomThemeClickListener, not the one shown on
     * screen.
     */
    public final Bitmap bitmap;
    public final File outputFile;
    public final File callbackFile;

    public SaveCroppedThemeTask(ActivityCustomTheme activity, Bitmap bitmap, File file, File file2, Continuation continuation) {
        super(2, continuation);
        this.themeActivity = activity;
        this.bitmap = bitmap;
        this.outputFile = file;
        this.callbackFile = file2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies all four fields, so every run writes the same bitmap to the same location.
        return new SaveCroppedThemeTask(this.themeActivity, this.bitmap, this.outputFile, this.callbackFile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveCroppedThemeTask saveCroppedThemeTask = (SaveCroppedThemeTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveCroppedThemeTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ActivityCustomTheme activityCustomTheme = this.themeActivity;
        UiHelpersKt.saveBitmapToFile(activityCustomTheme, this.bitmap, this.outputFile, new CallbackDispatcher(18, activityCustomTheme, this.callbackFile));
        return Unit.INSTANCE;
    }
}
