package com.applovin.impl.adview;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * The main player's lyrics touch listener (the app's class, merged under this library name; kind 1
 * the plain lyrics, 2 the synced ones): while a finger is on the lyrics, the pager around them
 * leaves the scroll to them. The touch is not consumed.
 */
public final class r_2 implements View.OnTouchListener {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            int action = event.getActionMasked();
            parent.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}
