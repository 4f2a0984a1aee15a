package androidx.recyclerview.widget;

/**
 * A prefetch task as ItemComparator(2) orders it: immediate (a), view velocity (b), distance to
 * the item (c) and its RecyclerView (d). Nothing in the app creates one.
 */
public final class q_2 {
    public boolean a;
    public int b;
    public int c;
    public RecyclerView d;
}
