package com.bumptech.glide;

/** True while the user drags a player's seek bar (set and cleared by SeekBarChangeHandler). */
public final class SeekState {
    public static boolean isSeeking;

    private SeekState() {
    }
}
