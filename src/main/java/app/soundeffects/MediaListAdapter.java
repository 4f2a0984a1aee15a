/*
 * Backs one of several RecyclerView lists, chosen by viewType: sound effect presets, hidden
 * folders, recent albums, profile images, video selection or video folders. onCreateViewHolder
 * inflates the layout for that viewType, and for some cases looks up required child views,
 * throwing NullPointerException that names the first missing ID. onBindViewHolder casts the item
 * at the position to the model for that viewType and fills in the row. The setters replace items
 * as a whole and then call a notify method, and click listeners get the adapter, the item and the
 * bind-time position. The binding field is shared: some cases overwrite it with the row's binding
 * on every bind, while others store the selected model in it.
 */
package app.soundeffects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.folders.ItemClickListener;
import app.folders.ShowEmptyViewAction;
import app.foryou.RecentAlbumViewHolder;
import app.feedback.ui.ClickHandler;
import app.profile.ProfileViewHolder;
import app.ui.binding.FolderItemBinding;
import app.ui.binding.PlaylistItemBinding;
import app.ui.binding.PulsatorItemBinding;
import app.ui.binding.ThumbnailItemBinding;
import app.util.AndroidUtils;
import albums.AlbumViewHolder;
import model.album.AlbumModel;
import model.album.AlbumWithSongs;
import model.folder.FolderInfo;
import model.folder.FolderItem;
import app.videofolder.VideoFolderModel;
import app.media.entries.FolderEntry;
import ui.layout.ViewUtils;
import videoselect.VideoItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.e_2;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.soundeffects.SoundEffectModel;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;
import musicplayer.mp3player.audioplayer.newplayerx.profile.UserProfileModel;
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel;

import kotlin.jvm.functions.Function3;

/**
 * Extends the raw RecyclerView.Adapter, so holders and items are handled as Object and cast per
 * viewType. A list whose elements don't match the viewType fails with ClassCastException only when
 * a row is bound.
 */
public final class MediaListAdapter extends RecyclerView.Adapter {
    // Selects the list this adapter backs: 0 sound effects, 1 hidden folders, 2 recent albums,
    // 3 profile images, 4 video selection, anything else video folders.
    public final int viewType;
    /**
     * Both setItemListener and setActionListener write this one field, so the later call replaces
     * the earlier listener. getItemListener casts it back to Function3.
     */
    public Function itemListener;
    /**
     * Rows shown by the list. setItems, submitList and updateItemAt keep the caller's list
     * reference itself, so the caller and the adapter share that list afterwards.
     */
    public ArrayList items;
    // Holds the last created view binding, the selected item or the hosting activity, depending on the list.
    public Object binding;

    /**
     * Starts with an empty list so that getItemCount returns 0 before any data arrives. binding
     * stays null until a bind or a selected item sets it.
     */
    public MediaListAdapter(int viewType) {
        this.viewType = viewType;
        this.items = new ArrayList();
    }

    /**
     * Recent-albums form: fixes viewType 2 and keeps the activity in binding. The case 2 bind
     * never writes binding, so the activity stays there.
     */
    public MediaListAdapter(MainActivityX activity) {
        this.viewType = 2;
        this.binding = activity;
        this.items = new ArrayList();
    }

    /**
     * Both branches return the shared field cast to Function3. It is null until setItemListener or
     * setActionListener runs, since both setters take only Function3.
     */
    public final Function3 getItemListener() {
        switch (this.viewType) {
            case 0:
                return (Function3) this.itemListener;
            default:
                return (Function3) this.itemListener;
        }
    }

    /**
     * Keeps the given list and redraws every row. The result is the same for every viewType.
     */
    public final void setItems(ArrayList data) {
        switch (this.viewType) {
            case 0:
                this.items = data;
                this.notifyDataSetChanged();
                return;
            default:
                this.items = data;
                this.notifyDataSetChanged();
                return;
        }
    }

    /**
     * Keeps only folders whose items collection is non-null and non-empty, in their original
     * order. For example, folders with 2 songs, 0 songs and a null list leave just the first.
     * Every element must be a FolderItem or the cast throws.
     */
    public final void setNonEmptyItems(ArrayList folderList, ShowEmptyViewAction showEmptyViewAction) {
        ArrayList nonEmptyFolders = new ArrayList();

        for (Object folderItem : folderList) {
            Collection songs = ((FolderItem) folderItem).items;
            // A null songs collection counts as empty, the same as a list of size zero.
            boolean isEmpty = (songs != null && !songs.isEmpty()) ? false : true;
            if (!isEmpty) {
                nonEmptyFolders.add(folderItem);
            }
        }

        // The empty-view action runs only when nothing is left. The adapter still switches to the
        // empty list so that the old rows disappear, and no callback runs for a non-empty result.
        if (nonEmptyFolders.isEmpty()) {
            showEmptyViewAction.invoke();
        }

        this.items = nonEmptyFolders;
        this.notifyDataSetChanged();
    }

