/*
 * Hosts a screen of three audio pages (equalizer, volume booster and sound effects) in a
 * ViewPager2 with swiping turned off, so the visible page changes through the setCurrentItem calls
 * in selectTab rather than by swipes. onCreate inflates the layout, checks every required view,
 * builds the binding, and reads audio_session_id and destination from the intent extras. It gives
 * the session id to each page fragment in its own Bundle, then opens the tab that destination
 * names. selectTab keeps the bottom buttons, glow icons, toolbar title and pager page in step, and
 * relies on pages 0, 1 and 2 following the order in which onCreate adds the fragments.
 * onBackPressed and onDestroy also reach state outside the class: an event handed to f_2.J and
 * static fields of d_2.
 */
package musicplayer.mp3player.audioplayer.newplayerx.equalizer;

import app.mainactivity.actions.BaseMediaActivity;
import app.mainactivity.actions.AppFlags;
import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.playlist.UiHelpersKt;
import app.soundeffects.SoundEffectsFragment;
import app.equalizer.presets.EqualizerFragment;
import app.ui.binding.ActivityItemBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.equalizer.VolumeFragment;
import app.util.AndroidUtils;
import app.util2.AppHelpers;
import app.core.ThemeHelper;
import adapters.FragmentPageAdapter;
import pager.PageChangeHandler;
import ui.equalizer.EqualizerClickListener;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.utils.CustomShadowImageView;

import kotlin.Pair;

/**
 * Activity that owns the binding and the two intent values; every method here reads the binding,
 * which only onCreate assigns.
 */
public final class ActivityEqualizerMain extends BaseMediaActivity {
    /**
     * Constant set to 0 in the static block below rather than inline, so it is not a compile-time
     * constant.
     */
    public static final int UNSET_VALUE;
    /**
     * Assigned once in onCreate after every view lookup succeeds; until then it is null, and each
     * access in selectTab throws an uninitialized-property exception naming "binding".
     */
    public ActivityItemBinding binding;
    /**
     * Session id from the intent extras; null only when the intent carries no extras at all,
     * because Bundle.getInt yields 0 for an absent key.
     */
    public Integer audioSessionId;
    /**
     * Tab index from the extras: 0 opens the equalizer, 1 volume, 2 sound effects; null or any
     * other value opens no tab explicitly.
     */
    public Integer destination;

    static {
        // The static initializer is the only place the constant gets its value.
        UNSET_VALUE = 0;
    }

