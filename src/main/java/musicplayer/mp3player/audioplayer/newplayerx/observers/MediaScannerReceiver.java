/*
 * Reacts to a broadcast whose data URI points at a changed file or folder and rescans that path.
 * It logs the path, then acts only while no RecursiveFileObserver instance exists, presumably so
 * the two do not scan the same changes twice. It starts a coroutine on the IO dispatcher: a folder
 * path gets ScanFolderCoroutine and a file path gets ScanFileCoroutine. The receiver passes itself
 * to the coroutine, which can reach the database field set at the start of onReceive.
 */
package musicplayer.mp3player.audioplayer.newplayerx.observers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.util.AndroidUtils;

import com.bumptech.glide.e_2;

import kotlinx.coroutines.Dispatchers;

import media.scan.RecursiveFileObserver;
import media.ScanFileCoroutine;
import media.ScanFolderCoroutine;

import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;

import q8.b_2;

import settings.AppSettings;

public final class MediaScannerReceiver extends BroadcastReceiver {
    /**
     * Replaced on every broadcast; it is null when onReceive gets a null context.
     */
    public MusicRoomDataBase database;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Uri data;
        this.database = context != null ? MusicRoomDataBase.lock.getInstance(context) : null;
        String path = null;
        if (intent != null) {
            data = intent.getData();
        } else {
            data = null;
        }
        // A missing intent, missing data URI or URI without a path all leave path null, which
        // skips the log and both scan branches.
        if (data != null) {
            path = data.getPath();
        }
        if (path != null) {
            AndroidUtils.logError(path);
        }
        try {
            // While an observer instance exists, the broadcast is only logged and no scan is
            // started.
            if (RecursiveFileObserver.instance == null) {
                AndroidUtils.logError("here");
                // The folder test comes first, so a path that passes both tests is scanned as a
                // folder. A null path compares null with TRUE and falls through to the file
                // branch, where it is rejected again.
                if (b_2.d(path != null ? Boolean.valueOf(AppSettings.isFolder(path)) : null, Boolean.TRUE)) {
                    b_2.N(e_2.a(Dispatchers.getIO()), null, 0, new ScanFolderCoroutine(context, path, this, null), 3);
                } else {
                    boolean isFile = false;
                    if (path != null && AppSettings.isFile(path)) {
                        isFile = true;
                    }
                    if (isFile) {
                        b_2.N(e_2.a(Dispatchers.getIO()), null, 0, new ScanFileCoroutine(context, path, this, null), 3);
                    }
                }
            }
        } catch (Exception e) {
            // A failure while checking the path or launching the job is printed only; the
            // broadcast itself completes normally.
            e.printStackTrace();
        }
    }
}
