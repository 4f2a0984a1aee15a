/*
 * Handles clicks for the YouTube search screen, with one class serving two buttons chosen by mode.
 * Mode 0 acts as back: it steps back through the web view's history and leaves the screen only
 * when no history remains. Any other mode runs a CaseLambda with code 16 through the screen's
 * lazily created flowWrapper.
 */
package app.search;

import android.view.View;
import android.webkit.WebView;

import app.background.tasks.CaseLambda;
import app.playlist.FlowWrapper;
import app.ui.binding.FolderItemBinding;

import musicplayer.mp3player.audioplayer.newplayerx.search.YoutubeSearch;

public final class YoutubeSearchClickListener implements View.OnClickListener {
    /**
     * Zero selects the back behaviour; every other value selects the flowWrapper action.
     */
    public final int mode;
    public final YoutubeSearch youtubeSearch;

    public YoutubeSearchClickListener(YoutubeSearch search, int mode2) {
        mode = mode2;
        youtubeSearch = search;
    }

    @Override
    public final void onClick(View view) {
        int mode2 = this.mode;
        YoutubeSearch youtubeSearch = this.youtubeSearch;
        if (mode2 != 0) {
            ((FlowWrapper) youtubeSearch.flowWrapper.getValue()).perform(new CaseLambda(youtubeSearch, 16));
        } else {
            FolderItemBinding binding = youtubeSearch.binding;
            // navigate back inside the web view before leaving the screen
            if (((WebView) binding.webView).canGoBack()) {
                ((WebView) youtubeSearch.binding.webView).goBack();
            } else {
                // Reached only when the web view has no page to go back to.
                youtubeSearch.onBackPressed();
            }
        }
    }
}
