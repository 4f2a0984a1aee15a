/*
 * Drives the three buttons of the custom theme screen, one listener per button selected by type.
 * Saving takes the bitmap shown in the thumbnail and draws it onto a new ARGB_8888 bitmap through
 * a black color filter whose alpha comes from the activity's transparency field. The result goes
 * to a SaveCroppedThemeTask launched on the IO dispatcher with the CustomTheme folder under the
 * app's files directory. The pick branch sends an image chooser intent through the activity's
 * pickImageLauncher, so the chosen image comes back through that launcher's result.
 */
package app.themes;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.ui.binding.FragmentQueueBinding;

import com.google.android.material.imageview.ShapeableImageView;

import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.util.List;

import kotlinsupport.KotlinIntrinsics;

import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityCustomTheme;

import androidx.activity.result.ActivityResultLauncher;

public final class CustomThemeClickListener implements View.OnClickListener {
    // 0: save the custom theme, 1: go back, otherwise: pick an image
    public final int type;
    public final ActivityCustomTheme themeActivity;

    public CustomThemeClickListener(ActivityCustomTheme activity, int i) {
        this.type = i;
        this.themeActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityCustomTheme activity = this.themeActivity;
        switch (this.type) {
            case 0:
                int i2 = ActivityCustomTheme.DEFAULT_BLUR_RADIUS;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                FragmentQueueBinding fragmentQueueBinding = activity.binding;
                if (fragmentQueueBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With no drawable in the thumbnail the save click does nothing: no folder is
                // created and no task starts.
                if (((ShapeableImageView) fragmentQueueBinding.ivThumbnail).getDrawable() != null) {
                    String str = activity.getFilesDir().getPath() + "/CustomTheme";
                    new File(str).listFiles();
                    File file2 = new File(str);
                    // mkdir creates only the last path level, which is enough here because
                    // getFilesDir returns a folder that already exists.
                    if (!file2.exists()) {
                        file2.mkdir();
                    }
                    FragmentQueueBinding fragmentQueueBinding2 = activity.binding;
                    if (fragmentQueueBinding2 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Drawable drawable = ((ShapeableImageView) fragmentQueueBinding2.ivThumbnail).getDrawable();
                    KotlinIntrinsics.checkNotNullExpressionValue(drawable, "getDrawable(...)");
                    // The cast needs the thumbnail drawable to be a BitmapDrawable, since the
                    // pixels are taken from its bitmap.
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    KotlinIntrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(...)");
                    // darken the image according to the chosen transparency
                    int alpha = 255 - ((int) (activity.transparency * 255));
                    // Worked example: transparency 0.4 gives (int)(0.4 * 255) = 102, so alpha =
                    // 153. Transparency 0 gives alpha 255, a fully black result, and transparency
                    // 1 gives alpha 0, which leaves the picture unchanged.
                    int color = Color.argb(alpha, Color.red(0), Color.green(0), Color.blue(0));
                    Paint paint = new Paint();
                    // SRC_ATOP keeps each pixel's own alpha and mixes the black in by the filter
                    // alpha, so transparent areas of the source stay transparent.
                    paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
                    // The filtered drawing goes into a fresh bitmap of the same size, leaving the
                    // displayed bitmap as it was.
                    Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    KotlinIntrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                    new Canvas(createBitmap).drawBitmap(bitmap, 0.0f, 0.0f, paint);
                    // file3 and file2 name the same CustomTheme folder; the task receives it both
                    // as the output location and as the file for its completion callback.
                    File file3 = new File(activity.getFilesDir().getPath() + "/CustomTheme");
                    try {
                        KotlinIntrinsics.launch(com.bumptech.glide.f_2.u(activity), Dispatchers.getIO(), 0, new SaveCroppedThemeTask(activity, createBitmap, file3, file2, null), 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 1:
                int i3 = ActivityCustomTheme.DEFAULT_BLUR_RADIUS;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            default:
                int i4 = ActivityCustomTheme.DEFAULT_BLUR_RADIUS;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                // queryIntentActivities lists the apps that can answer ACTION_PICK for image
                // types; an empty list means no such app is installed.
                List<ResolveInfo> queryIntentActivities = activity.getPackageManager().queryIntentActivities(intent, 0);
                KotlinIntrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
                boolean isEmpty = queryIntentActivities.isEmpty();
                ActivityResultLauncher launcher = activity.pickImageLauncher;
                if (!isEmpty) {
                    // Both branches go through the same launcher, so the result handling does not
                    // depend on which picker answered.
                    launcher.launch(intent);
                } else {
                    // no gallery app: fall back to the document picker
                    Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
                    intent2.addCategory("android.intent.category.OPENABLE");
                    intent2.setType("image/*");
                    intent2.setFlags(603979776);
                    launcher.launch(intent2);
                }
                return;
        }
    }
}
