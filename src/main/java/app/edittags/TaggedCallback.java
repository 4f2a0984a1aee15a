package app.edittags;

import app.mainactivity.actions.BaseMediaActivity;

import listeners.ActionListener;

/**
 * Only stores the target activity and kind.
 */
public final class TaggedCallback implements ActionListener {

    public final BaseMediaActivity target;
    public final int kind;

    public TaggedCallback(BaseMediaActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
