/*
 * Builds and runs the screen for extra features: it inflates a layout, checks fourteen child views
 * and wraps them in a binding, then themes the screen, wires click handlers and fills a menu list
 * shown in a RecyclerView. The binding field is shared by every method; it is null until onCreate
 * assigns it, so loadAvatar and the other view code work only after that. Each Job kept in the
 * disposables list is cancelled in onDestroy. The avatar is loaded in onCreate and again in every
 * onResume, so it follows preference changes made while the screen was hidden.
 */
package musicplayer.mp3player.audioplayer.newplayerx.more;

import app.contracts.ResultContract;
import app.results.ResultCallback;

import app.playlist.EventType;
import app.playlist.FlowWrapper;
import app.playlist.UiHelpersKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityItemBinding;
import app.ui.binding.ItemSongsSearchBinding;

import adapters.ArtistsAdapter;

import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.core.ThemeDefaults;
import app.core.ThemeHelper;

import app.prefs.PrefsHelper;

import eightbitlab.com.blurview.BlurView;

import kotlinx.coroutines.Job;

import java.util.ArrayList;

import app.mainactivity.actions.BaseMediaActivity;
import app.mainactivity.actions.ConstantLambda;

import kotlin.Lazy;

import musicplayer.mp3player.audioplayer.newplayerx.profile.UserProfileModel;
import musicplayer.mp3player.audioplayer.newplayerx.utils.CustomShadowImageView;

import q8.b_2;

import albums.ClickActions;

import app.model.SelectableItem;

import app.analytics.Analytics;

import app.util.AndroidUtils;

import app.options.LyricsSeekListener;
import app.options.MoreClickListener;

import app.callbacks.ScreenActionDispatcher;

