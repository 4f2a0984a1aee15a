/*
 * Receives the media scanner's completion callback and ignores both the scanned path and the
 * returned URI.
 */
package app.mainactivity.actions;

import android.media.MediaScannerConnection;
import android.net.Uri;

import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener
{
    @Override
    public final void onScanCompleted(String path, Uri uri)
    {
        int defaultIndex = MainActivityX.defaultIndex;
    }
}
