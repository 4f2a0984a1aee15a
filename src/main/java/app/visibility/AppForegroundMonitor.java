/*
 * Tracks whether the app is in the foreground by listening to activity lifecycle callbacks and,
 * when asked, checking process importance and window focus. register hooks the callbacks into an
 * Application, and start marks the monitor registered and reports the first computed state to the
 * onForegroundChanged hook. After that, activity starts force the state to true and activity stops
 * recompute it. setForeground notifies the hook and the listener only on a real change. Subclasses
 * supply onForegroundChanged and isWindowFocused; the base versions do nothing and return false.
 */
package app.visibility;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.lifecycle.ForegroundListener;

public class AppForegroundMonitor implements Application.ActivityLifecycleCallbacks {
    /**
     * Fixed at construction and every method branches on it, but the only difference in behavior
     * is the listener type that setForeground casts to.
     */
    public final int mode;
    public boolean foreground;
    /**
     * Held as Object; setForeground casts it to VisibilityListener for mode 0 and to
     * ForegroundListener otherwise, so it must match the mode or the cast fails. Null means no
     * listener.
     */
    public Object listener;
    /**
     * Stays false until start runs; until then setForeground updates foreground without notifying
     * anyone.
     */
    public boolean registered;

    public AppForegroundMonitor(int mode) {
        this.mode = mode;
    }

    /**
     * Only an Application context gets the callbacks registered; any other context is silently
     * ignored.
     */
    public final void register(Context context) {
        switch (mode) {
            case 0: {
                if (context instanceof Application) {
                    Application app = (Application) context;
                    app.registerActivityLifecycleCallbacks(this);
                }
            }
            break;
            default: {
                if (context instanceof Application) {
                    Application app = (Application) context;
                    app.registerActivityLifecycleCallbacks(this);
                }
            }
            break;
        }
    }

    public final void setForeground(boolean z) {
        switch (mode) {
            case 0: {
                // Repeated calls with the same value are dropped, so the hook and listener fire
                // only on transitions.
                if (this.foreground != z) {
                    this.foreground = z;
                    if (this.registered) {
                        AppForegroundMonitor appForegroundMonitor = this;
                        // The subclass hook runs first, then the listener.
                        appForegroundMonitor.onForegroundChanged(z);
                        VisibilityListener listener = (VisibilityListener) this.listener;
                        if (listener != null) listener.onVisibilityChanged(z);
                    }
                }
            }
            break;
            default: {
                if (foreground != z) {
                    foreground = z;
                    if (registered) {
                        AppForegroundMonitor mon = this;
                        mon.onForegroundChanged(z);
                        ForegroundListener fl = (ForegroundListener) this.listener;
                        if (fl != null) fl.onForegroundChanged(z);
                    }
                }
            }
            break;
        }
    }

    // Foreground when the process importance is 100 (IMPORTANCE_FOREGROUND) or a window has focus.
    public final boolean computeForeground() {
        boolean computedForeground = false;
        switch (mode) {
            case 0: {
                if (getRunningAppProcessInfo().importance == 100) {
                    computedForeground = true;
                }
                if (!computedForeground && !isWindowFocused()) return false;
                else return true;
            }
            default: {
                if (getRunningAppProcessInfo().importance == 100) {
                    computedForeground = true;
                }
                if (!computedForeground && !isWindowFocused()) return false;
                else return true;
            }
        }
    }
    /**
     * Fills a fresh RunningAppProcessInfo for the calling process through
     * ActivityManager.getMyMemoryState; its importance field feeds computeForeground.
     */
    public final ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo() {
        switch (mode) {
            case 0: {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(runningAppProcessInfo);
                return runningAppProcessInfo;
            }
            default: {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(runningAppProcessInfo);
                return runningAppProcessInfo;
            }
        }
    }

    public void onForegroundChanged(boolean z) {
    }

    /**
     * The base version reports no focus, so computeForeground here depends only on process
     * importance.
     */
    public boolean isWindowFocused() {
        return false;
    }

    public final void start() {
        switch (mode) {
            case 0: {
                this.registered = true;
                // Stores the computed state and passes it straight to the hook without going
                // through setForeground, so the listener is not called for this first value.
                onForegroundChanged(this.foreground = computeForeground());
            }
            break;
            default: {
                this.registered = true;
                onForegroundChanged(this.foreground = computeForeground());
            }
            break;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    /**
     * A started activity counts as foreground without consulting importance or focus.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        switch (mode) {
            case 0: {
                setForeground(true);
            }
            break;
            default: {
                setForeground(true);
            }
            break;
        }
    }

    /**
     * A stop is not treated as background: the state is recomputed from importance and focus, and
     * it stays true if either still indicates foreground.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        switch (mode) {
            case 0: {
                setForeground(computeForeground());
            }
            break;
            default: {
                setForeground(computeForeground());
            }
            break;
        }
    }
}
