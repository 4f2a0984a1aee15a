/*
 * Runs one deferred action chosen by an integer type, using two untyped arguments that are cast to
 * whatever that branch expects. Most branches only unpack their arguments and call into the
 * player, DRM, extractor, surface, crop, ad or keyboard code. A few update state directly: they
 * swap output surfaces, refresh stream info and acquire a preacquired session. Pairing a type with
 * arguments of the wrong classes fails only when run() executes, with a ClassCastException.
 */
package media.drm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import analytics.ErrorEvent;
import analytics.EventCollector;
import analytics.EventInfo;
import analytics.MessageEvent;

import callbacks.ValueConsumer;

import com.takusemba.cropme.CropLayout;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.network.TpatSender;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.ActivityManager;

import config.Flags;

import kotlinx.coroutines.Dispatchers;

import crop.CropCallback;

import display.SurfaceBridge;

import app.edittags.CoverFileCoroutine;
import app.edittags.TaggedCallback;

import events.IndexedEvent;

import extractor.DurationOnlySource;
import extractor.DurationSource;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lists.ListUpdater;

import loader.UriLoader;

import musicplayer.mp3player.audioplayer.newplayerx.editTags.ActivityZoomCropImageEditTags;
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityZoomCropImage;

import playback.AdQueue;
import playback.PlaybackUtils;

import player.AudioPlayer;
import player.FormatInfo;
import player.PlayerCallbacks;

import render.FrameSize;
import render.RendererEventRelay;

import source.StreamPeriod;

import support.Checks;

import app.themes.ClearCroppedThemeCoroutine;

import upstream.ResultCallback;

import app.util.AndroidUtils;

