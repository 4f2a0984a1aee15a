/*
 * Holds four result lists named for songs, albums, artists and folders as an immutable value.
 * equals, hashCode and toString all cover the four lists in the same order.
 */
package app.search;

import java.util.ArrayList;

public final class SearchResults {


    public final ArrayList audioList;

    public final ArrayList albumList;

    public final ArrayList artistList;

    public final ArrayList folderList;

    public SearchResults(ArrayList audioList, ArrayList albumList, ArrayList artistList, ArrayList folderList) {
        this.audioList = audioList;
        this.albumList = albumList;
        this.artistList = artistList;
        this.folderList = folderList;
    }

    @Override
    public boolean equals(Object other) {
        // Checks the lists in field order and returns false at the first one that fails the
        // comparison.
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchResults)) {
            return false;
        } else {
            SearchResults results = (SearchResults) other;
            if (!q8.b_2.d(this.audioList, results.audioList)) {
                return false;
            } else if (!q8.b_2.d(this.albumList, results.albumList)) {
                return false;
            } else if (!q8.b_2.d(this.artistList, results.artistList)) {
                return false;
            } else {
                return q8.b_2.d(this.folderList, results.folderList);
            }
        }
    }

    /**
     * Combines the four list hashes with multiplier 31, wrapping on int overflow. Hashes 1, 2, 3,
     * 4 give ((1·31+2)·31+3)·31+4 = 31810. Every list must be non-null, or this throws.
     */
    public int hashCode() {
        return (((this.audioList.hashCode() * 31 + this.albumList.hashCode()) * 31 + this.artistList.hashCode()) * 31) + this.folderList.hashCode();
    }

    public String toString() {
        // Each list prints through its own toString, so large results give long strings.
        return "SearchResults(audioList=" + this.audioList + ", albumList=" + this.albumList + ", artistList=" + this.artistList + ", folderList=" + this.folderList + ')';
    }
}
