/*
 * Caller identity built either from explicit values, which CallerValidator.validate checks after
 * the fields are set, or from a RemoteUserInfo, whose values are copied without that check.
 */
package session;

import android.media.session.MediaSessionManager;

import validation.CallerValidator;

public final class CallerInfo extends CallerIdentity {

    public CallerInfo(String packageName, int pid, int uid) {
        super(packageName, pid, uid);
        CallerValidator.validate(packageName, pid, uid);
    }

    public CallerInfo(MediaSessionManager.RemoteUserInfo remote) {
        super(remote.getPackageName(), remote.getPid(), remote.getUid());
    }
}
