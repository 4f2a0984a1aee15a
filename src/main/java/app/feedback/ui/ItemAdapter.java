/*
 * One RecyclerView adapter serves three unrelated lists, and the constructor fixes mode for the
 * adapter's whole life. The Context-and-list constructor gives the feedback image list, the
 * no-argument one the equalizer preset list, and the BottomSheetDialog one a menu list. Every
 * override switches on mode, so onCreateViewHolder builds the holder type that onBindViewHolder
 * later casts to, and the elements of items must be of the matching model type. Row taps go to
 * listener objects built with this adapter, the row position or model, and a small selector code.
 */
package app.feedback.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.NativeAdContainerBinding;
import app.ui.binding.ThumbnailItemBinding;
import app.ui.binding.ToolbarBinding;

import app.foryou.SortOptionClickListener;
import app.equalizer.presets.PresetClickListener2;
import app.equalizer.presets.PresetViewHolder;
import app.model.OptionItem;
import app.util.AndroidUtils;
import albums.AlbumViewHolder;
import app.inflation.ViewInflater;
import app.compat.ContextColors;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;

import musicplayer.mp3player.audioplayer.R;
import musicplayer.mp3player.audioplayer.newplayerx.equalizer.fragments.equalizerfrag.PresetsModel;

public final class ItemAdapter extends RecyclerView.Adapter {
    /**
     * Replaced on every mode 2 bind with the binding of the row just bound, so it refers only to
     * the most recently bound row, not to any particular one.
     */
    public Object binding;
    public Object listener;
    /** The feedback list's callbacks: a removed image, and the add button. */
    public Object onImageRemoved;
    /**
     * Read when the tap happens, not at bind time, so it must be assigned before a feedback row's
     * root is tapped, and reassigning it later needs no rebind.
     */
    public Function0 onPickImage;
    // 0: feedback images, 1: equalizer presets, 2: menu entries
    public final int mode;

    /**
     * Raw list whose elements are cast on bind: FeedbackModel in mode 0, PresetsModel in mode 1,
     * OptionItem otherwise. An element of another type fails with a ClassCastException when its
     * row is bound.
     */
    public ArrayList items;

    /**
     * Holds the Context in mode 0, where it is cast for inflation and Glide, and the
     * BottomSheetDialog in mode 2. It stays null in mode 1.
     */
    public Object context;

    /**
     * Feedback mode: the list is stored by reference, so the rows show whatever the caller's list
     * holds after the caller notifies.
     */
    public ItemAdapter(Context context, ArrayList items) {
        super();
        this.mode = 0;

        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.items = items;
    }

