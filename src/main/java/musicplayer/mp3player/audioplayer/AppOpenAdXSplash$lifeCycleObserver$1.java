package musicplayer.mp3player.audioplayer;

import androidx.lifecycle.d_2;
import androidx.lifecycle.t_2;

import failures.Failures;

public final class AppOpenAdXSplash$lifeCycleObserver$1 implements d_2 {
    @Override // androidx.lifecycle.d_2
    public final void a() {
    }

    @Override // androidx.lifecycle.d_2
    public final void c(t_2 owner) {
        Failures.fail("ON_START");
        throw null;
    }

    @Override // androidx.lifecycle.d_2
    public final void e() {
    }

    @Override // androidx.lifecycle.d_2
    public final void onDestroy() {
    }

    @Override // androidx.lifecycle.d_2
    public final void onPause() {
    }

    @Override // androidx.lifecycle.d_2
    public final void onResume() {
    }
}
