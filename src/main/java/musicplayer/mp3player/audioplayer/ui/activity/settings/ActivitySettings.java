/*
 * Builds the settings screen of a media activity and keeps it in step with stored preferences.
 * onCreate inflates the settings layout and checks that each expected view exists, aborting with
 * the missing view's resource name if one does not. It wraps the kept views in a
 * RelativeSettingsBinding, then fills each row's selected state or visibility from the AppSettings
 * manager, the PrefsHelper preferences, and the consent and premium state, using true as the
 * fallback when a store or key is absent. Clicks go to SettingsClickListener and
 * SettingsToggleListener objects that receive this activity and a per-row integer code. onResume
 * and onBackPressed both rely on state that onCreate sets first: the binding, and the startTime
 * used to decide whether leaving the screen emits a refresh event.
 */
package musicplayer.mp3player.audioplayer.ui.activity.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdUtilsKt;
import app.analytics.Analytics;
import app.config.SettingsCompanion;
import app.consent.ConsentManager;
import app.core.ThemeConfig;
import app.core.ThemeHelper;
import app.mainactivity.actions.AppFlags;
import app.mainactivity.actions.BaseMediaActivity;
import musicplayer.mp3player.audioplayer.utils.PlayerUtils;
import app.playlist.EventType;
import app.playlist.FlowWrapper;
import app.playlist.PlayerEvent;
import app.playlist.UiHelpersKt;
import app.prefs.PrefsHelper;
import app.prefs2.AppSettings;
import app.prefs2.PrefsManager;
import app.splash.SplashLambdaProvider;
import app.ui.binding.RelativeSettingsBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.settings.SettingsClickListener;
import app.ui.settings.SettingsToggleListener;
import app.util.AndroidUtils;

import com.bumptech.glide.e_2;
import com.google.android.ump.ConsentInformation;

import f.g_2;

import g.c_2;

import kotlinx.coroutines.Job;

import kotlin.Pair;
import kotlin.Lazy;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.language.LanguageModel;

import q8.b_2;

/**
 * Activity whose fields hold the view binding, a lazily built view model, a launcher created at
 * construction, and per-screen flags. binding stays null until onCreate assigns it, and every
 * method here that uses it checks it for null first.
 */
public final class ActivitySettings extends BaseMediaActivity {
    /**
     * Static constant that the static initializer below assigns 0, once, when the class is
     * initialized.
     */
    public static final int STABILITY;
    /**
     * Assigned once in onCreate, only after every required view has been found. Before that it is
     * null, and each later access checks it and ends in throw null, so a use before onCreate
     * raises a NullPointerException instead of reaching a view.
     */
    public RelativeSettingsBinding binding;
    /**
     * Kotlin Lazy built in the constructor from SplashLambdaProvider.PROVIDER_12. Under the Lazy
     * contract its value is produced on first access and that same value is returned afterwards,
     * so getViewModel can be called repeatedly.
     */
    public final Lazy viewModel$delegate;
    /**
     * Created in the constructor, before onCreate runs, by passing a new c_2 and an object built
     * from this activity to the inherited s method. It is stored already cast to g_2, so a
     * different return type would fail during construction.
     */
    public final g_2 resultLauncher;
    public boolean ready;
    /**
     * Read only in onBackPressed. When true, result code 3 with an empty Intent is set before
     * finishing; when false, the activity finishes without setting a result, so the caller sees
     * the default canceled result.
     */
    public boolean shouldSetResult;
    /**
     * Boxed, so null means the value has not been read. onCreate fills it from the
     * SYSTEM_AUDIO_KEY preference only when wrappedContext is non-null; otherwise it stays null
     * for the life of the activity.
     */
    public Boolean systemAudioEnabled;
    /**
     * Obtained in onCreate from ConsentManager.lock.getInstance. onCreate reads its
     * consentInformation to decide whether the consent row is shown, and treats a null instance as
     * not required.
     */
    public ConsentManager consentHelper;
    public Job nativeAd;

    static {
        // Runs once per class load, before any instance exists, so the constant is fixed before
        // the constructor can run.
        STABILITY = 0;
    }

    /**
     * Only the lazy view model holder and the launcher are created here. No view exists yet, so
     * all view work waits for onCreate, and a launcher created at construction time is registered
     * before the activity starts, which the AndroidX result API needs.
     */
    public ActivitySettings() {
        this.viewModel$delegate = b_2.P(SplashLambdaProvider.PROVIDER_12);
        this.resultLauncher = (g_2) this.s(new c_2(), new com.google.firebase.remoteconfig.b_2(this, 17));
    }

    /**
     * Returns the delegate's value cast to FlowWrapper. The first call triggers creation through
     * the Lazy and later calls return the cached instance. A value of any other type would throw
     * ClassCastException here rather than at construction.
     */
    public final FlowWrapper getViewModel() {
        return (FlowWrapper) this.viewModel$delegate.getValue();
    }

