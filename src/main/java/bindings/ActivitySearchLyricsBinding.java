/*
 * Holds the lyrics search screen's views as public fields, each set once by the constructor from
 * the argument of the same name. getRoot returns rootLayout as the binding's root view.
 * getContentLayout returns the noInternet panel under another name.
 */
package bindings;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ToolbarBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jgabrielfreitas.core.BlurImageView;
import androidx.viewbinding.ViewBinding;

/** Binding of activity_search_lyrics; ActivitySearchLyrics looks the views up. */
public final class ActivitySearchLyricsBinding implements ViewBinding {
    public ConstraintLayout rootLayout;
    public ImageView imageView3;
    public BlurImageView ivThemeLyrics;
    /**
     * The same panel that getContentLayout returns.
     */
    public ConstraintLayout noInternet;
    public LinearProgressIndicator playerBarProgress;
    public TextView retry;
    public ConstraintLayout mainLayout;
    public TextView textView8;
    public ToolbarBinding toolbar;
    public WebView webView;

    /**
     * Stores each argument as given, with no null checks, so every field is exactly what the
     * caller looked up.
     */
    public ActivitySearchLyricsBinding(ConstraintLayout rootLayout, ImageView imageView3, BlurImageView ivThemeLyrics, ConstraintLayout noInternet, LinearProgressIndicator playerBarProgress, TextView retry, ConstraintLayout mainLayout, TextView textView8, ToolbarBinding toolbar, WebView webView) {
        this.rootLayout = rootLayout;
        this.imageView3 = imageView3;
        this.ivThemeLyrics = ivThemeLyrics;
        this.noInternet = noInternet;
        this.playerBarProgress = playerBarProgress;
        this.retry = retry;
        this.mainLayout = mainLayout;
        this.textView8 = textView8;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /** The no-internet panel, under the name the visibility action reads. */
    public ConstraintLayout getContentLayout() {
        // Returns noInternet, not mainLayout, so showing or hiding this view toggles the
        // no-internet panel.
        return noInternet;
    }

    @Override
    public View getRoot() {
        // The root is rootLayout; mainLayout is only one of the views inside it.
        return rootLayout;
    }
}
