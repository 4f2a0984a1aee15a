/*
 * Single shared registry with two public mutable lists. getActiveViews exposes viewRefs as a
 * read-only live view, so it reflects later additions and is what the focus and foreground
 * trackers iterate.
 */
package app.lifecycle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ActivityRegistry {

    public static final ActivityRegistry INSTANCE = new ActivityRegistry();

    public final ArrayList views = new ArrayList();

    public final ArrayList viewRefs = new ArrayList();

    public final Collection getActiveViews() {
        Collection unmodifiableCollection = Collections.unmodifiableCollection(this.viewRefs);

        return unmodifiableCollection;
    }
}
