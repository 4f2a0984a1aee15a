package musicplayer.mp3player.audioplayer;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import mediastore.MediaStoreStandIn;
import musicplayer.mp3player.audioplayer.start.RealApp;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, as a phone does it when the icon is tapped: the application from the manifest, the media
 * store serving a folder of audio and video files (-Dmedia.dir, else a few generated files), the
 * manifest's LAUNCHER activity, then each screen it opens in turn, and the taps the user names
 * (-Dtaps=id-or-text,...). Prints which screen shows and saves a picture of each under target/start/.
 * Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MediaStoreStandIn.setFolder(mediaFolder());
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        // the user answers "allow" to the app's media permission prompts
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.POST_NOTIFICATIONS");

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        Activity screen = settle(launch.setClassName(app, info.activityInfo.name));
        // -Dtaps=a,b,...: views to tap in order on the screen that shows, by id name or by text
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.trim().isEmpty()) continue;
            View view = find(screen.getWindow().getDecorView(), tap.trim(), screen);
            if (view == null) {
                System.out.println("no view \"" + tap.trim() + "\" on " + screen.getClass().getName());
                break;
            }
            System.out.println("tap " + tap.trim());
            view.performClick();
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (started != null) screen = settle(started);
            else show(screen);
        }
    }

    private int shown;

    /** Starts the activity, then each one it opens in turn, as the phone does, and shows each. */
    private Activity settle(Intent next) throws Exception {
        Activity activity = null;
        for (int hop = 0; next != null && hop < 5; hop++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(screen, next).setup().get();
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            show(activity);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    private void show(Activity activity) throws Exception {
        shown++;
        System.out.println("screen " + shown + ": " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        File out = new File("target/start");
        out.mkdirs();
        picture(activity, new File(out, shown + "-" + activity.getClass().getSimpleName() + ".png"));
    }

    /** The shown view with that id name, else the first shown one whose text is that text. */
    private static View find(View root, String tap, Activity activity) {
        int id = activity.getResources().getIdentifier(tap, "id", activity.getPackageName());
        View byId = id != 0 ? root.findViewById(id) : null;
        if (byId != null && byId.isShown()) return byId;
        if (root instanceof android.widget.TextView && root.isShown()
                && tap.equalsIgnoreCase(((android.widget.TextView) root).getText().toString().trim())) {
            View v = root;
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            return v;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), tap, activity);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void picture(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream o = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    /** -Dmedia.dir, else target/start-media with three silent songs and the app's own splash clip as a video. */
    private static File mediaFolder() throws Exception {
        String given = System.getProperty("media.dir");
        if (given != null && !given.isEmpty()) return new File(given);
        File dir = new File("target/start-media").getAbsoluteFile();
        RealApp.wav(new File(dir, "Music/Morning.wav"), 3000);
        RealApp.wav(new File(dir, "Music/Evening.wav"), 4000);
        RealApp.wav(new File(dir, "Podcasts/Talk.wav"), 2000);
        File clip = new File(dir, "Movies/clip.mp4");
        clip.getParentFile().mkdirs();
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.splash_video)) {
            Files.copy(in, clip.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        return dir;
    }

}
