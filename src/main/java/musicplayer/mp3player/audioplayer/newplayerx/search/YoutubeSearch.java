/*
 * Shows a YouTube search results page for a song name taken from the launching intent inside an
 * embedded WebView, or an offline panel when no validated connection exists. onCreate builds the
 * view binding, reads the "song" extra into songQuery, styles the toolbar and theme image, then
 * calls loadSearchPage and attaches two click listeners. loadSearchPage either configures and
 * loads the WebView or sets noInternet and swaps which panel is visible. The getters and
 * performSearch expose that context, that flag and the same load step under other names, and
 * binding must be assigned before any of them run the load, since it is dereferenced
 * unconditionally.
 */
package musicplayer.mp3player.audioplayer.newplayerx.search;

import app.playlist.UiHelpersKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.FolderItemBinding;
import app.ui.binding.ToolbarBinding;

import com.bumptech.glide.e_2;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jgabrielfreitas.core.BlurImageView;

import app.core.AppConstants;
import app.core.ThemeHelper;

import app.lyrics.LyricsChromeClient;

import app.util.AndroidUtils;

import webclients.LyricsWebViewClient;

import app.mainactivity.actions.BaseMediaActivity;
import app.mainactivity.actions.ConstantLambda;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.search.YoutubeSearchClickListener;

import app.media.loader.MediaLoader;

import app.util2.AppHelpers;

import musicplayer.mp3player.audioplayer.R;

public final class YoutubeSearch extends BaseMediaActivity {
  /**
   * Null when the activity has no intent or the intent lacks a "song" extra; it is URL-encoded
   * into the search query on every load attempt.
   */
  public String songQuery;
  /**
   * Set to true only by the offline branch of loadSearchPage; nothing here resets it, so it stays
   * true even if a later load succeeds.
   */
  public boolean noInternet;
  /**
   * Assigned in onCreate only after every required view has been found; loadSearchPage and the
   * listener wiring read it afterwards.
   */
  public FolderItemBinding binding;
  /**
   * Built from the shared lambda only on first access through kotlin Lazy.
   */
  public final Lazy flowWrapper = LazyKt.lazy(ConstantLambda.instance25);

