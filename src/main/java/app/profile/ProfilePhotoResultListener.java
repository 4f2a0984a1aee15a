/*
 * Receives activity results for the profile editor. Code 0 handles a picked image: on RESULT_OK
 * the returned Uri, possibly null, goes to isImageValid with a CallbackDispatcher carrying the
 * same activity and Uri. Any other code reacts only to result 5: it reads the saved cover path
 * from preferences, loads it with Glide into binding.clearButton, stores it as avatarUri, rebuilds
 * the default profile list and refreshes the save button. All other result codes change nothing.
 */
package app.profile;

import app.soundeffects.MediaListAdapter;

import app.playlist.UiHelpersKt;

import android.content.Intent;
import android.net.Uri;

import com.bumptech.glide.RequestBuilder;

import app.prefs.PrefsHelper;
import app.callbacks2.CallbackDispatcher;

import java.util.ArrayList;

import app.ui.binding.SearchResultsBinding;

import musicplayer.mp3player.audioplayer.newplayerx.profile.EditUserProfileActivity;
import musicplayer.mp3player.audioplayer.newplayerx.profile.UserProfileModel;

    public final class ProfilePhotoResultListener implements androidx.activity.result.ActivityResultCallback {
        public final int action;
        public final EditUserProfileActivity activity;

        public ProfilePhotoResultListener(EditUserProfileActivity editUserProfileActivity, int i) {
            this.action = i;
            this.activity = editUserProfileActivity;
        }

        @Override
        public final void onActivityResult(Object value) {
            int i = this.action;
            EditUserProfileActivity this$0 = this.activity;
            switch (i) {
                case 0: {
                    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) value;
                    int initMarker = EditUserProfileActivity.INIT_MARKER;
                    q8.b_2.p(this$0, "this$0");
                    q8.b_2.p(result, "result");
                    // -1 is Activity.RESULT_OK; a cancelled pick returns 0 and is ignored.
                    if (result.getResultCode() == -1) {
                        Intent intent = result.getData();
                        // A missing result intent and an intent without data both leave data null,
                        // which is still passed on to isImageValid.
                        Uri data = intent != null ? intent.getData() : null;
                        UiHelpersKt.isImageValid(this$0, data, new CallbackDispatcher(14, this$0, data));
                    }
                    return;
                }
                default: {
                    androidx.activity.result.ActivityResult result2 = (androidx.activity.result.ActivityResult) value;
                    int initMarker = EditUserProfileActivity.INIT_MARKER;
                    q8.b_2.p(this$0, "this$0");
                    q8.b_2.p(result2, "result");
                    // Only result code 5 is handled; any other code returns without changes.
                    if (result2.getResultCode() == 5) {
                        // Reads "EditTagsCoverPath" with "" as the default, so an absent entry
                        // loads and parses an empty string.
                        String stringValue = PrefsHelper.getPrefs(this$0).getString("EditTagsCoverPath", "");
                        RequestBuilder request = com.bumptech.glide.Glide.with(this$0).load(stringValue);
                        SearchResultsBinding searchResultsBinding = this$0.binding;
                        // If binding has not been set, this path ends in an exception before the
                        // activity's fields change.
                        if (searchResultsBinding == null) {
                            q8.b_2.r0("binding");
                            throw null;
                        }
                        request.into(searchResultsBinding.clearButton);
                        // avatarUri becomes non-null here, even for an empty path, which is what
                        // sends the later save click into the custom-avatar branch.
                        this$0.avatarUri = Uri.parse(stringValue);
                        Iterable defaultProfiles = UiHelpersKt.getDefaultProfiles();
                        ArrayList arrayList = new ArrayList<>();
                        int index = 0;
                        // Each default profile is copied with its item and false, so three
                        // defaults give three fresh models at indexes 0, 1 and 2, none reusing the
                        // original objects. The index only goes negative after int overflow, which
                        // ends the loop in an exception.
                        for (Object profile : defaultProfiles) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                w8.c_2.F0();
                                throw null;
                            }
                            UserProfileModel userProfileModel = (UserProfileModel) profile;
                            arrayList.add(new UserProfileModel(userProfileModel.getItem(), false, 2, null));
                            index = nextIndex;
                        }
                        MediaListAdapter mediaListAdapter = this$0.profileAdapter;
                        if (mediaListAdapter == null) {
                            q8.b_2.r0("profileAdapter");
                            throw null;
                        }
                        // The adapter's items are replaced with the fresh copies before the save
                        // button is updated from the current selectedAvatar.
                        mediaListAdapter.setItems(arrayList);
                        this$0.updateSaveButton(this$0.selectedAvatar);
                        return;
                    }
                    return;
                }
            }
        }
    }
