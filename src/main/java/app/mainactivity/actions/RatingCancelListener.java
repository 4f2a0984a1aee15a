/*
 * When the rating dialog is cancelled, resets it to its starting look so it reopens fresh. It
 * restores the "rate us" label, clears the label's selected state, sets the stars back to 0 and
 * cancels `ratingJob` if one is running.
 */
package app.mainactivity.actions;

import android.content.DialogInterface;
import android.widget.TextView;

import kotlinx.coroutines.Job;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX;

import com.willy.ratingbar.ScaleRatingBar;

public final class RatingCancelListener implements DialogInterface.OnCancelListener
{
    public final TextView ratingLabel;
    public final MainActivityX act;

    public RatingCancelListener(TextView tv, MainActivityX act)
    {
        this.ratingLabel = tv;
        this.act = act;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface)
    {
        int defaultIndex = MainActivityX.defaultIndex;
        MainActivityX activity = act;
        TextView textView = ratingLabel;
        if (textView != null) {
            textView.setText(activity.getString(R.string.rate_us));
        }
        // Unlike the text update just above, this call has no null check, so it needs a non-null
        // label.
        textView.setSelected(false);
        ScaleRatingBar ratingView = activity.ratingView;
        if (ratingView != null) {
            // Resetting to 0 means a later submit with no new choice takes the 0-star branch of
            // the rating handler.
            ratingView.setRating(0.0f);
        }
        // `ratingJob` may be null when no rating work was started; otherwise it is cancelled so it
        // cannot act after the dialog is gone.
        Job job = activity.ratingJob;
        if (job != null) {
            job.cancel(null);
        }
    }
}
