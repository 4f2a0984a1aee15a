/*
 * Imitates an index-bar fast-scroll RecyclerView. draw() reads the adapter's sections on every
 * frame, and onTouchEvent() shares the touching and current fields with it: a press that starts
 * inside the bar claims the gesture, jumps the list to the touched section and marks that section
 * for highlighting.
 */
package nt.test.fastscroll.fastscroller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the AlphabetIndex fast-scroll RecyclerView library (no registry here serves it):
 * a RecyclerView that draws its adapter's sections (a SectionIndexer) as an index bar on the
 * right edge and scrolls to the section touched there.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textColor = Color.WHITE;
    private int highlightColor = Color.GREEN;
    private int barColor = Color.BLACK;
    private float barAlpha = 0.1f;
    private float marginDp = 6f;
    private float textSizeSp = 12f;
    private boolean barVisible = true;
    private boolean canShow = true;
    private boolean transientBar;
    private boolean highlightVisible;
    private boolean touching;
    private int current = -1;

    public IndexFastScrollRecyclerView(Context context) {
        super(context);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setIndexBarTextColor(int colorRes) { textColor = ContextCompat.getColor(getContext(), colorRes); invalidate(); }
    public void setIndexBarHighLightTextColor(int colorRes) { highlightColor = ContextCompat.getColor(getContext(), colorRes); invalidate(); }
    public void setIndexBarColor(int colorRes) { barColor = ContextCompat.getColor(getContext(), colorRes); invalidate(); }
    /**
     * Does nothing here, since this stub draws no section preview, unlike the library, which shows
     * one while the bar is dragged.
     */
    public void setPreviewColor(int colorRes) { }
    public void setPreviewTransparentValue(float value) { }
    public void setIndexBarMargin(float margin) { marginDp = margin; invalidate(); }
    public void setIndexTextSize(int size) { textSizeSp = size; invalidate(); }
    public void setIndexBarTransparentValue(float value) { barAlpha = value; invalidate(); }
    /**
     * Ignored, since this stub never outlines the bar, unlike the library, which can draw a stroke
     * around it.
     */
    public void setIndexBarStrokeVisibility(boolean visible) { }
    public void setIndexBarVisibility(boolean visible) { barVisible = visible; invalidate(); }
    public void setCanShow(boolean show) { canShow = show; invalidate(); }
    public void setTransientIndexBar(boolean value) { transientBar = value; invalidate(); }
    public void setIndexBarHighLightTextVisibility(boolean visible) { highlightVisible = visible; invalidate(); }

    private Object[] sections() {
        Adapter adapter = getAdapter();
        if (!(adapter instanceof SectionIndexer)) return null;
        Object[] sections = ((SectionIndexer) adapter).getSections();
        return sections == null || sections.length == 0 ? null : sections;
    }

    private float density() { return getResources().getDisplayMetrics().density; }

    private float barWidth() { return textSizeSp * density() * 2f; }

    private boolean shown() { return barVisible && canShow && (!transientBar || touching || getScrollState() != SCROLL_STATE_IDLE); }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (sections == null || !shown()) return;
        float margin = marginDp * density();
        float left = getWidth() - margin - barWidth();
        float top = margin;
        float step = (getHeight() - 2 * margin) / sections.length;
        barPaint.setColor(barColor);
        barPaint.setAlpha((int) (255 * barAlpha));
        canvas.drawRect(left, top, getWidth() - margin, getHeight() - margin, barPaint);
        textPaint.setTextSize(Math.min(textSizeSp * getResources().getDisplayMetrics().scaledDensity, step));
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < sections.length; i++) {
            textPaint.setColor(highlightVisible && i == current ? highlightColor : textColor);
            canvas.drawText(String.valueOf(sections[i]), left + barWidth() / 2, top + step * (i + 1) - step / 4, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Object[] sections = sections();
        if (sections != null && barVisible && canShow) {
            float margin = marginDp * density();
            boolean inBar = event.getX() >= getWidth() - margin - barWidth();
            if (event.getAction() == MotionEvent.ACTION_DOWN && inBar) touching = true;
            if (touching) {
                float step = (getHeight() - 2 * margin) / sections.length;
                int section = Math.max(0, Math.min(sections.length - 1, (int) ((event.getY() - margin) / step)));
                if (section != current) {
                    current = section;
                    scrollToPosition(((SectionIndexer) getAdapter()).getPositionForSection(section));
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) touching = false;
                invalidate();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
