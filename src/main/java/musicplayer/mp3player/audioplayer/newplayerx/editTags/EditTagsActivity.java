/*
 * Lets the user edit a song's title, album, artist, genre and cover image. onCreate binds the
 * layout and throws with the missing view's resource name if any required view is absent. It reads
 * an AudioModel from the intent extra "audio_model", loads the song's thumbnail with Glide, fills
 * the four text fields, and wires click, focus and text-change listeners. updateSaveButtonState
 * checks the current field text and thumbnail choice against the model and sets titleText's
 * selected state from the outcome; thumbnailOverride is the shared state it reads for the cover.
 * Two result launchers are created as field initializers, before onCreate runs.
 */
package musicplayer.mp3player.audioplayer.newplayerx.editTags;

import app.playlist.UiHelpersKt;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.NewPlaylistBinding;
import app.ui.binding.NativeAdContainerBinding;

import com.bumptech.glide.e_2;
import com.bumptech.glide.RequestBuilder;

import app.core.AppConstants;
import app.core.ThemeHelper;

import f.g_2;

import text.search.StringSplitter;

import g.c_2;

import app.mainactivity.actions.BaseMediaActivity;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

import app.edittags.EditTagsClickListener2;
import app.edittags.EditTagsResultCallback;

import app.dialogs.TextColorFocusListener;

import app.feedback.ui.SearchTextWatcher;

import theme.ThemeStyles;

import q8.b_2;

public final class EditTagsActivity extends BaseMediaActivity {

