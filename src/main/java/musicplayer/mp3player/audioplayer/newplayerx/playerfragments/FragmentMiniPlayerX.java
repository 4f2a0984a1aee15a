/*
 * Drives the mini player bar: it inflates and binds its views, then reacts to player events and
 * taps. onCreateView must run first, because every later step reads the binding it stores.
 * onViewCreated subscribes one MiniPlayerObserver per player event type, wires the click
 * listeners, syncs the play/pause state and fills the bar from the current song through
 * updateMiniPlayer. updateMiniPlayer is static and takes the fragment explicitly, so observers and
 * Glide listeners can push a new song into the bar: title, artist, progress maximum and artwork.
 * clearPlayer puts the placeholder artwork back once nothing remains to play.
 */
package musicplayer.mp3player.audioplayer.newplayerx.playerfragments;

import app.playlist.EventType;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.BlurDialogBinding;
import app.ui.binding.ItemSongsSearchBinding;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.e_2;
import com.bumptech.glide.f_2;
import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

import kotlinx.coroutines.Job;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;
import musicplayer.mp3player.audioplayer.newplayerx.utils.CustomShadowImageView;
import musicplayer.mp3player.audioplayer.utils.PlayerUtils;

import app.playback2.PlayerEventHandler;

import app.player.lyrics.MiniPlayerGlideListener;
import app.player.lyrics.MiniPlayerClickListener;
import app.player.lyrics.MiniPlayerObserver;

import q8.b_2;

import albums.ClickActions;

import w8.c_2;

import app.util.AndroidUtils;

public final class FragmentMiniPlayerX extends BaseFragmentX {
    public static final int $stable = 0;
    public static final int defaultIndex = 0;
    public Job viewModel = c_2.a();
    /**
     * Assigned only in onCreateView; the methods below re-read it before each use and stop if it
     * is still null.
     */
    public BlurDialogBinding binding;

    /** Shows the empty artwork once nothing is left to play. */
    public final void clearPlayer() {
        ((ShapeableImageView) this.binding.progressView).setImageResource(R.drawable.ic_no_song_thumbnail);
    }

