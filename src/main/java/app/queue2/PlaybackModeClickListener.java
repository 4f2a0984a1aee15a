/*
 * Handles two buttons of the queue screen, chosen by modeType. With 0 it reads the stored repeat
 * mode and stores the mode that follows it. It then shows that mode's message on the fragment's
 * activity, passes a PLAYABLE_MODE PlayerEvent to com.bumptech.glide.f_2.J and redraws the mode
 * icon. With any other value it calls onBackPressed on the fragment's main activity.
 */
package app.queue2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.prefs2.AppSettings;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

import app.playback.RepeatMode;

public final class PlaybackModeClickListener implements View.OnClickListener {
  /**
   * 0 selects the repeat-mode action and every other value selects the back action; QueueFragment
   * uses 0 for clLottie and 1 for the toolbar back button.
   */
  public final int modeType;
  public final QueueFragment fragment;

  public PlaybackModeClickListener(QueueFragment fragment, int i) {
    this.modeType = i;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.modeType) {
      case 0:
        QueueFragment queueFragment = this.fragment;
        int modeIndex = QueueFragment.MODE_INDEX;
        q8.b_2.p(queueFragment, "this$0");
        queueFragment.getSharedPref();
        // The current mode's ordinal picks the next one: 0 stores SHUFFLE_OFF, 1 REPEAT_ALL, 2
        // SHUFFLE_ON and 3 REPEAT_ONE. An ordinal outside 0 to 3 stores nothing, yet the event and
        // the icon refresh below still run.
        int ordinal = AppSettings.getRepeatMode().ordinal();
        // Stays empty when the fragment has no context or getString gives null, so the message
        // call still gets a non-null string.
        String message = "";
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal != 2) {
              if (ordinal == 3) {
                AppSettings.setRepeatMode(RepeatMode.REPEAT_ONE);
                FragmentActivity activity = queueFragment.getActivity();
                // With no activity the new mode is still stored; only the message is skipped.
                if (activity != null) {
                  Context currentContext = queueFragment.context;
                  if (currentContext != null) {
                    String string = currentContext.getString(R.string.mode_repeal_one);
                    if (string != null) {
                      message = string;
                    }
                  }
                  w8.c_2.t0(activity, message);
                }
              }
            } else {
              AppSettings.setRepeatMode(RepeatMode.SHUFFLE_ON);
              FragmentActivity activity = queueFragment.getActivity();
              if (activity != null) {
                Context currentContext = queueFragment.context;
                if (currentContext != null) {
                  String string = currentContext.getString(R.string.model_shuffle_all);
                  if (string != null) {
                    message = string;
                  }
                }
                w8.c_2.t0(activity, message);
              }
            }
          } else {
            AppSettings.setRepeatMode(RepeatMode.REPEAT_ALL);
            FragmentActivity activity = queueFragment.getActivity();
            if (activity != null) {
              Context currentContext = queueFragment.context;
              if (currentContext != null) {
                String string = currentContext.getString(R.string.model_loop_all);
                if (string != null) {
                  message = string;
                }
              }
              w8.c_2.t0(activity, message);
            }
          }
        } else {
          AppSettings.setRepeatMode(RepeatMode.SHUFFLE_OFF);
          FragmentActivity activity = queueFragment.getActivity();
          if (activity != null) {
            Context currentContext = queueFragment.context;
            if (currentContext != null) {
              String string = currentContext.getString(R.string.order_mode_x);
              if (string != null) {
                message = string;
              }
            }
            w8.c_2.t0(activity, message);
          }
        }
        // Reads the mode back from AppSettings, so the event carries whatever was just stored, or
        // the unchanged mode.
        com.bumptech.glide.f_2.J(
            new PlayerEvent(EventType.PLAYABLE_MODE, AppSettings.getRepeatMode()));
        queueFragment.updatePlayModeIcon();
        break;
      default:
        QueueFragment queueFragment2 = this.fragment;
        int backModeIndex = QueueFragment.MODE_INDEX;
        q8.b_2.p(queueFragment2, "this$0");
        // With no main activity the back tap does nothing.
        MainActivityX mainActivityX = queueFragment2.mainActivity;
        if (mainActivityX != null) {
          mainActivityX.onBackPressed();
        }
        break;
    }
  }
}
