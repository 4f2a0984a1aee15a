/*
 * Resumes MediaLoader.loadVideos after a suspension: invokeSuspend stores the value the coroutine
 * resumed with, flags the label, and calls loadVideos(null, this) again, so the loader gets this
 * object back with its start time, cursor and step.
 */
package app.mainactivity.actions;

import android.database.Cursor;

import app.media.loader.MediaLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CursorContinuationC extends ContinuationImpl {
    public long startTime;
    public Cursor cursor;
    /**
     * The low bits hold the step number. ORing in Integer.MIN_VALUE makes the value negative on
     * re-entry without changing those bits.
     */
    public int label;
    public Object result;

    public final MediaLoader source;


    public CursorContinuationC(MediaLoader loader, Continuation continuation) {
        super(continuation);
        this.source = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption of the suspended loader
        this.label |= Integer.MIN_VALUE;
        return this.source.loadVideos(null, this);
    }
}
