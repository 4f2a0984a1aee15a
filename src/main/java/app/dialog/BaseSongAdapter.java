/*
 * Backs a RecyclerView list of AudioModel songs that also supplies fast-scroll section labels.
 * setSongs swaps in a list, may run applySort, and refreshes the whole view. getSections walks the
 * current list to build labels and fills sectionPositions, which getPositionForSection reads
 * later, so until getSections has run every section maps to row 0. setPlayingSong and
 * setPlayingAnim2 find rows by song id, flip per-song flags and notify only the rows they touch.
 */
package app.dialog;

import app.playlist.UiHelpersKt;
import app.prefs2.AppSettings;

import android.content.Context;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import modes.ViewMode;

import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel;

import app.ui.sorting.SortType;

import kotlin.text.StringsKt;
import text.search.StringSplitter;

public abstract class BaseSongAdapter extends RecyclerView.Adapter implements SectionIndexer {

    /**
     * Start row of each label from the last getSections call, in label order; null until
     * getSections first runs.
     */
    public ArrayList sectionPositions;
    /**
     * Held by reference: setSongs stores the caller's own list, so later edits to that list reach
     * the adapter without any notify call.
     */
    public ArrayList songs;
    /**
     * Chooses which text getSections labels by; applySort reads AppSettings instead and does not
     * change this field.
     */
    public SortType sortType;
    public int selectedIndex;

    public BaseSongAdapter() {
        this.sortType = SortType.NAME;
        ViewMode[] modes = ViewMode.values();
        this.selectedIndex = 0;
        this.songs = new ArrayList();
    }

    /**
     * Maps the saved sort type and sort order, both read through static AppSettings getters, to
     * one code and passes it with the list to q8.a_2.q, then always calls notifyDataSetChanged.
     * Lists of zero or one song skip the call. For most types, order 0 and 1 give codes n and n+7;
     * for example, type 1 gives 7 or 14. Type 3 is reversed: order 0 gives 16 and order 1 gives 9.
     * An order ordinal other than 0 or 1, or a type above 6, passes nothing.
     */
    public final void applySort(AppSettings prefs) {
        int sortType = AppSettings.getSortType().ordinal();
        int sortOrder;

        switch (sortType) {
            case 0: {
                switch (AppSettings.getSortOrder().ordinal()) {
                    case 0: {
                        if (this.songs.size() > 1) {
                            q8.a_2.q(8, this.songs);
                        }
                        break;
                    }
                    case 1: {
                        if (this.songs.size() > 1) {
                            q8.a_2.q(15, this.songs);
                        }
                        break;
                    }
                }
                break;
            }
            case 1: {
                switch (AppSettings.getSortOrder().ordinal()) {
                    case 0: {
                        if (this.songs.size() > 1) {
                            q8.a_2.q(7, this.songs);
                        }
                        break;
                    }
                    case 1: {
                        if (this.songs.size() > 1) {
                            q8.a_2.q(14, this.songs);
                        }
                        break;
                    }
                }
                break;
            }
            case 2: {
                switch (AppSettings.getSortOrder().ordinal()) {
                    case 0: {
                        if (this.songs.size() > 1) {
                            q8.a_2.q(6, this.songs);
                        }
                        break;
                    }
                    case 1: {
                        if (this.songs.size() > 1) {
                            q8.a_2.q(13, this.songs);
                        }
                        break;
                    }
                }
                break;
            }
            case 3: {
                switch (AppSettings.getSortOrder().ordinal()) {
                    case 0: {
                        if (this.songs.size() > 1) {
                            q8.a_2.q(16, this.songs);
                        }
                        break;
                    }
                    case 1: {
                        if (this.songs.size() > 1) {
                            q8.a_2.q(9, this.songs);
                        }
                        break;
                    }
                }
                break;
            }
            case 4: {
                switch (AppSettings.getSortOrder().ordinal()) {
                    case 0: {
                        if (this.songs.size() > 1) {
                            q8.a_2.q(10, this.songs);
                        }
                        break;
                    }
                    case 1: {
                        if (this.songs.size() > 1) {
                            q8.a_2.q(17, this.songs);
                        }
                        break;
                    }
                }
                break;
            }
            case 5: {
                switch (AppSettings.getSortOrder().ordinal()) {
                    case 0: {
                        if (this.songs.size() > 1) {
                            q8.a_2.q(11, this.songs);
                        }
                        break;
                    }
                    case 1: {
                        if (this.songs.size() > 1) {
                            q8.a_2.q(18, this.songs);
                        }
                        break;
                    }
                }
                break;
            }
            case 6: {
                sortOrder = AppSettings.getSortOrder().ordinal();

                switch (sortOrder) {
                    case 0: {
                        if (this.songs.size() > 1) {
                            q8.a_2.q(12, this.songs);
                        }
                    }
                    break;
                    case 1: {
                        if (this.songs.size() > 1) {
                            q8.a_2.q(19, this.songs);
                        }
                    }
                }
                break;

            }

            default:
                break;
        }

        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.songs.size();
    }

