/*
 * Turns a five-list sort result into a refresh of the songs fragment by calling updateSongList
 * with the songs list, the fifth list and the descending flag fixed at construction. Both invoke
 * and onSortLists route through applySortLists, so either entry point gives the same result.
 */
package app.songs

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel

@Suppress("UNCHECKED_CAST")
class SortApplyCallback(private val fragment: SongsFragment, private val descending: Boolean, private val action: Int) :
    (ArrayList<AudioModel>, ArrayList<AudioModel>, ArrayList<AudioModel>, ArrayList<AudioModel>, ArrayList<AudioModel>) -> Unit {
    override operator fun invoke(songsList: ArrayList<AudioModel>, folderList: ArrayList<AudioModel>, albumList: ArrayList<AudioModel>, artistList: ArrayList<AudioModel>, whatsAppList: ArrayList<AudioModel>) {
        applySortLists(songsList, folderList, albumList, artistList, whatsAppList)
    }

    /** The same as invoke, under the name the library-sync coroutines call. */
    fun onSortLists(songsList: ArrayList<AudioModel>, folderList: ArrayList<AudioModel>, albumList: ArrayList<AudioModel>, artistList: ArrayList<AudioModel>, whatsAppList: ArrayList<AudioModel>) =
        invoke(songsList, folderList, albumList, artistList, whatsAppList)

    /**
     * The folder, album and artist lists are accepted only to fit the five-list function type and
     * are not passed on.
     */
    private fun applySortLists(songsList: ArrayList<AudioModel>, folderList: ArrayList<AudioModel>, albumList: ArrayList<AudioModel>, artistList: ArrayList<AudioModel>, whatsAppList: ArrayList<AudioModel>) {
        when (action) {
            0 -> fragment.updateSongList(songsList, whatsAppList, descending)
            else -> fragment.updateSongList(songsList, whatsAppList, descending)
        }
    }
}
