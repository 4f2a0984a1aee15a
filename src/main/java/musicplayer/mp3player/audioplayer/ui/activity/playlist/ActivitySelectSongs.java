/*
 * Shows a song list whose rows can be picked, then configures itself for one of three modes read
 * from the launching intent. onCreate builds the view binding, attaches a fresh SelectSongAdapter
 * and a search watcher, and launches LoadSelectableSongs in the scope held by songsLazy.
 * showSongList later fills displayedSongs, hands it to the adapter, and switches between the list
 * and an empty-state layout. updateSelectionCounts turns the sizes of selectedSongs and
 * displayedSongs into the counter texts. loadSongs runs deleteSelectedSongsCoroutine on the IO
 * dispatcher. onDestroy empties the shared SelectionHolder.songs and cancels the song-loading
 * scope.
 */
package musicplayer.mp3player.audioplayer.ui.activity.playlist;

import app.playlist.UiHelpersKt;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.ActivityResultLauncher;

import app.ui.binding.NoDataBinding;
import app.ui.binding.MiniPlayerBinding;
import app.ui.binding.LoaderBinding;

import adapters.SelectSongAdapter;

import com.bumptech.glide.e_2;
import com.jgabrielfreitas.core.BlurImageView;

import app.playlist.selectsongs.SelectSongsClickListener;
import app.playlist.selectsongs.DeleteSelectedSongsCoroutineKt;
import app.playlist.selectsongs.LoadSelectableSongs;
import app.playlist.selectsongs.SelectionHolder;

import eightbitlab.com.blurview.BlurView;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import app.util.AndroidUtils;

import java.util.ArrayList;

import app.mainactivity.actions.BaseMediaActivity;
import app.mainactivity.actions.AppFlags;

import kotlin.Pair;
import kotlin.Lazy;

import intrinsics.Intrinsics;

import app.callbacks.ScreenActionDispatcher;
import app.feedback.ui.SearchTextWatcher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.songs.ActionClickListener;
import app.splash.SplashLambdaProvider;
import app.analytics.Analytics;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

/**
 * The methods here share state through public fields: the binding, the adapter and three song
 * lists. Any code that changes a list must call updateSelectionCounts afterwards, or the counters
 * go stale.
 */
public final class ActivitySelectSongs extends BaseMediaActivity {
    /**
     * Null until onCreate assigns it. Every read goes through a null check that throws the Kotlin
     * uninitialized-property error naming "binding", so calling showSongList, setOptionsSelected
     * or updateSelectionCounts before onCreate fails at once.
     */
    public MiniPlayerBinding binding;
    /**
     * Created in onCreate and attached to the RecyclerView there. showSongList hands it the rows
     * to draw, and a null check like the one on binding guards each read.
     */
    public SelectSongAdapter adapterSelectSong;
    /**
     * Within this class only clearSelection touches this list, and it only empties it.
     */
    public final ArrayList<AudioModel> allSongs;
    /**
     * The rows currently handed to the adapter. Its size is the total shown by
     * updateSelectionCounts, and showSongList replaces its contents on each non-empty load.
     */
    public final ArrayList<AudioModel> displayedSongs;
    /**
     * The picked songs. changedSongs and getSongList return this same object, so a change made
     * through any of the three names shows in the others. Its size is the count shown before the
     * slash.
     */
    public final ArrayList<AudioModel> selectedSongs;
    /**
     * Starts at 0L. onCreate replaces it with the "playlist_id_key" extra, and Bundle.getLong
     * yields 0 when that key is absent.
     */
    public Long playlistId;
    /**
     * Nullable: onCreate stores null when the intent has no extras at all. Every test compares
     * against Boolean.TRUE with areEqual, so null acts like false.
     */
    public Boolean comingFromNewPlaylist;
    public Boolean comingFromSongSelection;
    /**
     * Picks the hidden-songs layout in onCreate, but only when comingFromSongSelection is not
     * TRUE, because that mode is checked first.
     */
    public Boolean comingFromHiddenSongs;
    /**
     * Holds the coroutine scope for LoadSelectableSongs, built by SplashLambdaProvider.PROVIDER_11
     * on first getValue. onDestroy checks isInitialized so that it never builds a scope only to
     * cancel it.
     */
    public final Lazy songsLazy;
    /**
     * Row index taken from the intent. showSongList marks this row and scrolls to it, and it is
     * set to null when the screen opens from the selection button, so no row is preselected and
     * the list scrolls to 0.
     */
    public Integer selectedPosition;
    /**
     * When TRUE, onCreate drops selectedPosition and passes true to setOptionsSelected, which
     * leaves the four option views unselected.
     */
    public Boolean comingFromSelectionBtn;
    /**
     * Created in the constructor because AndroidX only accepts registerForActivityResult calls
     * made before the activity reaches STARTED. A later registration throws.
     */
    public final ActivityResultLauncher resultLauncher;
    /** The songs the last action worked on (the selection), as the action steps read them. */
    public final ArrayList<AudioModel> changedSongs;