    /**
     * A null song leaves the bar unchanged. Otherwise every field is written through the
     * fragment's current binding, which is looked up again before each write.
     */
    public static final void updateMiniPlayer(FragmentMiniPlayerX fragment, AudioModel audioModel) {
        if (audioModel != null) {
            BlurDialogBinding blurDialogBinding = fragment.binding;
            if (blurDialogBinding == null) {
                b_2.r0("binding");
                throw null;
            }
            blurDialogBinding.titleText.setText(audioModel.getTitle());
            BlurDialogBinding blurDialogBinding2 = fragment.binding;
            if (blurDialogBinding2 == null) {
                b_2.r0("binding");
                throw null;
            }
            // Selecting the title TextView lets a marquee-ellipsized title scroll when it is too
            // long to fit.
            blurDialogBinding2.titleText.setSelected(true);
            BlurDialogBinding blurDialogBinding3 = fragment.binding;
            if (blurDialogBinding3 == null) {
                b_2.r0("binding");
                throw null;
            }
            blurDialogBinding3.subtitleText.setText(audioModel.getArtistX());
            BlurDialogBinding blurDialogBinding4 = fragment.binding;
            // The duration is copied into a local so a missing value can fall back to 0 for the
            // progress maximum.
            Long duration = null;
            if (blurDialogBinding4 == null) {
                b_2.r0("binding");
                throw null;
            }
            ProgressBar progressBar = (ProgressBar) blurDialogBinding4.progressBar;
            Long durationWithLong = audioModel.getDurationWithLong();
            if (durationWithLong != null) {
                duration = Long.valueOf(durationWithLong.longValue());
            }
            // The long duration is cast straight to int: 215000 gives a maximum of 215000 and null
            // gives 0. Progress values set later are measured against this maximum.
            progressBar.setMax(duration != null ? (int) duration.longValue() : 0);
            Context context = fragment.context;
            // Artwork is loaded only while the fragment has a context; without one the text is
            // still updated but the old image stays.
            if (context != null) {
                // The bitmap request carries MiniPlayerGlideListener variant 1, which receives the
                // fragment and context so it can act when the load finishes.
                RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(context).asBitmap().load(audioModel.getThumbnail()).addListener(new MiniPlayerGlideListener(1, fragment, context));
                BlurDialogBinding blurDialogBinding5 = fragment.binding;
                if (blurDialogBinding5 != null) {
                    requestBuilder.into((ShapeableImageView) blurDialogBinding5.progressView);
                } else {
                    b_2.r0("binding");
                    throw null;
                }
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        b_2.p(inflater, "inflater");
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it to the container.
        View inflate = inflater.inflate(R.layout.fragment_mini_player, viewGroup, false);
        // missingId always holds the ID about to be looked up. When a lookup fails, the nested
        // checks fall through and the exception at the end names that ID.
        int missingId = R.id.bg_black;
        ConstraintLayout constraintLayout = (ConstraintLayout) e_2.s(R.id.bg_black, inflate);
        if (constraintLayout != null) {
            missingId = R.id.bg_colored;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) e_2.s(R.id.bg_colored, inflate);
            if (constraintLayout2 != null) {
                missingId = R.id.blurView;
                BlurView blurView = (BlurView) e_2.s(R.id.blurView, inflate);
                if (blurView != null) {
                    missingId = R.id.bottom_nav_bar;
                    View bottomNavView = e_2.s(R.id.bottom_nav_bar, inflate);
                    if (bottomNavView != null) {
                        // The bottom bar is an included layout, so it gets its own
                        // ItemSongsSearchBinding, nested inside the main binding.
                        ItemSongsSearchBinding bind = ItemSongsSearchBinding.bind(bottomNavView);
                        missingId = R.id.btn_Play_next;
                        LinearLayout linearLayout = (LinearLayout) e_2.s(R.id.btn_Play_next, inflate);
                        if (linearLayout != null) {
                            missingId = R.id.btn_play_pause;
                            LinearLayout linearLayout2 = (LinearLayout) e_2.s(R.id.btn_play_pause, inflate);
                            if (linearLayout2 != null) {
                                missingId = R.id.cl_bottom_nav_bar;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) e_2.s(R.id.cl_bottom_nav_bar, inflate);
                                if (constraintLayout3 != null) {
                                    missingId = R.id.cl_parent;
                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) e_2.s(R.id.cl_parent, inflate);
                                    if (constraintLayout4 != null) {
                                        missingId = R.id.cl_thumbnail;
                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) e_2.s(R.id.cl_thumbnail, inflate);
                                        if (constraintLayout5 != null) {
                                            missingId = R.id.iv_music;
                                            ImageView imageView = (ImageView) e_2.s(R.id.iv_music, inflate);
                                            if (imageView != null) {
                                                missingId = R.id.ivThumbnail;
                                                ShapeableImageView shapeableImageView = (ShapeableImageView) e_2.s(R.id.ivThumbnail, inflate);
                                                if (shapeableImageView != null) {
                                                    missingId = R.id.mini_player;
                                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) e_2.s(R.id.mini_player, inflate);
                                                    if (constraintLayout6 != null) {
                                                        missingId = R.id.playerBarProress;
                                                        ProgressBar progressBar = (ProgressBar) e_2.s(R.id.playerBarProress, inflate);
                                                        if (progressBar != null) {
                                                            missingId = R.id.tvTitle;
                                                            TextView textView = (TextView) e_2.s(R.id.tvTitle, inflate);
                                                            if (textView != null) {
                                                                missingId = R.id.tvTotalSongs;
                                                                TextView textView2 = (TextView) e_2.s(R.id.tvTotalSongs, inflate);
                                                                if (textView2 != null) {
                                                                    // The inflated root is a ConstraintLayout and is
                                                                    // passed twice: once as the binding root and once as
                                                                    // the first bound view.
                                                                    ConstraintLayout constraintLayout7 = (ConstraintLayout) inflate;
                                                                    this.binding = new BlurDialogBinding(constraintLayout7, constraintLayout7, constraintLayout, constraintLayout2, blurView, bind, linearLayout, linearLayout2, constraintLayout3, constraintLayout4, constraintLayout5, imageView, shapeableImageView, constraintLayout6, progressBar, textView, textView2);
                                                                    ConstraintLayout rootLayout = this.binding.getRoot();
                                                                    b_2.o(rootLayout, "getRoot(...)");
                                                                    return rootLayout;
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
        // Reached only when one of the lookups above returned null; the message gives the resource
        // name of the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        b_2.p(view, "view");
        super.onViewCreated(view, bundle);
        // Every subscription is added to the base fragment's subscription list, so all of them
        // share the fragment's lifecycle handling. Dominant-colour events go to a shared handler
        // instead of a fragment observer.
        getSubscriptions().add(f_2.G(EventType.DOMINANT_COLOR, PlayerEventHandler.speedHandler));
        // Each event type gets its own MiniPlayerObserver holding this fragment; the integer from
        // 0 to 6 tells the instances apart.
        getSubscriptions().add(f_2.G(EventType.PLAY, new MiniPlayerObserver(this, 0)));
        getSubscriptions().add(f_2.G(EventType.SHOW_MINI_PLAYER, new MiniPlayerObserver(this, 1)));
        getSubscriptions().add(f_2.G(EventType.HIDE_BOTTOM_NAV, new MiniPlayerObserver(this, 2)));
        getSubscriptions().add(f_2.G(EventType.PROGRESS, new MiniPlayerObserver(this, 3)));
        getSubscriptions().add(f_2.G(EventType.SONG_UPDATE, new MiniPlayerObserver(this, 4)));
        getSubscriptions().add(f_2.G(EventType.UI_PLAY_PAUSE, new MiniPlayerObserver(this, 5)));
        getSubscriptions().add(f_2.G(EventType.DISABLE_MINI_FRAGMENT, new MiniPlayerObserver(this, 6)));
        BlurDialogBinding blurDialogBinding = this.binding;
        if (blurDialogBinding == null) {
            b_2.r0("binding");
            throw null;
        }
        ((ConstraintLayout) blurDialogBinding.itemView1).setOnClickListener(new ClickActions(20));
        ItemSongsSearchBinding itemSongsSearchBinding = (ItemSongsSearchBinding) blurDialogBinding.footerText;
        // The five MiniPlayerClickListener instances all hold this fragment and differ only by the
        // integer from 0 to 4 that goes with each view.
        itemSongsSearchBinding.content.setOnClickListener(new MiniPlayerClickListener(this, 0));
        ((ConstraintLayout) itemSongsSearchBinding.guideline).setOnClickListener(new MiniPlayerClickListener(this, 1));
        ((LinearLayout) blurDialogBinding.containerLayout).setOnClickListener(new MiniPlayerClickListener(this, 2));
        ((LinearLayout) blurDialogBinding.listLayout).setOnClickListener(new MiniPlayerClickListener(this, 3));
        blurDialogBinding.rootLayout.setOnClickListener(new MiniPlayerClickListener(this, 4));
        BlurDialogBinding blurDialogBinding2 = this.binding;
        if (blurDialogBinding2 == null) {
            b_2.r0("binding");
            throw null;
        }
        ((ConstraintLayout) ((ItemSongsSearchBinding) blurDialogBinding2.footerText).wrapper).setSelected(true);
        BlurDialogBinding blurDialogBinding3 = this.binding;
        if (blurDialogBinding3 == null) {
            b_2.r0("binding");
            throw null;
        }
        CustomShadowImageView icMusicBg = (CustomShadowImageView) ((ItemSongsSearchBinding) blurDialogBinding3.footerText).imageView;
        b_2.o(icMusicBg, "icMusicBg");
        // The music background icon is made visible every time the view is created.
        AndroidUtils.show(icMusicBg);
        BlurDialogBinding blurDialogBinding4 = this.binding;
        if (blurDialogBinding4 == null) {
            b_2.r0("binding");
            throw null;
        }
        ((LinearLayout) blurDialogBinding4.listLayout).setSelected(getMusicPlayer().isPlaying());
        // Made while a song is loaded (the screen opened from the playback notification), the bar shows it at once.
        updateMiniPlayer(this, PlayerUtils.getCurrentSong(getMusicRoomDataBase()));
        // The blur is set up only when the fragment is attached to a MainActivityX, with a radius
        // of 24 on the bound BlurView.
        MainActivityX mainActivityX = this.mainActivity;
        if (mainActivityX != null) {
            BlurDialogBinding blurDialogBinding5 = this.binding;
            if (blurDialogBinding5 != null) {
                BlurView blurView = (BlurView) blurDialogBinding5.actionText;
                b_2.o(blurView, "blurView");
                AndroidUtils.setupBlur(mainActivityX, blurView, 24.0f);
            } else {
                b_2.r0("binding");
                throw null;
            }
        }
    }
}
