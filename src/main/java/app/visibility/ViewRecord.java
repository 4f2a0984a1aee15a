/*
 * Snapshot of a tracked view: a WeakViewRef to it, its canonical class name taken at construction,
 * its ViewStateMonitor, and a tag that this constructor always leaves null.
 */
package app.visibility;

import android.view.View;

import ref.WeakViewRef;
import tracking.ViewStateMonitor;

public final class ViewRecord {
    public final WeakViewRef viewRef;
    public final String viewClassName;
    public final ViewStateMonitor monitor;
    public final String tag;

    public ViewRecord(View view, ViewStateMonitor viewStateMonitor) {
        this.viewRef = new WeakViewRef(view);
        this.viewClassName = view.getClass().getCanonicalName();
        this.monitor = viewStateMonitor;
        this.tag = null;
    }

}
