/*
 * Bundles the two snap behaviors and the scale behavior for a zoomable view. ZoomGestureListener
 * reaches scaleBehavior by casting its host callback to this class, then casts that field back to
 * ScaleAnimationSet.
 */
package ui.zoom;

public final class ZoomAnimatorHolder implements ZoomHost {
    public final SnapBehavior horizontalBehavior;
    public final SnapBehavior verticalBehavior;
    public final ScaleBehavior scaleBehavior;

    public ZoomAnimatorHolder(HorizontalSnapBehavior horizontalSnapBehavior, VerticalSnapBehavior verticalSnapBehavior, ScaleAnimationSet scaleAnimationSet) {
        this.horizontalBehavior = horizontalSnapBehavior;
        this.verticalBehavior = verticalSnapBehavior;
        this.scaleBehavior = scaleAnimationSet;
    }
}