    /**
     * Returns the start row that getSections stored for a section. Before that call the list is
     * null and every section gives 0. A section past the stored count throws
     * IndexOutOfBoundsException from ArrayList.get.
     */
    @Override
    public final int getPositionForSection(int section) {
        ArrayList positions = this.sectionPositions;
        Integer position = null;

        if (positions != null) {
            position = (Integer) positions.get(section);
        }

        return position == null ? 0 : position.intValue();
    }

    /**
     * Every position maps to section 0, so the indexer never reports which label a row belongs to.
     */
    @Override
    public final int getSectionForPosition(int position) {
        return 0;
    }

    /**
     * Rebuilds sectionPositions from scratch in one pass over songs. The text used is the artist
     * when sortType's ordinal is 2, the title when it is 4, and the album otherwise;
     * String.valueOf turns a null field into the text "null". Each label is kept once, with the
     * index of the first song that produced it, so labels come out in list order. Example: if
     * songs 0 and 1 give the same letter and song 2 a new one, there are two labels with positions
     * 0 and 2.
     */
    @Override
    public final Object[] getSections() {
        ArrayList sectionLabels = new ArrayList(27);
        this.sectionPositions = new ArrayList(27);

        Iterator iterator = this.songs.iterator();

        int index = 0;

        while (iterator.hasNext()) {
            Object item = iterator.next();

            String alphabet = null;

            if (index < 0) {
                w8.c_2.F0();
                throw null;
            }

            AudioModel song = (AudioModel) item;
            SortType sortType = this.sortType;
            boolean clickEnabled = UiHelpersKt.songClickEnabled;

            String value;
            Intrinsics.checkNotNullParameter(song, "<this>");
            Intrinsics.checkNotNullParameter(sortType, "sortType");
            int n = sortType.ordinal();
            if (n != 2) {
                if (n != 4) {
                    value = String.valueOf(song.getAlbum());
                } else {
                    value = String.valueOf(song.getTitle());
                }
            } else {
                value = String.valueOf(song.getArtist());
            }

            // An empty value has no first character, so the letter stays null going into the
            // alphabet check below.
            Character first = StringsKt.firstOrNull(value);

            char c;

            if (first != null) {
                c = first.charValue();
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");

                alphabet = w8.c_2.O0(c, locale);
            }

            // A letter not found in UiHelpersKt.alphabetLetters, or a value that
            // StringSplitter.contains matches against "unknown", goes into the single # bucket.
            if (!CollectionsKt.contains(UiHelpersKt.alphabetLetters, alphabet)
                    || StringSplitter.contains(value, "unknown")) {
                alphabet = "#";
            }

            // Only the first song with a given label records a position; later songs with that
            // label only advance index.
            if (!CollectionsKt.contains(sectionLabels, alphabet)) {
                if (alphabet != null) {
                    sectionLabels.add(alphabet);
                }

                ArrayList indexedPositions = this.sectionPositions;
                Intrinsics.checkNotNull(indexedPositions);
                indexedPositions.add(Integer.valueOf(index));
            }

            index++;
        }

        return sectionLabels.toArray(new String[0]);
    }

