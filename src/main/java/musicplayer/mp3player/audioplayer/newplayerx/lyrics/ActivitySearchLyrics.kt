/*
 * Shows a web page where the user can find and copy the lyrics of a song passed in through the
 * intent. onCreate binds the views by hand, reads the song and lyrics type, starts listening to
 * the clipboard, and shows a dialog on how to copy lyrics before calling loadLyrics. loadLyrics
 * chooses the search page from lyricsType, or shows the no-internet panel when there is no
 * validated connection. The clipboard listener added in onCreate is removed in onDestroy, and Back
 * steps through the WebView's history before leaving the screen.
 */
package musicplayer.mp3player.audioplayer.newplayerx.lyrics

import app.analytics.Analytics
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.mainactivity.actions.AppFlags
import app.mainactivity.actions.BaseMediaActivity
import bindings.ActivitySearchLyricsBinding
import app.ui.binding.ToolbarBinding
import app.core.ProviderLambda
import com.bumptech.glide.e_2
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.jgabrielfreitas.core.BlurImageView
import com.vungle.ads.d_2
import app.compat.ContextColors
import app.dialogs.ActionClickListener
import app.dialogs.DismissClickListener
import java.net.URLEncoder
import app.lyrics.ClipChangeListener
import app.lyrics.LyricsChromeClient
import app.lyrics.NavClickListener
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import scheduling.DelayedRunner
import app.playlist.loadThemeImage
import app.playlist.setFullScreen
import app.playlist.setTopMargin
import app.util.AndroidUtils.hasValidatedInternet
import app.util.AndroidUtils.logError
import app.util.AndroidUtils.makeStatusBarTransparent
import webclients.LyricsWebViewClient

class ActivitySearchLyrics : BaseMediaActivity() {

    lateinit var binding: ActivitySearchLyricsBinding
    /**
     * Stays null until onCreate reads the "AUDIO_MODEL_FOR_LYRICS" extra; loadLyrics builds its
     * search query from this song's title and artist.
     */
    var audioModel: AudioModel? = null
    /**
     * Only the exact value "LYRICS_NORMAL" picks the Google search; any other value, including
     * null, picks the lyricsify search.
     */
    var lyricsType: String? = null
    /**
     * Assigned in onCreate just before the listener is registered; onDestroy reads it, so it must
     * have been set by then.
     */
    lateinit var clipboardManager: ClipboardManager
    var lyricsText: String? = null
    var pending = false
    /**
     * The same instance is added in onCreate and removed in onDestroy, so removal matches the
     * registration.
     */
    val clipListener = ClipChangeListener(this)
    /**
     * Set to true only on the offline branch of loadLyrics; nothing in this class sets it back to
     * false.
     */
    var noInternetShown = false
    /**
     * Built on first access by the shared initializer, not when the activity is constructed.
     */
    val dialogRateAppOnDismissDefault by lazy(ProviderLambda.dismissDefaultInitializer)

    /**
     * Needs binding, audioModel and lyricsType to be set first; onCreate calls it only after
     * reading both intent extras.
     */
    fun loadLyrics() {
        if (hasValidatedInternet(this)) {
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.settings.useWideViewPort = true
            binding.webView.settings.loadWithOverviewMode = true
            if (lyricsType == "LYRICS_NORMAL")
                binding.webView.loadUrl("https://www.google.com/search?q=${"lyrics "}${audioModel?.title}.lrc ${audioModel?.artist}")
            else {
                // URLEncoder turns spaces into '+', so "Rolling in the Deep" becomes
                // "Rolling+in+the+Deep", and title and artist are then joined with another '+'.
                val encodedTitle = URLEncoder.encode(audioModel?.title, "UTF-8")
                val encodedArtist = URLEncoder.encode(audioModel?.artist, "UTF-8")
                val query = "https://www.lyricsify.com/search?q=$encodedTitle+$encodedArtist"
                logError(query)
                binding.webView.loadUrl(query)
            }

            binding.webView.webViewClient = LyricsWebViewClient(this, 2)
            binding.webView.webChromeClient = LyricsChromeClient(this, 0)

            DelayedRunner(d_2(this, 10), 2000L)

        } else {
            // Hides the WebView and shows the no-internet panel; its retry button is wired to a
            // NavClickListener in onCreate.
            noInternetShown = true
            binding.noInternet.isVisible = true
            binding.webView.isVisible = false
        }
    }

