/*
 * Function type whose invoke takes two Object arguments and returns an Object.
 */
package androidx.lifecycle;

public interface p_2 extends kotlin.Function {
   Object invoke(Object arg1, Object arg2);
}
