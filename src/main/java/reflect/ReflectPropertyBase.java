/*
 * Adds the const and lateinit flags to the callable view used by both property interfaces.
 */
package reflect;

public interface ReflectPropertyBase extends ReflectCallable {

    boolean isConst();

    boolean isLateinit();
}
