/*
 * Starts unhiding a selection of songs, with one decision based on hiddenSongs. If that list is
 * non-empty, it shows a confirmation dialog explaining that hidden folders will be revealed.
 * Confirming runs UpdateSelectedSongsAction with the other six lists. If hiddenSongs is empty, it
 * calls ActivitySelectSongs.loadSongs directly with the same six lists. Nothing suspends, and the
 * result is always Unit.
 */
package app.playlist.selectsongs;

import android.content.Context;

import app.dialogs.DialogHelper;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.ui.activity.playlist.ActivitySelectSongs;

public final class UnhideSelectedSongs extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList albumSongs;
    public final ArrayList artistSongs;
    public final ArrayList folderSongs;
    public final ArrayList genreSongs;
    public final ArrayList hiddenSongs;
    public final ArrayList selectedSongs;
    public final ArrayList unhiddenSongs;
    public final ActivitySelectSongs activity;

    /**
     * Argument order is hiddenSongs, then the activity, then the selected, unhidden, album,
     * folder, artist and genre lists; create() passes them back in this same order.
     */
    public UnhideSelectedSongs(ArrayList arrayList, ActivitySelectSongs activitySelectSongs, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5, ArrayList arrayList6, ArrayList arrayList7, Continuation continuation) {
        super(2, continuation);
        this.hiddenSongs = arrayList;
        this.activity = activitySelectSongs;
        this.selectedSongs = arrayList2;
        this.unhiddenSongs = arrayList3;
        this.albumSongs = arrayList4;
        this.folderSongs = arrayList5;
        this.artistSongs = arrayList6;
        this.genreSongs = arrayList7;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance receives the same list references, not copies, so it works on the lists
        // the caller built.
        return new UnhideSelectedSongs(this.hiddenSongs, this.activity, this.selectedSongs, this.unhiddenSongs, this.albumSongs, this.folderSongs, this.artistSongs, this.genreSongs, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UnhideSelectedSongs)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // hiddenSongs only picks the path and is not passed on: a non-empty list asks for
        // confirmation first, an empty one goes straight to loadSongs.
        if (this.hiddenSongs.size() > 0) {
            Context ctx = this.activity;
            String string = ctx.getString(R.string.unhide_song);
            // Each getString result is checked non-null; a null throws before the dialog is built.
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = ctx.getString(R.string.selected_songs_are_located_in_hidden_folder_unhiding_them_will_also_reveal_the_associated_hidden_folder);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = ctx.getString(R.string.unhide);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            // The confirm action receives the activity and the six lists; the other action is
            // ActivityCallback bound to the activity.
            DialogHelper.showDialog(ctx, string, string2, string3, new UpdateSelectedSongsAction(this.activity, this.selectedSongs, this.unhiddenSongs, this.albumSongs, this.folderSongs, this.artistSongs, this.genreSongs), new ActivityCallback(this.activity, 0), 128);
        } else {
            // Takes the same six lists in the same order that UpdateSelectedSongsAction receives
            // them, so both paths start from identical data.
            ActivitySelectSongs.loadSongs(this.activity, this.selectedSongs, this.unhiddenSongs, this.albumSongs, this.folderSongs, this.artistSongs, this.genreSongs);
        }
        return Unit.INSTANCE;
    }
}
