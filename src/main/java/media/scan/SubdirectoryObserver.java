/*
 * Watches one directory and passes each event to the parent RecursiveFileObserver, with the entry
 * name joined to this directory's path. A null name becomes the text "null" in that path.
 */
package media.scan;

import android.os.FileObserver;

public final class SubdirectoryObserver extends FileObserver {
    public final RecursiveFileObserver parent;
    public final String path;

    public SubdirectoryObserver(RecursiveFileObserver parent, String path, int eventMask) {
        super(path, eventMask);
        this.parent = parent;
        this.path = path;
    }

    @Override
    public final void onEvent(int event, String name) {
        String newPath = this.path + '/' + name;
        this.parent.onEvent(event, newPath);
    }
}
