/*
 * Builds the "For You" screen: it inflates a layout, checks that each required view is present,
 * and stores the views in a FragmentForYouBinding that the later methods read. onViewCreated sets
 * up four horizontal rows: playlists, recently added songs, recent albums and recent artists. Each
 * row pairs an adapter with a Room query whose LiveData re-runs when the tables it names change,
 * and each is observed on the view lifecycle. A suggestions block stays hidden until
 * bindSuggestions receives a non-empty list, which then fills four fixed slots;
 * pickRandomSuggestions yields either four shuffled songs or none. onCreateView must have
 * completed before onViewCreated or bindSuggestions runs, because both read the binding field. The
 * final suggestions list is shared state: getSongs exposes it and onDestroy empties it.
 */
package app.foryou;

import androidx.room.RoomSQLiteQuery;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;
import com.google.android.material.imageview.ShapeableImageView;

import app.ads.CallbackAdapter;
import app.db.dao.AlbumDao;
import app.db.dao.AlbumSongsQuery;
import app.db.dao.ArtistDaoImpl;
import app.db.dao.ArtistSongsCallable;
import app.db.dao.DaoQueryCallable;
import app.db.dao.PlaylistSongDao;
import app.db.dao.SongDao;
import app.db.dao.SongQueryTask;
import app.folders.ItemClickListener;
import app.core.ProviderLambda;
import app.soundeffects.MediaListAdapter;
import app.ui.binding.BlurDialogBinding;
import app.ui.binding.FragmentForYouBinding;
import app.utils.PlayerUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX;
import musicplayer.mp3player.audioplayer.newplayerx.foryou.SuggestionsModel;

/**
 * Extends BaseFragmentX, from which this class uses mainActivity, context, getMusicRoomDataBase,
 * wrapLiveData and subscribeToEvents without declaring them. No constructor is shown, so every
 * field starts at its default until the lifecycle methods below assign it.
 */
public final class ForYouFragment extends BaseFragmentX {

    /**
     * Assigned only on the success path of onCreateView, after every required view has passed its
     * null check. onViewCreated and bindSuggestions both dereference it, so neither can run
     * usefully before onCreateView has returned a view.
     */
    public FragmentForYouBinding binding;
    /**
     * Created in onViewCreated and not at construction, so it is null until the view exists. Later
     * in that method it receives a RecentItemClick with the number 1 as its action listener.
     */
    public MediaListAdapter albumsAdapter;
    /**
     * Feeds the recently added songs row. It is passed to subscribeToEvents, returned by
     * getRecentAdapter, and given a RecentItemClick with the number 3 as its clickCallback.
     */
    public RecentSongsAdapter songsAdapter;
    /**
     * Built with the argument 0 for the recent artists row. Its field named binding is set to a
     * RecentItemClick with the number 2.
     */
    public ForYouAdapter artistsAdapter;
    /**
     * Backs the playlist row and is returned by getPlaylistAdapter. Its extraHolder field receives
     * the RecentItemClick with the number 0.
     */
    public PlaylistAdapter mainPlaylistAdapter;

    /**
     * One list object for the fragment's whole life. Because the field is final, onDestroy empties
     * it in place instead of replacing it. getSongs returns this same object, so anyone holding it
     * sees the clear. The bindSuggestions parameter and the onCreateView local that share this
     * name hide the field inside those methods.
     */
    public final ArrayList<AudioModel> suggestions = new ArrayList();

    /**
     * Kept as a kotlin.Lazy produced from ProviderLambda.SONG_SOURCE. getPlaylists returns this
     * exact object under a generic cast, so callers of that getter share it with this field.
     */
    public final kotlin.Lazy songSourceLazy = q8.b_2.P(ProviderLambda.SONG_SOURCE);
    public final kotlin.Lazy playerSourceLazy = q8.b_2.P(ProviderLambda.PLAYER_SOURCE);

