/*
 * Presents each AudioModel held in songList as one full-size player page, inflated from
 * item_main_player, showing either the song's artwork, title and artist or one of several lyrics
 * panels. onBindViewHolder resolves every view the page needs, throws if any is absent, and wraps
 * the views in a ColorOverlayBinding. It then builds a nested synced-lyrics list with a new
 * ForYouAdapter fed from lyricsLines, loads the thumbnail with Glide, picks the visible panel from
 * the song's lyrics flags, and attaches click, touch and seek listeners that capture this adapter
 * and the song. The fields bindingLinear, recyclerView and lyricsAdapter are overwritten on every
 * bind, so they describe the page bound most recently, which need not be the page on screen.
 * Callers fill songList, lyricsLines and lyricsText; the constructor leaves both lists empty and
 * lyricsText null.
 */
package app.player.lyrics;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import albums.AlbumViewHolder;
import app.inflation.ViewInflater;
import app.foryou.ForYouAdapter;
import app.options.LyricsSeekListener;
import app.textappearance.MessageUtils;
import app.ui.binding.ColorOverlayBinding;
import app.util.AndroidUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.RuntimeChecks;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;
import musicplayer.mp3player.audioplayer.newplayerx.utils.CenterLayoutManager;

/**
 * Raw-typed adapter whose holders are AlbumViewHolder instances; binding reads only
 * holder.itemView, so nothing in the bind step depends on the holder's own type.
 */
