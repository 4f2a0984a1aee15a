/*
 * Actions that keep a view's position on one axis within bounds.
 */
package ui.zoom;

public interface SnapBehavior {
    void snapBack();

    void startFling(float f);

    void nudgeBy(float f);
}
