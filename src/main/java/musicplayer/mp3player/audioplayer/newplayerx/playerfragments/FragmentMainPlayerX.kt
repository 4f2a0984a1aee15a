/*
 * Drives the full-screen player page: it builds the binding, a volume dialog tied to the music
 * stream, and a non-swipeable pager of songs fed by MainPlayerAdapter. It also attaches numbered
 * handler objects to every control and to the adapter's lyrics views, and registers handlers for
 * playback events, keeping each registration in subscriptions. The current song is always
 * songQueue at the pager's currentItem, read through getCurrentSong. The companion functions take
 * the fragment as an argument to animate the favourite button, start cancellable lyrics loads,
 * show the edit-lyrics prompt and sync the controls with a song. All of them touch binding, so
 * they may run only after onCreateView has set it.
 */
package musicplayer.mp3player.audioplayer.newplayerx.playerfragments

import android.app.Dialog
import android.content.Context
import android.media.AudioManager
import android.media.MediaRouter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatSeekBar

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.f_2
import com.jgabrielfreitas.core.BlurImageView

import app.ads.AdManager
import app.ads.CallbackAdapter
import app.callbacks.ScreenActionDispatcher
import app.callbacks2.CallbackDispatcher
import app.mainactivity.actions.ConstantLambda
import app.player.clicks.PlayerClickListener
import app.player.lyrics.DelayedPlayerAction
import app.player.lyrics.DialogCancelHandler
import app.player.lyrics.LoadLyricsTask
import app.player.lyrics.LyricsFetchCoroutine
import app.player.lyrics.MainPlayerAction
import app.player.lyrics.MainPlayerAdapter
import app.player.lyrics.PlayerControlClickListener
import app.player.lyrics.PlayerEventHandler
import app.player.lyrics.ReadLyricsTask
import app.dialogs.ActionClickListener
import app.dialogs.CancelListener
import app.dialogs.PresetDialogClickListener
import app.dialogs.TextColorFocusListener
import app.playlist.EventType
import app.playlist.VolumeRouteCallback
import app.playback2.PlaybackController
import app.playback2.PlayerEventHandler as PlaybackHandlers
import app.soundeffects.SeekBarChangeHandler
import app.ui.binding.FragmentMainPlayerBinding
import app.ui.callbacks.ActionCallback
import app.util.AndroidUtils
import app.util.BottomSheetState
import app.textappearance.formatDuration
import app.textappearance.setupTextAppearance
import albums.ClickActions
import pager.PageChangeHandler
import player.lockscreen.SeekBarListener
import musicplayer.mp3player.audioplayer.utils.PlayerUtils
import mediarouter.RouteManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX
import musicplayer.mp3player.audioplayer.utils.BottomSheetLayout

class FragmentMainPlayerX : BaseFragmentX() {
    lateinit var binding: FragmentMainPlayerBinding
    /**
     * Each of these jobs holds the last lyrics load of its kind; starting a new load cancels the
     * old one first, so only the latest request keeps running.
     */
    var lyricsJob: Job? = null
    var fetchJob: Job? = null
    @JvmField var adapter: MainPlayerAdapter? = null
    var lyricsDialog: Dialog? = null
    @JvmField var audioManager: AudioManager? = null
    /**
     * Read from the fragment arguments; when true, onViewCreated records a start time and fetches
     * remote config, and onDestroy hides the player again.
     */
    @JvmField var comingFromNewSong = false
    @JvmField var savedPosition = 0
    var mediaRouterHelper: RouteManager? = null
    /**
     * Raised on every showEditLyricsDialog call, including calls that are then rejected; the
     * prompt opens only when the raise brings it to exactly 1.
     */
    @JvmField var lyricsCheckCount = 0
    var lastPosition: Double? = null
    var audioModel: AudioModel? = null
    /**
     * Indexed by the pager's currentItem; getCurrentSong casts each entry it returns to
     * AudioModel.
     */
    @JvmField var songQueue = ArrayList<Any?>()
    lateinit var seekBar: AppCompatSeekBar
    lateinit var speaker: ImageView
    lateinit var volumePercentage: TextView

