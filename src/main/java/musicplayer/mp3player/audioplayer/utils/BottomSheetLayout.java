package musicplayer.mp3player.audioplayer.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.util.BottomSheetState;

/**
 * The main screen's player sheet. Its first child is shown while the sheet is collapsed (the mini
 * player) and its second while it is expanded (the full player). Touches outside the shown child
 * pass through to the views below.
 */
public class BottomSheetLayout extends FrameLayout {
    public BottomSheetState state = BottomSheetState.COLLAPSED;

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomSheetState getCurrentState() {
        return state;
    }

    public void setState(BottomSheetState state) {
        this.state = state;
        if (getChildCount() >= 2) {
            getChildAt(0).setVisibility(state == BottomSheetState.COLLAPSED ? VISIBLE : GONE);
            getChildAt(1).setVisibility(state == BottomSheetState.EXPANDED ? VISIBLE : GONE);
        }
    }

    public void expand() {
        setState(BottomSheetState.EXPANDED);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setState(state);
    }
}
