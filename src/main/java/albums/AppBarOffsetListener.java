/*
 * Fades header and toolbar views on seven different screens from one AppBarLayout offset callback,
 * with the screen chosen by an integer fixed at construction. Each screen's branch casts the
 * stored target to its concrete type, reads that screen's view binding and compares the reported
 * offset with the negated total scroll range. Only an exact match counts as fully collapsed, and
 * every other offset counts as not collapsed, so there is no separate handling for partial scroll
 * positions. All the visual work is handed to the fadeIn, fadeOut and fadeOutLayout helpers, and
 * the listener keeps no state beyond its two final fields.
 */
package albums;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.artist2.ArtistFragment2;
import app.genre.GenreDetailFragment;
import app.playlist.UiHelpersKt;
import app.playlist2.PlaylistDetailFragment;
import app.playlist2.RecentlyPlayedFragment;
import app.ui.binding.ActivityVideosBinding;
import app.ui.binding.AlbumSongsBinding;
import app.ui.binding.NativeAdContainerBinding;

import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.AppBarLayout;

import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity;

/**
 * Pairs a screen selector with that screen's owner object. The pairing is only checked when the
 * first offset arrives, because every cast happens inside onOffsetChanged and not in the
 * constructor.
 */
public final class AppBarOffsetListener implements OnOffsetChangedListener {
    /**
     * Selects the screen: 0 album detail, 1 ArtistFragment2, 2 genre detail, 3 MainActivityX, 4
     * recently played, 5 playlist detail. Any other value, negative ones included, falls to the
     * default branch and is treated as VideosActivity.
     */
    public final int caseId;
    /**
     * Typed as Object so that one field can hold any of the seven owner types. Each branch casts
     * it, so the value must be an instance of the class that matches caseId.
     */
    public final Object target;