    public final void setItems(ArrayList items) {
        switch (this.mode) {
            // Mode 0 ignores a null list and does not notify, so the caller must call a notify
            // method after replacing the list.
            case 0:
                if (items != null) {
                    this.items = items;
                }
                return;
            // Modes 1 and 2 reject null with an exception and then redraw every row, which also
            // refreshes the positions captured by click listeners.
            case 1:
                Intrinsics.checkNotNullParameter(items, "data");
                this.items = items;
                notifyDataSetChanged();
                return;
            default:
                Intrinsics.checkNotNullParameter(items, "list");
                this.items = items;
                notifyDataSetChanged();
                return;
        }
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int mode = this.mode;
        // Visibility is set with plain ints: 0 is View.VISIBLE and 8 is View.GONE.
        int goneVisibility = 8;
        switch (mode) {
            case 0:
                FeedbackHolder feedbackHolder = (FeedbackHolder) holder;
                Intrinsics.checkNotNullParameter(feedbackHolder, "holder");
                Object obj = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                FeedbackModel feedbackModel = (FeedbackModel) obj;
                // Exactly one of root and titleView is visible. For example, a model with a null
                // Uri gives root visibility 0 and titleView 8, and a model with a Uri gives the
                // reverse.
                ToolbarBinding toolbarBinding = feedbackHolder.binding;
                ((ConstraintLayout) toolbarBinding.root).setVisibility(feedbackModel.imageUri == null ? 0 : 8);
                ImageView titleView = (ImageView) toolbarBinding.titleView;
                // Both click listeners are set on every bind, replacing those left from an earlier
                // item in the recycled holder. ClickHandler gets selector 0 with the adapter,
                // holder and model, so the bound model, not a position, identifies the row.
                titleView.setOnClickListener(new ClickHandler(0, feedbackHolder.adapter, feedbackHolder, feedbackModel));
                titleView.setVisibility(feedbackModel.imageUri != null ? 0 : goneVisibility);
                ((ConstraintLayout) toolbarBinding.root).setOnClickListener(v -> feedbackHolder.adapter.onPickImage.invoke());

                RequestManager requestManager = Glide.with((Context) feedbackHolder.adapter.context);
                requestManager.getClass();
                // The Uri is loaded into tvTitle through the adapter's context, which is a Context
                // only in mode 0.
                requestManager.load(feedbackModel.imageUri).into((ShapeableImageView) toolbarBinding.tvTitle);
                return;
            case 1:
                PresetViewHolder presetViewHolder = (PresetViewHolder) holder;
                Intrinsics.checkNotNullParameter(presetViewHolder, "holder");
                Object obj2 = this.items.get(i);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                PresetsModel presetsModel = (PresetsModel) obj2;
                NativeAdContainerBinding nativeAdContainerBinding = presetViewHolder.binding;
                ((TextView) nativeAdContainerBinding.title).setText(presetsModel.getPresetName());
                // The row, remove and makeCopy listeners get selectors 0, 1 and 2, with position i
                // fixed at bind time. setItems notifies in this mode, so every row rebinds and the
                // captured positions stay current after a replace.
                PresetClickListener2 presetClickListener2 = new PresetClickListener2(presetViewHolder.adapter, i, presetsModel, 0);
                nativeAdContainerBinding.root.setOnClickListener(presetClickListener2);
                ImageView extraIcon = (ImageView) nativeAdContainerBinding.extraIcon;
                Context context = presetViewHolder.itemView.getContext();
                int presetIcon = presetsModel.getPresetIcon();
                Object obj3 = ContextColors.lock;
                extraIcon.setImageDrawable(ContextCompat.getDrawable(context, presetIcon));
                TextView textView = (TextView) nativeAdContainerBinding.title;
                // Selection sets both the selected state of title and icon and the visibility of
                // the container view, so a recycled row never keeps the previous preset's
                // highlight.
                if (presetsModel.isSelected()) {
                    textView.setSelected(true);
                    extraIcon.setSelected(true);
                    View view = nativeAdContainerBinding.container;
                    Intrinsics.checkNotNullExpressionValue(view, "bgSelected");
                    AndroidUtils.show(view);
                } else {
                    textView.setSelected(false);
                    extraIcon.setSelected(false);
                    View view2 = nativeAdContainerBinding.container;
                    Intrinsics.checkNotNullExpressionValue(view2, "bgSelected");
                    AndroidUtils.hide(view2);
                }
                // Copy and remove show only for custom presets. Their listeners are still set
                // below, but a view with visibility GONE receives no taps.
                if (presetsModel.isCustomPreset()) {
                    LinearLayout linearLayout = (LinearLayout) nativeAdContainerBinding.makeCopy;
                    linearLayout.setVisibility(0);
                    LinearLayout linearLayout2 = (LinearLayout) nativeAdContainerBinding.remove;
                    linearLayout2.setVisibility(0);
                } else {
                    LinearLayout linearLayout3 = (LinearLayout) nativeAdContainerBinding.makeCopy;
                    linearLayout3.setVisibility(8);
                    LinearLayout linearLayout4 = (LinearLayout) nativeAdContainerBinding.remove;
                    linearLayout4.setVisibility(8);
                }
                ((LinearLayout) nativeAdContainerBinding.remove).setOnClickListener(new PresetClickListener2(presetViewHolder.adapter, i, presetsModel, 1));
                ((LinearLayout) nativeAdContainerBinding.makeCopy).setOnClickListener(new PresetClickListener2(presetViewHolder.adapter, i, presetsModel, 2));
                return;
            default:
                // The thumbnail binding is rebuilt from itemView on each bind instead of being
                // read from the holder, and the holder is not cast in this mode.
                Intrinsics.checkNotNullParameter(holder, "holder");
                ThumbnailItemBinding bind = ThumbnailItemBinding.bind(holder.itemView);
                this.binding = bind;
                // titleRes is resolved through the row's own context, and Glide shows the music
                // placeholder until the icon loads. Taps go to SortOptionClickListener with this
                // adapter, the bind-time position and selector 5.
                OptionItem songWrapper = (OptionItem) this.items.get(i);
                ((TextView) bind.titleText).setText(holder.itemView.getContext().getString(songWrapper.titleRes));
                ((RequestBuilder) Glide.with(holder.itemView.getContext()).load(songWrapper.icon).placeholder(R.drawable.new_ic_music)).into(bind.thumbnail);
                ((ConstraintLayout) bind.container).setOnClickListener(new SortOptionClickListener(this, i, 5));
                return;
        }
    }

