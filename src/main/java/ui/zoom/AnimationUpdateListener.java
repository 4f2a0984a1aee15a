/*
 * Links a fling update callback to its snap behavior; index is 0 for the horizontal behavior and 1
 * for the vertical one.
 */
package ui.zoom;

import d1.g_2;

public final class AnimationUpdateListener implements g_2 {
    public final int index;
    public final SnapBehavior target;

    public AnimationUpdateListener(SnapBehavior snapBehavior, int i) {
        this.index = i;
        this.target = snapBehavior;
    }

}
