/*
 * Keeps ViewRecord entries and finds the one that belongs to a given view.
 */
package app.visibility;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

public final class ViewLookup {
    public static final int DEFAULT_FLAGS;
    public final ArrayList records = new ArrayList();

    static {
        Pattern.compile("^[a-zA-Z0-9 ]+$");
        DEFAULT_FLAGS = 0;
    }

    /**
     * Linear scan that compares each record's referent by identity (==), not equals; returns the
     * first match, or null when none matches.
     */
    public final ViewRecord findRecord(View view) {
        Iterator it = this.records.iterator();
        while (it.hasNext()) {
            ViewRecord viewRecord = (ViewRecord) it.next();
            if (viewRecord.viewRef.get() == view) {
                return viewRecord;
            }
        }
        return null;
    }

}
