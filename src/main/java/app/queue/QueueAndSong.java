/*
 * Pairs a queue entry with its song. Equality and hashing cover both parts, so two pairs match
 * only when the queue model and the song both match.
 */
package app.queue;

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

import runtime.Checks;

public final class QueueAndSong {
    public final QueueModel queueModel;
    public final AudioModel song;

    public QueueAndSong(QueueModel queueModel, AudioModel song) {
        this.queueModel = queueModel;
        this.song = song;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QueueAndSong)) {
            return false;
        } else {
            QueueAndSong pair = (QueueAndSong) other;
            if (!Checks.areEqual(this.queueModel, pair.queueModel)) {
                return false;
            } else if (!Checks.areEqual(this.song, pair.song)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Computes `queueModel.hashCode() * 31 + song.hashCode()`; it calls `hashCode()` on both
     * fields directly, so both must be non-null whenever the pair is hashed.
     */
    @Override
    public final int hashCode() {
        int hash = this.queueModel.hashCode() * 31;
        hash += this.song.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "QueueAndSong(queueModel=" + this.queueModel + ", song=" + this.song + ")";
    }
}
