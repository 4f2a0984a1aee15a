/*
 * Click handler for the video selection screen's controls. The action code fixed at construction
 * picks what a click does. Action 0 acts as back. Action 1 toggles select-all, using the list
 * layout's selected state as the "all chosen" flag. Any other code opens a delete confirmation
 * dialog for the chosen videos, or does nothing when none are chosen. Both the select-all toggle
 * and the dialog read and change the activity's videos, selectedVideos, binding and adapter
 * directly.
 */
package videoselect;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mainactivity.actions.AppFlags;

import app.analytics.Analytics;

import app.ui.binding.BlurDialogBinding;

import com.jgabrielfreitas.core.BlurImageView;

import app.dialog.DialogCancelListener;

import app.dialogs.ActionClickListener;
import app.dialogs.DismissClickListener;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.videoplayerx.activity.selection.ActivitySelectVideos;
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;

import app.playlist.UiHelpersKt;

import app.soundeffects.MediaListAdapter;

import app.background.tasks.CaseLambda;

public final class SelectionActionClickListener implements View.OnClickListener {

    public final int action;
    public final ActivitySelectVideos activity;

    public SelectionActionClickListener(ActivitySelectVideos activitySelectVideos, int i10) {
        this.action = i10;
        this.activity = activitySelectVideos;
    }

