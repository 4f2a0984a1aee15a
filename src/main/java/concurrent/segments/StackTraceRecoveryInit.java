/*
 * Runs a static initializer that sets recoveryMode to 0 and resolves two class names, each falling
 * back to a fixed fully qualified string when the lookup fails.
 */
package concurrent.segments;

import app.textappearance.ResultKt;

import com.bumptech.glide.c_2;

import results.ContinuationUtils;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class StackTraceRecoveryInit {

    public static final int recoveryMode;

    static {
        recoveryMode = 0;

        Throwable exception1 = new Exception();

        String baseContinuationImplClassName = c_2.class.getSimpleName();

        // Element 0 of a freshly created exception's stack trace is the frame of this static
        // initializer, so the file name and line number come from this class.
        StackTraceElement stacktraceElement = exception1.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(baseContinuationImplClassName), "_",
                stacktraceElement.getFileName(), stacktraceElement.getLineNumber());


        Object sufBaseContinuationImplClassName;
        try {
            sufBaseContinuationImplClassName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable failure) {
            sufBaseContinuationImplClassName = ResultKt.z(failure);
        }
        // Any Throwable from getCanonicalName is caught and replaced by what ResultKt.z returns;
        // when exceptionOrNull then finds a throwable in that value, the literal name is used.
        if (ContinuationUtils.exceptionOrNull(sufBaseContinuationImplClassName) != null) {
            sufBaseContinuationImplClassName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }


        Object recoverStackTraceKClassName;
        try {
            recoverStackTraceKClassName = StackTraceRecoveryInit.class.getCanonicalName();
        } catch (Throwable failure) {
            recoverStackTraceKClassName = ResultKt.z(failure);
        }

        if (ContinuationUtils.exceptionOrNull(recoverStackTraceKClassName) != null) {
            recoverStackTraceKClassName = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }

    }

}
