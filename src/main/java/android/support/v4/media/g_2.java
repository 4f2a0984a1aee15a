/*
 * Bundles many unrelated deferred actions into one Runnable: the kind in b picks a branch of
 * run(), and d and c carry the objects that branch casts and acts on. Callers must pair each kind
 * with objects of the expected types, because every cast is unchecked until run() and a mismatch
 * surfaces there as a ClassCastException. Branches range from showing a menu popup and stopping an
 * activity by reflection to billing timeouts, future callbacks, WebView teardown, a batched task
 * drainer and a countdown ticker. Only the drainer (26) and the countdown (27) hand this same
 * object back for later runs, and only the drainer rewrites c.
 */
package android.support.v4.media;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;

import ui.RecentDetailFragment;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import menu.PopupHelper;

import billing.BillingOutcomes;
import billing.PurchaseReceiver;

public final class g_2 implements Runnable {
   /**
    * Argument object for the chosen branch; it is left non-final because kind 26 swaps in each
    * next task before handing this runnable back to its dispatcher.
    */
   public Object c;
   /**
    * Kind code fixed at construction; it selects the branch in run() and, for 17, the form of
    * toString().
    */
   public final int b;
   /**
    * Target object whose type depends on the kind; run() casts it without a check, so a wrong
    * pairing fails only when the runnable executes.
    */
   public final Object d;

    /**
     * Takes the kind first; the constructor at the end of the class takes the same three values
     * with the kind last.
     */
    public g_2(int kind, Object target, Object argument) {
        this.b = kind;
        this.d = target;
        this.c = argument;
    }

