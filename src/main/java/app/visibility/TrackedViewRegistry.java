/*
 * Process-wide holder of two lists of tracked views, allViews and activeViews. getActiveViews
 * returns a read-only view of activeViews that still reflects later changes to the list.
 */
package app.visibility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class TrackedViewRegistry {
    public static final TrackedViewRegistry INSTANCE = new TrackedViewRegistry();
    public final ArrayList allViews = new ArrayList();
    public final ArrayList activeViews = new ArrayList();

    public final Collection getActiveViews() {
        return Collections.unmodifiableCollection(this.activeViews);
    }

}