    // Shuffled copy cut to four items; empty unless the list holds more than five.
    public static List pickRandomSuggestions(ArrayList list) {
        q8.b_2.p(list, "<this>");
        // Works on a copy. Kotlin's toMutableList returns a new list, so the shuffle below never
        // reorders the list the caller passed in.
        List shuffled = kotlin.collections.CollectionsKt.toMutableList(list);
        Collections.shuffle(shuffled);
        // The threshold sits above five, not at four. Five songs drop the copy and return an empty
        // list, while six return four of them in random order. A library of four or five songs
        // therefore gets no suggestions at all.
        if (!(shuffled.size() > 5)) {
            shuffled = null;
        }
        // take(4) keeps the first four entries of the shuffled copy. The result is exactly four
        // songs or none, which matches the four fixed slots that bindSuggestions fills by index.
        return shuffled != null ? kotlin.collections.CollectionsKt.take(shuffled, 4) : kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Inflates the layout and checks every required view before returning it, in one fixed order.
     * Some results are only null-checked and never stored: cl_playlist, cl_recent_album,
     * cl_recent_artist, cl_recent_songs, cl_top_tiles, iv_fav, iv_most_played, iv_recent_play,
     * scroll_view_parent and tv_unwrap. The layout must still contain them. The method either
     * returns the inflated root or throws; it never returns null.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        q8.b_2.p(inflater, "inflater");
        // Inflates through getLayoutInflater() rather than the inflater argument. Because
        // attachToRoot is false, the view is not added to container here; the fragment returns it
        // and the framework attaches it.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_for_you, container, false);

        // Stays unassigned on success. When an e_2.s result is null, the matching else branch
        // stores that view's resource id here, and the code after the chain turns it into the
        // exception message.
        int id;
        // Each e_2.s result is null-tested before the next call runs, so the chain stops at the
        // first null and later ids are never tried. Reordering these calls changes which id is
        // reported when several views are absent at once.
        LinearLayout btnMoreAlbum = (LinearLayout) e_2.s(R.id.btn_more_album, rootView);
        if (btnMoreAlbum != null) {
            LinearLayout btnMoreArtist = (LinearLayout) e_2.s(R.id.btn_more_artist, rootView);
            if (btnMoreArtist != null) {
                LinearLayout btnMorePlaylist = (LinearLayout) e_2.s(R.id.btn_more_playlist, rootView);
                if (btnMorePlaylist != null) {
                    LinearLayout btnMoreRecentlyAdded = (LinearLayout) e_2.s(R.id.btn_more_recently_added, rootView);
                    if (btnMoreRecentlyAdded != null) {
                        ConstraintLayout clFavTile = (ConstraintLayout) e_2.s(R.id.cl_fav_tile, rootView);
                        if (clFavTile != null) {
                            ConstraintLayout clMostPlayed = (ConstraintLayout) e_2.s(R.id.cl_most_played, rootView);
                            if (clMostPlayed != null) {
                                // This view is only checked for presence. The result is discarded
                                // and FragmentForYouBinding gets no field for it, yet the method
                                // still fails if the layout lacks it.
                                if ((ConstraintLayout) e_2.s(R.id.cl_playlist, rootView) != null) {
                                    if ((ConstraintLayout) e_2.s(R.id.cl_recent_album, rootView) != null) {
                                        if ((ConstraintLayout) e_2.s(R.id.cl_recent_artist, rootView) != null) {
                                            ConstraintLayout clRecentPlayed = (ConstraintLayout) e_2.s(R.id.cl_recent_played, rootView);
                                            if (clRecentPlayed != null) {
                                                if ((ConstraintLayout) e_2.s(R.id.cl_recent_songs, rootView) != null) {
                                                    ConstraintLayout clSuggestions = (ConstraintLayout) e_2.s(R.id.cl_suggestions, rootView);
                                                    if (clSuggestions != null) {
                                                        if ((ConstraintLayout) e_2.s(R.id.cl_top_tiles, rootView) != null) {
                                                            ConstraintLayout clWrappedBanner = (ConstraintLayout) e_2.s(R.id.cl_wrapped_banner, rootView);
                                                            if (clWrappedBanner != null) {
                                                                Group groupAlbum = (Group) e_2.s(R.id.group_album, rootView);
                                                                if (groupAlbum != null) {
                                                                    Group groupArtist = (Group) e_2.s(R.id.group_artist, rootView);
                                                                    if (groupArtist != null) {
                                                                        Group groupRecentSongs = (Group) e_2.s(R.id.group_recent_songs, rootView);
                                                                        if (groupRecentSongs != null) {
                                                                            ImageView icRefreshSuggestions = (ImageView) e_2.s(R.id.ic_refresh_suggestions, rootView);
                                                                            if (icRefreshSuggestions != null) {
                                                                                if ((ImageView) e_2.s(R.id.iv_fav, rootView) != null) {
                                                                                    if ((ImageView) e_2.s(R.id.iv_most_played, rootView) != null) {
                                                                                        if ((ImageView) e_2.s(R.id.iv_recent_play, rootView) != null) {
                                                                                            RecyclerView rvPlaylist = (RecyclerView) e_2.s(R.id.rv_playlist, rootView);
                                                                                            if (rvPlaylist != null) {
                                                                                                RecyclerView rvRecentAlbums = (RecyclerView) e_2.s(R.id.rv_recent_albums, rootView);
                                                                                                if (rvRecentAlbums != null) {
                                                                                                    RecyclerView rvRecentArtist = (RecyclerView) e_2.s(R.id.rv_recent_artist, rootView);
                                                                                                    if (rvRecentArtist != null) {
                                                                                                        RecyclerView rvRecentSongs = (RecyclerView) e_2.s(R.id.rv_recent_songs, rootView);
                                                                                                        if (rvRecentSongs != null) {
                                                                                                            if ((NestedScrollView) e_2.s(R.id.scroll_view_parent, rootView) != null) {
                                                                                                                // The suggestions block is taken from the root, and
                                                                                                                // the sixteen e_2.s calls below search inside it
                                                                                                                // rather than the root. Ids such as image_view_1
                                                                                                                // therefore have to sit under R.id.suggestions in
                                                                                                                // the layout.
                                                                                                                View suggestionsView = e_2.s(R.id.suggestions, rootView);
                                                                                                                if (suggestionsView != null) {
                                                                                                                    // Four containers, four images, four artist texts
                                                                                                                    // and four title texts follow, one of each per
                                                                                                                    // suggestion slot, and all must be present.
                                                                                                                    // bindSuggestions later regroups them into four slot
                                                                                                                    // models.
                                                                                                                    ConstraintLayout clImageView1 = (ConstraintLayout) e_2.s(R.id.cl_image_view_1, suggestionsView);
                                                                                                                    if (clImageView1 != null) {
                                                                                                                        ConstraintLayout clImageView2 = (ConstraintLayout) e_2.s(R.id.cl_image_view_2, suggestionsView);
                                                                                                                        if (clImageView2 != null) {
                                                                                                                            ConstraintLayout clImageView3 = (ConstraintLayout) e_2.s(R.id.cl_image_view_3, suggestionsView);
                                                                                                                            if (clImageView3 != null) {
                                                                                                                                ConstraintLayout clImageView4 = (ConstraintLayout) e_2.s(R.id.cl_image_view_4, suggestionsView);
                                                                                                                                if (clImageView4 != null) {
                                                                                                                                    ShapeableImageView imageView1 = (ShapeableImageView) e_2.s(R.id.image_view_1, suggestionsView);
                                                                                                                                    if (imageView1 != null) {
                                                                                                                                        ShapeableImageView imageView2 = (ShapeableImageView) e_2.s(R.id.image_view_2, suggestionsView);
                                                                                                                                        if (imageView2 != null) {
                                                                                                                                            ShapeableImageView imageView3 = (ShapeableImageView) e_2.s(R.id.image_view_3, suggestionsView);
                                                                                                                                            if (imageView3 != null) {
                                                                                                                                                ShapeableImageView imageView4 = (ShapeableImageView) e_2.s(R.id.image_view_4, suggestionsView);
                                                                                                                                                if (imageView4 != null) {
                                                                                                                                                    TextView tvArtist1 = (TextView) e_2.s(R.id.tv_artist_1, suggestionsView);
                                                                                                                                                    if (tvArtist1 != null) {
                                                                                                                                                        TextView tvArtist2 = (TextView) e_2.s(R.id.tv_artist_2, suggestionsView);
                                                                                                                                                        if (tvArtist2 != null) {
                                                                                                                                                            TextView tvArtist3 = (TextView) e_2.s(R.id.tv_artist_3, suggestionsView);
                                                                                                                                                            if (tvArtist3 != null) {
                                                                                                                                                                TextView tvArtist4 = (TextView) e_2.s(R.id.tv_artist_4, suggestionsView);
                                                                                                                                                                if (tvArtist4 != null) {
                                                                                                                                                                    TextView tvTitle1 = (TextView) e_2.s(R.id.tv_title_1, suggestionsView);
                                                                                                                                                                    if (tvTitle1 != null) {
                                                                                                                                                                        TextView tvTitle2 = (TextView) e_2.s(R.id.tv_title_2, suggestionsView);
                                                                                                                                                                        if (tvTitle2 != null) {
                                                                                                                                                                            TextView tvTitle3 = (TextView) e_2.s(R.id.tv_title_3, suggestionsView);
                                                                                                                                                                            if (tvTitle3 != null) {
                                                                                                                                                                                TextView tvTitle4 = (TextView) e_2.s(R.id.tv_title_4, suggestionsView);
                                                                                                                                                                                if (tvTitle4 != null) {
                                                                                                                                                                                    // Wraps the suggestions block in a BlurDialogBinding
                                                                                                                                                                                    // whose root is the block itself cast to
                                                                                                                                                                                    // ConstraintLayout, so that view must be a
                                                                                                                                                                                    // ConstraintLayout. The sixteen children are passed
                                                                                                                                                                                    // as containers, then images, then artist texts,
                                                                                                                                                                                    // then title texts. This local shares its name with
                                                                                                                                                                                    // the suggestions field but only hides it within
                                                                                                                                                                                    // this method.
                                                                                                                                                                                    BlurDialogBinding suggestions = new BlurDialogBinding((ConstraintLayout) suggestionsView, clImageView1, clImageView2, clImageView3, clImageView4, imageView1, imageView2, imageView3, imageView4, tvArtist1, tvArtist2, tvArtist3, tvArtist4, tvTitle1, tvTitle2, tvTitle3, tvTitle4, true);

                                                                                                                                                                                    TextView tvPlaylist = (TextView) e_2.s(R.id.tv_playlist, rootView);
                                                                                                                                                                                    if (tvPlaylist != null) {
                                                                                                                                                                                        TextView tvRecentAdded = (TextView) e_2.s(R.id.tv_recent_added, rootView);
                                                                                                                                                                                        if (tvRecentAdded != null) {
                                                                                                                                                                                            TextView tvRecentAlbum = (TextView) e_2.s(R.id.tv_recent_album, rootView);
                                                                                                                                                                                            if (tvRecentAlbum != null) {
                                                                                                                                                                                                TextView tvRecentArtist = (TextView) e_2.s(R.id.tv_recent_artist, rootView);
                                                                                                                                                                                                if (tvRecentArtist != null) {

                                                                                                                                                                                                    TextView tvSuggestion = (TextView) e_2.s(R.id.tv_suggestion, rootView);
                                                                                                                                                                                                    if (tvSuggestion != null) {
                                                                                                                                                                                                        // tv_unwrap is the last view the chain checks.
                                                                                                                                                                                                        // Reaching the inside of this test means every
                                                                                                                                                                                                        // required view was found, so building the binding
                                                                                                                                                                                                        // cannot meet a null view.
                                                                                                                                                                                                        if ((TextView) e_2.s(R.id.tv_unwrap, rootView) != null) {

                                                                                                                                                                                                            // The root itself must be a ConstraintLayout. Any
                                                                                                                                                                                                            // other root type fails here with a
                                                                                                                                                                                                            // ClassCastException, after all the null checks have
                                                                                                                                                                                                            // already passed.
                                                                                                                                                                                                            ConstraintLayout rootView1 = (ConstraintLayout) rootView;
                                                                                                                                                                                                            // The binding is assigned only on this path. If any
                                                                                                                                                                                                            // view is missing, the field keeps whatever it held
                                                                                                                                                                                                            // before and the method throws instead of returning.
                                                                                                                                                                                                            binding = new FragmentForYouBinding(rootView1,
                                                                                                                                                                                                                    btnMoreAlbum,
                                                                                                                                                                                                                    btnMoreArtist,
                                                                                                                                                                                                                    btnMorePlaylist,
                                                                                                                                                                                                                    btnMoreRecentlyAdded,
                                                                                                                                                                                                                    clFavTile,
                                                                                                                                                                                                                    clMostPlayed,
                                                                                                                                                                                                                    clRecentPlayed,
                                                                                                                                                                                                                    clSuggestions,
                                                                                                                                                                                                                    clWrappedBanner,
                                                                                                                                                                                                                    groupAlbum,
                                                                                                                                                                                                                    groupArtist,
                                                                                                                                                                                                                    groupRecentSongs,
                                                                                                                                                                                                                    icRefreshSuggestions,
                                                                                                                                                                                                                    rvPlaylist,
                                                                                                                                                                                                                    rvRecentAlbums,
                                                                                                                                                                                                                    rvRecentArtist,
                                                                                                                                                                                                                    rvRecentSongs,
                                                                                                                                                                                                                    suggestions,
                                                                                                                                                                                                                    tvPlaylist,
                                                                                                                                                                                                                    tvRecentAdded,
                                                                                                                                                                                                                    tvRecentAlbum,
                                                                                                                                                                                                                    tvRecentArtist,
                                                                                                                                                                                                                    tvSuggestion);
                                                                                                                                                                                                            // Returns the same object that was inflated; the
                                                                                                                                                                                                            // cast only changes its static type. The framework
                                                                                                                                                                                                            // and binding.root-style reads therefore refer to
                                                                                                                                                                                                            // one view.
                                                                                                                                                                                                            return rootView1;
                                                                                                                                                                                                        }
                                                                                                                                                                                                        // Reached when every earlier view was found but
                                                                                                                                                                                                        // tv_unwrap was not. Each else branch further out
                                                                                                                                                                                                        // names the view one step earlier in the chain.
                                                                                                                                                                                                        id = R.id.tv_unwrap;
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        id = R.id.tv_suggestion;
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    id = R.id.tv_recent_artist;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                id = R.id.tv_recent_album;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            id = R.id.tv_recent_added;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        id = R.id.tv_playlist;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    id = R.id.tv_title_4;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                id = R.id.tv_title_3;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            id = R.id.tv_title_2;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        id = R.id.tv_title_1;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    id = R.id.tv_artist_4;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                id = R.id.tv_artist_3;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            id = R.id.tv_artist_2;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        id = R.id.tv_artist_1;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    id = R.id.image_view_4;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                id = R.id.image_view_3;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            id = R.id.image_view_2;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        id = R.id.image_view_1;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    id = R.id.cl_image_view_4;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                id = R.id.cl_image_view_3;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id = R.id.cl_image_view_2;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = R.id.cl_image_view_1;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    // The suggestions block itself is absent, so none of
                                                                                                                    // its sixteen children were searched for, and this
                                                                                                                    // id is reported instead of any of theirs.
                                                                                                                    id = R.id.suggestions;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = R.id.scroll_view_parent;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = R.id.rv_recent_songs;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = R.id.rv_recent_artist;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.rv_recent_albums;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.rv_playlist;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.iv_recent_play;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.iv_most_played;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.iv_fav;
                                                                                }
                                                                            } else {
                                                                                id = R.id.ic_refresh_suggestions;
                                                                            }
                                                                        } else {
                                                                            id = R.id.group_recent_songs;
                                                                        }
                                                                    } else {
                                                                        id = R.id.group_artist;
                                                                    }
                                                                } else {
                                                                    id = R.id.group_album;
                                                                }
                                                            } else {
                                                                id = R.id.cl_wrapped_banner;
                                                            }
                                                        } else {
                                                            id = R.id.cl_top_tiles;
                                                        }
                                                    } else {
                                                        id = R.id.cl_suggestions;
                                                    }
                                                } else {
                                                    id = R.id.cl_recent_songs;
                                                }
                                            } else {
                                                id = R.id.cl_recent_played;
                                            }
                                        } else {
                                            id = R.id.cl_recent_artist;
                                        }
                                    } else {
                                        id = R.id.cl_recent_album;
                                    }
                                } else {
                                    id = R.id.cl_playlist;
                                }
                            } else {
                                id = R.id.cl_most_played;
                            }
                        } else {
                            id = R.id.cl_fav_tile;
                        }
                    } else {
                        id = R.id.btn_more_recently_added;
                    }
                } else {
                    id = R.id.btn_more_playlist;
                }
            } else {
                id = R.id.btn_more_artist;
            }
        } else {
            // The outermost else: the very first call, for btn_more_album, came back null, so no
            // other id was tried.
            id = R.id.btn_more_album;
        }
        // getResourceName turns the integer id into its full name, made of package, type and
        // entry. The message then names the absent view in readable form instead of as a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Ends view creation at once. A layout lacking any required view is caught here rather
        // than showing up as a null deep inside onViewCreated or bindSuggestions.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    /**
     * Calls super first, then clears the shared suggestions list in place. onDestroy follows
     * onDestroyView, so the view-lifecycle observers from onViewCreated have already been removed.
     * Anyone who got the list from getSongs sees it empty afterwards, since it is the same object.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        suggestions.clear();
    }

    /**
     * Wires up the screen once onCreateView has filled binding: four horizontal rows, each backed
     * by a Room query, then click handlers for each row and each tile or button. Every observer
     * uses getViewLifecycleOwner(), so delivery stops and the observer is removed when the view is
     * destroyed, even if the fragment lives on. Each adapter is created and attached before its
     * click callback is set further down.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        q8.b_2.p(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // PlaylistAdapter receives the database and the host activity, both taken from
        // BaseFragmentX.
        mainPlaylistAdapter = new PlaylistAdapter(getMusicRoomDataBase(), mainActivity);
        // Orientation 0 is LinearLayoutManager's horizontal orientation, and false means the items
        // are not reversed. The song, album and artist rows below use the same two settings.
        binding.rvPlaylist.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        binding.rvPlaylist.setAdapter(mainPlaylistAdapter);
        // With no item animator, changes delivered to this row replace items without
        // RecyclerView's default change animations.
        binding.rvPlaylist.setItemAnimator(null);
        // Each DAO is null-checked before use. If the database returns no DAO, only that row's
        // query and observer are skipped; its adapter stays empty while the rest of this method
        // still runs.
        final PlaylistSongDao playlistSongDao = getMusicRoomDataBase().playlistSongDao();
        if (playlistSongDao != null) {
            // The query has no placeholders, hence 0 bindings. limit 4 caps the row at four
            // playlists, and with no ORDER BY the choice of which four is left to SQLite.
            RoomSQLiteQuery playlistQuery = RoomSQLiteQuery.acquire("SELECT * FROM table_playlist limit 4", 0);
            // The invalidation tracker re-runs the DaoQueryCallable whenever any of the three
            // listed tables changes. Adding a song to a playlist therefore refreshes this row even
            // though the SQL reads only table_playlist. The false argument means the query is not
            // run inside a transaction.
            final LiveData playlists = ((androidx.room.RoomDatabase) playlistSongDao.database).getInvalidationTracker().createLiveData(
                    new String[]{"table_song_pl_cross_ref", "table_song", "table_playlist"}, false,
                    new DaoQueryCallable(playlistSongDao, playlistQuery, 0));
            // Each query in this method gets its own FragmentCallback number: 7 here, then 2, 4, 6
            // and 8. Every one is wrapped in a CallbackAdapter with 9.
            final FragmentCallback fragmentCallback = new FragmentCallback(this, 7);
            // Observed with the view's lifecycle owner, so results arrive only while the view is
            // at least started and the observer is dropped when the view is destroyed.
            playlists.observe(getViewLifecycleOwner(), new CallbackAdapter(9, fragmentCallback));
        }
        // RecentSongsAdapter takes no arguments. Its clickCallback is assigned later in this
        // method, after all the queries are set up.
        songsAdapter = new RecentSongsAdapter();
        binding.rvRecentSongs.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        binding.rvRecentSongs.setAdapter(songsAdapter);
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        // Field 2 is Calendar.MONTH, so the bound moves back one calendar month rather than a
        // fixed 30 days. When the earlier month is shorter, Calendar clamps the day: from the 31st
        // the bound lands on that month's last day.
        calendar.add(2, -1);
        // Integer division by 1000 turns milliseconds into whole seconds, so createdDateWithLong
        // is compared in seconds. For example, 5,000,999 ms becomes 5,000 and the remainder is
        // dropped.
        long leftLimit = calendar.getTimeInMillis() / 1000L;
        SongDao songDao = getMusicRoomDataBase().songDao();
        if (songDao != null) {
            // Selects songs created on or after the bound, newest first, at most five. The one
            // placeholder explains the argument count of 1.
            RoomSQLiteQuery recentSongsQuery = RoomSQLiteQuery.acquire("SELECT * FROM table_song WHERE createdDateWithLong >= ? order by createdDateWithLong desc limit 5", 1);
            // Room query arguments are numbered from 1, so this fills the single ? in the SQL.
            recentSongsQuery.bindLong(1, leftLimit);
            // Only table_song is tracked, because the query reads no other table. SongQueryTask
            // receives the DAO, the prepared query and 2.
            final LiveData recentSongs = songDao.database.getInvalidationTracker().createLiveData(new String[]{"table_song"}, false,
                    new SongQueryTask(songDao, recentSongsQuery, 2));
            final FragmentCallback fragmentCallback = new FragmentCallback(this, 2);
            recentSongs.observe(getViewLifecycleOwner(), new CallbackAdapter(9, fragmentCallback));
        }
        // MediaListAdapter takes the host activity and backs the recent albums row.
        albumsAdapter = new MediaListAdapter(mainActivity);
        binding.rvRecentAlbums.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        binding.rvRecentAlbums.setAdapter(albumsAdapter);
        long currentTimeMillis3 = System.currentTimeMillis();
        Calendar albumCalendar = Calendar.getInstance();
        albumCalendar.setTimeInMillis(currentTimeMillis3);
        // Field 5 is Calendar.DAY_OF_MONTH, so the album window reaches back six days, shorter
        // than the one-month window for songs. The artist query below uses the same six days.
        albumCalendar.add(5, -6);
        // Divided by 1000 again to match the seconds stored in createdDateWithLong.
        long left2 = albumCalendar.getTimeInMillis() / 1000;
        AlbumDao albumDao = getMusicRoomDataBase().albumDao();
        if (albumDao != null) {
            // Albums are found through their songs: an album appears if any of its songs was
            // created inside the window. DISTINCT reduces an album with several such songs to one
            // row, and the limit of five applies to what remains.
            RoomSQLiteQuery libraryAlbumLike = RoomSQLiteQuery.acquire("SELECT DISTINCT album.* FROM table_album AS album INNER JOIN table_song AS audio ON album.albumId = audio.albumId WHERE audio.createdDateWithLong >= ? order by audio.createdDateWithLong desc limit 5", 1);
            libraryAlbumLike.bindLong(1, left2);
            // This LiveData passes through BaseFragmentX.wrapLiveData with null before it is
            // observed, unlike the playlist and song queries. The tracker watches both joined
            // tables, so a change to either re-runs the query.
            final LiveData recentAlbums = BaseFragmentX.wrapLiveData(((androidx.room.RoomDatabase) albumDao.database).getInvalidationTracker()
                    .createLiveData(new String[]{"table_song", "table_album"}, false, new AlbumSongsQuery(albumDao, libraryAlbumLike, 3)), null);
            final FragmentCallback fragmentCallback = new FragmentCallback(this, 4);
            recentAlbums.observe(getViewLifecycleOwner(), new CallbackAdapter(9, fragmentCallback));
        }

        // ForYouAdapter is built with 0 and backs the recent artists row.
        artistsAdapter = new ForYouAdapter(0);
        binding.rvRecentArtist.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        binding.rvRecentArtist.setAdapter(artistsAdapter);
        long currentTimeMillis6 = System.currentTimeMillis();
        Calendar artistTimeStamp = Calendar.getInstance();
        artistTimeStamp.setTimeInMillis(currentTimeMillis6);
        // The same six-day window as the albums, computed from a fresh reading of the clock. The
        // two bounds can therefore differ by the milliseconds that pass between the readings.
        artistTimeStamp.add(5, -6);
        long leftLimit5 = artistTimeStamp.getTimeInMillis() / 1000L;
        ArtistDaoImpl artistDao = getMusicRoomDataBase().artistDao();
        if (artistDao != null) {
            // Same join as the album query, keyed on artistId: artists with at least one song
            // created in the window, each listed once, at most five.
            RoomSQLiteQuery recentArtistsQuery = RoomSQLiteQuery.acquire("SELECT DISTINCT artist.* FROM table_artist AS artist INNER JOIN table_song AS audio ON artist.artistId = audio.artistId WHERE audio.createdDateWithLong >= ? order by audio.createdDateWithLong desc limit 5", 1);
            recentArtistsQuery.bindLong(1, leftLimit5);
            final LiveData recentArtists = BaseFragmentX.wrapLiveData(((androidx.room.RoomDatabase) artistDao.database).getInvalidationTracker()
                    .createLiveData(new String[]{"table_song", "table_artist"}, false, new ArtistSongsCallable(artistDao, recentArtistsQuery, 3)), null);
            final FragmentCallback fragmentCallback = new FragmentCallback(this, 6);
            recentArtists.observe(getViewLifecycleOwner(), new CallbackAdapter(9, fragmentCallback));
        }
        // Called only after songsAdapter has been assigned above, so this method never passes it
        // null.
        subscribeToEvents(this.songsAdapter);

        FragmentForYouBinding fragmentForYouBinding2 = binding;
        // A null binding here is followed by q8.b_2.r0 with the name "binding" and then throw
        // null, so the method never continues past this point with a null binding.
        if (fragmentForYouBinding2 == null) {
            q8.b_2.r0("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = fragmentForYouBinding2.clSuggestions;
        q8.b_2.o(constraintLayout, "clSuggestions");
        // 8 is View.GONE, so the suggestions section is hidden and takes no space. bindSuggestions
        // is the method in this class that sets it back to View.VISIBLE, and only when given a
        // non-empty list.
        constraintLayout.setVisibility(8);
        SongDao allSongsDao = getMusicRoomDataBase().songDao();
        if (allSongsDao != null) {

            // observeAllSongs returns a LiveData that is observed like the queries above, on the
            // view lifecycle, with FragmentCallback number 8.
            final LiveData allSongs = allSongsDao.observeAllSongs();
            final FragmentCallback fragmentCallback = new FragmentCallback(this, 8);
            allSongs.observe(getViewLifecycleOwner(), new CallbackAdapter(9, fragmentCallback));
        }
        // Click callbacks are attached only after the adapters exist. Each adapter gets a
        // RecentItemClick with its own number: 0 for playlists, 1 for albums, 2 for artists, 3 for
        // recent songs. These null checks pass here because each adapter was assigned earlier in
        // this method.
        final PlaylistAdapter playlistAdapter = mainPlaylistAdapter;
        if (playlistAdapter != null) {
            playlistAdapter.extraHolder =
                    new RecentItemClick(this, 0);
        }

        // ForYouClickListener receives this fragment and a number, and each number from 0 to 8 is
        // used exactly once across the nine views wired here. The refresh icon gets 0 and the
        // banner gets 1.
        binding.icRefreshSuggestions.setOnClickListener(new ForYouClickListener(this, 0));
        binding.clWrappedBanner.setOnClickListener(new ForYouClickListener(this, 1));

        final MediaListAdapter mediaListAdapter = albumsAdapter;
        if (mediaListAdapter != null) {
            mediaListAdapter.setActionListener(new RecentItemClick(this, 1));
        }

        ForYouAdapter forYouAdapter = artistsAdapter;
        if (forYouAdapter != null) {
            forYouAdapter.binding =
                    new RecentItemClick(this, 2);

        }

        RecentSongsAdapter recentSongsAdapter = songsAdapter;
        if (recentSongsAdapter != null) {
            recentSongsAdapter.clickCallback =
                    new RecentItemClick(this, 3);
        }

        // The more-albums and more-artists buttons get 2 and 3.
        binding.btnMoreAlbum.setOnClickListener(new ForYouClickListener(this, 2));
        binding.btnMoreArtist.setOnClickListener(new ForYouClickListener(this, 3));

        // 4 goes to the recently added button and 5 to 7 go to the favourites, most played and
        // recently played tiles. The playlist button below gets 8.
        binding.btnMoreRecentlyAdded.setOnClickListener(new ForYouClickListener(this, 4));
        binding.clFavTile.setOnClickListener(new ForYouClickListener(this, 5));
        binding.clMostPlayed.setOnClickListener(new ForYouClickListener(this, 6));
        binding.clRecentPlayed.setOnClickListener(new ForYouClickListener(this, 7));

        binding.btnMorePlaylist.setOnClickListener(new ForYouClickListener(this, 8));

        // context comes from BaseFragmentX and may be null. When it is, the four PlayerUtils.n
        // calls are skipped, but every other step in this method has still run.
        Context context = this.context;
        if (context != null) {
            final RecyclerView itemClickSupport = binding.rvPlaylist;
            q8.b_2.o(itemClickSupport, "rvPlaylist");
            // The same PlayerUtils.n call is made for each of the four horizontal rows, with that
            // row's RecyclerView and the context.
            PlayerUtils.n(itemClickSupport, context);
            final RecyclerView rvRecentSongs = binding.rvRecentSongs;
            q8.b_2.o(rvRecentSongs, "rvRecentSongs");
            PlayerUtils.n(rvRecentSongs, context);
            final RecyclerView rvRecentAlbums = binding.rvRecentAlbums;
            q8.b_2.o(rvRecentAlbums, "rvRecentAlbums");
            PlayerUtils.n(rvRecentAlbums, context);
            final RecyclerView rvRecentArtist = binding.rvRecentArtist;
            q8.b_2.o(rvRecentArtist, "rvRecentArtist");
            PlayerUtils.n(rvRecentArtist, context);
        }

        // Marks the five section headings as selected. A TextView with marquee ellipsizing scrolls
        // only while selected, so this is what lets such a heading scroll without focus.
        binding.tvPlaylist.setSelected(true);
        binding.tvRecentAdded.setSelected(true);
        binding.tvRecentAlbum.setSelected(true);
        binding.tvRecentArtist.setSelected(true);
        binding.tvSuggestion.setSelected(true);
    }

    /**
     * Shows or hides the suggestions section and fills its four slots from the given list. The
     * parameter hides the field of the same name, so the field is neither read nor changed here.
     * An empty list hides the section. Otherwise slot n, counting from 0, shows song n's
     * thumbnail, title and artist text, and gets a click listener holding the list and n. The list
     * is therefore read at positions 0 through 3.
     */
    public final void bindSuggestions(ArrayList<AudioModel> suggestions) {
        FragmentForYouBinding fragmentForYouBinding;
        // Empty list: the section goes to View.GONE and no slot is touched. Whatever the slots
        // showed before stays underneath the hidden section.
        if (suggestions.isEmpty()) {
            fragmentForYouBinding = binding;
            if (fragmentForYouBinding != null) {
                ConstraintLayout constraintLayout = fragmentForYouBinding.clSuggestions;
                q8.b_2.o(constraintLayout, "clSuggestions");
                constraintLayout.setVisibility(8);
            } else {
                q8.b_2.r0("binding");
                throw null;
            }
        } else {
            fragmentForYouBinding = binding;
            if (fragmentForYouBinding != null) {
                ConstraintLayout constraintLayout = fragmentForYouBinding.clSuggestions;
                q8.b_2.o(constraintLayout, "clSuggestions");
                // 0 is View.VISIBLE.
                constraintLayout.setVisibility(0);
                // One SuggestionsModel per slot, each grouping a container, an image, a title text
                // and an artist text. All four entries are filled, in slot order, before the loop
                // binds any of them.
                SuggestionsModel[] itemBindingList = new SuggestionsModel[4];
                FragmentForYouBinding fragmentForYouBinding2 = binding;
                if (fragmentForYouBinding2 != null) {
                    // binding is read again before each view. Only a null at the first check above
                    // throws; a null at any later check ends the method without binding any slot.
                    // Each BlurDialogBinding field is cast to the view type its slot needs, and
                    // the label passed alongside names the view it is taken to be.
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) fragmentForYouBinding2.suggestions.topLayout;
                    q8.b_2.o(constraintLayout2, "clImageView1");
                    FragmentForYouBinding fragmentForYouBinding3 = binding;
                    if (fragmentForYouBinding3 != null) {
                        ShapeableImageView shapeableImageView = (ShapeableImageView) fragmentForYouBinding3.suggestions.listLayout;
                        q8.b_2.o(shapeableImageView, "imageView1");
                        FragmentForYouBinding fragmentForYouBinding4 = binding;
                        if (fragmentForYouBinding4 != null) {
                            TextView textView = (TextView) fragmentForYouBinding4.suggestions.blurTarget;
                            q8.b_2.o(textView, "tvTitle1");
                            FragmentForYouBinding fragmentForYouBinding5 = binding;
                            if (fragmentForYouBinding5 != null) {
                                TextView textView2 = fragmentForYouBinding5.suggestions.titleText;
                                q8.b_2.o(textView2, "tvArtist1");
                                // Slot 0 is made from the first container, image, title and
                                // artist.
                                itemBindingList[0] = new SuggestionsModel(constraintLayout2, shapeableImageView, textView, textView2);
                                FragmentForYouBinding fragmentForYouBinding6 = binding;
                                if (fragmentForYouBinding6 != null) {
                                    ConstraintLayout constraintLayout3 = fragmentForYouBinding6.suggestions.bottomLayout;
                                    q8.b_2.o(constraintLayout3, "clImageView2");
                                    FragmentForYouBinding fragmentForYouBinding7 = binding;
                                    if (fragmentForYouBinding7 != null) {
                                        ShapeableImageView shapeableImageView2 = (ShapeableImageView) fragmentForYouBinding7.suggestions.iconView;
                                        q8.b_2.o(shapeableImageView2, "imageView2");
                                        FragmentForYouBinding fragmentForYouBinding8 = binding;
                                        if (fragmentForYouBinding8 != null) {
                                            TextView textView3 = (TextView) fragmentForYouBinding8.suggestions.progressView;
                                            q8.b_2.o(textView3, "tvTitle2");
                                            fragmentForYouBinding2 = binding;
                                            if (fragmentForYouBinding2 != null) {
                                                TextView textView4 = fragmentForYouBinding2.suggestions.subtitleText;
                                                q8.b_2.o(textView4, "tvArtist2");
                                                // Slot 1 is built the same way from the second set
                                                // of views.
                                                itemBindingList[1] = new SuggestionsModel(constraintLayout3, shapeableImageView2, textView3, textView4);
                                                fragmentForYouBinding3 = binding;
                                                if (fragmentForYouBinding3 != null) {
                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) fragmentForYouBinding3.suggestions.sideLayout;
                                                    q8.b_2.o(constraintLayout4, "clImageView3");
                                                    FragmentForYouBinding fragmentForYouBinding9 = binding;
                                                    if (fragmentForYouBinding9 != null) {
                                                        ShapeableImageView shapeableImageView3 = (ShapeableImageView) fragmentForYouBinding9.suggestions.itemView1;
                                                        q8.b_2.o(shapeableImageView3, "imageView3");
                                                        FragmentForYouBinding fragmentForYouBinding10 = binding;
                                                        if (fragmentForYouBinding10 != null) {
                                                            TextView textView5 = (TextView) fragmentForYouBinding10.suggestions.recyclerList;
                                                            q8.b_2.o(textView5, "tvTitle3");
                                                            FragmentForYouBinding fragmentForYouBinding11 = binding;
                                                            if (fragmentForYouBinding11 != null) {
                                                                TextView textView6 = (TextView) fragmentForYouBinding11.suggestions.actionText;
                                                                q8.b_2.o(textView6, "tvArtist3");
                                                                // Slot 2 comes from the third set.
                                                                itemBindingList[2] = new SuggestionsModel(constraintLayout4, shapeableImageView3, textView5, textView6);
                                                                fragmentForYouBinding2 = binding;
                                                                if (fragmentForYouBinding2 != null) {
                                                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) fragmentForYouBinding2.suggestions.containerLayout;
                                                                    q8.b_2.o(constraintLayout5, "clImageView4");
                                                                    FragmentForYouBinding fragmentForYouBinding12 = binding;
                                                                    if (fragmentForYouBinding12 != null) {
                                                                        ShapeableImageView shapeableImageView4 = (ShapeableImageView) fragmentForYouBinding12.suggestions.editInput;
                                                                        q8.b_2.o(shapeableImageView4, "imageView4");
                                                                        FragmentForYouBinding fragmentForYouBinding13 = binding;
                                                                        if (fragmentForYouBinding13 != null) {
                                                                            TextView textView7 = (TextView) fragmentForYouBinding13.suggestions.progressBar;
                                                                            q8.b_2.o(textView7, "tvTitle4");
                                                                            FragmentForYouBinding fragmentForYouBinding14 = binding;
                                                                            if (fragmentForYouBinding14 != null) {
                                                                                TextView textView8 = (TextView) fragmentForYouBinding14.suggestions.footerText;
                                                                                q8.b_2.o(textView8, "tvArtist4");
                                                                                // Slot 3 completes the array, so every slot model
                                                                                // exists before the loop sets text, images or
                                                                                // listeners.
                                                                                itemBindingList[3] = new SuggestionsModel(constraintLayout5, shapeableImageView4, textView7, textView8);
                                                                                // i counts the items from 0. index keeps the current
                                                                                // slot's position for the listener and the list
                                                                                // reads, because i moves to the next value before
                                                                                // the body finishes.
                                                                                int i = 0;
                                                                                // The loop draws its items from w8.c_2.a0 applied to
                                                                                // the four-entry array.
                                                                                Iterator iterator = w8.c_2.a0(itemBindingList).iterator();

                                                                                while(iterator.hasNext()) {
                                                                                    Object item = iterator.next();
                                                                                    int index = i;
                                                                                    int nextIndex = i + 1;
                                                                                    // i starts at 0 and only ever grows by one per item,
                                                                                    // so this branch is reached only if the counter had
                                                                                    // overflowed. Over four items it stays below 4.
                                                                                    if (i < 0) {
                                                                                        w8.c_2.F0();
                                                                                        throw null;
                                                                                    }

                                                                                    SuggestionsModel model = (SuggestionsModel)item;
                                                                                    // The listener receives the whole list and this
                                                                                    // slot's index rather than a single song, together
                                                                                    // with the number 2.
                                                                                    model.getRoot().setOnClickListener(new ItemClickListener(this, suggestions, index, 2));
                                                                                    // Glide.with(this) ties the request to this
                                                                                    // fragment's lifecycle, so Glide pauses and clears
                                                                                    // it along with the fragment. The thumbnail of the
                                                                                    // song at this slot's index is loaded into the
                                                                                    // slot's image view.
                                                                                    com.bumptech.glide.Glide.with(this).load(((AudioModel)suggestions.get(index)).getThumbnail()).into(model.getImageView());
                                                                                    // Title and getArtistX come from the same index used
                                                                                    // for the image and the listener, so all parts of
                                                                                    // one slot describe one song. For example, slot 2
                                                                                    // shows the third song's title and artist.
                                                                                    model.getTitle().setText(((AudioModel)suggestions.get(index)).getTitle());
                                                                                    model.getArtists().setText(((AudioModel)suggestions.get(index)).getArtistX());
                                                                                    i = nextIndex;
                                                                                }

                                                                                // Returns once all slots are bound. The closing
                                                                                // braces that follow only end the nested null checks
                                                                                // on binding.
                                                                                return;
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
            } else {
                // Reached only when binding was null at the first check of the non-empty branch.
                // As in onViewCreated, q8.b_2.r0 is given the name "binding" and throw null
                // follows.
                q8.b_2.r0("binding");
                throw null;
            }
        }
    }

    // The names FragmentCallback and ForYouClickListener use for this fragment's members.
    public static int initialValue;

    /**
     * Returns whatever songsAdapter holds now, which is null before onViewCreated has run.
     */
    public final RecentSongsAdapter getRecentAdapter() {
        return songsAdapter;
    }

    /**
     * Likewise returns the playlist adapter as currently stored, null until onViewCreated assigns
     * it.
     */
    public final PlaylistAdapter getPlaylistAdapter() {
        return mainPlaylistAdapter;
    }

    /**
     * Returns the suggestions field itself, not a copy. onDestroy empties this same object, and
     * changes made through the returned reference show up in the field.
     */
    public final ArrayList<AudioModel> getSongs() {
        return suggestions;
    }

    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<ArrayList<Object>> getPlaylists() {
        // Hands out songSourceLazy under an unchecked cast. Generics are erased, so nothing is
        // checked here; if the Lazy's value is not an ArrayList, the ClassCastException comes
        // where a caller reads it.
        return (kotlin.Lazy<ArrayList<Object>>) songSourceLazy;
    }

    /** The "new playlist" card that leads the playlist row: a playlist with no name and no songs. */
    public final kotlin.Lazy<Object> getDefaultPlaylist() {
        // lazyOf gives an already initialized Lazy. Each call builds a new PlaylistWithSongs with
        // its own empty list, so two callers never share or change one list.
        return kotlin.LazyKt.lazyOf(new musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistWithSongs(null, new ArrayList<>()));
    }
}
