/*
 * Image view that paints a soft glow behind its image. The constructor builds an anti-aliased
 * paint and gives it a shadow layer in shadowColor. That color comes from a color resource unless
 * the first attribute of StyleableIds.toolbarIds is set. onDraw draws a small circle with this
 * paint at the view's center, then draws the image over it.
 */
package musicplayer.mp3player.audioplayer.newplayerx.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.compat.ContextColors;

import musicplayer.mp3player.audioplayer.R;

import app.consent.StyleableIds;

public final class CustomShadowImageView extends AppCompatImageView {
    public final Paint shadowPaint;
    public int shadowColor;

    public CustomShadowImageView(Context context, AttributeSet attrs) {
        // Delegates with defStyle 0, so only XML and theme attributes affect the style.
        this(context, attrs, 0);
    }

    public final int getShadowColor() {
        return this.shadowColor;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The center uses integer halves, so a 101 by 101 view centers at 50,50. The radius is a
        // fixed 18 px whatever the view size. Drawing before super.onDraw keeps the image on top
        // of the glow.
        canvas.drawCircle((float) (getWidth() / 2), (float) (getHeight() / 2), 18.0f, this.shadowPaint);
        super.onDraw(canvas);
    }

    public final void setShadowColor(int i) {
        this.shadowColor = i;
    }

    public CustomShadowImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextColors.getColor(context, R.color.colorTransparent));
        this.shadowPaint = paint;
        this.shadowColor = ContextColors.getColor(context, R.color.new_color_green_light_75);
        // Both default style arguments are 0, so no default style adds values. Index 0 below is
        // the first entry of toolbarIds.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.toolbarIds, 0, 0);
        try {
            this.shadowColor = array.getColor(0, this.shadowColor);
        } finally {
            // The finally block recycles the TypedArray even if reading the color throws.
            array.recycle();
        }
        // This runs after the attribute is read, so the glow uses the XML color when one is given.
        // Zero x and y offsets spread the 35 px blur evenly around the circle.
        this.shadowPaint.setShadowLayer(35.0f, 0.0f, 0.0f, this.shadowColor);
    }
}
