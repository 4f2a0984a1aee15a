package model.folder

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

/** A folder with the table_song rows in it. */
data class FolderData(
    @JvmField val folder: FolderInfo?,
    @JvmField val songs: ArrayList<AudioModel>,
) {
    val listSongs: ArrayList<AudioModel>
        get() = songs

    /** The folder row under the name the folder list and search read. */
    @JvmField val info: FolderInfo? = folder
}
