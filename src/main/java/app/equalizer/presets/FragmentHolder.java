/*
 * Pairs a fragment with an integer index as a FragmentCallback, holding both as final fields.
 */
package app.equalizer.presets;

import androidx.fragment.app.Fragment;

import app.callbacks.FragmentCallback;

public final class FragmentHolder implements FragmentCallback {
    public final Fragment fragment;

    public final int index;

    public FragmentHolder(Fragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