    /**
     * Stores both values without checking them. A mismatched pair, such as caseId 3 with an
     * AlbumDetailFragment, builds without error and then throws ClassCastException on the first
     * offset callback.
     */
    public AppBarOffsetListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * AppBarLayout reports verticalOffset as 0 when fully expanded and as increasingly negative
     * values down to minus the total scroll range as it collapses. The method runs on every such
     * change, so one scroll gesture can call it many times.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int caseId = this.caseId;
        Object target = this.target;
            // Fully collapsed app bar hides the header views and shows the toolbar title; otherwise the reverse.
            switch (caseId) {
                // Album screen: on collapse, four header views fade out (placeholder, thumbnail,
                // album text and artists text) and the toolbar title fades in. Any other offset
                // reverses all five.
                case 0:
                    // A null target passes this cast unchanged and is caught by the
                    // checkNotNullParameter call below. A target of any other class throws
                    // ClassCastException here, before any view is touched.
                    AlbumDetailFragment albumDetailFragment = (AlbumDetailFragment) target;

                    int albumDefault = AlbumDetailFragment.DEFAULT_VALUE;
                    // Throws NullPointerException carrying the label this$0 if the stored target
                    // is null, so a null owner fails before its binding is read.
                    Intrinsics.checkNotNullParameter(albumDetailFragment, "this$0");
                    // Worked example: with getTotalScrollRange() returning 420, only a
                    // verticalOffset of -420 takes this branch, while -419, -1 and 0 all go to
                    // else. If the range is 0, an offset of 0 equals -0, so the screen is treated
                    // as collapsed even though nothing has scrolled.
                    if (verticalOffset == -appBarLayout.getTotalScrollRange()) {
                        AlbumSongsBinding binding = albumDetailFragment.binding;
                        // The binding is read afresh before each view, so each access has its own
                        // check. If the fragment's binding field is still null when an offset
                        // arrives, the listener throws UninitializedPropertyAccessException naming
                        // binding instead of a plain NullPointerException.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView = binding.albumPlaceholder;
                        // Throws NullPointerException with this label if the view field is null.
                        // The label is only message text and does not match the binding field
                        // name.
                        Intrinsics.checkNotNullExpressionValue(imageView, "ivAlbumPlaceholder");
                        UiHelpersKt.fadeOut(imageView);
                        AlbumSongsBinding binding2 = albumDetailFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // thumbnailImage is cast to ImageView, so this depends on that view really
                        // being an ImageView. Otherwise a ClassCastException is thrown partway
                        // through the update, after the placeholder fade has already been started.
                        ImageView imageView2 = (ImageView) binding2.thumbnailImage;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "ivThumbnail");
                        UiHelpersKt.fadeOut(imageView2);
                        AlbumSongsBinding binding3 = albumDetailFragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = binding3.albumText;
                        Intrinsics.checkNotNullExpressionValue(textView, "tvAlbum");
                        UiHelpersKt.fadeOut(textView);
                        AlbumSongsBinding binding4 = albumDetailFragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView2 = binding4.artistsText;
                        Intrinsics.checkNotNullExpressionValue(textView2, "tvArtists");
                        UiHelpersKt.fadeOut(textView2);
                        AlbumSongsBinding binding5 = albumDetailFragment.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The title is reached through the included toolbar, cast to
                        // NativeAdContainerBinding, with its title then cast to TextView. It moves
                        // opposite to the header views, fading in as they fade out.
                        TextView textView3 = (TextView) ((NativeAdContainerBinding) binding5.includedToolbar).title;
                        Intrinsics.checkNotNullExpressionValue(textView3, "tvTitle");
                        UiHelpersKt.fadeIn(textView3);
                    } else {
                        AlbumSongsBinding binding6 = albumDetailFragment.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView3 = binding6.albumPlaceholder;
                        Intrinsics.checkNotNullExpressionValue(imageView3, "ivAlbumPlaceholder");
                        UiHelpersKt.fadeIn(imageView3);
                        AlbumSongsBinding binding7 = albumDetailFragment.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView4 = (ImageView) binding7.thumbnailImage;
                        Intrinsics.checkNotNullExpressionValue(imageView4, "ivThumbnail");
                        UiHelpersKt.fadeIn(imageView4);
                        AlbumSongsBinding binding8 = albumDetailFragment.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView4 = binding8.albumText;
                        Intrinsics.checkNotNullExpressionValue(textView4, "tvAlbum");
                        UiHelpersKt.fadeIn(textView4);
                        AlbumSongsBinding binding9 = albumDetailFragment.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView5 = binding9.artistsText;
                        Intrinsics.checkNotNullExpressionValue(textView5, "tvArtists");
                        UiHelpersKt.fadeIn(textView5);
                        AlbumSongsBinding binding10 = albumDetailFragment.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView6 = (TextView) ((NativeAdContainerBinding) binding10.includedToolbar).title;
                        Intrinsics.checkNotNullExpressionValue(textView6, "tvTitle");
                        // The title fades out here while the header views fade in, the mirror
                        // image of the collapsed branch, so the two groups never end a call in the
                        // same direction.
                        UiHelpersKt.fadeOut(textView6);
                    }
                    // Each screen's branch ends in return, so control never falls through into the
                    // next screen's case.
                    return;

                // Artist screen: the same five views and the same directions as the album case,
                // but read from ArtistFragment2's own binding, which is also an AlbumSongsBinding.
                // A change made to the album case is not picked up here.
                case 1:
                    ArtistFragment2 artistFragment2 = (ArtistFragment2) target;

