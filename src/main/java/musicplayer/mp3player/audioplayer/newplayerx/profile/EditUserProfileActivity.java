/*
 * Edits the user's display name and avatar, working from values stored in preferences. onCreate
 * checks and binds the layout, fills the name field, picks the avatar preview and lists the
 * default avatars in a horizontal row with the stored one marked. It then attaches the toolbar,
 * save, item and text listeners. selectedAvatar, savedAvatarIndex and avatarUri are shared with
 * those listeners: updateSaveButton compares the current name, avatar index and picked image with
 * the stored values to set the save control's selected state. saveAvatarImage hands the bitmap
 * shown in an ImageView to a background coroutine along with the target file. Leaving the screen
 * always goes through onBackPressed, which adds a fade transition.
 */
package musicplayer.mp3player.audioplayer.newplayerx.profile;

import app.soundeffects.MediaListAdapter;

import app.playlist.UiHelpersKt;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.e_2;

import app.core.s0_2;
import app.core.t_2;

import app.prefs.PrefsHelper;

import f.g_2;

import kotlin.text.StringsKt;

import g.c_2;

import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.util.ArrayList;

import app.mainactivity.actions.BaseMediaActivity;

import app.profile.ToolbarClickListener;
import app.profile.ProfilePhotoResultListener;
import app.profile.SaveProfilePhotoCoroutine;

import app.ui.binding.SearchResultsBinding;
import app.ui.binding.ToolbarBinding;

import app.callbacks.ScreenActionDispatcher;

import app.feedback.ui.SearchTextWatcher;

import musicplayer.mp3player.audioplayer.R;

import q8.b_2;

import app.util.AndroidUtils;

public final class EditUserProfileActivity extends BaseMediaActivity {
    /** Read by this screen's listeners into unused locals; always 0. */
    public static final int INIT_MARKER = 0;
    public static final int $stable = 0;
    /**
     * Set in onCreate after every required view is found; each later use checks it again.
     */
    public SearchResultsBinding binding;
    /**
     * Holds the avatar rows built in onCreate; the item listener set there works on this adapter.
     */
    public MediaListAdapter profileAdapter;
    /**
     * The avatar index read from preferences in onCreate. It serves as the baseline that
     * updateSaveButton compares the current index against.
     */
    public int savedAvatarIndex;
    /**
     * Any non-null value counts as a picked image: onCreate then loads it into the preview and
     * sets selectedAvatar to 0, and updateSaveButton treats it as a change.
     */
    public Uri avatarUri = null;
    /**
     * The index of the avatar being shown; 1 until the stored value is read. The value 0 leaves
     * every row in the list unmarked.
     */
    public int selectedAvatar = 1;
    /**
     * The two result launchers are created as field initializers, so they exist before onCreate
     * runs. They use the same contract and differ only by the ProfilePhotoResultListener variant,
     * 0 or 1.
     */
    public final g_2 galleryLauncher = (g_2) s(new c_2(), new ProfilePhotoResultListener(this, 0));
    public final g_2 cameraLauncher = (g_2) s(new c_2(), new ProfilePhotoResultListener(this, 1));
    /** The crop screen's launcher under the name the image-check callback uses. */
    public final g_2 cropImageLauncher = cameraLauncher;

    /**
     * The save control counts as changed when any one of three tests holds. The trimmed name can
     * differ from the stored name, whose default is the user_name string. avatarUri can be
     * non-null. Or index can differ from savedAvatarIndex. Example: the field holds "  Rock "
     * while the stored name is "Rock", avatarUri is null and index 2 matches the saved index 2;
     * trimming makes the names equal, so the control is not selected.
     */
    public final void updateSaveButton(int index) {
        SearchResultsBinding searchResultsBinding = this.binding;
        if (searchResultsBinding == null) {
            b_2.r0("binding");
            throw null;
        }
        Editable text = searchResultsBinding.searchInput.getText();
        b_2.o(text, "getText(...)");
        boolean changed = false;
        // Trimming means that typing only leading or trailing spaces never counts as a rename.
        String name = StringsKt.trim(text).toString();
        SearchResultsBinding searchResultsBinding2 = this.binding;
        if (searchResultsBinding2 == null) {
            b_2.r0("binding");
            throw null;
        }
        if (!b_2.d(name, PrefsHelper.getStore(this).getString("SELECTED_USER_NAME", getString(R.string.user_name))) || this.avatarUri != null || index != this.savedAvatarIndex) {
            changed = true;
        }
        // The result is shown only through the selected state of emptyText; this method saves
        // nothing.
        searchResultsBinding2.emptyText.setSelected(changed);
    }

