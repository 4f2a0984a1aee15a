/*
 * Holds the views of several layouts behind one set of fields, with variant marking which
 * constructor ran. bind builds variant 3 from a layout whose ten children are all required, and
 * inflate builds variant 4 from item_songs_search_main. The variant 0, 1 and 2 constructors take
 * views passed in directly. The variant 2, 3 and 4 constructors also copy some arguments into the
 * mutable alias fields, leaving the unset ones null. getRoot and getRootLayout return rootView in
 * every variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.utils.CustomShadowImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one of several layouts. Fields typed Object, View or ViewGroup hold a
 * different view or nested-binding type in each variant, so callers must cast according to
 * variant. For example, icMoreBg is a CustomShadowImageView in variant 3, a NativeAdContainerBinding in
 * variant 0, a ViewPager in variant 1 and a TextView in variant 4.
 */
public final class ItemSongsSearchBinding implements ViewBinding {
  // Several layouts share this class; variant records which constructor filled the fields.
  public final int variant;
  /**
   * The field getRoot returns in every variant.
   */
  public final ConstraintLayout rootView;
  public final ImageView icMusicBg;
  /**
   * In bind, rootView and root are the same view; in variant 4, root is btnRoot, a child, not the
   * layout root.
   */
  public final ConstraintLayout root;
  public final ConstraintLayout btnMore;
  /**
   * A ConstraintLayout in variants 0, 1, 3 and 4, where inflate passes cl_thumbnail, and a
   * LinearLayout in variant 2.
   */
  public final ViewGroup btnMusic;
  /**
   * A ConstraintLayout in variants 0 and 3, a Guideline in variant 1, the btnOption LinearLayout
   * in variant 4 and a plain View in variant 2.
   */
  public final View btnVideo;
  /**
   * A CustomShadowImageView in variant 3, a TextView in variants 0, 1 and 4, and a NoDataBinding
   * in variant 2.
   */
  public final Object icVideoBg;
  /**
   * A ConstraintLayout in variants 0 and 3, a TextView in variant 1, a PlayingAnimBinding in
   * variant 4 and an EditText in variant 2.
   */
  public final Object icEqualizer;
  /**
   * A ConstraintLayout in variants 0 and 3, an ImageView in variant 1, a ShapeableImageView in
   * variant 4 and a LoaderBinding in variant 2.
   */
  public final Object icVolume;
  public final View ivSoundEffect;
  /**
   * A BlurView in variant 3, a ConstraintLayout in variant 0, an ImageView in variant 1, a
   * TextView in variant 4 and a RecyclerView in variant 2.
   */
  public final View blurView;
  public final Object icMoreBg;

  /**
   * The names the search screens read: set by the search-row constructor (variant 1, row views)
   * and the in-collection search constructor (variant 2, screen views); null otherwise.
   */
  public View container;
  /**
   * btnMore in variants 2, 3 and 4; never set in variants 0 and 1.
   */
  public ConstraintLayout content;
  public ImageView imageView;
  public Object footer;
  public Object header;
  public Object overlay;
  public Object thumbnail;
  public Object extra;
  /**
   * Holds btnVideo in variant 3 and the btnOption LinearLayout in variant 4; null in the other
   * variants.
   */
  public Object guideline;
  /** Variant 3 only: the music tab of the bottom navigation. */
  public Object wrapper;

  /**
   * Variant 3, used by bind, which passes the same view as rootView and root.
   */
  public ItemSongsSearchBinding(ConstraintLayout rootView, BlurView blurView,
      ConstraintLayout root, ConstraintLayout btnMore, ConstraintLayout btnMusic,
      ConstraintLayout btnVideo, ConstraintLayout icEqualizer, CustomShadowImageView icMoreBg,
      CustomShadowImageView icMusicBg, CustomShadowImageView icVideoBg,
      ConstraintLayout icVolume, ConstraintLayout ivSoundEffect) {
    this.variant = 3;
    // The names the mini player's bottom navigation reads: more, videos, music and the music icon.
    this.content = btnMore;
    this.guideline = btnVideo;
    this.wrapper = btnMusic;
    this.imageView = icMusicBg;
    this.rootView = rootView;
    this.blurView = blurView;
    this.root = root;
    this.btnMore = btnMore;
    this.btnMusic = btnMusic;
    this.btnVideo = btnVideo;
    this.icEqualizer = icEqualizer;
    this.icMoreBg = icMoreBg;
    this.icMusicBg = icMusicBg;
    this.icVideoBg = icVideoBg;
    this.icVolume = icVolume;
    this.ivSoundEffect = ivSoundEffect;
  }

