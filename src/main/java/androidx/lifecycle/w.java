/*
 * Marker interface that only extends kotlin.Function and adds no methods.
 */
package androidx.lifecycle;

public interface w extends kotlin.Function {
}
