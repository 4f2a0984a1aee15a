/*
 * Keeps the activity's pendingImages list in step with one chip's checked state, then marks the
 * title view selected whenever that list is non-empty.
 */
package app.feedback.ui;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.ui.binding.PlayerBinding;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.feedback.FeedbackActivity;

import runtime.RuntimeChecks;

public final class FeedbackChipListener implements CompoundButton.OnCheckedChangeListener {
    public final FeedbackActivity activity;
    public final Chip chip;

    public FeedbackChipListener(final FeedbackActivity activity, final Chip chip) {
        this.activity = activity;
        this.chip = chip;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        int i = FeedbackActivity.DEFAULT_FLAG;
        final FeedbackActivity screen = this.activity;
        RuntimeChecks.checkNotNullParameter(screen, "this$0");
        // pendingImages belongs to the activity and is shared by every listener built on it, so
        // the selected state set below reflects all chips, not only this one.
        ArrayList selectedChips = screen.pendingImages;
        Chip chip = this.chip;
        if (checked) {
            selectedChips.add(chip);
        } else {
            selectedChips.remove(chip);
        }
        PlayerBinding binding2 = screen.binding;
        // binding must be set before any chip changes state; a null binding stops here before the
        // title is touched.
        if (binding2 == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding2.tvTitle;
        // Example: unchecking the last chip empties the list and clears the selected state.
        if (textView != null) {
            textView.setSelected(!selectedChips.isEmpty());
        }
    }
}