import app.util2.AppHelpers;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ActivityMore extends BaseMediaActivity {
    public static final int $stable;
    public static final int ZERO2 = 0;

    /**
     * Holds the screen's profile state, read only through getProfileState, which casts the Lazy
     * value to FlowWrapper.
     */
    public final Lazy profileState$delegate;

    /**
     * List of Job handles for this screen's event subscriptions; onCreate and addThemeEventJobs
     * add to it, and onDestroy cancels every entry, so anything added must be a Job.
     */
    public final Lazy disposables$delegate;

    /**
     * Backs getMenuItems; onCreate fills the list and hands it to the menu adapter.
     */
    public final Lazy menuItems$delegate;
    /**
     * Set once in onCreate; its selectionListener is what reacts to menu taps.
     */
    public ArtistsAdapter menuAdapter;
    /**
     * Stays null until onCreate has found every required view; each use copies it to a local,
     * checks for null and ends with throw null, so any access before onCreate fails with an
     * exception instead of touching views.
     */
    public ActivityItemBinding binding;

    static {
        $stable = 0;
    }

    public ActivityMore() {
        // The three Lazy delegates are built in the constructor, so they exist before any
        // lifecycle callback reads them through getValue().
        profileState$delegate = b_2.P(ConstantLambda.instance6);
        disposables$delegate = b_2.P(ConstantLambda.instance4);
        menuItems$delegate = b_2.P(ConstantLambda.instance5);
        s(
                new ResultContract(),
                new ResultCallback(23)
        );
    }

    /**
     * Each call reads the same Lazy delegate; the cast to FlowWrapper throws ClassCastException if
     * the delegate holds any other type.
     */
    public final FlowWrapper getProfileState() {
        return (FlowWrapper) profileState$delegate.getValue();
    }

    /**
     * Sets the profile image from one of two sources chosen by a preference flag: a user-picked
     * custom path or one of the built-in default profiles.
     */
    public final void loadAvatar() {
        // Read before the branch but used only in the default-profile branch, as a position in
        // getDefaultProfiles(); it falls back to 1 when the key was never saved, so with no saved
        // choice the second entry is shown.
        int profileIndex = PrefsHelper.getInstance(this).getInt("SELECTED_USER_DP", 1);

        // When the CustomAvatarProfile flag is true the stored path wins, even if a default
        // profile index is also saved.
        if (PrefsHelper.getInstance(this).prefs.getBoolean("CustomAvatarProfile", false)) {
            // The custom path is passed to Glide as it stands, with none of the disk-cache or
            // centerCrop options the default branch sets.
            com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this)
                    .load(PrefsHelper.getInstance(this).getString("CUSTOM_AVATAR_PROFILE_PATH", ""));
            // Copying the field to a local before the null check means the value checked is the
            // one used for into().
            ActivityItemBinding currentBinding = binding;
            if (currentBinding == null) {
                b_2.r0("binding");
                throw null;
            }
            requestBuilder.into((ShapeableImageView) currentBinding.guideline);
        } else {
            // Loads the item of the UserProfileModel at profileIndex, caching every variant on
            // disk with DiskCacheStrategy.ALL and scaling it with centerCrop to fill the round
            // image.
            com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this)
                    .load(((UserProfileModel) UiHelpersKt.getDefaultProfiles().get(profileIndex)).getItem())
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .centerCrop();
            ActivityItemBinding currentBinding = binding;
            if (currentBinding == null) {
                b_2.r0("binding");
                throw null;
            }
            // The image view read from the guideline field is cast to ShapeableImageView; it is
            // the same view that later gets MoreClickListener(this, 1).
            requestBuilder.into((ShapeableImageView) currentBinding.guideline);
        }
    }

    /**
     * onResume follows onCreate, so on first launch the avatar loads twice; on later returns only
     * this call runs, which picks up a new avatar choice made on another screen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        loadAvatar();
    }

    /**
     * Every view lookup and setting below must succeed before the content is set; if any required
     * view is absent the method ends in the NullPointerException at the end instead of showing a
     * part-built screen.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so layout params of the root are not
        // applied here; the root is later cast to ConstraintLayout, so the layout's root must be
        // one.
        View inflate = getLayoutInflater().inflate(musicplayer.mp3player.audioplayer.R.layout.activity_more, null, false);
        // The local i always holds the id of the view being looked up, so when a lookup comes back
        // null the nested ifs fall through and the final throw names that exact id.
        int i = musicplayer.mp3player.audioplayer.R.id.bottom_nav_bar;
        View childAt = e_2.s(i, inflate);
        if (childAt != null) {
            // The bottom navigation child is wrapped in its own binding, so its tabs are reached
            // later through the btnOption field.
            ItemSongsSearchBinding a = ItemSongsSearchBinding.bind(childAt);
            i = musicplayer.mp3player.audioplayer.R.id.btn_profile;
            ShapeableImageView shapeableImageView = (ShapeableImageView) e_2.s(i, inflate);
            if (shapeableImageView != null) {
                i = musicplayer.mp3player.audioplayer.R.id.btn_settings;
                LinearLayout linearLayout = (LinearLayout) e_2.s(i, inflate);
                if (linearLayout != null) {
                    i = musicplayer.mp3player.audioplayer.R.id.cl_booster;
                    ConstraintLayout constraintLayout = (ConstraintLayout) e_2.s(i, inflate);
                    if (constraintLayout != null) {
                        i = musicplayer.mp3player.audioplayer.R.id.cl_bottom_nav_bar;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) e_2.s(i, inflate);
                        if (constraintLayout2 != null) {
                            i = musicplayer.mp3player.audioplayer.R.id.cl_theme;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) e_2.s(i, inflate);
                            if (constraintLayout3 != null) {
                                i = musicplayer.mp3player.audioplayer.R.id.cl_theme_booster;
                                ConstraintLayout constraintLayout4 = (ConstraintLayout) e_2.s(i, inflate);
                                if (constraintLayout4 != null) {
                                    i = musicplayer.mp3player.audioplayer.R.id.fragment_container_drive_mode;
                                    FrameLayout frameLayout = (FrameLayout) e_2.s(i, inflate);
                                    if (frameLayout != null) {
                                        i = musicplayer.mp3player.audioplayer.R.id.iv_booster_2;
                                        MaterialCardView materialCardView = (MaterialCardView) e_2.s(i, inflate);
                                        if (materialCardView != null) {
                                            i = musicplayer.mp3player.audioplayer.R.id.iv_theme_2;
                                            MaterialCardView materialCardView2 = (MaterialCardView) e_2.s(i, inflate);
                                            if (materialCardView2 != null) {
                                                i = musicplayer.mp3player.audioplayer.R.id.iv_theme_more;
                                                ImageView imageView = (ImageView) e_2.s(i, inflate);
                                                if (imageView != null) {
                                                    i = musicplayer.mp3player.audioplayer.R.id.rvMenu;
                                                    RecyclerView recyclerView = (RecyclerView) e_2.s(i, inflate);
                                                    if (recyclerView != null) {
                                                        i = musicplayer.mp3player.audioplayer.R.id.toolbar;
                                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) e_2.s(i, inflate);
                                                        if (constraintLayout5 != null) {
                                                            i = musicplayer.mp3player.audioplayer.R.id.tv_more_features;
                                                            TextView textView = (TextView) e_2.s(i, inflate);
                                                            if (textView != null) {
                                                                // The inflated root is reused both as the binding's
                                                                // root view and as the content view.
                                                                ConstraintLayout self = (ConstraintLayout) inflate;
                                                                // Reached only after all fourteen lookups returned
                                                                // non-null views, so the binding never holds a null
                                                                // child.
                                                                binding = new ActivityItemBinding(
                                                                        self,
                                                                        a,
                                                                        shapeableImageView,
                                                                        linearLayout,
                                                                        constraintLayout,
                                                                        constraintLayout2,
                                                                        constraintLayout3,
                                                                        constraintLayout4,
                                                                        frameLayout,
                                                                        materialCardView,
                                                                        materialCardView2,
                                                                        imageView,
                                                                        recyclerView,
                                                                        constraintLayout5,
                                                                        textView
                                                                );
                                                                // Content is set before the theme call and the view
                                                                // changes below.
                                                                setContentView(self);

                                                                int defaultStyle = ThemeDefaults.DEFAULT_STYLE;
                                                                // Applies the default bar style to this activity
                                                                // before the views are styled.
                                                                ThemeHelper.apply(
                                                                        this,
                                                                        AppHelpers.createDefaultBarStyle()
                                                                );


                                                                // The binding was assigned a few lines above, so in
                                                                // onCreate these repeated null checks never fire;
                                                                // they keep every access in the same checked form.
                                                                ActivityItemBinding currentBinding = binding;
                                                                if (currentBinding == null) {
                                                                    b_2.r0("binding");
                                                                    throw null;
                                                                }
                                                                ((ItemSongsSearchBinding) currentBinding.btnOption).btnMore.setSelected(true);

                                                                currentBinding = binding;
                                                                if (currentBinding == null) {
                                                                    b_2.r0("binding");
                                                                    throw null;
                                                                }
                                                                // The field btnOption is the bottom-bar binding; its
                                                                // icMoreBg is cast to CustomShadowImageView before
                                                                // the shadow is applied.
                                                                CustomShadowImageView icMoreBg = (CustomShadowImageView) ((ItemSongsSearchBinding) currentBinding.btnOption).icMoreBg;
                                                                b_2.o(icMoreBg, "icMoreBg");
                                                                AndroidUtils.applyShadow(icMoreBg);

                                                                currentBinding = binding;
                                                                if (currentBinding == null) {
                                                                    b_2.r0("binding");
                                                                    throw null;
                                                                }
                                                                ((RecyclerView) currentBinding.tvTitle2).setVerticalFadingEdgeEnabled(true);
                                                                currentBinding = binding;
                                                                if (currentBinding == null) {
                                                                    b_2.r0("binding");
                                                                    throw null;
                                                                }
                                                                ((RecyclerView) currentBinding.tvTitle2).setFadingEdgeLength(48);


                                                                // Must run after binding is set, since loadAvatar
                                                                // reads the profile image from it.
                                                                loadAvatar();

                                                                currentBinding = binding;
                                                                if (currentBinding == null) {
                                                                    b_2.r0("binding");
                                                                    throw null;
                                                                }
                                                                ImageView ivThemeMore = (ImageView) currentBinding.tvTitle;
                                                                b_2.o(ivThemeMore, "ivThemeMore");
                                                                // Loads the current theme image into the theme
                                                                // preview view stored in tvTitle.
                                                                UiHelpersKt.loadThemeImage(this, ivThemeMore);


                                                                currentBinding = binding;
                                                                if (currentBinding == null) {
                                                                    b_2.r0("binding");
                                                                    throw null;
                                                                }
                                                                ClickActions clickAction = new ClickActions(17);
                                                                // ClickActions(17) is a shared click handler type;
                                                                // the int passed to it selects its behaviour.
                                                                currentBinding.clLottie.setOnClickListener(clickAction);

                                                                currentBinding = binding;
                                                                if (currentBinding == null) {
                                                                    b_2.r0("binding");
                                                                    throw null;
                                                                }
                                                                ((LinearLayout) currentBinding.lottieInclude).setOnClickListener(new MoreClickListener(this, 0));

                                                                currentBinding = binding;
                                                                if (currentBinding == null) {
                                                                    b_2.r0("binding");
                                                                    throw null;
                                                                }
                                                                ((ShapeableImageView) currentBinding.guideline).setOnClickListener(new MoreClickListener(this, 1));

                                                                currentBinding = binding;
                                                                if (currentBinding == null) {
                                                                    b_2.r0("binding");
                                                                    throw null;
                                                                }
                                                                ((ConstraintLayout) ((ItemSongsSearchBinding) currentBinding.btnOption).btnMusic).setOnClickListener(new MoreClickListener(this, 2));


                                                                currentBinding = binding;
                                                                if (currentBinding == null) {
                                                                    b_2.r0("binding");
                                                                    throw null;
                                                                }
                                                                ((ConstraintLayout) ((ItemSongsSearchBinding) currentBinding.btnOption).btnVideo).setOnClickListener(new MoreClickListener(this, 3));

                                                                currentBinding = binding;
                                                                if (currentBinding == null) {
                                                                    b_2.r0("binding");
                                                                    throw null;
                                                                }
                                                                MoreClickListener onClickListener = new MoreClickListener(this, 4);
                                                                currentBinding.clThumbnail.setOnClickListener(onClickListener);


                                                                currentBinding = binding;
                                                                if (currentBinding == null) {
                                                                    b_2.r0("binding");
                                                                    throw null;
                                                                }
                                                                MoreClickListener onClickListener2 = new MoreClickListener(this, 5);
                                                                currentBinding.rootAlias.setOnClickListener(onClickListener2);


                                                                // The value built for EventType.GLOBAL_TIME_UPDATE
                                                                // with a LyricsSeekListener is stored in
                                                                // disposables, so onDestroy cancels it with the
                                                                // other jobs; onDestroy's cast requires it to be a
                                                                // Job.
                                                                Lazy disposables = disposables$delegate;
                                                                ((ArrayList) disposables.getValue()).add(f_2.G(EventType.GLOBAL_TIME_UPDATE, new LyricsSeekListener(this, 0)));


                                                                // Clearing first means the list always holds exactly
                                                                // the seven entries below, even if it already had
                                                                // items.
                                                                getMenuItems().clear();
                                                                // Each SelectableItem pairs an int with a label and
                                                                // an icon; the ints 116, 3, 114, 126, 128, 11 and
                                                                // 127 are added in that order, which is their order
                                                                // in the list: drive mode, equalizer, sound effects,
                                                                // widget, song identifier, sleep timer, hidden
                                                                // songs.
                                                                getMenuItems().add(
                                                                        new SelectableItem(
                                                                                116,
                                                                                getString(musicplayer.mp3player.audioplayer.R.string.drive_mode),
                                                                                musicplayer.mp3player.audioplayer.R.drawable.new_ic_drive_mode
                                                                        )
                                                                );
                                                                getMenuItems().add(
                                                                        new SelectableItem(
                                                                                3,
                                                                                getString(musicplayer.mp3player.audioplayer.R.string.nav_equalizer),
                                                                                musicplayer.mp3player.audioplayer.R.drawable.new_ic_equalizer_empty
                                                                        )
                                                                );
                                                                getMenuItems().add(
                                                                        new SelectableItem(
                                                                                114,
                                                                                getString(musicplayer.mp3player.audioplayer.R.string.nav_sound_effects),
                                                                                musicplayer.mp3player.audioplayer.R.drawable.new_ic_sound_effect_empty
                                                                        )
                                                                );
                                                                getMenuItems().add(
                                                                        new SelectableItem(
                                                                                126,
                                                                                getString(musicplayer.mp3player.audioplayer.R.string.widget),
                                                                                musicplayer.mp3player.audioplayer.R.drawable.new_ic_widgets
                                                                        )
                                                                );
                                                                getMenuItems().add(
                                                                        new SelectableItem(
                                                                                128,
                                                                                getString(musicplayer.mp3player.audioplayer.R.string.song_identifier),
                                                                                musicplayer.mp3player.audioplayer.R.drawable.new_ic_song_identiifer
                                                                        )
                                                                );
                                                                getMenuItems().add(
                                                                        new SelectableItem(
                                                                                11,
                                                                                getString(musicplayer.mp3player.audioplayer.R.string.nav_sleep_timer),
                                                                                musicplayer.mp3player.audioplayer.R.drawable.new_ic_clock
                                                                        )
                                                                );
                                                                getMenuItems().add(
                                                                        new SelectableItem(
                                                                                127,
                                                                                getString(musicplayer.mp3player.audioplayer.R.string.hidden_songs),
                                                                                musicplayer.mp3player.audioplayer.R.drawable.new_ic_hide
                                                                        )
                                                                );


                                                                currentBinding = binding;
                                                                if (currentBinding == null) {
                                                                    b_2.r0("binding");
                                                                    throw null;
                                                                }
                                                                // The view read from tvTitle2 is cast to
                                                                // RecyclerView and used as the menu list, the same
                                                                // view given the fading edge above.
                                                                RecyclerView menuView = (RecyclerView) currentBinding.tvTitle2;
                                                                b_2.o(menuView, "rvMenu");
                                                                ArrayList menuList = getMenuItems();
                                                                // The adapter is built with the list view, this
                                                                // activity and the filled list, and is kept in the
                                                                // field so other code can reach it.
                                                                ArtistsAdapter menuAdapter = new ArtistsAdapter(menuView, this, menuList);
                                                                this.menuAdapter = menuAdapter;
                                                                // Menu taps are routed to a ScreenActionDispatcher
                                                                // built with this activity and the value 10.
                                                                menuAdapter.selectionListener = new ScreenActionDispatcher(this, 10);

                                                                currentBinding = binding;
                                                                if (currentBinding == null) {
                                                                    b_2.r0("binding");
                                                                    throw null;
                                                                }
                                                                ((RecyclerView) currentBinding.tvTitle2).setAdapter(menuAdapter);


                                                                getMenuItems();

                                                                // The same disposables list is handed to
                                                                // addThemeEventJobs, so any job it adds there is
                                                                // cancelled in onDestroy.
                                                                ArrayList jobs = (ArrayList) disposables.getValue();
                                                                currentBinding = binding;
                                                                if (currentBinding == null) {
                                                                    b_2.r0("binding");
                                                                    throw null;
                                                                }
                                                                ImageView ivThemeMoreView = (ImageView) currentBinding.tvTitle;
                                                                b_2.o(ivThemeMoreView, "ivThemeMore");
                                                                UiHelpersKt.addThemeEventJobs(this, jobs, ivThemeMoreView);


                                                                currentBinding = binding;
                                                                if (currentBinding == null) {
                                                                    b_2.r0("binding");
                                                                    throw null;
                                                                }
                                                                // The blur view comes from the bottom-bar binding
                                                                // and is set up with a radius of 24.
                                                                BlurView blurView = (BlurView) ((ItemSongsSearchBinding) currentBinding.btnOption).blurView;
                                                                b_2.o(blurView, "blurView");
                                                                AndroidUtils.setupBlur(this, blurView, 24.0F);
                                                                // The only normal exit; without it control would
                                                                // reach the throw below.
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

        // Reached only when a lookup returned null; for example, if the layout lacks rvMenu, i
        // still holds R.id.rvMenu and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Static helper taking the activity as a parameter; it opens a chooser for the MUSIC_SEARCH
     * intent and reports when nothing can handle it.
     */
    public static final void access$openSongIdentifier(ActivityMore more) {
        // The call does nothing with its result; calling a method on more throws
        // NullPointerException before any work if more is null.
        more.getClass();
        try {
            // The chooser wraps the music search intent and uses "Song Identifier" as its title.
            Intent intent = Intent.createChooser(new Intent("com.google.android.googlequicksearchbox.MUSIC_SEARCH"), "Song Identifier");
            // The result of resolveActivity decides between starting the chooser and showing
            // "Activity not found" through Analytics.showMessage.
            if (intent.resolveActivity(more.getPackageManager()) != null) {
                more.startActivity(intent);
            } else {
                Analytics.showMessage(more, 0, "Activity not found");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call returns the value of the same Lazy delegate, so onCreate's clear and add calls and
     * the adapter all work on that one list.
     */
    public final ArrayList getMenuItems() {
        return (ArrayList) menuItems$delegate.getValue();
    }

    /**
     * The fade transition is applied after super.onBackPressed, so it follows the default back
     * handling.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        UiHelpersKt.applyFadeTransition(this);
    }

    @Override
    public final void onDestroy() {
        // Cancellation runs after super.onDestroy; the jobs are cancelled but stay in the list.
        super.onDestroy();
        // The cast is unchecked. An entry that is not a Job would throw ClassCastException here
        // while the loop is assigning it, so only Job values may be added to disposables.
        for (Job element : (ArrayList<Job>) disposables$delegate.getValue()) {
            Job job = element;
            // A null cause makes the job cancel with its default CancellationException.
            job.cancel(null);
        }
    }

}
