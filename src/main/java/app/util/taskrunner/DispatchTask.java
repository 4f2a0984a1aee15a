/*
 * Runs one of two deferred jobs as a cancelable task, selected by kind. Kind 0 invokes a
 * no-argument function, and any other kind works on an Http2Connection.
 */
package app.util.taskrunner;

import kotlin.jvm.functions.Function0;

import http2.Http2Connection;

import java.io.IOException;

public final class DispatchTask extends Task {
   public final int kind;
   public final Object target;

   public DispatchTask(String name, int kind, Object target) {
      super(name, true);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final long execute() {
      switch (this.kind) {
         case 0: {
            ((Function0) this.target).invoke();
            return -1L;
         }
         default: {
            Http2Connection connection = (Http2Connection) this.target;
            try {
               // An IOException from this call is passed to connection.b instead of escaping
               // execute.
               connection.A.j(false, 2, 0);
            } catch (IOException e) {
               connection.b(e);
            }
            return -1L;
         }
      }
   }
}
