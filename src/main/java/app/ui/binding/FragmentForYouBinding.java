/*
 * Holds direct references to the views of the For You page so callers reach them through fields
 * instead of repeated lookups. Every view arrives through the constructor, since the class has no
 * inflate or bind method of its own. getRoot hands back the outer ConstraintLayout, and the
 * section getters return constraint Groups so a caller can show or hide a whole block of rows with
 * one visibility call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of fragment_for_you; ForYouFragment looks the views up. suggestions is the four-card suggestions block (a BlurDialogBinding, variant 2). */
public final class FragmentForYouBinding implements ViewBinding {
    /**
     * The outermost view of the page; getRoot returns whatever is stored here, so replacing it
     * changes what the host treats as the page's content view.
     */
    public ConstraintLayout rootLayout;
    public LinearLayout btnMoreAlbum;
    public LinearLayout btnMoreArtist;
    public LinearLayout btnMorePlaylist;
    public LinearLayout btnMoreRecentlyAdded;
    public ConstraintLayout clFavTile;
    public ConstraintLayout clMostPlayed;
    public ConstraintLayout clRecentPlayed;
    public ConstraintLayout clSuggestions;
    public ConstraintLayout clWrappedBanner;
    /**
     * A Group holds no views of its own; it applies its visibility to the views it references in
     * the layout.
     */
    public Group groupAlbum;
    public Group groupArtist;
    public Group groupRecentSongs;
    public ImageView icRefreshSuggestions;
    public RecyclerView rvPlaylist;
    public RecyclerView rvRecentAlbums;
    public RecyclerView rvRecentArtist;
    public RecyclerView rvRecentSongs;
    /**
     * A nested binding, not a view, so the suggestion cards are reached through its own fields.
     */
    public BlurDialogBinding suggestions;
    public TextView tvPlaylist;
    public TextView tvRecentAdded;
    public TextView tvRecentAlbum;
    public TextView tvRecentArtist;
    public TextView tvSuggestion;

    /**
     * Stores each argument unchanged in the field of the same name, with no null checks; a null
     * passed here surfaces only when a caller later uses that field.
     */
    public FragmentForYouBinding(ConstraintLayout rootLayout, LinearLayout btnMoreAlbum, LinearLayout btnMoreArtist, LinearLayout btnMorePlaylist, LinearLayout btnMoreRecentlyAdded, ConstraintLayout clFavTile, ConstraintLayout clMostPlayed, ConstraintLayout clRecentPlayed, ConstraintLayout clSuggestions, ConstraintLayout clWrappedBanner, Group groupAlbum, Group groupArtist, Group groupRecentSongs, ImageView icRefreshSuggestions, RecyclerView rvPlaylist, RecyclerView rvRecentAlbums, RecyclerView rvRecentArtist, RecyclerView rvRecentSongs, BlurDialogBinding suggestions, TextView tvPlaylist, TextView tvRecentAdded, TextView tvRecentAlbum, TextView tvRecentArtist, TextView tvSuggestion) {
        this.rootLayout = rootLayout;
        this.btnMoreAlbum = btnMoreAlbum;
        this.btnMoreArtist = btnMoreArtist;
        this.btnMorePlaylist = btnMorePlaylist;
        this.btnMoreRecentlyAdded = btnMoreRecentlyAdded;
        this.clFavTile = clFavTile;
        this.clMostPlayed = clMostPlayed;
        this.clRecentPlayed = clRecentPlayed;
        this.clSuggestions = clSuggestions;
        this.clWrappedBanner = clWrappedBanner;
        this.groupAlbum = groupAlbum;
        this.groupArtist = groupArtist;
        this.groupRecentSongs = groupRecentSongs;
        this.icRefreshSuggestions = icRefreshSuggestions;
        this.rvPlaylist = rvPlaylist;
        this.rvRecentAlbums = rvRecentAlbums;
        this.rvRecentArtist = rvRecentArtist;
        this.rvRecentSongs = rvRecentSongs;
        this.suggestions = suggestions;
        this.tvPlaylist = tvPlaylist;
        this.tvRecentAdded = tvRecentAdded;
        this.tvRecentAlbum = tvRecentAlbum;
        this.tvRecentArtist = tvRecentArtist;
        this.tvSuggestion = tvSuggestion;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /** The section groups, under the names the For You callbacks use. */
    public Group getPlaylistSection() {
        return groupRecentSongs;
    }

    /**
     * Returns the groupAlbum object itself, so visibility set through this getter or through the
     * field acts on the same views.
     */
    public Group getAlbumSection() {
        return groupAlbum;
    }

    /**
     * Returns groupArtist as stored; it is null if the constructor was given null for it.
     */
    public Group getArtistSection() {
        return groupArtist;
    }
}
