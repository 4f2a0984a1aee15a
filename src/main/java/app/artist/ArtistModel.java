/*
 * Value holder for an artist: a nullable Long id and a name, with equals, hashCode and toString
 * all built from those two fields.
 */
package app.artist;

public final class ArtistModel {
    public Long artistId;
    public String artistName;

    /**
     * The no-argument form starts with an empty name and a null id.
     */
    public ArtistModel() {
        this("", null);
    }

    public ArtistModel(String artistName, Long artistId) {
        this.artistId = artistId;
        this.artistName = artistName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtistModel)) {
            return false;
        }
        ArtistModel artistModel = (ArtistModel) obj;
        if (!q8.b_2.d(this.artistId, artistModel.artistId)) {
            return false;
        }
        if (q8.b_2.d(this.artistName, artistModel.artistName)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Long id = this.artistId;
        int nameHash = 0;
        // The hash is the id hash times 31 plus the name hash, and a null field counts as 0; for
        // example, id 2L with a null name gives 2 * 31 + 0 = 62.
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.artistName;
        if (name != null) {
            nameHash = name.hashCode();
        }
        return hashCode + nameHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ArtistModel(id=");
        builder.append(this.artistId);
        builder.append(", artistName=");
        return com.mbridge.msdk.dycreator.baseview.a_2.o(builder, this.artistName, ')');
    }
}
