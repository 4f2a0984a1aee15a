package app.playlist

import android.content.Context
import app.dialogs.DialogHelper

/** Asks for a new playlist's name from the add-to-playlist sheet; the name goes to [SongActionHandler]. */
internal object ChoosePlaylistDialog {
    fun show(context: Context, onChooserPlaylist: SongActionHandler, onAddPlaylist: (String) -> Unit) {
        DialogHelper.show(context, { name: String -> onChooserPlaylist.invoke(name) }, onAddPlaylist)
    }
}
