package app.profile;

import hc.v_2;

import lb.z_2;

import musicplayer.mp3player.audioplayer.newplayerx.profile.EditUserProfileActivity;

import funcs.p_2;

    /**
     * Sets result 55 and leaves the screen. The body never suspends, so it always finishes in one
     * step.
     */
    public final class SaveCompleteCoroutine extends rb.g_2 implements p_2 {
        public final EditUserProfileActivity activity;

        public SaveCompleteCoroutine(EditUserProfileActivity editUserProfileActivity, pb.d_2 continuation) {
            super(2, continuation);
            this.activity = editUserProfileActivity;
        }

        @Override
        public final pb.d_2 create(Object obj, pb.d_2 continuation) {
            // Each call makes a new instance for the given continuation. All instances share the
            // same activity.
            return new SaveCompleteCoroutine(this.activity, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((SaveCompleteCoroutine) create((v_2) obj, (pb.d_2) obj2)).invokeSuspend(z_2.a);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            qb.a_2 coroutineSingletons = qb.a_2.COROUTINE_SUSPENDED;
            w8.c_2.G0(obj);
            EditUserProfileActivity editUserProfileActivity = this.activity;
            // The result must be set before onBackPressed finishes the activity, or the caller
            // does not receive it.
            editUserProfileActivity.setResult(55);
            editUserProfileActivity.onBackPressed();
            return z_2.a;
        }
    }
