/*
 * Shows a crop screen for a cover image that the tag editor passes in. onCreate binds the layout
 * and throws if any required view is absent. It then themes the toolbar, shows the loader, and
 * hands the incoming image URI, together with a CoverPathSaver for this activity, to c_2.j0.
 * Clicks on the label and on the toolbar title view go to EditTagsClickListener instances, and a
 * TaggedCallback is attached to the crop layout. Back navigation runs the normal back handling and
 * then the fade transition.
 */
package musicplayer.mp3player.audioplayer.newplayerx.editTags;

import app.playlist.UiHelpersKt;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.CropLayoutBinding;
import app.ui.binding.LoaderBinding;
import app.ui.binding.ToolbarBinding;

import com.bumptech.glide.e_2;
import com.takusemba.cropme.CropLayout;

import app.core.AppConstants;
import app.core.ThemeHelper;

import app.util.AndroidUtils;

import app.mainactivity.actions.AppFlags;
import app.mainactivity.actions.BaseMediaActivity;

import kotlin.Pair;

import musicplayer.mp3player.audioplayer.R;

import q8.b_2;

import albums.ClickActions;

import app.edittags.CoverPathSaver;
import app.edittags.EditTagsClickListener;
import app.edittags.TaggedCallback;

import theme.ThemeStyles;

import w8.c_2;

public final class ActivityZoomCropImageEditTags extends BaseMediaActivity {
    public static final int DEFAULT_FLAG;

    public boolean isCropDone;
    /**
     * Assigned once in onCreate, and only after every required view was found; it stays null if
     * onCreate throws.
     */
    public CropLayoutBinding binding;

    public boolean isCropping;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Called after the default back handling, so the fade follows whatever that handling
        // starts, normally the finishing of this activity.
        UiHelpersKt.applyFadeTransition(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pair flags = AppFlags.billingState;

        // Binds the layout views; a missing one is reported by its resource name.
        View view = getLayoutInflater().inflate(R.layout.fragment_zoom_crop_image_edit_tags, null, false);
        // missingId always holds the ID of the view being checked next, so a failed check leaves
        // it naming that view. For example, if the crop view is absent, the exception below names
        // crop_view_edit_tags rather than the label checked before it.
        int missingId = R.id.btnSaveCustomTheme;
        TextView label = (TextView) e_2.s(R.id.btnSaveCustomTheme, view);
        if (label != null) {
            missingId = R.id.crop_view_edit_tags;
            CropLayout cropView = (CropLayout) e_2.s(R.id.crop_view_edit_tags, view);
            if (cropView != null) {
                missingId = R.id.include_progress;
                View progressView = e_2.s(R.id.include_progress, view);
                if (progressView != null) {
                    // The included progress layout gets its own sub-binding; its loaderView is the
                    // one made visible further down.
                    LoaderBinding loaderBinding = LoaderBinding.bind(progressView);
                    missingId = R.id.include_toolbar;
                    View toolbarView = e_2.s(R.id.include_toolbar, view);
                    if (toolbarView != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new CropLayoutBinding(root, label, cropView, loaderBinding, toolbarBinding, 1);
                        // Content is set only on the path where every lookup succeeded, so a
                        // partly bound screen is never shown.
                        setContentView(root);

                        ConstraintLayout toolbar = (ConstraintLayout) binding.playingBinding.toolbar;
                        b_2.o(toolbar, "toolbar");
                        UiHelpersKt.setTopMargin(this, toolbar, 0);

                        int mode = AppConstants.mode;
                        ThemeHelper.applyTheme(this, ThemeStyles.current());

                        ((TextView) binding.playingBinding.subtitle).setText(getString(R.string.cropping));

                        LinearLayout progressBar = binding.loaderBinding.loaderView;
                        b_2.o(progressBar, "llProgressBar");

                        // The loader is shown before the image URI is handled, and nothing in this
                        // method hides it again.
                        AndroidUtils.show(progressBar);


                        // The extra is optional; with no string under this key, c_2.j0 is not
                        // called and the loader simply stays visible.
                        String uriString = getIntent().getStringExtra("img_uri_coming_from_edit_tags");
                        if (uriString != null) {
                            c_2.j0(this,
                                    Uri.parse(uriString),
                                    new CoverPathSaver(this, 0));
                        }


                        binding.root.setOnClickListener(new ClickActions(2));


                        // Both listeners are the same type and get this activity; only the integer
                        // passed with it tells the two handlers apart at this call site.
                        binding.label.setOnClickListener(
                                new EditTagsClickListener(this, 0)
                        );

                        ((LinearLayout) binding.playingBinding.titleView).setOnClickListener(
                                new EditTagsClickListener(this, 1)
                        );


                        CropLayout cropLayout = binding.cropLayout;
                        // Created after the binding field is set, so the callback gets an activity
                        // whose binding is complete.
                        TaggedCallback crop = new TaggedCallback(this, 0);
                        cropLayout.f.addIfAbsent(crop);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored ID into a
        // readable name of the form package:id/entry, for example one ending in
        // id/include_toolbar.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
