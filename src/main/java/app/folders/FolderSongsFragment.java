/*
 * Shows the songs of one folder. onCreateView inflates the list layout and binds every required
 * child into a FragmentQueueBinding, throwing if any is absent. onViewCreated then reads the
 * folder key and name from the arguments, styles the toolbar and theme background, attaches a
 * SongAdapter and observes the folder's DAO data for the view's lifetime, so it depends on binding
 * having been set first. The loader is shown at the start of that setup and hidden once listeners,
 * subscriptions and theme handling are attached.
 */
package app.folders;

import app.playlist.UiHelpersKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.CallbackAdapter;
import app.background.tasks.ActionHandler;
import app.callbacks.ScreenActionDispatcher;
import app.db.dao.FolderDao;
import app.mainactivity.actions.BaseMediaActivity;
import app.ui.binding.FragmentQueueBinding;
import app.ui.binding.LoaderBinding;
import app.ui.binding.NativeAdBinding;
import app.ui.binding.NativeAdContainerBinding;
import app.ui.binding.NoDataBinding;
import app.util.AndroidUtils;

import albums.ClickActions;

import com.bumptech.glide.e_2;
import com.jgabrielfreitas.core.BlurImageView;

import java.util.ArrayList;

import intrinsics.Intrinsics;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

public final class FolderSongsFragment extends BaseFragmentX {
    public static final int STABLE;
    /** The same constant under the name the click listener reads. */
    public static final int initialTab = 0;

    static {
        STABLE = 0;
    }

    /**
     * Key of the folder on screen; it is forced to an empty string rather than null, so
     * observeFolder always receives a non-null key.
     */
    public String folderKey = "";
    /**
     * Assigned only by onCreateView; onViewCreated stops with an error if it is still unset.
     */
    public FragmentQueueBinding binding;
    /**
     * Created in onViewCreated, handed to the list view and to subscribeToEvents.
     */
    public SongAdapter adapter;


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stamps the host activity's startTime with the current wall-clock time; skipped when
        // there is no host activity.
        if (mainActivity != null) {
            mainActivity.startTime = System.currentTimeMillis();
        }
        Bundle arguments = getArguments();
        // getString with a default yields "" for a missing key, so null here comes only from
        // absent arguments or a key mapped to null, which the next line maps to "".
        folderKey = arguments != null ? arguments.getString("folder_key", "") : null;
        if (folderKey == null) folderKey = "";
        FragmentQueueBinding fragmentQueueBinding = binding;
        // If onCreateView never set the binding, the helper reports the uninitialized property;
        // the throw null that follows raises a NullPointerException, so the method still stops
        // even if the helper returns.
        if (fragmentQueueBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The toolbar title falls back to empty text when the arguments or the name are missing.
        String folderName = arguments != null ? arguments.getString("folder_name", "") : null;
        ((TextView) ((NativeAdContainerBinding) fragmentQueueBinding.toolbar).title).setText(folderName != null ? folderName : "");

        // The loader is made visible before the list and listeners are wired; it is hidden again
        // near the end of this method.
        LinearLayout root = ((LoaderBinding) binding.ivMusic).loaderView;
        Intrinsics.checkNotNullExpressionValue(root, "llProgressBar");
        AndroidUtils.show(root);

        // Toolbar margin and theme image both need a context, so each step is skipped when it is
        // null.
        if (context != null) {
            ConstraintLayout toolbar = (ConstraintLayout) ((NativeAdContainerBinding) binding.toolbar).icon;
            Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
            UiHelpersKt.setTopMargin(context, toolbar, 0);
        }

        if (context != null) {
            BlurImageView ivTheme = (BlurImageView) binding.thumbnail;
            Intrinsics.checkNotNullExpressionValue(ivTheme, "ivThemeRecent");
            UiHelpersKt.loadThemeImage(context, ivTheme);
        }

        // The search icon is bound to the toolbar's title and trailing icon only when a host
        // activity exists.
        MainActivityX mainActivityX = mainActivity;
        if (mainActivityX != null) {
            TextView tvTitle = (TextView) ((NativeAdContainerBinding) binding.toolbar).title;
            Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
            ImageView ivTrailingIcon = (ImageView) ((NativeAdContainerBinding) binding.toolbar).extra;
            Intrinsics.checkNotNullExpressionValue(ivTrailingIcon, "ivTrailingIcon");
            BaseMediaActivity.bindSearchIcon(mainActivityX, tvTitle, ivTrailingIcon);
        }

        // Item actions from the adapter go through ScreenActionDispatcher with code 6, which
        // selects this screen's handling.
        adapter = new SongAdapter((RecyclerView) binding.progress);
        adapter.listener = new ScreenActionDispatcher(this, 6);
        ((RecyclerView) binding.progress).setAdapter(adapter);

        // Observation uses the view lifecycle owner, so updates stop when the view is destroyed
        // and start again on recreation; each emission reaches ActionHandler with code 25. Nothing
        // is observed if the database returns no DAO.
        FolderDao folderDao = getMusicRoomDataBase().folderDao();
        if (folderDao != null) {
            folderDao.observeFolder(folderKey).observe(getViewLifecycleOwner(), new CallbackAdapter(7, new ActionHandler(this, 25)));
        }


        // Root and loader get their own ClickActions codes 7 and 8; the four toolbar and list-top
        // controls below share FolderClickListener, told apart by codes 0 to 3.
        binding.root.setOnClickListener(new ClickActions(7));

        ((LoaderBinding) binding.ivMusic).loaderView.setOnClickListener(new ClickActions(8));

        ((LinearLayout) ((NativeAdContainerBinding) binding.toolbar).container).setOnClickListener(new FolderClickListener(this, 0));
        ((LinearLayout) binding.clTop).setOnClickListener(new FolderClickListener(this, 1));
        ((LinearLayout) binding.tvTitle2).setOnClickListener(new FolderClickListener(this, 2));
        ((LinearLayout) ((NativeAdContainerBinding) binding.toolbar).extraIcon).setOnClickListener(new FolderClickListener(this, 3));
        // Runs after the adapter is attached, so the event subscriptions act on the adapter that
        // the list is showing.
        subscribeToEvents(adapter);
        Intrinsics.a = null;

        // The loader is hidden synchronously at the end of setup, not when the observed folder
        // data arrives.
        LinearLayout root1 = ((LoaderBinding) binding.ivMusic).loaderView;
        Intrinsics.checkNotNullExpressionValue(root1, "llProgressBar");
        AndroidUtils.hide(root1);

        // The native ad load is scoped to the view lifecycle owner.
        NativeAdBinding ads = (NativeAdBinding) binding.adView;
        Intrinsics.checkNotNullExpressionValue(ads, "includeAdView");
        BaseFragmentX.loadNativeAd(ads, getViewLifecycleOwner());

        // Theme-change jobs are added to the fragment's subscriptions list, tying them to the same
        // collection used elsewhere by the fragment.
        if (context != null) {
            ArrayList subscriptions = getSubscriptions();
            BlurImageView blurImage = (BlurImageView) binding.thumbnail;
            Intrinsics.checkNotNullExpressionValue(blurImage, "ivThemeRecent");
            UiHelpersKt.addThemeEventJobs(context, subscriptions, blurImage);
        }


    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_songs_list, container, false);

