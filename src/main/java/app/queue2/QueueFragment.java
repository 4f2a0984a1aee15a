/*
 * Shows the playing queue with a position counter and a repeat-mode button. onCreateView inflates
 * viewBinding and clears adapter. onViewCreated fits the toolbar, logs where the screen was opened
 * from, loads the theme image, draws the mode icon and sets liveDataObserver to run
 * setUpQueueList; that method builds the list at most once per view. updateQueueCount,
 * onViewCreated and setModeIcon treat a null viewBinding as an error and call q8.b_2.r0 before
 * throwing. com.bumptech.glide.e_2.g is set false while the screen is open and, when arguments
 * exist, set true on destroy unless they mark it as opened from the main player.
 */
package app.queue2;

import app.playlist.UiHelpersKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.FragmentQueueBinding;
import app.ui.binding.ToolbarBinding;

import app.drag.ItemDragCallback;
import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.playback2.PlaybackController;
import app.prefs2.AppSettings;
import app.analytics.Analytics;

import com.jgabrielfreitas.core.BlurImageView;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

// fragment for queue
public final class QueueFragment extends BaseFragmentX {
    public static final int MODE_INDEX = 0;
    /**
     * Set when a pending refresh is shown, cleared once updateQueueCount has shown index 1 without
     * adding one; with isRefreshPending it decides whether the counter adds one to the index.
     */
    public boolean isPositionShown;
    /**
     * When true, the next updateQueueCount shows the raw index, sets isPositionShown and clears
     * this flag.
     */
    public boolean isRefreshPending;
    /**
     * Null until setUpQueueList builds it for the current view.
     */
    public SongQueueAdapter adapter;
    public FragmentQueueBinding viewBinding;
    /** The list adapter when the queue list is set up by CaseLambda id 15. */
    public queue.QueueAdapter queueAdapter;

    /** The binding under the name CaseLambda reads; null before onCreateView. */
    public final FragmentQueueBinding getBinding() {
        return viewBinding;
    }

    /** The jobs of this screen's event subscriptions, cancelled when it is destroyed. */
    public final java.util.ArrayList eventObservers() {
        return getSubscriptions();
    }

    /** Shows the playing queue in [queueAdapter] until the queue table's rows arrive. */
    public final void bindAdapter(queue.QueueAdapter queueAdapter) {
        // Only an empty list is filled, so rows already there are kept and never doubled.
        java.util.ArrayList<Object> items = queueAdapter.listState().items;
        if (items.isEmpty()) {
            for (Object song : PlaybackController.playlist) {
                items.add(new base.ListItem(song));
            }
            queueAdapter.notifyDataSetChanged();
        }
        updateQueueCount(this);
    }

