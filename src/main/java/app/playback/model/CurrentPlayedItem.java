/*
 * Holds a song id and an item id that compare, hash and print by value; the constructor fills both
 * from a bit mask, not from free arguments.
 */
package app.playback.model;

import q8.b_2;

public final class CurrentPlayedItem {

    public Long songId;

    public Long id;

    /**
     * Bit 1 turns songId into -1. Bit 2 sets id to 1, and with bit 2 clear id is null, since there
     * is no id argument. Example: mask 3 gives songId -1 and id 1.
     */
    public CurrentPlayedItem(Long songId, int mask) {
        // each set bit of mask replaces its field with the default value
        songId = (mask & 1) != 0 ? Long.valueOf(-1L) : songId;
        Long id = (mask & 2) != 0 ? 1L : null;
        this.songId = songId;
        this.id = id;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentPlayedItem)) {
            return false;
        }
        CurrentPlayedItem currentPlayedItemX = (CurrentPlayedItem) obj;
        if (!b_2.d(this.songId, currentPlayedItemX.songId)) {
            return false;
        }
        if (!b_2.d(this.id, currentPlayedItemX.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0, so songId null and id 1 gives 0 * 31 + 1 = 1.
        Long songId = this.songId;
        int hashCode;
        if (songId == null) {
            hashCode = 0;
        } else {

            hashCode = songId.hashCode();
        }

        int i10 = hashCode * 31;
        Long itemId = this.id;
        int i11 = 0;
        if (itemId != null) {
            i11 = itemId.hashCode();
        }

        return i10 + i11;
    }

    @Override
    public final String toString() {
        return "CurrentPlayedItemX(songID=" + this.songId + ", id=" + this.id + ")";
    }
}