    /**
     * In case 2, elements are treated as AlbumWithSongs and kept when they have songs. For every
     * other viewType they are treated as FolderEntry and kept when they have videos. Exactly one
     * callback runs, and the non-empty one receives the same filtered list that the adapter then
     * shows.
     */
    public final void setFilteredItems(ArrayList folderList, Function0 showEmptyViewAction, Function1 showNonEmptyViewAction) {

        switch (this.viewType) {
            case 2:
                ArrayList filteredData = new ArrayList();

                for (Object element : folderList) {
                    Collection songs = ((AlbumWithSongs) element).listSongs;
                    boolean isEmpty = (songs != null && !songs.isEmpty()) ? false : true;

                    if (!isEmpty) {
                        filteredData.add(element);
                    }
                }

                if (filteredData.isEmpty()) {
                    showEmptyViewAction.invoke();
                } else {
                    showNonEmptyViewAction.invoke(filteredData);
                }

                this.items = filteredData;
                this.notifyDataSetChanged();
                return;
            default:
                ArrayList filteredItems = new ArrayList();
                for (Object folderItem : folderList) {
                    Collection videos = ((FolderEntry) folderItem).videos;
                    // showFolder is true when the folder has no videos, so the negated test below
                    // keeps only folders with at least one video.
                    boolean showFolder = (videos != null && !videos.isEmpty()) ? false : true;
                    if (!showFolder) {
                        filteredItems.add(folderItem);
                    }
                }
                if (filteredItems.isEmpty()) {
                    showEmptyViewAction.invoke();
                } else {
                    showNonEmptyViewAction.invoke(filteredItems);
                }
                this.items = filteredItems;
                this.notifyDataSetChanged();
        }

    }

    @Override
    public final int getItemCount() {
        // Every branch returns the size of the current list, so the count follows whichever setter
        // ran last.
        int count;
        switch (this.viewType) {
            case 0:
                count = this.items.size();
                break;
            case 1:
                count = this.items.size();
                break;
            case 2:
                count = this.items.size();
                break;
            case 3:
                count = this.items.size();
                break;
            case 4:
                count = this.items.size();
                break;
            default:
                count = this.items.size();
        }

        return count;
    }

    /**
     * Stores the listener whatever the viewType is, replacing any listener set earlier through
     * either setter.
     */
    public final void setItemListener(Function3 listener) {
        switch (this.viewType) {
            case 0:
                this.itemListener = listener;
                break;
            default:
                this.itemListener = listener;
        }
    }

    /**
     * Writes the same field as setItemListener for every viewType.
     */
    public final void setActionListener(Function3 listener) {
        switch (this.viewType) {
            case 1:
                this.itemListener = listener;
                break;
            case 2:
                this.itemListener = listener;
                break;
            default:
                this.itemListener = listener;
        }

    }

    /**
     * Casts to ArrayList, so a List of another class, such as an immutable list, throws
     * ClassCastException. The list is kept by reference and every row is redrawn.
     */
    public final void submitList(List list) {
        this.items = (ArrayList) list;
        this.notifyDataSetChanged();
    }

