/*
 * Function type whose invoke takes one Object argument and returns an Object.
 */
package androidx.lifecycle;

public interface l_2 extends kotlin.Function {
   Object invoke(Object arg);
}
