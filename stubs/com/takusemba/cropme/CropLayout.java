package com.takusemba.cropme;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the CropMe library's CropLayout, which no registry here serves: shows an image
 * filling the view (centre-cropped, without zoom or drag), and crop() cuts out the part shown.
 * The result goes, on the main looper, to each listener in f that is an OnCropListener.
 */
public class CropLayout extends FrameLayout {
    /** The crop listeners (the app adds its own listener objects here). */
    public final CopyOnWriteArrayList f = new CopyOnWriteArrayList();

    private final ImageView imageView;
    private Bitmap bitmap;

    public CropLayout(Context context) {
        this(context, null);
    }

    public CropLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
    }

    /** True when no image fills the frame. */
    public boolean isOutOfFrame() {
        return bitmap == null;
    }

    public void crop() {
        Bitmap source = bitmap;
        Handler main = new Handler(Looper.getMainLooper());
        if (source == null) {
            main.post(() -> notifyFailure(new IllegalStateException("No image to crop")));
            return;
        }
        Bitmap cropped = cropShown(source);
        main.post(() -> notifySuccess(cropped));
    }

    /**
     * The app's save step of the edit-tags crop screen (not a CropMe member): writes the shown crop
     * as a PNG into filesDir/SelectedCompressedTheme; false when there is no image or the write fails.
     */
    public boolean saveCroppedImage() {
        Bitmap source = bitmap;
        if (source == null) {
            return false;
        }
        java.io.File dir = new java.io.File(getContext().getFilesDir(), "SelectedCompressedTheme");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        java.io.File file = new java.io.File(dir, "crop_" + System.currentTimeMillis() + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            return cropShown(source).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** The centre part of the image with the view's proportions, i.e. what CENTER_CROP shows. */
    private Bitmap cropShown(Bitmap source) {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        int width = source.getWidth();
        int height = source.getHeight();
        if (viewWidth <= 0 || viewHeight <= 0) {
            return Bitmap.createBitmap(source);
        }
        if ((long) width * viewHeight > (long) height * viewWidth) {
            width = Math.max(1, (int) ((long) height * viewWidth / viewHeight));
        } else {
            height = Math.max(1, (int) ((long) width * viewHeight / viewWidth));
        }
        return Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
    }

    private void notifySuccess(Bitmap cropped) {
        for (Object listener : f) {
            if (listener instanceof OnCropListener) {
                ((OnCropListener) listener).onSuccess(cropped);
            } else {
                Log.w("CropLayout", "Not an OnCropListener, left uninformed: " + listener);
            }
        }
    }

    private void notifyFailure(Exception e) {
        for (Object listener : f) {
            if (listener instanceof OnCropListener) {
                ((OnCropListener) listener).onFailure(e);
            } else {
                Log.w("CropLayout", "Not an OnCropListener, left uninformed: " + listener);
            }
        }
    }
}
