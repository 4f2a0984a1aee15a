/*
 * Reacts to the two sliders of the custom theme screen, chosen by type. The transparency slider
 * turns progress into a 0 to 1 fraction and applies it as the thumbnail's alpha. It also stores
 * the fraction in the activity's transparency field, which CustomThemeClickListener reads when
 * saving, persists it under CUSTOM_THEME_TRANSPARENT_VALUE and shows it as a percentage. The blur
 * slider sets the activity's blurRadius and redraws the thumbnail from previewBitmap with that
 * radius. Only progress changes are handled; the touch start and stop callbacks do nothing.
 */
package app.themes;

import android.graphics.Bitmap;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.binding.FragmentQueueBinding;

import com.google.android.material.imageview.ShapeableImageView;

import kotlinsupport.KotlinIntrinsics;

import app.prefs.PrefsHelper;

import app.util.AndroidUtils;

import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityCustomTheme;

public final class CustomThemeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    // 0: transparency bar, otherwise: blur bar
    public final int type;
    public final ActivityCustomTheme themeActivity;

    public CustomThemeSeekBarListener(ActivityCustomTheme activity, int i) {
        this.type = i;
        this.themeActivity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        ActivityCustomTheme activity = this.themeActivity;
        switch (this.type) {
            case 0:
                float max = 0.0f;
                if (seekBar != null) {
                    max = seekBar.getMax();
                }
                // Example: progress 40 on a bar whose max is 100 gives 0.4, shown below as "40 %"
                // after truncation to an int.
                float f = i / max;
                FragmentQueueBinding binding = activity.binding;
                if (binding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ShapeableImageView) binding.ivThumbnail).setAlpha(f);
                activity.transparency = f;
                AndroidUtils.logError(String.valueOf(f));
                PrefsHelper.getPrefs(activity).putFloat2("CUSTOM_THEME_TRANSPARENT_VALUE", f);
                FragmentQueueBinding binding2 = activity.binding;
                if (binding2 != null) {
                    ((TextView) binding2.thumbnail).setText(((int) (f * 100)) + " %");
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                FragmentQueueBinding binding3 = activity.binding;
                if (binding3 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding3.lottie).setText(i + " %");
                // The label shows raw progress, while the radius is a quarter of it by integer
                // division: progress 50 gives radius 12, and progress 0 to 3 give radius 0.
                activity.blurRadius = i / 4;
                StringBuilder sb = new StringBuilder();
                sb.append("blur progress: ");
                sb.append(activity.blurRadius);
                AndroidUtils.logError(sb.toString());
                FragmentQueueBinding binding4 = activity.binding;
                if (binding4 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Without a drawable on the thumbnail the new radius is still stored, but no image
                // is redrawn.
                if (((ShapeableImageView) binding4.ivThumbnail).getDrawable() != null) {
                    FragmentQueueBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShapeableImageView shapeableImageView = (ShapeableImageView) binding5.ivThumbnail;
                    ActivityCustomTheme activityCustomTheme = activity;
                    // Blurring starts from previewBitmap rather than from the image on screen, so
                    // blur does not build up across moves and lowering the bar lowers the blur. A
                    // null previewBitmap clears the thumbnail.
                    Bitmap bitmap = activityCustomTheme.previewBitmap;
                    shapeableImageView.setImageBitmap(bitmap != null ? activityCustomTheme.blurBitmap(bitmap, activityCustomTheme.blurRadius) : null);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
