package com.bumptech.glide;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Process-wide hooks of the audio effect screens; null until something installs one (nothing here does). */
public final class AppGlobals {
    /** Told true or false whenever the volume booster knob crosses its lowest step. */
    public static Function1 volumeBoostListener;
    /** Re-creates the legacy audio effects when sound effects are switched on. */
    public static Function0 effectsInitializer;

    private AppGlobals() {
    }
}