    /**
     * Runs before onCreate, so it only sets up plain state: empty lists, default flags, the lazy
     * scope holder and the result launcher. No view exists yet.
     */
    public ActivitySelectSongs() {
        super();
        allSongs = new ArrayList<>();
        displayedSongs = new ArrayList<>();
        selectedSongs = new ArrayList<>();
        // Aliases the field to the selection list rather than copying it, so reads of changedSongs
        // always see the current selection.
        changedSongs = selectedSongs;
        playlistId = 0L;
        comingFromNewPlaylist = Boolean.FALSE;
        comingFromSongSelection = Boolean.FALSE;
        comingFromHiddenSongs = Boolean.FALSE;
        comingFromSelectionBtn = Boolean.FALSE;
        // Only the Lazy wrapper is made here. The scope itself comes into being on the first
        // getValue, which happens in onCreate.
        songsLazy = Intrinsics.createLazy(SplashLambdaProvider.PROVIDER_11);
        // Uses the StartIntentSenderForResult contract, so this launcher starts IntentSender
        // requests and passes their result to the callback built with this activity and the code
        // 16.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                new com.google.firebase.remoteconfig.b_2(this, 16));
    }

    /**
     * Despite its name, this launches a coroutine on Dispatchers.IO that runs
     * deleteSelectedSongsCoroutine over the six lists. It returns right away; the work finishes
     * later off the main thread.
     */
    public static final void loadSongs(ActivitySelectSongs activitySelectSongs, ArrayList firstSongs, ArrayList secondSongs, ArrayList thirdSongs, ArrayList fourthSongs, ArrayList fifthSongs, ArrayList sixthSongs) {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The lists are passed in the order first, activity, second, third, fourth, sixth, fifth,
        // with sixth placed ahead of fifth. Keep that order matched to the callee's parameters
        // when either side changes.
        Intrinsics.launchCoroutine(com.bumptech.glide.f_2.u(activitySelectSongs), dispatcher, 0, (kotlin.jvm.functions.Function2) (scope, continuation) -> DeleteSelectedSongsCoroutineKt.deleteSelectedSongsCoroutine(firstSongs, activitySelectSongs, secondSongs, thirdSongs, fourthSongs, sixthSongs, fifthSongs, (kotlin.coroutines.Continuation) continuation), 2);
    }

