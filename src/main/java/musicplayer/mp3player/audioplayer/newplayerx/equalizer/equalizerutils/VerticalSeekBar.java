/*
 * A SeekBar drawn and measured on its side, with its minimum at the bottom, that handles drags
 * itself and reports start and stop through Kotlin function callbacks. onMeasure and onSizeChanged
 * swap width and height so the base class lays out a horizontal bar, and onDraw rotates the canvas
 * to stand it upright. setProgress re-runs the swapped size change after each update.
 */
package musicplayer.mp3player.audioplayer.newplayerx.equalizer.equalizerutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VerticalSeekBar extends AppCompatSeekBar {
    public Function1 startTrackingCallback;
    public Function0 stopTrackingCallback;
    public boolean tracking;

    public VerticalSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final Function1 getOnStartTrackingTouchCallbackX() {
        return startTrackingCallback;
    }

    @Override
    public final void onDraw(Canvas c) {
        // Rotating by −90 degrees and shifting by the height puts the horizontal bar's left end at
        // the bottom of the view.
        c.rotate(-90);
        c.translate(-getHeight(), 0);
        super.onDraw(c);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN -> {
                int mThumbHei = this.getThumb().getBounds().height();
                int mThumbWid = this.getThumb().getBounds().width();
                // topY estimates the thumb centre from the progress. The hit box reaches 70 px
                // past the thumb on each side, and a press outside it is refused, so no drag
                // starts.
                int topY = this.getHeight() - getPaddingBottom() - ((int) (getProgress() * 1.0 / getMax() * (this.getHeight() - getPaddingTop() - mThumbHei)));
                int halfThumbHeight = mThumbHei / 2;
                int halfThumbWidth = mThumbWid / 2;
                int extraPadding = 70;
                Rect r = new Rect(this.getWidth() / 2 - halfThumbWidth - extraPadding, topY - halfThumbHeight - extraPadding, this.getWidth() / 2 + halfThumbWidth + extraPadding, topY + halfThumbHeight + extraPadding);
                if (r.contains((int) event.getX(), (int) event.getY())) {
                    tracking = true;
                    Function1 callback = startTrackingCallback;
                    if (callback != null) callback.invoke(getProgress());
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE -> {
                if (tracking) {
                    // Progress is taken from the touch height, e.g. max 100, height 400 and y 100
                    // give 75; negative results are raised to 0.
                    int i = getMax() - (int) (getMax() * event.getY() / getHeight());
                    setProgress(i < 0 ? 0 : i);
                    int h = getWidth();
                    super.onSizeChanged(getHeight(), h, 0, 0);
                }
                return true;
            }
            // The stop callback fires only if the gesture began on the thumb.
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (tracking) {
                    Function0 callback = stopTrackingCallback;
                    if (callback != null) callback.invoke();
                }
                tracking = false;
                return true;
            }
        }
        return true;
    }

    public final void setOnStartTrackingTouchCallback(Function1 callback) {
        startTrackingCallback = callback;
    }

    public final void setOnStartTrackingTouchCallbackX(Function1 callback) {
        startTrackingCallback = callback;
    }

    public final void setOnStopTrackingTouchCallback(Function0 callback) {
        stopTrackingCallback = callback;
    }

    @Override
    public void setProgress(int progress) {
        super.setProgress(progress);
        int w = getWidth();
        // The base size change runs again with swapped dimensions, so the base class lays out the
        // bar for the new progress.
        super.onSizeChanged(getHeight(), w, 0, 0);
    }
}