    /** The toolbar listener's name for saveAvatarImage. */
    public final void saveAvatarBitmap(EditUserProfileActivity activity, ImageView imageView, File file) {
        saveAvatarImage(activity, imageView, file);
    }

    // Hands the bitmap shown in the view to a background job together with the target file.
    public final void saveAvatarImage(EditUserProfileActivity activity, ImageView imageView, File file) {
        try {
            Drawable drawable;
            if (imageView != null) {
                drawable = imageView.getDrawable();
            } else {
                drawable = null;
            }
            BitmapDrawable bitmapDrawable;
            // Only a BitmapDrawable yields a bitmap. Any other drawable, an empty view or a null
            // view passes a null bitmap to the coroutine.
            if (drawable instanceof BitmapDrawable) {
                bitmapDrawable = (BitmapDrawable) drawable;
            } else {
                bitmapDrawable = null;
            }
            Bitmap bitmap = bitmapDrawable != null ? bitmapDrawable.getBitmap() : null;
            // The coroutine runs on the IO dispatcher and gets both this activity and the passed
            // activity, so it can write the file off the main thread and then reach the screen.
            b_2.N(e_2.a(Dispatchers.getIO()), null, 0, new SaveProfilePhotoCoroutine(bitmap, activity, file, this, null), 3);
        } catch (Exception e) {
            // If anything fails while preparing the save, the screen is closed through the usual
            // back path.
            onBackPressed();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The fade transition is applied after the base handling, so every exit from this screen,
        // including the failure path above, gets it.
        UiHelpersKt.applyFadeTransition(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final View inflate = getLayoutInflater().inflate(R.layout.activity_edit_user_profile, null, false);
        // missingId holds the ID being checked. Several views are only checked for presence and
        // never kept, but the layout still has to contain them, or the exception at the end names
        // the first one missing.
        int missingId = R.id.cl_rec_view;
        if (((ConstraintLayout) e_2.s(R.id.cl_rec_view, inflate)) != null) {
            missingId = R.id.cl_title;
            if (((ConstraintLayout) e_2.s(R.id.cl_title, inflate)) != null) {
                missingId = R.id.etTitle;
                EditText editText = (EditText) e_2.s(R.id.etTitle, inflate);
                if (editText != null) {
                    missingId = R.id.guideline_1;
                    if (((Guideline) e_2.s(R.id.guideline_1, inflate)) != null) {
                        missingId = R.id.guideline_2;
                        if (((Guideline) e_2.s(R.id.guideline_2, inflate)) != null) {
                            missingId = R.id.ic_avatar;
                            if (((ImageView) e_2.s(R.id.ic_avatar, inflate)) != null) {
                                missingId = R.id.ic_title;
                                if (((ImageView) e_2.s(R.id.ic_title, inflate)) != null) {
                                    missingId = R.id.iv_profile_thumbnail;
                                    ImageView imageView = (ImageView) e_2.s(R.id.iv_profile_thumbnail, inflate);
                                    if (imageView != null) {
                                        missingId = R.id.rv_user_profile;
                                        RecyclerView recyclerView = (RecyclerView) e_2.s(R.id.rv_user_profile, inflate);
                                        if (recyclerView != null) {
                                            missingId = R.id.save;
                                            TextView textView = (TextView) e_2.s(R.id.save, inflate);
                                            if (textView != null) {
                                                missingId = R.id.toolbar;
                                                View toolbarView = e_2.s(R.id.toolbar, inflate);
                                                if (toolbarView != null) {
                                                    ToolbarBinding bind = ToolbarBinding.bind(toolbarView);
                                                    missingId = R.id.tv_choose_avatar;
                                                    if (((TextView) e_2.s(R.id.tv_choose_avatar, inflate)) != null) {
                                                        missingId = R.id.tv_title;
                                                        if (((TextView) e_2.s(R.id.tv_title, inflate)) != null) {
                                                            this.binding = new SearchResultsBinding((ConstraintLayout) inflate, editText, imageView, recyclerView, textView, bind);
                                                            // The binding is built before setContentView, so
                                                            // every step below can use it.
                                                            setContentView(inflate);
                                                            int style = s0_2.e;
                                                            t_2.a(this, z8.e_2.A());
                                                            SearchResultsBinding searchResultsBinding = this.binding;
                                                            if (searchResultsBinding == null) {
                                                                b_2.r0("binding");
                                                                throw null;
                                                            }
                                                            TextView textView2 = (TextView) searchResultsBinding.toolbarBinding.subtitle;
                                                            b_2.o(textView2, "tvTitle");
                                                            // The toolbar's subtitle view is hidden on this
                                                            // screen.
                                                            AndroidUtils.hide(textView2);
                                                            this.profileAdapter = new MediaListAdapter(3);
                                                            SearchResultsBinding searchResultsBinding2 = this.binding;
                                                            if (searchResultsBinding2 == null) {
                                                                b_2.r0("binding");
                                                                throw null;
                                                            }
                                                            // Orientation 0 with reverseLayout false lays the
                                                            // avatar choices out in one horizontal row, running
                                                            // from start to end.
                                                            RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
                                                            searchResultsBinding2.recyclerView.setLayoutManager(linearLayoutManager);
                                                            SearchResultsBinding searchResultsBinding3 = this.binding;
                                                            if (searchResultsBinding3 == null) {
                                                                b_2.r0("binding");
                                                                throw null;
                                                            }
                                                            MediaListAdapter mediaListAdapter = this.profileAdapter;
                                                            if (mediaListAdapter == null) {
                                                                b_2.r0("profileAdapter");
                                                                throw null;
                                                            }
                                                            searchResultsBinding3.recyclerView.setAdapter(mediaListAdapter);
                                                            SearchResultsBinding searchResultsBinding4 = this.binding;
                                                            if (searchResultsBinding4 == null) {
                                                                b_2.r0("binding");
                                                                throw null;
                                                            }
                                                            // The stored name, or the user_name string when none
                                                            // is stored, fills the field. The text watcher is
                                                            // attached only at the end of onCreate, so this
                                                            // initial setText does not trigger it.
                                                            String string = PrefsHelper.getStore(this).getString("SELECTED_USER_NAME", getString(R.string.user_name));
                                                            searchResultsBinding4.searchInput.setText(string);
                                                            // The stored avatar index defaults to 1 and is
                                                            // copied into savedAvatarIndex, so a screen that has
                                                            // just opened starts with no avatar change.
                                                            this.selectedAvatar = PrefsHelper.getStore(this).getInt("SELECTED_USER_DP", 1);
                                                            this.savedAvatarIndex = this.selectedAvatar;
                                                            ArrayList arrayList = new ArrayList();
                                                            // The preview source is chosen in this order: a
                                                            // picked image URI first, then the saved custom
                                                            // photo path when the CustomAvatarProfile flag is
                                                            // set, otherwise the default avatar at
                                                            // selectedAvatar.
                                                            if (this.avatarUri != null) {
                                                                // Setting 0 here means the row loop below marks none
                                                                // of the default avatars.
                                                                this.selectedAvatar = 0;
                                                                RequestManager requestManager = com.bumptech.glide.Glide.with(this);
                                                                Uri uri = this.avatarUri;
                                                                RequestBuilder requestBuilder = requestManager.load(uri);
                                                                SearchResultsBinding searchResultsBinding5 = this.binding;
                                                                if (searchResultsBinding5 == null) {
                                                                    b_2.r0("binding");
                                                                    throw null;
                                                                }
                                                                requestBuilder.into(searchResultsBinding5.clearButton);
                                                            } else {
                                                                // With a saved custom photo, its stored path is
                                                                // loaded into the preview and avatarUri is given a
                                                                // non-null value.
                                                                if (PrefsHelper.getStore(this).prefs.getBoolean("CustomAvatarProfile", false)) {
                                                                    RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this).load(PrefsHelper.getStore(this).getString("CUSTOM_AVATAR_PROFILE_PATH", ""));
                                                                    SearchResultsBinding searchResultsBinding6 = this.binding;
                                                                    if (searchResultsBinding6 == null) {
                                                                        b_2.r0("binding");
                                                                        throw null;
                                                                    }
                                                                    requestBuilder.into(searchResultsBinding6.clearButton);
                                                                    this.avatarUri = Uri.parse("");
                                                                } else {
                                                                    // The stored index is used directly with get, so it
                                                                    // has to lie within the default avatar list. This
                                                                    // image is cached on disk in every form and
                                                                    // center-cropped to fit the preview.
                                                                    RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(((UserProfileModel) UiHelpersKt.getDefaultProfiles().get(this.selectedAvatar)).getItem()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).centerCrop();
                                                                    SearchResultsBinding searchResultsBinding7 = this.binding;
                                                                    if (searchResultsBinding7 == null) {
                                                                        b_2.r0("binding");
                                                                        throw null;
                                                                    }
                                                                    requestBuilder.into(searchResultsBinding7.clearButton);
                                                                }
                                                            }
                                                            int index = 0;
                                                            // Each default avatar gets a new row model. A row is
                                                            // marked only when its index equals selectedAvatar
                                                            // and selectedAvatar is not 0. Example:
                                                            // selectedAvatar 3 marks row 3 alone; selectedAvatar
                                                            // 0 marks no row, including row 0.
                                                            for (Object obj : UiHelpersKt.getDefaultProfiles()) {
                                                                int nextIndex = index + 1;
                                                                // The index can only turn negative by integer
                                                                // overflow, which stops the loop.
                                                                if (index < 0) {
                                                                    w8.c_2.F0();
                                                                    throw null;
                                                                }
                                                                UserProfileModel userProfileModel = (UserProfileModel) obj;
                                                                int selected = this.selectedAvatar;
                                                                if (index != selected || selected == 0) {
                                                                    arrayList.add(new UserProfileModel(userProfileModel.getItem(), false, 2, null));
                                                                } else {
                                                                    arrayList.add(new UserProfileModel(userProfileModel.getItem(), true));
                                                                }
                                                                index = nextIndex;
                                                            }
                                                            MediaListAdapter mediaListAdapter2 = this.profileAdapter;
                                                            if (mediaListAdapter2 == null) {
                                                                b_2.r0("profileAdapter");
                                                                throw null;
                                                            }
                                                            // The adapter receives the full list once, after
                                                            // every row has been built with its marked state.
                                                            mediaListAdapter2.setItems(arrayList);
                                                            SearchResultsBinding searchResultsBinding8 = this.binding;
                                                            if (searchResultsBinding8 == null) {
                                                                b_2.r0("binding");
                                                                throw null;
                                                            }
                                                            ((LinearLayout) searchResultsBinding8.toolbarBinding.titleView).setOnClickListener(new ToolbarClickListener(this, 0));
                                                            SearchResultsBinding searchResultsBinding9 = this.binding;
                                                            if (searchResultsBinding9 == null) {
                                                                b_2.r0("binding");
                                                                throw null;
                                                            }
                                                            searchResultsBinding9.emptyText.setOnClickListener(new ToolbarClickListener(this, 1));
                                                            MediaListAdapter mediaListAdapter3 = this.profileAdapter;
                                                            if (mediaListAdapter3 == null) {
                                                                b_2.r0("profileAdapter");
                                                                throw null;
                                                            }
                                                            // The item listener is attached after setItems, so
                                                            // filling the list does not go through it.
                                                            mediaListAdapter3.setItemListener(new ScreenActionDispatcher(this, 15));
                                                            SearchResultsBinding searchResultsBinding10 = this.binding;
                                                            if (searchResultsBinding10 == null) {
                                                                b_2.r0("binding");
                                                                throw null;
                                                            }
                                                            // Added last, so only the user's later edits to the
                                                            // name reach this watcher.
                                                            searchResultsBinding10.searchInput.addTextChangedListener(new SearchTextWatcher(this, 2));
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
        // Reached only when a required view lookup returned null; the message gives that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The transparent status bar is applied again on every resume, not only when the screen is
        // first created.
        UiHelpersKt.setTransparentStatusBar(this);
    }
}
