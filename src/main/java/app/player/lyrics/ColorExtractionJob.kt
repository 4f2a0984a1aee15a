/*
 * Derives a translucent tint from a bitmap's dominant colour, then switches to the main thread to
 * apply it to the mini player background.
 */
package app.player.lyrics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.analytics.Analytics
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMiniPlayerX

suspend fun extractAndApplyColor(
    bitmap: Bitmap,
    fragment: FragmentMiniPlayerX,
    context: Context
) {
    val colorInt = Analytics.extractDominantColor(bitmap)
    // Masking drops alpha and the format pads six hex digits: 0xFF1A2B3C gives "#1A2B3C", then
    // "#331A2B3C".
    val hexColor =
        String.format("#%06X", colorInt and 0xFFFFFF)
    // dominant color with 0x33 alpha
    val color =
        Color.parseColor("#33${hexColor.drop(1)}")
    withContext(Dispatchers.Main) {
        MiniPlayerBackgroundUpdate(fragment, color, context, null).invoke(this, null)
    }
}
