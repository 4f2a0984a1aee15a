/*
 * Worker loop that drains a TaskRunner. It takes the next task while holding the runner's lock,
 * runs it outside the lock, and repeats until nextTask returns null, which ends this worker.
 * Timing logs are written only when the runner's logger accepts FINE.
 */
package app.util.taskrunner;

import java.util.logging.Level;

import app.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

public final class QueueRunner implements Runnable {
   public final TaskRunner taskRunner;

   public QueueRunner(TaskRunner taskRunner) {
      this.taskRunner = taskRunner;
   }

   @Override
   public final void run() {
      while(true) {
         TaskRunner taskRunner = this.taskRunner;
         Task task;
         synchronized(taskRunner) {
            // Only the lookup is locked, so other threads can queue tasks while one runs.
            task = taskRunner.nextTask();
         }
         if (task == null) {
            return;
         }

         TaskQueue queue = task.queue;
         // A task handed out by the runner must already belong to a queue; a null queue throws
         // here.
         Intrinsics.checkNotNull(queue);

         TaskRunner taskRunnerInstance = this.taskRunner;
         boolean loggingEnabled = TaskRunner.logger.isLoggable(Level.FINE);
         long startTime;
         if (loggingEnabled) {
            startTime = System.nanoTime();
            Analytics.logTask(task, queue, "starting");
         } else {
            // This -1 is never read, because every later use of startTime is guarded by
            // loggingEnabled.
            startTime = -1L;
         }

         try {
            TaskRunner.runTask(taskRunnerInstance, task);
         } catch (Throwable failure) {
            try {
               // Hand this runner back to the executor so the queue keeps draining after a failure.
               taskRunnerInstance.backend.executor.execute(this);
               // The failure is still rethrown on this thread after the replacement worker is
               // scheduled, and the finally block logs it in either case.
               throw failure;
            } finally {
               if (loggingEnabled) {
                  Analytics.logTask(task, queue, "failed a run in " + Analytics.formatNanos(System.nanoTime() - startTime));
               }
            }
         }

         if (loggingEnabled) {
            Analytics.logTask(task, queue, "finished run in " + Analytics.formatNanos(System.nanoTime() - startTime));
         }
      }
   }
}
