/*
 * Shows drive mode's large controls over the playing song. onCreateView inflates
 * fragment_drive_mode and fills DriveModeBinding by hand from view ids. It wires the buttons and
 * keeps one Job for each of three player events, each of which redraws through showSong. A tap on
 * the favourite area goes through PlayerUtils.runWithDatabase to flip the playing song's mark,
 * with a CallbackDispatcher in mode 20 as the callback. onDestroyView cancels every kept Job and
 * backgroundJob.
 */
package musicplayer.mp3player.audioplayer.ui.drivemode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.callbacks2.CallbackDispatcher;
import app.foryou.ImageLoadListener;
import app.playback2.PlaybackController;
import app.playlist.EventType;
import app.playlist.PlayerEvent;
import app.songs.ActionClickListener;
import bindings.DriveModeBinding;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.utils.CustomShadowImageView;
import musicplayer.mp3player.audioplayer.utils.PlayerUtils;

/** Drive mode: a full-screen fragment over the More screen with large previous, play/pause, next and favourite controls for the playing song. */
public final class DriveMode extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public DriveModeBinding binding;
    /**
     * Cancelled in onDestroyView together with the event jobs.
     */
    public Job backgroundJob = JobKt.Job(null);
    /**
     * Filled in each onCreateView and cleared in onDestroyView, so recreating the view does not
     * pile up callbacks.
     */
    private final ArrayList<Job> subscriptions = new ArrayList<>();

    /** Called after the favourite mark of the playing song was turned over. */
    public static void updateFavourite(DriveMode driveMode, boolean favourite) {
        // No toast when the fragment is missing or has no context, for example after it is
        // detached.
        if (driveMode != null && driveMode.getContext() != null) {
            Toast.makeText(driveMode.getContext(), favourite ? "Added to favourite" : "Removed from favourite", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_drive_mode, container, false);
        // The constructor takes the root, the favourite area and its glow; the other views are set
        // on the binding just after.
        binding = new DriveModeBinding((ConstraintLayout) root, root.findViewById(R.id.btnFavourite), root.findViewById(R.id.ic_fav_glow));
        binding.albumPlaceholder = root.findViewById(R.id.iv_background);
        binding.tvTitle = root.findViewById(R.id.tvTitle);
        binding.tvArtist = root.findViewById(R.id.tv_artist);
        binding.btnBack = root.findViewById(R.id.btnBack);
        binding.btnPrevious = root.findViewById(R.id.btn_play_prev);
        binding.btnPlayPause = root.findViewById(R.id.btn_play_pause);
        binding.btnNext = root.findViewById(R.id.btn_play_next);

        // Popping the back stack removes this fragment and returns to the screen beneath.
        binding.btnBack.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
        // Previous and next share ActionClickListener, chosen by modes 7 and 6.
        binding.btnPrevious.setOnClickListener(new ActionClickListener(7));
        binding.btnNext.setOnClickListener(new ActionClickListener(6));
        // The PLAY_PAUSE event carries no payload.
        binding.btnPlayPause.setOnClickListener(v -> com.bumptech.glide.f_2.J(new PlayerEvent(EventType.PLAY_PAUSE, null)));
        ((View) binding.favouriteLayout).setOnClickListener(v -> PlayerUtils.runWithDatabase(requireContext(), PlayerUtils.getDatabase(requireContext()), new CallbackDispatcher(20, binding, this)));

        // Each returned Job is kept so onDestroyView can cancel it.
        subscriptions.add(com.bumptech.glide.f_2.G(EventType.SONG_UPDATE, event -> showSong()));
        subscriptions.add(com.bumptech.glide.f_2.G(EventType.UI_PLAY_PAUSE, event -> showSong()));
        subscriptions.add(com.bumptech.glide.f_2.G(EventType.IS_FAVOURITE, event -> showSong()));
        // Fills the screen at once, without waiting for a first event.
        showSong();
        return root;
    }

    /** Shows the playing song, its cover as the background, its favourite mark and the play state. */
    private Unit showSong() {
        // getCurrentSong does not read its argument, so calling it before the null check on
        // context is harmless.
        Context context = getContext();
        AudioModel song = PlayerUtils.getCurrentSong(context);
        if (context == null || binding == null || song == null) {
            return Unit.INSTANCE;
        }
        binding.tvTitle.setText(song.getTitle());
        binding.tvArtist.setText(song.getArtist());
        // Selected while playing, not selected while paused.
        binding.btnPlayPause.setSelected(PlaybackController.isPlaying());
        // Reads the isFavourite column of table_song for this id; a missing row counts as not
        // favourite.
        boolean favourite = PlayerUtils.isFavourite(song.getId(), PlayerUtils.getDatabase(context));
        ((View) binding.favouriteLayout).setSelected(favourite);
        ((CustomShadowImageView) binding.icFavGlow).setVisibility(favourite ? View.VISIBLE : View.INVISIBLE);
        // submit() gives no target view, so what happens to the loaded bitmap is left to
        // ImageLoadListener in mode 3.
        com.bumptech.glide.Glide.with(this).asBitmap().load(song.getThumbnail()).listener(new ImageLoadListener(this, 3)).submit();
        return Unit.INSTANCE;
    }

    @Override
    public void onDestroyView() {
        // Stops the event callbacks once the view is gone.
        for (Job job : subscriptions) {
            job.cancel(null);
        }
        subscriptions.clear();
        backgroundJob.cancel(null);
        super.onDestroyView();
    }
}