    /**
     * Makes exactly one tab active when button is one of the three bottom buttons. It first clears
     * all three selections and hides all three glows, then selects the match, moves the pager
     * without animation, sets the toolbar title and shows that tab's glow. A button matching none
     * of the three leaves every tab cleared and the page and title unchanged.
     */
    public final void selectTab(ConstraintLayout button) {
        // The binding is re-read and null-checked before every use; each check throws if onCreate
        // has not yet built it, so this method must not run earlier.
        ActivityItemBinding vb = this.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clearing all three selections first means the match below ends as the only selected
        // button, whichever tab was active before.
        vb.btnEqualizer.setSelected(false);
        vb = this.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) vb.btnVolume).setSelected(false);
        vb = this.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        vb.btnSoundEffect.setSelected(false);
        vb = this.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Glows are hidden with INVISIBLE rather than GONE, so each keeps its layout space and the
        // bottom bar does not shift when tabs change.
        CustomShadowImageView container1 = (CustomShadowImageView) vb.icEqualizerGlow;
        Intrinsics.checkNotNullExpressionValue(container1, "icEqualizerGlow");
        container1.setVisibility(View.INVISIBLE);
        vb = this.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CustomShadowImageView container2 = (CustomShadowImageView) vb.icVolumeGlow;
        Intrinsics.checkNotNullExpressionValue(container2, "icVolumeGlow");
        container2.setVisibility(View.INVISIBLE);
        vb = this.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CustomShadowImageView container3 = (CustomShadowImageView) vb.icSoundEffectGlow;
        Intrinsics.checkNotNullExpressionValue(container3, "icSoundEffectGlow");
        container3.setVisibility(View.INVISIBLE);
        vb = this.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Matching uses Intrinsics.areEqual, which for views falls back to equals and so to
        // identity; the caller must pass the binding's own button instance.
        ConstraintLayout bind = vb.btnEqualizer;

        // Equalizer branch: page 0 is the EqualizerFragment because onCreate adds it first; false
        // jumps straight to the page without a smooth scroll.
        if (Intrinsics.areEqual(button, bind)) {
            vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // After selecting the button, the next statement moves the pager to page 0.
            vb.btnEqualizer.setSelected(true);
            vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ViewPager2) vb.vpEqualizer).setCurrentItem(0, false);
            // The toolbar title follows the active tab, so it is rewritten on every switch.
            vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The title comes from the included toolbar binding, not from the activity's own
            // views.
            TextView textView = (TextView) ((ToolbarBinding) vb.includeToolbar).tvTitle;
            String str = this.getString(R.string.equalizer);
            textView.setText(str);
            vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Showing the glow last leaves exactly one visible glow, since all three were hidden
            // above.
            CustomShadowImageView container4 = (CustomShadowImageView) vb.icEqualizerGlow;
            Intrinsics.checkNotNullExpressionValue(container4, "icEqualizerGlow");
            // The early return stops the volume and sound-effect checks from running once the
            // equalizer has matched.
            AndroidUtils.show(container4);
            return;
        }
        vb = this.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Volume branch: page 1 is the VolumeFragment, the second one added in onCreate.
        if (Intrinsics.areEqual(button, (ConstraintLayout) vb.btnVolume)) {
            vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) vb.btnVolume).setSelected(true);
            // After selecting the volume button, the pager moves to page 1 with no animation.
            vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ViewPager2) vb.vpEqualizer).setCurrentItem(1, false);
            vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The title switches to the volume booster string.
            TextView textView = (TextView) ((ToolbarBinding) vb.includeToolbar).tvTitle;
            String str = this.getString(R.string.tv_volume_booster);
            textView.setText(str);
            vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CustomShadowImageView volumeGlow = (CustomShadowImageView) vb.icVolumeGlow;
            Intrinsics.checkNotNullExpressionValue(volumeGlow, "icVolumeGlow");
            AndroidUtils.show(volumeGlow);
            return;
        }
        vb = this.binding;
        if (vb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Sound-effect branch: page 2 is the SoundEffectsFragment, the third one added; this is
        // the last check, so it needs no return.
        if (Intrinsics.areEqual(button, vb.btnSoundEffect)) {
            vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            vb.btnSoundEffect.setSelected(true);
            // After selecting the button, the pager goes to page 2, then the title and glow are
            // set the same way as in the other branches.
            vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ViewPager2) vb.vpEqualizer).setCurrentItem(2, false);
            vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) ((ToolbarBinding) vb.includeToolbar).tvTitle).setText(this.getString(R.string.tv_sound_effects));
            vb = this.binding;
            if (vb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CustomShadowImageView soundEffectGlow = (CustomShadowImageView) vb.icSoundEffectGlow;
            Intrinsics.checkNotNullExpressionValue(soundEffectGlow, "icSoundEffectGlow");
            AndroidUtils.show(soundEffectGlow);
        }
    }

    /**
     * Before leaving, passes an event to f_2.J when the screen has been open longer than
     * timeoutMs, then finishes through the superclass.
     */
    @Override
    public final void onBackPressed() {
        // Elapsed time is measured from startTime, which onCreate sets once the content view is in
        // place.
        long currentTime = System.currentTimeMillis();
        long duration = currentTime - startTime;
        // The comparison is strict: a duration exactly equal to timeoutMs sends no event. For
        // example, with startTime 1000 and now 6000, the duration is 5000, and the event is sent
        // only if timeoutMs is below 5000.
        if (duration > timeoutMs) {
            // The event carries the REFRESH_MAIN_ACTIVITY_NATIVE_AD type with a Boolean TRUE
            // payload.
            f_2.J(new PlayerEvent(EventType.REFRESH_MAIN_ACTIVITY_NATIVE_AD, Boolean.TRUE));
        }
        // The superclass call comes before the fade, so the fade transition is applied to the
        // closing of this screen.
        super.onBackPressed();
        UiHelpersKt.applyFadeTransition(this);
    }


        /**
         * Builds the screen in a fixed order: view lookup and binding, content view, start time,
         * intent values, theme and toolbar, pager fragments, initial tab, click listeners, blur.
         * Any missing view ends the method with an exception before anything else runs.
         */
        @Override
        public final void onCreate(Bundle savedInstanceState) {
            Integer extraValue;
            // The superclass must be created first, because the inflater, intent and resources
            // used below come from the activity.
            super.onCreate(savedInstanceState);

            Pair activeStatus = AppFlags.billingState;
            // Inflated with no parent and without attaching; setContentView attaches the root
            // later.
            View rootView = this.getLayoutInflater().inflate(R.layout.activity_equalizer_main, ((ViewGroup)null), false);
            // missingId always holds the id of the lookup in progress, so if a lookup fails the
            // exception at the end names that view.
            int missingId = R.id.blurView;
            // Each lookup result is cast to the expected view type and null-checked; a null drops
            // out of the nested blocks straight to the throw after them.
            BlurView blur = (BlurView) e_2.s(R.id.blurView, rootView);
            if(blur != null) {
                missingId = R.id.bottom_nav_bar;
                ConstraintLayout bottomNavBar = (ConstraintLayout) e_2.s(R.id.bottom_nav_bar, rootView);
                if(bottomNavBar != null) {
                    missingId = R.id.btn_equalizer;
                    ConstraintLayout btnEqualizer = (ConstraintLayout) e_2.s(R.id.btn_equalizer, rootView);
                    if(btnEqualizer != null) {
                        missingId = R.id.btn_sound_effect;
                        ConstraintLayout btnSoundEffect = (ConstraintLayout) e_2.s(R.id.btn_sound_effect, rootView);
                        if(btnSoundEffect != null) {
                            missingId = R.id.btn_volume;
                            ConstraintLayout btnVolume = (ConstraintLayout) e_2.s(R.id.btn_volume, rootView);
                            if(btnVolume != null) {
                                missingId = R.id.guide_line_1;
                                Guideline guideline = (Guideline) e_2.s(R.id.guide_line_1, rootView);
                                if(guideline != null) {
                                    missingId = R.id.ic_equalizer;
                                    ConstraintLayout icEqualizer = (ConstraintLayout) e_2.s(R.id.ic_equalizer, rootView);
                                    if(icEqualizer != null) {
                                        missingId = R.id.ic_equalizer_glow;
                                        CustomShadowImageView icEqualizerGlow = (CustomShadowImageView) e_2.s(R.id.ic_equalizer_glow, rootView);
                                        if(icEqualizerGlow != null) {
                                            missingId = R.id.ic_sound_effect_glow;
                                            CustomShadowImageView icSoundEffectGlow = (CustomShadowImageView) e_2.s(R.id.ic_sound_effect_glow, rootView);
                                            if(icSoundEffectGlow != null) {
                                                missingId = R.id.ic_volume;
                                                ConstraintLayout icVolume = (ConstraintLayout) e_2.s(R.id.ic_volume, rootView);
                                                if(icVolume != null) {
                                                    missingId = R.id.ic_volume_glow;
                                                    CustomShadowImageView icVolumeGlow = (CustomShadowImageView) e_2.s(R.id.ic_volume_glow, rootView);
                                                    if(icVolumeGlow != null) {
                                                        missingId = R.id.include_toolbar;
                                                        // The toolbar is looked up as a plain View and then
                                                        // wrapped in its own ToolbarBinding, whose views are
                                                        // reached through includeToolbar.
                                                        View includeToolbar = e_2.s(R.id.include_toolbar, rootView);
                                                        if(includeToolbar != null) {
                                                            ToolbarBinding toolbarBinding = ToolbarBinding.bind(includeToolbar);
                                                            missingId = R.id.iv_sound_effect;
                                                            ConstraintLayout ivSoundEffect = (ConstraintLayout) e_2.s(R.id.iv_sound_effect, rootView);
                                                            if(ivSoundEffect != null) {
                                                                missingId = R.id.vpEqualizer;
                                                                ViewPager2 vpEqualizer = (ViewPager2) e_2.s(R.id.vpEqualizer, rootView);
                                                                if(vpEqualizer != null) {
                                                                    // The cast assumes the layout root is a
                                                                    // ConstraintLayout; any other root type would throw
                                                                    // ClassCastException here.
                                                                    ConstraintLayout rootLayout = (ConstraintLayout)rootView;
                                                                    // The constructor arguments follow a fixed order
                                                                    // matching the binding's fields; reordering them
                                                                    // would wire views to the wrong fields.
                                                                    this.binding = new ActivityItemBinding(rootLayout, blur, bottomNavBar, btnEqualizer, btnSoundEffect, btnVolume, icEqualizer, icEqualizerGlow, icSoundEffectGlow, icVolume, icVolumeGlow, toolbarBinding, ivSoundEffect, vpEqualizer);
                                                                    // Content is set before any view is configured, so
                                                                    // the theme and margin helpers below act on attached
                                                                    // views.
                                                                    setContentView(rootLayout);
                                                                    // startTime is recorded here, and onBackPressed
                                                                    // measures the open duration from it.
                                                                    this.startTime = System.currentTimeMillis();
                                                                    // When extras exist but lack the key, getInt returns
                                                                    // 0, so the id becomes 0, not null.
                                                                    Bundle extras1 = this.getIntent().getExtras();
                                                                    if(extras1 != null) {
                                                                        extraValue = Integer.valueOf(extras1.getInt("audio_session_id"));
                                                                    }
                                                                    else {
                                                                        extraValue = null;
                                                                    }

                                                                    this.audioSessionId = extraValue;
                                                                    Bundle extras2 = this.getIntent().getExtras();
                                                                    // destination follows the same rule: a missing key
                                                                    // gives 0, which opens the equalizer tab; no extras
                                                                    // gives null.
                                                                    extraValue = extras2 != null ? Integer.valueOf(extras2.getInt("destination")) : null;
                                                                    this.destination = extraValue;
                                                                    // The theme is applied before the toolbar margin, so
                                                                    // the margin is set last.
                                                                    ThemeHelper.applyTheme(this, AppHelpers.createDefaultBarStyle());
                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ((ToolbarBinding)this.binding.includeToolbar).toolbar;
                                                                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "toolbar");
                                                                    // The toolbar's top margin is set to 0.
                                                                    UiHelpersKt.setTopMargin(this, constraintLayout2, 0);
                                                                    TextView title = (TextView) ((ToolbarBinding)this.binding.includeToolbar).tvTitle;
                                                                    Intrinsics.checkNotNullExpressionValue(title, "tvTitle");
                                                                    ImageView trailingIcon = (ImageView) ((ToolbarBinding)this.binding.includeToolbar).ivTrailingIcon;
                                                                    Intrinsics.checkNotNullExpressionValue(trailingIcon, "ivTrailingIcon");
                                                                    // Gives the title and trailing icon their initial
                                                                    // values from the equalizer string and drawable;
                                                                    // selectTab later overwrites only the title.
                                                                    BaseMediaActivity.bindTitleAndIcon(this, title, trailingIcon, R.string.equalizer, R.drawable.new_system_equalizer);
                                                                    // The adapter's fragments list defines the page
                                                                    // order; selectTab's indices 0, 1 and 2 depend on
                                                                    // the three adds below staying in this order.
                                                                    FragmentPageAdapter pagerAdapter = new FragmentPageAdapter(this);

                                                                    // Page 0.
                                                                    Fragment equalizerFragment = new EqualizerFragment();
                                                                    // Each fragment gets its own Bundle; the session id
                                                                    // is put in only when known, otherwise the fragment
                                                                    // receives an empty Bundle.
                                                                    Bundle bundle = new Bundle();
                                                                    Integer noteAudioSessionId = this.audioSessionId;
                                                                    // One null check on the session id is shared by all
                                                                    // three bundles, so either every fragment gets the
                                                                    // same id or none does.
                                                                    if (noteAudioSessionId != null) {
                                                                        bundle.putInt("audio_session_id", noteAudioSessionId.intValue());
                                                                    }
                                                                    equalizerFragment.setArguments(bundle);
                                                                    // Fragments are added straight into the adapter's
                                                                    // list before the adapter is attached to the pager.
                                                                    ArrayList fragmentContainer = pagerAdapter.fragments;
                                                                    fragmentContainer.add(equalizerFragment);



                                                                    // Page 1, set up with the same session-id rule as
                                                                    // page 0.
                                                                    Fragment volumeFragment = new VolumeFragment();
                                                                    Bundle bundle2 = new Bundle();
                                                                    if (noteAudioSessionId != null) {
                                                                        bundle2.putInt("audio_session_id", noteAudioSessionId.intValue());
                                                                    }
                                                                    volumeFragment.setArguments(bundle2);
                                                                    fragmentContainer.add(volumeFragment);



                                                                    // Page 2, the last one added.
                                                                    Fragment soundEffectsFragment = new SoundEffectsFragment();
                                                                    Bundle bundle3 = new Bundle();
                                                                    if (noteAudioSessionId != null) {
                                                                        bundle3.putInt("audio_session_id", noteAudioSessionId.intValue());
                                                                    }
                                                                    soundEffectsFragment.setArguments(bundle3);
                                                                    // After this add, the adapter is attached. An
                                                                    // offscreen limit of 3 covers every page of this
                                                                    // three-page adapter, so all three are kept loaded
                                                                    // when tabs change, and a page-change handler is
                                                                    // registered.
                                                                    fragmentContainer.add(soundEffectsFragment);


                                                                    ((ViewPager2)this.binding.vpEqualizer).setAdapter(pagerAdapter);
                                                                    ((ViewPager2)this.binding.vpEqualizer).setOffscreenPageLimit(3);
                                                                    ((ViewPager2)this.binding.vpEqualizer).registerOnPageChangeCallback(new PageChangeHandler(this, 2));
                                                                    // The initial tab goes through selectTab, so the
                                                                    // button, glow, title and page all start in step;
                                                                    // with null or any value other than 0 to 2, nothing
                                                                    // is selected here.
                                                                    Integer destinationValue = this.destination;
                                                                    if(destinationValue != null) {
                                                                        // There is no default case, so an out-of-range
                                                                        // destination leaves every button unselected.
                                                                        switch(destinationValue.intValue()) {
                                                                            case 0:
                                                                                ConstraintLayout bind = this.binding.btnEqualizer;

                                                                                Intrinsics.checkNotNullExpressionValue(bind, "btnEqualizer");
                                                                                this.selectTab(bind);
                                                                                break;
                                                                            case 1:
                                                                                ConstraintLayout base = ((ConstraintLayout)this.binding.btnVolume);
                                                                                Intrinsics.checkNotNullExpressionValue(base, "btnVolume");
                                                                                this.selectTab(base);
                                                                                break;
                                                                            case 2:
                                                                                ConstraintLayout soundEffectButton = this.binding.btnSoundEffect;

                                                                                Intrinsics.checkNotNullExpressionValue(soundEffectButton, "btnSoundEffect");
                                                                                this.selectTab(soundEffectButton);
                                                                                break;
                                                                        }
                                                                    }
                                                                    ((ViewPager2)this.binding.vpEqualizer).setUserInputEnabled(false);
                                                                    // Swiping was disabled just above, so the pager
                                                                    // moves only through setCurrentItem calls. The three
                                                                    // bottom buttons get listeners with the ints 0, 1
                                                                    // and 2, and the toolbar's leading and trailing
                                                                    // containers get 3 and 4.
                                                                    EqualizerClickListener clickListener = new EqualizerClickListener(this, 0);
                                                                    this.binding.btnEqualizer.setOnClickListener(((View.OnClickListener)clickListener));
                                                                    ((ConstraintLayout)this.binding.btnVolume).setOnClickListener(((View.OnClickListener)new EqualizerClickListener(this, 1)));
                                                                    this.binding.btnSoundEffect.setOnClickListener(((View.OnClickListener)new EqualizerClickListener(this, 2)));
                                                                    // The local variable is reused for the listener
                                                                    // given to the toolbar's leading container.
                                                                    clickListener = new EqualizerClickListener(this, 3);
                                                                    ((LinearLayout)((ToolbarBinding)this.binding.includeToolbar).leadingContainer).setOnClickListener(((View.OnClickListener)clickListener));
                                                                    ((LinearLayout)((ToolbarBinding)this.binding.includeToolbar).trailingContainer).setOnClickListener(((View.OnClickListener)new EqualizerClickListener(this, 4)));
                                                                    // The blur is set up last, once every view and
                                                                    // fragment is in place.
                                                                    BlurView blurView = (BlurView) this.binding.blurView;
                                                                    Intrinsics.checkNotNullExpressionValue(blurView, "blurView");
                                                                    // 24.0f is the value passed to the blur helper; the
                                                                    // return skips the missing-view exception below.
                                                                    AndroidUtils.setupBlur(this, blurView, 24.0f);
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

            // Only reached when a lookup returned null; the resource name of missingId makes the
            // message point at the exact view that is absent from the layout.
            String missingName = rootView.getResources().getResourceName(missingId);
            // Fails fast, so the activity never runs with a partly built binding.
            throw new NullPointerException("Missing required view with ID: ".concat(missingName));
        }



    /**
     * After the activity is torn down, logs a message and sets four static fields of d_2 to null.
     */
    @Override
    public final void onDestroy() {

        // The superclass teardown runs before the static fields are cleared.
        super.onDestroy();
        // The logError helper records the teardown with a fixed message.
        AndroidUtils.logError("on equalizer ondestriyted");


        // These are static fields, so clearing them affects every user of d_2, not just this
        // screen.
        d_2.j = null;
        d_2.k = null;
        d_2.b = null;
        d_2.c = null;
    }
    /**
     * Reapplies the transparent status bar on each resume, after the superclass resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Running on each resume, not just in onCreate, restores the status bar whenever the
        // screen is shown again.
        UiHelpersKt.setTransparentStatusBar(this);
    }
}