    @Override
    public void run() {
        switch (this.b) {
            case 0: {
                boolean debug = l_2.b;
                Object target = this.d;
                if (!debug) {
                    ((h_2) target).a("onServiceDisconnected");
                    throw null;
                }
                Objects.toString((ComponentName) this.c);
                toString();
                runtime.Values.use(((h_2) target).c);
                throw null;
            }
            // Notifies the menu's callback of the mode change, then tries to show the popup only
            // while the menu view is attached to a window, which a null window token rules out.
            case 1: {
                androidx.appcompat.widget.m_2 presenter = (androidx.appcompat.widget.m_2) this.d;
                menu.MenuModel menuModel = presenter.d;
                if (menuModel != null) {
                    menu.MenuCallback callback = menuModel.callback;
                    if (callback != null) {
                        callback.onMenuModeChange(menuModel);
                    }
                }
                View menuView = (View) presenter.j;
                if (menuView != null && menuView.getWindowToken() != null) {
                    PopupHelper popup = (androidx.appcompat.widget.i_2) this.c;
                    boolean shown;
                    if (!popup.isShowing()) {
                        // Without an anchor the popup cannot be shown
                        if (popup.anchor == null) {
                            shown = false;
                        } else {
                            popup.show(0, 0, false, false);
                            shown = true;
                        }
                    } else {
                        shown = true;
                    }
                    // Only a popup that is now showing is recorded on the presenter; one left
                    // hidden for lack of an anchor is not kept.
                    if (shown) {
                        presenter.u = (androidx.appcompat.widget.i_2) this.c;
                    }
                }
                // Cleared on every path, including when the view was detached and no popup was
                // tried.
                presenter.w = null;
                return;
            }
            case 2:
                ((browser.MessageConnection) this.d).callback.onMessageChannelReady((Bundle) this.c);
                return;
            case 3:
                ((recreate.RecreationCallbacks) this.c).token = this.d;
                return;
            case 4:
                ((Application) this.c).unregisterActivityLifecycleCallbacks((recreate.RecreationCallbacks) this.d);
                return;
            // Stops the activity in c by reflection, passing d as the first argument, and prefers
            // the method that takes a reason string, falling back to the three-argument form when
            // that one was not found.
            case 5:
                try {
                    Method performStopWithReason = recreate.Recreation.performStopWithReason;
                    if (performStopWithReason != null) {
                        performStopWithReason.invoke(this.c, this.d, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        recreate.Recreation.performStop.invoke(this.c, this.d, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException, not a subclass, whose message starts with
                    // that prefix is rethrown; other runtime exceptions end here without logging,
                    // and any other throwable is logged below.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;
            // Logs the entry id, then passes the same WorkEntry on to the wrapped scheduler.
            case 6:
                androidx.work.Logger.get().debug(scheduling.DelayedScheduler.TAG, String.format("Scheduling work %s", ((model.WorkEntry) this.c).id));
                ((scheduling.DelayedScheduler) this.d).scheduler.schedule((model.WorkEntry) this.c);
                return;
            // Reads the tracker's state afresh for each controller, stores it as that controller's
            // current value and pushes it to the controller's callback.
            case 7:
                for (constraints.ConstraintController controller : (List<constraints.ConstraintController>) this.c) {
                    Object state = controller.currentValue = ((common.StateTracker) this.d).state;
                    controller.updateCallback(controller.callback, state);
                }
                return;
            // The finally block lets the executor move on to its next task even when this one
            // throws; the exception still propagates out of run().
            case 8:
                try {
                    ((Runnable) this.d).run();
                } finally {
                    ((executor.OrderedExecutor) this.c).scheduleNext();
                }
                return;
            // Both branches run under the lock on worker.c, so reading worker.d and handing on a
            // result form one step for any other code holding that lock.
            case 9: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.d;
                synchronized (worker.c) {
                    if (worker.d) {
                        worker.f.h(androidx.work.ListenableWorker.Result.retry());
                    } else {
                        worker.f.j((futures.ListenableResult) this.c);
                    }
                }
                return;
            }
            // Kinds 10, 11 and 12 report a timeout: each logs a TIMEOUT entry through the
            // connection's logger first, then gives the same outcome to its listener, with null
            // details for kind 11.
            case 10: {
                billing.BillingConnection connection = (billing.BillingConnection) this.c;
                billing.ResponseListener listener = (billing.ResponseListener) this.d;
                k_2 logger = connection.logger;
                billing.BillingOutcome outcome = BillingOutcomes.TIMEOUT;
                logger.A(RecentDetailFragment.createLogEntry(24, 3, outcome));
                ((store.BillingStore2) listener).onBillingResponse(outcome);
                return;
            }
            case 11: {
                billing.BillingConnection connection = (billing.BillingConnection) this.c;
                billing.SkuDetailsListener listener = (billing.SkuDetailsListener) this.d;
                k_2 logger = connection.logger;
                billing.BillingOutcome outcome = BillingOutcomes.TIMEOUT;
                logger.A(RecentDetailFragment.createLogEntry(24, 8, outcome));
                listener.onSkuDetailsResponse(outcome, null);
                return;
            }
            case 12: {
                billing.BillingConnection connection = (billing.BillingConnection) this.c;
                purchases.PurchasesListener listener = (purchases.PurchasesListener) this.d;
                k_2 logger = connection.logger;
                billing.BillingOutcome outcome = BillingOutcomes.TIMEOUT;
                logger.A(RecentDetailFragment.createLogEntry(24, 9, outcome));
                listener.onPurchasesResponse(outcome, zzu.zzk());
                return;
            }
            // Cancels the future with interruption only while it is still running, logs a warning
            // and then runs the optional callback; a future that already finished or was cancelled
            // is left alone and the callback never runs.
            case 13: {
                Future future = (Future) this.c;
                Runnable onTimeout = (Runnable) this.d;
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzb.zzj("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
                return;
            }
            // Delivers the outcome with no purchase list to the listener set on the broadcast
            // receiver; when none is set it only logs.
            case 14: {
                billing.BillingConnection connection = (billing.BillingConnection) this.c;
                billing.BillingOutcome outcome = (billing.BillingOutcome) this.d;
                if (((PurchaseReceiver) connection.broadcasts.receiver).listener != null) {
                    ((store.BillingStore2) ((PurchaseReceiver) connection.broadcasts.receiver).listener).onPurchasesUpdated(outcome, null);
                } else {
                    zzb.zzj("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            // Drops the current thread to priority 10, the platform's background level, before
            // running the task; the new priority stays on the thread afterwards.
            case 15:
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.c).run();
                return;
            // When the factory asks for it, any network access on this thread kills the process
            // through StrictMode; the policy is set before the task runs and stays on the thread.
            case 16: {
                threads.WorkerThreadFactory factory = (threads.WorkerThreadFactory) this.d;
                if (factory.strictNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.c).run();
                } catch (Throwable th) {
                    // The strategy kind decides what a task failure does: 15 swallows it, 16 logs
                    // it when error-level logging is enabled, and any other kind wraps and
                    // rethrows it.
                    switch (((handling.ThrowableStrategy) factory.strategy).kind) {
                        case 15:
                            // Ignored
                            break;
                        case 16:
                            if (Log.isLoggable("GlideExecutor", 6)) {
                                Log.e("GlideExecutor", "Request threw uncaught throwable", th);
                            }
                            break;
                        default:
                            throw new RuntimeException("Request threw uncaught throwable", th);
                    }
                }
                return;
            }
            // Reads an already completed future and routes the outcome: an ExecutionException is
            // unwrapped to its cause, runtime exceptions and errors go to onFailure as they are,
            // and only a clean read reaches onSuccess.
            case 17: {
                futures.ResultCallback callback = (futures.ResultCallback) this.d;
                Future future = (Future) this.c;
                Object value;
                try {
                    value = checks.Checks.getDone(future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (RuntimeException e2) {
                    callback.onFailure(e2);
                    return;
                } catch (Error e3) {
                    callback.onFailure(e3);
                    return;
                }
                callback.onSuccess(value);
                return;
            }
            // Kinds 18 and 19 come from the host constructors below and destroy the WebView
            // captured there.
            case 18:
                ((WebView) this.c).destroy();
                return;
            case 19:
                ((WebView) this.c).destroy();
                return;
            case 20:
                runtime.Values.use(this.c);
                throw null;
            // Fails with the code of the message that no branch handled.
            case 21: {
                int what = ((Message) this.c).what;
                throw new AssertionError("Unknown handler message received: " + what);
            }
            // Rethrows the stored exception wrapped in an unchecked one.
            case 22:
                throw new RuntimeException((Exception) this.c);
            case 23: {
                int what = ((Message) this.c).what;
                throw new AssertionError("Unhandled stats message." + what);
            }
            // Kinds 24 and 25 forward an update to a dispatcher; the dispatcher sits in d for 24
            // but in c for 25.
            case 24:
                ((ui.UpdateDispatcher) this.d).dispatch((ui.Update) this.c);
                return;
            case 25:
                ((ui.UpdateDispatcher) this.c).dispatch((updates.BatchUpdate) this.d);
                return;
            // A task's throwable is passed on with the empty coroutine context instead of thrown,
            // so one failing task does not stop the batch. The next task is already in c when the
            // loop exits, so re-dispatching this runnable resumes from it: with tasks A to R
            // queued, A through P run, and if dispatch is needed Q waits for the next run.
            case 26: {
                int runs = 0;
                queue.AlbumDetailFragment limited;
                // Runs queued tasks, yielding to the dispatcher after every 16 when it asks for it
                do {
                    try {
                        ((Runnable) this.c).run();
                    } catch (Throwable th) {
                        com.bumptech.glide.c_2.L(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, th);
                    }
                    limited = (queue.AlbumDetailFragment) this.d;
                    Runnable next = limited.nextTask();
                    // An empty queue ends the batch without re-dispatching.
                    if (next == null) {
                        return;
                    }
                    this.c = next;
                } while (++runs < 16 || !limited.dispatcher.isDispatchNeeded());
                limited.dispatcher.dispatch(limited, this);
                return;
            }
            // Reposts itself one second ahead before any other work, so ticks keep coming even if
            // a later step throws; the catch only prints the trace.
            case 27: {
                Object target = this.d;
                try {
                    common.CountdownTimer timer = (common.CountdownTimer) this.c;
                    ((Handler) timer.handler).postDelayed(this, 1000L);
                    Date date = new Date();
                    // While now is not after the target, the remaining time is shown, so a target
                    // equal to now still ticks with zeros; once it passes, the pending repost is
                    // removed and onFinish gets true, ending the ticks.
                    if (!date.after((Date) target)) {
                        long time = ((Date) target).getTime() - date.getTime();
                        // Worked example: 3,725,000 ms left gives hours 1, minutes 2, seconds 5
                        // and the text 01:02:05; with 125,000 ms left hours is 0 and the text is
                        // 02:05. The modulo 24 drops whole days from the hours.
                        long hours = (time / 3600000) % 24;
                        long minutes = (time / 60000) % 60;
                        long seconds = (time / 1000) % 60;
                        String format = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours)}, 1));
                        checks.Checks.checkExpression(format, "format(...)");
                        String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes)}, 1));
                        checks.Checks.checkExpression(format2, "format(...)");
                        String format3 = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds)}, 1));
                        checks.Checks.checkExpression(format3, "format(...)");
                        // Hours appear only when at least one remains, so the last hour shows as
                        // minutes and seconds only.
                        if (hours > 0L) {
                            ((kotlin.jvm.functions.Function1) timer.onTick).invoke(format + ":" + format2 + ":" + format3);
                        } else {
                            ((kotlin.jvm.functions.Function1) timer.onTick).invoke(format2 + ":" + format3);
                        }
                    } else {
                        ((Handler) timer.handler).removeCallbacks(this);
                        ((kotlin.jvm.functions.Function1) timer.onFinish).invoke(Boolean.TRUE);
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                return;
            }
            // Any other kind resumes the continuation in c, after interception, with a failure
            // result holding the exception in d.
            default:
                results.ResultSupport.intercepted((kotlin.coroutines.Continuation) this.c).resumeWith(results.ResultSupport.createFailure((Exception) this.d));
                return;
        }
    }

    @Override
    public String toString() {
        // Only kind 17 gets a custom form: the class's simple name with the callback from d
        // appended as one value; other kinds use Object's default.
        if (this.b != 17) {
            return super.toString();
        }
        text.ToStringBuilder builder = new text.ToStringBuilder(g_2.class.getSimpleName(), 0);
        futures.ResultCallback callback = (futures.ResultCallback) this.d;
        data.ValueNode node = new data.ValueNode();
        ((data.ValueNode) builder.tail).next = node;
        builder.tail = node;
        node.value = callback;
        return builder.toString();
    }

    /**
     * Kind 19 captures the host's webView at construction, so run() destroys that WebView even if
     * the host's field later changes.
     */
    public g_2(banners.BannerHost host) {
        this.b = 19;
        this.d = host;
        this.c = host.webView;
    }

    /**
     * Kind 18 does the same for the other host type.
     */
    public g_2(webviews.WebViewHost host) {
        this.b = 18;
        this.d = host;
        this.c = host.webView;
    }

    /**
     * Argument-first variant; the values land in the same fields as with the first constructor.
     */
    public g_2(Object argument, Object target, int kind) {
        this.b = kind;
        this.c = argument;
        this.d = target;
    }
}
