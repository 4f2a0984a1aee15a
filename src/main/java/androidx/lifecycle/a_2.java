/*
 * Function type whose invoke takes no arguments and returns an Object.
 */
package androidx.lifecycle;

public interface a_2 extends kotlin.Function {
   Object invoke();
}
