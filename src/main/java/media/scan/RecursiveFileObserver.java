/*
 * Watches a storage tree with one SubdirectoryObserver per directory, because a FileObserver
 * reports only on the entries of the path it watches. startWatching walks the tree from rootPath
 * depth-first using a stack, registers an observer for each directory it finds, and then starts
 * them all; stopWatching stops them and drops the list. Child observers forward events as full
 * paths to onEvent, which handles CREATE and MOVED_TO, skips a path equal to the previous one, and
 * hands new paths to handleNewPath. That method starts watching new directories and launches a
 * PathScanJob. release counts watchCount down and stops everything once it reaches zero.
 */
package media.scan;

import android.os.FileObserver;

import app.util.AndroidUtils;

import app.util2.AppHelpers;

import kotlinx.coroutines.Dispatchers;

import text.search.StringSplitter;

import runtime.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase;

public final class RecursiveFileObserver extends FileObserver {

    /**
     * 4095 is FileObserver.ALL_EVENTS, the low twelve event bits, so every child observer receives
     * every event type.
     */
    public final int eventMask;
    public final List pendingPaths;
    public final String rootPath;
    public final MusicRoomDataBase database;

    //single instance
    public static RecursiveFileObserver instance;
    public final static AppHelpers lock = new AppHelpers();

    /**
     * Path of the last event acted on; an event for the same path that comes straight after it is
     * ignored.
     */
    public String lastPath;
    /**
     * Null while not watching. startWatching returns early when it is non-null, so a second call
     * does not duplicate observers.
     */
    public CopyOnWriteArrayList observers;
    /**
     * Decremented by release; at zero or below, watching stops.
     */
    public int watchCount;

    public RecursiveFileObserver(MusicRoomDataBase database){
        // The root has no leading slash; handleNewPath adds one before checking paths that start
        // with "storage".
        super("storage/emulated/0", 4095);
        this.rootPath = "storage/emulated/0";
        this.database = database;
        this.eventMask = 4095;
        this.pendingPaths = new ArrayList();
        this.lastPath = "";
    }

    public final void release() {
        this.watchCount = this.watchCount - 1;
        String message = "file observer decrement: " + this.watchCount;
        AndroidUtils.log(message);
        // The child observers are stopped and the shared instance is cleared together.
        if (this.watchCount <= 0) {
            this.stopWatching();
            if (instance != null) {
                instance = null;
            }
        }
    }

    public final void handleNewPath(String newPath) {
        Intrinsics.p(newPath, "path");
        // For example, "storage/emulated/0/Music/a.mp3" becomes "/storage/emulated/0/Music/a.mp3",
        // while a path that already starts with "/" is left unchanged.
        String absolutePath = StringSplitter.startsWith(newPath, "storage", false) ? "/".concat(newPath) : newPath;

        if (new File(absolutePath).exists()) {
            if (new File(absolutePath).isDirectory()) {
                // The original path, not absolutePath, is handed on for watching.
                this.watchNewDirectory(newPath);
            }
            // The scan is launched for new files and new directories alike, with a value built
            // from Dispatchers.getIO().
            PathScanJob scan = new PathScanJob(newPath, absolutePath, this, null);
            Intrinsics.N(com.bumptech.glide.e_2.a(Dispatchers.getIO()), null, 0, scan, 3);
        }

    }

    /**
     * Does nothing unless watching is active. Otherwise it adds an observer for path and for every
     * subdirectory below it, depth-first, starting each one as soon as it is created rather than
     * after the walk as startWatching does.
     */
    private void watchNewDirectory(String path) {
        CopyOnWriteArrayList currentObservers = this.observers;
        if (currentObservers == null) {
            return;
        }
        Stack stack = new Stack();
        stack.push(path);
        while (!stack.isEmpty()) {
            String dir = (String) stack.pop();
            SubdirectoryObserver observer = new SubdirectoryObserver(this, dir, this.eventMask);
            currentObservers.add(observer);
            observer.startWatching();
            File[] listFiles = new File(dir).listFiles();
            // listFiles returns null for a path that is not a directory or cannot be read, so that
            // branch is skipped.
            if (listFiles == null) {
                continue;
            }
            for (File file : listFiles) {
                if (file.isDirectory()) {
                    stack.push(file.getPath());
                }
            }
        }
    }

    @Override
    public final void onEvent(int event, String path) {
        // Masking with 4095 keeps only the event code bits, so flag bits above them do not stop
        // the cases from matching.
        switch (event & 4095) {
            // 256 is FileObserver.CREATE; 128 below is FileObserver.MOVED_TO.
            case 256:
                if (path != null && !Intrinsics.d(this.lastPath, path)) {
                    String message = "RecursiveFileObserver, CREATE: " + path;
                    AndroidUtils.log(message);
                    this.lastPath = path;
                    this.handleNewPath(path);
                }
                break;
            case 128:
                if (path != null && !Intrinsics.d(this.lastPath, path)) {
                    String message = "RecursiveFileObserver, Moveto: " + path;
                    AndroidUtils.log(message);
                    this.lastPath = path;
                    this.handleNewPath(path);
                }
        }

    }

    @Override
    public final void startWatching() {
        CopyOnWriteArrayList currentObservers;
        try {
            CopyOnWriteArrayList existing = this.observers;
            if (existing != null) {
                return;
            }

            this.observers = new CopyOnWriteArrayList();
            Stack stack = new Stack();
            stack.push(this.rootPath);

            while(!stack.isEmpty()) {
                String path = (String)stack.pop();
                Intrinsics.o(path, "pop(...)");
                currentObservers = this.observers;
                if (currentObservers != null) {
                    currentObservers.add(new SubdirectoryObserver(this, path, this.eventMask));
                }

                File file2 = new File(path);
                File[] listFiles = file2.listFiles();
                if (listFiles == null) {
                    continue;
                }
                for (File fileItem : listFiles) {
                    File file = fileItem;
                    // Skipping "." and ".." keeps the walk from revisiting the same directory or
                    // climbing back up the tree.
                    if (file.isDirectory()
                            && !file.getName().equals(".")
                            && !file.getName().equals("..")) {
                        stack.push(file.getPath());
                    }
                }
            }

            currentObservers = this.observers;
            if (currentObservers == null) {
                return;
            }

            // The observers are started only after the whole tree has been listed.
            Iterator iterator = currentObservers.iterator();

            while(iterator.hasNext()) {
                Object observer = iterator.next();
                ((SubdirectoryObserver)observer).startWatching();
            }
        } catch (Exception e) {
            // An exception ends the walk, but the observers already added stay in the list, so
            // later startWatching calls return early until stopWatching clears it.
            e.printStackTrace();
        }

    }

    @Override
    public final void stopWatching() {
        try {
            CopyOnWriteArrayList currentObservers = this.observers;
            if (currentObservers == null) {
                return;
            }
            Intrinsics.m(currentObservers);

            SubdirectoryObserver observer;
            for(Iterator iterator = currentObservers.iterator(); iterator.hasNext(); observer.stopWatching()) {
                observer = (SubdirectoryObserver)iterator.next();
            }

            currentObservers = this.observers;
            Intrinsics.m(currentObservers);
            currentObservers.clear();
            // Setting the list to null lets a later startWatching build it again from scratch.
            this.observers = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
