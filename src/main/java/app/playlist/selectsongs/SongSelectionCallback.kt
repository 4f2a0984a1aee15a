/*
 * Acts as a one-argument callback whose behaviour is fixed by the kind given at construction. For
 * kind 0 the argument is a Boolean. True starts deleting the activity's song list, and false
 * reloads hidden songs on an IO coroutine. For any other kind the argument is the loaded song
 * list, which is either shown or replaced by the empty state.
 */
package app.playlist.selectsongs

import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs

// Kind 0 handles the delete confirmation result; any other kind receives the loaded song list.
class SongSelectionCallback(
    private val activity: ActivitySelectSongs,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Boolean argument makes this cast throw.
                if (p1 as Boolean) {
                    activity.binding.loaderInclude.loaderView.setVisibility(View.VISIBLE)
                    val sdkInt = Build.VERSION.SDK_INT
                    val files = activity.songList
                    // Q is API 29 and R is API 30, so the two branches cover every version. Up to
                    // Q the files are deleted directly on an IO coroutine.
                    if (sdkInt <= Build.VERSION_CODES.Q) {
                        activity.lifecycleScope.launch(Dispatchers.IO) { deleteSongFilesCoroutine (files, activity) }
                    } else if (sdkInt >= Build.VERSION_CODES.R) {
                        try {
                            val urls = ArrayList(files.map {
                                Uri.withAppendedPath(
                                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                    it.id.toString()
                                )
                            })
                            // Any failure while building or launching the delete request is only
                            // printed, and the loader stays visible.
                            val request = MediaStore.createDeleteRequest(activity.contentResolver, urls)
                            val intentSenderRequest = IntentSenderRequest.Builder(request.intentSender).build()
                            // The user's answer to the system confirmation is delivered through
                            // activity.resultLauncher, not through this callback.
                            activity.resultLauncher.launch(intentSenderRequest)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    activity.lifecycleScope.launch(Dispatchers.IO) { reloadHiddenSongsCoroutine(activity)}
                }
            }

            else -> {
                // The unchecked cast assumes AudioModel elements. Both branches append the list to
                // displayedSongs and submit it to the adapter, so only the visibility of the views
                // differs.
                val list = p1 as List<*>
                if (list.isNotEmpty()) {
                    activity.binding.controlsRow.setVisibility(View.VISIBLE)
                    activity.binding.searchEdit.setVisibility(View.VISIBLE)
                    activity.binding.noDataInclude.contentLayout.setVisibility(View.GONE)
                    activity.displayedSongs.addAll(list as List<AudioModel>)
                    activity.adapterSelectSong.submitList(list)
                } else {
                    activity.binding.controlsRow.setVisibility(View.GONE)
                    activity.binding.noDataInclude.contentLayout.setVisibility(View.VISIBLE)
                    activity.binding.songsRecycler.setVisibility(View.GONE)
                    activity.binding.searchEdit.setVisibility(View.GONE)
                    activity.displayedSongs.addAll(list as List<AudioModel>)
                    activity.adapterSelectSong.submitList(list)
                }
            }
        }
    }
}
