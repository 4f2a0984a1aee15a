/*
 * Handles the two clicks on the user profile screen: code 0 goes back, and any other code opens
 * EditUserProfileActivity through the activity's editProfileLauncher, then applies the fade
 * transition.
 */
package app.profile;

import app.playlist.UiHelpersKt;

import android.content.Intent;
import android.view.View;

import musicplayer.mp3player.audioplayer.newplayerx.profile.EditUserProfileActivity;
import musicplayer.mp3player.audioplayer.newplayerx.profile.UserProfileActivity;

    public final class ProfileNavigationClickListener implements View.OnClickListener {
        /**
         * Fixed at construction; 0 means back, every other value means edit.
         */
        public final int action;
        public final UserProfileActivity activity;

        public ProfileNavigationClickListener(UserProfileActivity userProfileActivity, int i) {
            this.action = i;
            this.activity = userProfileActivity;
        }

        @Override
        public final void onClick(View view) {
            int i = this.action;
            UserProfileActivity this$0 = this.activity;
            switch (i) {
                case 0: {
                    int initMarker = UserProfileActivity.INIT_MARKER;
                    q8.b_2.p(this$0, "this$0");
                    this$0.onBackPressed();
                    return;
                }
                default: {
                    int initMarker = UserProfileActivity.INIT_MARKER;
                    q8.b_2.p(this$0, "this$0");
                    Intent intent = new Intent(this$0, (Class<?>) EditUserProfileActivity.class);
                    this$0.editProfileLauncher.a(intent);
                    // The transition is applied right after the launch call, on the profile
                    // activity itself.
                    UiHelpersKt.applyFadeTransition(this$0);
                    return;
                }
            }
        }
    }
