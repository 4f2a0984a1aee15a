/*
 * Gathers a descriptor's elements into four parallel lists that stay aligned by index, and uses a
 * name set to reject duplicates. Each addElement call appends the name, its descriptor, an empty
 * annotation list and a false optional flag together. The serialName argument is checked for null
 * but is not stored.
 */
package descriptors;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import collections.EmptyList;
import text.StringHelper;

public final class DescriptorBuilder {
    public List annotations;
    public final ArrayList<List> annotationLists;
    public final ArrayList<Descriptor> descriptors;
    public final HashSet<String> nameSet;
    public final ArrayList<String> names;
    public final ArrayList<Boolean> optionality;

    public DescriptorBuilder(String str) {
        Intrinsics.checkNotNullParameter(str, "serialName");
        // Starts as the shared empty list, not as a mutable list.
        this.annotations = EmptyList.INSTANCE;
        this.names = new ArrayList();
        this.nameSet = new HashSet<>();
        this.descriptors = new ArrayList();
        this.annotationLists = new ArrayList();
        this.optionality = new ArrayList();
    }

    public static void addElement(DescriptorBuilder descriptorBuilder, String str, Descriptor descriptor) {
        EmptyList annotations = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // HashSet.add returns false for a name that is already present, so nothing is appended and
        // the lists keep equal lengths. For example, adding "id" twice stores it at index 0 the
        // first time and throws the second time.
        if (descriptorBuilder.nameSet.add(str)) {
            descriptorBuilder.names.add(str);
            descriptorBuilder.descriptors.add(descriptor);
            descriptorBuilder.annotationLists.add(annotations);
            descriptorBuilder.optionality.add(Boolean.valueOf(false));
            return;
        }
        throw new IllegalArgumentException(StringHelper.concat("Element with name '", str, "' is already registered").toString());
    }
}
