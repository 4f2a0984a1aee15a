/*
 * Holds one DRM session that a manager acquires ahead of playback. acquire() schedules work on the
 * manager's playback handler, and the session handle is stored back into this object when that
 * work succeeds.
 */
package media.drm;

import android.os.Handler;

import playback.PlaybackUtils;
import tasks.IndexedTask;

public final class PreacquisitionSession implements SessionReference {
    /**
     * Filled in only when acquisition runs while the manager still has references and this object
     * is not released; otherwise it stays null.
     */
    public BottomNavBarBinding drmSession;
    public final AdScope request;
    /**
     * Checked before acquiring, so setting it before the scheduled work runs means no session is
     * acquired.
     */
    public boolean released;
    public final AdConfigManager manager;

    public PreacquisitionSession(AdConfigManager sessionManager, AdScope drmSessionRequest) {
        this.manager = sessionManager;
        this.request = drmSessionRequest;
    }

    @Override
    public final void acquire() {
        Handler handler = this.manager.playbackHandler;
        // Throws NullPointerException here if the manager has no playback handler yet, before
        // anything is posted.
        handler.getClass();
        // PlaybackUtils.postOrRun receives the handler, so the acquisition step goes through the
        // playback thread's handler.
        PlaybackUtils.postOrRun(handler, new IndexedTask(this, 14));
    }
}
