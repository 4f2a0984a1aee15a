package model.folder

/** Row of table_folder: a folder holding songs, and whether the user hid it (1) or not (0). */
data class FolderInfo(
    @JvmField var folderPath: String = "",
    @JvmField var folderName: String? = null,
    @JvmField var isHidden: Int = 0,
) {
    /** Path and name under the short names some callers read. */
    val path: String get() = folderPath
    val name: String? get() = folderName
}
