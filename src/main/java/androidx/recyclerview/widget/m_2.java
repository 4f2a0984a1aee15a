package androidx.recyclerview.widget;

import app.songs.SongListAdapter;

/**
 * The app's scroll listener for song lists (its obfuscator put it under this library name), chosen
 * by kind: 5 lets the songs tab's adapter animate rows while the list scrolls down; the other
 * kinds (1 folders, 2 playlist, 3 search, 4 songs tab) need nothing done on scroll.
 */
public final class m_2 extends RecyclerView.OnScrollListener {
    private final Object target;
    private final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind == 5) {
            ((SongListAdapter) target).animateItems = dy > 0;
        }
    }
}
