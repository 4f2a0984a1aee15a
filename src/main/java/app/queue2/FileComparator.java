package app.queue2;

import java.io.File;
import java.util.Comparator;

/** Orders files oldest first by last-modified time (the custom theme images, in the order they were added). */
public final class FileComparator implements Comparator<File> {
    public final int index;

    public FileComparator(int index) {
        this.index = index;
    }

    @Override
    public int compare(File a, File b) {
        return Long.compare(a.lastModified(), b.lastModified());
    }
}
