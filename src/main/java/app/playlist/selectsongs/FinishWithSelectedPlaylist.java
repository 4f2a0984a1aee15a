/*
 * Leaves the select-songs screen through onBackPressed(). When the activity was opened for a new
 * playlist, it first sets a result intent whose extras hold the playlist id under playlist_id_key.
 * Like the other select-songs lambdas, it runs with no suspension point and returns Unit.
 */
package app.playlist.selectsongs;

import android.content.Intent;
import android.os.Bundle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs;

public final class FinishWithSelectedPlaylist extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivitySelectSongs activity;

    public FinishWithSelectedPlaylist(ActivitySelectSongs activitySelectSongs, Continuation continuation) {
        super(2, continuation);
        this.activity = activitySelectSongs;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per launch, holding the same activity.
        return new FinishWithSelectedPlaylist(this.activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FinishWithSelectedPlaylist)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(invokeSuspend);
        ActivitySelectSongs activitySelectSongs = this.activity;
        Boolean bool = Boolean.TRUE;
        // areEqual against Boolean.TRUE is null-safe: a null or false comingFromNewPlaylist takes
        // the plain back path with no result set.
        if (Intrinsics.areEqual(activitySelectSongs.comingFromNewPlaylist, bool)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            ActivitySelectSongs activitySelectSongs2 = this.activity;
            Long playlistId = activitySelectSongs2.playlistId;
            // Throws NullPointerException if playlistId is null, before any result is set.
            Intrinsics.checkNotNull(playlistId);
            bundle.putLong("playlist_id_key", playlistId);
            intent.putExtras(bundle);
            // Result code 1 with the id in the extras; setResult comes before onBackPressed so the
            // result is in place when the activity closes.
            activitySelectSongs2.setResult(1, intent);
            this.activity.onBackPressed();
        } else {
            this.activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
