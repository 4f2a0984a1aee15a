package com.takusemba.cropme;

import android.graphics.Bitmap;

/** Stand-in for the CropMe library's crop listener: gets the cropped image, or why cropping failed. */
public interface OnCropListener {
    void onSuccess(Bitmap cropped);

    void onFailure(Exception e);
}
