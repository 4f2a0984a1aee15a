package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import musicplayer.mp3player.audioplayer.feedback.FeedbackActivity;

/** A callback chosen by kind; 17: the feedback screen's image strip lost an image, so its adapter takes the list again. */
public final class IndexedCallback implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object removed) {
        FeedbackActivity activity = (FeedbackActivity) target;
        if (activity.adapter != null) {
            activity.adapter.setItems(activity.images);
        }
        return Unit.INSTANCE;
    }
}
