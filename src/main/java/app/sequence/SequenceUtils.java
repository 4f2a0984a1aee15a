/*
 * Collects a sequence into a list, choosing the kind of list by how many elements the sequence
 * yields.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.AppPreferences;

import w8.c_2;

public abstract class SequenceUtils extends FileUtils {

    public static final List toList(PlayerQueueHolder sequence) {
        Iterator iterator = sequence.iterator();
        // Zero elements return the shared AppPreferences.EMPTY_LIST, and one element returns c_2.Z
        // of it. Two or more fill an ArrayList in iteration order; for example, three elements
        // give a three-entry ArrayList.
        if (!iterator.hasNext()) {
            return AppPreferences.EMPTY_LIST;
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            return c_2.Z(next);
        }
        ArrayList<Object> arrayList = new ArrayList<Object>();
        arrayList.add(next);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }
}
