/*
 * Marker interface that only extends kotlin.Function and adds no methods.
 */
package androidx.lifecycle;

public interface o_2 extends kotlin.Function {
}