        // i always holds the ID being looked up, so when a lookup returns null the chain falls
        // through with i set to that ID; for example, a missing rv_list leaves i equal to
        // R.id.rv_list and the exception names it.
        int i = R.id.btn_selection;
        LinearLayout btnSelection = (LinearLayout) e_2.s(i, inflate);

        if (btnSelection != null) {
            i = R.id.btnShuffleAll;
            LinearLayout btnShuffleAll = (LinearLayout) e_2.s(i, inflate);

            if (btnShuffleAll != null) {
                i = R.id.cl_total_songs;
                ConstraintLayout clTotalSongs = (ConstraintLayout) e_2.s(i, inflate);

                if (clTotalSongs != null) {
                    i = R.id.divider;
                    View divider = e_2.s(i, inflate);

                    if (divider != null) {
                        i = R.id.group_options;
                        Group groupOptions = (Group) e_2.s(i, inflate);

                        if (groupOptions != null) {
                            i = R.id.include_ad_view;
                            View adsView = e_2.s(i, inflate);

                            if (adsView != null) {
                                // Included layouts are wrapped in their own binding objects before
                                // being passed into the fragment binding.
                                NativeAdBinding nativeAdBinding = NativeAdBinding.bind(adsView);

                                i = R.id.include_progress;
                                View progressView = e_2.s(i, inflate);

                                if (progressView != null) {
                                    LoaderBinding loaderBinding = LoaderBinding.bindLoader(progressView);

                                    i = R.id.include_toolbar;
                                    View toolbarView = e_2.s(i, inflate);

                                    if (toolbarView != null) {
                                        NativeAdContainerBinding nativeAdContainerBinding = NativeAdContainerBinding.bind(toolbarView);

                                        i = R.id.iv_theme_recent;
                                        BlurImageView ivThemeRecent = (BlurImageView) e_2.s(i, inflate);

                                        if (ivThemeRecent != null) {
                                            i = R.id.no_music_found;
                                            View noMusicFoundView = e_2.s(i, inflate);

                                            if (noMusicFoundView != null) {
                                                NoDataBinding noDataBinding = NoDataBinding.bind(noMusicFoundView);

                                                i = R.id.rv_list;
                                                RecyclerView rvList = (RecyclerView) e_2.s(i, inflate);

                                                if (rvList != null) {
                                                    i = R.id.totalSongs;
                                                    TextView totalSongs = (TextView) e_2.s(i, inflate);

                                                    if (totalSongs != null) {
                                                        // The inflated root is cast to ConstraintLayout, so
                                                        // the layout's top element must be one.
                                                        binding = new FragmentQueueBinding(
                                                                (ConstraintLayout) inflate,
                                                                btnSelection,
                                                                btnShuffleAll,
                                                                clTotalSongs,
                                                                divider,
                                                                groupOptions,
                                                                nativeAdBinding,
                                                                loaderBinding,
                                                                nativeAdContainerBinding,
                                                                ivThemeRecent,
                                                                noDataBinding,
                                                                rvList,
                                                                totalSongs
                                                        );
                                                        return binding.getRootLayout();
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

        // Reached only when a lookup returned null; the message ends with the resource name of the
        // ID left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
