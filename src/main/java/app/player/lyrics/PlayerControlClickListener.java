/*
 * Handles clicks on the main player screen's controls. The action code passed at construction
 * chooses the behaviour, and the FragmentMainPlayerX supplies every piece of state that is read or
 * changed. Codes 0 to 6 toggle lyrics for the current song, advance the repeat mode, request play
 * or pause, next or previous, close the screen through the activity's back handling, or hand a
 * MainPlayerAction to the player state; any other code opens the volume dialog. Codes 0, 2, 3 and
 * 4 check the fragment's MainPlayerAdapter and show a toast instead of acting when its songList is
 * empty. Most branches also log an analytics event when the fragment's context is set.
 */
package app.player.lyrics;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jgabrielfreitas.core.BlurImageView;

import app.analytics.Analytics;
import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.playlist.UiHelpersKt;
import app.prefs2.AppSettings;
import app.textappearance.MessageUtils;
import app.ui.binding.FragmentMainPlayerBinding;
import kotlinx.coroutines.Dispatchers;
import app.playback.RepeatMode;
import runtime.RuntimeChecks;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX;

public final class PlayerControlClickListener implements View.OnClickListener {

    /**
     * Action code fixed at construction; values outside 0 to 6, including negative ones, fall
     * through to the volume branch.
     */
    public final int action;

    public PlayerControlClickListener(FragmentMainPlayerX fragmentMainPlayerX, int action) {
        this.action = action;
        this.fragment = fragmentMainPlayerX;
    }

