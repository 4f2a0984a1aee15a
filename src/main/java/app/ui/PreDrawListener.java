/*
 * Runs on each pre-draw pass and does one of three jobs chosen by mode. Mode 0 calls p(0) on a
 * CoordinatorLayout. Mode 1 waits until a ViewSizeResolver reports usable dimensions, then calls
 * every queued callback once, detaches the resolver's listener and empties the queue. Any other
 * mode delegates to a PreDrawHandler. The method always returns true, so drawing is never
 * cancelled.
 */
package app.ui;

import android.util.Log;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import request.SizedRequest;

import sizing.SizeCallback;
import sizing.ViewSizeResolver;

import widget.PreDrawHandler;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int mode;
    public final Object target;

    public PreDrawListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public PreDrawListener(ViewSizeResolver resolver) {
        this.mode = 1;
        // The weak reference keeps the registered listener from holding the resolver alive, and a
        // collected resolver makes mode 1 do nothing.
        this.target = new WeakReference<>(resolver);
    }

    @Override
    public final boolean onPreDraw() {
        boolean waiting = true;
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                ((CoordinatorLayout) target).p(0);
                break;
            case 1:
                // Logs only when the tag is enabled at level 2, which is Log.VERBOSE.
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                ViewSizeResolver resolver = (ViewSizeResolver) ((WeakReference) target).get();
                if (resolver != null) {
                    ArrayList callbacks = resolver.callbacks;
                    if (!callbacks.isEmpty()) {
                        int width = resolver.getTargetWidth();
                        int height = resolver.getTargetHeight();
                        // A dimension is ready when it is positive or Integer.MIN_VALUE. For
                        // example, width 300 and height 0 keep waiting, and the check repeats on
                        // the next pre-draw.
                        if (((width > 0 || width == Integer.MIN_VALUE) ? true : false) && ((height > 0 || height == Integer.MIN_VALUE) ? true : false)) {
                            waiting = false;
                        }
                        if (!waiting) {
                            // Iterating over a copy keeps callbacks that change resolver.callbacks
                            // from disturbing the loop. Each entry must be a SizedRequest or the
                            // cast throws.
                            ArrayList callbacksCopy = new ArrayList(callbacks);
                            int size = callbacksCopy.size();
                            for (int index = 0; index < size; index++) {
                                ((SizedRequest) ((SizeCallback) callbacksCopy.get(index))).onSizeResolved(width, height);
                            }
                            ViewTreeObserver viewTreeObserver = resolver.view.getViewTreeObserver();
                            // Calling methods other than isAlive on a dead observer throws
                            // IllegalStateException, so removal happens only while it is alive.
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(resolver.preDrawListener);
                            }
                            // Clearing both lets a later wait register a fresh listener and start
                            // with an empty queue.
                            resolver.preDrawListener = null;
                            callbacks.clear();
                            break;
                        }
                    }
                }
                break;
            default:
                ((PreDrawHandler) target).handlePreDraw();
                break;
        }
        return true;
    }
}
