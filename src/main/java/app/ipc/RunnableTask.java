/*
 * Defers one of several callback deliveries to a later run, for example by posting to a view. The
 * int type chooses the branch in run, and target, payload and code are that branch's arguments.
 * The first three constructors only differ in argument order, so check which object becomes target
 * and which becomes payload. The list constructors always build type 4, which notifies a copied
 * list of init listeners of success or failure. Type 5 can post itself again until item animations
 * have settled.
 */
package app.ipc;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.o_2;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w;
import androidx.recyclerview.widget.z_2;
import androidx.work.impl.foreground.SystemForegroundService;

import browser.NavigationCallbackHolder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import compat.PermissionResultListener;

import emoji.InitListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import queue.QueueTouchCallback;

import work.IntentDispatcher;

import q8.b_2;

public final class RunnableTask implements Runnable {
    /**
     * Types 0 to 7 each have a branch in run, and any other value falls through to the
     * bottom-sheet default.
     */
    public int type;
    public final Object target;
    public final Object payload;
    public final int code;

    public RunnableTask(Object target, int code, Parcelable payload, int type) {
        this.type = type;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    public RunnableTask(Object payload, Object target, int code, int type) {
        this.type = type;
        this.payload = payload;
        this.target = target;
        this.code = code;
    }

    // The last parameter only selects this overload.
    public RunnableTask(Object target, Object payload, int code, int type, int marker) {
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.code = code;
    }

    public RunnableTask(InitListener initCallback, int code) {
        // The single listener becomes a one-element list, and a null listener throws
        // NullPointerException with this message before the list is built.
        this(Arrays.asList(Objects.requireNonNull(initCallback, "initCallback cannot be null")), code, null);
    }

    public RunnableTask(int code, ArrayList initCallbacks) {
        this(initCallbacks, code, null);
    }

    public RunnableTask(List initCallbacks, int code, Throwable initThrowable) {
        this.type = 4;
        if (initCallbacks != null) {
             // The list is copied, so later changes to the caller's list do not change who run
             // notifies.
             this.payload = new ArrayList(initCallbacks);
             this.code = code;
             // The throwable is kept in target, and the type 4 branch reads only payload and code.
             this.target = initThrowable;
        } else {
             throw new NullPointerException("initCallbacks cannot be null");
        }
    }

    @Override
    public void run() {
        int type = this.type;
        final int code = this.code;
        final Object target = this.target;
        final Object payload = this.payload;

        switch (type) {
            case 0:
                ((ParcelableCallback) target).onResult(code, (Bundle) payload);
                return;
            case 1:
                ((NavigationCallbackHolder) target).callback.onNavigationEvent(code, (Bundle) payload);
                return;
            case 2:
                String[] permissions = (String[]) payload;
                // Results are index-aligned with the permissions and filled from
                // PackageManager.checkPermission, not from a request dialog. For example, two
                // permissions give two entries, each PERMISSION_GRANTED or PERMISSION_DENIED. The
                // activity must implement PermissionResultListener or the cast throws.
                int[] grantResults = new int[permissions.length];
                Activity activity = (Activity) target;
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();
                int length = permissions.length;
                for (int index = 0; index < length; index++) {
                    grantResults[index] = packageManager.checkPermission(permissions[index], packageName);
                }
                ((PermissionResultListener) activity).onRequestPermissionsResult(code, permissions, grantResults);
                return;
            case 3:
                b_2 mediaCallback = (b_2) ((o_2) payload).c;
                // When c is null the task does nothing.
                if (mediaCallback != null) {
                    mediaCallback.T(code);
                    return;
                }
                return;
            case 4:
                List<InitListener> listeners = (List) payload;
                int size = listeners.size();
                int listenerIndex = 0;
                // Only code 1 calls onInitialized, and any other code calls onInitFailed on every
                // listener. An empty list notifies no one.
                if (code != 1) {
                    while (listenerIndex < size) {
                        listeners.get(listenerIndex).onInitFailed();
                        ++listenerIndex;
                    }
                } else {
                    while (listenerIndex < size) {
                        listeners.get(listenerIndex).onInitialized();
                        ++listenerIndex;
                    }
                }
                return;
            case 5:
                z_2 touchHelper = (z_2) target;
                RecyclerView recyclerView = touchHelper.o;
                // The branch ends silently if the view is detached, if the payload's k flag is
                // set, or if the holder has no adapter position, which is -1.
                if (recyclerView != null && recyclerView.isAttachedToWindow()) {
                    w animation = (w) payload;
                    if (!animation.k) {
                        final RecyclerView.ViewHolder viewHolder = animation.e;
                        if (viewHolder.getAbsoluteAdapterPosition() != -1) {
                            RecyclerView.ItemAnimator itemAnimator = touchHelper.o.getItemAnimator();
                            // A running item animator or any entry in touchHelper.n whose l is
                            // false sends the task to the post below, so the check repeats on a
                            // later frame.
                            if (itemAnimator == null || !itemAnimator.isRunning()) {
                                ArrayList animations = touchHelper.n;
                                int animationCount = animations.size();
                                boolean allEnded = false;
                                int animationIndex = 0;
                                // allEnded becomes true only when every entry has l set, which
                                // includes an empty list.
                                while (true) {
                                    if (animationIndex < animationCount) {
                                        if (!((w) animations.get(animationIndex)).l) {
                                            break;
                                        }
                                        animationIndex++;
                                    } else {
                                        allEnded = true;
                                        break;
                                    }
                                }
                                if (allEnded) {
                                    ((QueueTouchCallback) touchHelper.k).getClass();
                                    b_2.p(viewHolder, "viewHolder");
                                    return;
                                }
                            }
                            touchHelper.o.post(this);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                ((IntentDispatcher) payload).dispatch(code, (Intent) target);
                return;
            case 7:
                ((SystemForegroundService) target).g.notify(code, (Notification) payload);
                return;
            default:
                ((BottomSheetBehavior) target).L((View) payload, false, code);
                return;
        }
    }
}
