/*
 * A property view that is also a one-argument function, exposing its getter, value and delegate
 * per receiver.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface ReflectProperty extends ReflectPropertyBase, Function1 {

    ReflectPropertyGetter getGetter();

    Object get(Object receiver);

    Object getDelegate(Object receiver);
}
