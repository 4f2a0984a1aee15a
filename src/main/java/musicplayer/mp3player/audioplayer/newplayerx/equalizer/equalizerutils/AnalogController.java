/*
 * Draws a rotary dial and turns drags around its centre into a step value that drives a bass
 * boost, a virtualizer or a volume booster. The value lives in degree, which drags keep within
 * 3..21, and is exposed as progress = degree - 2 (1..19), where 1 means the effect is off. onDraw
 * places 19 ticks on a ring and lights those up to degree, then rotates a knob bitmap and a marker
 * to match. onTouchEvent first passes the current progress to the listeners and then updates
 * degree from the gesture. The index of the FragmentHolder set as mListener decides which effect
 * is driven, and setActiveState recolours the dial to show whether that effect is on.
 */
package musicplayer.mp3player.audioplayer.newplayerx.equalizer.equalizerutils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.audiofx.BassBoost;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.Virtualizer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.ui.binding.EqualizerBinding;
import app.ui.binding.PlayerEqualizerBinding;

import com.bumptech.glide.AppGlobals;

import app.dialogs.SheetDialogs;

import app.equalizer.presets.EqualizerFragment;
import app.equalizer.presets.FragmentHolder;

import kotlin.jvm.functions.Function1;

import app.callbacks.FragmentCallback;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.service.MusicPlayerServiceX;

import app.prefs.PrefsHelper;

import app.consent.StyleableIds;

import app.util.AndroidUtils;

import app.ui.equalizer.VolumeDialogAction;
import app.ui.equalizer.VolumeFragment;

public final class AnalogController extends View {
    /**
     * Dial position in 15-degree steps, measured clockwise from straight down. Drags keep it
     * within 3..21, and getProgress and setProgress convert it to progress by subtracting or
     * adding 2.
     */
    public float degree;
    /**
     * Text form of degree, refreshed after each move.
     */
    public String angle;
    /**
     * Centre of the canvas, recomputed on every draw and read by the touch code, so a touch before
     * the first draw is measured against 0,0.
     */
    public float midX;
    public float midY;
    public Paint imagePaint;
    /**
     * Step bucket (0..23) of the latest move point, while downdeg holds the bucket of the previous
     * point; their difference is added to degree.
     */
    public float currdeg;
    public float downdeg;
    /**
     * Radius of the dot ticks; circleRadiusKnob is the radius of the marker, lineLength the length
     * of the long ticks and lineWidth the stroke width.
     */
    public float circleRadius;
    public float circleRadiusKnob;
    public float lineLength;
    public float lineWidth;
    public Paint unselectedLinesPaint;
    public Paint selectedLinesPaint;
    public Paint knobPaint;
    public Paint innerGradientCirclePaint;
    public String label;
    public FragmentCallback mListener;
    public int progressColor;

    /**
     * The defaults are raw pixel values, replaced by any matching dimension from the layout
     * attributes. The attribute array is recycled in finally, even if reading fails.
     */
    public AnalogController(Context context, AttributeSet attrs) {
        super(context, attrs);
        degree = 3f;
        circleRadius = 7f;
        circleRadiusKnob = 12f;
        lineLength = 30f;
        lineWidth = 13f;

        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, StyleableIds.searchBarIds, 0, 0);
        try {
            // Indices are positions within StyleableIds.searchBarIds: 3 sets the dot radius, 0 the
            // marker radius, 1 the long tick length and 2 the stroke width.
            circleRadius = a.getDimension(3, circleRadius);
            circleRadiusKnob = a.getDimension(0, circleRadiusKnob);
            lineLength = a.getDimension(1, lineLength);
            lineWidth = a.getDimension(2, lineWidth);
        } finally {
            a.recycle();
        }

        imagePaint = new Paint();
        imagePaint.setAntiAlias(true);
        imagePaint.setFilterBitmap(true);

        unselectedLinesPaint = new Paint();
        unselectedLinesPaint.setColor(Color.parseColor("#26FFFFFF"));
        unselectedLinesPaint.setStyle(Paint.Style.FILL);
        // Stroke width and round cap affect only the long ticks drawn with drawLine; the other
        // ticks are filled circles.
        unselectedLinesPaint.setStrokeWidth(lineWidth);
        unselectedLinesPaint.setStrokeCap(Paint.Cap.ROUND);
        unselectedLinesPaint.setAntiAlias(true);

