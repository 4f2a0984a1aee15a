/*
 * Handles two activity results for EditTagsActivity, chosen by kind. Kind 0 takes the image URI
 * from a successful pick and passes it to UiHelpersKt.isImageValid together with a
 * CallbackDispatcher for the follow-up. Any other kind reacts to result code 5 from the crop
 * screen: it loads the saved cover path into the close button with Glide and refreshes the save
 * button state.
 */
package app.edittags;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.content.Intent;
import android.net.Uri;

import app.callbacks2.CallbackDispatcher;
import app.playlist.UiHelpersKt;
import app.ui.binding.NewPlaylistBinding;
import app.util.AndroidUtils;

import com.bumptech.glide.RequestBuilder;

import musicplayer.mp3player.audioplayer.newplayerx.editTags.EditTagsActivity;

import app.prefs.PrefsHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity results of EditTagsActivity: kind 0 handles a picked image, any other a cropped cover.
 */
public final class EditTagsResultCallback implements ActivityResultCallback {

    public final int kind;
    public final EditTagsActivity activity;

    public EditTagsResultCallback(EditTagsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object value) {
        Object result = value;
        Uri uri = null;
        switch (this.kind) {
            case 0: {
                ActivityResult pickResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(pickResult, "result");
                // -1 is Activity.RESULT_OK; a cancelled pick falls through and nothing happens.
                if (pickResult.getResultCode() == -1) {

                    Intent data = pickResult.getData();
                    // uri stays null when the result carries no Intent, and it is still passed on
                    // as null.
                    if (data != null) {
                        uri = data.getData();
                    }

                    UiHelpersKt.isImageValid(this.activity, uri, new CallbackDispatcher(10, this.activity, uri));

                }

                return;
            }
            default: {
                ActivityResult cropResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(cropResult, "result");
                // Code 5 is the value EditTagsClickListener and FinishAfterSaveCoroutine set on
                // the crop screen when a save completes; any other code leaves the cover
                // unchanged.
                if (cropResult.getResultCode() == 5) {
                    AndroidUtils.logError("result is set back");

                    // Same key that EditTagsClickListener writes; if it was never written,
                    // thumbnailOverride becomes the empty default.
                    this.activity.thumbnailOverride = PrefsHelper.getPrefs(this.activity).getString("EditTagsCoverPath", "");

                    RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this.activity).load(this.activity.thumbnailOverride);

                    NewPlaylistBinding binding = this.activity.binding;

                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The Glide request is built first but only started here, after the binding
                    // check has passed.
                    requestBuilder.into(binding.closeButton);

                    // Runs after thumbnailOverride has changed, so the save button reflects the
                    // new cover.
                    this.activity.updateSaveButtonState();

                }
                return;
            }
        }
    }
}
