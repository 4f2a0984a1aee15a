/*
 * Coroutine body that closes the profile editor: when run it sets result code 55 and calls
 * onBackPressed on the activity, the same two steps ToolbarClickListener takes when no custom
 * avatar is saved. It finishes in a single step without suspending.
 */
package app.profile;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import musicplayer.mp3player.audioplayer.newplayerx.profile.EditUserProfileActivity;

import kotlin.jvm.functions.Function2;

    public final class SaveCompleteCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
        public final EditUserProfileActivity activity;

        public SaveCompleteCoroutine(EditUserProfileActivity editUserProfileActivity, kotlin.coroutines.Continuation continuation) {
            super(2, continuation);
            this.activity = editUserProfileActivity;
        }

        @Override
        public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
            // Each launch gets a fresh instance bound to the same activity and the new
            // continuation.
            return new SaveCompleteCoroutine(this.activity, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Builds a fresh instance through create and runs it at once with Unit as the resume
            // value.
            return ((SaveCompleteCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            w8.c_2.G0(obj);
            EditUserProfileActivity editUserProfileActivity = this.activity;
            // setResult comes before onBackPressed so code 55 is in place when the activity
            // finishes.
            editUserProfileActivity.setResult(55);
            editUserProfileActivity.onBackPressed();
            return Unit.INSTANCE;
        }
    }
