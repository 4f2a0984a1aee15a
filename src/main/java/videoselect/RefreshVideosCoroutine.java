/*
 * Coroutine body that rebuilds the video selection screen from the shared VideoSelectionStore
 * list. It runs in one pass and never suspends. If the store holds videos, it copies them into the
 * activity's list and resets their selected flags. It then marks only the remembered position,
 * updates the select-all and subtitle states, submits the list and scrolls. If the store is empty,
 * it hides the list, search field and subtitle, and shows the empty-state layout with its hint
 * text.
 */
package videoselect;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BlurDialogBinding;
import app.ui.binding.NoDataBinding;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.videoplayerx.activity.selection.ActivitySelectVideos;
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.soundeffects.MediaListAdapter;

import w8.c_2;

import kotlin.jvm.functions.Function2;

public final class RefreshVideosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ActivitySelectVideos activity;

    public RefreshVideosCoroutine(ActivitySelectVideos activitySelectVideos, Continuation continuation) {
        super(2, continuation);
        this.activity = activitySelectVideos;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshVideosCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshVideosCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c_2.G0(obj);
        // The static store shared with other code. addAll copies references, so the activity's
        // list and the store hold the same VideoModel objects, and setSelected calls below change
        // the store's items too.
        ArrayList selection = VideoSelectionStore.selectedVideos;
        int i10 = ActivitySelectVideos.REQUEST_CODE;
        ActivitySelectVideos activitySelectVideos = this.activity;
        activitySelectVideos.getClass();
        boolean isEmpty = selection.isEmpty();
        ArrayList arrayList = activitySelectVideos.videos;
        // Visibility 0 is VISIBLE and 8 is GONE. The list layout is shown and the empty-state
        // layout is hidden.
        if (!isEmpty) {
            BlurDialogBinding blurDialogBinding = activitySelectVideos.binding;
            // The binding must already be set by the activity. A null binding reaches the throw,
            // which ends this coroutine with an exception.
            if (blurDialogBinding == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            ((LinearLayout) blurDialogBinding.listLayout).setVisibility(0);
            BlurDialogBinding blurDialogBinding2 = activitySelectVideos.binding;
            if (blurDialogBinding2 == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            ((NoDataBinding) blurDialogBinding2.progressBar).contentLayout.setVisibility(8);
            // The activity's video list is replaced wholesale with the store's contents, and every
            // item is then cleared so that no selection carries over.
            arrayList.clear();
            arrayList.addAll(selection);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((VideoModel) it.next()).setSelected(false);
            }
            value = activitySelectVideos.selectedPosition;
            ArrayList arrayList2 = activitySelectVideos.selectedVideos;
            // With a remembered position, that one item is marked selected and appended to
            // selectedVideos. The position must be below the refreshed list's size, or get throws
            // IndexOutOfBoundsException.
            if (value != null) {
                int intValue = value.intValue();
                ((VideoModel) arrayList.get(intValue)).setSelected(true);
                arrayList2.add(arrayList.get(intValue));
            }
            BlurDialogBinding blurDialogBinding3 = activitySelectVideos.binding;
            if (blurDialogBinding3 == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            // The subtitle is in its selected state when at least one video is chosen. The list
            // layout's selected state means "all chosen". For example, with 1 video and position
            // 0, the sizes are 1 and 1, so it becomes selected.
            blurDialogBinding3.subtitleText.setSelected(arrayList2.size() != 0);
            BlurDialogBinding blurDialogBinding4 = activitySelectVideos.binding;
            if (blurDialogBinding4 == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            ((LinearLayout) blurDialogBinding4.listLayout).setSelected(arrayList.size() == arrayList2.size());
            MediaListAdapter mediaListAdapter = activitySelectVideos.adapterSelectSong;
            if (mediaListAdapter == null) {
                q8.b_2.r0("adapterSelectSong");
                throw null;
            }
            // The adapter receives the refreshed list before updateSelectionUi runs, so the
            // adapter and the activity's selection views reflect the same state.
            mediaListAdapter.submitList(arrayList);
            activitySelectVideos.updateSelectionUi();
            BlurDialogBinding blurDialogBinding5 = activitySelectVideos.binding;
            if (blurDialogBinding5 == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) blurDialogBinding5.recyclerList;
            Integer num = activitySelectVideos.selectedPosition;
            // Scrolls to the remembered position, or to the top when none is set.
            recyclerView.scrollToPosition(num != null ? num.intValue() : 0);
        } else {
            // Empty store branch: the list is hidden, and the empty-state layout is shown with its
            // subtitle text, if that view exists.
            BlurDialogBinding blurDialogBinding6 = activitySelectVideos.binding;
            if (blurDialogBinding6 == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            ((LinearLayout) blurDialogBinding6.listLayout).setVisibility(8);
            BlurDialogBinding blurDialogBinding7 = activitySelectVideos.binding;
            if (blurDialogBinding7 == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            ((NoDataBinding) blurDialogBinding7.progressBar).contentLayout.setVisibility(0);
            BlurDialogBinding blurDialogBinding8 = activitySelectVideos.binding;
            if (blurDialogBinding8 == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            TextView textView = (TextView) ((NoDataBinding) blurDialogBinding8.progressBar).contentLayout.findViewById(R.id.tv_sub_text);
            if (textView != null) {
                textView.setText(activitySelectVideos.getString(R.string.you_can_hide_unwanted_songs_from_songs_list));
            }
            BlurDialogBinding blurDialogBinding9 = activitySelectVideos.binding;
            if (blurDialogBinding9 == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            blurDialogBinding9.subtitleText.setVisibility(8);
            BlurDialogBinding blurDialogBinding10 = activitySelectVideos.binding;
            if (blurDialogBinding10 == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            ((EditText) blurDialogBinding10.editInput).setVisibility(8);
            BlurDialogBinding blurDialogBinding11 = activitySelectVideos.binding;
            if (blurDialogBinding11 == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            ((RecyclerView) blurDialogBinding11.recyclerList).setVisibility(8);
            arrayList.addAll(selection);
            MediaListAdapter mediaListAdapter2 = activitySelectVideos.adapterSelectSong;
            if (mediaListAdapter2 == null) {
                q8.b_2.r0("adapterSelectSong");
                throw null;
            }
            // The adapter is given the store's own list, which is empty in this branch.
            mediaListAdapter2.submitList(selection);
        }
        return Unit.INSTANCE;
    }
}
