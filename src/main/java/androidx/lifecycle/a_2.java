package androidx.lifecycle;

/**
 * Callable with no arguments that returns an untyped Object.
 */
public interface a_2 extends lb.d_2 {
   Object invoke();
}
