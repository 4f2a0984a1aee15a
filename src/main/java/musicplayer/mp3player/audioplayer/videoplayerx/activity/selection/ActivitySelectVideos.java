/*
 * Drives a screen with a search box, a list backed by MediaListAdapter and two labels that show
 * selection and list counts. onCreate builds the view binding by hand and reads the launch extras.
 * It then attaches the adapter, a search watcher and the button listeners, and launches
 * RefreshVideosCoroutine on a lazily created coroutine scope. allVideos, videos and selectedVideos
 * are public, and the listener, watcher and coroutine objects built here all receive this
 * activity. updateCounts writes the sizes of selectedVideos and videos into the labels. Back first
 * empties a non-empty search before leaving, and onDestroy clears the shared VideoSelectionStore
 * and cancels the scope if it was ever created.
 */
package musicplayer.mp3player.audioplayer.videoplayerx.activity.selection;

import app.mainactivity.actions.AppFlags;
import app.mainactivity.actions.BaseMediaActivity;
import app.playlist.UiHelpersKt;
import app.soundeffects.MediaListAdapter;
import app.ui.binding.BlurDialogBinding;
import app.ui.binding.LoaderBinding;
import app.ui.binding.NoDataBinding;
import app.util.AndroidUtils;
import app.callbacks.ScreenActionDispatcher;
import app.feedback.ui.SearchTextWatcher;
import app.songs.ActionClickListener;
import app.splash.SplashLambdaProvider;
import videoselect.RefreshVideosCoroutine;
import videoselect.SelectionActionClickListener;
import videoselect.VideoSelectionStore;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;
import com.jgabrielfreitas.core.BlurImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.R;

import kotlin.Pair;
import kotlin.Lazy;

import runtimehelpers.KotlinHelpers;

public final class ActivitySelectVideos extends BaseMediaActivity {
    /**
     * Zero, used both as the length threshold for the search text in onBackPressed and as the
     * margin argument passed for the toolbar in onCreate.
     */
    public static final int DEFAULT_VALUE = 0;
    /** DEFAULT_VALUE under the names the selection listeners and ActionClickListener read. */
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null until onCreate assigns it; every read in this class checks for null and ends in an
     * uninitialized-property error naming binding, so none of these methods may run before
     * onCreate.
     */
    public BlurDialogBinding binding;
    /**
     * Created in onCreate with the argument 4 and set on the list; every read checks it for null
     * the same way binding is checked.
     */
    public MediaListAdapter adapterSelectSong;
    /**
     * Position read from the caller's extras, or null when there were no extras or the caller
     * passed COMING_FROM_SELECTION_BTN_VIDEO as true.
     */
    public Integer selectedPosition;
    /**
     * Nothing in this class adds to it; its size is the second number written by updateCounts.
     */
    public final ArrayList videos = new ArrayList();
    /**
     * Emptied in onCreate right before RefreshVideosCoroutine is launched with this activity.
     */
    public final ArrayList allVideos;
    /**
     * Its size is the first number written by updateCounts; this list belongs to the instance,
     * unlike VideoSelectionStore.selectedVideos, which onDestroy clears.
     */
    public final ArrayList selectedVideos;
    /**
     * The coroutine scope is only created on the first getValue, from
     * SplashLambdaProvider.PROVIDER_16; onCreate forces that when it launches the refresh.
     */
    public final Lazy scope;
    /**
     * Receives IntentSender results; the callback is an object built with this activity.
     */
    public final ActivityResultLauncher deleteRequestLauncher;

    /**
     * Registration happens during construction because AndroidX only accepts
     * registerForActivityResult before the activity reaches STARTED; registering later, for
     * example from a click handler, throws.
     */
    public ActivitySelectVideos() {
        ArrayList arrayList  = new ArrayList();
        this.allVideos = arrayList;
        ArrayList arrayList2 = new ArrayList();
        this.selectedVideos = arrayList2;
        this.scope = KotlinHelpers.lazy(SplashLambdaProvider.PROVIDER_16);
        this.deleteRequestLauncher = registerForActivityResult(new StartIntentSenderForResult(), new com.google.firebase.remoteconfig.b_2(this, 18));
    }

