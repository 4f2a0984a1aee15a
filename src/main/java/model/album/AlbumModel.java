/*
 * Album value type whose equality and hash both use the id and the name.
 */
package model.album;

import q8.b_2;

public final class AlbumModel {

    public final long albumId;

    public final String albumName;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumModel)) {
            return false;
        }
        AlbumModel albumModel = (AlbumModel) other;
        // Two albums are equal only if both the ids and the names match, so the same id with
        // different names is not equal.
        if (this.albumId != albumModel.albumId) {
            return false;
        }
        if (!b_2.d(this.albumName, albumModel.albumName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null name adds 0. For example, id 5 with a null name gives Long.hashCode(5) = 5, and 5
        // × 31 = 155.
        int result = Long.hashCode(this.albumId);
        return (result * 31) + (this.albumName == null ? 0 : this.albumName.hashCode());
    }

    @Override
    public final String toString() {
        return "AlbumModel(albumId=" + this.albumId + ", albumName=" + this.albumName + ')';
    }


    public AlbumModel(long albumId, String albumName) {
        this.albumId = albumId;
        this.albumName = albumName;
    }

}
