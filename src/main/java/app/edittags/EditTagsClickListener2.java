/*
 * One click listener serves three buttons of the tag editor, chosen by the mode given at
 * construction: 0 goes back, 1 opens an image chooser for the thumbnail, and any other value
 * saves. Saving reads the title, album, artist and genre inputs from the activity's binding,
 * trimmed. It takes the thumbnail from thumbnailOverride, or else the current model's thumbnail.
 * It returns early when nothing differs from the loaded audioModel, and starts SaveTagsCoroutine
 * on the IO dispatcher only when all four text fields are non-empty.
 */
package app.edittags;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import app.ui.binding.NewPlaylistBinding;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import java.util.Collection;
import java.util.List;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.editTags.EditTagsActivity;

public final class EditTagsClickListener2 implements View.OnClickListener {
    /**
     * Read on every click, so one instance always performs the same action.
     */
    public final int mode;
    public final EditTagsActivity activity;

    public EditTagsClickListener2(EditTagsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditTagsActivity currentActivity = activity;
        switch (mode) {
            case 0:
                int flagForBack = EditTagsActivity.DEFAULT_FLAG;
                q8.b_2.p(currentActivity, "this$0");
                currentActivity.onBackPressed();
                return;
            case 1:
                int flagForPick = EditTagsActivity.DEFAULT_FLAG;
                q8.b_2.p(currentActivity, "this$0");
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                // Asks the package manager which activities can handle the PICK intent before
                // launching it, so the chooser is not started when no handler exists.
                List<ResolveInfo> pickHandlers = currentActivity.getPackageManager().queryIntentActivities(intent, 0);
                q8.b_2.o(pickHandlers, "queryIntentActivities(...)");
                f.g_2 launcher;
                if (!((Collection) pickHandlers).isEmpty()) {
                    launcher = currentActivity.thumbnailPickerLauncher;
                    launcher.a(intent);
                } else {
                    // No app handles PICK for images, fall back to an openable document picker
                    intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("image/*");
                    intent.setFlags(603979776);
                    launcher = currentActivity.thumbnailPickerLauncher;
                    launcher.a(intent);
                }
                return;
            default:
                int flagForSave = EditTagsActivity.DEFAULT_FLAG;
                q8.b_2.p(currentActivity, "this$0");
                // The binding is re-read and null-checked before each field; a null binding ends
                // in throw null, which raises NullPointerException.
                NewPlaylistBinding binding = currentActivity.binding;
                if (binding == null) {
                    q8.b_2.r0("binding");
                    throw null;
                }
                // Trimming means an input of only spaces becomes "" and fails the emptiness check
                // below; "  Song " is stored as "Song".
                String title = StringsKt.trim(binding.titleInput.getText()).toString();
                NewPlaylistBinding binding2 = currentActivity.binding;
                if (binding2 == null) {
                    q8.b_2.r0("binding");
                    throw null;
                }
                String album = StringsKt.trim(binding2.albumInput.getText()).toString();
                NewPlaylistBinding binding3 = currentActivity.binding;
                if (binding3 == null) {
                    q8.b_2.r0("binding");
                    throw null;
                }
                String artist = StringsKt.trim(binding3.artistInput.getText()).toString();
                NewPlaylistBinding binding4 = currentActivity.binding;
                if (binding4 == null) {
                    q8.b_2.r0("binding");
                    throw null;
                }
                String genre = StringsKt.trim(binding4.genreInput.getText()).toString();
                // A thumbnail chosen in this screen wins; otherwise the model's existing thumbnail
                // is passed on, so the save keeps it when no image was picked.
                String thumbnail = currentActivity.thumbnailOverride;
                if (thumbnail == null) {
                    AudioModel modelx = currentActivity.audioModel;
                    thumbnail = modelx != null ? modelx.getThumbnail() : null;
                }

                // Nothing was changed: leave without saving
                AudioModel model = currentActivity.audioModel;
                // All five values must match for the early return; a single differing field, such
                // as a new genre with the rest unchanged, goes on to the checks below.
                if (q8.b_2.d(title, model != null ? model.getTitle() : null)) {
                    model = currentActivity.audioModel;
                    if (q8.b_2.d(album, model != null ? model.getAlbum() : null)) {
                        model = currentActivity.audioModel;
                        if (q8.b_2.d(artist, model != null ? model.getArtist() : null)) {
                            model = currentActivity.audioModel;
                            if (q8.b_2.d(genre, model != null ? model.getGenreName() : null)) {
                                model = currentActivity.audioModel;
                                if (q8.b_2.d(thumbnail, model != null ? model.getThumbnail() : null)) {
                                    return;
                                }
                            }
                        }
                    }
                }

                // The empty check comes after the no-change check, so an unchanged model never
                // reaches the error message. The thumbnail is not checked and may be null when it
                // reaches the coroutine.
                if (title.length() != 0 && album.length() != 0 && artist.length() != 0 && genre.length() != 0) {
                    // The save runs on Dispatchers.getIO(), off the click thread, with the trimmed
                    // values and the chosen thumbnail handed to SaveTagsCoroutine.
                    q8.b_2.N(com.bumptech.glide.f_2.u(currentActivity), Dispatchers.getIO(), 0,
                            new SaveTagsCoroutine(currentActivity, album, artist, genre, title, thumbnail, null), 2);
                } else {
                    // Any single blank field among the four blocks the save and passes the
                    // the_input_cannot_be_empty text to w8.c_2.r0 instead.
                    w8.c_2.r0(currentActivity, String.valueOf(currentActivity.getString(R.string.the_input_cannot_be_empty)));
                }
                return;
        }
    }
}
