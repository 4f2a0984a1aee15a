package reflect;

import funcs.Function2;

/**
 * Property view typed as Function2 rather than Function1; it adds no members.
 */
public interface ReflectMutableProperty extends ReflectPropertyBase, Function2 {
}