    /**
     * Null until onCreate has found every view; updateSaveButtonState checks it again before each
     * use and stops with b_2.r0 when it is null.
     */
    public NewPlaylistBinding binding;
    /**
     * The song being edited, taken from the intent in onCreate. It may be null, and every read in
     * this class turns a null model into a null value instead of dereferencing it.
     */
    public AudioModel audioModel;
    /**
     * When non-null, this stands in for the model's thumbnail in the change check of
     * updateSaveButtonState; while it is null, the model's own thumbnail counts as the current
     * cover.
     */
    public String thumbnailOverride;
    /**
     * Both launchers are field initializers, so they exist before onCreate runs. They differ only
     * in the selector, 0 or 1, passed to EditTagsResultCallback along with this activity.
     */
    public final g_2 thumbnailPickerLauncher = registerForResult(new c_2(), new EditTagsResultCallback(this, 0));
    public final g_2 secondPickerLauncher = registerForResult(new c_2(), new EditTagsResultCallback(this, 1));
    /** The crop screen's launcher under the name the image-check callback uses. */
    public final g_2 cropImageLauncher = secondPickerLauncher;


    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so the fade follows whatever that handling starts,
        // normally the finishing of this activity.
        UiHelpersKt.applyFadeTransition(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the layout views; a missing one is reported by its resource name.
        View view = getLayoutInflater().inflate(R.layout.activity_edit_tags, null, false);
        // missingId is set just before each check, so a failed check leaves the right ID behind.
        // For example, if etGenre is absent, the checks for the containers, etAlbum and etArtist
        // have passed and missingId is R.id.etGenre, which the exception then names.
        int missingId = R.id.cl_album;
        // The cl_, ic_ and tv_ views are only checked for presence; none of them is passed to the
        // binding.
        if (e_2.s(R.id.cl_album, view) != null) {
            missingId = R.id.cl_artist;
            if (e_2.s(R.id.cl_artist, view) != null) {
                missingId = R.id.cl_genre;
                if (e_2.s(R.id.cl_genre, view) != null) {
                    missingId = R.id.cl_save;
                    if (e_2.s(R.id.cl_save, view) != null) {
                        missingId = R.id.cl_title;
                        if (e_2.s(R.id.cl_title, view) != null) {
                            missingId = R.id.etAlbum;
                            EditText albumEdit = (EditText) e_2.s(R.id.etAlbum, view);
                            if (albumEdit != null) {
                                missingId = R.id.etArtist;
                                EditText artistEdit = (EditText) e_2.s(R.id.etArtist, view);
                                if (artistEdit != null) {
                                    missingId = R.id.etGenre;
                                    EditText genreEdit = (EditText) e_2.s(R.id.etGenre, view);
                                    if (genreEdit != null) {
                                        missingId = R.id.etTitle;
                                        EditText titleEdit = (EditText) e_2.s(R.id.etTitle, view);
                                        if (titleEdit != null) {
                                            missingId = R.id.ic_album;
                                            if (e_2.s(R.id.ic_album, view) != null) {
                                                missingId = R.id.ic_artist;
                                                if (e_2.s(R.id.ic_artist, view) != null) {
                                                    missingId = R.id.ic_genre;
                                                    if (e_2.s(R.id.ic_genre, view) != null) {
                                                        missingId = R.id.ic_title;
                                                        if (e_2.s(R.id.ic_title, view) != null) {
                                                            missingId = R.id.include_toolbar;
                                                            View toolbarView = e_2.s(R.id.include_toolbar, view);
                                                            if (toolbarView != null) {
                                                                // The included toolbar is bound through
                                                                // NativeAdContainerBinding; its title, extra,
                                                                // container and extraIcon members are the ones used
                                                                // below.
                                                                NativeAdContainerBinding toolbarBinding = NativeAdContainerBinding.bind(toolbarView);
                                                                missingId = R.id.ivThumbnail;
                                                                ImageView thumbnailView = (ImageView) e_2.s(R.id.ivThumbnail, view);
                                                                if (thumbnailView != null) {
                                                                    missingId = R.id.save;
                                                                    TextView saveView = (TextView) e_2.s(R.id.save, view);
                                                                    if (saveView != null) {
                                                                        missingId = R.id.tv_album;
                                                                        if (e_2.s(R.id.tv_album, view) != null) {
                                                                            missingId = R.id.tv_artist;
                                                                            if (e_2.s(R.id.tv_artist, view) != null) {
                                                                                missingId = R.id.tv_genre;
                                                                                if (e_2.s(R.id.tv_genre, view) != null) {
                                                                                    missingId = R.id.tv_title;
                                                                                    if (e_2.s(R.id.tv_title, view) != null) {
                                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                                        binding = new NewPlaylistBinding(root, albumEdit, artistEdit,
                                                                                                genreEdit, titleEdit, toolbarBinding, thumbnailView, saveView);
                                                                                        // Content is set only after every lookup succeeded,
                                                                                        // so a partly bound screen is never displayed.
                                                                                        setContentView(root);
                                                                                        b_2.a = null;
                                                                                        // The result is null when the extra is missing, and
                                                                                        // the null checks on audioModel below cover that
                                                                                        // case.
                                                                                        audioModel = getIntent().getParcelableExtra("audio_model");

                                                                                        int mode = AppConstants.mode;
                                                                                        ThemeHelper.applyTheme(this, ThemeStyles.current());
                                                                                        // With no model, Glide is given a null source for
                                                                                        // this request instead of a thumbnail.
                                                                                        RequestBuilder loadThumbnail = com.bumptech.glide.Glide.with(this)
                                                                                                .load(audioModel == null ? null : audioModel.getThumbnail());
                                                                                        loadThumbnail.into(binding.closeButton);


                                                                                        TextView title = (TextView) binding.include
                                                                                                .title;
                                                                                        b_2.o(title, "tvTitle");

                                                                                        ImageView ivTrailingIcon = (ImageView) binding.include
                                                                                                .extra;
                                                                                        b_2.o(ivTrailingIcon, "ivTrailingIcon");

                                                                                        // Puts the edit_tags string and the gallery drawable
                                                                                        // into the toolbar title and trailing icon fetched
                                                                                        // just above.
                                                                                        BaseMediaActivity.bindTitleAndIcon(this, title, ivTrailingIcon, R.string.edit_tags, R.drawable.new_ic_gallery);

                                                                                        // The fields map as follows: fourthEdit holds the
                                                                                        // title, firstEdit the album, secondEdit the artist
                                                                                        // and thirdEdit the genre. updateSaveButtonState
                                                                                        // checks the fields against the model with the same
                                                                                        // mapping.
                                                                                        binding.fourthEdit.setText(audioModel == null ? null : audioModel.getTitle());
                                                                                        binding.firstEdit.setText(audioModel == null ? null : audioModel.getAlbum());
                                                                                        binding.secondEdit.setText(audioModel == null ? null : audioModel.getArtist());
                                                                                        binding.thirdEdit.setText(audioModel == null ? null : audioModel.getGenreName());
                                                                                        // Runs once after the fields are filled, so
                                                                                        // titleText's selected state matches the loaded
                                                                                        // values before the user types anything.
                                                                                        updateSaveButtonState();


                                                                                        ((LinearLayout) binding.include
                                                                                                .container)
                                                                                                .setOnClickListener(
                                                                                                        (View.OnClickListener) new EditTagsClickListener2(this, 0));
                                                                                        ((LinearLayout) binding.include
                                                                                                .extraIcon)
                                                                                                .setOnClickListener(
                                                                                                        (View.OnClickListener) new EditTagsClickListener2(this, 1));

                                                                                        // The toolbar container gets selector 0, extraIcon
                                                                                        // gets selector 1 and titleText gets selector 2. All
                                                                                        // three use the same listener type with this
                                                                                        // activity, and the integer is the only difference
                                                                                        // between them here.
                                                                                        binding.titleText.setOnClickListener(new EditTagsClickListener2(this, 2));
                                                                                        EditText etTitle = binding.fourthEdit;
                                                                                        b_2.o(etTitle, "etTitle");

                                                                                        // Each EditText gets its own TextColorFocusListener
                                                                                        // carrying that field, this activity and the
                                                                                        // constant 2; the same pattern repeats for album,
                                                                                        // artist and genre.
                                                                                        etTitle.setOnFocusChangeListener(new TextColorFocusListener(etTitle, this, 2));
                                                                                        EditText etAlbum = binding.firstEdit;
                                                                                        b_2.o(etAlbum, "etAlbum");

                                                                                        etAlbum.setOnFocusChangeListener(new TextColorFocusListener(etAlbum, this, 2));
                                                                                        EditText etArtist = binding.secondEdit;
                                                                                        b_2.o(etArtist, "etArtist");

                                                                                        etArtist.setOnFocusChangeListener(new TextColorFocusListener(etArtist, this, 2));
                                                                                        EditText etGenre = binding.thirdEdit;
                                                                                        b_2.o(etGenre, "etGenre");

                                                                                        etGenre.setOnFocusChangeListener(new TextColorFocusListener(etGenre, this, 2));


                                                                                        TextView etTitleTextView = binding.fourthEdit;
                                                                                        b_2.o(etTitleTextView, "etTitle");
                                                                                        // Each of the four fields gets a separate
                                                                                        // SearchTextWatcher instance, all built with this
                                                                                        // activity and selector 1.
                                                                                        etTitleTextView.addTextChangedListener(new SearchTextWatcher(this, 1));


                                                                                        TextView etArtistTextView = binding.secondEdit;
                                                                                        b_2.o(etArtistTextView, "etArtist");
                                                                                        etArtistTextView.addTextChangedListener(new SearchTextWatcher(this, 1));


                                                                                        TextView etAlbumTextView = binding.firstEdit;
                                                                                        b_2.o(etAlbumTextView, "etAlbum");
                                                                                        etAlbumTextView.addTextChangedListener(new SearchTextWatcher(this, 1));


                                                                                        TextView etGenreTextView = binding.thirdEdit;
                                                                                        b_2.o(etGenreTextView, "etGenre");
                                                                                        etGenreTextView.addTextChangedListener(new SearchTextWatcher(this, 1));
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored ID into a
        // readable name of the form package:id/entry.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Derives titleText's selected state from the four text fields and the thumbnail. It reads the
     * current state of binding, audioModel and thumbnailOverride each time it runs, so it can be
     * called again whenever any of them may have changed.
     */
    public final void updateSaveButtonState() {
        // binding is re-read and null-checked before each access. On null, b_2.r0 is called with
        // the field name, and the following throw null raises a NullPointerException if that call
        // returns, so the method never continues on an unbound screen.
        NewPlaylistBinding newPlaylistBinding = binding;
        if (newPlaylistBinding == null) {
            b_2.r0("binding");
            throw null;
        }

        // Each field's text goes through StringSplitter.trimText before the checks below, so the
        // checks see the processed text rather than the raw input.
        String trim = StringSplitter.trimText(newPlaylistBinding.fourthEdit.getText()).toString();
        newPlaylistBinding = binding;
        if(newPlaylistBinding == null) {
            b_2.r0("binding");
            throw null;
        }

        String trim2 = StringSplitter.trimText(newPlaylistBinding.firstEdit.getText()).toString();
        newPlaylistBinding = binding;
        if(newPlaylistBinding == null) {
            b_2.r0("binding");
            throw null;
        }

        String trim3 = StringSplitter.trimText(newPlaylistBinding.secondEdit.getText()).toString();
        newPlaylistBinding = binding;
        if(newPlaylistBinding == null) {
            b_2.r0("binding");
            throw null;
        }

        String trim4 = StringSplitter.trimText(newPlaylistBinding.thirdEdit.getText()).toString();
        // thumbnailOverride takes precedence when set; otherwise the model's thumbnail, or null
        // when there is no model, is used. With no override, the final check therefore tests the
        // model's thumbnail against itself.
        String existing = thumbnailOverride;
        if (existing == null) {
            AudioModel audioModel = this.audioModel;
            String thumbnail = audioModel == null ? null : audioModel.getThumbnail();
            existing = thumbnail;
        }

        boolean hasChanges;
        newPlaylistBinding=binding;
        if (newPlaylistBinding == null) {
            b_2.r0("binding");
            throw null;
        }
        AudioModel model = audioModel;
        // The checks run title, album, artist, genre and then thumbnail, and the first one that
        // fails sets hasChanges true without consulting the rest. For example, if the title passes
        // but the album fails, titleText is selected and the artist, genre and thumbnail are never
        // checked.
        if (b_2.d(trim, model == null ? null : model.getTitle())) {
            model = audioModel;
            if (b_2.d(trim2, model == null ? null : model.getAlbum())) {
                model = audioModel;
                if (b_2.d(trim3, model == null ? null : model.getArtist())) {
                    model = audioModel;
                    if (b_2.d(trim4, model == null ? null : model.getGenreName())) {
                        model = audioModel;
                        // Reached only when all four text checks pass, so here the thumbnail check
                        // alone decides, and hasChanges is its inverse.
                        hasChanges  = !b_2.d(existing, model == null ? null : model.getThumbnail());
                        // setSelected changes the view's selected state, which selector drawables
                        // and color state lists on that view can react to.
                        newPlaylistBinding.titleText.setSelected(hasChanges );
                    } else {
                        hasChanges  = true;
                        newPlaylistBinding.titleText.setSelected(hasChanges );
                    }
                } else {
                    hasChanges  = true;
                    newPlaylistBinding.titleText.setSelected(hasChanges );
                }
            } else {
                hasChanges  = true;
                newPlaylistBinding.titleText.setSelected(hasChanges );
            }
        } else {
            hasChanges  = true;
            newPlaylistBinding.titleText.setSelected(hasChanges );
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
    }
}
