/*
 * Resumes MediaLoader.loadVideoList after a suspension. invokeSuspend stores the resumed value,
 * flags the label and calls loadVideoList(null, this) again, handing back this object with its
 * state, cursor, the two item lists and the start time.
 */
package app.mainactivity.actions;

import android.database.Cursor;

import java.util.ArrayList;

import app.media.loader.MediaLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CursorContinuationD extends ContinuationImpl {
    public Object state;
    public Cursor cursor;
    public ArrayList items;
    public ArrayList otherItems;
    public long startTime;
    /**
     * The step number sits in the low bits. The Integer.MIN_VALUE OR in invokeSuspend sets only
     * the sign bit, so the step survives re-entry.
     */
    public int label;
    public Object result;

    public final MediaLoader source;

    public CursorContinuationD(MediaLoader loader, Continuation continuation) {
        super(continuation);
        this.source = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this call as a resumption of the suspended loader
        this.label |= Integer.MIN_VALUE;
        return this.source.loadVideoList(null, this);
    }
}
