/*
 * Binds a list of FolderData into folder rows for a RecyclerView and supplies fast-scroll sections
 * through SectionIndexer. The final list entry is always shown as a hidden folders row with its
 * own icon and label, and with no title, count or option button. Other rows show the folder name
 * and song count. Taps on a row go through FolderClickListener and then clickCallback. getSections
 * must run before getPositionForSection can return anything other than 0, because only getSections
 * fills sectionStarts.
 */
package library.folders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.folders.ItemClickListener;

import app.playlist.UiHelpersKt;

import app.ui.binding.FolderItemBinding;

import albums.AlbumViewHolder;

import model.folder.FolderData;
import model.folder.FolderInfo;

import musicplayer.mp3player.audioplayer.R;

import ui.layout.ViewUtils;

import app.inflation.ViewInflater;

import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class FolderListAdapter extends RecyclerView.Adapter implements SectionIndexer {
    /**
     * Overwritten on every bind, so it only reflects the row bound most recently.
     */
    public FolderItemBinding binding;
    /**
     * Receives row taps from FolderClickListener, which casts it to FolderActionHandler; while it
     * is null, taps do nothing.
     */
    public Function4 clickCallback;
    /**
     * Backs both the rows and the sections; the last element is rendered as the hidden folders
     * row.
     */
    public ArrayList folders = new ArrayList();
    /**
     * Adapter position where each section begins, in the same order as the array returned by
     * getSections; it stays null until getSections runs.
     */
    public ArrayList sectionStarts;

    public FolderListAdapter(RecyclerView recyclerView) {}

    @Override
    public final int getItemCount() {
        return this.folders.size();
    }

    @Override
    public final int getPositionForSection(int section) {
        ArrayList arrayList = this.sectionStarts;
        Integer num = null;

        if (arrayList != null) {
            num = (Integer) arrayList.get(section);
        }

        // Before getSections has run this returns 0 for any section; after that, a section index
        // past the list size makes get throw.
        return num == null ? 0 : num.intValue();
    }

    @Override
    public final int getSectionForPosition(int i) {
        // Every position reports section 0, whatever sections were built.
        return 0;
    }

    @Override
    public final Object[] getSections() {
        // Both lists are rebuilt from scratch on every call, so sectionStarts always matches the
        // latest array returned.
        ArrayList arrayList = new ArrayList(27);
        this.sectionStarts = new ArrayList(27);
        Iterator<Object> iterator = this.folders.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            int i = index + 1;

            // Stops if the position counter has wrapped below zero.
            if (index < 0) {
                w8.c_2.F0();
                throw null;
            }

            FolderData folderInfo = (FolderData) iterator.next();
            String firstLetter = null;

            // Reads the same element again by index rather than using the iterator's value.
            FolderInfo folder = ((FolderData) this.folders.get(index)).info;

            if (folder != null) {
                String name = folder.folderName;

                if (name != null) {
                    Character firstLetterChar = kotlin.text.StringsKt.firstOrNull(name);

                    if (firstLetterChar != null) {
                        char ch = firstLetterChar.charValue();
                        Locale defaultLocale = Locale.getDefault();
                        q8.b_2.o(defaultLocale, "getDefault(...)");
                        // Converts the first character of the name using the device's default
                        // locale.
                        firstLetter = w8.c_2.O0(ch, defaultLocale);
                    }
                }
            }

            // A missing info, a null or empty name, or a result not in alphabetLetters all fall
            // into the "#" section.
            if (!kotlin.collections.CollectionsKt.contains(UiHelpersKt.alphabetLetters, firstLetter)) {
                firstLetter = "#";
            }

            // Only the first folder with a given letter opens a section, so the folders must
            // already be grouped by letter. If the first two folders map to "#" and the third to a
            // letter, the sections are ["#", that letter] and sectionStarts is [0, 2].
            if (!kotlin.collections.CollectionsKt.contains(arrayList, firstLetter)) {
                if (firstLetter != null) {
                    arrayList.add(firstLetter);
                }

                ArrayList sectionStarts = this.sectionStarts;
                q8.b_2.m(sectionStarts);
                sectionStarts.add(Integer.valueOf(index));
            }

            index = i;
        }

        return arrayList.toArray(new String[0]);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        q8.b_2.p(holder, "holder");
        this.binding = FolderItemBinding.bind(holder.itemView);
        // The last position is reserved for the hidden folders entry.
        int lastIndex = this.folders.size() - 1;
        FolderItemBinding binding = this.binding;

        if (binding == null) {
            q8.b_2.r0("bindingLinear");
            throw null;
        }

        FolderData folderData = (FolderData) this.folders.get(position);
        ((ImageView) binding.ivShow).setVisibility(View.GONE);

        // The layout is chosen by the holder's absolute position rather than by the position
        // argument.
        if (holder.getAbsoluteAdapterPosition() == lastIndex) {
            ((TextView) binding.tvHiddenFolder).setVisibility(View.VISIBLE);
            ((TextView) binding.tvTitle).setVisibility(View.GONE);
            ((TextView) binding.tvTotalSongs).setVisibility(View.GONE);
            ((LinearLayout) binding.btnOption).setVisibility(View.GONE);
            ((TextView) binding.tvHiddenFolder).setText(ViewUtils.contextOf(binding).getString(R.string.hidden_folders));
            com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(R.drawable.new_ic_hidden_folder).into((ImageView) binding.ivFolder);
            ((View) binding.hiddenFolderBadge).setVisibility(View.GONE);
        } else {
            ((View) binding.hiddenFolderBadge).setVisibility(View.GONE);
            ((TextView) binding.tvHiddenFolder).setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(holder.itemView.getContext()).load(R.drawable.new_ic_folder).into((ImageView) binding.ivFolder);
            ((TextView) binding.tvTotalSongs).setVisibility(View.VISIBLE);
            ((TextView) binding.tvTitle).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.btnOption).setVisibility(View.VISIBLE);
            FolderInfo it = folderData.info;
            String s;
            // Falls back to "***" when the folder has no info or no name.
            if (it == null || (s = it.folderName) == null) {
                s = "***";
            }
            ((TextView) binding.tvTitle).setText(s);
            StringBuilder builder = new StringBuilder();
            List songs = folderData.songs;
            StringBuilder count = builder.append(songs != null ? songs.size() : 0);
            count.append(' ');
            String files;
            // Only counts above 1 use the plural string, so 0 and 1 both take the singular; 3
            // songs gives "3 " followed by songs_small.
            if ((songs != null ? songs.size() : 0) > 1) {
                files = ViewUtils.contextOf(binding).getString(R.string.songs_small);
            } else {
                files = ViewUtils.contextOf(binding).getString(R.string.song_small);
            }
            files = count.append(files).toString();
            ((TextView) binding.tvTotalSongs).setText(files);
        }
        ((ConstraintLayout) binding.contentLayout).setOnClickListener(new FolderClickListener(position, lastIndex, this, folderData));
        ((LinearLayout) binding.btnOption).setOnClickListener(new ItemClickListener(this, folderData, position, 8));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_folder without attaching it to the parent, and wraps it in an
        // AlbumViewHolder.
        View view = ViewInflater.inflateLayout(parent, "parent", R.layout.item_folder, parent, false);
        return new AlbumViewHolder(view);
    }
}