    /**
     * Static helper that receives the activity explicitly. A non-empty list fills the screen and
     * may preselect a row; an empty list hides the list, search and play-next views and shows the
     * no-data layout with a hint.
     */
    public static final void showSongList(ActivitySelectSongs activitySelectSongs, ArrayList<AudioModel> songs) {
        if (!songs.isEmpty()) {
            MiniPlayerBinding binding = activitySelectSongs.binding;
            if (binding == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            // Brings back the controls row in case an earlier empty load hid it; the next step
            // hides the empty-state layout.
            binding.controlsRow.setVisibility(View.VISIBLE);

            MiniPlayerBinding binding2 = activitySelectSongs.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            ((NoDataBinding) binding2.noData).contentLayout.setVisibility(View.GONE);
            // Clearing before addAll replaces the contents instead of appending, so a second load
            // does not double the rows. The list object stays the same.
            activitySelectSongs.displayedSongs.clear();
            activitySelectSongs.displayedSongs.addAll(songs);
            // In song-selection mode the row at selectedPosition is marked and recorded.
            // selectedPosition must be a valid index into songs, because ArrayList.get throws for
            // anything outside 0..size-1.
            if (Intrinsics.areEqual(activitySelectSongs.comingFromSongSelection, Boolean.TRUE)) {
                // Ensure that the selection state is reset and only the correct item is selected
                for (AudioModel model : activitySelectSongs.displayedSongs) {
                    model.setSelected(false);
                }

                Integer num = activitySelectSongs.selectedPosition;
                if (num != null) {
                    int intValue = num.intValue();

                    // Mark only the selected position as selected
                    ((AudioModel) activitySelectSongs.displayedSongs.get(intValue)).setSelected(true);
                    // Stores the same AudioModel object that is now flagged, so the adapter rows
                    // and the selection refer to one instance. For example, with 10 songs and
                    // position 3, row 3 is flagged and added, and selectedSongs grows by one.
                    activitySelectSongs.selectedSongs.add(activitySelectSongs.displayedSongs.get(intValue));
                }
            }

            MiniPlayerBinding binding3 = activitySelectSongs.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            // Selected state means every shown row is picked. With 10 displayed and 10 selected it
            // is true; with 10 displayed and 1 selected it is false.
            binding3.controlsRow.setSelected(activitySelectSongs.displayedSongs.size() == activitySelectSongs.selectedSongs.size());
            SelectSongAdapter selectSongAdapter = activitySelectSongs.adapterSelectSong;
            if (selectSongAdapter == null) {
                Intrinsics.throwUninitialized("adapterSelectSong");
                throw null;
            }
            // The adapter gets displayedSongs itself, so it draws the list just filled above.
            selectSongAdapter.setSongs(activitySelectSongs.displayedSongs);
            // Runs after the list and selection have changed, so both counters show the new sizes.
            activitySelectSongs.updateSelectionCounts();

            MiniPlayerBinding binding4 = activitySelectSongs.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }

            // Scrolls to the preselected row, or to the top when selectedPosition is null.
            Integer num2 = activitySelectSongs.selectedPosition;
            ((RecyclerView) binding4.rvList).scrollToPosition(num2 != null ? num2.intValue() : 0);
        } else {
            // Empty result: the steps below hide the controls row, play-next button, search field
            // and list, and show the no-data layout.
            MiniPlayerBinding binding = activitySelectSongs.binding;
            if (binding == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            binding.controlsRow.setVisibility(View.GONE);
            MiniPlayerBinding binding5 = activitySelectSongs.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            ((NoDataBinding) binding5.noData).contentLayout.setVisibility(View.VISIBLE);

            // The hint text sits inside the no-data layout and is found by the id tv_sub_text
            // there, then set from a string resource.
            MiniPlayerBinding binding3 = activitySelectSongs.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            ((TextView) ((NoDataBinding) binding3.noData).contentLayout.findViewById(R.id.tv_sub_text)).setText(activitySelectSongs.getString(R.string.you_can_hide_unwanted_songs_from_songs_list));
            MiniPlayerBinding binding2 = activitySelectSongs.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            binding2.btnPlayNext.setVisibility(View.GONE);

            MiniPlayerBinding binding4 = activitySelectSongs.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            ((EditText) binding4.etSearch).setVisibility(View.GONE);
            MiniPlayerBinding binding6 = activitySelectSongs.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            ((RecyclerView) binding6.rvList).setVisibility(View.GONE);
            activitySelectSongs.displayedSongs.addAll(songs);
            // The adapter is given the empty input list, so it has no rows to draw.
            SelectSongAdapter selectSongAdapter2 = activitySelectSongs.adapterSelectSong;
            if (selectSongAdapter2 == null) {
                Intrinsics.throwUninitialized("adapterSelectSong");
                throw null;
            }
            selectSongAdapter2.setSongs(songs);
        }
    }

    /**
     * Sets the selected state of four option views, btnAddTo, miniContainer, container and
     * btnHide, to the opposite of the argument. Passing true leaves all four unselected; passing
     * false marks all four selected.
     */
    public final void setOptionsSelected(boolean deselect) {
        MiniPlayerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        ((ConstraintLayout) binding.btnAddTo).setSelected(!deselect);
        MiniPlayerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        binding2.miniContainer.setSelected(!deselect);
        MiniPlayerBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        binding3.container.setSelected(!deselect);
        MiniPlayerBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        ((ConstraintLayout) binding4.btnHide).setSelected(!deselect);
    }

    /**
     * Writes the two counter texts from the current list sizes. With 3 selected and 12 displayed,
     * one view shows "3/" and the other "12". It only reads the lists, so it has to run after any
     * change to them.
     */
    public final void updateSelectionCounts() {
        MiniPlayerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        // String concatenation turns the size into text, so 0 gives "0/".
        String selectedCountText = this.selectedSongs.size() + "/";
        binding.selectedCountText.setText(selectedCountText);
        MiniPlayerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        String totalText = String.valueOf(this.displayedSongs.size());
        binding2.totalCountText.setText(totalText);
    }

    /**
     * Back first empties a non-empty search field and stays on the screen. Only a back press with
     * an empty field runs the default handling and the fade transition.
     */
    @Override
    public final void onBackPressed() {
        MiniPlayerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitialized("binding");
            throw null;
        }
        CharSequence text = ((EditText) binding.etSearch).getText();
        // Kotlin null assertion on the framework return value. A null text throws with the message
        // "getText(...)" instead of failing later at length().
        Intrinsics.checkNotNullValue(text, "getText(...)");
        // A non-empty search query is cleared first instead of leaving the screen
        if (text.length() > 0) {
            // Clearing the Editable notifies the SearchTextWatcher added in onCreate, the same way
            // typing would. The return then keeps the activity open.
            MiniPlayerBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitialized("binding");
                throw null;
            }
            ((EditText) binding2.etSearch).getText().clear();
            return;
        }
        // The fade transition is applied after the base back handling, so it goes with the screen
        // change that handling starts.
        super.onBackPressed();
        UiHelpersKt.applyFadeTransition(this);
    }

    /**
     * The steps run in a fixed order: inflate and bind, theme and window setup, adapter and search
     * wiring, start song loading, read intent extras, pick the mode layout, then attach click
     * listeners and blur.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached. setContentView below attaches it once every
        // required child has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_select_songs, null, false);
        // Each required child view is looked up in turn; a missing one ends in the exception below
        int missingId = R.id.blurView;
        BlurView blurView = (BlurView) e_2.s(R.id.blurView, view);
        if (blurView != null) {
            missingId = R.id.btn_add_to;
            ConstraintLayout btnAddTo = (ConstraintLayout) e_2.s(R.id.btn_add_to, view);
            if (btnAddTo != null) {
                missingId = R.id.btnAddToPlaylist;
                TextView btnAddToPlaylist = (TextView) e_2.s(R.id.btnAddToPlaylist, view);
                if (btnAddToPlaylist != null) {
                    missingId = R.id.btn_add_to_songlist;
                    TextView btnAddToSonglist = (TextView) e_2.s(R.id.btn_add_to_songlist, view);
                    if (btnAddToSonglist != null) {
                        missingId = R.id.btnBack;
                        LinearLayout btnBack = (LinearLayout) e_2.s(R.id.btnBack, view);
                        if (btnBack != null) {
                            missingId = R.id.btnCancel;
                            ImageView btnCancel = (ImageView) e_2.s(R.id.btnCancel, view);
                            if (btnCancel != null) {
                                missingId = R.id.btn_delete;
                                ConstraintLayout btnDelete = (ConstraintLayout) e_2.s(R.id.btn_delete, view);
                                if (btnDelete != null) {
                                    missingId = R.id.btn_hide;
                                    ConstraintLayout btnHide = (ConstraintLayout) e_2.s(R.id.btn_hide, view);
                                    if (btnHide != null) {
                                        missingId = R.id.btn_play_next;
                                        ConstraintLayout btnPlayNext = (ConstraintLayout) e_2.s(R.id.btn_play_next, view);
                                        if (btnPlayNext != null) {
                                            missingId = R.id.btnSelectAll;
                                            LinearLayout btnSelectAll = (LinearLayout) e_2.s(R.id.btnSelectAll, view);
                                            if (btnSelectAll != null) {
                                                missingId = R.id.cl_bottom;
                                                ConstraintLayout clBottom = (ConstraintLayout) e_2.s(R.id.cl_bottom, view);
                                                if (clBottom != null) {
                                                    missingId = R.id.cl_selection;
                                                    ConstraintLayout clSelection = (ConstraintLayout) e_2.s(R.id.cl_selection, view);
                                                    if (clSelection != null) {
                                                        missingId = R.id.divider;
                                                        View divider = e_2.s(R.id.divider, view);
                                                        if (divider != null) {
                                                            missingId = R.id.etSearch;
                                                            EditText etSearch = (EditText) e_2.s(R.id.etSearch, view);
                                                            if (etSearch != null) {
                                                                missingId = R.id.ic_delete;
                                                                // ic_delete and ic_hide are only checked for
                                                                // presence and are not passed to the binding.
                                                                if ((ImageView) e_2.s(R.id.ic_delete, view) != null) {
                                                                    missingId = R.id.ic_hide;
                                                                    if ((ImageView) e_2.s(R.id.ic_hide, view) != null) {
                                                                        missingId = R.id.ic_play_next;
                                                                        ImageView icPlayNext = (ImageView) e_2.s(R.id.ic_play_next, view);
                                                                        if (icPlayNext != null) {
                                                                            missingId = R.id.ic_playlist;
                                                                            ImageView icPlaylist = (ImageView) e_2.s(R.id.ic_playlist, view);
                                                                            if (icPlaylist != null) {
                                                                                missingId = R.id.include_progress;
                                                                                View includeProgressView = e_2.s(R.id.include_progress, view);
                                                                                if (includeProgressView != null) {
                                                                                    // The included progress layout is wrapped in its own
                                                                                    // LoaderBinding and passed to the binding as a
                                                                                    // single argument.
                                                                                    LoaderBinding includeProgress = LoaderBinding.bind(includeProgressView);
                                                                                    missingId = R.id.iv_theme_select_songs;
                                                                                    BlurImageView ivThemeSelectSongs = (BlurImageView) e_2.s(R.id.iv_theme_select_songs, view);
                                                                                    if (ivThemeSelectSongs != null) {
                                                                                        missingId = R.id.layout_options;
                                                                                        ConstraintLayout layoutOptions = (ConstraintLayout) e_2.s(R.id.layout_options, view);
                                                                                        if (layoutOptions != null) {
                                                                                            missingId = R.id.options_group;
                                                                                            Group optionsGroup = (Group) e_2.s(R.id.options_group, view);
                                                                                            if (optionsGroup != null) {
                                                                                                missingId = R.id.rvList;
                                                                                                RecyclerView rvList = (RecyclerView) e_2.s(R.id.rvList, view);
                                                                                                if (rvList != null) {
                                                                                                missingId = R.id.toolbar;
                                                                                                ConstraintLayout toolbar = (ConstraintLayout) e_2.s(R.id.toolbar, view);
                                                                                                if (toolbar != null) {
                                                                                                missingId = R.id.tv_current_song;
                                                                                                TextView tvCurrentSong = (TextView) e_2.s(R.id.tv_current_song, view);
                                                                                                if (tvCurrentSong != null) {
                                                                                                missingId = R.id.tvNoDataFound;
                                                                                                View noDataView = e_2.s(R.id.tvNoDataFound, view);
                                                                                                if (noDataView != null) {
                                                                                                // The no-data include gets its own NoDataBinding;
                                                                                                // showSongList later reaches its contentLayout
                                                                                                // through the binding's noData field.
                                                                                                NoDataBinding noData = NoDataBinding.bind(noDataView);
                                                                                                missingId = R.id.tv_total_songs;
                                                                                                TextView tvTotalSongs = (TextView) e_2.s(R.id.tv_total_songs, view);
                                                                                                if (tvTotalSongs != null) {
                                                                                                // Casting the root to ConstraintLayout requires the
                                                                                                // layout file's root element to be a
                                                                                                // ConstraintLayout; anything else throws
                                                                                                // ClassCastException.
                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                // The 26 arguments are positional: the root followed
                                                                                                // by 25 views and bindings. Their order has to match
                                                                                                // the MiniPlayerBinding constructor.
                                                                                                this.binding = new MiniPlayerBinding(rootLayout, blurView, btnAddTo, btnAddToPlaylist,
                                                                                                        btnAddToSonglist, btnBack, btnCancel, btnDelete, btnHide,
                                                                                                        btnPlayNext, btnSelectAll, clBottom, clSelection,
                                                                                                        divider, etSearch, icPlayNext, icPlaylist, includeProgress, ivThemeSelectSongs,
                                                                                                        layoutOptions, optionsGroup, rvList, toolbar, tvCurrentSong,
                                                                                                        noData, tvTotalSongs);
                                                                                                setContentView(rootLayout);
                                                                                                Pair flags = AppFlags.billingState;
                                                                                                MiniPlayerBinding binding = this.binding;
                                                                                                if (binding == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                // Loads the theme picture into the blurred
                                                                                                // background image, then makes the window full
                                                                                                // screen.
                                                                                                BlurImageView blurImage = (BlurImageView) binding.ivThemeSelectSongs;
                                                                                                Intrinsics.checkNotNullValue(blurImage, "ivThemeSelectSongs");
                                                                                                UiHelpersKt.loadThemeImage(this, blurImage);
                                                                                                UiHelpersKt.setFullScreen(this);

                                                                                                MiniPlayerBinding binding1 = this.binding;
                                                                                                if (binding1 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                // The toolbar gets a top margin through setTopMargin
                                                                                                // with 0 as its last argument, alongside the
                                                                                                // full-screen and transparent status bar setup.
                                                                                                ConstraintLayout root = (ConstraintLayout) binding1.toolbar;
                                                                                                Intrinsics.checkNotNullValue(root, "toolbar");
                                                                                                UiHelpersKt.setTopMargin(this, root, 0);

                                                                                                AndroidUtils.makeStatusBarTransparent(this);
                                                                                                // The adapter is created and attached before any
                                                                                                // songs load, so showSongList always finds a
                                                                                                // non-null adapter once onCreate has run.
                                                                                                SelectSongAdapter selectSongAdapter = this.adapterSelectSong = new SelectSongAdapter();
                                                                                                MiniPlayerBinding binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                ((RecyclerView) binding2.rvList).setAdapter(selectSongAdapter);
                                                                                                SelectSongAdapter selectSongAdapter2 = this.adapterSelectSong;
                                                                                                if (selectSongAdapter2 == null) {
                                                                                                Intrinsics.throwUninitialized("adapterSelectSong");
                                                                                                throw null;
                                                                                                }
                                                                                                // Row clicks from the adapter go to a
                                                                                                // ScreenActionDispatcher built with this activity
                                                                                                // and the code 20.
                                                                                                selectSongAdapter2.clickListener = new ScreenActionDispatcher(this, 20);
                                                                                                // post queues the runnable on the view's message
                                                                                                // queue, so it runs after onCreate returns instead
                                                                                                // of inside it.
                                                                                                MiniPlayerBinding binding3 = this.binding;
                                                                                                if (binding3 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                ((EditText) binding3.etSearch).post(new com.vungle.ads.d_2(this, 18));
                                                                                                // Each change to the search text goes to a
                                                                                                // SearchTextWatcher built with this activity and the
                                                                                                // code 5; clearing the field in onBackPressed
                                                                                                // triggers it as well.
                                                                                                MiniPlayerBinding binding4 = this.binding;
                                                                                                if (binding4 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                ((EditText) binding4.etSearch).addTextChangedListener(new SearchTextWatcher(this, 5));
                                                                                                // First getValue here creates the scope. The load is
                                                                                                // launched before the extras below are read and
                                                                                                // before displayedSongs is cleared.
                                                                                                Intrinsics.launchCoroutine((CoroutineScope) this.songsLazy.getValue(), null, 0, new LoadSelectableSongs(this, null), 3);
                                                                                                Bundle extras = getIntent().getExtras();
                                                                                                // getLong yields 0 when the key is missing; the
                                                                                                // conditional only guards against the intent having
                                                                                                // no extras at all.
                                                                                                this.playlistId = extras != null ? extras.getLong("playlist_id_key") : 0L;
                                                                                                Bundle extras1 = getIntent().getExtras();
                                                                                                // Null when the intent has no extras, false when the
                                                                                                // extras lack the key. Both act like false in the
                                                                                                // areEqual tests.
                                                                                                this.comingFromNewPlaylist = extras1 != null ? Boolean.valueOf(extras1.getBoolean("coming_from_new_playlist")) : null;
                                                                                                Bundle extras2 = getIntent().getExtras();
                                                                                                this.comingFromSongSelection = extras2 != null ? Boolean.valueOf(extras2.getBoolean("coming_from_song_selection")) : null;
                                                                                                Bundle extras3 = getIntent().getExtras();
                                                                                                this.comingFromHiddenSongs = extras3 != null ? Boolean.valueOf(extras3.getBoolean("coming_from_hidden_songs")) : null;
                                                                                                Bundle extras4 = getIntent().getExtras();
                                                                                                this.comingFromSelectionBtn = extras4 != null ? Boolean.valueOf(extras4.getBoolean("COMING_FROM_SELECTION_BTN")) : null;
                                                                                                Bundle extras5 = getIntent().getExtras();
                                                                                                // getInt yields 0 for a missing key, so extras
                                                                                                // without this entry give position 0 rather than
                                                                                                // null. Only a missing extras bundle, or the
                                                                                                // selection-button case below, leaves it null.
                                                                                                this.selectedPosition = extras5 != null ? Integer.valueOf(extras5.getInt("coming_from_song_selection_song_list_selected_position")) : null;
                                                                                                // Coming from the selection button overrides any
                                                                                                // position passed in, so showSongList preselects
                                                                                                // nothing and scrolls to row 0.
                                                                                                if (Intrinsics.areEqual(this.comingFromSelectionBtn, Boolean.TRUE)) {
                                                                                                this.selectedPosition = null;
                                                                                                setOptionsSelected(true);
                                                                                                } else {
                                                                                                setOptionsSelected(false);
                                                                                                }
                                                                                                // Starts from an empty shown list, so with no
                                                                                                // selection the counters read "0/" and "0" until
                                                                                                // showSongList fills them.
                                                                                                this.displayedSongs.clear();
                                                                                                updateSelectionCounts();
                                                                                                // Three exclusive modes, checked in this order: song
                                                                                                // selection, then hidden songs, then the default. If
                                                                                                // both song-selection and hidden flags are TRUE,
                                                                                                // song selection wins.
                                                                                                if (Intrinsics.areEqual(this.comingFromSongSelection, Boolean.TRUE)) {
                                                                                                // Analytics event for entering selection mode; the
                                                                                                // bottom bar then shows, and the play-next button
                                                                                                // and titleText are hidden.
                                                                                                Analytics.logEvent(this, "selection_activity_started");
                                                                                                MiniPlayerBinding binding5 = this.binding;
                                                                                                if (binding5 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                ((ConstraintLayout) binding5.clBottom).setVisibility(View.VISIBLE);
                                                                                                MiniPlayerBinding binding6 = this.binding;
                                                                                                if (binding6 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                binding6.btnPlayNext.setVisibility(View.GONE);
                                                                                                MiniPlayerBinding binding7 = this.binding;
                                                                                                if (binding7 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                binding7.titleText.setVisibility(View.GONE);
                                                                                                } else if (Intrinsics.areEqual(this.comingFromHiddenSongs, Boolean.TRUE)) {
                                                                                                // Hidden-songs mode hides both the bottom bar and
                                                                                                // the options group, and titleText as well.
                                                                                                Analytics.logEvent(this, "hidden_songs_started");
                                                                                                MiniPlayerBinding binding5 = this.binding;
                                                                                                if (binding5 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                ((ConstraintLayout) binding5.clBottom).setVisibility(View.GONE);
                                                                                                MiniPlayerBinding binding6 = this.binding;
                                                                                                if (binding6 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                ((Group) binding6.optionsGroup).setVisibility(View.GONE);
                                                                                                MiniPlayerBinding binding7 = this.binding;
                                                                                                if (binding7 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                binding7.titleText.setVisibility(View.GONE);
                                                                                                } else {
                                                                                                // Default mode: bottom bar and play-next hidden,
                                                                                                // titleText shown.
                                                                                                MiniPlayerBinding binding8 = this.binding;
                                                                                                if (binding8 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                ((ConstraintLayout) binding8.clBottom).setVisibility(View.GONE);
                                                                                                MiniPlayerBinding binding9 = this.binding;
                                                                                                if (binding9 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                binding9.btnPlayNext.setVisibility(View.GONE);
                                                                                                MiniPlayerBinding binding10 = this.binding;
                                                                                                if (binding10 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                binding10.titleText.setVisibility(View.VISIBLE);
                                                                                                }
                                                                                                MiniPlayerBinding binding11 = this.binding;
                                                                                                if (binding11 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                // titleText is selected only when the selection is
                                                                                                // non-empty at this point, so with no picks it
                                                                                                // starts unselected.
                                                                                                binding11.titleText.setSelected(this.selectedSongs.size() != 0);
                                                                                                MiniPlayerBinding binding12 = this.binding;
                                                                                                if (binding12 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                // Eight views each get their own
                                                                                                // SelectSongsClickListener with a distinct index
                                                                                                // from 0 to 7; the index is the only thing that
                                                                                                // tells the instances apart.
                                                                                                binding12.lottieHolder.setOnClickListener(new SelectSongsClickListener(this, 0));
                                                                                                MiniPlayerBinding binding13 = this.binding;
                                                                                                if (binding13 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                binding13.controlsRow.setOnClickListener(new SelectSongsClickListener(this, 1));
                                                                                                MiniPlayerBinding binding14 = this.binding;
                                                                                                if (binding14 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                binding14.titleText.setOnClickListener(new SelectSongsClickListener(this, 2));
                                                                                                MiniPlayerBinding binding15 = this.binding;
                                                                                                if (binding15 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                ((ConstraintLayout) binding15.btnHide).setOnClickListener(new SelectSongsClickListener(this, 3));
                                                                                                MiniPlayerBinding binding16 = this.binding;
                                                                                                if (binding16 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                binding16.miniContainer.setOnClickListener(new SelectSongsClickListener(this, 4));
                                                                                                MiniPlayerBinding binding17 = this.binding;
                                                                                                if (binding17 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                binding17.container.setOnClickListener(new SelectSongsClickListener(this, 5));
                                                                                                // The loader overlay gets its own click listener, an
                                                                                                // ActionClickListener with the code 5, separate from
                                                                                                // the screen's actions.
                                                                                                MiniPlayerBinding binding18 = this.binding;
                                                                                                if (binding18 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                ((LoaderBinding) binding18.includeProgress).loaderView.setOnClickListener(new ActionClickListener(5));
                                                                                                MiniPlayerBinding binding19 = this.binding;
                                                                                                if (binding19 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                ((ConstraintLayout) binding19.btnAddTo).setOnClickListener(new SelectSongsClickListener(this, 6));
                                                                                                MiniPlayerBinding binding20 = this.binding;
                                                                                                if (binding20 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                binding20.btnPlayNext.setOnClickListener(new SelectSongsClickListener(this, 7));
                                                                                                MiniPlayerBinding binding21 = this.binding;
                                                                                                if (binding21 == null) {
                                                                                                Intrinsics.throwUninitialized("binding");
                                                                                                throw null;
                                                                                                }
                                                                                                // The blur view is checked for null and then set up
                                                                                                // with radius 24.
                                                                                                BlurView themeBlurView = (BlurView) binding21.blurView;
                                                                                                Intrinsics.checkNotNullValue(themeBlurView, "blurView");
                                                                                                AndroidUtils.setupBlur(this, themeBlurView, 24.0F);
                                                                                                // Returning here skips the missing-view exception
                                                                                                // that follows the nested lookups.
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
        // getResourceName turns the stored id into its full resource name, so the message names
        // the view that was not found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Cleanup runs before super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        // SelectionHolder.songs is shared outside this activity, so it is emptied when the screen
        // goes away.
        SelectionHolder.songs.clear();
        // Cancels the loading scope only if onCreate created it, which stops a LoadSelectableSongs
        // job still running.
        if (this.songsLazy.isInitialized()) {
            CoroutineScopeKt.cancel((CoroutineScope) this.songsLazy.getValue(), null);
        }
        super.onDestroy();
    }

    public static final int DEFAULT_INDEX = 0;

    /** Empties the screen's song lists once every shown song is gone (hidden or deleted). */
    public final void clearSelection() {
        // Only the full and shown lists are emptied; selectedSongs, the adapter and the counters
        // are untouched until showSongList or updateSelectionCounts runs.
        allSongs.clear();
        displayedSongs.clear();
    }

    /** The selection, under the name the Kotlin steps of this screen use. */
    public final ArrayList<AudioModel> getSongList() {
        // Returns the live selection list itself, not a copy, so a caller that adds or removes
        // items changes this screen's selection.
        return selectedSongs;
    }
}
