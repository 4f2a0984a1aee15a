/*
 * Looks up the row's two TextViews once, when the holder is created, so that binding a row only
 * has to set their text.
 */
package app.welrovan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import musicplayer.mp3player.audioplayer.R;

import q8.b_2;

public final class AdTrackerViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleText;
    public final TextView requestsText;

    public AdTrackerViewHolder(View v) {
        super(v);

        // tvTrackerName receives the tracker's ads title, and tvTrackerDetails its total request
        // count.
        View findViewById = v.findViewById(R.id.tvTrackerName);
        b_2.o(findViewById, "findViewById(...)");
        this.titleText = (TextView) findViewById;

        View findViewById2 = v.findViewById(R.id.tvTrackerDetails);
        b_2.o(findViewById2, "findViewById(...)");
        this.requestsText = (TextView) findViewById2;
    }
}
