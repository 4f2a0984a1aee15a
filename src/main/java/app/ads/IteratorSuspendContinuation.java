/*
 * Continuation for notifyActiveObservers that keeps the resumed result and the iterator it was
 * walking, so the loop can continue across suspensions.
 */
package app.ads;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorSuspendContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public Iterator iterator;

   protected IteratorSuspendContinuation() {
      super(null);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resumption, so the re-entered function
      // continues from its saved state instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return AdUtilsKt.notifyActiveObservers(this);
   }
}