    /**
     * Fragment whose fields and methods every branch uses; each branch first requires it to be
     * non-null through requireParameter.
     */
    public final FragmentMainPlayerX fragment;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        FragmentMainPlayerX mainFragment = this.fragment;
        // The action value selects which player control was clicked.
        switch (action) {
            case 0:
                int indexForLyrics = FragmentMainPlayerX.INITIAL_INDEX;
                RuntimeChecks.requireParameter(mainFragment, "this$0");
                if (mainFragment.context != null) {
                    Context context = mainFragment.context;
                    Analytics.logEvent(context, "player_activity_lyrics_clicked");
                }
                // The lyrics check counter is reset on every lyrics click, before songClickEnabled
                // is consulted, so it is cleared even when the click does nothing else.
                mainFragment.lyricsCheckCount = 0;
                // When songClickEnabled is false, or the fragment has no adapter yet, the click
                // only logs analytics and resets the counter.
                if (UiHelpersKt.songClickEnabled) {
                    MainPlayerAdapter adapter = mainFragment.adapter;
                    if (adapter != null) {
                        if (!adapter.songList.isEmpty()) {
                            final AudioModel songDetail = mainFragment.getCurrentSong();
                            // The current song's lyricsEnabled flag is flipped before the
                            // coroutine is launched on Dispatchers.getIO(), so MainPlayerAdapter's
                            // next bind of that song chooses the lyrics branch or the plain branch
                            // by the new value. The coroutine receives the fragment, the clicked
                            // view and the song twice.
                            songDetail.setLyricsEnabled(!songDetail.isLyricsEnabled());
                            RuntimeChecks.launch(com.bumptech.glide.f_2.u(mainFragment), Dispatchers.getIO(), 0, new LyricsDisplayCoroutine(mainFragment, songDetail, view, songDetail, null), 2);
                        } else {
                            Context context2 = mainFragment.context;
                            if (context2 != null) {
                                String string = mainFragment.getString(R.string.no_more_songs_in_playlist);
                                RuntimeChecks.requireValue(string, "getString(...)");
                                // With an empty playlist, a no_more_songs_in_playlist toast
                                // replaces the action, and nothing is shown if the fragment has no
                                // context.
                                Analytics.showToast(context2, 0, string);
                            }
                        }
                    }
                }
                return;
            case 1:
                int indexForMode = FragmentMainPlayerX.INITIAL_INDEX;
                RuntimeChecks.requireParameter(mainFragment, "this$0");
                mainFragment.getSharedPref();
                // The new mode is picked from the current mode's ordinal: 0 gives SHUFFLE_OFF, 1
                // REPEAT_ALL, 2 SHUFFLE_ON and 3 REPEAT_ONE, each with its own analytics event and
                // message. For example, a stored mode with ordinal 1 logs
                // song_playing_order_click, stores REPEAT_ALL and shows model_loop_all. Any other
                // ordinal changes nothing but still reaches the event and icon update below.
                int ordinal = AppSettings.getRepeatMode().ordinal();
                // The message falls back to an empty string when the fragment has no context or
                // getString yields null, so showMessage always gets non-null text.
                String str = "";
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                Context context3 = mainFragment.context;
                                if (context3 != null) {
                                    Analytics.logEvent(context3, "song_playing_loopAll_click");
                                }
                                AppSettings.setRepeatMode(RepeatMode.REPEAT_ONE);
                                FragmentActivity activity = mainFragment.getActivity();
                                if (activity != null) {
                                    if (mainFragment.context != null) {
                                        String string2 = mainFragment.context.getString(R.string.mode_repeal_one);
                                        if (string2 != null) {
                                            str = string2;
                                        }
                                    }
                                    MessageUtils.showMessage(activity, str);
                                }
                            }
                        } else {
                            Context context4 = mainFragment.context;
                            if (context4 != null) {
                                Analytics.logEvent(context4, "song_playing_repeatCurrent_click");
                            }
                            AppSettings.setRepeatMode(RepeatMode.SHUFFLE_ON);
                            FragmentActivity activity2 = mainFragment.getActivity();
                            if (activity2 != null) {
                                if (mainFragment.context != null) {
                                    String string3 = mainFragment.context.getString(R.string.model_shuffle_all);
                                    if (string3 != null) {
                                        str = string3;
                                    }
                                }
                                MessageUtils.showMessage(activity2, str);
                            }
                        }
                    } else {
                        Context context5 = mainFragment.context;
                        if (context5 != null) {
                            Analytics.logEvent(context5, "song_playing_order_click");
                        }
                        AppSettings.setRepeatMode(RepeatMode.REPEAT_ALL);
                        FragmentActivity activity3 = mainFragment.getActivity();
                        if (activity3 != null) {
                            if (mainFragment.context != null) {
                                String string4 = mainFragment.context.getString(R.string.model_loop_all);
                                if (string4 != null) {
                                    str = string4;
                                }
                            }
                            MessageUtils.showMessage(activity3, str);
                        }
                    }
                } else {
                    Context context6 = mainFragment.context;
                    if (context6 != null) {
                        Analytics.logEvent(context6, "song_playing_shuffle_click");
                    }
                    AppSettings.setRepeatMode(RepeatMode.SHUFFLE_OFF);
                    FragmentActivity activity4 = mainFragment.getActivity();
                    if (activity4 != null) {
                        if (mainFragment.context != null) {
                            String string5 = mainFragment.context.getString(R.string.order_mode_x);
                            if (string5 != null) {
                                str = string5;
                            }
                        }
                        MessageUtils.showMessage(activity4, str);
                    }
                }
                // The event is built from AppSettings.getRepeatMode() read again after the change,
                // so it carries the new mode; updateRepeatIcon is called afterwards.
                com.bumptech.glide.f_2.J(new PlayerEvent(EventType.PLAYABLE_MODE, AppSettings.getRepeatMode()));
                mainFragment.updateRepeatIcon();
                return;
            case 2:
                int indexForPlayPause = FragmentMainPlayerX.INITIAL_INDEX;
                RuntimeChecks.requireParameter(mainFragment, "this$0");
                // comingFromNewSong only decides whether the analytics event is logged; the
                // request itself does not depend on it.
                if (mainFragment.comingFromNewSong) {
                    Context context7 = mainFragment.context;
                    if (context7 != null) {
                        Analytics.logEvent(context7, "song_playing_pause_click");
                    }
                }
                MainPlayerAdapter adapter2 = mainFragment.adapter;
                if (adapter2 != null) {
                    // Play or pause goes out as a PLAY_PAUSE PlayerEvent with no payload, and only
                    // when songList has entries; with no adapter, nothing happens.
                    if (!adapter2.songList.isEmpty()) {
                        com.bumptech.glide.f_2.J(new PlayerEvent(EventType.PLAY_PAUSE, null));
                    } else {
                        Context context8 = mainFragment.context;
                        if (context8 != null) {
                            String string6 = mainFragment.getString(R.string.no_more_songs_in_playlist);
                            RuntimeChecks.requireValue(string6, "getString(...)");
                            Analytics.showToast(context8, 0, string6);
                        }
                    }
                }
                return;
            case 3:
                int indexForNext = FragmentMainPlayerX.INITIAL_INDEX;
                RuntimeChecks.requireParameter(mainFragment, "this$0");
                if (mainFragment.comingFromNewSong) {
                    Context context9 = mainFragment.context;
                    if (context9 != null) {
                        Analytics.logEvent(context9, "song_playing_paused_forward_click");
                    }
                }
                MainPlayerAdapter adapter3 = mainFragment.adapter;
                if (adapter3 != null) {
                    if (!adapter3.songList.isEmpty()) {
                        com.bumptech.glide.f_2.J(new PlayerEvent(EventType.NEXT, null));
                        // After a NEXT request, savedPosition is set to 1; the previous-track
                        // branch does the same after PREVIOUS.
                        mainFragment.savedPosition = 1;
                    } else {
                        Context context10 = mainFragment.context;
                        if (context10 != null) {
                            String string7 = mainFragment.getString(R.string.no_more_songs_in_playlist);
                            RuntimeChecks.requireValue(string7, "getString(...)");
                            Analytics.showToast(context10, 0, string7);
                        }
                    }
                }
                return;
            case 4:
                int indexForPrevious = FragmentMainPlayerX.INITIAL_INDEX;
                RuntimeChecks.requireParameter(mainFragment, "this$0");
                if (mainFragment.comingFromNewSong) {
                    Context context11 = mainFragment.context;
                    if (context11 != null) {
                        Analytics.logEvent(context11, "song_playing_backward_click");
                    }
                }
                MainPlayerAdapter adapter4 = mainFragment.adapter;
                if (adapter4 != null) {
                    if (!adapter4.songList.isEmpty()) {
                        com.bumptech.glide.f_2.J(new PlayerEvent(EventType.PREVIOUS, null));
                        mainFragment.savedPosition = 1;
                    } else {
                        Context context12 = mainFragment.context;
                        if (context12 != null) {
                            String string8 = mainFragment.getString(R.string.no_more_songs_in_playlist);
                            RuntimeChecks.requireValue(string8, "getString(...)");
                            Analytics.showToast(context12, 0, string8);
                        }
                    }
                }
                return;
            case 5:
                int indexForDismiss = FragmentMainPlayerX.INITIAL_INDEX;
                RuntimeChecks.requireParameter(mainFragment, "this$0");
                if (mainFragment.comingFromNewSong) {
                    Context context13 = mainFragment.context;
                    if (context13 != null) {
                        Analytics.logEvent(context13, "song_playing_dismissed");
                    }
                }
                MainActivityX mainActivityX = mainFragment.mainActivity;
                if (mainActivityX != null) {
                    // Closing the player is left to the activity's back handling; with no
                    // mainActivity, the click only logs analytics.
                    mainActivityX.onBackPressed();
                }
                return;
            case 6:
                int indexForState = FragmentMainPlayerX.INITIAL_INDEX;
                RuntimeChecks.requireParameter(mainFragment, "this$0");
                // The player state receives a MainPlayerAction built with this fragment and code
                // 2; what then runs depends on perform.
                mainFragment.getPlayerState().perform(new MainPlayerAction(mainFragment, 2));
                return;
            default:
                int indexForVolume = FragmentMainPlayerX.INITIAL_INDEX;
                RuntimeChecks.requireParameter(mainFragment, "this$0");
                if (mainFragment.context != null) {
                    Context context14 = mainFragment.context;
                    Analytics.logEvent(context14, "song_playing_volume_click");
                }
                // The volume branch marks the clicked view selected, shows the dim overlay and
                // fills the dialog from stream 3, which is AudioManager.STREAM_MUSIC. A null
                // binding, seek bar, percentage label or speaker icon throws through
                // throwUninitialized, so the dialog is shown only when all of them are present.
                view.setSelected(true);
                FragmentMainPlayerBinding fragmentMainPlayerBinding = mainFragment.binding;
                if (fragmentMainPlayerBinding != null) {
                    fragmentMainPlayerBinding.dimOverlay.setVisibility(0);
                    mainFragment.getVolumeDialog();
                    BlurImageView blurImageView = (BlurImageView)mainFragment.getVolumeDialog().findViewById(R.id.iv_theme_adjust_volume_dialogue);
                    if (blurImageView != null && mainFragment.context != null) {
                        boolean clickEnabled = UiHelpersKt.songClickEnabled;
                    }
                    ProgressBar progressBar = mainFragment.seekBar;
                    if (progressBar != null) {
                        AudioManager audioManager = mainFragment.audioManager;
                        // audioManager must be initialized before the first volume click, or
                        // checkNotNull fails.
                        RuntimeChecks.checkNotNull(audioManager);
                        int streamMaxVolume = audioManager.getStreamMaxVolume(3);
                        AudioManager audioManager2 = mainFragment.audioManager;
                        RuntimeChecks.checkNotNull(audioManager2);
                        int streamVolume = audioManager2.getStreamVolume(3);
                        TextView textView = mainFragment.volumePercentage;
                        if (textView != null) {
                            // The percentage uses integer division after multiplying by 100, so a
                            // volume of 7 out of a maximum of 15 gives 700 / 15 = 46, and the
                            // label reads "46 %".
                            textView.setText(((streamVolume * 100) / streamMaxVolume) + " %");
                            ProgressBar progressBar2 = mainFragment.seekBar;
                            if (progressBar2 != null) {
                                // The seek bar's range is set to the stream's own maximum and its
                                // progress to the current level, so it moves in the stream's
                                // volume steps rather than in percent.
                                progressBar2.setMax(streamMaxVolume);
                                ProgressBar progressBar3 = mainFragment.seekBar;
                                if (progressBar3 != null) {
                                    progressBar3.setProgress(streamVolume);
                                    ImageView imageView = mainFragment.speaker;
                                    if (imageView != null) {
                                        ProgressBar progressBar4 = mainFragment.seekBar;
                                        if (progressBar4 != null) {
                                            // The speaker icon is selected whenever the seek bar's
                                            // progress is non-zero, that is, whenever the music
                                            // stream is above level 0.
                                            imageView.setSelected(progressBar4.getProgress() != 0);
                                            mainFragment.getVolumeDialog().show();
                                            return;
                                        }
                                        RuntimeChecks.throwUninitialized("seekBar");
                                        throw null;
                                    }
                                    RuntimeChecks.throwUninitialized("speaker");
                                    throw null;
                                }
                                RuntimeChecks.throwUninitialized("seekBar");
                                throw null;
                            }
                            RuntimeChecks.throwUninitialized("seekBar");
                            throw null;
                        }
                        RuntimeChecks.throwUninitialized("tvVolumePercentage");
                        throw null;
                    }
                    RuntimeChecks.throwUninitialized("seekBar");
                    throw null;
                }
                RuntimeChecks.throwUninitialized("binding");
                throw null;
        }
    }
}