    /**
     * Leaves the screen in four steps: it may emit an ad refresh event, finishes with or without a
     * result, runs the superclass back handling, and applies the fade transition last.
     */
    @Override
    public final void onBackPressed() {
        // startTime is set in onCreate and timeoutMs is inherited, so elapsed time counts from
        // creation of this screen. The test is strict: with startTime 10000 and timeoutMs 5000, a
        // back press at 16000 gives 6000 > 5000 and posts the event, while a press at exactly
        // 15000 gives 5000 and posts nothing.
        if (System.currentTimeMillis() - this.startTime > this.timeoutMs) {
            // A new PlayerEvent with REFRESH_MAIN_ACTIVITY_NATIVE_AD and Boolean.TRUE is built on
            // each qualifying back press and handed to f_2.J.
            com.bumptech.glide.f_2.J(new PlayerEvent(EventType.REFRESH_MAIN_ACTIVITY_NATIVE_AD, Boolean.TRUE));
        }
        // setResult has to come before finish so the result travels with the finishing activity;
        // result code 3 is sent with an empty Intent that carries no extras.
        if (this.shouldSetResult) {
            this.setResult(3, new Intent());
            this.finish();
        } else {
            // Without the flag, no result is set, so a caller waiting on this screen receives the
            // default canceled result.
            this.finish();
        }
        // The superclass handling still runs after finish was requested.
        // UiHelpersKt.applyFadeTransition is then called with this activity as the final step.
        super.onBackPressed();
        UiHelpersKt.applyFadeTransition(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Called first, because Android requires every Activity.onCreate override to call through
        // to the superclass before the activity is used.
        super.onCreate(bundle);
        // Inflated with a null parent and attachToRoot set to false, so the tree is detached here
        // and is attached only by setContentView further down. The root must be a RelativeLayout
        // because it is cast to one before that call.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // Every view of the layout is looked up; the first missing one aborts with its resource name.
        int missingId = R.id.btnBack;
        // missingId is set to each id before its lookup, so when a result is null, control falls
        // out of the nested ifs to the throw at the end of the method, which names exactly that
        // id. Views kept in locals later go into the binding; the other lookups only check that
        // the view is present.
        LinearLayout btnBack = (LinearLayout) e_2.s(missingId, rootView);
        if (btnBack != null) {
            // Lookups proceed in a fixed order, so when several views are absent, only the first
            // one in this order is reported.
            missingId = R.id.btnFeedBack;
            RelativeLayout btnFeedBack = (RelativeLayout) e_2.s(missingId, rootView);
            if (btnFeedBack != null) {
                missingId = R.id.btnIncludeSystemAudio;
                RelativeLayout btnIncludeSystemAudio = (RelativeLayout) e_2.s(missingId, rootView);
                if (btnIncludeSystemAudio != null) {
                    missingId = R.id.btnLanguage;
                    RelativeLayout btnLanguage = (RelativeLayout) e_2.s(missingId, rootView);
                    if (btnLanguage != null) {
                        missingId = R.id.btnLockScreenPlaying;
                        RelativeLayout btnLockScreenPlaying = (RelativeLayout) e_2.s(missingId, rootView);
                        if (btnLockScreenPlaying != null) {
                            missingId = R.id.btnPauseOrDetach;
                            RelativeLayout btnPauseOrDetach = (RelativeLayout) e_2.s(missingId, rootView);
                            if (btnPauseOrDetach != null) {
                                missingId = R.id.btnPrivacyPolicy;
                                RelativeLayout btnPrivacyPolicy = (RelativeLayout) e_2.s(missingId, rootView);
                                if (btnPrivacyPolicy != null) {
                                    missingId = R.id.btn_rate_us;
                                    // This lookup and the one for btnBack are cast to LinearLayout
                                    // while the other buttons are cast to RelativeLayout. A view
                                    // of another type under one of these ids would throw
                                    // ClassCastException rather than the missing-view exception.
                                    LinearLayout btnRateUs = (LinearLayout) e_2.s(missingId, rootView);
                                    if (btnRateUs != null) {
                                        missingId = R.id.btnShare;
                                        RelativeLayout btnShare = (RelativeLayout) e_2.s(missingId, rootView);
                                        if (btnShare != null) {
                                            missingId = R.id.btnTermAndCondition;
                                            RelativeLayout btnTermAndCondition = (RelativeLayout) e_2.s(missingId, rootView);
                                            if (btnTermAndCondition != null) {
                                                missingId = R.id.btnUpdateConsent;
                                                RelativeLayout btnUpdateConsent = (RelativeLayout) e_2.s(missingId, rootView);
                                                if (btnUpdateConsent != null) {
                                                    missingId = R.id.btnVersion;
                                                    // From btnVersion on, several checks keep no
                                                    // reference: the view only has to exist, and a null
                                                    // result still aborts with that id.
                                                    if ((RelativeLayout) e_2.s(missingId, rootView) != null) {
                                                        missingId = R.id.cbIncludeSystemAudio;
                                                        // The three checkbox images and the icon containers
                                                        // that follow are checked for presence only. A
                                                        // layout change that drops one of them stops the
                                                        // screen from opening, even though nothing below
                                                        // uses them.
                                                        if ((ImageView) e_2.s(missingId, rootView) != null) {
                                                            missingId = R.id.cbLockScreen;
                                                            if ((ImageView) e_2.s(missingId, rootView) != null) {
                                                                missingId = R.id.cbPauseOrDetach;
                                                                if ((ImageView) e_2.s(missingId, rootView) != null) {
                                                                    missingId = R.id.ic_arrow;
                                                                    if ((ImageView) e_2.s(missingId, rootView) != null) {
                                                                        missingId = R.id.ic_feedback;
                                                                        if ((LinearLayout) e_2.s(missingId, rootView) != null) {
                                                                            missingId = R.id.ic_lang;
                                                                            if ((LinearLayout) e_2.s(missingId, rootView) != null) {
                                                                                missingId = R.id.ic_lock_screen;
                                                                                if ((LinearLayout) e_2.s(missingId, rootView) != null) {
                                                                                    missingId = R.id.ic_pause_on_detach;
                                                                                    if ((LinearLayout) e_2.s(missingId, rootView) != null) {
                                                                                        missingId = R.id.ic_privacy_policy;
                                                                                        if ((LinearLayout) e_2.s(missingId, rootView) != null) {
                                                                                            missingId = R.id.ic_share;
                                                                                            if ((LinearLayout) e_2.s(missingId, rootView) != null) {
                                                                                                missingId = R.id.ic_terms_conditions;
                                                                                                if ((LinearLayout) e_2.s(missingId, rootView) != null) {
                                                                                                    missingId = R.id.ic_update_consent;
                                                                                                    if ((LinearLayout) e_2.s(missingId, rootView) != null) {
                                                                                                        missingId = R.id.ic_version;
                                                                                                        if ((LinearLayout) e_2.s(missingId, rootView) != null) {
                                                                                                            missingId = R.id.ic_whatsapp_audio;
                                                                                                            if ((LinearLayout) e_2.s(missingId, rootView) != null) {
                                                                                                                missingId = R.id.include_premium;
                                                                                                                // The include's root is held as a plain View so its
                                                                                                                // children can be checked against it. The cast to
                                                                                                                // ConstraintLayout comes next and would throw
                                                                                                                // ClassCastException if the included layout had a
                                                                                                                // different root type.
                                                                                                                View includeView = e_2.s(missingId, rootView);
                                                                                                                if (includeView != null) {
                                                                                                                    // The same object serves both as the premium
                                                                                                                    // binding's root and as its layout argument, as
                                                                                                                    // passed below.
                                                                                                                    ConstraintLayout premiumLayout = (ConstraintLayout) includeView;
                                                                                                                    // Views of the included premium layout are reported against that layout.
                                                                                                                    int premiumMissingId = R.id.ic_diamond;
                                                                                                                    // Children of the include are looked up inside
                                                                                                                    // includeView, not rootView, and a separate
                                                                                                                    // premiumMissingId records which of them failed.
                                                                                                                    ImageView diamondIcon = (ImageView) e_2.s(premiumMissingId, includeView);
                                                                                                                    // premiumText starts as null so that a single check
                                                                                                                    // covers both failures. A missing diamond icon skips
                                                                                                                    // the text lookup and leaves premiumMissingId at
                                                                                                                    // ic_diamond; a found icon with missing text leaves
                                                                                                                    // it at tv_get_premium.
                                                                                                                    TextView premiumText = null;
                                                                                                                    if (diamondIcon != null) {
                                                                                                                        premiumMissingId = R.id.tv_get_premium;
                                                                                                                        premiumText = (TextView) e_2.s(premiumMissingId, includeView);
                                                                                                                    }
                                                                                                                    // The check is on premiumText only, which is enough
                                                                                                                    // because premiumText can be non-null only when
                                                                                                                    // diamondIcon was found first.
                                                                                                                    if (premiumText == null) {
                                                                                                                        // Unlike the outer throw, the message takes its
                                                                                                                        // resources from the included view and names the
                                                                                                                        // absent child of the premium layout.
                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(includeView.getResources().getResourceName(premiumMissingId)));
                                                                                                                    }
                                                                                                                    // premiumLayout is passed twice and 3 is passed
                                                                                                                    // last. The binding is built only after both
                                                                                                                    // children are confirmed, so it never holds a null
                                                                                                                    // icon or text.
                                                                                                                    ToolbarBinding premiumBinding = new ToolbarBinding(premiumLayout, premiumLayout, diamondIcon, premiumText, 3);
                                                                                                                    missingId = R.id.iv_theme_settings;
                                                                                                                    // Lookups return to rootView after the premium
                                                                                                                    // block; the theme settings image is one of the
                                                                                                                    // views kept for the binding.
                                                                                                                    ImageView ivThemeSettings = (ImageView) e_2.s(missingId, rootView);
                                                                                                                    if (ivThemeSettings != null) {
                                                                                                                        missingId = R.id.selectedLanguage;
                                                                                                                        TextView selectedLanguage = (TextView) e_2.s(missingId, rootView);
                                                                                                                        if (selectedLanguage != null) {
                                                                                                                            missingId = R.id.toolbar;
                                                                                                                            // The toolbar is kept for the binding. Later,
                                                                                                                            // onCreate passes the binding's headerLayout to
                                                                                                                            // setTopMargin.
                                                                                                                            ConstraintLayout toolbar = (ConstraintLayout) e_2.s(missingId, rootView);
                                                                                                                            if (toolbar != null) {
                                                                                                                                missingId = R.id.tvConsent;
                                                                                                                                if ((TextView) e_2.s(missingId, rootView) != null) {
                                                                                                                                    missingId = R.id.tvFeedback;
                                                                                                                                    if ((TextView) e_2.s(missingId, rootView) != null) {
                                                                                                                                        missingId = R.id.tvIncludeSystemAudio;
                                                                                                                                        if ((TextView) e_2.s(missingId, rootView) != null) {
                                                                                                                                            missingId = R.id.tvLanguage;
                                                                                                                                            if ((TextView) e_2.s(missingId, rootView) != null) {
                                                                                                                                                missingId = R.id.tvLockScreen;
                                                                                                                                                if ((TextView) e_2.s(missingId, rootView) != null) {
                                                                                                                                                    missingId = R.id.tvPauseOrDetach;
                                                                                                                                                    if ((TextView) e_2.s(missingId, rootView) != null) {
                                                                                                                                                        missingId = R.id.tvPrivacyPolicy;
                                                                                                                                                        if ((TextView) e_2.s(missingId, rootView) != null) {
                                                                                                                                                            missingId = R.id.tvShare;
                                                                                                                                                            if ((TextView) e_2.s(missingId, rootView) != null) {
                                                                                                                                                                missingId = R.id.tvTermAndCondition;
                                                                                                                                                                if ((TextView) e_2.s(missingId, rootView) != null) {
                                                                                                                                                                    missingId = R.id.tvTitle;
                                                                                                                                                                    if ((TextView) e_2.s(missingId, rootView) != null) {
                                                                                                                                                                        missingId = R.id.tvVERSION;
                                                                                                                                                                        if ((TextView) e_2.s(missingId, rootView) != null) {
                                                                                                                                                                            missingId = R.id.tv_version_code;
                                                                                                                                                                            // tv_version_code is the last required view. Only
                                                                                                                                                                            // when it is found does the code build the binding,
                                                                                                                                                                            // set the content and finish setup; every earlier
                                                                                                                                                                            // null goes straight to the throw.
                                                                                                                                                                            TextView tvVersionCode = (TextView) e_2.s(missingId, rootView);
                                                                                                                                                                            if (tvVersionCode != null) {
                                                                                                                                                                                // The root cast comes only after every lookup has
                                                                                                                                                                                // succeeded, so a missing view is reported before
                                                                                                                                                                                // any type problem with the root.
                                                                                                                                                                                RelativeLayout root = (RelativeLayout) rootView;
                                                                                                                                                                                // Fifteen views, together with the root and the
                                                                                                                                                                                // premium binding, are passed by position, so the
                                                                                                                                                                                // argument order must match the constructor's
                                                                                                                                                                                // parameter order. Two views of the same type placed
                                                                                                                                                                                // in swapped positions would compile and attach each
                                                                                                                                                                                // row's setup to the wrong view.
                                                                                                                                                                                this.binding = new RelativeSettingsBinding(root, btnBack, btnFeedBack, btnIncludeSystemAudio, btnLanguage, btnLockScreenPlaying, btnPauseOrDetach, btnPrivacyPolicy, btnRateUs, btnShare, btnTermAndCondition, btnUpdateConsent, premiumBinding, ivThemeSettings, selectedLanguage, toolbar, tvVersionCode);
                                                                                                                                                                                // The content view is set before any row is
                                                                                                                                                                                // configured, and binding is already assigned, so
                                                                                                                                                                                // none of the null checks below trigger during this
                                                                                                                                                                                // call.
                                                                                                                                                                                this.setContentView(root);
                                                                                                                                                                                // Sits in onCreate, so it is logged on every
                                                                                                                                                                                // creation, including re-creation after a
                                                                                                                                                                                // configuration change.
                                                                                                                                                                                Analytics.logEvent(this, "settings_activity_start");
                                                                                                                                                                                // The consent instance is fetched before the consent
                                                                                                                                                                                // row check below, which reads consentInformation
                                                                                                                                                                                // from it.
                                                                                                                                                                                this.consentHelper = ConsentManager.lock.getInstance(this);
                                                                                                                                                                                // onBackPressed measures elapsed time from this
                                                                                                                                                                                // value. The value is reset whenever the activity is
                                                                                                                                                                                // created again.
                                                                                                                                                                                this.startTime = System.currentTimeMillis();
                                                                                                                                                                                Pair billingState = AppFlags.billingState;
                                                                                                                                                                                RelativeSettingsBinding themeBinding = this.binding;
                                                                                                                                                                                // Each access re-reads the field and checks it.
                                                                                                                                                                                // Because binding was just assigned, these branches
                                                                                                                                                                                // do not run here, but if one did, b_2.r0 is called
                                                                                                                                                                                // with the field's name and throw null still ends in
                                                                                                                                                                                // a NullPointerException.
                                                                                                                                                                                if (themeBinding == null) {
                                                                                                                                                                                    b_2.r0("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // The binding's optionMenu view goes to
                                                                                                                                                                                // loadThemeImage together with this activity. The
                                                                                                                                                                                // second argument to b_2.o names it ivThemeSettings.
                                                                                                                                                                                ImageView themeImage = themeBinding.optionMenu;
                                                                                                                                                                                b_2.o(themeImage, "ivThemeSettings");
                                                                                                                                                                                UiHelpersKt.loadThemeImage(this, themeImage);
                                                                                                                                                                                RelativeSettingsBinding insetsBinding = this.binding;
                                                                                                                                                                                if (insetsBinding == null) {
                                                                                                                                                                                    b_2.r0("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // headerLayout is passed to setTopMargin with 0 as
                                                                                                                                                                                // the last argument. The b_2.o call names it
                                                                                                                                                                                // toolbar.
                                                                                                                                                                                ConstraintLayout toolbarLayout = insetsBinding.headerLayout;
                                                                                                                                                                                b_2.o(toolbarLayout, "toolbar");
                                                                                                                                                                                UiHelpersKt.setTopMargin(this, toolbarLayout, 0);
                                                                                                                                                                                int themeMode = ThemeConfig.mode;
                                                                                                                                                                                // ThemeHelper.applyTheme receives the theme returned
                                                                                                                                                                                // by SettingsCompanion.selectedTheme(). It runs
                                                                                                                                                                                // after setContentView, on the tree that was already
                                                                                                                                                                                // inflated.
                                                                                                                                                                                ThemeHelper.applyTheme(this, SettingsCompanion.selectedTheme());
                                                                                                                                                                                RelativeSettingsBinding versionBinding = this.binding;
                                                                                                                                                                                if (versionBinding == null) {
                                                                                                                                                                                    b_2.r0("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // tvTitle receives a fixed text literal rather than
                                                                                                                                                                                // a value computed at runtime.
                                                                                                                                                                                versionBinding.tvTitle.setText("4.6");
                                                                                                                                                                                RelativeSettingsBinding detachBinding = this.binding;
                                                                                                                                                                                if (detachBinding == null) {
                                                                                                                                                                                    b_2.r0("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // getSettingsManager is called, and its return value
                                                                                                                                                                                // discarded, before the static AppSettings.prefs is
                                                                                                                                                                                // read. The field is read straight after the call
                                                                                                                                                                                // and is still null-checked.
                                                                                                                                                                                AppSettings.lock.getSettingsManager(this);
                                                                                                                                                                                PrefsManager prefsManager = AppSettings.prefs;
                                                                                                                                                                                boolean pauseOnDetach;
                                                                                                                                                                                // Three paths lead to true: no PrefsManager, no
                                                                                                                                                                                // SharedPreferences inside it, or no stored
                                                                                                                                                                                // head_set_detached_key, since getBoolean then
                                                                                                                                                                                // returns its default of true. Only an explicitly
                                                                                                                                                                                // stored false leaves the row unselected.
                                                                                                                                                                                if (prefsManager != null) {
                                                                                                                                                                                    SharedPreferences prefs = prefsManager.prefs;
                                                                                                                                                                                    Boolean storedValue;
                                                                                                                                                                                    if (prefs != null) {
                                                                                                                                                                                        // getBoolean returns a primitive that is boxed here,
                                                                                                                                                                                        // so storedValue is non-null whenever prefs is
                                                                                                                                                                                        // non-null. The null case comes only from the else
                                                                                                                                                                                        // branch.
                                                                                                                                                                                        storedValue = prefs.getBoolean("head_set_detached_key", true);
                                                                                                                                                                                    } else {
                                                                                                                                                                                        storedValue = null;
                                                                                                                                                                                    }
                                                                                                                                                                                    // This null check only matters for the branch where
                                                                                                                                                                                    // SharedPreferences was absent; in that case it
                                                                                                                                                                                    // falls back to true like the other paths.
                                                                                                                                                                                    if (storedValue != null) {
                                                                                                                                                                                        pauseOnDetach = storedValue;
                                                                                                                                                                                    } else {
                                                                                                                                                                                        pauseOnDetach = true;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    pauseOnDetach = true;
                                                                                                                                                                                }
                                                                                                                                                                                // The row's selected state mirrors the flag read
                                                                                                                                                                                // just above. The same row is set again, from a
                                                                                                                                                                                // second read, further down.
                                                                                                                                                                                detachBinding.dividerRow.setSelected(pauseOnDetach);
                                                                                                                                                                                try {
                                                                                                                                                                                    // The language index comes from PrefsHelper, a store
                                                                                                                                                                                    // separate from AppSettings, under dl_language, with
                                                                                                                                                                                    // -1 returned when the key is absent.
                                                                                                                                                                                    int languageIndex = PrefsHelper.getInstance(this).prefs.getInt("dl_language", -1);
                                                                                                                                                                                    // No saved language falls back to the first entry of the list.
                                                                                                                                                                                    if (languageIndex == -1) {
                                                                                                                                                                                        // Both a missing key and a stored -1 map to 0, so
                                                                                                                                                                                        // the header then shows the first entry of the
                                                                                                                                                                                        // language list.
                                                                                                                                                                                        languageIndex = 0;
                                                                                                                                                                                    }
                                                                                                                                                                                    // After the fallback, only negative values other
                                                                                                                                                                                    // than -1 reach the Default branch. A stored -3
                                                                                                                                                                                    // shows Default, while a stored -1 or a missing key
                                                                                                                                                                                    // shows entry 0.
                                                                                                                                                                                    if (languageIndex >= 0) {
                                                                                                                                                                                        // An index at or past the end of the list makes get
                                                                                                                                                                                        // throw. The empty catch below takes it, and the
                                                                                                                                                                                        // header keeps whatever text it had from the layout;
                                                                                                                                                                                        // with a list of 5 entries, a stored 7 goes this
                                                                                                                                                                                        // way. The list is fetched twice, once for the title
                                                                                                                                                                                        // and once for the language.
                                                                                                                                                                                        String title = ((LanguageModel) PlayerUtils.getLanguageList().get(languageIndex)).getTitle();
                                                                                                                                                                                        String language = ((LanguageModel) PlayerUtils.getLanguageList().get(languageIndex)).getLanguage();
                                                                                                                                                                                        // When the check of language against the empty
                                                                                                                                                                                        // string passes, only the title is shown. Otherwise
                                                                                                                                                                                        // the header shows the title and the language joined
                                                                                                                                                                                        // by one space.
                                                                                                                                                                                        if (b_2.d(language, "")) {
                                                                                                                                                                                            RelativeSettingsBinding languageBinding = this.binding;
                                                                                                                                                                                            if (languageBinding == null) {
                                                                                                                                                                                                b_2.r0("binding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // String.valueOf turns a null title into the text
                                                                                                                                                                                            // null instead of throwing.
                                                                                                                                                                                            languageBinding.tvHeader.setText(String.valueOf(title));
                                                                                                                                                                                        } else {
                                                                                                                                                                                            RelativeSettingsBinding languageBinding = this.binding;
                                                                                                                                                                                            if (languageBinding == null) {
                                                                                                                                                                                                b_2.r0("binding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // String concatenation also renders a null title or
                                                                                                                                                                                            // language as the text null, so this line does not
                                                                                                                                                                                            // throw on them.
                                                                                                                                                                                            languageBinding.tvHeader.setText(title + " " + language);
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        RelativeSettingsBinding languageBinding = this.binding;
                                                                                                                                                                                        if (languageBinding == null) {
                                                                                                                                                                                            b_2.r0("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                        // Fixed text for negative indexes other than -1.
                                                                                                                                                                                        languageBinding.tvHeader.setText("Default");
                                                                                                                                                                                    }
                                                                                                                                                                                } catch (Exception exception) {
                                                                                                                                                                                }
                                                                                                                                                                                // settingsBinding is captured once here and used for
                                                                                                                                                                                // every listener below; it is the same object as
                                                                                                                                                                                // this.binding, which is assigned only once.
                                                                                                                                                                                RelativeSettingsBinding settingsBinding = this.binding;
                                                                                                                                                                                if (settingsBinding == null) {
                                                                                                                                                                                    b_2.r0("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                ConsentManager consentManager = this.consentHelper;
                                                                                                                                                                                // The consent row is shown only when all three
                                                                                                                                                                                // conditions hold: a ConsentManager exists, its UMP
                                                                                                                                                                                // privacy options requirement status is REQUIRED,
                                                                                                                                                                                // and the user is not premium. A premium user never
                                                                                                                                                                                // sees the row, even when consent options are
                                                                                                                                                                                // required.
                                                                                                                                                                                if (consentManager != null
                                                                                                                                                                                        && consentManager.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
                                                                                                                                                                                        && !AdUtilsKt.isPremiumUser(this)) {
                                                                                                                                                                                    RelativeSettingsBinding consentBinding = this.binding;
                                                                                                                                                                                    if (consentBinding == null) {
                                                                                                                                                                                        b_2.r0("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                    // 0 is View.VISIBLE. The 8 in the else branch is
                                                                                                                                                                                    // View.GONE, so a hidden row takes no space in the
                                                                                                                                                                                    // layout.
                                                                                                                                                                                    consentBinding.extraRow.setVisibility(0);
                                                                                                                                                                                } else {
                                                                                                                                                                                    RelativeSettingsBinding consentBinding = this.binding;
                                                                                                                                                                                    if (consentBinding == null) {
                                                                                                                                                                                        b_2.r0("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                    // Any case that fails the test ends here, including
                                                                                                                                                                                    // a null consentHelper.
                                                                                                                                                                                    consentBinding.extraRow.setVisibility(8);
                                                                                                                                                                                }
                                                                                                                                                                                RelativeSettingsBinding consentBinding = this.binding;
                                                                                                                                                                                if (consentBinding == null) {
                                                                                                                                                                                    b_2.r0("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // The listener is attached whether or not the row is
                                                                                                                                                                                // visible. A view set to GONE receives no touches,
                                                                                                                                                                                // so the code 0 listener fires only when the row is
                                                                                                                                                                                // shown.
                                                                                                                                                                                consentBinding.extraRow.setOnClickListener(new SettingsClickListener(this, 0));
                                                                                                                                                                                // Each SettingsClickListener gets this activity and
                                                                                                                                                                                // its own code. Across this method, the codes 0 to 8
                                                                                                                                                                                // are each used exactly once, and actionRow gets 3.
                                                                                                                                                                                settingsBinding.actionRow.setOnClickListener(new SettingsClickListener(this, 3));
                                                                                                                                                                                // The pause-on-detach flag is read a second time,
                                                                                                                                                                                // with the same fallbacks, and applied to the same
                                                                                                                                                                                // dividerRow. The row ends up with the value stored
                                                                                                                                                                                // at this moment.
                                                                                                                                                                                AppSettings.lock.getSettingsManager(this);
                                                                                                                                                                                PrefsManager detachPrefsManager = AppSettings.prefs;
                                                                                                                                                                                boolean pauseOnDetachSelected;
                                                                                                                                                                                if (detachPrefsManager != null) {
                                                                                                                                                                                    SharedPreferences prefs = detachPrefsManager.prefs;
                                                                                                                                                                                    Boolean storedValue;
                                                                                                                                                                                    if (prefs != null) {
                                                                                                                                                                                        storedValue = prefs.getBoolean("head_set_detached_key", true);
                                                                                                                                                                                    } else {
                                                                                                                                                                                        storedValue = null;
                                                                                                                                                                                    }
                                                                                                                                                                                    if (storedValue != null) {
                                                                                                                                                                                        pauseOnDetachSelected = storedValue;
                                                                                                                                                                                    } else {
                                                                                                                                                                                        pauseOnDetachSelected = true;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    pauseOnDetachSelected = true;
                                                                                                                                                                                }
                                                                                                                                                                                View pauseOrDetachRow = settingsBinding.dividerRow;
                                                                                                                                                                                // The local alias is kept so the same row can
                                                                                                                                                                                // receive its toggle listener with code 1 below.
                                                                                                                                                                                pauseOrDetachRow.setSelected(pauseOnDetachSelected);
                                                                                                                                                                                AppSettings.lock.getSettingsManager(this);
                                                                                                                                                                                // isLockScreenEnabled is read after
                                                                                                                                                                                // getSettingsManager, following the same pattern as
                                                                                                                                                                                // the prefs reads. onResume repeats this read, so
                                                                                                                                                                                // the row is refreshed every time the screen comes
                                                                                                                                                                                // back.
                                                                                                                                                                                boolean lockScreenEnabled = AppSettings.isLockScreenEnabled();
                                                                                                                                                                                View lockScreenRow = settingsBinding.pickerRow;
                                                                                                                                                                                // pickerRow is aliased the same way and later gets
                                                                                                                                                                                // toggle code 2.
                                                                                                                                                                                lockScreenRow.setSelected(lockScreenEnabled);
                                                                                                                                                                                // wrappedContext is an inherited field that may be
                                                                                                                                                                                // null. When it is, the system audio row keeps its
                                                                                                                                                                                // layout state and systemAudioEnabled stays null,
                                                                                                                                                                                // but the toggle listener is still attached below.
                                                                                                                                                                                Context context = this.wrappedContext;
                                                                                                                                                                                View systemAudioRow = settingsBinding.sliderRow;
                                                                                                                                                                                if (context != null) {
                                                                                                                                                                                    // SYSTEM_AUDIO_KEY defaults to true, and the boxed
                                                                                                                                                                                    // result of getBoolean is never null, so the true
                                                                                                                                                                                    // fallback in the ternary below is never reached.
                                                                                                                                                                                    Boolean systemAudio = PrefsHelper.getInstance(context).prefs.getBoolean("SYSTEM_AUDIO_KEY", true);
                                                                                                                                                                                    this.systemAudioEnabled = systemAudio;
                                                                                                                                                                                    // The field and the row are set from the same read,
                                                                                                                                                                                    // so they agree when this block runs.
                                                                                                                                                                                    systemAudioRow.setSelected(systemAudio != null ? systemAudio.booleanValue() : true);
                                                                                                                                                                                }
                                                                                                                                                                                // SettingsToggleListener receives the activity, the
                                                                                                                                                                                // binding and a code: 0 here for sliderRow, 1 for
                                                                                                                                                                                // dividerRow and 2 for pickerRow, each used once.
                                                                                                                                                                                systemAudioRow.setOnClickListener(new SettingsToggleListener(this, settingsBinding, 0));
                                                                                                                                                                                // headerLayout, the view passed to setTopMargin
                                                                                                                                                                                // earlier, also takes click code 4.
                                                                                                                                                                                settingsBinding.headerLayout.setOnClickListener(new SettingsClickListener(this, 4));
                                                                                                                                                                                pauseOrDetachRow.setOnClickListener(new SettingsToggleListener(this, settingsBinding, 1));
                                                                                                                                                                                lockScreenRow.setOnClickListener(new SettingsToggleListener(this, settingsBinding, 2));
                                                                                                                                                                                // footerRow, detailRow, index and rowsLayout take
                                                                                                                                                                                // codes 5, 6, 7 and 8 in that order. rowsLayout's
                                                                                                                                                                                // visibility is changed again in onResume.
                                                                                                                                                                                settingsBinding.footerRow.setOnClickListener(new SettingsClickListener(this, 5));
                                                                                                                                                                                settingsBinding.detailRow.setOnClickListener(new SettingsClickListener(this, 6));
                                                                                                                                                                                settingsBinding.index.setOnClickListener(new SettingsClickListener(this, 7));
                                                                                                                                                                                settingsBinding.rowsLayout.setOnClickListener(new SettingsClickListener(this, 8));
                                                                                                                                                                                ((ConstraintLayout) settingsBinding.loadingIndicator.rootView).setOnClickListener(new SettingsClickListener(this, 1));
                                                                                                                                                                                // toggleRow takes code 2. The premium include's
                                                                                                                                                                                // root, on the line above, takes code 1; it is shown
                                                                                                                                                                                // or hidden at the end of this method.
                                                                                                                                                                                settingsBinding.toggleRow.setOnClickListener(new SettingsClickListener(this, 2));
                                                                                                                                                                                RelativeSettingsBinding premiumButtonBinding = this.binding;
                                                                                                                                                                                if (premiumButtonBinding == null) {
                                                                                                                                                                                    b_2.r0("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // The same premium root that received the code 1
                                                                                                                                                                                // listener is fetched again through the binding so
                                                                                                                                                                                // its visibility can be set.
                                                                                                                                                                                View premiumButton = (ConstraintLayout) premiumButtonBinding.loadingIndicator.rootView;
                                                                                                                                                                                b_2.o(premiumButton, "btnGoPremium");
                                                                                                                                                                                // Hidden with View.GONE for premium users and
                                                                                                                                                                                // visible otherwise. It is evaluated only here, in
                                                                                                                                                                                // onCreate, so a change in premium status shows once
                                                                                                                                                                                // the activity is created again.
                                                                                                                                                                                premiumButton.setVisibility(AdUtilsKt.isPremiumUser(this) ? 8 : 0);
                                                                                                                                                                                // The return skips the throw below; that throw is
                                                                                                                                                                                // reached only when a lookup returned null.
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
            }
        }
        // missingId holds the id set just before the lookup that failed, so getResourceName
        // reports that view's full resource name in the exception message.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        // AndroidUtils.logError is called with a fixed message before the superclass teardown.
        AndroidUtils.logError("activity setting distroyed");
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        // Runs on each return to the screen and, on first start, after onCreate, so binding is
        // normally already set. It re-reads two flags that can change while the screen is in the
        // background.
        super.onResume();
        RelativeSettingsBinding relativeSettingsBinding = this.binding;
        if (relativeSettingsBinding == null) {
            b_2.r0("binding");
            throw null;
        }
        // The same getSettingsManager-then-read order as in onCreate. Re-reading here means the
        // lock screen row matches the stored state after every resume, not only at creation.
        AppSettings.lock.getSettingsManager(this);
        boolean lockScreenEnabled = AppSettings.isLockScreenEnabled();
        relativeSettingsBinding.pickerRow.setSelected(lockScreenEnabled);
        Context context = this.wrappedContext;
        boolean showRateUs;
        // Without wrappedContext the row is hidden. With it, ShowRatingDialogFirstTime defaults to
        // true, so the row stays visible until false is stored under that key.
        if (context != null) {
            SharedPreferences prefs = PrefsHelper.getInstance(context).prefs;
            showRateUs = prefs.getBoolean("ShowRatingDialogFirstTime", true);
        } else {
            showRateUs = false;
        }
        if (showRateUs) {
            RelativeSettingsBinding rateBinding = this.binding;
            if (rateBinding == null) {
                b_2.r0("binding");
                throw null;
            }
            // rowsLayout also holds the code 8 click listener from onCreate. Setting it to GONE
            // removes the row from the layout and from touch handling; VISIBLE brings both back.
            rateBinding.rowsLayout.setVisibility(0);
        } else {
            RelativeSettingsBinding rateBinding = this.binding;
            if (rateBinding == null) {
                b_2.r0("binding");
                throw null;
            }
            // 8 is View.GONE, the same constant used for the consent row and the premium button in
            // onCreate.
            rateBinding.rowsLayout.setVisibility(8);
        }
    }
}
