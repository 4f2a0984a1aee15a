/*
 * Routes a row tap to the owning adapter's callback, with kind choosing both the adapter type that
 * owner is cast to and what is reported: 0 a RecentSongsAdapter, 1, 3 and 4 a MenuAdapter, 2 an
 * ArtistsAdapter, and any other kind an ItemAdapter. Each callback receives the tapped item (or
 * the whole song list for kind 0), the position fixed at construction, and a third value that is
 * 0, the option's type or a SortType. Kinds 3 and 4 first make the tapped row the only selected
 * one and redraw the menu, then map the position to a sort order. An owner of the wrong type
 * throws ClassCastException.
 */
package app.foryou;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ArtistsAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import app.feedback.ui.ItemAdapter;
import app.menu.MenuAdapter;
import app.model.OptionItem;
import app.model.SelectableItem;
import app.ui.sorting.SortType;

import java.util.ArrayList;
import java.util.Iterator;

public final class SortOptionClickListener implements View.OnClickListener {
    /**
     * Must match owner's concrete adapter type; see the casts in onClick.
     */
    public final int kind;
    public final RecyclerView.Adapter owner;
    /**
     * Row index captured when the listener was created; it is not re-read at click time, so
     * items.get throws if the list has since shrunk below it.
     */
    public final int position;

