package app.mainactivity.actions

import app.playlist.FlowWrapper
import app.search.SearchResults
import app.search.SearchViewModel
import kotlinx.coroutines.CompletableDeferred

/**
 * Lambdas that capture nothing, shared by the screens: initialisers for their lazy fields (a new
 * empty list, search results or flow holder each time) and callbacks that have nothing to do.
 */
object ConstantLambda {
    /** Initialiser of PlaybackController.lazyState, which nothing reads. */
    @JvmField
    val LAZY_INITIALIZER: () -> Unit = {}

    /** ActivityMore: the event subscriptions cancelled in onDestroy. */
    @JvmField
    val instance4: () -> ArrayList<Any?> = { ArrayList() }

    /** ActivityMore: the menu rows. */
    @JvmField
    val instance5: () -> ArrayList<Any?> = { ArrayList() }

    /** ActivityMore: the profile state. */
    @JvmField
    val instance6: () -> FlowWrapper = { FlowWrapper() }

    /** FragmentMainPlayerX.deferredValue. */
    @JvmField
    val instance11: () -> CompletableDeferred<Unit> = { CompletableDeferred() }

    /** FragmentMainPlayerX: run when the edit-lyrics dialog is cancelled. */
    @JvmField
    val instance12: () -> Unit = {}

    /** FragmentMainPlayerX: run once the edit-lyrics dialog is showing. */
    @JvmField
    val instance13: () -> Unit = {}

    /** RecentlyPlayedFragment: its songs. */
    @JvmField
    val instance14: () -> ArrayList<Any?> = { ArrayList() }

    /** PlaylistDetailFragment: its songs. */
    @JvmField
    val instance15: () -> ArrayList<Any?> = { ArrayList() }

    /** PlaylistListFragment: the recently and most played rows. */
    @JvmField
    val instance16: () -> ArrayList<Any?> = { ArrayList() }

    /** PlaylistListFragment: the playlists. */
    @JvmField
    val instance17: () -> ArrayList<Any?> = { ArrayList() }

    /** SearchTextWatcher: the results one search fills. */
    @JvmField
    val instance21: () -> SearchResults = { emptyResults() }

    /** SearchFragment: its view model. */
    @JvmField
    val instance22: () -> SearchViewModel = { SearchViewModel() }

    /** SearchResultsAdapter: the results it shows. */
    @JvmField
    val instance23: () -> SearchResults = { emptyResults() }

    /** SearchFragment2: the running search jobs, cancelled before a new search. */
    @JvmField
    val instance24: () -> ArrayList<Any?> = { ArrayList() }

    /** YoutubeSearch: the flow holder its clicks run through. */
    @JvmField
    val instance25: () -> FlowWrapper = { FlowWrapper() }

    /** MusicPlayerServiceX: its event subscriptions. */
    @JvmField
    val instance26: () -> ArrayList<Any?> = { ArrayList() }

    /** MusicPlayerServiceX: the session holder whose job is cancelled when the service stops. */
    @JvmField
    val instance27: () -> FlowWrapper = { FlowWrapper() }

    /** Splash: run when the splash interstitial is dismissed. */
    @JvmField
    val instance28: () -> Unit = {}

    /** Splash: run when the splash interstitial fails to show. */
    @JvmField
    val instance29: () -> Unit = {}

    private fun emptyResults() = SearchResults(ArrayList<Any?>(), ArrayList<Any?>(), ArrayList<Any?>(), ArrayList<Any?>())
}