    /**
     * viewType is ignored. Mode alone picks the layout and holder type, so every row of one
     * adapter has the same shape.
     */
    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate;
        int currentMode = this.mode;
        switch (currentMode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // The row is inflated with attachToRoot false because RecyclerView attaches it
                // itself.
                inflate = LayoutInflater.from((Context) this.context).inflate(R.layout.feedback_item_list, viewGroup, false);
                // The id is recorded before each lookup, so when a lookup returns null, the thrown
                // message names that id and not an earlier one.
                int viewId = R.id.ivCameraBtn;
                ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.e_2.s(R.id.ivCameraBtn, inflate);
                if (constraintLayout != null) {
                    viewId = R.id.ivCancelImage;
                    ImageView imageView = (ImageView) com.bumptech.glide.e_2.s(R.id.ivCancelImage, inflate);
                    if (imageView != null) {
                        viewId = R.id.ivFeedbackImage;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) com.bumptech.glide.e_2.s(R.id.ivFeedbackImage, inflate);
                        if (shapeableImageView != null) {
                            return new FeedbackHolder(this, new ToolbarBinding((ConstraintLayout) inflate, constraintLayout, imageView, shapeableImageView, 0));
                        }
                    }
                }
                // For example, if the ivCancelImage lookup returns null, the message ends with the
                // resource name of ivCancelImage and no holder is created.
                String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId));
                throw new NullPointerException(concat);
            case 1:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                inflate = ViewInflater.inflate(viewGroup, R.layout.list_item_presets_equalizer, viewGroup, false);
                // The preset row follows the same pattern: five views are checked in order, and
                // the first null one is named in the exception.
                int presetViewId = R.id.bg_selected;
                View selectedBackground = com.bumptech.glide.e_2.s(R.id.bg_selected, inflate);
                if (selectedBackground != null) {
                    presetViewId = R.id.btnDelete;
                    LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.e_2.s(R.id.btnDelete, inflate);
                    if (linearLayout != null) {
                        presetViewId = R.id.btnEdit;
                        LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.e_2.s(R.id.btnEdit, inflate);
                        if (linearLayout2 != null) {
                            presetViewId = R.id.flag;
                            ImageView imageView2 = (ImageView) com.bumptech.glide.e_2.s(R.id.flag, inflate);
                            if (imageView2 != null) {
                                presetViewId = R.id.tvPresets;
                                TextView textView = (TextView) com.bumptech.glide.e_2.s(R.id.tvPresets, inflate);
                                if (textView != null) {
                                    return new PresetViewHolder(this, new NativeAdContainerBinding((ConstraintLayout) inflate, selectedBackground, linearLayout, linearLayout2, imageView2, textView, 2));
                                }
                            }
                        }
                    }
                }
                String concat2 = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(presetViewId));
                throw new NullPointerException(concat2);
            default:
                // The menu row is inflated without any view checks. onBindViewHolder looks up its
                // views on every bind.
                inflate = ViewInflater.inflate(viewGroup, "parent", R.layout.item_menu, viewGroup, false);
                return new AlbumViewHolder(inflate);
        }
    }

    /**
     * Preset mode starts with an empty list and no context, and setItems fills the list and
     * notifies.
     */
    public ItemAdapter() {
        super();
        this.mode = 1;
        this.items = new ArrayList();
    }

    /**
     * Menu mode keeps the dialog in context and starts with an empty list.
     */
    public ItemAdapter(BottomSheetDialog appBottomSheetDialog) {
        super();
        this.mode = 2;
        this.context = appBottomSheetDialog;
        this.items = new ArrayList();
    }
}
