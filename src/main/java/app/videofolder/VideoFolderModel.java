/*
 * Immutable value pairing a required folder path with an optional name; equals, hashCode and
 * toString all use both fields.
 */
package app.videofolder;

import intrinsics.Intrinsics;

public final class VideoFolderModel {

    public final String folderPath;

    public final String folderName;

    /**
     * folderPath must be non-null; folderName may be null, which equals and hashCode both handle.
     */
    public VideoFolderModel(String folderPath, String folderName) {
        Intrinsics.checkNotNullParameter(folderPath, "folderPath");
        this.folderPath = folderPath;
        this.folderName = folderName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoFolderModel)) {
            return false;
        }
        VideoFolderModel other2 = (VideoFolderModel) other;
        return Intrinsics.areEqual(this.folderPath, other2.folderPath) && Intrinsics.areEqual(this.folderName, other2.folderName);
    }

    @Override
    public final int hashCode() {
        // Path hash times 31 plus the name hash; a null name adds 0, so models with the same path
        // and null names hash equally.
        int iHashCode = this.folderPath.hashCode() * 31;
        String str = this.folderName;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VideosFolderModel(folderPath=");
        builder.append(this.folderPath);
        builder.append(", folderName=");
        return com.mbridge.msdk.dycreator.baseview.a_2.o(builder, this.folderName, ')');
    }
}