import app.inflation.ViewInflater;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value without its own case falls through to the
     * keyboard-hiding default.
     */
    public final int type;
    public final Object arg1;
    public final Object arg2;

    public TaskRunnable(int type, Object obj, Object obj2) {
        this.type = type;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final void run() {
        // Defaults shared by branches: i is the data type used unless the stream is found to be
        // live, z is the live flag, and iBinder is the window token passed to the keyboard call.
        int i = 1;
        boolean z = false;
        IBinder iBinder = null;
        switch (this.type) {
            case 0:
                PreacquisitionSession preacquisitionSession = (PreacquisitionSession) this.arg1;
                FormatInfo format = (FormatInfo) this.arg2;
                AdConfigManager manager = preacquisitionSession.manager;
                // A zero reference count or a released reference means the acquisition is dropped
                // silently, so a release that happened before this ran leaves nothing acquired.
                if (manager.referenceCount != 0 && !preacquisitionSession.released) {
                    Looper looper = manager.playbackLooper;
                    // Throws NullPointerException if the manager has no playback looper.
                    looper.getClass();
                    preacquisitionSession.drmSession = manager.acquireSession(looper, preacquisitionSession.request, format, false);
                    // Tracked only after a successful acquire, so the list holds just references
                    // that own a session.
                    manager.preacquiredSessions.add(preacquisitionSession);
                    return;
                }
                return;
            case 1:
                StreamPeriod period = (StreamPeriod) this.arg1;
                DurationSource durationSource = (DurationSource) this.arg2;
                // When stream headers are present, the given source is not used for seeking; a
                // duration-only source with the unset sentinel takes its place, but the real
                // duration below still comes from the given source.
                if (period.streamHeaders == null) {
                    period.seekSource = durationSource;
                } else {
                    period.seekSource = new DurationOnlySource(-9223372036854775807L);
                }
                period.durationUs = durationSource.getDurationUs();
                // Live means both an unknown content length (-1) and a duration equal to the
                // sentinel. Example: contentLength -1 with that duration gives isLive true and
                // dataType 7; any known length or duration gives dataType 1.
                if (period.contentLength == -1 && durationSource.getDurationUs() == -9223372036854775807L) {
                    z = true;
                }
                period.isLive = z;
                if (z) {
                    i = 7;
                }
                period.dataType = i;
                // The seekable flag is read from the original source even when seeking was
                // replaced above.
                period.listener.onSourceInfoRefreshed(period.durationUs, durationSource.isSeekable(), period.isLive);
                // Loading starts only for a period that has not been prepared yet.
                if (!period.prepared) {
                    period.startLoading();
                    return;
                }
                return;
            case 2:
                ViewInflater.inflate(((androidx.appcompat.widget.y_2) this.arg1).d);
                int i4 = Flags.level;
                throw null;
            case 3:
                UriLoader uriLoader = (UriLoader) this.arg1;
                Uri uri = (Uri) this.arg2;
                // The loading flag is reset before the call, so load() sees no load in progress.
                uriLoader.loading = false;
                uriLoader.load(uri);
                return;
            case 4:
                ListUpdater.update((ListUpdater) this.arg1, (List) this.arg2);
                return;
            case 5:
                AdQueue queue = (AdQueue) this.arg1;
                ((ResultCallback) this.arg2).onResult(queue.getResult());
                return;
            case 6:
                RendererEventRelay podManager = (RendererEventRelay) this.arg1;
                String str = (String) this.arg2;
                // The getClass() calls here and in the next two branches throw
                // NullPointerException early if the relay is null.
                podManager.getClass();
                int i5 = PlaybackUtils.apiLevel;
                EventCollector collector = (EventCollector) ((PlayerCallbacks) podManager.listener).player.analytics;
                EventInfo eventInfo = collector.createEventInfo();
                // Forwards the message string to the player's analytics collector as event code
                // 1019, stamped with freshly created event info.
                collector.dispatch(eventInfo, 1019, new MessageEvent(eventInfo, str, 0));
                return;
            case 7:
                RendererEventRelay podManager2 = (RendererEventRelay) this.arg1;
                FrameSize adGroupHolder = (FrameSize) this.arg2;
                podManager2.getClass();
                int i6 = PlaybackUtils.apiLevel;
                AudioPlayer audioPlayer = ((PlayerCallbacks) podManager2.listener).player;
                // The frame size is stored on the player before listeners are notified, so
                // listeners that read it back see the new value.
                audioPlayer.frameSize = adGroupHolder;
                audioPlayer.listeners.sendEvent(25, new IndexedEvent(adGroupHolder, 18));
                return;
            case 8:
                RendererEventRelay podManager3 = (RendererEventRelay) this.arg1;
                Exception exc = (Exception) this.arg2;
                podManager3.getClass();
                int i7 = PlaybackUtils.apiLevel;
                EventCollector collector2 = (EventCollector) ((PlayerCallbacks) podManager3.listener).player.analytics;
                EventInfo eventInfo2 = collector2.createEventInfo();
                // The same analytics path as the message branch, but the exception goes out as
                // event code 1030.
                collector2.dispatch(eventInfo2, 1030, new ErrorEvent(eventInfo2, exc, 0));
                return;
            case 9:
                SurfaceBridge bridge = (SurfaceBridge) this.arg1;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.arg2;
                // The old texture and surface are kept so they can be released once every player
                // has moved off them.
                SurfaceTexture surfaceTexture2 = bridge.surfaceTexture;
                Surface surface = bridge.surface;
                Surface surface2 = new Surface(surfaceTexture);
                bridge.surfaceTexture = surfaceTexture;
                bridge.surface = surface2;
                Iterator<PlayerCallbacks> it = bridge.listeners.iterator();
                while (it.hasNext()) {
                    // Each registered player is switched to the new surface before the old one is
                    // freed, so none is left rendering into a released surface.
                    it.next().player.setOutputSurface(surface2);
                }
                // Both are null on the first swap, so nothing is released then.
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            case 10:
                CropLayout cropLayout = (CropLayout) this.arg1;
                Bitmap bitmap = (Bitmap) this.arg2;
                Checks.requireParameter(cropLayout, "this$0");
                // The listener list is a copy-on-write list, so callbacks can be added or removed
                // while this loop runs.
                for (CropCallback callback : (CopyOnWriteArrayList<CropCallback>) cropLayout.f) {
                    // Throws on the first callback if the crop produced no bitmap; with no
                    // callbacks registered, a null bitmap passes unnoticed.
                    Checks.requireNotNull(bitmap);
                    TaggedCallback callback2 = (TaggedCallback) callback;
                    // Tag 0 routes to the tag-editing crop screen; every other tag routes to the
                    // theme crop screen.
                    switch (callback2.type) {
                        case 0:
                            ActivityZoomCropImageEditTags activity = (ActivityZoomCropImageEditTags) callback2.owner;
                            // The isCropping flag makes a repeated success callback start no
                            // second save job for the same activity.
                            if (!activity.isCropping) {
                                activity.isCropping = true;
                                AndroidUtils.logError("on success");
                                // The cover save runs as a coroutine on the IO dispatcher, so
                                // writing the bitmap stays off the main thread.
                                Checks.launchJob(com.bumptech.glide.f_2.u(activity), Dispatchers.getIO(), 0, new CoverFileCoroutine(activity, bitmap, null), 2);
                                break;
                            } else {
                                continue;
                            }
                        default:
                            ActivityZoomCropImage activity2 = (ActivityZoomCropImage) callback2.owner;
                            if (!activity2.isCropping) {
                                activity2.isCropping = true;
                                AndroidUtils.logError("on success");
                                // The same guard and IO launch as above, but the job saves a
                                // cropped theme image.
                                Checks.launchJob(com.bumptech.glide.f_2.u(activity2), Dispatchers.getIO(), 0, new ClearCroppedThemeCoroutine(activity2, bitmap, null), 2);
                                break;
                            } else {
                                continue;
                            }
                    }
                }
                return;
            case 11:
                // Cases 11 to 19 each cast their two arguments and pass them to a single static
                // helper; this runnable adds no logic of its own to them.
                BannerAdImpl$adPlayCallback$1.e((BannerAdImpl) this.arg1, (VungleError) this.arg2);
                return;
            case 12:
                VungleInitializer.a((VungleInitializer) this.arg1, (VungleError) this.arg2);
                return;
            case 13:
                BaseAdLoader$assetDownloadListener$1.b((BaseAdLoader) this.arg1, (com.vungle.ads.internal.downloader.DownloadRequest) this.arg2);
                return;
            case 14:
                TpatSender.b((TpatSender) this.arg1, (String) this.arg2);
                return;
            case 15:
                FilePreferences.a((FilePreferences) this.arg1, (Serializable) this.arg2);
                return;
            case 16:
                AndroidPlatform.b((AndroidPlatform) this.arg1, (ValueConsumer) this.arg2);
                return;
            case 17:
                UnclosedAdDetector.b((UnclosedAdDetector) this.arg1, (String) this.arg2);
                return;
            case 18:
                VungleWebClient.b((VungleWebClient) this.arg1, (WebView) this.arg2);
                return;
            case 19:
                // The only delegating branch that passes the context first and the receiver
                // second.
                ActivityManager.a((Context) this.arg1, (ActivityManager) this.arg2);
                return;
            default:
                InputMethodManager inputMethodManager = (InputMethodManager) this.arg1;
                Activity activity3 = (Activity) this.arg2;
                Checks.requireParameter(inputMethodManager, "$imm");
                Checks.requireParameter(activity3, "$this_hideKeyboard");
                View currentFocus = activity3.getCurrentFocus();
                // Uses the focused view's window token, or null when nothing has focus.
                inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
                // The focus is read again rather than reused; the token found is passed to the
                // input-method-side hide call.
                View currentFocus2 = activity3.getCurrentFocus();
                if (currentFocus2 != null) {
                    iBinder = currentFocus2.getWindowToken();
                }
                inputMethodManager.hideSoftInputFromInputMethod(iBinder, 0);
                return;
        }
    }
}
