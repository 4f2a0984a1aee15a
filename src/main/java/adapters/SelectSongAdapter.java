/*
 * Shows songs as selectable rows inflated from new_item_select_song. Each bound row shows the
 * song's selection state, title, artist and thumbnail, and gets a click listener built with the
 * song, this adapter, the position and the code 7. The updateList family replaces the song list
 * stored in the base class and redraws every row. updateSongAt swaps the list but redraws only one
 * row. Lists handed to updateList, setSongs and submitList must be ArrayLists. updateSongs accepts
 * any List. A row without one of its required child views makes binding throw.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseSongAdapter;

import app.ui.binding.FolderItemBinding;

import com.bumptech.glide.e_2;
import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.functions.Function3;

import albums.AlbumViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.inflation.ViewInflater;

import app.folders.ItemClickListener;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

import com.bumptech.glide.request.RequestOptions;

public final class SelectSongAdapter extends BaseSongAdapter {
    public Function3 clickListener;
    /**
     * Reassigned on every bind, so it always refers to the most recently bound row, not to any
     * particular position.
     */
    public FolderItemBinding binding;

    public SelectSongAdapter() {
        com.bumptech.glide.request.BaseRequestOptions requestOptions = new RequestOptions().override(20, 20);
        q8.b_2.o(requestOptions, "override(...)");
        RequestOptions overrideOptions = (RequestOptions) requestOptions;
    }

    /**
     * The list must be an ArrayList or the cast throws ClassCastException; the whole list is
     * replaced and all rows are redrawn.
     */
    public final void updateList(List list) {
        q8.b_2.p(list, "list");
        this.songs = (ArrayList) list;
        notifyDataSetChanged();
    }

    /**
     * Only the row at position is redrawn, so other rows keep their old content until they are
     * bound again, even if the new list differs there.
     */
    public final void updateSongAt(int position, ArrayList list) {
        this.songs = list;
        notifyItemChanged(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        q8.b_2.p(holder, "holder");
        View view = holder.itemView;
        // Id of the first required child view that could not be found
        int missingId = R.id.bg_selected;
        View selectedBackground = e_2.s(R.id.bg_selected, view);
        // If bg_selected is missing, missingId keeps its first value; each later lookup sets
        // missingId in the else branch of its own null check.
        if (selectedBackground != null) {
            // The row's root must be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            LinearLayout selectionButton = (LinearLayout) e_2.s(R.id.btnSelection, view);
            if (selectionButton != null) {
                ConstraintLayout thumbnailLayout = (ConstraintLayout) e_2.s(R.id.cl_thumbnail, view);
                if (thumbnailLayout != null) {
                    ImageView musicIcon = (ImageView) e_2.s(R.id.iv_music, view);
                    if (musicIcon != null) {
                        ShapeableImageView thumbnail = (ShapeableImageView) e_2.s(R.id.ivThumbnail, view);
                        if (thumbnail != null) {
                            TextView title = (TextView) e_2.s(R.id.tvTitle, view);
                            if (title != null) {
                                TextView secondTitle = (TextView) e_2.s(R.id.tvTitle2, view);
                                if (secondTitle != null) {
                                    TextView totalSongs = (TextView) e_2.s(R.id.tvTotalSongs, view);
                                    if (totalSongs != null) {
                                        this.binding = new FolderItemBinding(constraintLayout, selectedBackground, constraintLayout, selectionButton, thumbnailLayout, musicIcon, thumbnail, title, secondTitle, totalSongs);
                                        AudioModel audioModel = (AudioModel) this.songs.get(position);
                                        // 0 and 8 are View.VISIBLE and View.GONE, so the highlight
                                        // occupies no space for songs that are not selected.
                                        selectedBackground.setVisibility(audioModel.isSelected() ? 0 : 8);
                                        selectionButton.setSelected(audioModel.isSelected());
                                        title.setText(audioModel.getTitle());
                                        String artist = audioModel.getArtist();
                                        q8.b_2.m(artist);
                                        // Locale.ROOT keeps the lower-casing independent of the
                                        // device language, so the match below behaves the same
                                        // everywhere.
                                        String lowerCase = artist.toLowerCase(Locale.ROOT);
                                        q8.b_2.o(lowerCase, "toLowerCase(...)");
                                        // Example: an artist of "Unknown Artist" lower-cases to
                                        // "unknown artist", which contains "unknown", so the label
                                        // reads "<Unknown Artist"; "Queen" is shown unchanged.
                                        totalSongs.setText(String.valueOf(kotlin.text.StringsKt.contains(lowerCase, "unknown", false) ? "<" + audioModel.getArtist() : audioModel.getArtist()));
                                        FolderItemBinding folderItemBinding = this.binding;
                                        if (folderItemBinding == null) {
                                            q8.b_2.r0("bindingLinear");
                                            throw null;
                                        }
                                        Context context = f0.j_2.b(folderItemBinding);
                                        // Glide loads the song's thumbnail into this row's image
                                        // view, and a new load into the same view replaces the
                                        // request left from its previous position.
                                        com.bumptech.glide.Glide.with(context).load(audioModel.getThumbnail()).into(thumbnail);
                                        // The listener captures this song's model and position,
                                        // and it replaces the listener from the row's earlier
                                        // bind.
                                        constraintLayout.setOnClickListener(new ItemClickListener(audioModel, this, position, 7));
                                        return;
                                    }
                                    missingId = R.id.tvTotalSongs;
                                } else {
                                    missingId = R.id.tvTitle2;
                                }
                            } else {
                                missingId = R.id.tvTitle;
                            }
                        } else {
                            missingId = R.id.ivThumbnail;
                        }
                    } else {
                        missingId = R.id.iv_music;
                    }
                } else {
                    missingId = R.id.cl_thumbnail;
                }
            } else {
                missingId = R.id.btnSelection;
            }
        }
        // Reached only after a null lookup, and the message names the resource held in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView.
        View inflate = ViewInflater.inflate(parent, "parent", R.layout.new_item_select_song, parent, false);
        return new AlbumViewHolder(inflate);
    }

    // The names the select-songs screen uses for updateList.
    public final void setSongs(List list) {
        updateList(list);
    }

    /**
     * A list that is not an ArrayList is copied into a new one so that updateList's cast succeeds;
     * an ArrayList is passed on as is and stays shared with the caller.
     */
    public final void updateSongs(List list) {
        updateList(list instanceof ArrayList ? list : new ArrayList(list));
    }

    /**
     * Same contract as updateList, so the list must be an ArrayList.
     */
    public final void submitList(List list) {
        updateList(list);
    }
}