    override fun onBackPressed() {
        // Goes back through pages opened inside the WebView first; the activity closes only when
        // there is no earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent(this, "search_lyrics_activity_started")

        val appBilling = AppFlags.billingState

        // Bind the layout's views by hand; a missing view fails fast with its resource name.
        val view = layoutInflater.inflate(R.layout.activity_search_lyrics, null, false)
        // getResourceName returns "package:type/entry", so a missing web view reports a name
        // ending in ":id/webView".
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val imageView3 = e_2.s(R.id.imageView3, view) as ImageView?
            ?: throw missingView(R.id.imageView3)
        val ivThemeLyrics = e_2.s(R.id.iv_theme_lyrics, view) as BlurImageView?
            ?: throw missingView(R.id.iv_theme_lyrics)
        val noInternet = e_2.s(R.id.noInternet, view) as ConstraintLayout?
            ?: throw missingView(R.id.noInternet)
        val playerBarProgress = e_2.s(R.id.playerBarProgress, view) as LinearProgressIndicator?
            ?: throw missingView(R.id.playerBarProgress)
        val retry = e_2.s(R.id.retry, view) as TextView?
            ?: throw missingView(R.id.retry)
        // The inflated root is the ConstraintLayout, and it fills two slots of the binding
        // constructor below.
        val rootLayout = view as ConstraintLayout
        val textView8 = e_2.s(R.id.textView8, view) as TextView?
            ?: throw missingView(R.id.textView8)
        val toolbarView = e_2.s(R.id.toolbar, view)
            ?: throw missingView(R.id.toolbar)
        val toolbar = ToolbarBinding.bind(toolbarView)
        val webView = e_2.s(R.id.webView, view) as WebView?
            ?: throw missingView(R.id.webView)
        binding = ActivitySearchLyricsBinding(
            rootLayout, imageView3, ivThemeLyrics, noInternet, playerBarProgress,
            retry, rootLayout, textView8, toolbar, webView
        )
        // The content view is set before the full-screen, margin and status-bar calls that change
        // its window and toolbar.
        setContentView(rootLayout)
        setFullScreen()

        val ivbtnBack = binding.toolbar.btnBack as ConstraintLayout
        setTopMargin(view = ivbtnBack, margin = 0)
        makeStatusBarTransparent()
        // Both extras stay null when the intent does not carry them.
        audioModel = intent.getParcelableExtra("AUDIO_MODEL_FOR_LYRICS")
        lyricsType = intent.getStringExtra("LYRICS_TYPE")
        val lyricsThemeImage = binding.ivThemeLyrics
        loadThemeImage(this, lyricsThemeImage)
        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.addPrimaryClipChangedListener(clipListener)

        // Dialog explaining how to copy lyrics from the page
        val onOk = ProviderLambda.importDialogOkAction
        // The dialog cannot be cancelled, so it closes only through btnCancel or the OK action.
        val dialog = Dialog(this, R.style.Style_Dialog_Rounded_Corner)
        dialog.setContentView(R.layout.bottom_sheet_how_to_import_lyrics)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(false)
        val btnOk = dialog.findViewById<TextView>(R.id.btnOk)
        val btnCancel = dialog.findViewById<LinearLayout>(R.id.btnCancel)
        val ivThemeHowToImport = dialog.findViewById<BlurImageView>(R.id.iv_theme_how_to_import_lyrics)
        btnCancel.setOnClickListener(DismissClickListener(dialog, 0))
        val tvDetails = dialog.findViewById<TextView>(R.id.tvDetails)
        // Each word ends with a space so the appended pieces read as separate words; "select" and
        // "copy" become white and bold across their whole length, and append keeps those spans.
        val please = SpannableStringBuilder(getString(R.string.please) + " ")
        val select = SpannableStringBuilder(getString(R.string.select) + " ")
        val lyricsWord = SpannableStringBuilder(getString(R.string.tv_lyrics) + " ")
        val copy = SpannableStringBuilder(getString(R.string.tv_copy) + " ")
        val selectColor = ForegroundColorSpan(ContextColors.getColor(this, R.color.white))
        val selectBold = StyleSpan(Typeface.BOLD)
        val copyColor = ForegroundColorSpan(ContextColors.getColor(this, R.color.white))
        val copyBold = StyleSpan(Typeface.BOLD)
        select.setSpan(selectColor, 0, select.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        select.setSpan(selectBold, 0, select.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        copy.setSpan(copyColor, 0, copy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        copy.setSpan(copyBold, 0, copy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        please.append(select)
        please.append(lyricsWord)
        please.append(copy)
        tvDetails?.text = please
        btnOk?.setOnClickListener(ActionClickListener(onOk, dialog, 0))
        dialog.show()

        // Runs after dialog.show(), so the page starts loading behind the open dialog.
        loadLyrics()

        binding.toolbar.titleView.setOnClickListener(NavClickListener(this, 0))

        // The retry button reuses NavClickListener, but with mode 1 instead of the title's 0.
        val s = NavClickListener(this, 1)
        binding.retry.setOnClickListener(s)

        binding.toolbar.subtitle.text = getString(R.string.lyrics)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener registered in onCreate.
        clipboardManager.removePrimaryClipChangedListener(clipListener)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
