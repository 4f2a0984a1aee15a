/*
 * Coroutine body that queues a Glide load of the song's thumbnail as a center-cropped bitmap,
 * cached on disk in full. It routes the outcome through ArtLoadListener in mode 0, which sets the
 * notification art or falls back to the default image.
 */
package app.playback.session;

import com.bumptech.glide.RequestBuilder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX;

import playback.notification.PlaybackNotification;

import kotlin.jvm.functions.Function2;

public final class LoadSongArtTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicPlayerServiceX service;
    public final AudioModel song;
    public final PlaybackNotification artHolder;

    /**
     * The notification argument is kept as artHolder and passed to the listener, which both writes
     * art into it and triggers its update.
     */
    public LoadSongArtTask(MusicPlayerServiceX service, AudioModel song, PlaybackNotification notification, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.song = song;
        this.artHolder = notification;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadSongArtTask(this.service, this.song, this.artHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the apply tasks, invoke hands back invokeSuspend's result, which is the future
        // from submit.
        return ((LoadSongArtTask) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        w8.c_2.G0(obj);
        // submit does not wait for the image; the listener applies the art or the default whenever
        // Glide finishes the load.
        return ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this.service).asBitmap().load(this.song.getThumbnail()).centerCrop())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).addListener(new ArtLoadListener(this.artHolder, this.service, 0)).submit();
    }
}
