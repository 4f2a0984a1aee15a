/*
 * Shows theme choices as image tiles, where position 0 is a distinct tile and customImageCount
 * marks positions from 1 onward whose items load from their string directly instead of as parsed
 * integer resource ids. onBindViewHolder uses the position and customImageCount to choose which
 * layout parts show, the image source and the click handlers. It also marks the checked theme with
 * its dot and overlay and stores that theme in selectedTheme. onCreateViewHolder inflates
 * item_theme with the adapter's context and wraps the required children in a binding.
 */
package app.themes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import app.ui.binding.PulsatorItemBinding;
import app.util.AndroidUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.themes.ThemesModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ThemesAdapter extends RecyclerView.Adapter {
    public final Context context;
    public ThemesModel selectedTheme;

    /**
     * Number of custom-image entries, placed at positions 1 to customImageCount; 0 means every
     * entry is parsed as an integer resource id.
     */
    public int customImageCount;

    public ArrayList<ThemesModel> themes;
    public Function3 themeListener;
    public Function1 onThemeSelected;

    public ThemesAdapter(Context context) {
        q8.b_2.p(context, "context");
        this.context = context;
        this.themes = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.themes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ThemeViewHolder themeViewHolder = (ThemeViewHolder) viewHolder;
        q8.b_2.p(themeViewHolder, "holder");
        Object obj = this.themes.get(i);
        q8.b_2.o(obj, "get(...)");
        ThemesModel themesModel = (ThemesModel) obj;
        PulsatorItemBinding pulsatorItemBinding = themeViewHolder.binding;
        // Position 0 shows contentLayout and hides the other two views. Every other position shows
        // anchorView and pulseView, and the branches below may hide pulseView again.
        if (i == 0) {
            pulsatorItemBinding.contentLayout.setVisibility(View.VISIBLE);
            pulsatorItemBinding.anchorView.setVisibility(View.GONE);
            pulsatorItemBinding.pulseView.setVisibility(View.GONE);
        } else {
            pulsatorItemBinding.anchorView.setVisibility(View.VISIBLE);
            pulsatorItemBinding.contentLayout.setVisibility(View.GONE);
            pulsatorItemBinding.pulseView.setVisibility(View.VISIBLE);
        }
        ThemesAdapter themesAdapter = themeViewHolder.adapter;
        // With no custom images, each item is parsed as an integer and loaded through Glide as a
        // resource id with disk caching, and a non-numeric item throws NumberFormatException.
        // Position 1 hides pulseView, the click listener gets 1 as its last argument, and no
        // long-click listener is set here.
        if (themesAdapter.customImageCount == 0) {
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(themesAdapter.context)
                    .load(Integer.parseInt(themesModel.getItem())).centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL);
            ShapeableImageView pulseView = (ShapeableImageView) pulsatorItemBinding.pulseView;
            request.into(pulseView);
            if (i == 1) {
                pulsatorItemBinding.pulseView.setVisibility(View.GONE);
            } else if (i > 0) {
                pulsatorItemBinding.pulseView.setVisibility(View.VISIBLE);
            }
            pulsatorItemBinding.rootLayout.setOnClickListener(new ThemeItemClickListener(themesModel, i, themesAdapter, 1));
        } else if (i < 1 || i > themesAdapter.customImageCount) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(themesAdapter.context)
                    .load(Integer.parseInt(themesModel.getItem())).centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL)).into((ShapeableImageView) pulsatorItemBinding.pulseView);
            // Outside the custom range, items are again parsed as integers, and position
            // customImageCount + 1, the first one after the custom images, hides pulseView.
            // Example: with customImageCount 2, positions 1 and 2 load their strings, position 3
            // hides pulseView and position 4 shows it.
            if (i == themesAdapter.customImageCount + 1) {
                pulsatorItemBinding.pulseView.setVisibility(View.GONE);
            } else if (i > 0) {
                pulsatorItemBinding.pulseView.setVisibility(View.VISIBLE);
            }
            // These tiles also get a long-click listener, and the click listener gets 0 as its
            // last argument instead of 1.
            pulsatorItemBinding.rootLayout.setOnClickListener(new ThemeItemClickListener(themesModel, i, themesAdapter, 0));
            pulsatorItemBinding.rootLayout.setOnLongClickListener(new ThemeItemLongClickListener(i, themesAdapter, themesModel));
        } else {
            ((RequestBuilder) ((RequestBuilder) Glide.with(themesAdapter.context)
                    .load(themesModel.getItem()).centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL)).into((ShapeableImageView) pulsatorItemBinding.pulseView);
            // Inside positions 1 to customImageCount, the item string is loaded as it is, so this
            // count+1 check never matches and pulseView stays visible.
            if (i == themesAdapter.customImageCount + 1) {
                pulsatorItemBinding.pulseView.setVisibility(View.GONE);
            } else if (i > 0) {
                pulsatorItemBinding.pulseView.setVisibility(View.VISIBLE);
            }
            pulsatorItemBinding.rootLayout.setOnClickListener(new ThemeItemClickListener(themesModel, i, themesAdapter, 0));
            pulsatorItemBinding.rootLayout.setOnLongClickListener(new ThemeItemLongClickListener(i, themesAdapter, themesModel));
        }

        AndroidUtils.logError("item isChecked: " + themesModel.isChecked());

        // selectedTheme is set only when a checked row is bound, so it holds the last checked
        // theme that was bound and does not come from a scan of all themes. Unchecked rows leave
        // it unchanged.
        if (themesModel.isChecked()) {
            themesAdapter.selectedTheme = themesModel;
            pulsatorItemBinding.dotView.setVisibility(View.VISIBLE);
            pulsatorItemBinding.overlayView.setVisibility(View.VISIBLE);
        } else {
            pulsatorItemBinding.dotView.setVisibility(View.GONE);
            pulsatorItemBinding.overlayView.setVisibility(View.GONE);
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        q8.b_2.p(viewGroup, "parent");
        // Inflates with the adapter's context rather than the parent's. missingId follows each
        // required child lookup, so the exception names the first one that came back null.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_theme, viewGroup, false);
        int missingId = R.id.borders;
        View bordersView = com.bumptech.glide.e_2.s(R.id.borders, view);
        if (bordersView != null) {
            missingId = R.id.cl_add_image;
            ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.e_2.s(R.id.cl_add_image, view);
            if (constraintLayout != null) {
                missingId = R.id.imageView6;
                ImageView imageView = (ImageView) com.bumptech.glide.e_2.s(R.id.imageView6, view);
                if (imageView != null) {
                    missingId = R.id.iv_theme;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) com.bumptech.glide.e_2.s(R.id.iv_theme, view);
                    if (shapeableImageView != null) {
                        missingId = R.id.selected;
                        ImageView imageView2 = (ImageView) com.bumptech.glide.e_2.s(R.id.selected, view);
                        if (imageView2 != null) {
                            missingId = R.id.textView15;
                            TextView textView = (TextView) com.bumptech.glide.e_2.s(R.id.textView15, view);
                            if (textView != null) {
                                missingId = R.id.view_bg_black;
                                View backgroundView = com.bumptech.glide.e_2.s(R.id.view_bg_black, view);
                                if (backgroundView != null) {
                                    return new ThemeViewHolder(this, new PulsatorItemBinding((ConstraintLayout) view, bordersView, constraintLayout, imageView, shapeableImageView, imageView2, textView, backgroundView));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