    /**
     * Writes the position counter into tvTitle from PlaybackController.currentIndex. A pending
     * refresh shows the index as it is, e.g. 4 gives "4/". Otherwise one is added, e.g. 4 gives
     * "5/", except when the index is 1 and isPositionShown is set, which shows "1/" and clears the
     * flag.
     */
    public static final void updateQueueCount(QueueFragment queueFragment) {
        queueFragment.getMusicPlayer();
        int index = PlaybackController.currentIndex;
        if (queueFragment.isRefreshPending) {
            queueFragment.isPositionShown = true;
            queueFragment.isRefreshPending = false;
            FragmentQueueBinding fragmentQueueBinding = queueFragment.viewBinding;
            if (fragmentQueueBinding == null) {
                q8.b_2.r0("binding");
                // throw null raises a NullPointerException if r0 returns.
                throw null;
            }
            fragmentQueueBinding.tvTitle.setText(index + "/");
        } else if (index != 1 || !queueFragment.isPositionShown) {
            FragmentQueueBinding fragmentQueueBinding2 = queueFragment.viewBinding;
            if (fragmentQueueBinding2 == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            fragmentQueueBinding2.tvTitle.setText((index + 1) + "/");
        } else {
            queueFragment.isPositionShown = false;
            FragmentQueueBinding fragmentQueueBinding3 = queueFragment.viewBinding;
            if (fragmentQueueBinding3 == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            fragmentQueueBinding3.tvTitle.setText(index + "/");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        q8.b_2.p(layoutInflater, "inflater");
        this.viewBinding = FragmentQueueBinding.inflate(layoutInflater, viewGroup);
        // Clearing the adapter lets setUpQueueList build a new list for this new view instead of
        // returning early.
        this.adapter = null;
        RelativeLayout root = (RelativeLayout) this.viewBinding.root;
        q8.b_2.o(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroy() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Reached only when the fragment has arguments; without them neither the player is
            // shown nor the flag set, though the destroy event below is still sent.
            if (arguments.getBoolean("FROM_MAIN_PLAYER")) {
                MainActivityX mainActivityX = this.mainActivity;
                if (mainActivityX != null) {
                    mainActivityX.showPlayer(true);
                }
            } else {
                com.bumptech.glide.e_2.g = true;
            }
        }
        com.bumptech.glide.f_2.J(new PlayerEvent(EventType.ON_QUEUE_FRAG_DESTROY, Boolean.TRUE));
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        q8.b_2.p(view, "view");
        super.onViewCreated(view, bundle);
        // Cleared while this screen is open; onDestroy sets it back unless the screen came from
        // the main player.
        com.bumptech.glide.e_2.g = false;
        Bundle arguments = getArguments();
        // With no arguments or no coming_from key this stays null, and the logged event name
        // becomes queue_activity_started_from_null.
        String str = null;
        if (arguments != null) {
            str = arguments.getString("coming_from");
        }
        if (this.context != null) {
            FragmentQueueBinding fragmentQueueBinding = this.viewBinding;
            if (fragmentQueueBinding == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) ((ToolbarBinding) fragmentQueueBinding.lottie).root;
            q8.b_2.o(constraintLayout, "toolbar");
            UiHelpersKt.setTopMargin(this.context, constraintLayout, 0);
        }
        Context context = this.context;
        if (context != null) {
            Analytics.logEvent(context, "queue_activity_started_from_" + str);
        }
        Context context2 = this.context;
        if (context2 != null) {
            FragmentQueueBinding fragmentQueueBinding2 = this.viewBinding;
            if (fragmentQueueBinding2 != null) {
                BlurImageView blurImageView = (BlurImageView) fragmentQueueBinding2.thumbnail;
                q8.b_2.o(blurImageView, "ivThemeQueue");
                UiHelpersKt.loadThemeImage(context2, blurImageView);
            } else {
                q8.b_2.r0("binding");
                throw null;
            }
        }
        MainActivityX mainActivityX = this.mainActivity;
        if (mainActivityX != null) {
            // Records when the queue screen opened in the main activity's startTime, in
            // milliseconds since the epoch.
            mainActivityX.startTime = System.currentTimeMillis();
        }

        updatePlayModeIcon();

        FragmentQueueBinding fragmentQueueBinding3 = this.viewBinding;
        if (fragmentQueueBinding3 != null) {
            ((TextView) ((ToolbarBinding) fragmentQueueBinding3.lottie).subtitle).setText(getString(R.string.playing_queue));
            // The list is not built here but when liveDataObserver is invoked; the lambda returns
            // Unit as the Kotlin function type needs.
            this.liveDataObserver = () -> { setUpQueueList(); return kotlin.Unit.INSTANCE; };
        } else {
            q8.b_2.r0("binding");
            throw null;
        }
    }

    /**
     * Shows the queue in play order. A tap on a row plays that song, its options button takes it
     * out of the queue (table_queue), and the handle drags it to a new place.
     */
    public final void setUpQueueList() {
        FragmentQueueBinding binding = this.viewBinding;
        // A second call, or one before the binding exists, returns without change.
        if (binding == null || this.adapter != null) {
            return;
        }
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) binding.includeLottie;
        SongQueueAdapter queueAdapter = new SongQueueAdapter();
        // The adapter gets its own list filled from the playlist as it is now; drags and removals
        // change that list.
        queueAdapter.songs.addAll(PlaybackController.playlist);
        androidx.recyclerview.widget.ItemTouchHelper touchHelper = new androidx.recyclerview.widget.ItemTouchHelper(new ItemDragCallback(queueAdapter));
        touchHelper.attachToRecyclerView(list);
        // A finished drag hands the new order to table_queue and the player, as the playlist screen stores its own.
        queueAdapter.onDragEndCallback = app.playback2.PlayerEventHandler.queueUpdateHandler;
        // Starts a drag on the holder it is handed.
        queueAdapter.onSwipeCallback = holder -> {
            touchHelper.startDrag((androidx.recyclerview.widget.RecyclerView.ViewHolder) holder);
            return kotlin.Unit.INSTANCE;
        };
        // Mode 0 plays the song at that position. Any other mode removes it here, updates the
        // total in tvTitle2 and sends QUEUE_SONG_DELETED with it. The position indexes songs
        // directly, so it must be the row's current place.
        queueAdapter.touchCallback = (songs, position, mode) -> {
            int index = (Integer) position;
            musicplayer.mp3player.audioplayer.db.entity.song.AudioModel song = (musicplayer.mp3player.audioplayer.db.entity.song.AudioModel) queueAdapter.songs.get(index);
            if ((Integer) mode == 0) {
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.PLAY, song));
            } else {
                queueAdapter.songs.remove(index);
                queueAdapter.notifyItemRemoved(index);
                ((TextView) binding.tvTitle2).setText(String.valueOf(queueAdapter.songs.size()));
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.QUEUE_SONG_DELETED, song));
            }
            return kotlin.Unit.INSTANCE;
        };
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.context));
        list.setAdapter(queueAdapter);
        this.adapter = queueAdapter;
        ((TextView) binding.tvTitle2).setText(String.valueOf(queueAdapter.songs.size()));
        // tvTitle2 shows the song total and tvTitle the position, e.g. a ten-song queue at index 2
        // shows 10 and "3/".
        updateQueueCount(this);
        // Listeners are attached only after the list exists, so mode and back taps do nothing
        // before setUpQueueList has run.
        binding.clLottie.setOnClickListener(new PlaybackModeClickListener(this, 0));
        ((ToolbarBinding) binding.lottie).btnBack.setOnClickListener(new PlaybackModeClickListener(this, 1));
    }

    public final void setModeIcon(int drawableRes) {
        FragmentQueueBinding fragmentQueueBinding = this.viewBinding;
        Drawable drawable = null;
        if (fragmentQueueBinding != null) {
            ImageView modeIcon = (ImageView) fragmentQueueBinding.ivMusic;
            Context context = this.context;
            if (context != null) {
                Object lock = app.compat.ContextColors.lock;
                // With no context the drawable stays null and the icon is cleared.
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableRes);
            }
            modeIcon.setImageDrawable(drawable);
        } else {
            q8.b_2.r0("binding");
            throw null;
        }
    }

    public final void updatePlayModeIcon() {
        getSharedPref();
        // Maps the stored mode's ordinal to an icon: 0 shuffle, 1 order, 2 repeat-current, 3
        // repeat-all; any other ordinal leaves the icon as it was.
        int ordinal = AppSettings.getRepeatMode().ordinal();
        if (ordinal == 0) {
            setModeIcon(R.drawable.new_ic_shuffle);
        } else if (ordinal == 1) {
            setModeIcon(R.drawable.new_ic_order);
        } else if (ordinal == 2) {
            setModeIcon(R.drawable.new_ic_repeat_current);
        } else if (ordinal == 3) {
            setModeIcon(R.drawable.new_ic_repeat_all);
        }
    }
}
