/*
 * Dispatches clicks on the videos screen according to the action code fixed at construction. Some
 * codes navigate: they open video search or the profile screen, or they switch between the album
 * and folders tabs and log an analytics event. Other codes hand a VideoActionHandler to the
 * activity's FlowWrapper or build the limited-permission sheet, and any code outside 0 to 8 asks
 * for the video permissions.
 */
package app.videos.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.Analytics;

import app.playlist.FlowWrapper;
import app.playlist.UiHelpersKt;
import app.ui.binding.ActivityVideosBinding;
import app.util.AndroidUtils;

import com.jgabrielfreitas.core.BlurImageView;

import androidx.core.app.ActivityCompat;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.profile.UserProfileActivity;
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity;

import app.dialogs.ActionClickListener;
import app.dialogs.DismissClickListener;
import app.dialogs.SheetDialogs;

import ui.search.VideoSearchFragment;

public final class VideosClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Because it is fixed per instance, each listener object serves
     * a single control.
     */
    public final int action;
    public final VideosActivity activity;

    public VideosClickListener(VideosActivity videoActivity, int action) {
        this.action = action;
        this.activity = videoActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        VideosActivity videoActivity = this.activity;
        switch (action) {
            case 0:
                VideoSearchFragment videoSearchFragment = new VideoSearchFragment();
                UiHelpersKt.replaceVideoFragment(videoActivity, videoSearchFragment, "search_fragment_videos");
                return;
            case 1:
                // mainEventsLazy is resolved on first use. Codes 1, 2, 4 and 5 pass handler codes
                // 0, 1, 2 and 3, in that order.
                FlowWrapper flowWrapper = (FlowWrapper) videoActivity.mainEventsLazy.getValue();
                flowWrapper.perform(new VideoActionHandler(videoActivity, 0));
                return;
            case 2:
                FlowWrapper flowWrapper2 = (FlowWrapper) videoActivity.mainEventsLazy.getValue();
                flowWrapper2.perform(new VideoActionHandler(videoActivity, 1));
                return;
            case 3:
                Intent intent = new Intent(videoActivity, UserProfileActivity.class);
                videoActivity.startActivity(intent);
                UiHelpersKt.applyFadeTransition(videoActivity);
                return;
            case 4:
                FlowWrapper flowWrapper3 = (FlowWrapper) videoActivity.mainEventsLazy.getValue();
                flowWrapper3.perform(new VideoActionHandler(videoActivity, 2));
                return;
            case 5:
                FlowWrapper flowWrapper4 = (FlowWrapper) videoActivity.mainEventsLazy.getValue();
                flowWrapper4.perform(new VideoActionHandler(videoActivity, 3));
                return;
            case 6:
                Context context = view.getContext();
                // Code 6 builds the sheet for partial media access: the settings button runs
                // handler code 4 and the pick-more button runs code 5, each through an
                // ActionClickListener that also holds the dialog.
                VideoActionHandler videoActionHandler = new VideoActionHandler(videoActivity, 4);
                VideoActionHandler videoActionHandler2 = new VideoActionHandler(videoActivity, 5);
                Dialog dialog = new Dialog(context, R.style.Style_Dialog_Rounded_Corner);
                dialog.setContentView(R.layout.bottom_sheet_manage_video_limited_permission);
                // The sheet can't be cancelled, so back presses and outside taps leave it open.
                // The close button is wired without a null check and must exist in the layout.
                dialog.setCancelable(false);
                final TextView textView = (TextView) dialog.findViewById(R.id.btnSettings);
                final LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.btnClose);
                final TextView textView2 = (TextView) dialog.findViewById(R.id.btnPickMore);
                BlurImageView blurImageView = (BlurImageView) dialog.findViewById(R.id.iv_theme_delete_song_from_device);
                final TextView textView3 = (TextView) dialog.findViewById(R.id.tv_bullet_1_text);
                final TextView textView4 = (TextView) dialog.findViewById(R.id.tv_bullet_2_text);
                final TextView textView5 = (TextView) dialog.findViewById(R.id.tv_bullet_3_text);
                TextView textView6 = (TextView) dialog.findViewById(R.id.settings_path);
                linearLayout.setOnClickListener(new DismissClickListener(dialog, 2));
                // The remaining views are optional: each one is filled or wired only if the layout
                // contains it, and a missing one is skipped.
                if (textView6 != null) {
                    // Builds the path from the localized settings, permissions and
                    // photos-and-videos labels, joined by arrows and ending with a period.
                    textView6.setText(context.getString(R.string.settings) + " -> " + context.getString(R.string.permissions) + " -> " + context.getString(R.string.photo_and_videos) + ".");
                }
                if (blurImageView != null) {
                    boolean clickEnabled = UiHelpersKt.songClickEnabled;
                }
                if (textView != null) {
                    textView.setOnClickListener(new ActionClickListener(videoActionHandler, dialog, 5));
                }
                if (textView3 != null) {
                    // Each bullet passes a label string and a body string to
                    // SheetDialogs.setHighlightedText.
                    SheetDialogs.setHighlightedText(textView3, R.string.settings_permission, R.string.settings_change_your_permissions_to_grant_the_app_access_to_all_your_videos);
                }
                if (textView4 != null) {
                    SheetDialogs.setHighlightedText(textView4, R.string.pick_more_permission, R.string.pick_more_select_additional_videos_you_apos_d_like_to_share_with_the_app);
                }
                if (textView5 != null) {
                    SheetDialogs.setHighlightedText(textView5, R.string.note, R.string.note_if_you_choose_to_change_permission_through_settings_you_ll_need_to_refresh_the_videos_manually_once);
                }
                if (textView2 != null) {
                    textView2.setOnClickListener(new ActionClickListener(videoActionHandler2, dialog, 6));
                }
                // Any exception from show is swallowed, so if the window can't be shown the click
                // has no effect.
                try {
                    dialog.show();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 7:
                // Each tab switch logs its own analytics event, then selects the tab view taken
                // from the activity binding.
                Analytics.logEvent(videoActivity, "videos_button_clicked");
                ActivityVideosBinding playerEqualizerBinding = videoActivity.binding;
                TextView albumText = playerEqualizerBinding.albumText;
                videoActivity.selectTab(albumText);
                return;
            case 8:
                Analytics.logEvent(videoActivity, "videos_folders_button_clicked");
                ActivityVideosBinding playerEqualizerBinding2 = videoActivity.binding;
                TextView artistText = playerEqualizerBinding2.artistText;
                videoActivity.selectTab(artistText);
                return;
            default:
                // Requests VIDEO_PERMISSIONS with request code 2000, the same code
                // VideosResultCallback uses, so the result arrives in the activity's
                // onRequestPermissionsResult.
                String[] VIDEO_PERMISSIONS = AndroidUtils.VIDEO_PERMISSIONS;
                ActivityCompat.requestPermissions(videoActivity, VIDEO_PERMISSIONS, 2000);
                return;
        }
    }
}
