/*
 * Binds a list of language entries to RecyclerView rows. Each row shows its title and language
 * text, a flag image or a default view, and a checked or unchecked mark. The caller sets the
 * public fields models and selectedPosition, and the item count is zero while models is null. Each
 * bound row gets an ItemClickListener built from its position, this adapter, its model and the
 * constant 3.
 */
package app.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.folders.ItemClickListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.RequestBuilder;

import app.compat.ContextColors;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.language.LanguageModel;

import app.util.AndroidUtils;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final Context context;
    public ArrayList models;
    public final LanguageActivityRef listener;
    /**
     * The row at this adapter position gets the selected check and background. Every other row
     * gets the unselected look.
     */
    public int selectedPosition;

    public LanguageAdapter(Context context, LanguageActivityRef listener) {
        q8.b_2.p(context, "context");
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.models != null ? this.models.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        q8.b_2.p(viewHolder, "holder");

        LanguageModel model = (LanguageModel) (this.models != null ? this.models.get(position) : null);
        // If model is null, string concatenation writes the word null for both parts instead of
        // throwing.
        viewHolder.language.setText((model != null ? model.getTitle() : null) + " " + (model != null ? model.getLanguage() : null));

        Integer flag = model != null ? model.getFlag() : null;

        View clDefault = viewHolder.clDefault;
        ImageView flagImage = viewHolder.flag;

        // When there is a flag, the default view is hidden and the image is shown. Glide loads it
        // center-cropped with the ALL disk cache strategy.
        if (flag != null) {
            AndroidUtils.hide(clDefault);
            flagImage.setVisibility(0);

            Context context = this.context;
            RequestBuilder builder = (RequestBuilder) com.bumptech.glide.Glide.with(context).load(model.getFlag()).centerCrop();             RequestBuilder request = (RequestBuilder) builder.diskCacheStrategy(DiskCacheStrategy.ALL);
            request.into(flagImage);
        } else {
            // Without a flag, the image is set to GONE, so the default view takes its place.
            flagImage.setVisibility(8);
            AndroidUtils.show(clDefault);
        }

        // Check selection
        int selected = this.selectedPosition;
        View bgSelected = viewHolder.bgSelected;
        ImageView check = viewHolder.languageCheck;

        // Both branches set the check drawable and the background visibility. RecyclerView reuses
        // holders, so a recycled row would otherwise keep the previous row's selection look.
        if (position == selected) {
            Object lock = ContextColors.LOCK;
            check.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.context, R.drawable.new_selected_check));
            AndroidUtils.show(bgSelected);
        } else {
            Object lock = ContextColors.LOCK;
            check.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.context, R.drawable.new_unselected_check));
            AndroidUtils.hide(bgSelected);
        }

        viewHolder.itemView.setOnClickListener(new ItemClickListener(position, this, model, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        q8.b_2.p(parent, "parent");
        // The view is inflated with attachToRoot false because RecyclerView attaches the row to
        // the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_language_item, parent, false);
        q8.b_2.o(inflate, "inflate(...)");
        return new LanguageViewHolder(inflate);
    }
}