    /**
     * Swaps in the whole list but notifies only one position. The new list must therefore differ
     * from the old one only at that index; a changed size or other changed rows stay as they were
     * on screen until a full refresh.
     */
    public final void updateItemAt(int position, ArrayList items) {
        this.items = items;
        this.notifyItemChanged(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                SoundEffectViewHolder firstRow = (SoundEffectViewHolder) holder;
                SoundEffectModel data = (SoundEffectModel) this.items.get(position);
                ThumbnailItemBinding binding = firstRow.binding;
                ((TextView) binding.titleText).setText(data.getPresetName());
                ((ImageView) binding.guideline).setImageResource(data.getIcon());
                // The listener captures the holder, its adapter, the preset and the position at
                // bind time.
                binding.thumbnail.setOnClickListener(new SoundEffectClickListener(firstRow, firstRow.adapter, data, position));
                // Only a selected preset is written into the adapter's binding field. After
                // binding the visible rows, the field holds the last selected preset that was
                // bound, and rows that were never bound don't count.
                if (data.isSelected()) {
                    firstRow.adapter.binding = data;
                    binding.thumbnail.setSelected(true);
                } else {
                    binding.thumbnail.setSelected(false);
                }

                return;
            }
            case 1: {
                // Creates a new FolderItemBinding over the recycled row on every call and stores
                // it in the shared binding field, overwriting what was there.
                this.binding = FolderItemBinding.bind(holder.itemView);
                AndroidUtils.logError("bind view holder:$ " + this.items.size());
                FolderItemBinding firstRow1 = (FolderItemBinding) this.binding;

                FolderItem data1 = (FolderItem) this.items.get(position);
                ImageView ivShow = (ImageView) firstRow1.ivShow;
                // Sets the reveal icon, option button, song count and hidden label explicitly each
                // time, so a recycled row never keeps another row's visibility.
                ivShow.setVisibility(View.VISIBLE);
                ((LinearLayout) firstRow1.btnOption).setVisibility(View.GONE);
                TextView tvTotalSongs = (TextView) firstRow1.tvTotalSongs;
                tvTotalSongs.setVisibility(View.VISIBLE);
                firstRow1.tvHiddenFolder.setVisibility(View.GONE);
                TextView tvTitle = (TextView) firstRow1.tvTitle;

                FolderInfo totalText = data1.folderInfo;
                // A missing folderInfo or a null folder name falls back to a fixed placeholder
                // title.
                String folderName = totalText != null && totalText.folderName != null
                        ? totalText.folderName : "***";
                tvTitle.setText(folderName);

                StringBuilder songText = new StringBuilder();
                List songs = data1.items;
                // The plural string is used only when the count is above 1, so 0 and 1 both take
                // the singular. A null list counts as 0, giving "0 " plus the singular string.
                songText.append(songs != null ? songs.size() : 0)
                        .append(' ')
                        .append((songs != null ? songs.size() : 0) > 1 ? ViewUtils.contextOf(firstRow1).getString(R.string.songs_small) : ViewUtils.contextOf(firstRow1).getString(R.string.song_small));
                tvTotalSongs.setText(songText.toString());

                Glide.with(holder.itemView.getContext())
                        .load(R.drawable.new_ic_hidden_folder)
                        .into((ImageView) firstRow1.ivFolder);

                // Only the reveal icon is clickable in these rows. Its listener gets this adapter,
                // the folder and the bind-time position.
                ivShow.setOnClickListener(new ItemClickListener(this, data1, position, 0));
                return;
            }
            case 2: {
                RecentAlbumViewHolder firstRow2 = (RecentAlbumViewHolder) holder;
                AlbumWithSongs data2 = (AlbumWithSongs) this.items.get(position);
                PlaylistItemBinding albumBinding = firstRow2.binding;
                TextView titleText = albumBinding.titleText;
                AlbumModel albumModel = data2.albumModel;
                // A missing albumModel passes null, which TextView shows as empty text.
                titleText.setText(albumModel != null ? albumModel.albumName : null);

                StringBuilder songCountText = new StringBuilder();
                List songs1 = data2.listSongs;
                // Count text follows the same rule as the folder rows: plural only when there are
                // more than 1 song.
                String totalText1 = com.mbridge.msdk.dycreator.baseview.a_2.o(
                        songCountText.append(songs1 != null ? songs1.size() : 0).append(' '),
                        (songs1 != null ? songs1.size() : 0) > 1 ? firstRow2.itemView.getContext().getString(R.string.songs_small) : firstRow2.itemView.getContext().getString(R.string.song_small),
                        ' ');

                albumBinding.totalSongsText.setText(totalText1);
                RequestManager requestManager = Glide.with(firstRow2.itemView.getContext());

                // A missing song list falls back to an empty model; an empty one loads Unit
                Object thumbnail;
                // A null list gives -1 here, which takes the outer branch and then the ""
                // fallback. A size of 0 loads Unit. Otherwise the first song's thumbnail is
                // loaded, or "" when that song or its thumbnail is null.
                if ((songs1 != null ? songs1.size() : -1) != 0) {
                    if (songs1 != null) {
                        AudioModel firstSong = (AudioModel) songs1.get(0);
                        if (firstSong != null) {
                            thumbnail = firstSong.getThumbnail();
                            if (thumbnail == null) {
                                thumbnail = "";
                            }
                        } else {
                            thumbnail = "";
                        }
                    } else {
                        thumbnail = "";
                    }
                } else {
                    thumbnail = Unit.INSTANCE;
                }
                // The image is center-cropped into the thumbnail view.
                requestManager.load(thumbnail).apply(com.bumptech.glide.request.RequestOptions.centerCropTransform()).into(albumBinding.thumbnailImage);

                // The click handler is attached to the thumbnail layout only, not the whole row,
                // and gets the holder's listener, the album and the holder.
                ClickHandler clickHandler = new ClickHandler(1, firstRow2.listener, data2, firstRow2);
                albumBinding.thumbnailLayout.setOnClickListener(clickHandler);
                return;
            }
            case 3: {
                ProfileViewHolder firstRow3 = (ProfileViewHolder) holder;
                UserProfileModel data3 = (UserProfileModel) this.items.get(position);
                ThumbnailItemBinding itemBinding = firstRow3.itemBinding;
                // Position 0 is always drawn as the add-image tile: its container shows and the
                // profile image hides. Every other position shows the image instead, so the first
                // list element is treated as that tile whatever it holds.
                if (position == 0) {
                    ((ConstraintLayout) itemBinding.container).setVisibility(View.VISIBLE);
                    ((ShapeableImageView) itemBinding.titleText).setVisibility(View.GONE);
                } else {
                    ((ConstraintLayout) itemBinding.container).setVisibility(View.GONE);
                    ((ShapeableImageView) itemBinding.titleText).setVisibility(View.VISIBLE);
                }

                // The image is loaded even at position 0, into a view that is hidden there.
                Glide.with(firstRow3.itemView.getContext())
                        .load(data3.getItem()).into((ShapeableImageView) itemBinding.titleText);
                MediaListAdapter adapter = firstRow3.adapter;
                // The listener captures the profile, the bind-time position and the holder's
                // adapter.
                ItemClickListener clickListener = new ItemClickListener(data3, position, adapter, 6);
                itemBinding.rootLayout.setOnClickListener(clickListener);

                View checkedBorder = itemBinding.guideline;
                // A checked profile also becomes the adapter's binding value. Unchecked rows leave
                // that value alone, so it keeps the last checked profile that was bound.
                if (data3.isChecked()) {
                    adapter.binding = data3;
                    checkedBorder.setVisibility(View.VISIBLE);
                } else {
                    checkedBorder.setVisibility(View.GONE);
                }

                return;
            }
            case 4: {
                // Each required child is looked up in turn, and missingId is updated before each
                // lookup. When one comes back null, the final throw reports exactly that ID.
                View itemView = holder.itemView;
                int missingId = R.id.btnOption;
                ImageView btnOption = (ImageView) e_2.s(missingId, itemView);
                if (btnOption != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) itemView;
                    missingId = R.id.guideline2;
                    Guideline guideline = (Guideline) e_2.s(missingId, itemView);
                    if (guideline != null) {
                        missingId = R.id.ivBg;
                        ImageView ivBg = (ImageView) e_2.s(missingId, itemView);
                        if (ivBg != null) {
                            missingId = R.id.ivThumbnail;
                            ShapeableImageView ivThumbnail = (ShapeableImageView) e_2.s(missingId, itemView);
                            if (ivThumbnail != null) {
                                missingId = R.id.tvTitle;
                                TextView tvTitle = (TextView) e_2.s(missingId, itemView);
                                if (tvTitle != null) {
                                    missingId = R.id.tvTotalSongs;
                                    TextView tvTotalSongs = (TextView) e_2.s(missingId, itemView);
                                    if (tvTotalSongs != null) {
                                        // A new binding is built on every bind and stored in the
                                        // shared field.
                                        this.binding = new PulsatorItemBinding(rootLayout, btnOption, rootLayout, guideline, ivBg, ivThumbnail, tvTitle, tvTotalSongs);
                                        VideoModel data4 = (VideoModel) this.items.get(position);
                                        // Selection state drives both the background and the
                                        // option button, so the two always match.
                                        ivBg.setSelected(data4.isSelected());
                                        btnOption.setSelected(data4.isSelected());
                                        tvTitle.setText(data4.getTitle());
                                        StringBuilder totalText2 = new StringBuilder();
                                        // The subtitle is the duration, a space and then the size,
                                        // as the model returns them.
                                        totalText2.append(data4.getDuration());
                                        totalText2.append(' ');
                                        totalText2.append(data4.getSize());
                                        tvTotalSongs.setText(totalText2.toString());
                                        PulsatorItemBinding itemBinding2 = (PulsatorItemBinding) this.binding;

                                        Context context = ViewUtils.contextOf(itemBinding2);

                                        // Loads the video's URI as a bitmap, using the context
                                        // taken from the binding just built.
                                        Glide.with(context).asBitmap().load(data4.getUri()).into(ivThumbnail);

                                        // The row tap and the option tap use the same listener
                                        // class, told apart only by the last argument, 0 or 1.
                                        rootLayout.setOnClickListener(new VideoItemClickListener(data4, this, position, 0));
                                        btnOption.setOnClickListener(new VideoItemClickListener(data4, this, position, 1));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only when a lookup returned null. getResourceName turns the last
                // recorded ID into its resource name for the message.
                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Uses the same lookup-and-throw pattern as the video selection rows. The badge is
                // taken as a plain View because only the binding needs it.
                View itemView = holder.itemView;
                ConstraintLayout rootLayout = (ConstraintLayout) itemView;
                int missingId = R.id.guideline2;
                Guideline guideline = (Guideline) e_2.s(missingId, itemView);
                if (guideline != null) {
                    missingId = R.id.hidden_folder_badge;
                    View hiddenFolderBadge = e_2.s(missingId, itemView);
                    if (hiddenFolderBadge != null) {
                        missingId = R.id.ivFolder;
                        ImageView ivFolder = (ImageView) e_2.s(missingId, itemView);
                        if (ivFolder != null) {
                            missingId = R.id.tvHiddenFolder;
                            TextView tvHiddenFolder = (TextView) e_2.s(missingId, itemView);
                            if (tvHiddenFolder != null) {
                                missingId = R.id.tvTitle;
                                TextView tvTitle = (TextView) e_2.s(missingId, itemView);
                                if (tvTitle != null) {
                                    missingId = R.id.tvTotalSongs;
                                    TextView tvTotalSongs = (TextView) e_2.s(missingId, itemView);
                                    if (tvTotalSongs != null) {
                                        this.binding = new PulsatorItemBinding(rootLayout, rootLayout, guideline, hiddenFolderBadge, ivFolder, tvHiddenFolder, tvTitle, tvTotalSongs);
                                        FolderEntry data5 = (FolderEntry) this.items.get(position);
                                        // The title and count are made visible on every bind, so
                                        // recycled rows always show them.
                                        tvTotalSongs.setVisibility(View.VISIBLE);
                                        tvTitle.setVisibility(View.VISIBLE);
                                        VideoFolderModel videoFolder = data5.videoFolder;
                                        // A missing videoFolder or a null name shows the same
                                        // placeholder as the hidden folder rows.
                                        String folderName1 = videoFolder != null && videoFolder.folderName != null
                                                ? videoFolder.folderName : "***";
                                        tvTitle.setText(folderName1);
                                        StringBuilder videoText = new StringBuilder();
                                        List videos = data5.videos;
                                        // Plural only when the count is above 1: null or 0 gives
                                        // "0 " plus the singular, and 2 gives "2 " plus the
                                        // plural.
                                        videoText.append(videos != null ? videos.size() : 0).append(' ')
                                                .append((videos != null ? videos.size() : 0) > 1
                                                        ? holder.itemView.getContext().getString(R.string.videos)
                                                        : holder.itemView.getContext().getString(R.string.video));
                                        tvTotalSongs.setText(videoText.toString());
                                        // The whole row is clickable here. The listener gets this
                                        // adapter, the folder entry and the position, with 9 as
                                        // its last argument.
                                        rootLayout.setOnClickListener(new ItemClickListener(this, data5, position, 9));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }

                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0: {
                // The lookups fail in this order: button, container, icon, then text. Whichever is
                // missing first is named in the exception.
                View itemView = app.inflation.ViewInflater.inflate(parent, R.layout.list_item_sound_effect, parent, false);
                int missingId = R.id.btn_use_sound_effect;
                ImageView btnUseSoundEffect = (ImageView) e_2.s(R.id.btn_use_sound_effect, itemView);
                if (btnUseSoundEffect != null) {
                    missingId = R.id.ic_container;
                    LinearLayout icContainer = (LinearLayout) e_2.s(R.id.ic_container, itemView);
                    if (icContainer != null) {
                        missingId = R.id.iv_sound_effect;
                        ImageView ivSoundEffect = (ImageView) e_2.s(R.id.iv_sound_effect, itemView);
                        if (ivSoundEffect != null) {
                            missingId = R.id.tv_sound_effect;
                            TextView tvSoundEffect = (TextView) e_2.s(R.id.tv_sound_effect, itemView);
                            if (tvSoundEffect != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) itemView;
                                ThumbnailItemBinding binding = new ThumbnailItemBinding(rootLayout, btnUseSoundEffect, icContainer, ivSoundEffect, tvSoundEffect);
                                return new SoundEffectViewHolder(this, binding);
                            }
                        }
                    }
                }

                String resName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resName));
            }
            case 1: {
                // Only inflates the row. The FolderItemBinding is built later, in
                // onBindViewHolder.
                View itemView1 = app.inflation.ViewInflater.inflate(parent, "parent", R.layout.item_folder, parent, false);
                return new AlbumViewHolder(itemView1);
            }
            case 2: {
                // The root ConstraintLayout is passed twice to the binding, as both the root and
                // the clickable thumbnail layout used by the bind step.
                View itemView2 = app.inflation.ViewInflater.inflate(parent, R.layout.new_item_rv_recent_album, parent, false);
                ConstraintLayout rootLayout1 = (ConstraintLayout) itemView2;
                int missingId = R.id.cl_thumbnail;
                ConstraintLayout clThumbnail = (ConstraintLayout) e_2.s(R.id.cl_thumbnail, itemView2);
                if (clThumbnail != null) {
                    missingId = R.id.iv_playlist;
                    ImageView ivPlaylist = (ImageView) e_2.s(R.id.iv_playlist, itemView2);
                    if (ivPlaylist != null) {
                        missingId = R.id.iv_thumbnail;
                        ShapeableImageView ivThumbnail = (ShapeableImageView) e_2.s(R.id.iv_thumbnail, itemView2);
                        if (ivThumbnail != null) {
                            missingId = R.id.tvTitle;
                            TextView tvTitle = (TextView) e_2.s(R.id.tvTitle, itemView2);
                            if (tvTitle != null) {
                                missingId = R.id.tvTotalSongs;
                                TextView tvTotalSongs = (TextView) e_2.s(R.id.tvTotalSongs, itemView2);
                                if (tvTotalSongs != null) {
                                    PlaylistItemBinding playlistItemBinding = new PlaylistItemBinding(rootLayout1, rootLayout1, ivPlaylist, ivThumbnail, tvTitle, tvTotalSongs, 1);
                                    return new RecentAlbumViewHolder(this, playlistItemBinding);
                                }
                            }
                        }
                    }
                }

                String resName1 = itemView2.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resName1));
            }
            case 3: {
                // Looks up the border, the add-image container and its icon, and the theme image.
                // Any one missing throws before a holder is made.
                View itemView3 = app.inflation.ViewInflater.inflate(parent, R.layout.item_rv_user_profile, parent, false);
                int missingId = R.id.borders;
                View borders = e_2.s(R.id.borders, itemView3);
                if (borders != null) {
                    missingId = R.id.cl_add_image;
                    ConstraintLayout clAddImage = (ConstraintLayout) e_2.s(R.id.cl_add_image, itemView3);
                    if (clAddImage != null) {
                        missingId = R.id.imageView6;
                        ImageView imageViewAddImage = (ImageView) e_2.s(R.id.imageView6, itemView3);
                        if (imageViewAddImage != null) {
                            missingId = R.id.iv_theme;
                            ShapeableImageView ivTheme = (ShapeableImageView) e_2.s(R.id.iv_theme, itemView3);
                            if (ivTheme != null) {
                                ConstraintLayout rootLayout2 = (ConstraintLayout) itemView3;
                                ThumbnailItemBinding userProfileBinding = new ThumbnailItemBinding(rootLayout2, borders, clAddImage, imageViewAddImage, ivTheme);
                                return new ProfileViewHolder(this, userProfileBinding);
                            }
                        }
                    }
                }

                String resName2 = itemView3.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resName2));
            }
            case 4: {
                // Like case 1, only inflates the row. The video selection binding is assembled in
                // onBindViewHolder.
                View itemView4 = app.inflation.ViewInflater.inflate(parent, "parent", R.layout.item_select_videos, parent, false);
                return new AlbumViewHolder(itemView4);
            }
            default: {
                // Video folder rows are likewise bound later, from the view found on the holder's
                // itemView.
                View itemView5 = app.inflation.ViewInflater.inflate(parent, "parent", R.layout.item_folder_videos, parent, false);
                return new AlbumViewHolder(itemView5);
            }
        }
    }
}
