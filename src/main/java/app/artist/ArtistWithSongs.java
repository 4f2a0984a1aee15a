/*
 * Pairs an artist with a list of songs. It can count how many distinct album values occur among
 * the songs whose artist id matches this artist's id. Equality, hash and text form cover both
 * fields.
 */
package app.artist;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

public final class ArtistWithSongs {
    public final ArtistModel artist;
    public final List<AudioModel> listSongs;

    public ArtistWithSongs(ArtistModel artistModel, ArrayList arrayList) {
        this.artist = artistModel;
        this.listSongs = arrayList;
    }

    // Counts the distinct albums among the songs that belong to this artist.
    public final int countDistinctAlbums() {
        List<AudioModel> list = this.listSongs;
        int size;
        // A null song list yields 0 instead of throwing.
        if (list != null) {
            ArrayList<AudioModel> artistSongs = new ArrayList<>();
            for (AudioModel song : list) {
                Long artistId = song.getArtistId();
                ArtistModel artistModel = this.artist;
                // When the artist itself is null, null is passed in place of its id, so the filter
                // still runs and does not throw.
                if (q8.b_2.d(artistId, artistModel != null ? artistModel.artistId : null)) {
                    artistSongs.add(song);
                }
            }
            // The capacity hint is the filtered list's size, because collectionSizeOrDefault falls
            // back to 10 only for non-collection input.
            ArrayList albums = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(artistSongs, 10));
            for (AudioModel song : artistSongs) {
                albums.add(song.getAlbum());
            }
            // distinct keeps one entry per equal album value, and null counts as one value; for
            // example, albums A, A, null give a count of 2.
            size = CollectionsKt.distinct(albums).size();
        } else {
            size = 0;
        }
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtistWithSongs)) {
            return false;
        }
        ArtistWithSongs artistWithSongs = (ArtistWithSongs) obj;
        if (!q8.b_2.d(this.artist, artistWithSongs.artist)) {
            return false;
        }
        if (q8.b_2.d(this.listSongs, artistWithSongs.listSongs)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ArtistModel artistModel = this.artist;
        int listHash = 0;
        // Uses the same 31-based combination as ArtistModel, with a null artist or a null list
        // counting as 0.
        int hashCode = (artistModel == null ? 0 : artistModel.hashCode()) * 31;
        List<AudioModel> list = this.listSongs;
        if (list != null) {
            listHash = list.hashCode();
        }
        return hashCode + listHash;
    }

    @Override
    public final String toString() {
        return "ArtistWithSongs(artist=" + this.artist + ", listSongs=" + this.listSongs + ")";
    }
}
