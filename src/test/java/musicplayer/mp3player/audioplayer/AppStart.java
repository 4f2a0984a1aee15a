package musicplayer.mp3player.audioplayer;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inspector.WindowInspector;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import app.playback2.PlaybackController;
import lyricsserver.LyricsServerStandIn;
import mediastore.MediaStoreStandIn;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.library.Screens;
import musicplayer.mp3player.audioplayer.start.RealApp;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, as a phone does it when the icon is tapped: the application from the manifest, the media
 * store serving a folder of audio and video files (-Dmedia.dir, else a few generated files), the lyrics
 * servers' stand-in on a folder (-Dlyrics.dir), the manifest's LAUNCHER activity, then the user's steps
 * (-Dtaps=step,...; the README names each form). The phone's part runs as on a phone: the activities the
 * app starts show (the one below stops, comes back when the top one finishes and takes its result), its
 * started services are created and handed each start, its windows (dialogs, sheets, popups) take the taps
 * top-most first, time passes while its threads run. After each step it prints the screen, the windows,
 * the texts of the top one, the notifications when they change and the player's state, and saves a
 * picture of each window (and each placed widget) under target/start/.
 * Run: mvn -B test -Dtest=AppStart -Dtest.redirect=false -Dtaps=Done,Songs
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = AppStart.Speaker.class)
public class AppStart {
    private final Application app = RuntimeEnvironment.getApplication();
    /** The task's activities, bottom first, and those of them that are stopped under another. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private final Set<Activity> stopped = new HashSet<>();
    /** An activity started for a result: its caller and the request. */
    private final Map<Activity, Object[]> resultTo = new HashMap<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Map<String, View> widgets = new LinkedHashMap<>();
    private final Set<Object> senders = new HashSet<>();
    private Activity anyActivity;
    /** The last request for an outside app's result (a picker), and the screen that waits for it. */
    private Intent outside;
    private Activity outsideCaller;
    /** The media store's delete confirmation that waits for the user, and its screen. */
    private ShadowActivity.IntentSenderRequest delete;
    private Activity deleteCaller;
    private String notifications = "";
    private int step, shown, startId, toasts;

