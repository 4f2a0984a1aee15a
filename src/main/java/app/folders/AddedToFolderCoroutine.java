/*
 * Posts a snack-bar player event carrying the fragment's "added to folder list" text. create
 * builds a fresh instance bound to the same fragment, and invoke creates one for the given scope
 * and continuation and runs its body at once with Unit.
 */
package app.folders;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.textappearance.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.bumptech.glide.f_2;

import musicplayer.mp3player.audioplayer.R;

public final class AddedToFolderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HiddenFoldersFragment fragment;

    public AddedToFolderCoroutine(HiddenFoldersFragment fragment, Continuation completion) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AddedToFolderCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddedToFolderCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so no snack bar is posted for a failed resumption.
        ResultKt.throwOnFailure(obj);
        f_2.J(new PlayerEvent(EventType.SHOW_SNACK_BAR, fragment.getString(R.string.added_to_folder_list)));
        // The body returns Unit directly and never the suspended marker, so it completes in one
        // step.
        return Unit.INSTANCE;
    }
}
