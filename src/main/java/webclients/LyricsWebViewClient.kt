package webclients

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import musicplayer.mp3player.audioplayer.R

/**
 * Keeps the lyrics (kind 2) and YouTube (kind 3) web searches inside their web view, showing the
 * screen's progress bar while a page loads.
 */
class LyricsWebViewClient(private val activity: Activity, private val kind: Int) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = false

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        activity.findViewById<View>(R.id.playerBarProgress)?.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        activity.findViewById<View>(R.id.playerBarProgress)?.visibility = View.GONE
    }
}
