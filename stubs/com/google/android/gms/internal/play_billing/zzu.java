package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

/**
 * Stand-in for Play Billing's internal immutable list (obfuscated name as the app names it);
 * zzk gives the empty one.
 */
public final class zzu<E> extends AbstractList<E> {
    private static final zzu<Object> EMPTY = new zzu<>();

    private zzu() {
    }

    @SuppressWarnings("unchecked")
    public static <E> zzu<E> zzk() {
        return (zzu<E>) EMPTY;
    }

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
