package com.applovin.mediation.nativeAds;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.playlist.EventType;
import app.playlist.PlayerEvent;
import kotlin.Triple;

/**
 * One of the app's click listeners (its obfuscator merged them under this library name), chosen by
 * kind:
 * - 11: a screen's toolbar title goes back (the target is the fragment).
 * - 14: a tapped line of the synced lyrics seeks the player to the line's time (the target is the
 *   row: time, text, highlight).
 * - 5 (the feedback list's add button), 7, 8 and 12 (the albums, artists and genres layout
 *   buttons), 9 (the sound effects thumbnail): their callers show no action to take, so these
 *   clicks do nothing.
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 11:
                Fragment fragment = (Fragment) target;
                if (fragment.getActivity() != null) {
                    fragment.requireActivity().onBackPressed();
                }
                return;
            case 14:
                Object time = ((Triple) target).getFirst();
                if (time instanceof Number) {
                    com.bumptech.glide.f_2.J(new PlayerEvent(EventType.SEEK_TO, ((Number) time).longValue()));
                }
                return;
            default:
        }
    }
}
