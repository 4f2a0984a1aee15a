/*
 * A getter view that extends FoldersFragment and is callable as a one-argument function.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface ReflectPropertyGetter extends FoldersFragment, Function1 {
}
