/*
 * Holds the views of several unrelated layouts in one class, with variant telling which
 * constructor filled the fields and so what each Object, View or ViewGroup field really holds.
 * bind wires a row layout through the variant 3 constructor, and inflate builds the queue screen
 * from fragment_queue through the variant 1 constructor. The variant 0 and 2 constructors are
 * filled from views passed in directly. Each constructor also copies some arguments into the
 * mutable alias fields under other names and leaves the rest null. getRoot and the getters below
 * read the shared fields, so their meaning depends on variant; for example, getRecyclerView
 * returns the song list only in variant 1.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.jgabrielfreitas.core.BlurImageView;

import musicplayer.mp3player.audioplayer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentQueueBinding implements ViewBinding {
  // Several layouts share this class; variant records which constructor filled the fields.
  public final int variant;

  /**
   * A RelativeLayout, the inflated root, in variant 1 and a ConstraintLayout in the others;
   * getRoot returns it only for variant 1.
   */
  public final ViewGroup btnRoot;

  public final ViewGroup clLottie;

  /**
   * Not always the layout root: in variant 1 it holds cl_top, while the inflated root sits in
   * btnRoot and root.
   */
  public final ConstraintLayout rootView;

  public final View tvTotalSongs;

  /**
   * An ImageView in variants 0 and 3, the shuffle icon in variant 1 and a LoaderBinding in variant
   * 2.
   */
  public final Object ivMusic;

  /**
   * A LinearLayout in variant 3, a TextView in variant 0, the ToolbarBinding in variant 1 and a
   * Group in variant 2.
   */
  public final Object btnFavourite;

  /**
   * A LinearLayout in variant 3, a TextView in variant 0, the BlurImageView in variant 1 and a
   * NativeAdBinding in variant 2.
   */
  public final Object btnOption;

  public final Object clThumbnail;

  /**
   * A ShapeableImageView in variants 0 and 3, the root RelativeLayout in variant 1 and a
   * BlurImageView in variant 2.
   */
  public final View ivThumbnail;

  /**
   * A PlayingAnimBinding in variant 3, a SeekBar in variant 0, the song RecyclerView in variant 1
   * and a NoDataBinding in variant 2.
   */
  public final Object includeLottie;

  public final TextView tvTitle;

  /**
   * A plain View in variant 3, a SeekBar in variant 0, a NoDataBinding in variant 1 and the
   * RecyclerView in variant 2.
   */
  public final Object paddingBottomView;

  public final View tvTitle2;

  /**
   * The names the folder songs screen reads (variant 2 only, else null): its toolbar, theme image,
   * song list, root, selection button and ad view.
   */
  public Object toolbar;
  public Object thumbnail;
  public Object progress;
  public View root;
  public Object clTop;
  public Object adView;
  /** Other screens' names (the songs row, the custom theme screen). */
  public View btnShuffle;
  public Object seekBar;
  public Object lottie;
  public Object divider;

  public FragmentQueueBinding(ConstraintLayout rootView,
      LinearLayout btnFavourite, LinearLayout btnOption,
      ConstraintLayout btnRoot, ConstraintLayout clLottie,
      ConstraintLayout clThumbnail, PlayingAnimBinding includeLottie,
      ImageView ivMusic, ShapeableImageView ivThumbnail,
      View paddingBottomView, TextView tvTitle, TextView tvTitle2,
      TextView tvTotalSongs) {
    // Fixed at 3, so getRoot falls to its default branch and returns rootView.
    this.variant = 3;
    this.rootView = rootView;
    this.btnFavourite = btnFavourite;
    this.btnOption = btnOption;
    this.btnRoot = btnRoot;
    this.clLottie = clLottie;
    this.clThumbnail = clThumbnail;
    this.includeLottie = includeLottie;
    this.ivMusic = ivMusic;
    this.ivThumbnail = ivThumbnail;
    this.paddingBottomView = paddingBottomView;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTotalSongs = tvTotalSongs;
    // The songs tab's row names (SongListAdapter) for these views.
    this.progress = paddingBottomView;
    this.clTop = clLottie;
    this.seekBar = includeLottie;
    this.divider = tvTitle2;
    // btnShuffle refers to the row container btnRoot, so both names reach the same view.
    this.btnShuffle = btnRoot;
    // the row's option button opens the options sheet (SongListAdapter action 1), as btnOption does in grid cells
    this.thumbnail = btnOption;
    this.lottie = btnFavourite;
  }

  public static FragmentQueueBinding bind(View rootView) {
    int id;
    missingId: {
      // Views are checked in this order, so the first absent one decides the id in the exception.
      id = R.id.btnFavourite;
      LinearLayout btnFavourite = (LinearLayout) com.bumptech.glide.e_2.s(id, rootView);
      if (btnFavourite == null) {
        break missingId;
      }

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
      // The include must exist before it is bound, and only its binding is kept, not the raw view.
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

      id = R.id.padding_bottom_view;
      View paddingBottomView = com.bumptech.glide.e_2.s(id, rootView);
      if (paddingBottomView == null) {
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

      // The raw root is cast to ConstraintLayout, so a row layout whose root is another type
      // throws ClassCastException here rather than the missing-id exception.
      return new FragmentQueueBinding((ConstraintLayout) rootView, btnFavourite, btnOption, btnRoot,
          clLottie, clThumbnail, binding_includeLottie, ivMusic, ivThumbnail, paddingBottomView,
          tvTitle, tvTitle2, tvTotalSongs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FragmentQueueBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The fragment_queue root is a RelativeLayout, as the cast further down requires.
    View rootView = inflater.inflate(R.layout.fragment_queue, parent, false);
    int id;
    missingId: {
      id = R.id.btn_shuffle;
      LinearLayout btnShuffle = (LinearLayout) com.bumptech.glide.e_2.s(id, rootView);
      if (btnShuffle == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) com.bumptech.glide.e_2.s(id, rootView);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = com.bumptech.glide.e_2.s(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_shuffle;
      ImageView icShuffle = (ImageView) com.bumptech.glide.e_2.s(id, rootView);
      if (icShuffle == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = com.bumptech.glide.e_2.s(id, rootView);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.iv_theme_queue;
      BlurImageView ivThemeQueue = (BlurImageView) com.bumptech.glide.e_2.s(id, rootView);
      if (ivThemeQueue == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = com.bumptech.glide.e_2.s(id, rootView);
      if (progress == null) {
        break missingId;
      }
      LoaderBinding binding_progress = LoaderBinding.bind(progress);

      // The root fills two parameters of the variant 1 constructor: btnRoot and ivThumbnail.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) com.bumptech.glide.e_2.s(id, rootView);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_current_song;
      TextView tvCurrentSong = (TextView) com.bumptech.glide.e_2.s(id, rootView);
      if (tvCurrentSong == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      View tvNoDataFound = com.bumptech.glide.e_2.s(id, rootView);
      if (tvNoDataFound == null) {
        break missingId;
      }
      NoDataBinding binding_tvNoDataFound = NoDataBinding.bind(tvNoDataFound);

      id = R.id.tv_total_songs;
      TextView tvTotalSongs = (TextView) com.bumptech.glide.e_2.s(id, rootView);
      if (tvTotalSongs == null) {
        break missingId;
      }

      // Arguments land by position, not by name: root goes to btnRoot, btn_shuffle to clLottie,
      // cl_top to rootView, divider to tvTotalSongs, ic_shuffle to ivMusic, the toolbar binding to
      // btnFavourite, the theme image to btnOption, the loader to clThumbnail, rvList to
      // includeLottie, tv_current_song to tvTitle, the no-data binding to paddingBottomView and
      // tv_total_songs to tvTitle2.
      return new FragmentQueueBinding(root, btnShuffle, clTop, divider, icShuffle,
          binding_includeToolbar, ivThemeQueue, binding_progress, root, rvList, tvCurrentSong,
          binding_tvNoDataFound, tvTotalSongs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    // Variant 1 needs its own case because rootView holds cl_top there. The cast to RelativeLayout
    // holds only in that variant, where btnRoot is the inflated root; case 2 and default both
    // return rootView.
    int variant = this.variant;
    ConstraintLayout rootView = this.rootView;
    switch (variant) {
      case 1:
        return (RelativeLayout) btnRoot;
      case 2:
        return rootView;
      default:
        return rootView;
    }
  }

  public final ConstraintLayout getRootLayout() {
    // Returns rootView in every variant, so in variant 1 this is cl_top rather than the screen
    // root.
    return rootView;
  }

  /** The queue screen's views (variant 1) under the names CaseLambda id 15 reads. */
  public final Object getProgressLayout() {
    // In variant 1 this is the LoaderBinding from the progress include; other variants keep a
    // different type in clThumbnail, so callers must match variant before casting.
    return clThumbnail;
  }

  public final Object getRecyclerView() {
    // Variant 1: rvList, the queue's RecyclerView.
    return includeLottie;
  }

  public final View getHeaderLayout() {
    // Variant 1: the root RelativeLayout, because inflate passes root into ivThumbnail.
    return ivThumbnail;
  }

  public final ViewGroup getShuffleLayout() {
    // Variant 1: the btn_shuffle LinearLayout.
    return clLottie;
  }

  public final Object getToolbarLayout() {
    // Variant 1: the include_toolbar ToolbarBinding, returned as Object so callers cast it.
    return btnFavourite;
  }

  public final Object getIvThemeQueue() {
    // Variant 1: the iv_theme_queue BlurImageView.
    return btnOption;
  }

  /**
   * Variant 0. clThumbnail holds a nested NativeAdContainerBinding, and includeLottie and
   * paddingBottomView hold SeekBars.
   */
  public FragmentQueueBinding(ConstraintLayout rootView, TextView tvTitle,
      ConstraintLayout btnRoot, NativeAdContainerBinding clThumbnail, ImageView ivMusic,
      ShapeableImageView ivThumbnail, ConstraintLayout clLottie, SeekBar includeLottie,
      SeekBar paddingBottomView, TextView tvTitle2, TextView tvTotalSongs,
      TextView btnFavourite, TextView btnOption) {
    // Variant 0 sets neither clTop, adView nor divider, so those alias fields stay null.
    this.variant = 0;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btnRoot = btnRoot;
    this.clThumbnail = clThumbnail;
    this.ivMusic = ivMusic;
    this.ivThumbnail = ivThumbnail;
    this.clLottie = clLottie;
    this.includeLottie = includeLottie;
    this.paddingBottomView = paddingBottomView;
    this.tvTitle2 = tvTitle2;
    this.tvTotalSongs = tvTotalSongs;
    this.btnFavourite = btnFavourite;
    this.btnOption = btnOption;
    // The custom theme screen's names: save button, toolbar, transparency and blur seek bars
    // and their percentage texts.
    this.btnShuffle = tvTitle;
    // toolbar holds the NativeAdContainerBinding passed as clThumbnail, not a view.
    this.toolbar = clThumbnail;
    this.progress = paddingBottomView;
    this.thumbnail = btnOption;
    this.seekBar = includeLottie;
    this.lottie = btnFavourite;
    this.root = rootView;
  }

  public FragmentQueueBinding(RelativeLayout btnRoot, LinearLayout clLottie,
      ConstraintLayout rootView, View tvTotalSongs, ImageView ivMusic,
      ToolbarBinding btnFavourite, BlurImageView btnOption, LoaderBinding clThumbnail,
      RelativeLayout ivThumbnail, RecyclerView includeLottie, TextView tvTitle,
      NoDataBinding paddingBottomView, TextView tvTitle2) {
    this.variant = 1;
    // The names the queue screen reads: its root, toolbar, theme image, loader and song list.
    this.root = btnRoot;
    this.lottie = btnFavourite;
    this.thumbnail = btnOption;
    this.progress = clThumbnail;
    // clTop gets the parameter named rootView, which inflate fills with cl_top.
    this.clTop = rootView;
    // btnRoot and root both hold the inflated RelativeLayout; getRoot returns btnRoot for this
    // variant.
    this.btnRoot = btnRoot;
    this.clLottie = clLottie;
    this.rootView = rootView;
    this.tvTotalSongs = tvTotalSongs;
    this.ivMusic = ivMusic;
    this.btnFavourite = btnFavourite;
    this.btnOption = btnOption;
    this.clThumbnail = clThumbnail;
    this.ivThumbnail = ivThumbnail;
    this.includeLottie = includeLottie;
    this.tvTitle = tvTitle;
    this.paddingBottomView = paddingBottomView;
    this.tvTitle2 = tvTitle2;
  }

  public FragmentQueueBinding(ConstraintLayout rootView, LinearLayout clLottie,
      LinearLayout tvTitle2, ConstraintLayout btnRoot, View tvTotalSongs, Group btnFavourite,
      NativeAdBinding btnOption, LoaderBinding ivMusic, NativeAdContainerBinding clThumbnail,
      BlurImageView ivThumbnail, NoDataBinding includeLottie, RecyclerView paddingBottomView,
      TextView tvTitle) {
    // Variant 2 leaves lottie, seekBar, divider and btnShuffle null, and maps only the toolbar,
    // theme image, list, root, selection button and ad names.
    this.variant = 2;
    this.rootView = rootView;
    this.clLottie = clLottie;
    this.tvTitle2 = tvTitle2;
    this.btnRoot = btnRoot;
    this.tvTotalSongs = tvTotalSongs;
    this.btnFavourite = btnFavourite;
    this.btnOption = btnOption;
    this.ivMusic = ivMusic;
    this.clThumbnail = clThumbnail;
    this.ivThumbnail = ivThumbnail;
    this.includeLottie = includeLottie;
    this.paddingBottomView = paddingBottomView;
    this.tvTitle = tvTitle;
    this.toolbar = clThumbnail;
    this.thumbnail = ivThumbnail;
    // progress holds the RecyclerView passed as paddingBottomView, not a loader; the LoaderBinding
    // is in ivMusic.
    this.progress = paddingBottomView;
    this.root = rootView;
    this.clTop = clLottie;
    this.adView = btnOption;
  }
}