    /**
     * Marks the song with the matching id as playing. The first pass finds its row, taking the
     * first id match or -1 if none. The second pass finds the first row whose isPlaying is set,
     * clears its playing and animation flags and notifies it; then the target is set playing and
     * notified. If the target was already that row, it is cleared, set again and notified twice.
     * Only the first playing row is cleared, and the new row's animation flag is left unchanged.
     */
    public final void setPlayingSong(AudioModel song) {
        int position = 0;
        Iterator iter = this.songs.iterator();

        while (true) {
            if (!iter.hasNext()) {
                position = -1;
                break;
            }

            long id = ((AudioModel) iter.next()).getId();

            if (id == song.getId()) {
                break;
            }

            position++;
        }

        if (position >= 0) {
            iter = this.songs.iterator();
            int playingPosition = 0;

            while (true) {
                if (!iter.hasNext()) {
                    playingPosition = -1;
                    break;
                }

                boolean currentPlaying = ((AudioModel) iter.next()).isPlaying();

                if (currentPlaying) {
                    break;
                }

                playingPosition += 1;
            }

            if (playingPosition > -1) {
                AudioModel lastPlaying = (AudioModel) this.songs.get(playingPosition);

                lastPlaying.setPlaying(false);
                lastPlaying.setPlayingAnim(false);
                this.notifyItemChanged(playingPosition);
            }

            ((AudioModel) this.songs.get(position)).setPlaying(true);
            this.notifyItemChanged(position);

        } else {
            // No row has the id: the first playing row is still cleared, and no row is marked
            // playing.
            iter = this.songs.iterator();
            int playingPosition = 0;

            while (true) {

                if (iter.hasNext()) {

                    boolean playing = ((AudioModel) iter.next()).isPlaying();

                    if (!playing) {
                        playingPosition++;

                        continue;
                    }
                } else {
                    playingPosition = -1;
                }

                break;
            }

            if (playingPosition > -1) {
                AudioModel lastPlaying = (AudioModel) this.songs.get(playingPosition);

                lastPlaying.setPlaying(false);
                lastPlaying.setPlayingAnim(false);
                this.notifyItemChanged(playingPosition);
            }

        }
    }

    /**
     * Sets only the animation flag on the first row whose id matches and notifies that row; an id
     * not in the list changes nothing and notifies nothing.
     */
    public final void setPlayingAnim2(AudioModel song, boolean playing) {
        int position = 0;
        Iterator iter = this.songs.iterator();

        while (true) {
            if (!iter.hasNext()) {
                position = -1;
                break;
            }

            long id = ((AudioModel) iter.next()).getId();
            if (id == song.getId()) {
                break;
            }

            position++;
        }

        if (position >= 0) {
            ((AudioModel) this.songs.get(position)).setPlayingAnim(playing);
            this.notifyItemChanged(position);
        }
    }

    /** setSongs for this adapter. */
    public final void setSongs(ArrayList songs, AppSettings prefs, Context context, int mask) {
        // Delegates to the static form, which applies the mask before anything else.
        setSongs(this, songs, prefs, context, mask);
    }

    /**
     * Bit 2 of mask discards prefs, so masks 2 and 3 store the list without sorting, while masks 0
     * and 1 sort when both prefs and context are non-null. A null list throws before the field
     * changes. When sorting runs, notifyDataSetChanged fires twice: once in applySort and once
     * here.
     */
    public static void setSongs(BaseSongAdapter adapter, ArrayList songs, AppSettings prefs,
                                Context context, int mask) {
        if ((mask & 2) != 0) {
            prefs = null;
        }

        Intrinsics.checkNotNullParameter(songs, "list");

        adapter.songs = songs;
        if (prefs != null && context != null) {
            adapter.applySort(prefs);
        }

        adapter.notifyDataSetChanged();
    }
}
