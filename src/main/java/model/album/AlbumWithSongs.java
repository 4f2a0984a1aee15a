/*
 * Pairs an album with its song list, compares and hashes instances by both fields, and reads the
 * artist of the first song.
 */
package model.album;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

import q8.b_2;

public final class AlbumWithSongs {

    public final AlbumModel albumModel;

    public final List<AudioModel> listSongs;


    /**
     * Returns null when the list is null, is empty, or starts with a null entry; otherwise it
     * returns the first song's getArtist value.
     */
    public final String getFirstArtist() {
        AudioModel albumSong;
        List<AudioModel> list = this.listSongs;
        return (list == null || (albumSong = (AudioModel) CollectionsKt.firstOrNull(list)) == null) ? null : albumSong.getArtist();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumWithSongs)) {
            return false;
        }
        AlbumWithSongs albumWithSongs = (AlbumWithSongs) obj;
        if (!b_2.d(this.albumModel, albumWithSongs.albumModel)) {
            return false;
        }
        if (!b_2.d(this.listSongs, albumWithSongs.listSongs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AlbumModel albumModel = this.albumModel;
        // Null fields count as 0, so an instance with both fields null hashes to 0. A null album
        // with a list gives just the list's hash.
        int hashCode = (albumModel == null ? 0 : albumModel.hashCode()) * 31;
        List<AudioModel> list = this.listSongs;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AlbumWithSongs(albumModel=" + this.albumModel + ", listSongs=" + this.listSongs + ")";
    }


    /**
     * Stores the given list itself, so later changes to that ArrayList also show in listSongs, in
     * equals and in hashCode.
     */
    public AlbumWithSongs(AlbumModel albumModel, ArrayList<AudioModel> list) {
        this.albumModel = albumModel;
        this.listSongs = list;
    }

}
