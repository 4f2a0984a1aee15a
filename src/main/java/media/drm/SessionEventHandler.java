/*
 * Receives main-looper messages whose payload is a DRM session id and routes them to the matching
 * session in the manager's list. Only message code 2 has an effect: it makes a matching session
 * request a license again, provided that session is in mode 0 and state 4.
 */
package media.drm;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Arrays;

import playback.PlaybackUtils;

public final class SessionEventHandler extends Handler {
    public final AdConfigManager manager;

    public SessionEventHandler(AdConfigManager sessionManager, Looper mainLooper) {
        super(mainLooper);
        this.manager = sessionManager;
    }

    @Override
    public final void handleMessage(Message message) {
        // Messages without a byte-array session id are ignored.
        byte[] byteArray = (byte[]) message.obj;
        if (byteArray == null) {
            return;
        }
        for (MusicPlayer defaultDrmSession : (ArrayList<MusicPlayer>) manager.sessions) {
            // Ids are compared by content, because the message carries its own array instance.
            if (Arrays.equals(defaultDrmSession.sessionId, byteArray)) {
                // Any other message code, mode or state ends the search at the first matching id
                // without acting.
                if (message.what == 2 && defaultDrmSession.mode == 0 && defaultDrmSession.state == 4) {
                    int i = PlaybackUtils.apiLevel;
                    defaultDrmSession.requestLicense(false);
                    break;
                }
                break;
            }
        }
    }
}