    @Test
    public void start() throws Exception {
        RealApp.setUp(mediaFolder());
        String lyrics = System.getProperty("lyrics.dir", "");
        LyricsServerStandIn server = lyrics.isEmpty() ? null : new LyricsServerStandIn(new File(lyrics));
        if (server != null) RealApp.onlineWithLyrics(server);
        PrintStream err = System.err;
        System.setErr(new PrintStream(new OutputStream() {
            // Robolectric prints each broadcast's receivers (thousands of lines as the widgets follow the song): those lines go
            private final ByteArrayOutputStream line = new ByteArrayOutputStream();

            @Override
            public void write(int b) {
                line.write(b);
                if (b == '\n' && !line.toString().contains("; Matching wrappers: ")) err.write(line.toByteArray(), 0, line.size());
                if (b == '\n') line.reset();
            }
        }, true));
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
            System.out.println("== 1. start (the app's icon is tapped)");
            open(launch.setClassName(app, info.activityInfo.name), -1);
            // the launcher screen (a splash) moves on by itself
            for (int s = 0; s < 30 && !screens.isEmpty() && screens.get(0).get().getClass().getName().equals(info.activityInfo.name); s++) {
                pass(1000);
            }
            pass(1000);
            report();
            for (String tap : System.getProperty("taps", "").split(",")) {
                if (tap.trim().isEmpty()) continue;
                System.out.println("== " + (step + 1) + ". " + tap.trim());
                if (!step(tap.trim())) break;
                pass(1000);
                report();
            }
        } finally {
            System.setErr(err);
            if (server != null) server.close();
        }
    }

    /** One step of the user's; false when it can't be taken. */
    private boolean step(String tap) throws Exception {
        String form = tap.contains(":") ? tap.substring(0, tap.indexOf(':')) : tap;
        String arg = tap.substring(tap.indexOf(':') + 1);
        String name = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg;
        String value = arg.substring(arg.indexOf('=') + 1);
        switch (form) {
            case "back":
                if (outside != null) return answer(Activity.RESULT_CANCELED, null);
                View top = topWindow();
                if (top == null) return missing(tap);
                if (top == top().getWindow().getDecorView()) {
                    top().onBackPressed();
                } else {
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
                return true;
            case "long":
                View held = find(arg);
                return held == null ? missing(tap) : held.performLongClick() || true;
            case "type": {
                View at = arg.contains("=") ? find(name) : topWindow();
                EditText field = at == null ? null : RealApp.editText(at);
                if (field == null) return missing(tap);
                for (View v = field; v.getParent() instanceof View; v = (View) v.getParent()) {
                    if (v instanceof SearchView) {
                        ((SearchView) v).setQuery(value, true);
                        return true;
                    }
                }
                field.requestFocus();
                field.setText(value);
                field.setSelection(value.length());
                return true;
            }
            case "scroll":
            case "drag": {
                View wheel = form.equals("scroll") && arg.contains("=") && topWindow() != null ? last(topWindow(), v -> v.getId() == id(name) && visible(v)) : null;
                if (wheel instanceof NumberPicker) {
                    RealApp.turn((NumberPicker) wheel, Integer.parseInt(value));
                    return true;
                }
                // the list drawn last (a screen's own over the one under it), by id or else the innermost
                Predicate<View> isList = v -> (v instanceof RecyclerView || v instanceof AbsListView) && visible(v);
                View list = topWindow() == null ? null : last(topWindow(), v -> isList.test(v)
                        && (arg.contains("=") ? v.getId() == id(name) : last(v, inner -> inner != v && isList.test(inner)) == null));
                if (list == null) return missing(tap);
                if (form.equals("drag")) {
                    String[] rows = value.split(">");
                    Screens.INSTANCE.drag((RecyclerView) list, Integer.parseInt(rows[0]), Integer.parseInt(rows[1]));
                } else if (list instanceof RecyclerView) {
                    ((RecyclerView) list).scrollToPosition(Integer.parseInt(value));
                } else {
                    ((AbsListView) list).setSelection(Integer.parseInt(value));
                }
                return true;
            }
            case "wait":
                pass(Long.parseLong(arg) * 1000);
                return true;
            case "pick":
                return outside == null ? missing(tap) : answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(arg).getAbsoluteFile())));
            case "delete":
                if (delete == null) return missing(tap);
                if (arg.equals("ok")) MediaStoreStandIn.confirmDeleteRequest();
                shadowOf(deleteCaller).callOnActivityResult(delete.requestCode, arg.equals("ok") ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent());
                delete = null;
                return true;
            case "notification": {
                StatusBarNotification posted = null;
                for (StatusBarNotification n : shadowOf(notificationManager()).getActiveNotifications()) {
                    if (posted == null || n.getPostTime() >= posted.getPostTime()) posted = n;
                }
                if (posted == null) return missing(tap);
                Notification newest = posted.getNotification();
                if (!tap.contains(":")) {
                    newest.contentIntent.send();
                    // the shade takes a tapped auto-cancel notification away
                    if ((newest.flags & Notification.FLAG_AUTO_CANCEL) != 0) notificationManager().cancel(posted.getTag(), posted.getId());
                    return true;
                }
                for (Notification.Action action : newest.actions == null ? new Notification.Action[0] : newest.actions) {
                    if (arg.equalsIgnoreCase(String.valueOf(action.title))) {
                        action.actionIntent.send();
                        return true;
                    }
                }
                RemoteViews custom = newest.bigContentView != null ? newest.bigContentView : newest.contentView;
                View button = custom == null ? null : byId(custom.apply(app, null), arg);
                return button == null ? missing(tap) : button.performClick() || true;
            }
            case "widget": {
                View widget = widget(name);
                if (widget == null) return missing(tap);
                if (!arg.contains("=")) return true;
                View button = byId(widget, value);
                return button == null ? missing(tap) : button.performClick() || true;
            }
            case "broadcast": {
                Intent sent = arg.contains("=") ? new Intent(name, Uri.parse(value)) : new Intent(arg);
                app.sendBroadcast(sent);
                if (sent.getData() == null) return true;
                for (BroadcastReceiver receiver : RealApp.manifestReceivers(sent)) receiver.onReceive(app, sent);
                return true;
            }
            default:
                View view = find(tap);
                if (view == null) return missing(tap);
                view.performClick();
                return true;
        }
    }

    private boolean missing(String tap) {
        List<View> windows = windows();
        System.out.println("can't do \"" + tap + "\" on " + (windows.isEmpty() ? "the home screen" : names(windows) + " showing "
                + texts(windows.get(windows.size() - 1))));
        return false;
    }

    /** The outside app the screen waits for answers: its result goes back to the screen. */
    private boolean answer(int code, Intent data) {
        shadowOf(outsideCaller).receiveResult(outside, code, data);
        outside = null;
        return true;
    }

    private Activity top() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    /**
     * Time passes on the phone (in steps of 0.1 s) while the app's own threads run; what the app starts meanwhile comes up.
     * The first second passes in real time, so the app's threads keep up with what a step set going; the rest of a long wait ten times as fast.
     */
    private void pass(long millis) throws Exception {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(t < 1000 ? 100 : 10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            while (pump()) ShadowLooper.idleMainLooper();
        }
    }

    /** Does what the system does for the services and activities the app started or stopped, and the screens that finished. */
    private boolean pump() throws Exception {
        boolean changed = false;
        for (Intent stop; (stop = shadowOf(app).getNextStoppedService()) != null; ) changed |= stop(stop.getComponent().getClassName());
        List<Intent> starts = new ArrayList<>();
        for (Intent start; (start = shadowOf(app).getNextStartedService()) != null; ) starts.add(0, start);
        for (Intent start : starts) {
            String name = start.getComponent().getClassName();
            if (!services.containsKey(name)) {
                @SuppressWarnings("unchecked")
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(name);
                services.put(name, Robolectric.buildService(type, start).create());
                System.out.println("service created: " + name);
            }
            services.get(name).get().onStartCommand(start, 0, ++startId);
            changed = true;
        }
        for (String name : new ArrayList<>(services.keySet())) {
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) changed |= stop(name);
        }
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (ShadowActivity.IntentForResult r; anyActivity != null && (r = shadowOf(anyActivity).getNextStartedActivityForResult()) != null; ) {
            started.add(0, r);
            shadowOf(app).getNextStartedActivity();
        }
        for (ShadowActivity.IntentForResult r : started) {
            open(r.intent, r.requestCode);
            changed = true;
        }
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (i < screens.size() && screens.get(i).get().isFinishing()) {
                close(i, true);
                changed = true;
            }
        }
        for (ActivityController<? extends Activity> screen : screens) {
            ShadowActivity.IntentSenderRequest request = shadowOf(screen.get()).getLastIntentSenderRequest();
            if (request != null && senders.add(request)) {
                delete = request;
                deleteCaller = screen.get();
                System.out.println("outside: the media store's delete confirmation shows (delete:ok or delete:cancel)");
                outside = null;
            }
        }
        return changed;
    }

    private boolean stop(String name) {
        ServiceController<? extends Service> service = services.remove(name);
        if (service == null) return false;
        service.destroy();
        System.out.println("service destroyed: " + name);
        return true;
    }

    /** Shows the activity the intent names, as the system does; an intent for another app's screen waits for the user's answer. */
    private void open(Intent intent, int requestCode) throws Exception {
        Activity caller = top();
        if (intent.getComponent() == null) {
            ResolveInfo own = app.getPackageManager().resolveActivity(intent, 0);
            if (own != null && own.activityInfo.packageName.equals(app.getPackageName())) intent.setClassName(app, own.activityInfo.name);
        }
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) {
            System.out.println("outside: " + intent);
            if (requestCode >= 0) {
                outside = intent;
                outsideCaller = caller;
            }
            return;
        }
        String name = intent.getComponent().getClassName();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!screens.isEmpty()) close(screens.size() - 1, false);
        }
        int at = -1;
        for (int i = 0; i < screens.size(); i++) if (screens.get(i).get().getClass().getName().equals(name)) at = i;
        if (at >= 0 && ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && at == screens.size() - 1))) {
            while (screens.size() - 1 > at) close(screens.size() - 1, false);
            ActivityController<? extends Activity> back = screens.get(at);
            if (stopped.remove(back.get())) back.restart(); else back.pause();
            back.newIntent(intent).resume();
            System.out.println("screen " + ++shown + ": " + name + " (again)");
            return;
        }
        ActivityController<? extends Activity> under = screens.isEmpty() || stopped.contains(top()) ? null : screens.get(screens.size() - 1);
        if (under != null) under.pause();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        anyActivity = screen.get();
        if (requestCode >= 0 && caller != null) resultTo.put(screen.get(), new Object[] {caller, intent});
        if (under != null && stopped.add(under.get())) under.stop();
        System.out.println("screen " + ++shown + ": " + name + (intent.getAction() == null ? "" : " (" + intent.getAction() + ")"));
    }

    /** Ends the screen at [i]; when it was on top, the one under it comes back (unless cleared too) and takes its result. */
    private void close(int i, boolean bringBack) {
        ActivityController<? extends Activity> screen = screens.remove(i);
        Activity gone = screen.get();
        if (!stopped.remove(gone)) screen.pause().stop();
        screen.destroy();
        Object[] request = resultTo.remove(gone);
        if (bringBack && i == screens.size() && !screens.isEmpty()) {
            ActivityController<? extends Activity> under = screens.get(i - 1);
            if (!stopped.remove(under.get())) return;
            under.restart();
            if (request != null && request[0] == under.get()) {
                shadowOf(under.get()).receiveResult((Intent) request[1], shadowOf(gone).getResultCode(), shadowOf(gone).getResultIntent());
            }
            under.resume();
        }
    }

    /** The windows that show (the top activity's own and those it opened: dialogs, sheets, popups), top-most last. */
    private List<View> windows() {
        List<View> shown = new ArrayList<>();
        Activity top = top();
        for (View root : WindowInspector.getGlobalWindowViews()) {
            Context context = root.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
            boolean own = top != null && (root == top.getWindow().getDecorView() || context == top);
            if (own && root.isShown() && root.getWidth() > 0) shown.add(root);
        }
        return shown;
    }

    private View topWindow() {
        List<View> windows = windows();
        return windows.isEmpty() ? null : windows.get(windows.size() - 1);
    }

    private String names(List<View> windows) {
        List<String> names = new ArrayList<>();
        for (View root : windows) names.add(name(root));
        return String.join(", ", names);
    }

    private String name(View root) {
        if (top() != null && root == top().getWindow().getDecorView()) return top().getClass().getSimpleName();
        int type = ((WindowManager.LayoutParams) root.getLayoutParams()).type;
        return type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW ? "popup" : "dialog";
    }

    /** The on-screen view with that id name (the app's or Android's) or that text, in the top-most window that has one. */
    private View find(String tap) {
        List<View> windows = windows();
        for (int w = windows.size() - 1; w >= 0; w--) {
            View found = byId(windows.get(w), tap);
            if (found == null) found = byText(windows.get(w), tap);
            if (found != null) return found;
        }
        return null;
    }

    private View byId(View root, String name) {
        int id = id(name);
        return id == 0 ? null : toucher(walk(root, v -> v.getId() == id && visible(v)));
    }

    /** The id of that name, the app's or else Android's. */
    private int id(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        return id != 0 ? id : app.getResources().getIdentifier(name, "id", "android");
    }

    /** The on-screen view whose text (or description) is that text, or the parent its touch reaches. */
    private static View byText(View root, String text) {
        View v = walk(root, t -> visible(t) && (t instanceof TextView && text.equalsIgnoreCase(((TextView) t).getText().toString().trim())
                || t.getContentDescription() != null && text.equalsIgnoreCase(t.getContentDescription().toString())));
        return toucher(v);
    }

    /** The view a touch on v reaches: v, else its nearest clickable parent (a list row, a panel). */
    private static View toucher(View v) {
        while (v != null && !v.isClickable() && !v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    /** The first view under root, depth first, that matches. */
    private static View walk(View root, Predicate<View> match) {
        if (match.test(root)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = walk(((ViewGroup) root).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    /** Shown and at least partly on the screen (not scrolled or pushed out of its window); a placed widget's views: not hidden. */
    private static boolean visible(View view) {
        return view.isAttachedToWindow() ? view.isShown() && view.getGlobalVisibleRect(new Rect()) : view.getVisibility() == View.VISIBLE;
    }

    /** The texts on the screen under root. */
    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        walk(root, v -> v instanceof TextView && visible(v) && !((TextView) v).getText().toString().trim().isEmpty()
                && !texts.add(((TextView) v).getText().toString().trim()));
        return texts;
    }

    /** The last view under root, depth first, that matches. */
    private static View last(View root, Predicate<View> match) {
        View[] found = {null};
        walk(root, v -> {
            if (match.test(v)) found[0] = v;
            return false;
        });
        return found[0];
    }

    /** The placed widget of the provider with that class name, placed on the home screen at the first call, with its provider's first layout. */
    private View widget(String name) throws Exception {
        if (widgets.containsKey(name)) return widgets.get(name);
        PackageManager pm = app.getPackageManager();
        for (ActivityInfo receiver : pm.getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS | PackageManager.GET_META_DATA).receivers) {
            if (!receiver.name.endsWith("." + name)) continue;
            XmlResourceParser xml = receiver.loadXmlMetaData(pm, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
            while (xml.next() != XmlPullParser.START_TAG) ;
            int layout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
            ShadowAppWidgetManager home = shadowOf(AppWidgetManager.getInstance(app));
            @SuppressWarnings("unchecked")
            Class<? extends android.appwidget.AppWidgetProvider> provider = (Class<? extends android.appwidget.AppWidgetProvider>) Class.forName(receiver.name);
            View widget = home.getViewFor(home.createWidget(provider, layout));
            widgets.put(name, widget);
            return widget;
        }
        return null;
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** What shows after a step: the screen, its windows and the top one's texts, the notifications when they change, the player, the pictures. */
    private void report() throws Exception {
        step++;
        List<View> windows = windows();
        System.out.println("screen: " + (top() == null ? "none (the phone's home screen)" : top().getClass().getName()));
        if (!windows.isEmpty()) {
            System.out.println("windows: " + names(windows));
            System.out.println("texts: " + texts(windows.get(windows.size() - 1)));
        }
        if (ShadowToast.shownToastCount() > toasts) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        StringBuilder now = new StringBuilder();
        for (StatusBarNotification n : shadowOf(notificationManager()).getActiveNotifications()) {
            Notification shows = n.getNotification();
            now.append("\n  ").append(n.getId()).append(": ").append(shows.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(" / ").append(shows.extras.getCharSequence(Notification.EXTRA_TEXT));
            for (Notification.Action action : shows.actions == null ? new Notification.Action[0] : shows.actions) now.append(" [").append(action.title).append("]");
        }
        if (!now.toString().equals(notifications)) System.out.println("notifications:" + (now.length() == 0 ? " none" : now));
        notifications = now.toString();
        ExoPlayer player = PlaybackController.player;
        if (player != null && player.getCurrentMediaItem() != null) {
            String song = player.getCurrentMediaItem().mediaId;
            for (AudioModel model : PlaybackController.playlist) if (String.valueOf(model.getId()).equals(song)) song = model.getTitle();
            System.out.println("player: " + song + (player.isPlaying() ? ", playing" : player.getPlayWhenReady() ? ", starting" : ", paused"));
        }
        File out = new File("target/start");
        if (step == 1) for (File old : out.exists() ? out.listFiles() : new File[0]) old.delete();
        out.mkdirs();
        for (int w = 0; w < windows.size(); w++) picture(windows.get(w), new File(out, step + "-" + (w + 1) + "-" + name(windows.get(w)) + ".png"));
        for (Map.Entry<String, View> widget : widgets.entrySet()) {
            View view = widget.getValue();
            float dp = app.getResources().getDisplayMetrics().density;
            view.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * dp), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) (300 * dp), View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            System.out.println("widget " + widget.getKey() + ": " + texts(view));
            picture(view, new File(out, step + "-widget-" + widget.getKey() + ".png"));
        }
    }

    private static void picture(View root, File file) throws Exception {
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream o = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    /**
     * The phone's speaker: an audio track plays what it was given at the pace of the phone's clock. (Robolectric's own
     * track counts each written frame as played at once, so a song ran out as fast as the player could load it.)
     */
    @Implements(AudioTrack.class)
    public static class Speaker extends ShadowAudioTrack {
        @RealObject private AudioTrack track;
        private long played, at;

        @Implementation
        @Override
        protected int getPlaybackHeadPosition() {
            long now = SystemClock.uptimeMillis();
            if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) played += (now - at) * track.getSampleRate() / 1000;
            at = now;
            played = Math.min(played, super.getPlaybackHeadPosition());
            return (int) played;
        }

        @Implementation
        @Override
        protected void play() {
            super.play();
            at = SystemClock.uptimeMillis();
        }

        @Implementation
        @Override
        protected void flush() {
            super.flush();
            played = 0;
        }
    }

    /** -Dmedia.dir, else target/start-media with three silent songs (minutes long, as songs are) and the app's own splash clip as a video. */
    private static File mediaFolder() throws Exception {
        String given = System.getProperty("media.dir");
        if (given != null && !given.isEmpty()) return new File(given);
        File dir = new File("target/start-media").getAbsoluteFile();
        RealApp.wav(new File(dir, "Music/Morning.wav"), 180_000);
        RealApp.wav(new File(dir, "Music/Evening.wav"), 240_000);
        RealApp.wav(new File(dir, "Podcasts/Talk.wav"), 120_000);
        File clip = new File(dir, "Movies/clip.mp4");
        clip.getParentFile().mkdirs();
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.splash_video)) {
            Files.copy(in, clip.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        return dir;
    }

}
