/*
 * Bundles several songs-screen actions behind one no-argument function object, picked by the
 * integer given at construction. Values 0 and 1 open fixed web pages, 3 ends the loading state and
 * reveals the list, 2 and 4 build the grid and list layout managers, and any other value logs a
 * cancel event. Only 2 and 4 return something useful, which callers cast; every other value
 * returns Unit.
 */
package app.songs

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.playlist.songClickEnabled
import app.util.AndroidUtils.hide
import app.util.AndroidUtils.show
import app.analytics.logEvent
import app.analytics.Analytics
import app.prefs.PrefsHelper

@Suppress("UNCHECKED_CAST", "SENSELESS_COMPARISON")
class FragmentActionLambda(private val fragment: SongsFragment, private val vararg: Int): () -> Any?
{
    override operator fun invoke(): Any =
        when (vararg) {
            0, 1, 3 -> with(fragment) {
                when (vararg) {
                    0 -> Analytics.openUrl(mContext, "https://developer.example/music-player-mp3-player-app/")
                    1 -> Analytics.openUrl(mContext, "https://developer.example/terms-conditions/")
                    3 -> {
                        // Later loads hide the progress bar, but the first load leaves it alone.
                        // With a null mContext the check below gives null, not false, so the
                        // refresh indicator is left running.
                        if (!isFirstLoad) binding.layoutProgress.llProgressBar.hide()
                        // Stop refreshing only when the system audio did not change
                        if (mContext?.let { PrefsHelper.getInstance(it).preferences.getBoolean("checkIfSystemAudioChanged", false) } == false) {
                            (binding.swipeRefreshLayout as androidx.swiperefreshlayout.widget.SwipeRefreshLayout).isRefreshing = false
                        }
                        (binding.noDataContainer as android.view.View).show()
                        binding.groupContent.visibility = Group.VISIBLE
                        songClickEnabled = true
                    }
                }
                Unit
            }
            // This uses a three-span grid, with item sizes taken from SongsSpanSizeLookup.
            2 -> GridLayoutManager(fragment.requireContext(), 3).apply { spanSizeLookup = SongsSpanSizeLookup(fragment) }
            4 -> LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
            else -> {
                fragment.mContext?.logEvent("whatsapp_audio_dialog_cancel")
                Unit
            }
        }
}
