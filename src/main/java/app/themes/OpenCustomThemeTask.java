/*
 * Coroutine body that returns from the crop screen to ActivityCustomTheme. It starts that
 * activity, applies the fade transition and calls onBackPressed on the crop screen. Unlike the
 * out-of-frame path in CropImageClickListener, it adds no IMAGE_OUT_OF_FRAME extra. invoke creates
 * a fresh instance and runs invokeSuspend directly, so the whole body completes before invoke
 * returns Unit.
 */
package app.themes;

import android.content.Intent;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.playlist.UiHelpersKt;
import app.textappearance.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityCustomTheme;
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityZoomCropImage;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OpenCustomThemeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityZoomCropImage cropActivity;

    public OpenCustomThemeTask(ActivityZoomCropImage activity, Continuation continuation) {
        super(2, continuation);
        this.cropActivity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenCustomThemeTask(this.cropActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenCustomThemeTask openCustomThemeTask = (OpenCustomThemeTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        openCustomThemeTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ActivityZoomCropImage cropActivity = this.cropActivity;
        Intent intent = new Intent(cropActivity, ActivityCustomTheme.class);
        // CLEAR_TOP removes any activities above an existing ActivityCustomTheme in the task, so
        // returning there does not stack a second copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        cropActivity.startActivity(intent);
        UiHelpersKt.applyFadeTransition(cropActivity);
        cropActivity.onBackPressed();
        return Unit.INSTANCE;
    }
}
