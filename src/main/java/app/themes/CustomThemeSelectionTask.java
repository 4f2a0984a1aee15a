/*
 * Coroutine body run when a custom theme is chosen. It stores selected_theme as 1, finds the most
 * recently modified file in themeDir, passes its path to f_2.J in a CUSTOM_THEME_IMAGES event and
 * saves it as CUSTOM_THEME_PATH. It then empties the CroppedTheme and SelectedCompressedTheme
 * folders under the app's files directory. Finally it runs the Function0 held in f_2.m if one is
 * set and leaves the screen. The body has no suspension points, so it finishes before invoke
 * returns.
 */
package app.themes;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.textappearance.ResultKt;
import app.view.PrefsStore;

import app.prefs.PrefsHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;

import kotlin.Unit;

import kotlinsupport.KotlinIntrinsics;

import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityCustomTheme;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class CustomThemeSelectionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityCustomTheme themeActivity;
    public final File themeDir;

    public CustomThemeSelectionTask(ActivityCustomTheme activity, File file, Continuation continuation) {
        super(2, continuation);
        this.themeActivity = activity;
        this.themeDir = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the activity and folder into a new instance bound to the given
        // continuation; invoke uses that copy and calls invokeSuspend directly, returning Unit.
        return new CustomThemeSelectionTask(this.themeActivity, this.themeDir, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CustomThemeSelectionTask customThemeSelectionTask = (CustomThemeSelectionTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        customThemeSelectionTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        File file;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ActivityCustomTheme activityCustomTheme = this.themeActivity;
        PrefsHelper.getPrefs(activityCustomTheme).putInt2("selected_theme", 1);
        // The read uses 1 as its default, so a missing key also passes this check.
        if (PrefsHelper.getPrefs(activityCustomTheme).getInt("selected_theme", 1) == 1) {
            File[] listFiles = this.themeDir.listFiles();
            // listFiles returns null when themeDir is missing or is not a folder; then no path is
            // picked, but the cleanup below still runs.
            if (listFiles != null) {
                int i = 0;
                if (listFiles.length == 0) {
                    i = 1;
                }
                if (i != 0) {
                    file = null;
                } else {
                    // pick the most recently modified file
                    file = listFiles[0];
                    // Example: lastModified values 100, 300, 200 pick the second file. Ties keep
                    // the earlier file because the comparison is strict, and a single file is
                    // taken without entering the loop.
                    int length = listFiles.length - 1;
                    if (length != 0) {
                        long lastModified = file.lastModified();
                        IntIterator iterator = new IntRange(1, length).iterator();
                        while (iterator.hasNext()) {
                            File file2 = listFiles[iterator.nextInt()];
                            long lastModified2 = file2.lastModified();
                            if (lastModified < lastModified2) {
                                file = file2;
                                lastModified = lastModified2;
                            }
                        }
                    }
                }
                // An empty folder leaves file null, so no event is sent and CUSTOM_THEME_PATH
                // keeps its previous value.
                if (file != null) {
                    com.bumptech.glide.f_2.J(new PlayerEvent(EventType.CUSTOM_THEME_IMAGES, file.getPath()));
                    PrefsStore prefsStore = PrefsHelper.getPrefs(activityCustomTheme);
                    String path = file.getPath();
                    KotlinIntrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    prefsStore.putString2("CUSTOM_THEME_PATH", path);
                }
            }
        }
        File[] listFiles2 = new File(activityCustomTheme.getFilesDir().getPath() + "/CroppedTheme").listFiles();
        if (listFiles2 != null) {
            for (File file3 : listFiles2) {
                // File.delete removes plain files and only empty folders, and a failed delete is
                // ignored here.
                file3.delete();
            }
        }
        File[] listFiles3 = new File(activityCustomTheme.getFilesDir().getPath() + "/SelectedCompressedTheme").listFiles();
        if (listFiles3 != null) {
            for (File file4 : listFiles3) {
                file4.delete();
            }
        }
        Function0 function0 = com.bumptech.glide.f_2.m;
        if (function0 != null) {
            function0.invoke();
        }
        activityCustomTheme.onBackPressed();
        return Unit.INSTANCE;
    }
}