  public static ItemSongsSearchBinding bind(View rootView) {
    int id;
    missingId: {
      // blurView is checked first, so it is the one reported when several views are missing.
      id = R.id.blurView;
      BlurView blurView = (BlurView) com.bumptech.glide.e_2.s(id, rootView);
      if (blurView == null) {
        break missingId;
      }

      // The root cast needs no lookup, so it cannot trigger a missing-id break; a root that is not
      // a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.btn_more;
      ConstraintLayout btnMore = (ConstraintLayout) com.bumptech.glide.e_2.s(id, rootView);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_music;
      ConstraintLayout btnMusic = (ConstraintLayout) com.bumptech.glide.e_2.s(id, rootView);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btn_video;
      ConstraintLayout btnVideo = (ConstraintLayout) com.bumptech.glide.e_2.s(id, rootView);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.ic_equalizer;
      ConstraintLayout icEqualizer = (ConstraintLayout) com.bumptech.glide.e_2.s(id, rootView);
      if (icEqualizer == null) {
        break missingId;
      }

      id = R.id.ic_more_bg;
      CustomShadowImageView icMoreBg =
          (CustomShadowImageView) com.bumptech.glide.e_2.s(id, rootView);
      if (icMoreBg == null) {
        break missingId;
      }

      id = R.id.ic_music_bg;
      CustomShadowImageView icMusicBg =
          (CustomShadowImageView) com.bumptech.glide.e_2.s(id, rootView);
      if (icMusicBg == null) {
        break missingId;
      }

      id = R.id.ic_video_bg;
      CustomShadowImageView icVideoBg =
          (CustomShadowImageView) com.bumptech.glide.e_2.s(id, rootView);
      if (icVideoBg == null) {
        break missingId;
      }

      id = R.id.ic_volume;
      ConstraintLayout icVolume = (ConstraintLayout) com.bumptech.glide.e_2.s(id, rootView);
      if (icVolume == null) {
        break missingId;
      }

      id = R.id.iv_sound_effect;
      ConstraintLayout ivSoundEffect = (ConstraintLayout) com.bumptech.glide.e_2.s(id, rootView);
      if (ivSoundEffect == null) {
        break missingId;
      }

      // root fills both the first and the third parameter of the variant 3 constructor.
      return new ItemSongsSearchBinding(root, blurView, root, btnMore, btnMusic,
          btnVideo, icEqualizer, icMoreBg, icMusicBg, icVideoBg, icVolume, ivSoundEffect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemSongsSearchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Inflated unattached, so the caller adds the returned root to its parent.
    View rootView = inflater.inflate(R.layout.item_songs_search_main, parent, false);
    int id;
    missingId: {
      id = R.id.btnOption;
      LinearLayout btnOption = (LinearLayout) com.bumptech.glide.e_2.s(id, rootView);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btnRoot;
      ConstraintLayout btnRoot = (ConstraintLayout) com.bumptech.glide.e_2.s(id, rootView);
      if (btnRoot == null) {
        break missingId;
      }

      id = R.id.cl_lottie;
      ConstraintLayout clLottie = (ConstraintLayout) com.bumptech.glide.e_2.s(id, rootView);
      if (clLottie == null) {
        break missingId;
      }

      id = R.id.cl_thumbnail;
      ConstraintLayout clThumbnail = (ConstraintLayout) com.bumptech.glide.e_2.s(id, rootView);
      if (clThumbnail == null) {
        break missingId;
      }

      id = R.id.include_lottie;
      View includeLottie = com.bumptech.glide.e_2.s(id, rootView);
      if (includeLottie == null) {
        break missingId;
      }
      // Only the include's binding is kept, and it ends up in icEqualizer and header.
      PlayingAnimBinding binding_includeLottie = PlayingAnimBinding.bind(includeLottie);

      id = R.id.iv_music;
      ImageView ivMusic = (ImageView) com.bumptech.glide.e_2.s(id, rootView);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ShapeableImageView ivThumbnail = (ShapeableImageView) com.bumptech.glide.e_2.s(id, rootView);
      if (ivThumbnail == null) {
        break missingId;
      }

      // songsHeader is required like the others and ends up in icVideoBg and extra.
      id = R.id.songsHeader;
      TextView songsHeader = (TextView) com.bumptech.glide.e_2.s(id, rootView);
      if (songsHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) com.bumptech.glide.e_2.s(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = (TextView) com.bumptech.glide.e_2.s(id, rootView);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTotalSongs;
      TextView tvTotalSongs = (TextView) com.bumptech.glide.e_2.s(id, rootView);
      if (tvTotalSongs == null) {
        break missingId;
      }

      // Positional mapping into the variant 4 constructor: btnOption to btnVideo, btnRoot to root,
      // cl_lottie to btnMore, cl_thumbnail to btnMusic, the lottie binding to icEqualizer,
      // iv_music to icMusicBg, ivThumbnail to icVolume, songsHeader to icVideoBg, tvTitle to
      // ivSoundEffect, tvTitle2 to blurView and tvTotalSongs to icMoreBg.
      return new ItemSongsSearchBinding((ConstraintLayout) rootView, btnOption, btnRoot, clLottie,
          clThumbnail, binding_includeLottie, ivMusic, ivThumbnail, songsHeader, tvTitle,
          tvTitle2, tvTotalSongs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    int variant = this.variant;
    ConstraintLayout rootView = this.rootView;
    // Every variant takes the default branch and gets rootView.
    switch (variant) {
      default:
        return rootView;
    }
  }

  public final ConstraintLayout getRootLayout() {
    // The same view as getRoot, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  /**
   * Variant 0. blurView is a ConstraintLayout here, and icMoreBg holds a nested NativeAdContainerBinding
   * rather than a view.
   */
  public ItemSongsSearchBinding(ConstraintLayout rootView, ConstraintLayout root,
      ConstraintLayout btnMore, ConstraintLayout btnMusic, ConstraintLayout btnVideo,
      ConstraintLayout icEqualizer, ConstraintLayout icVolume, ConstraintLayout ivSoundEffect,
      ConstraintLayout blurView, NativeAdContainerBinding icMoreBg, ImageView icMusicBg,
      TextView icVideoBg) {
    // Variant 0 sets none of the alias fields, so container, content, imageView and the rest stay
    // null.
    this.variant = 0;
    this.rootView = rootView;
    this.root = root;
    this.btnMore = btnMore;
    this.btnMusic = btnMusic;
    this.btnVideo = btnVideo;
    this.icEqualizer = icEqualizer;
    this.icVolume = icVolume;
    this.ivSoundEffect = ivSoundEffect;
    this.blurView = blurView;
    this.icMoreBg = icMoreBg;
    this.icMusicBg = icMusicBg;
    this.icVideoBg = icVideoBg;
  }

  public ItemSongsSearchBinding(ConstraintLayout rootView, ImageView icMusicBg,
      ConstraintLayout root, ConstraintLayout btnMore, ConstraintLayout btnMusic,
      Guideline btnVideo, TextView icVideoBg, TextView icEqualizer, ImageView icVolume,
      ImageView ivSoundEffect, ImageView blurView, ViewPager icMoreBg) {
    // Variant 1 also sets no alias fields, so its views are reached only through the shared names,
    // such as the ViewPager in icMoreBg.
    this.variant = 1;
    this.rootView = rootView;
    this.icMusicBg = icMusicBg;
    this.root = root;
    this.btnMore = btnMore;
    this.btnMusic = btnMusic;
    this.btnVideo = btnVideo;
    this.icVideoBg = icVideoBg;
    this.icEqualizer = icEqualizer;
    this.icVolume = icVolume;
    this.ivSoundEffect = ivSoundEffect;
    this.blurView = blurView;
    this.icMoreBg = icMoreBg;
  }

  public ItemSongsSearchBinding(ConstraintLayout rootView, LinearLayout btnVideo,
      ConstraintLayout root, ConstraintLayout btnMore, ConstraintLayout btnMusic,
      PlayingAnimBinding icEqualizer, ImageView icMusicBg, ShapeableImageView icVolume,
      TextView icVideoBg, TextView ivSoundEffect, TextView blurView, TextView icMoreBg) {
    // Variant 4, used by inflate; the aliases below give the row views their search names, for
    // example container is btnRoot and thumbnail is tvTotalSongs.
    this.variant = 4;
    this.rootView = rootView;
    this.btnVideo = btnVideo;
    this.root = root;
    this.btnMore = btnMore;
    this.btnMusic = btnMusic;
    this.icEqualizer = icEqualizer;
    this.icMusicBg = icMusicBg;
    this.icVolume = icVolume;
    this.icVideoBg = icVideoBg;
    this.ivSoundEffect = ivSoundEffect;
    this.blurView = blurView;
    this.icMoreBg = icMoreBg;
    // wrapper is not set here, so it stays null outside variant 3.
    this.container = root;
    this.content = btnMore;
    this.imageView = icMusicBg;
    this.footer = icVolume;
    this.header = icEqualizer;
    this.overlay = ivSoundEffect;
    this.thumbnail = icMoreBg;
    this.extra = icVideoBg;
    this.guideline = btnVideo;
  }

  public ItemSongsSearchBinding(ConstraintLayout rootView, LinearLayout btnMusic,
      ImageView icMusicBg, View btnVideo, EditText icEqualizer, LoaderBinding icVolume,
      ImageView ivSoundEffect, ConstraintLayout root, RecyclerView blurView,
      ConstraintLayout btnMore, NoDataBinding icMoreBg, NoDataBinding icVideoBg) {
    // Variant 2 sets the same aliases as variant 4 except extra and guideline, which stay null.
    this.variant = 2;
    this.rootView = rootView;
    this.btnMusic = btnMusic;
    this.icMusicBg = icMusicBg;
    this.btnVideo = btnVideo;
    this.icEqualizer = icEqualizer;
    this.icVolume = icVolume;
    this.ivSoundEffect = ivSoundEffect;
    this.root = root;
    this.blurView = blurView;
    this.btnMore = btnMore;
    this.icMoreBg = icMoreBg;
    this.icVideoBg = icVideoBg;
    this.container = root;
    this.content = btnMore;
    // Here footer is a LoaderBinding and header an EditText, while in variant 4 they are the
    // ShapeableImageView and the PlayingAnimBinding, so casts must follow variant.
    this.footer = icVolume;
    this.header = icEqualizer;
    this.overlay = ivSoundEffect;
    this.thumbnail = icMoreBg;
    this.imageView = icMusicBg;
  }
}
