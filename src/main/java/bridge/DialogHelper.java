/*
 * Builds one JavaScript call from a function name and arguments and runs it in a WebView. The call
 * is wrapped in a guard, so it does nothing on a page without omidBridge. Callers reach it through
 * the static dispatcher.
 */
package bridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

/**
 * Not the app's dialog helper: the ad-measurement bridge that calls omidBridge.&lt;function&gt;(args)
 * in an ad's WebView.
 */
public final class DialogHelper {
    public static final DialogHelper dispatcher = new DialogHelper();

    /** Calls omidBridge.function(args) in target, a WebView; other targets are ignored. */
    public void send(Object target, String function, Object... args) {
        if (!(target instanceof WebView)) {
            return;
        }
        WebView webView = (WebView) target;
        StringBuilder script = new StringBuilder("if(window.omidBridge!==undefined){omidBridge.")
                .append(function).append('(');
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (i > 0) {
                script.append(',');
            }
            // Strings are quoted unless they start with "{", so JSON passes as an object literal.
            // For example, send(w, "f", "a", "{x:1}", 3) runs
            // if(window.omidBridge!==undefined){omidBridge.f("a",{x:1},3)}.
            if (arg instanceof String && !((String) arg).startsWith("{")) {
                script.append('"').append(arg).append('"');
            } else {
                // Numbers, booleans and other objects go in through their string form.
                script.append(arg);
            }
        }
        String javascript = script.append(")}").toString();
        Handler handler = webView.getHandler();
        // WebView calls belong on the view's own thread, so the script is posted there. A null
        // handler, when the view is not attached, runs it directly.
        if (handler != null && Looper.myLooper() != handler.getLooper()) {
            handler.post(() -> webView.evaluateJavascript(javascript, null));
        } else {
            webView.evaluateJavascript(javascript, null);
        }
    }
}
