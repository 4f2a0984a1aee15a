/*
 * Holds one queue entry: a required song id and a nullable `id`. `equals` compares both fields,
 * and `hashCode` combines them.
 */
package app.queue;

import runtime.Checks;

public final class QueueModel {
    public final long songId;
    public final Long id;

    public QueueModel(Long id, long songId) {
        this.songId = songId;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof QueueModel)) {
                return false;
            } else {
                QueueModel model = (QueueModel) other;
                if (this.songId != model.songId) {
                    return false;
                } else if (!Checks.areEqual(this.id, model.id)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * `songHash` folds the 64-bit song id the same way `Long.hashCode` does, and a null `id`
         * counts as 0. For example, songId=5 with id=null gives `5*31 + 0 = 155`.
         */
        @Override
        public final int hashCode() {
            long songId = this.songId;
            int songHash = (int) (songId ^ songId >>> 32);
            Long id = this.id;
            return songHash * 31 + (id != null ? id.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "QueueModel(songId=" + this.songId + ", id=" + this.id + ")";
        }
}
