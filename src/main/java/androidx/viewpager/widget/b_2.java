package androidx.viewpager.widget;

/**
 * A pager item as ItemComparator(3) orders it: b is its position. Nothing in the app creates one.
 */
public final class b_2 {
    public int b;
}
