/*
 * Holds the id and name string resource of the playback notification channel; the constructor
 * fixes both values, and equality, hash code and text form are all built from these two fields.
 */
package playback.notification;

import musicplayer.mp3player.audioplayer.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelInfo {

    public final String channelId;
    public final int nameResId;


    public ChannelInfo() {
        this.channelId = "musicplayer.mp3player.audioplayer.channel.PLAYBACK";
        this.nameResId = R.string.music_player;
    }


    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChannelInfo)) {
            return false;
        } else {
            ChannelInfo that = (ChannelInfo) other;
            if (!Intrinsics.areEqual(this.channelId, that.channelId)) {
                return false;
            } else {
                return this.nameResId == that.nameResId;
            }
        }
    }

    public final int hashCode() {
        // Combines the two fields with multiplier 31, so equal objects always get equal hashes.
        return this.channelId.hashCode() * 31 + this.nameResId;
    }

    public final String toString() {
        return new StringBuilder("ChannelInfo(id=").append(this.channelId).append(", nameRes=").append(this.nameResId).append(')').toString();
    }
}
