package app.search

import android.view.View
import app.util.AndroidUtils
import musicplayer.mp3player.audioplayer.newplayerx.search.YoutubeSearch

/**
 * The YouTube search's retry (step 16 of the shared step dispatcher): online, a search that could
 * not load runs again, else the web view replaces the no-internet panel; offline, the panel shows.
 */
class YoutubeRetryAction(private val search: YoutubeSearch, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val online = search.searchContext?.let { AndroidUtils.hasValidatedInternet(it) } == true
        if (online) {
            if (search.isSearchPending) {
                search.performSearch()
            } else {
                search.binding.noInternetLayout?.visibility = View.GONE
                search.binding.webView?.visibility = View.VISIBLE
            }
        } else {
            search.binding.noInternetLayout?.visibility = View.VISIBLE
            search.binding.webView?.visibility = View.GONE
        }
    }
}