  public final void loadSearchPage() {
      Context context = this.wrappedContext;
    // Both a non-null wrapped context and a validated connection are required; otherwise the
    // offline branch runs instead of attempting a fetch.
    if (context != null && AndroidUtils.hasValidatedInternet(context)) {

        ((WebView) binding.tvTotalSongs).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.tvTotalSongs).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.tvTotalSongs).getSettings().setUseWideViewPort(true);
        ((WebView) binding.tvTotalSongs).getSettings().setLoadWithOverviewMode(true);
        ((WebView) binding.tvTotalSongs).loadUrl("https://www.youtube.com/results?search_query=" +
            Uri.encode(this.songQuery));
        ((WebView) binding.tvTotalSongs).setWebViewClient(new LyricsWebViewClient(

            this, 3));
        ((WebView) binding.tvTotalSongs).setWebChromeClient(new LyricsChromeClient(this, 1));
        new MediaLoader(new com.vungle.ads.d_2(this, 13), 2000L);
    } else {
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the offline panel takes the web
        // view's place in the layout rather than merely covering it.
        this.noInternet = true;
        ((ConstraintLayout) binding.contentLayout).setVisibility(0);
        ((WebView) binding.tvTotalSongs).setVisibility(8);
    }
   }

  /** The context, the offline flag and the page load under the names the retry step reads. */
  public final Context getSearchContext() {
    return this.wrappedContext;
  }

  public final boolean isSearchPending() {
    return this.noInternet;
  }

  /**
   * Reruns the full connectivity check, so a call after the connection returns configures the web
   * view and loads the page again.
   */
  public final void performSearch() {
    loadSearchPage();
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
    // The fade transition is requested only after the superclass has handled the back press.
    UiHelpersKt.applyFadeTransition(this);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View root = getLayoutInflater().inflate(R.layout.activity_search_youtube, null, false);
    // i always holds the id of the view about to be checked, so when a lookup comes back null the
    // fall-through at the end names exactly that view.
    int i = R.id.divider;
    View divider = e_2.s(R.id.divider, root);
    if (divider != null) {
      i = R.id.imageView3;
      ImageView imageView3 = (ImageView)e_2.s(R.id.imageView3, root);
      if (imageView3 != null) {
        i = R.id.iv_theme_youtube;
        BlurImageView ivThemeYoutube = (BlurImageView)e_2.s(R.id.iv_theme_youtube, root);
        if (ivThemeYoutube != null) {
          i = R.id.noInternet;
          ConstraintLayout noInternet = (ConstraintLayout)e_2.s(R.id.noInternet, root);
          if (noInternet != null) {
            i = R.id.playerBarProgress;
            LinearProgressIndicator playerBarProgress = (LinearProgressIndicator)e_2.s(R.id.playerBarProgress, root);
            if (playerBarProgress != null) {
              i = R.id.retry;
              TextView retry = (TextView)e_2.s(R.id.retry, root);
              if (retry != null) {
                i = R.id.textView8;
                TextView textView8 = (TextView)e_2.s(R.id.textView8, root);
                if (textView8 != null) {
                  i = R.id.toolbar;
                  View toolbar = e_2.s(R.id.toolbar, root);
                  if (toolbar != null) {
                    // The toolbar is a nested layout, so it gets its own binding, which is stored
                    // inside the outer one.
                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                    i = R.id.webView;
                    WebView webView = (WebView)e_2.s(R.id.webView, root);
                    if (webView != null) {
                      // The inflated root is itself the ConstraintLayout handed to setContentView.
                      ConstraintLayout rootLayout = (ConstraintLayout)root;
                      this.binding =
                        new FolderItemBinding(rootLayout, divider, imageView3, ivThemeYoutube, noInternet,
                          playerBarProgress, retry, textView8, toolbarBinding, webView);
                      this.setContentView(rootLayout);
                        Intent intent = this.getIntent();
                        this.songQuery = intent != null ? intent.getStringExtra("song") : null;
                        Intent launchIntent = this.getIntent();
                        if (launchIntent != null) {
                          launchIntent.getBooleanExtra("coming_from_video", false);
                        }
                        // The toolbar's subtitle view carries this screen's title string.
                        TextView textView = (TextView) ((ToolbarBinding) binding.ivShow).subtitle;
                        String title = this.getString(R.string.youtube_search);
                        textView.setText(title);
                        Context context1 = this.wrappedContext;
                        // The blurred theme image is loaded only when the wrapped context is
                        // available.
                        if (context1 != null) {
                            BlurImageView blurImageView = (BlurImageView) binding.guideline;
                            UiHelpersKt.loadThemeImage(context1, blurImageView);
                        }
                        ConstraintLayout toolbarLayout = (ConstraintLayout) ((ToolbarBinding) binding.ivShow).btnBack;
                        UiHelpersKt.setTopMargin(this, toolbarLayout, 0);
                        int initFlag = AppConstants.initFlag;
                        ThemeHelper.apply(this, AppHelpers.createDefaultBarStyle());
                        // Called only here because it reads binding and songQuery, both assigned
                        // just above.
                        loadSearchPage();
                        LinearLayout linearLayout = (LinearLayout) ((ToolbarBinding) binding.ivShow).titleView;
                        // The same listener class is built with 0 for the toolbar title area and
                        // with 1 for the binding's tvHiddenFolder view.
                        YoutubeSearchClickListener youtubeSearchClickListener = new YoutubeSearchClickListener(this, 0);
                        linearLayout.setOnClickListener(youtubeSearchClickListener);
                        YoutubeSearchClickListener clickListener = new YoutubeSearchClickListener(this, 1);
                        binding.tvHiddenFolder.setOnClickListener(clickListener);
                      return;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only when a required view is missing; the message carries the full resource name of
    // id i, e.g. one ending in "id/webView".
    String resourceName = root.getResources().getResourceName(i);
    String message = "Missing required view with ID: ".concat(resourceName);
    throw new NullPointerException(message);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
  }
}