    public SortOptionClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Third callback argument for kinds 0 and 2, which carry no option type.
        Integer defaultValue = 0;
        int kind = this.kind;
        int position = this.position;
        RecyclerView.Adapter adapter = this.owner;
        switch (kind) {
            // Kind 0 passes the whole song list rather than one song; a missing clickCallback
            // makes the tap a no-op.
            case 0: {
                RecentSongsAdapter recentSongsAdapter = (RecentSongsAdapter) adapter;
                Intrinsics.checkNotNullParameter(recentSongsAdapter, "this$0");
                Function3 callback = recentSongsAdapter.clickCallback;
                if (callback != null) {
                    callback.invoke(recentSongsAdapter.songs, Integer.valueOf(position), defaultValue);
                    return;
                }
                return;
            }
            // Kind 1 reports the option and its own type without touching the selection.
            case 1: {
                MenuAdapter menuAdapter = (MenuAdapter) adapter;
                Intrinsics.checkNotNullParameter(menuAdapter, "this$0");
                Function3 listener = menuAdapter.listener;
                if (listener != null) {
                    ArrayList items = menuAdapter.items;
                    Object optionItem = items.get(position);
                    Intrinsics.checkNotNullExpressionValue(optionItem, "get(...)");
                    listener.invoke(optionItem, Integer.valueOf(position), ((OptionItem) items.get(position)).type);
                    return;
                }
                return;
            }
            // Kind 2 passes the tapped artist entry to selectionListener, or does nothing while it
            // is null.
            case 2: {
                ArtistsAdapter artistsAdapter = (ArtistsAdapter) adapter;
                Intrinsics.checkNotNullParameter(artistsAdapter, "this$0");
                Function3 listener = artistsAdapter.selectionListener;
                if (listener != null) {
                    Object artistModel = artistsAdapter.items.get(position);
                    Intrinsics.checkNotNullExpressionValue(artistModel, "get(...)");
                    listener.invoke(artistModel, Integer.valueOf(position), defaultValue);
                    return;
                }
                return;
            }
            // Kind 3 is the seven-entry sort menu: positions 0 to 6 map to ARTIST, ALBUM, YEAR,
            // DATE_ADDED, NAME, SIZE and DURATION. For example, a tap at position 3 selects that
            // row and reports DATE_ADDED.
            case 3: {
                MenuAdapter menuAdapter = (MenuAdapter) adapter;
                Intrinsics.checkNotNullParameter(menuAdapter, "this$0");
                ArrayList items = menuAdapter.items;
                Iterator iterator = items.iterator();
                // Clearing every flag before setting one leaves exactly one row selected.
                while (iterator.hasNext()) {
                    ((SelectableItem) iterator.next()).selected = false;
                }
                ((SelectableItem) items.get(position)).selected = true;
                // The redraw runs before any callback and also when listener is null, so the new
                // selection shows whether or not anyone listens.
                menuAdapter.notifyDataSetChanged();
                switch (position) {
                    case 0: {
                        Function3 listener = menuAdapter.listener;
                        if (listener != null) {
                            Object item = items.get(position);
                            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                            listener.invoke(item, Integer.valueOf(position), SortType.ARTIST);
                            return;
                        }
                        return;
                    }
                    case 1: {
                        Function3 listener = menuAdapter.listener;
                        if (listener != null) {
                            Object item = items.get(position);
                            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                            listener.invoke(item, Integer.valueOf(position), SortType.ALBUM);
                            return;
                        }
                        return;
                    }
                    case 2: {
                        Function3 listener = menuAdapter.listener;
                        if (listener != null) {
                            Object item = items.get(position);
                            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                            listener.invoke(item, Integer.valueOf(position), SortType.YEAR);
                            return;
                        }
                        return;
                    }
                    case 3: {
                        Function3 listener = menuAdapter.listener;
                        if (listener != null) {
                            Object item = items.get(position);
                            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                            listener.invoke(item, Integer.valueOf(position), SortType.DATE_ADDED);
                            return;
                        }
                        return;
                    }
                    case 4: {
                        Function3 listener = menuAdapter.listener;
                        if (listener != null) {
                            Object item = items.get(position);
                            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                            listener.invoke(item, Integer.valueOf(position), SortType.NAME);
                            return;
                        }
                        return;
                    }
                    case 5: {
                        Function3 listener = menuAdapter.listener;
                        if (listener != null) {
                            Object item = items.get(position);
                            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                            listener.invoke(item, Integer.valueOf(position), SortType.SIZE);
                            return;
                        }
                        return;
                    }
                    case 6: {
                        Function3 listener = menuAdapter.listener;
                        if (listener != null) {
                            Object item = items.get(position);
                            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                            listener.invoke(item, Integer.valueOf(position), SortType.DURATION);
                            return;
                        }
                        return;
                    }
                    // A position past 6 still moves the selection but reports nothing.
                    default:
                        return;
                }
            }
            // Kind 4 is a five-entry menu without artist and album: positions 0 to 4 map to YEAR,
            // DATE_ADDED, NAME, SIZE and DURATION. Position 2 therefore means NAME here, while in
            // kind 3 it means YEAR.
            case 4: {
                MenuAdapter menuAdapter = (MenuAdapter) adapter;
                Intrinsics.checkNotNullParameter(menuAdapter, "this$0");
                ArrayList items = menuAdapter.items;
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    ((SelectableItem) iterator.next()).selected = false;
                }
                ((SelectableItem) items.get(position)).selected = true;
                menuAdapter.notifyDataSetChanged();
                if (position == 0) {
                    Function3 listener = menuAdapter.listener;
                    if (listener != null) {
                        Object item = items.get(position);
                        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                        listener.invoke(item, Integer.valueOf(position), SortType.YEAR);
                        return;
                    }
                    return;
                } else if (position == 1) {
                    Function3 listener = menuAdapter.listener;
                    if (listener != null) {
                        Object item = items.get(position);
                        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                        listener.invoke(item, Integer.valueOf(position), SortType.DATE_ADDED);
                        return;
                    }
                    return;
                } else if (position == 2) {
                    Function3 listener = menuAdapter.listener;
                    if (listener != null) {
                        Object item = items.get(position);
                        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                        listener.invoke(item, Integer.valueOf(position), SortType.NAME);
                        return;
                    }
                    return;
                } else if (position == 3) {
                    Function3 listener = menuAdapter.listener;
                    if (listener != null) {
                        Object item = items.get(position);
                        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                        listener.invoke(item, Integer.valueOf(position), SortType.SIZE);
                        return;
                    }
                    return;
                } else if (position != 4) {
                    return;
                } else {
                    Function3 listener = menuAdapter.listener;
                    if (listener != null) {
                        Object item = items.get(position);
                        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                        listener.invoke(item, Integer.valueOf(position), SortType.DURATION);
                        return;
                    }
                    return;
                }
            }
            // Any other kind serves an ItemAdapter. If a listener is set, it gets the option and
            // its type; then the adapter's context is cast to BottomSheetDialog and dismissed, so
            // the sheet closes even without a listener.
            default: {
                ItemAdapter itemAdapter = (ItemAdapter) adapter;
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Function3 listener = (Function3) itemAdapter.listener;
                if (listener != null) {
                    Object item = itemAdapter.items.get(position);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    listener.invoke(item, Integer.valueOf(position), ((OptionItem) itemAdapter.items.get(position)).type);
                }
                ((BottomSheetDialog) itemAdapter.context).dismiss();
                return;
            }
        }
    }
}
