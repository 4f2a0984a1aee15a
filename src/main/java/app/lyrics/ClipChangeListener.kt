/*
 * ClipboardManager calls onPrimaryClipChanged on each change of the primary clip. The first item's
 * text becomes the activity's lyricsText and is written to a file by SaveLyricsToFile on a
 * coroutine.
 */
package app.lyrics

import android.content.ClipboardManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import musicplayer.mp3player.audioplayer.newplayerx.lyrics.ActivitySearchLyrics

/** Text copied on the lyrics web search becomes the song's lyrics. */
class ClipChangeListener(private val activity: ActivitySearchLyrics) : ClipboardManager.OnPrimaryClipChangedListener {
    override fun onPrimaryClipChanged() {
        val clip = activity.clipboardManager.primaryClip ?: return
        if (clip.itemCount == 0) return
        val text = clip.getItemAt(0).coerceToText(activity)?.toString()
        // A clip with no items, or with blank text such as only spaces, leaves lyricsText
        // unchanged.
        if (text.isNullOrBlank()) return
        activity.lyricsText = text
        // The save runs on Dispatchers.IO, off the main thread.
        CoroutineScope(Dispatchers.IO).launch { SaveLyricsToFile(activity, text).invoke(this) }
    }
}
