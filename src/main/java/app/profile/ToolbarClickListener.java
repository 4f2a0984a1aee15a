/*
 * Handles the profile editor's two toolbar clicks. Code 0 goes back. Any other code acts only when
 * the clicked view is selected: it trims the name input and shows a toast if it is blank.
 * Otherwise it logs an event and saves the name, then either writes a custom avatar into the
 * UserProfile folder under the app's files directory or, with no custom avatar, stores the chosen
 * default avatar and closes with result 55.
 */
package app.profile;

import android.text.Editable;
import android.view.View;

import app.prefs.PrefsHelper;

import java.io.File;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.profile.EditUserProfileActivity;

import app.view.PrefsStore;
import app.ui.binding.SearchResultsBinding;

import app.analytics.Analytics;

    public final class ToolbarClickListener implements View.OnClickListener {
        /**
         * 0 for back, any other value for save.
         */
        public final int action;
        public final EditUserProfileActivity activity;

        public ToolbarClickListener(EditUserProfileActivity editUserProfileActivity, int i) {
            this.action = i;
            this.activity = editUserProfileActivity;
        }

        @Override
        public final void onClick(View view) {
            int i = this.action;
            EditUserProfileActivity this$0 = this.activity;
            switch (i) {
                case 0: {
                    int initMarker = EditUserProfileActivity.INIT_MARKER;
                    q8.b_2.p(this$0, "this$0");
                    this$0.onBackPressed();
                    return;
                }
                default: {
                    int initMarker = EditUserProfileActivity.INIT_MARKER;
                    q8.b_2.p(this$0, "this$0");
                    // An unselected button does nothing, so the save action stays inert until
                    // something marks the view selected.
                    if (view.isSelected()) {
                        SearchResultsBinding searchResultsBinding = this$0.binding;
                        if (searchResultsBinding != null) {
                            Editable text = searchResultsBinding.searchInput.getText();
                            // A null text or one that trims to nothing, such as "   ", counts as
                            // empty and falls through to the toast below; "  abc  " passes.
                            if (text != null ? kotlin.text.StringsKt.trim(text).length() > 0 : false) {
                                Analytics.logEvent(this$0, "edit_icon_save");
                                PrefsStore prefs = PrefsHelper.getPrefs(this$0);
                                SearchResultsBinding searchResultsBinding2 = this$0.binding;
                                if (searchResultsBinding2 != null) {
                                    Editable text2 = searchResultsBinding2.searchInput.getText();
                                    q8.b_2.o(text2, "getText(...)");
                                    // The stored name is trimmed, so "  abc  " is saved as "abc".
                                    prefs.putString2("SELECTED_USER_NAME", kotlin.text.StringsKt.trim(text2).toString());
                                    // A non-null avatarUri, set after a cover image is picked,
                                    // marks a custom picture; selectedAvatar is reset to 0 and
                                    // saved before the file work starts.
                                    if (this$0.avatarUri != null) {
                                        this$0.selectedAvatar = 0;
                                        PrefsHelper.getPrefs(this$0).putInt2("SELECTED_USER_DP", this$0.selectedAvatar);
                                        File file = new File(this$0.getFilesDir().getPath() + "/UserProfile");
                                        // listFiles returns null when the folder does not exist,
                                        // and then the loop is skipped; otherwise every file
                                        // inside is deleted before the new bitmap is saved.
                                        File[] listFiles = file.listFiles();
                                        if (listFiles != null) {
                                            int length = listFiles.length;
                                            for (int index = 0; index < length; index++) {
                                                listFiles[index].delete();
                                            }
                                        }
                                        if (!file.exists()) {
                                            // If the folder is missing and mkdir fails, no bitmap
                                            // is saved and the activity stays open with the name
                                            // already stored.
                                            if (file.mkdir()) {
                                                SearchResultsBinding searchResultsBinding3 = this$0.binding;
                                                if (searchResultsBinding3 != null) {
                                                    // The clearButton view, into which the picked image
                                                    // was loaded, is passed with the folder to
                                                    // saveAvatarBitmap.
                                                    this$0.saveAvatarBitmap(this$0, searchResultsBinding3.clearButton, file);
                                                } else {
                                                    q8.b_2.r0("binding");
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            // An existing folder, now emptied, is reused directly.
                                            SearchResultsBinding searchResultsBinding4 = this$0.binding;
                                            if (searchResultsBinding4 != null) {
                                                this$0.saveAvatarBitmap(this$0, searchResultsBinding4.clearButton, file);
                                            } else {
                                                q8.b_2.r0("binding");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        // Without a custom avatar the custom-avatar flag is
                                        // cleared and the current default index stored; result 55
                                        // is set before onBackPressed so the caller receives it.
                                        PrefsHelper.getPrefs(this$0).putBool("CustomAvatarProfile", false);
                                        PrefsHelper.getPrefs(this$0).putInt2("SELECTED_USER_DP", this$0.selectedAvatar);
                                        this$0.setResult(55);
                                        this$0.onBackPressed();
                                    }
                                    // Both avatar branches return here, before the toast.
                                    return;
                                } else {
                                    q8.b_2.r0("binding");
                                    throw null;
                                }
                            }
                            String string = this$0.getString(R.string.the_input_cannot_be_empty);
                            q8.b_2.o(string, "getString(...)");
                            // Reached only when the input is null or blank.
                            Analytics.showToast(this$0, 0, string);
                            return;
                        }
                        // An unset binding ends this path in an exception.
                        q8.b_2.r0("binding");
                        throw null;
                    }
                    return;
                }
            }
        }
    }
