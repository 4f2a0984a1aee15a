package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import musicplayer.mp3player.audioplayer.R;

import androidx.viewbinding.ViewBinding;

/**
 * Same variant scheme as the other bindings. root is typed Object so a variant can store a
 * non-view there, and callers must cast by variant.
 */
public final class ToolbarBinding implements ViewBinding {
  // Several layouts share this class; variant records which constructor filled the fields.
  public final int variant;

  public final ConstraintLayout rootView;

  public final View btnBack;

  public final Object root;

  public final View tvTitle;

  /** Other names callers read for these views. */
  public TextView subtitle;
  public View title;
  public View titleView;
  public View container;
  public View leadingContainer;
  public View mainView;
  public View toolbar;
  public View itemLayout;
  public View ivIcon;
  public View ivSelected;
  /** The trailing icon and its container, where the layout has them (else null). */
  public View extra;
  public View ivTrailingIcon;
  public View extraIcon;
  public View trailingContainer;
  /** The folder count and folder list of fragment_videos_folder (variant 1). */
  public TextView tvTotalFolders;
  public androidx.recyclerview.widget.RecyclerView recView;

  /**
   * Takes the variant from the caller, so this one constructor can serve any layout. No range is
   * checked.
   */
  public ToolbarBinding(ConstraintLayout rootView, Object root, View btnBack, View tvTitle,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.root = root;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
    this.itemLayout = rootView;
    this.ivIcon = btnBack;
    this.ivSelected = tvTitle;
    this.title = tvTitle;
    this.titleView = btnBack;
    this.tvTotalFolders = tvTitle instanceof TextView ? (TextView) tvTitle : null;
    this.recView = btnBack instanceof androidx.recyclerview.widget.RecyclerView ? (androidx.recyclerview.widget.RecyclerView) btnBack : null;
  }

  /**
   * The root must be a ConstraintLayout. The result is variant 4, with rootView and root both set
   * to the passed view.
   */
  public static ToolbarBinding bind(View rootView) {
    ToolbarBinding binding = bindRequired(rootView);
    binding.extra = rootView.findViewById(R.id.iv_trailing_icon);
    binding.ivTrailingIcon = binding.extra;
    binding.extraIcon = rootView.findViewById(R.id.trailing_icon_toolbar);
    binding.trailingContainer = binding.extraIcon;
    // A menu row (new_item_sory_by_menu) also has its icon and its check mark, read by MenuAdapter.
    View menuIcon = rootView.findViewById(R.id.iv_sort_icon);
    if (menuIcon != null) binding.ivIcon = menuIcon;
    View menuCheck = rootView.findViewById(R.id.iv_sort_selected);
    if (menuCheck != null) binding.ivSelected = menuCheck;
    return binding;
  }

  private static ToolbarBinding bindRequired(View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = (LinearLayout) com.bumptech.glide.e_2.s(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) com.bumptech.glide.e_2.s(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((ConstraintLayout) rootView, btnBack, root, tvTitle);
    }
    // id holds the lookup that came back null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    int variant = this.variant;
    ConstraintLayout rootView = this.rootView;
    switch (variant) {
      default:
        return rootView;
    }
  }

  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Variant 4, the one built by bind().
   */
  public ToolbarBinding(ConstraintLayout rootView, LinearLayout btnBack, ConstraintLayout root,
      TextView tvTitle) {
    this.variant = 4;
    this.rootView = rootView;
    // Its readers take it as the whole toolbar (a ConstraintLayout) to set its top margin.
    this.btnBack = rootView;
    this.root = root;
    this.tvTitle = tvTitle;
    this.subtitle = tvTitle;
    this.title = tvTitle;
    this.titleView = btnBack;
    this.container = btnBack;
    this.leadingContainer = btnBack;
    this.mainView = btnBack;
    this.toolbar = rootView;
    // A menu row (new_item_sory_by_menu): MenuAdapter makes the whole row clickable.
    this.itemLayout = rootView;
  }
}
