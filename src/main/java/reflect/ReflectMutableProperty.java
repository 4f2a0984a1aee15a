/*
 * Combines the property base with Function2, so it is also a two-argument function.
 */
package reflect;

import kotlin.jvm.functions.Function2;

public interface ReflectMutableProperty extends ReflectPropertyBase, Function2 {
}
