package androidx.lifecycle;

/**
 * Callable taking two untyped arguments and returning an untyped Object.
 */
public interface p_2 extends lb.d_2 {
   Object invoke(Object arg1, Object arg2);
}
