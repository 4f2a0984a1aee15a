/*
 * Acts as a callback for a video search screen whose kind picks the action. Kinds 0 and 1 treat
 * the argument as a clicked VideoModel; any other kind treats it as the list of search results.
 * Results are shown through the fragment's adapter, the no-data view is toggled, and a fresh
 * SearchTextWatcher replaces the one this callback added last time.
 */
package ui.search

import app.analytics.Analytics
import app.feedback.ui.SearchTextWatcher
import app.queue3.PlaybackQueueHolder
import app.search.ClearTextRunnable
import app.util.AndroidUtils
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel

class VideosCallback(
    val fragment: VideoSearchFragment,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Holds the watcher added by the last applySearchResults call, so the next call can remove it
     * first and listeners don't pile up.
     */
    private var searchWatcher: SearchTextWatcher? = null

    override fun invoke(p1: Any?) {
        when (kind) {
            0, 1 -> onVideoClicked(p1 as VideoModel)
            else -> applySearchResults(p1)
        }
    }

    private fun applySearchResults(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val videos = (p1 as List<VideoModel>) as ArrayList<VideoModel>
        val binding = fragment.binding
        AndroidUtils.hide((binding.progressLayout as app.ui.binding.LoaderBinding).llProgressBar)
        fragment.results = videos
        fragment.adapter.submitList(videos, null)
        if (videos.isNotEmpty()) AndroidUtils.hide((binding.noData as app.ui.binding.NoDataBinding).noDataFoundLayout)
        else AndroidUtils.show((binding.noData as app.ui.binding.NoDataBinding).noDataFoundLayout)
        val etSearch = binding.etSearch as android.widget.EditText
        etSearch.post(ClearTextRunnable(etSearch, 2))
        searchWatcher?.let { etSearch.removeTextChangedListener(it) }
        val watcher = SearchTextWatcher(fragment, 7)
        searchWatcher = watcher
        etSearch.addTextChangedListener(watcher)
    }

    private fun onVideoClicked(videoModel: VideoModel) {
        when (kind) {
            0 -> {
                // Kind 0 logs the click and plays the video among the adapter's current items;
                // each step is skipped when the fragment has no context or activity.
                fragment.context?.let { Analytics.logEvent(it, "videos_item_clicked") }
                fragment.activity?.let { activity ->
                    PlaybackQueueHolder.playVideo(activity, fragment.adapter.items, videoModel, false)
                }
            }
            else -> fragment.onVideoClick(videoModel)
        }
    }
}
