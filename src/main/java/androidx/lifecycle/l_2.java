package androidx.lifecycle;

/**
 * Callable taking one untyped argument and returning an untyped Object.
 */
public interface l_2 extends lb.d_2 {
   Object invoke(Object arg);
}
