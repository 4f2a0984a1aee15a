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

import app.background.tasks.CaseLambda;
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
    public boolean isPositionShown;
    public boolean isRefreshPending;
    public SongQueueAdapter adapter;
    public FragmentQueueBinding viewBinding;

    /**
     * Writes the current position into the title as "N/". With a refresh pending, index 3 shows
     * "3/" and marks the position shown. A later index 1 with that mark shows "1/" and clears it.
     * Every other case shows index + 1, so index 4 shows "5/".
     */
    public static final void updateQueueCount(QueueFragment queueFragment) {
        queueFragment.getMusicPlayer();
        int index = PlaybackController.currentIndex;
        if (queueFragment.isRefreshPending) {
            queueFragment.isPositionShown = true;
            queueFragment.isRefreshPending = false;
            // A null binding in any branch ends in a throw, so this must only run after
            // onCreateView.
            FragmentQueueBinding fragmentQueueBinding = queueFragment.viewBinding;
            if (fragmentQueueBinding == null) {
                q8.b_2.r0("binding");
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
        // Every other method reads this binding and throws if it is still null.
        this.viewBinding = FragmentQueueBinding.inflate(layoutInflater, viewGroup);
        RelativeLayout root = (RelativeLayout) this.viewBinding.root;
        q8.b_2.o(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroy() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Navigation is restored only when the fragment was opened from the main player. With
            // no arguments at all, neither step runs.
            if (arguments.getBoolean("FROM_MAIN_PLAYER")) {
                MainActivityX mainActivityX = this.mainActivity;
                if (mainActivityX != null) {
                    mainActivityX.showPlayer(true);
                }
            } else {
                // onViewCreated clears this same flag again.
                com.bumptech.glide.e_2.g = true;
            }
        }
        // Posted before super.onDestroy, so receivers hear of it while the fragment still exists.
        com.bumptech.glide.f_2.J(new PlayerEvent(EventType.ON_QUEUE_FRAG_DESTROY, Boolean.TRUE));
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        q8.b_2.p(view, "view");
        super.onViewCreated(view, bundle);
        com.bumptech.glide.e_2.g = false;
        Bundle arguments = getArguments();
        String str = null;
        if (arguments != null) {
            str = arguments.getString("coming_from");
        }
        // With no "coming_from" argument, str stays null and the event is logged as
        // "queue_activity_started_from_null".
        if (this.context != null) {
            FragmentQueueBinding fragmentQueueBinding = this.viewBinding;
            if (fragmentQueueBinding == null) {
                q8.b_2.r0("binding");
                throw null;
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) ((ToolbarBinding) fragmentQueueBinding.lottie).btnBack;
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
            // Only stamped when the fragment is hosted by the main activity.
            mainActivityX.startTime = System.currentTimeMillis();
        }

        // Shows the saved mode before the user taps the mode button.
        updatePlayModeIcon();

        FragmentQueueBinding fragmentQueueBinding3 = this.viewBinding;
        if (fragmentQueueBinding3 != null) {
            ((TextView) ((ToolbarBinding) fragmentQueueBinding3.lottie).subtitle).setText(getString(R.string.playing_queue));
            this.liveDataObserver = new CaseLambda(this, 15);
        } else {
            q8.b_2.r0("binding");
            throw null;
        }
    }

    /**
     * With no context the drawable stays null, so the icon is cleared rather than left as it was.
     */
    public final void setModeIcon(int drawableRes) {
        FragmentQueueBinding fragmentQueueBinding = this.viewBinding;
        Drawable drawable = null;
        if (fragmentQueueBinding != null) {
            ImageView modeIcon = (ImageView) fragmentQueueBinding.ivMusic;
            Context context = this.context;
            if (context != null) {
                Object lock = app.compat.ContextColors.lock;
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
        // 0 shows shuffle, 1 order, 2 repeat current, 3 repeat all. Ordinals outside 0 to 3 leave
        // the icon unchanged.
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