    @Override
    public final void onClick(View view) {
        // The action value is only compared here; 0 and 1 have their own cases, and any other
        // value takes the delete path.
        int i10 = this.action;
        ActivitySelectVideos activitySelectVideos = this.activity;
        switch (i10) {
            case 0:
                int i11 = ActivitySelectVideos.REQUEST_CODE;
                q8.b_2.p(activitySelectVideos, "this$0");
                activitySelectVideos.onBackPressed();
                return;
            case 1:
                int i12 = ActivitySelectVideos.REQUEST_CODE;
                q8.b_2.p(activitySelectVideos, "this$0");
                Analytics.logEvent(activitySelectVideos, "videos_select_all_item_selected");
                BlurDialogBinding blurDialogBinding = activitySelectVideos.binding;
                if (blurDialogBinding == null) {
                    q8.b_2.r0("binding");
                    throw null;
                }
                // Reads the flag before it is flipped at the end of this case. Selected means
                // every video was chosen, so this branch clears all choices; the other branch
                // chooses all.
                if (((LinearLayout) blurDialogBinding.listLayout).isSelected()) {
                    ArrayList arrayList = activitySelectVideos.videos;
                    ArrayList arrayList2 = activitySelectVideos.selectedVideos;
                    BlurDialogBinding blurDialogBinding2 = activitySelectVideos.binding;
                    if (blurDialogBinding2 == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    // Any typed filter text is cleared first, only if it is non-empty, in both
                    // branches.
                    if (((EditText) blurDialogBinding2.editInput).getText().length() > 0) {
                        BlurDialogBinding blurDialogBinding3 = activitySelectVideos.binding;
                        if (blurDialogBinding3 == null) {
                            q8.b_2.r0("binding");
                            throw null;
                        }
                        ((EditText) blurDialogBinding3.editInput).setText("");
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        ((VideoModel) it.next()).setSelected(false);
                    }
                    // With every item unflagged and selectedVideos emptied, the adapter gets the
                    // full video list again.
                    arrayList2.clear();
                    MediaListAdapter mediaListAdapter = activitySelectVideos.adapterSelectSong;
                    if (mediaListAdapter == null) {
                        q8.b_2.r0("adapterSelectSong");
                        throw null;
                    }
                    mediaListAdapter.submitList(arrayList);
                    activitySelectVideos.updateSelectionUi();
                } else {
                    ArrayList arrayList3 = activitySelectVideos.videos;
                    ArrayList arrayList4 = activitySelectVideos.selectedVideos;
                    BlurDialogBinding blurDialogBinding4 = activitySelectVideos.binding;
                    if (blurDialogBinding4 == null) {
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    if (((EditText) blurDialogBinding4.editInput).getText().length() > 0) {
                        BlurDialogBinding blurDialogBinding5 = activitySelectVideos.binding;
                        if (blurDialogBinding5 == null) {
                            q8.b_2.r0("binding");
                            throw null;
                        }
                        ((EditText) blurDialogBinding5.editInput).setText("");
                    }
                    Iterator it2 = arrayList3.iterator();
                    while (it2.hasNext()) {
                        ((VideoModel) it2.next()).setSelected(true);
                    }
                    arrayList4.clear();
                    // selectedVideos is rebuilt to hold every video in the same order. For
                    // example, 5 videos give 5 entries, whatever was chosen before.
                    arrayList4.addAll(arrayList3);
                    MediaListAdapter mediaListAdapter2 = activitySelectVideos.adapterSelectSong;
                    if (mediaListAdapter2 == null) {
                        q8.b_2.r0("adapterSelectSong");
                        throw null;
                    }
                    // The adapter receives a new mutable copy of the video list, not the
                    // activity's own list instance.
                    mediaListAdapter2.submitList(CollectionsKt.toMutableList(arrayList3));
                    activitySelectVideos.updateSelectionUi();
                }
                BlurDialogBinding blurDialogBinding6 = activitySelectVideos.binding;
                if (blurDialogBinding6 == null) {
                    q8.b_2.r0("binding");
                    throw null;
                }
                // The flag is flipped after the branch has run, so its next read reflects the
                // state this click produced.
                View view2 = (LinearLayout) blurDialogBinding6.listLayout;
                view2.setSelected(!view2.isSelected());
                BlurDialogBinding blurDialogBinding7 = activitySelectVideos.binding;
                if (blurDialogBinding7 != null) {
                    // The subtitle is selected exactly when selectedVideos is non-empty: after
                    // "select all" with videos present, or never after "clear all".
                    blurDialogBinding7.subtitleText.setSelected(activitySelectVideos.selectedVideos.size() != 0);
                    return;
                } else {
                    q8.b_2.r0("binding");
                    throw null;
                }
            // With no chosen videos, the click has no effect: no event is logged and no dialog is
            // shown.
            default:
                int i13 = ActivitySelectVideos.REQUEST_CODE;
                q8.b_2.p(activitySelectVideos, "this$0");
                ArrayList arrayList5 = activitySelectVideos.selectedVideos;
                if (true ^ arrayList5.isEmpty()) {
                    Analytics.logEvent(activitySelectVideos, "videos_delete_button_clicked");
                    // The CaseLambda is built with the activity and code 18, and is handed to the
                    // OK button's listener below.
                    CaseLambda caseLambda = new CaseLambda(activitySelectVideos, 18);
                    Dialog dialog = new Dialog(activitySelectVideos, R.style.Style_Dialog_Rounded_Corner);
                    dialog.setContentView(R.layout.dialog_delete_song);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog fills the
                        // width and wraps its content height.
                        window.setLayout(-1, -2);
                    }
                    // The title counts the chosen videos. For example, 3 gives the delete text,
                    // then " 3 ", then the plural videos text and "?". A count of 1 uses the
                    // singular word, and the details text follows the same count > 1 rule.
                    dialog.setCancelable(false);
                    ((TextView) dialog.findViewById(R.id.tvTitle)).setText(activitySelectVideos.getString(R.string.delete) + ' ' + arrayList5.size() + ' ' + (arrayList5.size() > 1 ? activitySelectVideos.getString(R.string.videos) : activitySelectVideos.getString(R.string.video)) + '?');
                    View findViewById = dialog.findViewById(R.id.btnOk);
                    View findViewById2 = dialog.findViewById(R.id.btnCancel);
                    BlurImageView findViewById3 = (BlurImageView) dialog.findViewById(R.id.iv_theme_delete_song_from_device);
                    ((TextView) dialog.findViewById(R.id.tvDetails)).setText(arrayList5.size() > 1 ? activitySelectVideos.getString(R.string.do_you_really_want_to_delete_these_videos_these_file_cannot_be_restored) : activitySelectVideos.getString(R.string.do_you_really_want_to_delete_this_video_this_file_cannot_be_restored));
                    if (findViewById3 != null) {
                        boolean z10 = UiHelpersKt.songClickEnabled;
                    }
                    // OK passes the CaseLambda and the dialog to ActionClickListener with code 12.
                    // Cancel uses DismissClickListener with code 4.
                    findViewById.setOnClickListener(new ActionClickListener(caseLambda, dialog, 12));
                    findViewById2.setOnClickListener(new DismissClickListener(dialog, 4));
                    dialog.setOnCancelListener(new DialogCancelListener(6));
                    dialog.show();
                    // The flag is set to true as soon as the dialog is shown, before either button
                    // is pressed.
                    AppFlags.proEnabled = true;
                    return;
                }
                return;
        }
    }
}
