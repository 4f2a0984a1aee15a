package model.folder

import musicplayer.mp3player.audioplayer.db.entity.song.HiddenSongsModel

/** A folder with its hidden songs (hidden_songs_table rows). */
data class FolderItem(
    @JvmField val folder: FolderInfo?,
    @JvmField val songs: ArrayList<HiddenSongsModel>,
) {
    /** The folders adapter's names for folder and songs. */
    @JvmField val folderInfo: FolderInfo? = folder
    @JvmField val items: ArrayList<HiddenSongsModel> = songs
}
