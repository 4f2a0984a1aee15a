/*
 * Function type whose invoke takes three Object arguments and returns an Object.
 */
package androidx.lifecycle;

public interface q_2 extends kotlin.Function {
   Object invoke(Object arg1, Object arg2, Object arg3);
}
