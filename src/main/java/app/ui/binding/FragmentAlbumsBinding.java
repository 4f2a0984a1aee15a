/*
 * Builds the holder for the albums list layout. inflate inflates fragment_albums, checks each
 * required child by id in a fixed order, and wraps the progress and no-data includes. It then
 * passes the views to the constructor with variant 0. The layout root is stored as rootView, root
 * and mainContainer alike, and getRoot returns it. A lookup that yields null ends the chain at
 * once and raises a NullPointerException naming that id's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import musicplayer.mp3player.audioplayer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAlbumsBinding implements ViewBinding {
  // Several layouts share this class; variant records which one filled the fields.
  public final int variant;

  public final FrameLayout rootView;

  /** The root again, under the name callers read. */
  public final FrameLayout root;

  public final FrameLayout bannerAddContainer;

  public final LinearLayout btnChangeLayout;

  public final Group groupOptions;

  public final FrameLayout mainContainer;

  public final RecyclerView rvAlbums;

  public final NoDataBinding tvNoDataFound;

  public final TextView tvTotalAlbums;

  public FragmentAlbumsBinding(FrameLayout rootView, FrameLayout bannerAddContainer,
      LinearLayout btnChangeLayout, Group groupOptions, FrameLayout mainContainer,
      RecyclerView rvAlbums, NoDataBinding tvNoDataFound, TextView tvTotalAlbums, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.root = rootView;
    this.bannerAddContainer = bannerAddContainer;
    this.btnChangeLayout = btnChangeLayout;
    this.groupOptions = groupOptions;
    this.mainContainer = mainContainer;
    this.rvAlbums = rvAlbums;
    this.tvNoDataFound = tvNoDataFound;
    this.tvTotalAlbums = tvTotalAlbums;
  }

  /** The no-data view, under the name the list screens' Kotlin callbacks read. */
  public NoDataBinding getEmptyState() {
    return tvNoDataFound;
  }

  public static FragmentAlbumsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the parent only supplies layout parameters and the caller adds the
    // returned root itself.
    View rootView = inflater.inflate(R.layout.fragment_albums, parent, false);
    // id always holds the id being checked, so after a break it names the view that was absent.
    int id;
    // Each break jumps past the return to the throw below; reaching the return means every
    // required view was found.
    missingId: {
      id = R.id.banner_add_container;
      FrameLayout bannerAddContainer = (FrameLayout) com.bumptech.glide.e_2.s(id, rootView);
      if (bannerAddContainer == null) {
        break missingId;
      }

      id = R.id.btnChangeLayout;
      LinearLayout btnChangeLayout = (LinearLayout) com.bumptech.glide.e_2.s(id, rootView);
      if (btnChangeLayout == null) {
        break missingId;
      }

      id = R.id.group_options;
      Group groupOptions = (Group) com.bumptech.glide.e_2.s(id, rootView);
      if (groupOptions == null) {
        break missingId;
      }

      id = R.id.include_progress;
      View includeProgress = com.bumptech.glide.e_2.s(id, rootView);
      if (includeProgress == null) {
        break missingId;
      }
      // The progress include must exist, but the result of bindLoaderAlt is discarded and no field
      // refers to it.
      LoaderBinding.bindLoaderAlt(includeProgress);

      // mainContainer is the inflated root itself, not a looked-up child, so it cannot be missing;
      // it is passed both as rootView and as mainContainer.
      FrameLayout mainContainer = (FrameLayout) rootView;

      id = R.id.rvAlbums;
      RecyclerView rvAlbums = (RecyclerView) com.bumptech.glide.e_2.s(id, rootView);
      if (rvAlbums == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      View tvNoDataFound = com.bumptech.glide.e_2.s(id, rootView);
      if (tvNoDataFound == null) {
        break missingId;
      }
      NoDataBinding binding_tvNoDataFound = NoDataBinding.bind(tvNoDataFound);

      id = R.id.tvTotalAlbums;
      TextView tvTotalAlbums = (TextView) com.bumptech.glide.e_2.s(id, rootView);
      if (tvTotalAlbums == null) {
        break missingId;
      }

      // Variant 0 is passed explicitly, but getRoot ignores it because its switch has only a
      // default branch.
      return new FragmentAlbumsBinding(mainContainer, bannerAddContainer,
          btnChangeLayout, groupOptions, mainContainer,
          rvAlbums, binding_tvNoDataFound, tvTotalAlbums, 0);
    }
    // getResourceName gives the full package:type/entry name, so the message names the first
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    int variant = this.variant;
    FrameLayout rootView = this.rootView;
    switch (variant) {
      default:
        return rootView;
    }
  }
}
