/*
 * A RecyclerView holder that wraps the root view of a ToolbarBinding and keeps references to that
 * binding and to the ItemAdapter passed in.
 */
package app.feedback.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ToolbarBinding;

public final class FeedbackHolder extends RecyclerView.ViewHolder {
    public final ToolbarBinding binding;
    public final ItemAdapter adapter;

    public static final int kind = 0;

    public FeedbackHolder(final ItemAdapter adapter2, final ToolbarBinding binding2) {
        super(binding2.getRoot());
        adapter = adapter2;
        binding = binding2;
    }
}