    /** The song whose lyrics file is being picked, the synced lyrics lines (start ms, text) and whether the screen was just rotated. */
    var songForResult: AudioModel? = null
    @JvmField val pendingItems = ArrayList<Pair<Double, String>>()
    var orientationChangeHappen = false
    val ctx: Context? get() = mContext
    /** Whether the full player is open in the main screen's bottom sheet. */
    val isPlayerShown: Boolean
        get() = (mainActivity?.binding?.bottomSheet as BottomSheetLayout?)?.currentState == BottomSheetState.EXPANDED
    /**
     * Created once, on first access in onViewCreated, from MainPlayerAction(this, 4); the result
     * is cast to Dialog, so any other type throws there.
     */
    val volumeDialog: Dialog by lazy { MainPlayerAction(this, 4)() as Dialog }
    val deferredValue by lazy(ConstantLambda.instance11)

    /**
     * Runs at construction, before any view or context exists.
     */
    init {
        setupTextAppearance()
    }

    val itemList = ArrayList<Any?>()
    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed, which AndroidX requires before the fragment reaches the created state.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        com.google.firebase.remoteconfig.b_2(this, 10)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = FragmentMainPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        AndroidUtils.logError("main player fragment destroyed")
        // Release the media router and its callback
        mediaRouterHelper?.let {
            (it.mediaRouter as MediaRouter?)?.clearUserRoutes()
            (it.mediaRouter as MediaRouter?)?.removeCallback(it.routeCallback as VolumeRouteCallback)
            // Dropping the router reference after its user routes and callback are removed leaves
            // the helper holding nothing to release twice.
            it.mediaRouter = null
        }
        // A player opened from the new-song notification is hidden again when this fragment is
        // destroyed.
        if (comingFromNewSong) {
            mainActivity?.showPlayer(false)
        }
    }

    override fun onResume() {
        super.onResume()
        AndroidUtils.logError("main player fragment onresume")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AndroidUtils.logError("main player fragment created")
        val bundle = arguments
        if (bundle != null) {
            // getBoolean returns false when the key is absent, so a bundle without it behaves like
            // a normal open.
            comingFromNewSong = bundle.getBoolean("COMING_FROM_NEW_SONG_NOTIFICATION")
        }
        if (comingFromNewSong) {
            mainActivity?.startTime = System.currentTimeMillis()
            val application = mainActivity?.application as ApplicationClass
            AdManager.fetchRemoteConfig(CallbackDispatcher(13, application, this))
        }

        volumeDialog.setContentView(R.layout.dialog_volume_adjust)
        // -1 and -2 are the layout constants for match-parent width and wrap-content height.
        volumeDialog.window?.setLayout(-1, -2)
        volumeDialog.setCancelable(true)
        // These lookups read the dialog's own content, so the setContentView call above must come
        // first or the views are not found.
        seekBar = volumeDialog.findViewById(R.id.sbVolume)
        speaker = volumeDialog.findViewById(R.id.speaker)
        volumePercentage = volumeDialog.findViewById(R.id.tvVolumePercentage)

        audioManager = ctx?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The stream's maximum becomes the bar's max, so one bar step is one volume step; with a
        // max of 15 and a current level of 7, the bar sits at 7 of 15.
        val maxVolume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: 0
        // The speaker icon is selected whenever the volume is above zero and deselected at zero.
        val isMuted = currentVolume == 0
        speaker.isSelected = !isMuted
        // The Ref.IntRef is a mutable int box the listener keeps across clicks.
        speaker.setOnClickListener(
            PlayerClickListener(
                3, this, Ref.IntRef()
            )
        )
        seekBar.max = maxVolume
        seekBar.progress = currentVolume
        seekBar.setOnSeekBarChangeListener(SeekBarChangeHandler(this@FragmentMainPlayerX, 2))
        volumeDialog.setOnCancelListener(DialogCancelHandler(this@FragmentMainPlayerX, 0))
        adapter = MainPlayerAdapter(mainActivity)
        binding.vpMainPlayer.apply {
            // One page stays loaded on each side of the current song.
            offscreenPageLimit = 1
            adapter = this@FragmentMainPlayerX.adapter
            // Swipes are ignored, so the page changes only through setCurrentItem calls such as
            // the one in bindModel.
            isUserInputEnabled = false

            registerOnPageChangeCallback(
                PageChangeHandler(
                    this@FragmentMainPlayerX, 5
                )
            )
        }
        // Sets the repeat icon from the saved mode before any mode-change event arrives.
        updateRepeatIcon()

        mainActivity?.let {
            mediaRouterHelper = RouteManager(
                it,
                MainPlayerAction(this, 3)
            )
        }
        // Each button gets a PlayerControlClickListener with its own code from 0 to 7; the code
        // picks which action that shared class runs, and favourite uses PlayerClickListener
        // instead.
        binding.playbackSeekBar.setOnSeekBarChangeListener(SeekBarListener(1))
        binding.btnLyrics.setOnClickListener(PlayerControlClickListener(this, 0))
        binding.btnShuffle.setOnClickListener(PlayerControlClickListener(this, 1))
        binding.btnPlayPause.setOnClickListener(PlayerControlClickListener(this, 2))
        binding.btnPlayNext.setOnClickListener(PlayerControlClickListener(this, 3))
        binding.btnPlayPrev.setOnClickListener(PlayerControlClickListener(this, 4))
        binding.btnClose.setOnClickListener(PlayerControlClickListener(this, 5))
        binding.btnQueue.setOnClickListener(PlayerControlClickListener(this, 6))
        binding.btnFavourite.setOnClickListener(PlayerClickListener(2, this, binding))
        binding.btnVolume.setOnClickListener(PlayerControlClickListener(this, 7))
        binding.root.setOnClickListener(ClickActions(19))
        binding.playbackSeekBar.setOnClickListener(ClickActions(18))
        // These hooks are set on the adapter after it is attached, and pages bound later use them
        // to call back into this fragment.
        adapter?.lyricsTouchView = PlayerEventHandler(this, 0)
        adapter?.lyricsFooterView = PlaybackHandlers.seekToHandler
        adapter?.lyricsHeaderView = PlayerEventHandler(this, 1)
        adapter?.lyricsScrollView = PlayerEventHandler(this, 3)
        adapter?.lyricsTitleLabel = PlayerEventHandler(this, 4)
        adapter?.lyricsProgressView = ActionCallback(this, 3)
        // Every registration result is added to subscriptions so the base fragment can reach it;
        // each event type gets one handler, most of them PlayerEventHandler with a distinct code.
        subscriptions.add(
            f_2.G(
                EventType.DISABLE_MINI_FRAGMENT,
                PlayerEventHandler(this, 8)
            )
        )
        subscriptions.add(
            f_2.G(
                EventType.PRO_SUCCESS,
                PlayerEventHandler(this, 9)
            )
        )
        subscriptions.add(
            f_2.G(
                EventType.BOTTOM_SHEET_MAIN_FRAGMENT_CALLBACK,
                PlayerEventHandler(this, 10)
            )
        )
        subscriptions.add(
            f_2.G(
                EventType.NETWORK_CONNECTED,
                PlaybackHandlers.volumeHandler
            )
        )
        subscriptions.add(
            f_2.G(
                EventType.PLAY,
                PlaybackHandlers.muteHandler
            )
        )
        subscriptions.add(
            f_2.G(
                EventType.PROGRESS,
                PlayerEventHandler(this, 11)
            )
        )
        subscriptions.add(
            f_2.G(
                EventType.SONG_UPDATE,
                PlayerEventHandler(this, 12)
            )
        )
        subscriptions.add(
            f_2.G(
                EventType.UI_PLAY_PAUSE,
                PlayerEventHandler(this, 13)
            )
        )
        subscriptions.add(
            f_2.G(
                EventType.IS_FAVOURITE,
                PlayerEventHandler(this, 14)
            )
        )
        subscriptions.add(
            f_2.G(
                EventType.PLAYABLE_MODE,
                PlayerEventHandler(this, 5)
            )
        )
        subscriptions.add(
            f_2.G(
                EventType.LYRICS,
                PlayerEventHandler(this, 6)
            )
        )
        subscriptions.add(
            f_2.G(
                EventType.ON_SONG_UPDATE,
                PlayerEventHandler(this, 7)
            )
        )
        // Observing with viewLifecycleOwner ties the queue observer to the view, so it stops once
        // the view is destroyed; with no queueManager nothing is observed.
        musicRoomDataBase.queueManager?.observeQueue()
            ?.observe(
                viewLifecycleOwner,
                CallbackAdapter(14) { PlayerEventHandler(this, 15)(it) }
            )
        audioManager = ctx?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val streamVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
        // The level written back is the level just read, so the volume itself does not change;
        // only the flag argument differs from a plain read.
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, 8)
        // Play/pause starts in step with the playback state at creation time.
        binding.btnPlayPause.isSelected = PlaybackController.isPlaying()
    }

    /**
     * Returns the song at the pager position when that position is inside songQueue, otherwise a
     * new blank AudioModel. For example, with 3 songs and currentItem 3 it returns a blank model,
     * so callers never get null but may compare against empty fields.
     */
    fun getCurrentSong(): AudioModel
        {
            return if (songQueue.size > 0 && binding.vpMainPlayer.currentItem < songQueue.size) {
                songQueue[binding.vpMainPlayer.currentItem] as AudioModel
            } else AudioModel()
        }

    fun updateRepeatIcon() {
        // Icon order follows the playable mode's ordinal
        when (PlaybackController.getRepeatMode(sharedPref).ordinal) {
            0 -> setIconResource(R.drawable.new_ic_shuffle)
            1 -> setIconResource(R.drawable.new_ic_order)
            2 -> setIconResource(R.drawable.new_ic_repeat_current)
            3 -> setIconResource(R.drawable.new_ic_repeat_all)
        }
    }

    /**
     * The same resource id is used as the placeholder, so the icon shows at once while Glide
     * finishes the load.
     */
    fun setIconResource(i: Int) {
        (Glide.with(this).load(i)
            .placeholder(i) as RequestBuilder<*>).into(binding.ivShuffle)
    }

    companion object {
        const val INITIAL_INDEX = 0
        const val DEFAULT_INDEX = 0

        /** The names other steps call these under: the favourite animation, the network lyrics fetch, the lyrics search. */
        @JvmStatic
        fun updateFavourite(x: FragmentMainPlayerX, z: Boolean) = animateFavourite(x, z)

        @JvmStatic
        fun onLyricsNotFound(x: FragmentMainPlayerX, s: String, s1: String, model: AudioModel) = refreshLyrics(x, s, s1, model)

        @JvmStatic
        fun searchLyrics(x: FragmentMainPlayerX, s: String, s1: String, model: AudioModel) = fetchLyricsWithLog(x, s, s1, model)

        /**
         * When z is false nothing happens. When z is true, the animation view is shown and played,
         * and DelayedPlayerAction runs 1000 ms later. Handler() binds to the calling thread's
         * looper, so this must be called on a looper thread; exceptions are logged, not rethrown.
         */
        @JvmStatic
        fun animateFavourite(x: FragmentMainPlayerX, z: Boolean) {
            if (z) {
                try {
                    x.binding.btnFavouriteAnim.visibility = View.VISIBLE
                    x.binding.btnFavouriteAnim.playAnimation()
                    Handler().postDelayed(
                        DelayedPlayerAction(x, 0), 1000L
                    )
                } catch (e1: java.lang.Exception) {
                    AndroidUtils.logError("onFavClick: " + e1.message)
                }
            }
        }

        @JvmStatic
        fun refreshLyrics(
            x: FragmentMainPlayerX,
            s: String,
            s1: String,
            model: AudioModel
        ) {
            // Only when the requested song is still on screen is its fetching flag set and its
            // page redrawn, so a late request for another song leaves the shown page alone.
            if (x.getCurrentSong().title == model.title) {
                x.getCurrentSong().isFetchingLyricsFromNetwork = true
                x.adapter?.notifyItemChanged(x.binding.vpMainPlayer.currentItem)
            }
            // The previous network fetch is cancelled before the new one is launched on
            // Dispatchers.IO, so two fetches never race to fill the same page.
            x.fetchJob?.cancel()
            x.fetchJob = f_2.u(x).launch(Dispatchers.IO, block = LyricsFetchCoroutine(s, s1, model, x))
        }

        @JvmStatic
        fun fetchLyricsWithLog(
            x: FragmentMainPlayerX,
            s: String,
            s1: String,
            model: AudioModel
        ) {
            if (x.getCurrentSong().title == model.title) {
                x.getCurrentSong().isFetchingLyricsFromNetwork = true
                x.adapter?.notifyItemChanged(x.binding.vpMainPlayer.currentItem)
            }
            // Logs s1 then s, joined with a dash; "A" and "B" give "A-B". LoadLyricsTask also
            // receives s1 first, the reverse of the order LyricsFetchCoroutine gets in
            // refreshLyrics.
            AndroidUtils.logError("$s1-$s")
            x.lyricsJob?.cancel()
            x.lyricsJob = f_2.u(x).launch(block = LoadLyricsTask(s1, s, model, x))
        }

        @JvmStatic
        fun showEditLyricsDialog(
            x: FragmentMainPlayerX,
            model: AudioModel
        ) {
            // Counting before the checks means even rejected calls use up the single allowed
            // prompt.
            x.lyricsCheckCount++
            // Prompt only on the first check for the current song, while the player sheet is expanded
            if (model.id != x.getCurrentSong().id || !model.isLyricsEnabled || x.lyricsCheckCount != 1) return
            // With no context the prompt is skipped; the count has already been raised.
            val c1 = x.ctx ?: return

            // Same test as isPlayerShown; a missing activity counts as collapsed.
            val expanded = x.mainActivity?.let {
                (it.binding.bottomSheet as BottomSheetLayout).currentState == BottomSheetState.EXPANDED
            } == true
            if (!expanded) return

            // p1 serves both the cancel listener and the Cancel button, while q runs only after
            // the dialog shows.
            val c_ = ScreenActionDispatcher(x, 12)
            val p1 = ConstantLambda.instance12
            val q = ConstantLambda.instance13

            val dialog = Dialog(c1, R.style.Style_Dialog_Rounded_Corner).apply {
                setContentView(R.layout.dialog_edit_and_search_lyrics)
                window?.setLayout(-1, -2)
                // Back presses and outside taps do not cancel the dialog, so the cancel listener
                // fires only if code calls cancel().
                setCancelable(false)
                setOnCancelListener(
                    CancelListener(
                        p1,
                        2
                    )
                )
            }

            val etTitle = dialog.findViewById<EditText>(R.id.etTitle)
            val etArtist = dialog.findViewById<EditText>(R.id.etArtist)
            val btnCancel = dialog.findViewById<LinearLayout>(R.id.btnCancel)
            val btnOk = dialog.findViewById<TextView>(R.id.btnOk)
            val imageHolder = dialog.findViewById<BlurImageView>(R.id.iv_theme_new_playlist)

            // Both fields start from the model, so the user edits the current title and artist
            // rather than typing them.
            etTitle?.setText(model.title.toString())
            etArtist?.setText(model.artistX.toString())
            btnCancel?.setOnClickListener(ActionClickListener(p1, dialog, 7))
            etTitle?.onFocusChangeListener = TextColorFocusListener(etTitle, c1, 0)
            etArtist?.onFocusChangeListener = TextColorFocusListener(etArtist, c1, 1)
            // OK receives both fields, the context, the dispatcher, the model and the dialog, so
            // it can read the edited text and close the dialog itself.
            btnOk?.setOnClickListener(PresetDialogClickListener(etTitle, etArtist, c1, c_, model, dialog))

            // If show or q throws, the failure is dropped, and the dialog is still stored below
            // even though it never appeared.
            try {
                dialog.show()
                q.invoke()
            } catch (e1: Exception) {
            }

            // Kept on the fragment so other code can reach the open prompt.
            x.lyricsDialog = dialog
        }


        @JvmStatic
        fun bindModel(
            x: FragmentMainPlayerX,
            model: AudioModel?
        ) {
            // A null model leaves every control as it was.
            if (model == null) return
            // Favourite state is read from the database each time; INVISIBLE hides the glow but
            // keeps its layout space.
            val z = PlayerUtils.isFavourite(model.id, x.musicRoomDataBase)
            x.binding.btnFavourite.isSelected = z
            if (x.binding.btnFavourite.isSelected) {
                AndroidUtils.show(x.binding.icFavGlow)
            } else {
                x.binding.icFavGlow.visibility = View.INVISIBLE
            }
            // The same value sets both the seek bar's max and the total-time label; a song without
            // it keeps the previous max and label.
            model.durationWithLong?.let {
                val timeInMillis = it.toLong()
                x.binding.playbackSeekBar.max = timeInMillis.toInt()
                val formatDuration = formatDuration(timeInMillis)
                x.binding.tvTrackTotalPosition.text = formatDuration
            }
            x.adapter?.songList?.let { arrayList ->
                val index = arrayList.indexOfFirst { (it as AudioModel).id == model.id }
                x.binding.vpMainPlayer.setCurrentItem(index, false)
            }
            // This is the same bounds test getCurrentSong uses, so the lyrics state is read only
            // from a real queue entry and not from the blank fallback.
            if (x.songQueue.size > 0 && x.binding.vpMainPlayer.currentItem < x.songQueue.size) {
                x.binding.btnLyrics.isSelected = x.getCurrentSong().isLyricsEnabled
                if (x.binding.btnLyrics.isSelected) {
                    AndroidUtils.show(x.binding.icGlowLyrics)
                } else {
                    x.binding.icGlowLyrics.visibility = View.INVISIBLE
                }
                // The song is captured before the launch, so a page change while the task runs
                // does not change which song's lyrics are read on Dispatchers.IO.
                val model2 = x.getCurrentSong()
                f_2.u(x).launch(Dispatchers.IO, block = { ReadLyricsTask(x, model2).run() })
            }
        }
    }
}