                    int artistIndex = ArtistFragment2.BASE_INDEX;
                    Intrinsics.checkNotNullParameter(artistFragment2, "this$0");
                    // The same exact-equality test as the album case. For example, a scroll range
                    // of 300 collapses only at -300.
                    if (verticalOffset == -appBarLayout.getTotalScrollRange()) {
                        AlbumSongsBinding binding11 = artistFragment2.binding;
                        // Throws UninitializedPropertyAccessException if ArtistFragment2 has no
                        // binding yet when the offset arrives.
                        if (binding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView5 = binding11.albumPlaceholder;
                        Intrinsics.checkNotNullExpressionValue(imageView5, "ivAlbumPlaceholder");
                        UiHelpersKt.fadeOut(imageView5);
                        AlbumSongsBinding binding12 = artistFragment2.binding;
                        if (binding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The same ImageView cast on thumbnailImage as the album case, so this
                        // screen's layout must also supply an ImageView there.
                        ImageView imageView6 = (ImageView) binding12.thumbnailImage;
                        Intrinsics.checkNotNullExpressionValue(imageView6, "ivThumbnail");
                        UiHelpersKt.fadeOut(imageView6);
                        AlbumSongsBinding binding13 = artistFragment2.binding;
                        if (binding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView7 = binding13.albumText;
                        Intrinsics.checkNotNullExpressionValue(textView7, "tvAlbum");
                        UiHelpersKt.fadeOut(textView7);
                        AlbumSongsBinding binding14 = artistFragment2.binding;
                        if (binding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView8 = binding14.artistsText;
                        Intrinsics.checkNotNullExpressionValue(textView8, "tvArtists");
                        UiHelpersKt.fadeOut(textView8);
                        AlbumSongsBinding binding15 = artistFragment2.binding;
                        if (binding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The toolbar title of the artist screen fades in last, after all four
                        // header views have been told to fade out.
                        TextView textView9 = (TextView) ((NativeAdContainerBinding) binding15.includedToolbar).title;
                        Intrinsics.checkNotNullExpressionValue(textView9, "tvTitle");
                        UiHelpersKt.fadeIn(textView9);
                    } else {
                        // Reverse of the collapsed branch for the artist screen: the header views
                        // fade back in, then the title fades out.
                        AlbumSongsBinding binding16 = artistFragment2.binding;
                        if (binding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView7 = binding16.albumPlaceholder;
                        Intrinsics.checkNotNullExpressionValue(imageView7, "ivAlbumPlaceholder");
                        UiHelpersKt.fadeIn(imageView7);
                        AlbumSongsBinding binding17 = artistFragment2.binding;
                        if (binding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView8 = (ImageView) binding17.thumbnailImage;
                        Intrinsics.checkNotNullExpressionValue(imageView8, "ivThumbnail");
                        UiHelpersKt.fadeIn(imageView8);
                        AlbumSongsBinding binding18 = artistFragment2.binding;
                        if (binding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView10 = binding18.albumText;
                        Intrinsics.checkNotNullExpressionValue(textView10, "tvAlbum");
                        UiHelpersKt.fadeIn(textView10);
                        AlbumSongsBinding binding19 = artistFragment2.binding;
                        if (binding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView11 = binding19.artistsText;
                        Intrinsics.checkNotNullExpressionValue(textView11, "tvArtists");
                        UiHelpersKt.fadeIn(textView11);
                        AlbumSongsBinding binding20 = artistFragment2.binding;
                        if (binding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView12 = (TextView) ((NativeAdContainerBinding) binding20.includedToolbar).title;
                        Intrinsics.checkNotNullExpressionValue(textView12, "tvTitle");
                        UiHelpersKt.fadeOut(textView12);
                    }
                    return;

                // Genre screen: again the five-view pattern, with GenreDetailFragment's binding as
                // the source of the views.
                case 2:
                    GenreDetailFragment genreDetailFragment = (GenreDetailFragment) target;

                    int genreFlag = GenreDetailFragment.DEFAULT_FLAG;
                    // Throws NullPointerException labelled this$0 when the genre target is null.
                    Intrinsics.checkNotNullParameter(genreDetailFragment, "this$0");
                    // For a range of 250, an offset of -250 is the only collapsed value. An offset
                    // of -249 leaves the header visible and the title hidden.
                    if (verticalOffset == -appBarLayout.getTotalScrollRange()) {
                        AlbumSongsBinding binding21 = genreDetailFragment.binding;
                        if (binding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView9 = binding21.albumPlaceholder;
                        Intrinsics.checkNotNullExpressionValue(imageView9, "ivAlbumPlaceholder");
                        UiHelpersKt.fadeOut(imageView9);
                        AlbumSongsBinding binding22 = genreDetailFragment.binding;
                        if (binding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView10 = (ImageView) binding22.thumbnailImage;
                        Intrinsics.checkNotNullExpressionValue(imageView10, "ivThumbnail");
                        UiHelpersKt.fadeOut(imageView10);
                        AlbumSongsBinding binding23 = genreDetailFragment.binding;
                        if (binding23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView13 = binding23.albumText;
                        Intrinsics.checkNotNullExpressionValue(textView13, "tvAlbum");
                        UiHelpersKt.fadeOut(textView13);
                        AlbumSongsBinding binding24 = genreDetailFragment.binding;
                        if (binding24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView14 = binding24.artistsText;
                        Intrinsics.checkNotNullExpressionValue(textView14, "tvArtists");
                        UiHelpersKt.fadeOut(textView14);
                        AlbumSongsBinding binding25 = genreDetailFragment.binding;
                        if (binding25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The title cast chain is the same as on the album and artist screens, so
                        // all three rely on includedToolbar being a NativeAdContainerBinding.
                        TextView textView15 = (TextView) ((NativeAdContainerBinding) binding25.includedToolbar).title;
                        Intrinsics.checkNotNullExpressionValue(textView15, "tvTitle");
                        UiHelpersKt.fadeIn(textView15);
                    } else {
                        // Expanded or partly scrolled genre screen: the placeholder, thumbnail and
                        // both texts fade in, and the title fades out at the end of this block.
                        AlbumSongsBinding binding26 = genreDetailFragment.binding;
                        if (binding26 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView11 = binding26.albumPlaceholder;
                        Intrinsics.checkNotNullExpressionValue(imageView11, "ivAlbumPlaceholder");
                        UiHelpersKt.fadeIn(imageView11);
                        AlbumSongsBinding binding27 = genreDetailFragment.binding;
                        if (binding27 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView12 = (ImageView) binding27.thumbnailImage;
                        Intrinsics.checkNotNullExpressionValue(imageView12, "ivThumbnail");
                        UiHelpersKt.fadeIn(imageView12);
                        AlbumSongsBinding binding28 = genreDetailFragment.binding;
                        if (binding28 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView16 = binding28.albumText;
                        Intrinsics.checkNotNullExpressionValue(textView16, "tvAlbum");
                        UiHelpersKt.fadeIn(textView16);
                        AlbumSongsBinding binding29 = genreDetailFragment.binding;
                        if (binding29 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView17 = binding29.artistsText;
                        Intrinsics.checkNotNullExpressionValue(textView17, "tvArtists");
                        UiHelpersKt.fadeIn(textView17);
                        AlbumSongsBinding binding30 = genreDetailFragment.binding;
                        if (binding30 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView18 = (TextView) ((NativeAdContainerBinding) binding30.includedToolbar).title;
                        Intrinsics.checkNotNullExpressionValue(textView18, "tvTitle");
                        UiHelpersKt.fadeOut(textView18);
                    }
                    return;

                // Main screen: only optionsLayout is animated, and in the opposite sense to the
                // detail screens, hidden when collapsed and shown otherwise. The null-check label
                // says toolbar although the field read is optionsLayout.
                case 3:
                    MainActivityX mainActivityX = (MainActivityX) target;

                    int mainIndex = MainActivityX.defaultIndex;
                    Intrinsics.checkNotNullParameter(mainActivityX, "this$0");
                    // For a range of 200, the options layout is hidden only at exactly -200. Every
                    // other offset shows it.
                    if (verticalOffset == -appBarLayout.getTotalScrollRange()) {
                        AlbumSongsBinding binding31 = mainActivityX.binding;
                        if (binding31 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout constraintLayout = binding31.optionsLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "toolbar");
                        // Hiding uses fadeOutLayout, a different helper from fadeOut, while
                        // showing below uses plain fadeIn, so hide and show for this layout go
                        // through different functions.
                        UiHelpersKt.fadeOutLayout(constraintLayout);
                    } else {
                        AlbumSongsBinding binding32 = mainActivityX.binding;
                        if (binding32 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout constraintLayout2 = binding32.optionsLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "toolbar");
                        // Runs on every non-collapsed offset, so fadeIn is called repeatedly on
                        // the options layout while the bar is partly scrolled.
                        UiHelpersKt.fadeIn(constraintLayout2);
                    }
                    return;

                // Recently played screen: only three header views are driven here (placeholder,
                // thumbnail and playlistText), with playlistText taking the place of the album and
                // artists texts.
                case 4:
                    RecentlyPlayedFragment recentlyPlayedFragment = (RecentlyPlayedFragment) target;

                    int recentMode = RecentlyPlayedFragment.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(recentlyPlayedFragment, "this$0");
                    // Same collapse test. With a range of 360, only -360 hides the header and
                    // shows the title.
                    if (verticalOffset == -appBarLayout.getTotalScrollRange()) {
                        AlbumSongsBinding binding33 = recentlyPlayedFragment.binding;
                        if (binding33 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView13 = binding33.albumPlaceholder;
                        Intrinsics.checkNotNullExpressionValue(imageView13, "ivAlbumPlaceholder");
                        UiHelpersKt.fadeOut(imageView13);
                        AlbumSongsBinding binding34 = recentlyPlayedFragment.binding;
                        if (binding34 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView14 = (ImageView) binding34.thumbnailImage;
                        Intrinsics.checkNotNullExpressionValue(imageView14, "ivThumbnail");
                        UiHelpersKt.fadeOut(imageView14);
                        AlbumSongsBinding binding35 = recentlyPlayedFragment.binding;
                        if (binding35 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // playlistText replaces the two text views used by the album-style
                        // screens, so it is the only header text faded on this screen.
                        TextView textView19 = binding35.playlistText;
                        Intrinsics.checkNotNullExpressionValue(textView19, "tvPlaylist");
                        UiHelpersKt.fadeOut(textView19);
                        AlbumSongsBinding binding36 = recentlyPlayedFragment.binding;
                        if (binding36 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView20 = (TextView) ((NativeAdContainerBinding) binding36.includedToolbar).title;
                        Intrinsics.checkNotNullExpressionValue(textView20, "tvTitle");
                        // The title fades in after the three header views fade out.
                        UiHelpersKt.fadeIn(textView20);
                    } else {
                        AlbumSongsBinding binding37 = recentlyPlayedFragment.binding;
                        if (binding37 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView15 = binding37.albumPlaceholder;
                        Intrinsics.checkNotNullExpressionValue(imageView15, "ivAlbumPlaceholder");
                        UiHelpersKt.fadeIn(imageView15);
                        AlbumSongsBinding binding38 = recentlyPlayedFragment.binding;
                        if (binding38 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView16 = (ImageView) binding38.thumbnailImage;
                        Intrinsics.checkNotNullExpressionValue(imageView16, "ivThumbnail");
                        UiHelpersKt.fadeIn(imageView16);
                        AlbumSongsBinding binding39 = recentlyPlayedFragment.binding;
                        if (binding39 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Restores the playlist text along with the images whenever the bar is
                        // anywhere short of full collapse.
                        TextView textView21 = binding39.playlistText;
                        Intrinsics.checkNotNullExpressionValue(textView21, "tvPlaylist");
                        UiHelpersKt.fadeIn(textView21);
                        AlbumSongsBinding binding40 = recentlyPlayedFragment.binding;
                        if (binding40 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView22 = (TextView) ((NativeAdContainerBinding) binding40.includedToolbar).title;
                        Intrinsics.checkNotNullExpressionValue(textView22, "tvTitle");
                        UiHelpersKt.fadeOut(textView22);
                    }
                    return;

                // Playlist detail screen: the same three-view pattern as recently played, read
                // from PlaylistDetailFragment's binding.
                case 5:
                    PlaylistDetailFragment playlistDetailFragment = (PlaylistDetailFragment) target;

                    int playlistDefault = PlaylistDetailFragment.defaultValue;
                    Intrinsics.checkNotNullParameter(playlistDetailFragment, "this$0");
                    // Exact match against the negated range, as in every branch. A range of 0
                    // makes an offset of 0 count as collapsed here too.
                    if (verticalOffset == -appBarLayout.getTotalScrollRange()) {
                        AlbumSongsBinding binding41 = playlistDetailFragment.binding;
                        if (binding41 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView17 = binding41.albumPlaceholder;
                        Intrinsics.checkNotNullExpressionValue(imageView17, "ivAlbumPlaceholder");
                        UiHelpersKt.fadeOut(imageView17);
                        AlbumSongsBinding binding42 = playlistDetailFragment.binding;
                        if (binding42 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView18 = (ImageView) binding42.thumbnailImage;
                        Intrinsics.checkNotNullExpressionValue(imageView18, "ivThumbnail");
                        UiHelpersKt.fadeOut(imageView18);
                        AlbumSongsBinding binding43 = playlistDetailFragment.binding;
                        if (binding43 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView23 = binding43.playlistText;
                        Intrinsics.checkNotNullExpressionValue(textView23, "tvPlaylist");
                        UiHelpersKt.fadeOut(textView23);
                        AlbumSongsBinding binding44 = playlistDetailFragment.binding;
                        if (binding44 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The title fades in via the included toolbar cast, the same chain the
                        // other detail screens use.
                        TextView textView24 = (TextView) ((NativeAdContainerBinding) binding44.includedToolbar).title;
                        Intrinsics.checkNotNullExpressionValue(textView24, "tvTitle");
                        UiHelpersKt.fadeIn(textView24);
                    } else {
                        // The mirror of the collapsed branch: the placeholder, thumbnail and
                        // playlist text fade in, and the title fades out.
                        AlbumSongsBinding binding45 = playlistDetailFragment.binding;
                        if (binding45 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView19 = binding45.albumPlaceholder;
                        Intrinsics.checkNotNullExpressionValue(imageView19, "ivAlbumPlaceholder");
                        UiHelpersKt.fadeIn(imageView19);
                        AlbumSongsBinding binding46 = playlistDetailFragment.binding;
                        if (binding46 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView20 = (ImageView) binding46.thumbnailImage;
                        Intrinsics.checkNotNullExpressionValue(imageView20, "ivThumbnail");
                        UiHelpersKt.fadeIn(imageView20);
                        AlbumSongsBinding binding47 = playlistDetailFragment.binding;
                        if (binding47 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView25 = binding47.playlistText;
                        Intrinsics.checkNotNullExpressionValue(textView25, "tvPlaylist");
                        UiHelpersKt.fadeIn(textView25);
                        AlbumSongsBinding binding48 = playlistDetailFragment.binding;
                        if (binding48 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView26 = (TextView) ((NativeAdContainerBinding) binding48.includedToolbar).title;
                        Intrinsics.checkNotNullExpressionValue(textView26, "tvTitle");
                        UiHelpersKt.fadeOut(textView26);
                    }
                    return;

                // Any caseId outside 0 to 5 lands here and expects a VideosActivity. Its binding
                // is an ActivityVideosBinding, not the AlbumSongsBinding used by the other
                // branches.
                default:
                    VideosActivity videosActivity = (VideosActivity) target;

                    int videosIndex = VideosActivity.INITIAL_VALUE;
                    Intrinsics.checkNotNullParameter(videosActivity, "this$0");
                    // Same collapse rule. For a range of 180, only -180 hides the toolbar.
                    if (verticalOffset == -appBarLayout.getTotalScrollRange()) {
                        ActivityVideosBinding videosBinding = videosActivity.binding;
                        if (videosBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The toolbar field is cast to ConstraintLayout, so a different view type
                        // there throws ClassCastException on the first callback.
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) videosBinding.toolbar;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "toolbar");
                        // Hides the toolbar with fadeOutLayout, as the main screen does, in the
                        // opposite direction to the detail screens.
                        UiHelpersKt.fadeOutLayout(constraintLayout3);
                    } else {
                        ActivityVideosBinding videosBinding2 = videosActivity.binding;
                        if (videosBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) videosBinding2.toolbar;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout4, "toolbar");
                        // No return follows because this is the last branch. After the fade,
                        // control leaves the switch and the method ends.
                        UiHelpersKt.fadeIn(constraintLayout4);
                    }

            }
    }
}