        selectedLinesPaint = new Paint();
        selectedLinesPaint.setColor(Color.parseColor("#bbfdba"));
        selectedLinesPaint.setStyle(Paint.Style.FILL);
        selectedLinesPaint.setStrokeWidth(lineWidth);
        selectedLinesPaint.setStrokeCap(Paint.Cap.ROUND);
        // Glow in the same colour around lit ticks; setActiveState sets or clears it.
        selectedLinesPaint.setShadowLayer(15, 0, 0, selectedLinesPaint.getColor());
        selectedLinesPaint.setAntiAlias(true);

        innerGradientCirclePaint = new Paint();
        innerGradientCirclePaint.setStyle(Paint.Style.FILL);
        innerGradientCirclePaint.setStrokeWidth(4f);
        innerGradientCirclePaint.setAntiAlias(true);

        knobPaint = new Paint();
        knobPaint.setStyle(Paint.Style.FILL);
        knobPaint.setColor(Color.parseColor("#bbfdba"));
        knobPaint.setAntiAlias(true);

        angle = "0.0";
        label = "Label";
    }

    /** Other screens' name for setActiveState. */
    public final void setActive(boolean isActive) {
        setActiveState(isActive);
    }

    /** Told (this knob, its progress, true) on every touch, like mListener; set by the volume booster. */
    private kotlin.jvm.functions.Function3<AnalogController, Integer, Boolean, kotlin.Unit> onProgressChangedListener;

    public final kotlin.jvm.functions.Function3<AnalogController, Integer, Boolean, kotlin.Unit> getOnProgressChangedListener() {
        return onProgressChangedListener;
    }

    public final void setOnProgressChangedListener(kotlin.jvm.functions.Function3<AnalogController, Integer, Boolean, kotlin.Unit> listener) {
        onProgressChangedListener = listener;
    }

    /**
     * Active restores the constructor's lit colour and glow. Inactive greys the lit ticks and the
     * marker and sets the glow colour to 0 (fully transparent), so the glow vanishes. The null
     * checks cover paints replaced through the setters, and invalidate redraws with the new
     * paints.
     */
    public final void setActiveState(boolean isActive) {
        if (isActive) {
            if (selectedLinesPaint != null) selectedLinesPaint.setColor(Color.parseColor("#bbfdba"));
            if (selectedLinesPaint != null) selectedLinesPaint.setShadowLayer(15, 0, 0, selectedLinesPaint != null ? selectedLinesPaint.getColor() : 0);
            if (knobPaint != null) knobPaint.setColor(Color.parseColor("#bbfdba"));
        } else {
            if (selectedLinesPaint != null) selectedLinesPaint.setColor(Color.parseColor("#5d5d5d"));
            if (selectedLinesPaint != null) selectedLinesPaint.setShadowLayer(15, 0, 0, 0);
            if (knobPaint != null) knobPaint.setColor(Color.parseColor("#5d5d5d"));
        }
        invalidate();
    }

    public final String getAngle() {
        return angle;
    }

    public final float getCircleRadius() {
        return circleRadius;
    }

    public final float getCircleRadiusKnob() {
        return circleRadiusKnob;
    }

    public final float getCurrdeg() {
        return currdeg;
    }

    public final float getDeg() {
        return degree;
    }

    public final float getDowndeg() {
        return downdeg;
    }

    public final Paint getImagePaint() {
        return imagePaint;
    }

    public final Paint getInnerGradientCirclePaint() {
        return innerGradientCirclePaint;
    }

    public final Paint getKnobPaint() {
        return knobPaint;
    }

    public final String getLabel() {
        return label;
    }

    public final float getLineLength() {
        return lineLength;
    }

    public final float getLineWidth() {
        return lineWidth;
    }

    public final FragmentCallback getMListener() {
        return mListener;
    }

    public final float getMidx() {
        return midX;
    }

    public final float getMidy() {
        return midY;
    }

    /**
     * Example: degree 21 gives 19, and degree 3 gives 1, which onTouchEvent treats as off. The
     * cast truncates any fractional degree set through setDeg.
     */
    public final int getProgress() {
        return (int) (degree - 2);
    }

    public final int getProgressColor() {
        return progressColor;
    }

    public final Paint getSelectedLinesPaint() {
        return selectedLinesPaint;
    }

    public final Paint getUnselectedLinesPaint() {
        return unselectedLinesPaint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        midX = canvas.getWidth() / 2;
        midY = canvas.getHeight() / 2;

        // Ring radius is 90.625% of the smaller half-size. For example, a 320 px square gives a
        // centre of 160 and a radius of 145; long ticks then start at 0.78 × 145 ≈ 113 and dots
        // sit at 0.82 × 145 ≈ 119.
        int radius = (int) (Math.min(midX, midY) * 0.90625f);
        // start and end split positions 3..21 at degree: positions from degree upward are drawn
        // dim and 3..degree lit. The position equal to degree is drawn twice, and the lit paint
        // ends on top.
        int start = (int) Math.max(3, degree);
        int end = (int) Math.min(degree, 21);
        double radiusLinesLeft = radius * 0.78;
        double radiusLinesRight = radius * 0.82;

        // Draw unselected lines
        for (int degree = start; degree < 22; degree++) {
            float x, y;
            float big = degree / 24f;
            // Quarter positions get a radial line of length lineLength starting on the inner ring;
            // every other position gets a dot on the slightly larger ring.
            if (degree == 6 || degree == 12 || degree == 18) {
                // Draw larger lines at specific points
                x = midX + (float) (Math.sin(2.0 * Math.PI * (1.0 - big)) * radiusLinesLeft);
                y = midY + (float) (Math.cos(2.0 * Math.PI * (1.0 - big)) * radiusLinesLeft);
                float x2 = midX + (float) ((radiusLinesLeft + lineLength) * Math.sin(2.0 * Math.PI * (1.0 - big)));
                float y2 = midY + (float) ((radiusLinesLeft + lineLength) * Math.cos(2.0 * Math.PI * (1.0 - big)));
                canvas.drawLine(x, y, x2, y2, unselectedLinesPaint);
            } else {
                // Draw small circles at other points
                x = midX + (float) (Math.sin(2.0 * Math.PI * (1.0 - big)) * radiusLinesRight);
                y = midY + (float) (Math.cos(2.0 * Math.PI * (1.0 - big)) * radiusLinesRight);
                canvas.drawCircle(x, y, circleRadius, unselectedLinesPaint);
            }
        }

        // Draw selected lines
        for (int degree = 3; degree <= end; degree++) {
            float x, y;
            float small = (float) degree / 24f;
            if (degree == 6 || degree == 12 || degree == 18) {
                // Draw larger lines at specific points
                x = midX + (float) (Math.sin(2.0 * Math.PI * (1.0 - small)) * radiusLinesLeft);
                y = midY + (float) (Math.cos(2.0 * Math.PI * (1.0 - small)) * radiusLinesLeft);
                float x2 = midX + (float) ((radiusLinesLeft + lineLength) * Math.sin(2.0 * Math.PI * (1.0 - small)));
                float y2 = midY + (float) ((radiusLinesLeft + lineLength) * Math.cos(2.0 * Math.PI * (1.0 - small)));
                canvas.drawLine(x, y, x2, y2, selectedLinesPaint);
            } else {
                // Draw small circles at other points
                x = midX + (float) (Math.sin(2.0 * Math.PI * (1.0 - small)) * radiusLinesRight);
                y = midY + (float) (Math.cos(2.0 * Math.PI * (1.0 - small)) * radiusLinesRight);
                canvas.drawCircle(x, y, circleRadius, selectedLinesPaint);
            }
        }

        // The knob bitmap is decoded and scaled on every draw, to a square whose side is 1.48 ×
        // radius.
        Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.new_image_knob);
        int rad = (int) (radius * 0.74f * 2);
        Bitmap image = Bitmap.createScaledBitmap(originalBitmap, rad, rad, true);

        canvas.save();
        // Rotation is 15 degrees per step, matching the 24-step ring, plus 180. For example,
        // degree 12 gives 360, the same orientation as the unrotated image.
        canvas.rotate(180.0f + (15 * degree), midX, midY);
        canvas.drawBitmap(image, midX - image.getWidth() / 2, midY - image.getHeight() / 2, imagePaint);
        canvas.restore();

        // Position marker on the knob
        float rad2 = (float) degree / 24;
        float radiusCircle = radius * 0.52f;
        float x2 = midX + (float) (Math.sin(2.0 * Math.PI * (1.0 - rad2)) * radiusCircle);
        float y2 = midY + (float) (Math.cos(2.0 * Math.PI * (1.0 - rad2)) * radiusCircle);
        canvas.drawCircle(x2, y2, circleRadiusKnob, knobPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int laWidth = getMeasuredWidth();
        int laHeight = getMeasuredHeight();
        // The view is measured as a square, with both sides set to the smaller of the two sizes
        // measured from the specs.
        int min = Math.min(laWidth, laHeight);
        setMeasuredDimension(min, min);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        // Listeners are told on every event, before this event's movement is applied below, so
        // they get the progress left by the previous event.
        if (onProgressChangedListener != null) {
            onProgressChangedListener.invoke(this, (int) (degree - 2), true);
        }
        if (mListener != null) {
            int progress = (int) (degree - 2);
            // mListener must be a FragmentHolder whose index picks the effect. 0 is bass boost and
            // 1 is virtualizer, both needing an EqualizerFragment; any other index is the volume
            // booster, needing a VolumeFragment. The casts fail otherwise.
            FragmentHolder callback = (FragmentHolder) mListener;
            switch (callback.index) {
                case 0: {
                    AndroidUtils.logError("progress: " + progress);
                    // Progress 1 switches the effect off and greys its dial. Higher steps light it
                    // and set strength to 52 per step, e.g. 10 → 520 and 19 → 988, inside
                    // BassBoost's 0..1000 strength range.
                    if (progress == 1) {
                        EqualizerBinding binding = ((EqualizerFragment) callback.fragment).binding;
                        binding.bassBoostController.setActiveState(false);
                        BassBoost bassBoost = MusicPlayerServiceX.bassBoost;
                        if (bassBoost != null) bassBoost.setStrength((short) 0);
                    } else {
                        EqualizerBinding binding = ((EqualizerFragment) callback.fragment).binding;
                        binding.bassBoostController.setActiveState(true);
                        BassBoost bassBoost = MusicPlayerServiceX.bassBoost;
                        if (bassBoost != null) bassBoost.setStrength((short) (progress * 52));
                    }
                    // Settings are saved only once the fragment has a session id.
                    Number num = ((EqualizerFragment) callback.fragment).sessionId;
                    if (num != null) ((EqualizerFragment) callback.fragment).savePreferences(num.intValue());
                    break;
                }
                case 1: {
                    if (progress == 1) {
                        EqualizerBinding binding = ((EqualizerFragment) callback.fragment).binding;
                        binding.virtualizerController.setActiveState(false);
                        Virtualizer virtualizer = MusicPlayerServiceX.virtualizer;
                        if (virtualizer != null) virtualizer.setStrength((short) 0);
                    } else {
                        EqualizerBinding binding = ((EqualizerFragment) callback.fragment).binding;
                        binding.virtualizerController.setActiveState(true);
                        Virtualizer virtualizer = MusicPlayerServiceX.virtualizer;
                        if (virtualizer != null) virtualizer.setStrength((short) (progress * 52));
                    }
                    Number num = ((EqualizerFragment) callback.fragment).sessionId;
                    if (num != null) ((EqualizerFragment) callback.fragment).savePreferences(num.intValue());
                    break;
                }
                default: {
                    VolumeFragment volumeFragment = (VolumeFragment) callback.fragment;
                    // A repeat event at the same step skips the rest of the volume branch. The
                    // preference write, callbacks and gain change below therefore run only when
                    // the step changes; the gesture handling after the switch still runs.
                    if (progress == volumeFragment.boosterStep) {
                        break;
                    }

                    volumeFragment.boosterStep = progress;

                    // IS_VOLUME_BOOSTED and the global volume-boost listener follow whether the
                    // step is above 1.
                    if (progress > 1) {
                        Context context = ((VolumeFragment) callback.fragment).context;
                        if (context != null) {
                            PrefsHelper.getInstance(context).putBoolean("IS_VOLUME_BOOSTED", true);
                        }
                        Function1 listener = AppGlobals.volumeBoostListener;
                        if (listener != null) listener.invoke(Boolean.TRUE);
                    } else {
                        Context context = ((VolumeFragment) callback.fragment).context;
                        if (context != null) {
                            PrefsHelper.getInstance(context).putBoolean("IS_VOLUME_BOOSTED", false);
                        }
                        Function1 listener = AppGlobals.volumeBoostListener;
                        if (listener != null) listener.invoke(Boolean.FALSE);
                    }

                    if (progress == 1) {
                        PlayerEqualizerBinding volumeBinding = ((VolumeFragment) callback.fragment).binding;
                        ((AnalogController) volumeBinding.equalizerView).setActiveState(false);
                        LoudnessEnhancer loudnessEnhancer = MusicPlayerServiceX.loudnessEnhancer;
                        if (loudnessEnhancer != null) loudnessEnhancer.setTargetGain(0);
                    } else {
                        PlayerEqualizerBinding volumeBinding = ((VolumeFragment) callback.fragment).binding;
                        ((AnalogController) volumeBinding.equalizerView).setActiveState(true);
                        LoudnessEnhancer loudnessEnhancer = MusicPlayerServiceX.loudnessEnhancer;
                        // LoudnessEnhancer target gain is in millibels, 526 per step, e.g. step 19
                        // → 9994.
                        if (loudnessEnhancer != null)
                            loudnessEnhancer.setTargetGain(progress * 526);
                    }

                    // A set mute flag is cleared by this step change in place of refreshing the
                    // preset highlight.
                    if (!volumeFragment.isMuted) {
                        volumeFragment.updatePresetHighlight();
                    } else {
                        volumeFragment.isMuted = false;
                    }

                    // The booster gain is reapplied only when the fragment has an audio session
                    // id.
                    Number num = ((VolumeFragment) callback.fragment).audioSessionId;
                    if (num != null)
                        ((VolumeFragment) callback.fragment).applyBoosterGain(num.intValue());
                    break;
                }
            }
        }
        // Screen y grows downward, so atan2 runs clockwise. Subtracting 90 measures from straight
        // down, and the angle is split into 24 buckets of 15 degrees (0..23). Example: a touch
        // left of centre gives 180 − 90 = 90 degrees, bucket 6, the spot where onDraw puts
        // position 6.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            float dx = e.getX() - midX;
            float dy = e.getY() - midY;
            float angle = (float) (Math.atan2(dy, dx) * 180 / Math.PI);
            angle = angle - 90.0f;
            if (angle < 0) {
                angle = angle + 360;
            }
            // Press only records the starting bucket; degree does not change until a move.
            downdeg = (float) Math.floor(angle / 15);
            return true;
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - midX;
            float dy = e.getY() - midY;
            float angle = (float) (Math.atan2(dy, dx) * 180 / Math.PI);
            angle = angle - 90.0f;
            if (angle < 0) {
                angle = angle + 360;
            }
            currdeg = (float) Math.floor(angle / 15);
            // Crossing the bottom between buckets 23 and 0 would read as a jump of ±23, so it
            // counts as one step: 23 → 0 adds one and 0 → 23 subtracts one. Each branch clamps
            // degree to 3..21 and makes the current bucket the new reference.
            if (currdeg == 0f && downdeg == 23f) {
                degree = degree + 1f;
                if (degree > 21) degree = 21f;
                downdeg = currdeg;
            } else {
                if (currdeg == 23f && downdeg == 0f) {
                    degree = degree + -1f;
                    if (degree < 3) degree = 3f;
                    downdeg = currdeg;
                } else {
                    // Normal case: add the bucket difference, e.g. previous 8 and current 10 add
                    // 2. A fast drag can move several steps in one event.
                    float change = currdeg - downdeg;
                    degree = change + degree;
                    if (degree > 21) degree = 21f;
                    if (degree < 3) degree = 3f;
                    downdeg = currdeg;
                }
            }

            this.angle = String.valueOf(degree);

            invalidate();
            return true;
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            // Release matters only for the volume booster.
            if (mListener != null) {
                int progress = (int) (degree - 2);
                FragmentHolder callback = (FragmentHolder) mListener;
                switch (callback.index) {
                    case 0:
                        break;
                    case 1:
                        break;
                    default:
                        VolumeFragment volumeFragment = (VolumeFragment) callback.fragment;
                        int maxLevel = VolumeFragment.NO_LEVEL;
                        AndroidUtils.logError("on stop progress:" + volumeFragment.getTotalVolumeLevel());

                        // At a total volume level of 200 the booster marks a pending sync. It
                        // shows the maximum-volume warning only when there is a context, the
                        // first-time preference is true or unset, and the booster was not already
                        // boosted.
                        if (volumeFragment.getTotalVolumeLevel() == 200) {
                            volumeFragment.hasPendingSync = true;
                            if ((volumeFragment.context != null ? PrefsHelper.getInstance(volumeFragment.context).prefs.getBoolean("showAlertDialogueFirstTime", true) : false) && !volumeFragment.wasBoosted) {
                                SheetDialogs.showMaxVolumeWarning(volumeFragment.context, new VolumeDialogAction(3, volumeFragment), new VolumeDialogAction(4, volumeFragment), new VolumeDialogAction(5, volumeFragment));
                            }
                        }

                        // boosterProgress keeps the released step only when no sync is pending,
                        // including a sync left from an earlier release.
                        if (!volumeFragment.hasPendingSync) {
                            volumeFragment.boosterProgress = progress;
                            AndroidUtils.logError("on stop tracking touch: " + volumeFragment.boosterProgress);
                        }
                        break;
                }

            }
        }
        // All other actions go to the View's default handling.
        if (e.getAction() == MotionEvent.ACTION_UP) {
            return true;
        } else {
            return super.onTouchEvent(e);
        }
    }

    public final void setAngle(String newAngle) {
        angle = newAngle;
    }

    public final void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public final void setCircleRadiusKnob(float radius) {
        circleRadiusKnob = radius;
    }

    public final void setCurrdeg(float deg) {
        currdeg = deg;
    }

    public final void setDeg(float deg) {
        degree = deg;
    }

    public final void setDowndeg(float deg) {
        downdeg = deg;
    }

    public final void setImagePaint(Paint paint) {
        imagePaint = paint;
    }

    public final void setInnerGradientCirclePaint(Paint paint) {
        innerGradientCirclePaint = paint;
    }

    public final void setKnobPaint(Paint paint) {
        knobPaint = paint;
    }

    public final void setLabel(String text) {
        label = text;
    }

    public final void setLineLength(float length) {
        lineLength = length;
    }

    public final void setLineWidth(float width) {
        lineWidth = width;
    }

    public final void setMListener(FragmentCallback fragmentCallback) {
        mListener = fragmentCallback;
    }

    public final void setMidx(float x) {
        midX = x;
    }

    public final void setMidy(float y) {
        midY = y;
    }

    /**
     * This overload takes a FragmentCallback and sets mListener, as setMListener does, not the
     * Function3 listener.
     */
    public final void setOnProgressChangedListener(final FragmentCallback fragmentCallback) {
        mListener = fragmentCallback;
    }

    /**
     * No clamping: values outside 1..19 put degree outside the range that drags keep, and the view
     * is not redrawn here.
     */
    public final void setProgress(int progress) {
        degree = progress + 2;
    }

    public final void setProgressColor(int color) {
        progressColor = color;
    }

    public final void setSelectedLinesPaint(Paint paint) {
        selectedLinesPaint = paint;
    }

    public final void setUnselectedLinesPaint(Paint paint) {
        unselectedLinesPaint = paint;
    }

}
