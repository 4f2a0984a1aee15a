/*
 * Lifecycle observer that reacts only to onStart, passing "ON_START" to Failures.fail; the create,
 * resume, pause, stop and destroy events do nothing.
 */
package musicplayer.mp3player.audioplayer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import failures.Failures;

public final class AppOpenAdXSplash$lifeCycleObserver$1 implements DefaultLifecycleObserver {
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        Failures.fail("ON_START");
        // If Failures.fail returns, throwing null raises a NullPointerException, so the start
        // callback never finishes normally.
        throw null;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
    }
}
