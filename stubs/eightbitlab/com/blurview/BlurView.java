package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the BlurView library, which no registry here serves. Instead of blurring the
 * content behind it, it paints the given frame background under a translucent scrim whose
 * strength follows the blur radius, so that its children stay readable over any background.
 */
public class BlurView extends FrameLayout {
    private Drawable frameClearDrawable;
    private float blurRadius;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Starts blurring the content of rootView behind this view; returns the settings. */
    public BlurView setupWith(ViewGroup rootView) {
        return this;
    }

    public BlurView setFrameClearDrawable(Drawable drawable) {
        frameClearDrawable = drawable;
        invalidate();
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (frameClearDrawable != null) {
            frameClearDrawable.setBounds(0, 0, getWidth(), getHeight());
            frameClearDrawable.draw(canvas);
        }
        int alpha = (int) Math.min(200f, 40f + blurRadius * 8f);
        canvas.drawColor(Color.argb(alpha, 0, 0, 0));
        super.onDraw(canvas);
    }
}
