/*
 * Base for units of work run by the task runner. Subclasses implement execute, and the name given
 * at construction must not be null and also serves as the task's string form.
 */
package app.util.taskrunner;

import kotlin.jvm.internal.Intrinsics;

public abstract class Task {
   public final boolean cancelable;
   /**
    * Null until a queue is assigned; QueueRunner requires it to be set before the task runs.
    */
   public TaskQueue queue;
   public final String name;
   public long nextExecuteNanos;

   public Task(String name, boolean cancelable) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
      this.cancelable = cancelable;
      this.nextExecuteNanos = -1L;
   }

   public abstract long execute();

   @Override
   public final String toString() {
      return this.name;
   }
}