public final class MainPlayerAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Lines for the synced-lyrics list, as pairs of a Double and a String. The whole list is
     * handed to the nested ForYouAdapter on each bind, so a newly bound page starts with whatever
     * the list holds at that moment. It starts empty.
     */
    public List<kotlin.Pair<Double, String>> lyricsLines;
    public Function1 lyricsFooterView;

    /**
     * Raw list whose size is the item count. onBindViewHolder casts each element it reads to
     * AudioModel, so any other object stored here fails with ClassCastException when its page is
     * bound.
     */
    public final ArrayList songList;
    /**
     * Plain lyrics text, copied into the rv_lyrics text view when the song has lyrics of any type
     * other than "LYRICS_SYNCED". While this is still null, that view shows no text, because
     * TextView treats null as empty.
     */
    public String lyricsText;
    /**
     * Nested synced-lyrics list of the page bound last; it is replaced on every bind.
     */
    public RecyclerView recyclerView;
    public Function1 lyricsScrollView;


    public Double lastSeekRatio;
    public Function1 lyricsHeaderView;
    public Function2 lyricsProgressView;
    public Function1 lyricsTouchView;
    public Function1 lyricsTitleLabel;
    /**
     * Views of the page bound last, rebuilt on every bind. The Glide listener created in that bind
     * also receives this binding directly.
     */
    public ColorOverlayBinding bindingLinear;

    /**
     * A new ForYouAdapter(2) is made on every bind, so items and a seek listener set on an earlier
     * page's adapter are not carried over. This field keeps only the latest adapter.
     */
    public ForYouAdapter lyricsAdapter;


    /**
     * Keeps the MainActivityX only as a plain Activity and starts with empty song and lyrics
     * lists, so getItemCount returns 0 until songList is filled. MessageUtils.ensureInitialized
     * runs once for each adapter constructed.
     */
    public MainPlayerAdapter(MainActivityX mainActivityX) {
        this.activity = mainActivityX;
        this.lyricsLines = new ArrayList();
        this.songList = new ArrayList();
        MessageUtils.ensureInitialized();
    }

    @Override
    public final int getItemCount() {
        return this.songList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RuntimeChecks.requireParameter(holder, "holder");
        View view = holder.itemView;
        // Each required view is looked up in layout order; the first missing one is reported below.
        int missingId = R.id.btnAddLocal;
        TextView textView3 = (TextView)com.bumptech.glide.e_2.s(R.id.btnAddLocal, view);
        if (textView3 != null) {
            missingId = R.id.btn_options;
            LinearLayout optionsLayout = (LinearLayout)com.bumptech.glide.e_2.s(R.id.btn_options, view);
            if (optionsLayout != null) {
                missingId = R.id.btnSearchOnline;
                TextView textView2 = (TextView)com.bumptech.glide.e_2.s(R.id.btnSearchOnline, view);
                if (textView2 != null) {
                    missingId = R.id.cl_bottom_options;
                    // cl_bottom_options must exist, but the ConstraintLayout found here is only
                    // checked for presence; it is not passed into the binding.
                    ConstraintLayout constraintLayout3 = (ConstraintLayout)com.bumptech.glide.e_2.s(R.id.cl_bottom_options, view);
                    if (constraintLayout3 != null) {
                        missingId = R.id.cl_lyrics_not_found;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout)com.bumptech.glide.e_2.s(R.id.cl_lyrics_not_found, view);
                        if (constraintLayout2 != null) {
                            missingId = R.id.colored_overlay;
                            // Both overlay views are taken as plain View, so a view of any type
                            // with these ids satisfies the lookup.
                            View view2 = com.bumptech.glide.e_2.s(R.id.colored_overlay, view);
                            if (view2 != null) {
                                missingId = R.id.colored_overlay_solid;
                                View view3 = com.bumptech.glide.e_2.s(R.id.colored_overlay_solid, view);
                                if (view3 != null) {
                                    missingId = R.id.groupEditLyrics;
                                    Group group = (Group)com.bumptech.glide.e_2.s(R.id.groupEditLyrics, view);
                                    if (group != null) {
                                        missingId = R.id.guide_line_1;
                                        // The three guidelines and imageView7 are required in the
                                        // same way as cl_bottom_options and are likewise left out
                                        // of the binding, so their absence still aborts the bind.
                                        Guideline guideline1 = (Guideline)com.bumptech.glide.e_2.s(R.id.guide_line_1, view);
                                        if (guideline1 != null) {
                                            missingId = R.id.guide_line_2;
                                            Guideline guideline2 = (Guideline)com.bumptech.glide.e_2.s(R.id.guide_line_2, view);
                                            if (guideline2 != null) {
                                                missingId = R.id.guideline_3;
                                                Guideline guideline = (Guideline)com.bumptech.glide.e_2.s(R.id.guideline_3, view);
                                                if (guideline != null) {
                                                    missingId = R.id.imageView7;
                                                    ImageView imageView2 = (ImageView)com.bumptech.glide.e_2.s(R.id.imageView7, view);
                                                    if (imageView2 != null) {
                                                        missingId = R.id.iv_clear_lyrics;
                                                        LinearLayout linearLayout1 = (LinearLayout)com.bumptech.glide.e_2.s(R.id.iv_clear_lyrics, view);
                                                        if (linearLayout1 != null) {
                                                            missingId = R.id.iv_edit_lyrics;
                                                            LinearLayout linearLayout = (LinearLayout)com.bumptech.glide.e_2.s(R.id.iv_edit_lyrics, view);
                                                            if (linearLayout != null) {
                                                                missingId = R.id.iv_music;
                                                                ImageView imageView3 = (ImageView)com.bumptech.glide.e_2.s(R.id.iv_music, view);
                                                                if (imageView3 != null) {
                                                                    missingId = R.id.ivThumbnail;
                                                                    ImageView imageView = (ImageView)com.bumptech.glide.e_2.s(R.id.ivThumbnail, view);
                                                                    if (imageView != null) {
                                                                        missingId = R.id.lyrics_loading_layout;
                                                                        ConstraintLayout constraintLayout1 = (ConstraintLayout)com.bumptech.glide.e_2.s(R.id.lyrics_loading_layout, view);
                                                                        if (constraintLayout1 != null) {
                                                                            missingId = R.id.rv_lyrics;
                                                                            // The view with id rv_lyrics is treated as a
                                                                            // TextView; it receives lyricsText in the
                                                                            // plain-lyrics branch.
                                                                            TextView textView = (TextView)com.bumptech.glide.e_2.s(R.id.rv_lyrics, view);
                                                                            if (textView != null) {
                                                                                missingId = R.id.rv_synced_lyrics;
                                                                                RecyclerView recyclerView = (RecyclerView)com.bumptech.glide.e_2.s(R.id.rv_synced_lyrics, view);
                                                                                if (recyclerView != null) {
                                                                                    // From scroll_view onward, missingId is no longer
                                                                                    // set ahead of each lookup. Instead, the else
                                                                                    // branches at the end of the chain assign it after a
                                                                                    // failure, with the same result: a null scroll_view
                                                                                    // leaves the chain with missingId set to
                                                                                    // R.id.scroll_view.
                                                                                    ScrollView scrollView = (ScrollView)com.bumptech.glide.e_2.s(R.id.scroll_view, view);
                                                                                    if (scrollView != null) {
                                                                                        // textView16 is required as well, but it is only
                                                                                        // checked and never placed in the binding.
                                                                                        TextView labelView = (TextView)com.bumptech.glide.e_2.s(R.id.textView16, view);
                                                                                        if (labelView != null) {
                                                                                            TextView artistView = (TextView)com.bumptech.glide.e_2.s(R.id.tv_artist, view);
                                                                                            if (artistView != null) {
                                                                                                TextView titleView = (TextView)com.bumptech.glide.e_2.s(R.id.tv_title, view);
                                                                                                if (titleView != null) {
                                                                                                    // The item's root view is cast to ConstraintLayout,
                                                                                                    // so item_main_player must have one at its root, or
                                                                                                    // the bind fails with ClassCastException.
                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout)view;
                                                                                                    // Eighteen views go into the binding, root first.
                                                                                                    // Their order must match the ColorOverlayBinding
                                                                                                    // constructor's parameters; several share a type, so
                                                                                                    // a swap would still compile but wire the wrong
                                                                                                    // view.
                                                                                                    this.bindingLinear = new ColorOverlayBinding(constraintLayout, textView3, optionsLayout,
                                                                                                            textView2, constraintLayout2, view2, view3, group,
                                                                                                            linearLayout1, linearLayout, imageView3, imageView, constraintLayout1,
                                                                                                            textView, recyclerView, scrollView, artistView, titleView);
                                                                                                    // The synced list is fetched again with findViewById
                                                                                                    // on the same id and kept in the recyclerView field.
                                                                                                    // The checks and setup below read that field rather
                                                                                                    // than the local found in the chain.
                                                                                                    View syncedLyricsView = holder.itemView.findViewById(R.id.rv_synced_lyrics);
                                                                                                    RuntimeChecks.requireValue(syncedLyricsView, "findViewById(...)");
                                                                                                    this.recyclerView = (RecyclerView)syncedLyricsView;
                                                                                                    this.lyricsAdapter = new ForYouAdapter(2);
                                                                                                    RecyclerView recyclerView1 = this.recyclerView;
                                                                                                    if (recyclerView1 == null) {
                                                                                                        RuntimeChecks.throwUninitialized("recyclerView");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    Context context = holder.itemView.getContext();
                                                                                                    RuntimeChecks.requireValue(context, "getContext(...)");
                                                                                                    // A new CenterLayoutManager, built from the item's
                                                                                                    // context, replaces any previous one on every bind;
                                                                                                    // RecyclerView needs a layout manager before it can
                                                                                                    // lay out rows.
                                                                                                    recyclerView1.setLayoutManager(new CenterLayoutManager(context));
                                                                                                    RecyclerView recyclerView2 = this.recyclerView;
                                                                                                    if (recyclerView2 == null) {
                                                                                                        RuntimeChecks.throwUninitialized("recyclerView");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    ForYouAdapter forYouAdapter = this.lyricsAdapter;
                                                                                                    if (forYouAdapter == null) {
                                                                                                        RuntimeChecks.throwUninitialized("lyricsAdapter");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    recyclerView2.setAdapter(forYouAdapter);
                                                                                                    ForYouAdapter forYouAdapter2 = this.lyricsAdapter;
                                                                                                    if (forYouAdapter2 == null) {
                                                                                                        RuntimeChecks.throwUninitialized("lyricsAdapter");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Every page gets the lines lyricsLines holds at the
                                                                                                    // moment of its bind, whichever song that page
                                                                                                    // shows.
                                                                                                    forYouAdapter2.setItems(this.lyricsLines);
                                                                                                    ColorOverlayBinding colorOverlayBinding = this.bindingLinear;
                                                                                                    if (colorOverlayBinding == null) {
                                                                                                        RuntimeChecks.throwUninitialized("bindingLinear");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Only the song is chosen by position. lyricsLines
                                                                                                    // and lyricsText are shared by all pages, so two
                                                                                                    // pages bound with different songs receive the same
                                                                                                    // lyrics data.
                                                                                                    AudioModel audioModel = (AudioModel)this.songList.get(position);
                                                                                                    View view5 = holder.itemView;
                                                                                                    // The thumbnail value is written out through
                                                                                                    // AndroidUtils.logError on every bind, before Glide
                                                                                                    // loads it.
                                                                                                    AndroidUtils.logError("player thumbnail:" + audioModel.getThumbnail());
                                                                                                    // Glide decodes the thumbnail as a Bitmap into
                                                                                                    // ivThumbnail, and the request is tied to the item
                                                                                                    // view's context. The listener is given this binding
                                                                                                    // and this adapter.
                                                                                                    com.bumptech.glide.Glide.with(view5.getContext()).asBitmap().load(audioModel.getThumbnail()).listener(new MiniPlayerGlideListener(0, colorOverlayBinding, this)).into(colorOverlayBinding.ivThumbnail);
                                                                                                    // With lyrics enabled, ivMusic and the title are
                                                                                                    // hidden and tvArtist is reused as a heading showing
                                                                                                    // the lyrics string. Exactly one of the four lyrics
                                                                                                    // states below is then made visible. For example,
                                                                                                    // not fetching, lyrics existing and type
                                                                                                    // "LYRICS_SYNCED" make rv_synced_lyrics and the edit
                                                                                                    // group VISIBLE, and the loading layout, the
                                                                                                    // not-found panel and the scroll view GONE.
                                                                                                    if (audioModel.isLyricsEnabled()) {
                                                                                                        ImageView imageView4 = colorOverlayBinding.ivMusic;
                                                                                                        RuntimeChecks.requireValue(imageView4, "ivMusic");
                                                                                                        AndroidUtils.hide(imageView4);
                                                                                                        TextView textView4 = colorOverlayBinding.tvArtist;
                                                                                                        textView4.setText(holder.itemView.getContext().getString(R.string.lyrics));
                                                                                                        TextView textView5 = colorOverlayBinding.tvTitle;
                                                                                                        RuntimeChecks.requireValue(textView5, "tvTitle");
                                                                                                        AndroidUtils.hide(textView5);
                                                                                                        ConstraintLayout constraintLayout4 = colorOverlayBinding.lyricsLoadingLayout;
                                                                                                        View view6 = colorOverlayBinding.clLyricsNotFound;
                                                                                                        ScrollView scrollView2 = colorOverlayBinding.scrollView;
                                                                                                        View view7 = colorOverlayBinding.rvSyncedLyrics;
                                                                                                        Group group2 = colorOverlayBinding.groupEditLyrics;
                                                                                                        // While lyrics are being fetched, only the loading
                                                                                                        // layout is shown; the click, touch, fading-edge and
                                                                                                        // seek-listener setup below still binds this song.
                                                                                                        if (audioModel.isFetchingLyricsFromNetwork()) {
                                                                                                            textView4.setText(holder.itemView.getContext().getString(R.string.lyrics_loading));
                                                                                                            // Throughout, 8 is View.GONE and 0 is View.VISIBLE.
                                                                                                            // The heading set just above has already been
                                                                                                            // replaced with the loading string.
                                                                                                            view6.setVisibility(8);
                                                                                                            scrollView2.setVisibility(8);
                                                                                                            view7.setVisibility(8);
                                                                                                            group2.setVisibility(8);
                                                                                                            constraintLayout4.setVisibility(0);
                                                                                                        } else {
                                                                                                            // Both non-loading states hide the loading layout
                                                                                                            // first, so a page that was loading when last bound
                                                                                                            // drops it.
                                                                                                            constraintLayout4.setVisibility(8);
                                                                                                            // isLyricsExists separates found lyrics, which show
                                                                                                            // the edit group, from the not-found panel, which
                                                                                                            // hides it.
                                                                                                            if (audioModel.isLyricsExists()) {
                                                                                                                view6.setVisibility(8);
                                                                                                                group2.setVisibility(0);

                                                                                                                // Resetting the scroll view to the top keeps a
                                                                                                                // recycled page from opening the new song's plain
                                                                                                                // lyrics at the offset left by the previous song.
                                                                                                                // This also runs for synced lyrics, where the scroll
                                                                                                                // view is then hidden.
                                                                                                                scrollView2.scrollTo(0,0);

                                                                                                                // Only the exact string "LYRICS_SYNCED" selects the
                                                                                                                // nested list; any other lyrics type takes the
                                                                                                                // plain-text path with lyricsText.
                                                                                                                if (RuntimeChecks.areEqual(audioModel.getLyricsType(), "LYRICS_SYNCED")) {
                                                                                                                    view7.setVisibility(0);
                                                                                                                    scrollView2.setVisibility(8);
                                                                                                                } else {
                                                                                                                    scrollView2.setVisibility(0);
                                                                                                                    view7.setVisibility(8);
                                                                                                                    colorOverlayBinding.rvLyrics.setText(this.lyricsText);
                                                                                                                }
                                                                                                            } else {
                                                                                                                // When no lyrics are found, only the not-found panel
                                                                                                                // shows, and the edit group is hidden along with the
                                                                                                                // other two lyrics views.
                                                                                                                view6.setVisibility(0);
                                                                                                                scrollView2.setVisibility(8);
                                                                                                                view7.setVisibility(8);
                                                                                                                group2.setVisibility(8);
                                                                                                            }
                                                                                                        }
                                                                                                    } else {
                                                                                                        // With lyrics disabled, the page shows the song
                                                                                                        // itself: ivMusic is visible, all five lyrics views
                                                                                                        // are GONE, and tvArtist and tvTitle are set from
                                                                                                        // getArtistX and getTitle.
                                                                                                        ImageView imageView5 = colorOverlayBinding.ivMusic;
                                                                                                        RuntimeChecks.requireValue(imageView5, "ivMusic");
                                                                                                        AndroidUtils.show(imageView5);
                                                                                                        colorOverlayBinding.clLyricsNotFound.setVisibility(8);
                                                                                                        colorOverlayBinding.scrollView.setVisibility(8);
                                                                                                        colorOverlayBinding.rvSyncedLyrics.setVisibility(8);
                                                                                                        colorOverlayBinding.groupEditLyrics.setVisibility(8);
                                                                                                        colorOverlayBinding.lyricsLoadingLayout.setVisibility(8);
                                                                                                        colorOverlayBinding.tvArtist.setText(audioModel.getArtistX());
                                                                                                        TextView textView6 = colorOverlayBinding.tvTitle;
                                                                                                        textView6.setText(audioModel.getTitle());
                                                                                                        AndroidUtils.show(textView6);
                                                                                                        // Selecting the title is what lets a TextView run a
                                                                                                        // marquee when its layout asks for one; without it,
                                                                                                        // a long title stays still.
                                                                                                        textView6.setSelected(true);
                                                                                                    }
                                                                                                    // One listener class serves all five buttons. The
                                                                                                    // int passed third, 0 to 4, tells it which button it
                                                                                                    // belongs to, and each listener is given this page's
                                                                                                    // audioModel, so a click receives the song bound
                                                                                                    // here even after other pages bind.
                                                                                                    LyricsClickListener lyricsClickListener = new LyricsClickListener(this, audioModel, 0);
                                                                                                    colorOverlayBinding.btnOptions.setOnClickListener(lyricsClickListener);
                                                                                                    LyricsClickListener lyricsClickListener2 = new LyricsClickListener(this, audioModel, 1);
                                                                                                    colorOverlayBinding.btnSearchOnline.setOnClickListener(lyricsClickListener2);
                                                                                                    LyricsClickListener lyricsClickListener3 = new LyricsClickListener(this, audioModel, 2);
                                                                                                    colorOverlayBinding.btnAddLocal.setOnClickListener(lyricsClickListener3);
                                                                                                    LyricsClickListener lyricsClickListener4 = new LyricsClickListener(this, audioModel, 3);
                                                                                                    colorOverlayBinding.ivClearLyrics.setOnClickListener(lyricsClickListener4);
                                                                                                    LyricsClickListener lyricsClickListener5 = new LyricsClickListener(this, audioModel, 4);
                                                                                                    colorOverlayBinding.ivEditLyrics.setOnClickListener(lyricsClickListener5);
                                                                                                    colorOverlayBinding.scrollView.setOnTouchListener(new com.applovin.impl.adview.r_2(1));

                                                                                                    colorOverlayBinding.rvSyncedLyrics.setOnTouchListener(new com.applovin.impl.adview.r_2(2));
                                                                                                    // Fading edge length is given in pixels, not dp, so
                                                                                                    // the 68-pixel fade looks shorter on denser screens.
                                                                                                    // The scroll view and the synced list get the same
                                                                                                    // length.
                                                                                                    colorOverlayBinding.scrollView.setVerticalFadingEdgeEnabled(true);
                                                                                                    colorOverlayBinding.scrollView.setFadingEdgeLength(68);

                                                                                                    colorOverlayBinding.rvSyncedLyrics.setVerticalFadingEdgeEnabled(true);
                                                                                                    colorOverlayBinding.rvSyncedLyrics.setFadingEdgeLength(68);
                                                                                                    // The seek listener is attached to the adapter
                                                                                                    // created in this bind, after setItems, and is given
                                                                                                    // this outer adapter and the value 2. Returning here
                                                                                                    // is the normal end of a successful bind.
                                                                                                    ForYouAdapter forYouAdapter3 = this.lyricsAdapter;
                                                                                                    if (forYouAdapter3 != null) {
                                                                                                        forYouAdapter3.seekListener = new LyricsSeekListener(this, 2);
                                                                                                        return;
                                                                                                    }
                                                                                                    RuntimeChecks.throwUninitialized("lyricsAdapter");
                                                                                                    throw null;
                                                                                                }
                                                                                                missingId = R.id.tv_title;
                                                                                            } else {
                                                                                                missingId = R.id.tv_artist;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = R.id.textView16;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.scroll_view;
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
        // Reached whenever any lookup returned null. getResourceName turns missingId into its
        // package:type/entry form, so a missing title view reports an id ending in "id/tv_title".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new AlbumViewHolder(ViewInflater.inflate(viewGroup, "parent", R.layout.item_main_player, viewGroup, false));
    }
}
