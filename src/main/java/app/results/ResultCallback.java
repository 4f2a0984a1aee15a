package app.results;

import androidx.activity.result.ActivityResultCallback;

/** The More screen's activity-result callback (kind 23); its launcher is never kept, so no result arrives. */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
