/*
 * Holds one favourite entry — an id, a song id and a creation time — as mutable nullable `Long`
 * values, with value-based `equals`, `hashCode` and `toString` over all three.
 */
package app.queue;

import runtime.Checks;

public final class FavouriteModel {
    public Long id;
    public Long songId;
    public Long createdAt;

    public FavouriteModel(Long id, Long songId, Long createdAt) {
        this.id = id;
        this.songId = songId;
        this.createdAt = createdAt;
    }

    /**
     * Two models are equal only when `id`, `songId` and `createdAt` all compare equal through
     * `Checks.areEqual`.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FavouriteModel)) {
            return false;
        } else {
            FavouriteModel model = (FavouriteModel) other;
            if (!Checks.areEqual(this.id, model.id)) {
                return false;
            } else if (!Checks.areEqual(this.songId, model.songId)) {
                return false;
            } else if (!Checks.areEqual(this.createdAt, model.createdAt)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Combines the three field hashes as `(h(id) * 31 + h(songId)) * 31 + h(createdAt)`, with null
     * counting as 0. For example, id=1, songId=2, createdAt=3 gives `(1*31+2)*31+3 = 1026`.
     * Because the fields are mutable, changing one after storing the model in a hash set or map
     * makes it unfindable there.
     */
    @Override
    public final int hashCode() {
        Long value = this.id;
        int lastHash = 0;
        int hash;
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }

        int result = (hash + 0) * 31;
        value = this.songId;
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }

        result += hash;
        result *= 31;
        value = this.createdAt;
        if (value != null) {
            lastHash = value.hashCode();
        }

        return result + lastHash;
    }

    @Override
    public final String toString() {
        return "FavouriteModel(id=" + this.id + ", songId=" + this.songId + ", createdAt=" + this.createdAt + ")";
    }
}
