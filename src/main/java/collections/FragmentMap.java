package collections;

import androidx.collection.LongSparseArray;

/** The fragments of a pager, by item id. */
public class FragmentMap<T> extends LongSparseArray<T> {
}
