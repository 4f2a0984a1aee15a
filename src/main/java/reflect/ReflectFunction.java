/*
 * Adds function-only modifier flags (infix, inline, operator, external) to the callable view and
 * redeclares isSuspend.
 */
package reflect;

import listener.ItemListenerHolder;

public interface ReflectFunction extends ReflectCallable, ItemListenerHolder {

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();

    boolean isExternal();
}
