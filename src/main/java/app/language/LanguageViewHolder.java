/*
 * Looks up the five child views of one language row once, when the holder is created. Binding then
 * only touches these stored fields.
 */
package app.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import musicplayer.mp3player.audioplayer.R;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final View bgSelected;

    public final View clDefault;

    public final ImageView flag;

    public final TextView language;

    public final ImageView languageCheck;

    public LanguageViewHolder(View itemView) {
        super(itemView);

        View findViewById = itemView.findViewById(R.id.flag);
        q8.b_2.o(findViewById, "findViewById(...)");
        this.flag = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.language);
        q8.b_2.o(findViewById2, "findViewById(...)");
        this.language = (TextView) findViewById2;

        View findViewById3 = itemView.findViewById(R.id.languageCheck);
        q8.b_2.o(findViewById3, "findViewById(...)");
        this.languageCheck = (ImageView) findViewById3;

        // The selected background and the default view are kept as plain Views, because the
        // adapter only toggles their visibility.
        View findViewById4 = itemView.findViewById(R.id.bg_selected);
        q8.b_2.o(findViewById4, "findViewById(...)");
        this.bgSelected = findViewById4;

        View findViewById5 = itemView.findViewById(R.id.cl_default);
        q8.b_2.o(findViewById5, "findViewById(...)");
        this.clDefault = findViewById5;
    }
}
