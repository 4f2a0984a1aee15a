/*
 * Fragment for searching videos: it inflates the search layout and lists stored videos from the
 * room database through a VideoAdapter. Its back, clear and YouTube-search buttons are wired to
 * SearchClickListener with indexes 0, 1 and 2. The video list is observed as LiveData tied to the
 * view's lifecycle, so delivery stops once the view is destroyed. binding is created in
 * onCreateView, and every later read throws if it is still null. onViewCreated and
 * onConfigurationChanged therefore depend on onCreateView having run first.
 */
package ui.search;

import app.ads.CallbackAdapter;

import app.playlist.UiHelpersKt;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LoaderBinding;
import app.ui.binding.NoDataBinding;
import app.ui.binding.SearchBinding;

import java.util.ArrayList;

import app.mainactivity.actions.BaseMediaActivity;

import musicplayer.mp3player.audioplayer.R;

import app.ui.sorting.VideoAdapter;

import app.media.folders.VideoDao;

import app.songs.ActionClickListener;

import app.video.BaseFragment;

import app.util.AndroidUtils;

import q8.b_2;

public final class VideoSearchFragment extends BaseFragment {
   public static final int VIEW_MODE;
   public VideoAdapter adapter;
   public SearchBinding binding;
   public String searchQuery = "";
   public ArrayList results = new ArrayList();

   static {
      VIEW_MODE = 0;
   }

   /**
    * A configuration change empties both the stored query and the EditText bound as btnBack, the
    * same view SearchClickListener clears for index 1.
    */
   public final void onConfigurationChanged(Configuration newConfig) {
      b_2.p(newConfig, "newConfig");
      super.onConfigurationChanged(newConfig);
      this.searchQuery = "";
      SearchBinding searchBinding = this.binding;
      if (searchBinding != null) {
         ((EditText)searchBinding.btnBack).setText((CharSequence)"");
      } else {
         b_2.r0("binding");
         throw null;
      }
   }

   /**
    * Keeps the inflated binding for all later calls and returns its root as the fragment's view.
    */
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      b_2.p(inflater, "inflater");
      this.binding = SearchBinding.inflate(inflater, container);
      return this.binding.root;
   }

   /**
    * Sets the loading state first, with progress shown and no-data hidden, then the theme image,
    * the list, the database observer and the click handlers. Nothing in this method hides the
    * progress layout again.
    */
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      b_2.p(view, "view");
      super.onViewCreated(view, savedInstanceState);
      SearchBinding searchBinding = this.binding;
      if (searchBinding == null) {
         b_2.r0("binding");
         throw null;
      }

      LinearLayout progressBar = ((LoaderBinding)searchBinding.progressLayout).llProgressBar;
      b_2.o(progressBar, "llProgressBar");
      AndroidUtils.show(progressBar);
      searchBinding = this.binding;
      if (searchBinding == null) {
         b_2.r0("binding");
         throw null;
      }

      LinearLayout noDataLayout = ((NoDataBinding)searchBinding.noDataFoundLayout).noDataFoundLayout;
      b_2.o(noDataLayout, "noDataFoundLayout");
      AndroidUtils.hide(noDataLayout);
      Context context = this.context;
      // The theme image is loaded only when the fragment has a context.
      if (context != null) {
         searchBinding = this.binding;
         if (searchBinding == null) {
            b_2.r0("binding");
            throw null;
         }

         ImageView themeImage = (ImageView)searchBinding.ivThemeSearch;
         b_2.o(themeImage, "ivThemeSearch");
         UiHelpersKt.loadThemeImage(context, themeImage);
      }

      this.adapter = new VideoAdapter();
      searchBinding = this.binding;
      if (searchBinding == null) {
         b_2.r0("binding");
         throw null;
      }

      ((RecyclerView)searchBinding.rvList).setLayoutManager(new LinearLayoutManager(getContext()));
      VideoAdapter videoAdapter = this.adapter;
      if (videoAdapter == null) {
         b_2.r0("adapter");
         throw null;
      }

      // layoutMode is set to 0 before the adapter is attached to the list.
      videoAdapter.layoutMode = 0;
      searchBinding = this.binding;
      if (searchBinding == null) {
         b_2.r0("binding");
         throw null;
      }

      ((RecyclerView)searchBinding.rvList).setAdapter(videoAdapter);
      // The database observer is registered only when both the activity and its video DAO are
      // non-null; otherwise no video data is observed.
      BaseMediaActivity activity = this.activity;
      if (activity != null) {
         VideoDao videoDao = activity.getMusicRoomDataBase().videoDao();
         if (videoDao != null) {
            LiveData videos = videoDao.observeAllVideos();
            // Observing with the view lifecycle owner means a recreated view registers a fresh
            // observer and the old one is dropped along with the old view.
            LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
            VideosCallback videosCallback = new VideosCallback(this, 2);
            // The VideosCallback built with index 2 is wrapped in a CallbackAdapter, which is what
            // LiveData receives as its observer.
            videos.observe(lifecycleOwner, new CallbackAdapter(28, videosCallback));
         }
      }

      searchBinding = this.binding;
      if (searchBinding == null) {
         b_2.r0("binding");
         throw null;
      }

      ((ConstraintLayout)searchBinding.contentLayout).setOnClickListener(new ActionClickListener(14));
      VideoAdapter listAdapter = this.adapter;
      if (listAdapter == null) {
         b_2.r0("adapter");
         throw null;
      }

      // Item clicks and option clicks on the adapter go to VideosCallback instances with indexes 0
      // and 1, both bound to this fragment.
      listAdapter.onItemClickListener = new VideosCallback(this, 0);
      listAdapter.onOptionClickListener = new VideosCallback(this, 1);
      // textMain, btnCancel and ytSearch receive SearchClickListener indexes 0, 1 and 2: back,
      // clear and search.
      searchBinding = this.binding;
      if (searchBinding == null) {
         b_2.r0("binding");
         throw null;
      }

      ((LinearLayout)searchBinding.textMain).setOnClickListener(new SearchClickListener(this, 0));
      searchBinding = this.binding;
      if (searchBinding == null) {
         b_2.r0("binding");
         throw null;
      }

      ((ImageView)searchBinding.btnCancel).setOnClickListener(new SearchClickListener(this, 1));
      searchBinding = this.binding;
      if (searchBinding == null) {
         b_2.r0("binding");
         throw null;
      }

      ((ConstraintLayout)searchBinding.ytSearch).setOnClickListener(new SearchClickListener(this, 2));
      searchBinding = this.binding;
      if (searchBinding == null) {
         b_2.r0("binding");
         throw null;
      }

      // The string resource is set as the text of textViewSongName, as the last step after every
      // listener is attached.
      CharSequence hint = this.getText(R.string.search_videos_from_youtube);
      searchBinding.textViewSongName.setText(hint);
   }
}