    /**
     * Writes selectedVideos.size() followed by a slash into actionText and videos.size() into
     * footerText; with 3 selected and 12 listed the labels read 3/ and 12. Nothing here refreshes
     * the labels on its own, so it must be called after either list changes.
     */
    public final void updateCounts() {
        BlurDialogBinding blurDialogBinding = binding;
        if (blurDialogBinding == null) {
            KotlinHelpers.throwUninitializedProperty("binding");
            // Whether the helper throws or this throw does, the method never goes on with a null
            // binding.
            throw null;
        }
        ((TextView) blurDialogBinding.actionText).setText(selectedVideos.size() + "/");
        BlurDialogBinding blurDialogBinding2 = binding;
        if (blurDialogBinding2 == null) {
            KotlinHelpers.throwUninitializedProperty("binding");
            throw null;
        }
        ((TextView) blurDialogBinding2.footerText).setText(String.valueOf(videos.size()));
    }

    /** updateCounts under the name the selection listeners call. */
    public final void updateSelectionUi() {
        updateCounts();
    }

    @Override
    public final void onBackPressed() {
        BlurDialogBinding blurDialogBinding = binding;
        if (blurDialogBinding == null) {
            KotlinHelpers.throwUninitializedProperty("binding");
            throw null;
        }
        CharSequence text = ((EditText) blurDialogBinding.editInput).getText();
        KotlinHelpers.checkNotNullValue(text, "getText(...)");
        // Any length above DEFAULT_VALUE, that is at least one character, counts as an active
        // search.
        boolean hasQuery = text.length() > DEFAULT_VALUE;
        if (hasQuery) {
            BlurDialogBinding blurDialogBinding2 = binding;
            if (blurDialogBinding2 != null) {
                ((EditText) blurDialogBinding2.editInput).getText().clear();
                return;
            } else {
                KotlinHelpers.throwUninitializedProperty("binding");
                throw null;
            }
        }
        // Only reached with an empty search; the fade transition is applied after
        // super.onBackPressed on this path alone.
        super.onBackPressed();
        UiHelpersKt.applyFadeTransition(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with a null parent and attachToRoot false, so the root gets no layout params
        // from a parent until setContentView installs it.
        View rootView = getLayoutInflater().inflate(R.layout.activity_select_videos, (ViewGroup) null, false);
        // viewId always holds the id being looked up, so if any lookup yields null the nested ifs
        // fall through to the final throw, whose message names exactly that id.
        int viewId = R.id.btn_add_to_songlist;
        TextView textView = (TextView) e_2.s(viewId, rootView);
        if (textView != null) {
            viewId = R.id.btnBack;
            LinearLayout linearLayout = (LinearLayout) e_2.s(viewId, rootView);
            if (linearLayout != null) {
                viewId = R.id.btnCancel;
                ImageView imageView = (ImageView) e_2.s(viewId, rootView);
                if (imageView != null) {
                    viewId = R.id.btn_delete;
                    TextView textView2 = (TextView) e_2.s(viewId, rootView);
                    if (textView2 != null) {
                        viewId = R.id.btnSelectAll;
                        LinearLayout linearLayout2 = (LinearLayout) e_2.s(viewId, rootView);
                        if (linearLayout2 != null) {
                            viewId = R.id.cl_bottom;
                            ConstraintLayout constraintLayout = (ConstraintLayout) e_2.s(viewId, rootView);
                            if (constraintLayout != null) {
                                viewId = R.id.cl_selection;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) e_2.s(viewId, rootView);
                                if (constraintLayout2 != null) {
                                    viewId = R.id.divider;
                                    View dividerView = e_2.s(viewId, rootView);
                                    if (dividerView != null) {
                                        viewId = R.id.etSearch;
                                        EditText editText = (EditText) e_2.s(viewId, rootView);
                                        if (editText != null) {
                                            viewId = R.id.include_progress;
                                            View progressInclude = e_2.s(viewId, rootView);
                                            if (progressInclude != null) {
                                                // The included progress layout gets its own
                                                // LoaderBinding, which the outer binding then holds.
                                                LoaderBinding loaderBinding = LoaderBinding.bind(progressInclude);
                                                viewId = R.id.iv_theme_select_songs;
                                                BlurImageView blurImageView = (BlurImageView) e_2.s(viewId, rootView);
                                                if (blurImageView != null) {
                                                    viewId = R.id.rvList;
                                                    RecyclerView recyclerView = (RecyclerView) e_2.s(viewId, rootView);
                                                    if (recyclerView != null) {
                                                        viewId = R.id.toolbar;
                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) e_2.s(viewId, rootView);
                                                        if (constraintLayout3 != null) {
                                                            viewId = R.id.tv_current_song;
                                                            TextView textView3 = (TextView) e_2.s(viewId, rootView);
                                                            if (textView3 != null) {
                                                                viewId = R.id.tvNoDataFound;
                                                                View noDataInclude = e_2.s(viewId, rootView);
                                                                if (noDataInclude != null) {
                                                                    // The included empty-state layout is wrapped in a
                                                                    // NoDataBinding the same way before the outer
                                                                    // binding is built.
                                                                    NoDataBinding noDataBinding = NoDataBinding.bind(noDataInclude);
                                                                    viewId = R.id.tv_total_songs;
                                                                    TextView textView4 = (TextView) e_2.s(viewId, rootView);
                                                                    if (textView4 != null) {
                                                                        // All sixteen views were found, so the binding is
                                                                        // built from the root and each view, in the order
                                                                        // they were looked up.
                                                                        this.binding = new BlurDialogBinding((ConstraintLayout) rootView, textView, linearLayout, imageView, textView2, linearLayout2, constraintLayout, constraintLayout2, dividerView, editText, loaderBinding, blurImageView, recyclerView, constraintLayout3, textView3, noDataBinding, textView4);
                                                                        setContentView(rootView);
                                                                        Pair booleanPair = AppFlags.billingState;
                                                                        BlurDialogBinding blurDialogBinding = this.binding;
                                                                        if (blurDialogBinding == null) {
                                                                            KotlinHelpers.throwUninitializedProperty("binding");
                                                                            throw null;
                                                                        }
                                                                        // progressView is null-checked under the name
                                                                        // ivThemeSelectSongs and then receives the theme
                                                                        // image.
                                                                        BlurImageView blurImageView2 = (BlurImageView) blurDialogBinding.progressView;
                                                                        KotlinHelpers.checkNotNullValue(blurImageView2, "ivThemeSelectSongs");
                                                                        UiHelpersKt.loadThemeImage(this, blurImageView2);
                                                                        UiHelpersKt.setFullScreen(this);
                                                                        BlurDialogBinding blurDialogBinding2 = this.binding;
                                                                        if (blurDialogBinding2 == null) {
                                                                            KotlinHelpers.throwUninitializedProperty("binding");
                                                                            throw null;
                                                                        }
                                                                        ConstraintLayout toolbar = (ConstraintLayout) blurDialogBinding2.sideLayout;
                                                                        KotlinHelpers.checkNotNullValue(toolbar, "toolbar");
                                                                        // Passes DEFAULT_VALUE, zero, as the margin argument
                                                                        // for the toolbar.
                                                                        UiHelpersKt.setTopMargin(this, toolbar, DEFAULT_VALUE);
                                                                        AndroidUtils.makeStatusBarTransparent(this);
                                                                        Bundle extras = getIntent().getExtras();
                                                                        // Bundle.getInt returns 0 for a missing key, so
                                                                        // extras without this key give a position of 0, not
                                                                        // null; only a missing extras bundle gives null.
                                                                        this.selectedPosition = extras != null ? Integer.valueOf(extras.getInt("coming_from_song_selection_song_list_selected_position")) : null;
                                                                        Bundle extras2 = getIntent().getExtras();
                                                                        // Only an explicit true for
                                                                        // COMING_FROM_SELECTION_BTN_VIDEO discards the
                                                                        // position; false, a missing key or missing extras
                                                                        // leave the value read above.
                                                                        if (KotlinHelpers.areEqual(extras2 != null ? Boolean.valueOf(extras2.getBoolean("COMING_FROM_SELECTION_BTN_VIDEO")) : null, Boolean.TRUE)) {
                                                                            this.selectedPosition = null;
                                                                        }
                                                                        this.allVideos.clear();
                                                                        // The adapter is created and attached to the list
                                                                        // before RefreshVideosCoroutine is launched.
                                                                        MediaListAdapter mediaListAdapter = new MediaListAdapter(4);
                                                                        this.adapterSelectSong = mediaListAdapter;
                                                                        BlurDialogBinding blurDialogBinding3 = this.binding;
                                                                        if (blurDialogBinding3 == null) {
                                                                            KotlinHelpers.throwUninitializedProperty("binding");
                                                                            throw null;
                                                                        }
                                                                        ((RecyclerView) blurDialogBinding3.recyclerList).setAdapter(mediaListAdapter);
                                                                        MediaListAdapter mediaListAdapter2 = this.adapterSelectSong;
                                                                        if (mediaListAdapter2 == null) {
                                                                            KotlinHelpers.throwUninitializedProperty("adapterSelectSong");
                                                                            throw null;
                                                                        }
                                                                        // Item actions from the adapter go to a
                                                                        // ScreenActionDispatcher built with this activity
                                                                        // and the value 21.
                                                                        mediaListAdapter2.setActionListener(new ScreenActionDispatcher(this, 21));
                                                                        BlurDialogBinding blurDialogBinding4 = this.binding;
                                                                        if (blurDialogBinding4 == null) {
                                                                            KotlinHelpers.throwUninitializedProperty("binding");
                                                                            throw null;
                                                                        }
                                                                        ((EditText) blurDialogBinding4.editInput).post(new com.vungle.ads.d_2(this, 20));
                                                                        BlurDialogBinding blurDialogBinding5 = this.binding;
                                                                        if (blurDialogBinding5 == null) {
                                                                            KotlinHelpers.throwUninitializedProperty("binding");
                                                                            throw null;
                                                                        }
                                                                        ((EditText) blurDialogBinding5.editInput).addTextChangedListener(new SearchTextWatcher(this, 6));
                                                                        // Reading scope.getValue here creates the coroutine
                                                                        // scope. The refresh gets this activity and runs
                                                                        // inside that scope, so the cancel in onDestroy
                                                                        // stops it if it is still running.
                                                                        KotlinHelpers.launch((CoroutineScope) this.scope.getValue(), null, 0, new RefreshVideosCoroutine(this, null), 3);
                                                                        // Runs right after the launch, so the labels first
                                                                        // show what the lists hold at this moment; later
                                                                        // changes need another call.
                                                                        updateCounts();
                                                                        BlurDialogBinding blurDialogBinding6 = this.binding;
                                                                        if (blurDialogBinding6 == null) {
                                                                            KotlinHelpers.throwUninitializedProperty("binding");
                                                                            throw null;
                                                                        }
                                                                        ((LinearLayout) blurDialogBinding6.containerLayout).setOnClickListener(new SelectionActionClickListener(this, 0));
                                                                        BlurDialogBinding blurDialogBinding7 = this.binding;
                                                                        if (blurDialogBinding7 == null) {
                                                                            KotlinHelpers.throwUninitializedProperty("binding");
                                                                            throw null;
                                                                        }
                                                                        ((LinearLayout) blurDialogBinding7.listLayout).setOnClickListener(new SelectionActionClickListener(this, 1));
                                                                        BlurDialogBinding blurDialogBinding8 = this.binding;
                                                                        if (blurDialogBinding8 == null) {
                                                                            KotlinHelpers.throwUninitializedProperty("binding");
                                                                            throw null;
                                                                        }
                                                                        ((LoaderBinding) blurDialogBinding8.blurTarget).loaderView.setOnClickListener(new ActionClickListener(10));
                                                                        BlurDialogBinding blurDialogBinding9 = this.binding;
                                                                        if (blurDialogBinding9 != null) {
                                                                            blurDialogBinding9.subtitleText.setOnClickListener(new SelectionActionClickListener(this, 2));
                                                                            return;
                                                                        } else {
                                                                            KotlinHelpers.throwUninitializedProperty("binding");
                                                                            throw null;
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
        // Reached only when some lookup returned null; getResourceName turns viewId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onDestroy() {
        // VideoSelectionStore.selectedVideos is a static list, so it outlives this instance and is
        // emptied here; the activity's own selectedVideos field is left as is.
        VideoSelectionStore.selectedVideos.clear();
        // Checked first because getValue on a lazy that was never read would build a new scope
        // only to cancel it.
        if (this.scope.isInitialized()) {
            CoroutineScopeKt.cancel((CoroutineScope) this.scope.getValue(), null);
        }
        super.onDestroy();
    }
}
