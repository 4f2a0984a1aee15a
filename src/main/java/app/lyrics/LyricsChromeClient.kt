package app.lyrics

import android.app.Activity
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.google.android.material.progressindicator.LinearProgressIndicator
import musicplayer.mp3player.audioplayer.R

/** Shows page-load progress of the lyrics (kind 0) and YouTube (kind 1) web searches. */
class LyricsChromeClient(private val activity: Activity, private val kind: Int) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        activity.findViewById<LinearProgressIndicator>(R.id.playerBarProgress)?.progress = newProgress
    }
}
