/*
 * Turns a More screen button press into navigation. The kind fixed at construction picks the
 * target activity, and each press starts that activity with a fade transition. The tab targets
 * instead reuse an existing instance and close the More screen.
 */
package app.options;

import android.content.Intent;

import app.analytics.Analytics;
import app.playlist.UiHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;
import musicplayer.mp3player.audioplayer.newplayerx.more.ActivityMore;
import musicplayer.mp3player.audioplayer.newplayerx.profile.UserProfileActivity;
import musicplayer.mp3player.audioplayer.newplayerx.themes.ActivityTheme;
import musicplayer.mp3player.audioplayer.ui.activity.settings.ActivitySettings;
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity;

/** The More screen's buttons, chosen by kind: 0 settings, 1 profile, 2 the Music tab, 3 the Videos tab, 4 themes. */
public final class ProfileClickAction implements Function0<Unit> {
    public final ActivityMore activity;
    public final int kind;

    public ProfileClickAction(ActivityMore activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Intent intent;
        // Kind 4 and any value not listed fall to default and open the themes screen.
        switch (kind) {
            case 0:
                // Only the settings press is logged as an analytics event.
                Analytics.logEvent(activity, "more_settings_click");
                intent = new Intent(activity, ActivitySettings.class);
                break;
            case 1:
                intent = new Intent(activity, UserProfileActivity.class);
                break;
            case 2:
            case 3:
                // The bottom bar's tabs replace this screen, as the Videos screen's More tab does.
                intent = new Intent(activity, kind == 2 ? MainActivityX.class : VideosActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings back an instance already in the task and drops
                // the screens above it, instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                activity.finish();
                UiHelpersKt.applyFadeTransition(activity);
                // Returning early keeps the shared start below from launching a second activity.
                return Unit.INSTANCE;
            default:
                intent = new Intent(activity, ActivityTheme.class);
                break;
        }
        activity.startActivity(intent);
        UiHelpersKt.applyFadeTransition(activity);
        return Unit.INSTANCE;
    }
}
