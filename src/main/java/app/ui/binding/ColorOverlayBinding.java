/*
 * Holds the views of one main-player page, such as the title, artist, artwork, the coloured
 * overlays and the lyrics views. The single constructor stores its arguments in order. getRoot
 * returns the page's root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of one main-player page (item_main_player); MainPlayerAdapter looks the views up and passes them in this order. */
public final class ColorOverlayBinding implements ViewBinding {
    public ConstraintLayout rootLayout;
    public TextView btnAddLocal;
    public LinearLayout btnOptions;
    public TextView btnSearchOnline;
    public ConstraintLayout clLyricsNotFound;
    public View coloredOverlay;
    public View coloredOverlaySolid;
    /**
     * A ConstraintLayout Group, so its visibility applies to every view it references rather than
     * to one view.
     */
    public Group groupEditLyrics;
    public LinearLayout ivClearLyrics;
    public LinearLayout ivEditLyrics;
    public ImageView ivMusic;
    public ImageView ivThumbnail;
    public ConstraintLayout lyricsLoadingLayout;
    /**
     * Typed TextView, despite the rv prefix, so it takes text directly; only rvSyncedLyrics is a
     * RecyclerView.
     */
    public TextView rvLyrics;
    public RecyclerView rvSyncedLyrics;
    public ScrollView scrollView;
    public TextView tvArtist;
    public TextView tvTitle;

    /**
     * Arguments are stored by position. Several neighbours share a type, for example ivMusic and
     * ivThumbnail, or tvArtist and tvTitle, so passing them in the wrong order still compiles but
     * fills the wrong fields.
     */
    public ColorOverlayBinding(ConstraintLayout rootLayout, TextView btnAddLocal, LinearLayout btnOptions, TextView btnSearchOnline, ConstraintLayout clLyricsNotFound, View coloredOverlay, View coloredOverlaySolid, Group groupEditLyrics, LinearLayout ivClearLyrics, LinearLayout ivEditLyrics, ImageView ivMusic, ImageView ivThumbnail, ConstraintLayout lyricsLoadingLayout, TextView rvLyrics, RecyclerView rvSyncedLyrics, ScrollView scrollView, TextView tvArtist, TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.btnAddLocal = btnAddLocal;
        this.btnOptions = btnOptions;
        this.btnSearchOnline = btnSearchOnline;
        this.clLyricsNotFound = clLyricsNotFound;
        this.coloredOverlay = coloredOverlay;
        this.coloredOverlaySolid = coloredOverlaySolid;
        this.groupEditLyrics = groupEditLyrics;
        this.ivClearLyrics = ivClearLyrics;
        this.ivEditLyrics = ivEditLyrics;
        this.ivMusic = ivMusic;
        this.ivThumbnail = ivThumbnail;
        this.lyricsLoadingLayout = lyricsLoadingLayout;
        this.rvLyrics = rvLyrics;
        this.rvSyncedLyrics = rvSyncedLyrics;
        this.scrollView = scrollView;
        this.tvArtist = tvArtist;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        // Returns the rootLayout passed to the constructor.
        return rootLayout;
    }
}
