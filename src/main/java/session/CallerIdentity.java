/*
 * Identifies a caller by package name, pid and uid, with a pid below zero meaning unknown.
 * Equality lets an unknown pid match any pid.
 */
package session;

import android.text.TextUtils;

import java.util.Objects;

public class CallerIdentity {
    public final String packageName;
    public final int pid;
    public final int uid;

    public CallerIdentity(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    /**
     * Example: ("pkg", -1, 10) equals ("pkg", 1234, 10), but ("pkg", 5, 10) does not equal ("pkg",
     * 6, 10); the uid and package must always match, with TextUtils.equals letting two null names
     * match.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean pidMatches;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallerIdentity)) {
            return false;
        }
        CallerIdentity callerIdentity = (CallerIdentity) obj;
        int otherUid = callerIdentity.uid;
        String name = this.packageName;
        int ownUid = this.uid;
        int ownPid = this.pid;
        // The pid only counts when both sides know it.
        if (ownPid >= 0 && callerIdentity.pid >= 0) {
            pidMatches = ownPid == callerIdentity.pid;
        } else {
            pidMatches = true;
        }
        if (TextUtils.equals(name, callerIdentity.packageName) && pidMatches && ownUid == otherUid) {
            return true;
        }
        return false;
    }

    /**
     * The pid is left out because equals may ignore it, and equal objects must hash alike.
     */
    @Override
    public final int hashCode() {
        String name = this.packageName;
        return Objects.hash(name, Integer.valueOf(this.uid));
    }
}
