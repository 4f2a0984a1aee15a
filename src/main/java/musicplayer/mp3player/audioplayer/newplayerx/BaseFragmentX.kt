/*
 * Provides a shared base for the app's fragments. onAttach records the host MainActivityX as the
 * context, and onViewCreated then pulls the database, media loader, settings and playback
 * controller from the application into lateinit fields, so those fields are usable only after
 * onViewCreated. Subclasses register event subscriptions through subscribeToEvents, whose jobs are
 * all cancelled in onDestroy. They may also set liveDataObserver, which onResume wraps in a
 * DelayedTask that onPause and onDestroy unhook from its Handler. The companion builds the song
 * options bottom sheet for one song or a titled list and offers LiveData and native ad helpers,
 * while openFragment and shuffleSongs pass PlayerEvent objects to f_2.J.
 */
package musicplayer.mp3player.audioplayer.newplayerx

import android.content.Context
import android.graphics.PorterDuff
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView

import app.ads.AdManager
import app.ads.AdPlacement

import app.ui.binding.NativeAdBinding

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.f_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.jgabrielfreitas.core.BlurImageView

import app.dialog.BaseSongAdapter
import app.dialog.ObservedValueObserver

import app.playlist.EventType
import app.playlist.FlowWrapper
import app.playlist.PlayerEvent
import app.playlist.isFragmentChanged
import app.playlist.playMenuItems
import app.playlist.songMenuItems

import app.mainactivity.actions.AppFlags

import model.folder.FolderInfo

import app.analytics.Analytics

import java.util.ArrayList

import kotlinx.coroutines.Job

import app.media.loader.MediaLoader
import timing.DelayedTask

import menu.MenuAdapter

import musicplayer.mp3player.audioplayer.ApplicationClass
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX

import app.model.OptionItem

import app.playback2.PlaybackController

import musicplayer.mp3player.audioplayer.db.entity.playlist.Playlist

import app.prefs2.AppSettings

import com.bumptech.glide.load.resource.bitmap.CircleCrop

import app.bottomsheet.BottomSheetType
import app.playback.RepeatMode

import utils.getDatabase
import utils.getMusicPlayer
import utils.getSharedPref
import utils.isFavouriteMusic
import utils.isMusicFav

import app.util.AndroidUtils.hide
import app.util.AndroidUtils.show

/**
 * Open so screen fragments extend it. The lateinit fields below are set only in onViewCreated, so
 * reading them from a subclass's onAttach or onCreate throws UninitializedPropertyAccessException.
 */
open class BaseFragmentX : Fragment() {

    /**
     * Song the screens treat as current; it is set from UPDATE_CURRENT_PLAYING_SONG events in
     * subscribeToEvents and cleared by onAllSongsHidden.
     */
    @JvmField var currentSong: AudioModel? = null
    lateinit var sharedPref: AppSettings
    lateinit var mMusicPlayer: PlaybackController
    lateinit var musicRoomDataBase: MusicRoomDataBase
    lateinit var musicRepository: MediaLoader
    /**
     * Assigned in onAttach and read by onViewCreated to reach the application; nothing in this
     * class clears it on detach.
     */
    var mContext: Context? = null
    /** The same context as mContext, under the name the Java fragments read. */
    @JvmField var context: Context? = null
    /** The same context again, under the name the lyrics and mini-player handlers read. */
    val attachedContext: Context? get() = context
    /**
     * Created on first read of playerState, so a fragment that never reads it allocates no
     * FlowWrapper.
     */
    private val playerStateLazy = lazy{FlowWrapper()}
    /**
     * Holds the jobs from subscribeToEvents; onDestroy cancels every job in it.
     */
    private val subscriptionsLazy = lazy{ArrayList<Job>()}
    /**
     * When true, onResume skips creating a new DelayedTask.
     */
    var isHandlerScheduled = false
    /**
     * Run by the DelayedTask built in onResume. The task's lambda reads this field when it runs,
     * so nulling it in onDestroy turns a late run into a no-op.
     */
    @JvmField var liveDataObserver: (() -> Unit)? = null
    /**
     * Its first is cast to Handler and its second to Runnable when onPause and onDestroy remove a
     * pending run.
     */
    var delayedTask: DelayedTask? = null
    /**
     * Set by the cast in onAttach.
     */
    @JvmField var mainActivity: MainActivityX?=null

    val subscriptions get() = subscriptionsLazy.value
    /** The database and player under the names most callers use (Java: getDatabase, getMusicPlayer). */
    val database: MusicRoomDataBase get() = musicRoomDataBase
    /** The settings under the name the search screens read (Java: getPreferences). */
    val preferences: AppSettings get() = sharedPref
    val musicPlayer: PlaybackController get() = mMusicPlayer
    val playerState get() = playerStateLazy.value
    /** The database and context under the names the callbacks read. */
    fun appDatabase(): MusicRoomDataBase = musicRoomDataBase
    val fragmentContext: Context? get() = mContext

    /** Every song of the list was hidden: nothing is current any more. */
    fun onAllSongsHidden() {
        currentSong = null
    }

    /**
     * Adds the fragment on top of R.id.fragment_container instead of replacing what is there, and
     * records the transaction on the back stack under tag so Back pops it. The HIDE_BOTTOM_NAV
     * event goes out before the transaction, so it is sent even when the transaction then fails.
     */
    fun openFragment(fragment: BaseFragmentX, tag: String) {
        try {
            f_2.J(PlayerEvent(EventType.HIDE_BOTTOM_NAV, true))
            val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
            fragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                add(R.id.fragment_container, fragment, tag)
                addToBackStack(tag)
                commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        val INITIAL_VALUE: Int = 0
        /** Read by the dialogs only to have this class initialised. */
        @JvmField val count: Int = INITIAL_VALUE

        /** A live copy of source (see observeSource), under the name the library lists use. */
        @JvmStatic
        fun wrapLiveData(source: LiveData<Any?>, onChanged: (() -> Any?)?): MediatorLiveData<Any?> =
            observeSource(source, onChanged)

        /**
         * Returns a new MediatorLiveData that follows source through an ObservedValueObserver
         * built from onChanged and the result. Like any MediatorLiveData, it observes source only
         * while it has active observers of its own.
         */
        @JvmStatic
        fun observeSource(source: LiveData<Any?>, onChanged: (() -> Any?)?): MediatorLiveData<Any?> {
            val result = MediatorLiveData<Any?>()
            val observer = ObservedValueObserver(onChanged, result)
            // throws if the source was already added with a different observer
            result.addSource(source, observer)
            return result
        }

        /**
         * Loads the ad for the PL_ALB_ART_GEN_NATIVE_AD_N placement into the binding's
         * ad_container. That view must be a FrameLayout or the cast throws ClassCastException; the
         * lambda passed last is empty.
         */
        @JvmStatic
        fun loadNativeAd(nativeAd: NativeAdBinding, owner: LifecycleOwner) {
            AdManager.loadAd(owner, AdPlacement.PL_ALB_ART_GEN_NATIVE_AD_N, nativeAd.ad_container as FrameLayout, { })
        }

        /**
         * Works in two modes. With songsListWithTitle, the sheet acts on the whole list and shows
         * its title, count and artwork; otherwise it acts on model alone. Nothing is shown when
         * the fragment has no mContext, or in single-song mode when model is null.
         */
        fun showSongOptions(
            fragment: BaseFragmentX, model: AudioModel? = null, songsListWithTitle: SongsListWithTitle? = null,
            playlist: Playlist? = null, fromPlaylist: Boolean = false, sourceName: String? = null,
            folder: FolderInfo?= null
        ) {
            val context = fragment.mContext
            context ?: return

            val bottomSheetDialogSong = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
            val menuItems = ArrayList<OptionItem>()
            val songsList : ArrayList<AudioModel>
            if (songsListWithTitle != null) {

                // List mode starts with playMenuItems. Rename and delete are appended only for a
                // playlist, and hide only for a folder.
                menuItems.addAll(playMenuItems)
                if (playlist != null){
                    menuItems.add(OptionItem(81, R.string.rename, R.drawable.new_ic_edit))
                    menuItems.add(OptionItem(22, R.string.delete, R.drawable.new_ic_delete))
                }
                if (folder != null) {
                    menuItems.add(OptionItem(222, R.string.hide, R.drawable.new_ic_hide))
                }
                // This is the caller's list object, not a copy, so the menu callback sees any
                // later change to it.
                songsList = songsListWithTitle.songsList
                bottomSheetDialogSong.setContentView(R.layout.bottom_sheet_song_options_layout)
                val tvTitle: TextView? = bottomSheetDialogSong.findViewById(R.id.tvTitle)
                val tvSize: TextView? = bottomSheetDialogSong.findViewById(R.id.tvSize)
                val btnFavourite: LinearLayout? = bottomSheetDialogSong.findViewById(R.id.btnFavourite)
                val ivThumbnailBg: ShapeableImageView? = bottomSheetDialogSong.findViewById(R.id.iv_thumbnail_bg)
                val ivMusic: ImageView? = bottomSheetDialogSong.findViewById(R.id.iv_music)
                val ivThumbnail: ShapeableImageView? = bottomSheetDialogSong.findViewById(R.id.ivThumbnail)
                val ivFolderCon: ConstraintLayout? = bottomSheetDialogSong.findViewById(R.id.cl_thumbnail)
                val folderIcon: ImageView? = bottomSheetDialogSong.findViewById(R.id.ivFolder)
                // Favourites are per song, so the favourite button is hidden for a list.
                btnFavourite?.hide()
                val ivThemeBottomSheet: BlurImageView? = bottomSheetDialogSong.findViewById(R.id.iv_theme_bottom_sheet_song)
                tvTitle?.text = songsListWithTitle.title
                val songsCount = songsListWithTitle.songsList.size
                // The plural is used unless there is exactly one song: counts of 0 and 3 take
                // songs_small, and a count of 1 takes song_small.
                tvSize?.text = if (songsCount > 1 || songsCount == 0) "$songsCount ${fragment.getString(R.string.songs_small)}"
                else "$songsCount ${fragment.getString(R.string.song_small)}"
                // Album, artist and genre lists show the first song's thumbnail cropped to a
                // circle, and the size check keeps songsList[0] from throwing on an empty list.
                // Most-played, recent and last-added lists get a coloured background with a
                // black-tinted icon instead, and folders swap the thumbnail block for the folder
                // icon.
                when(songsListWithTitle.comingFrom){
                    BottomSheetType.ALBUM->{
                        if (ivThumbnail != null && songsListWithTitle.songsList.size > 0)
                            Glide.with(context)
                                .load(songsListWithTitle.songsList[0].thumbnail)
                                .listener(AlbumPlaceholderListener(context, ivMusic))
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .into(ivThumbnail)
                    }
                    BottomSheetType.ARTIST->{
                        if (ivThumbnail != null && songsListWithTitle.songsList.size > 0)
                            Glide.with(context)
                                .load(songsListWithTitle.songsList[0].thumbnail)
                                .listener(ArtistPlaceholderListener(context, ivMusic))
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .into(ivThumbnail)
                    }
                    BottomSheetType.GENRE->{
                        if (ivThumbnail != null && songsListWithTitle.songsList.size > 0)
                            Glide.with(context)
                                .load(songsListWithTitle.songsList[0].thumbnail)
                                .listener(GenrePlaceholderListener(context, ivMusic))
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .into(ivThumbnail)
                    }
                    BottomSheetType.MOST_PLAYED->{
                        ivThumbnailBg?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.new_bg_gradient_container_red))
                        ivMusic?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.new_ic_warmth))
                        ivMusic?.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN)
                    }
                    BottomSheetType.RECENT_PLAYED->{
                        ivThumbnailBg?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.new_bg_gradient_container_purple))
                        ivMusic?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.new_ic_clock))
                        ivMusic?.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN)
                    }
                    BottomSheetType.LAST_ADDED->{
                        ivThumbnailBg?.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.new_bg_gradient_container_yellow))
                        ivMusic?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.new_ic_music))
                        ivMusic?.setColorFilter(ContextCompat.getColor(context, R.color.black), PorterDuff.Mode.SRC_IN)
                    }
                    BottomSheetType.PLAY_LISTS->{
                        if (ivThumbnail != null && songsListWithTitle.songsList.size > 0){
                            ivMusic?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.new_ic_queue))
                        }
                        ivMusic?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.new_ic_queue))
                    }
                    BottomSheetType.FOLDER->{
                        // INVISIBLE rather than GONE keeps the thumbnail block's space in the
                        // layout.
                        ivFolderCon?.visibility = View.INVISIBLE
                        folderIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.new_ic_folder))
                        folderIcon?.show()
                    }
                    else -> {}
                }
            }
            else {
                // The layout is set before the null check, so a null model returns with the dialog
                // built but never shown.
                bottomSheetDialogSong.setContentView(R.layout.bottom_sheet_song_options_layout)
                if (model == null) return
                songsList = ArrayList()
                songsList.add(model)
                if (playlist != null)
                    // Remove-from-playlist goes ahead of songMenuItems and is added only when a
                    // playlist is given.
                    menuItems.add(OptionItem(100, R.string.menu_remove_from_playlist, R.drawable.new_ic_delete))
                // The event name is "songs_ply_opt_clk_from_" plus sourceName; with a null
                // sourceName nothing is logged.
                sourceName?.let { Analytics.logEvent(context, "songs_ply_opt_clk_from_$it") }
                menuItems.addAll(songMenuItems)
                val ivThumbnail: ImageView? = bottomSheetDialogSong.findViewById(R.id.ivThumbnail)
                val musicIcon: ImageView? = bottomSheetDialogSong.findViewById(R.id.iv_music)
                val btnFavourite: LinearLayout? = bottomSheetDialogSong.findViewById(R.id.btnFavourite)
                val tvTitle: TextView? = bottomSheetDialogSong.findViewById(R.id.tvTitle)
                val tvSize: TextView? = bottomSheetDialogSong.findViewById(R.id.tvSize)

                val ivThemeBottomSheet: BlurImageView? = bottomSheetDialogSong.findViewById(R.id.iv_theme_bottom_sheet_song)
                // Toggles the song's favourite state. If isFavourite returns 1, isLiked becomes 0;
                // any other result, including null from a null dao, gives 1. The button's selected
                // state follows the new value, and the sheet collapses.
                btnFavourite?.setOnClickListener { view ->
                    val isLiked = if(fragment.musicRoomDataBase.songDao()?.isFavourite(model.id) == 1) 0 else 1    // toggle
                    view.context.isFavouriteMusic(model, fragment.musicRoomDataBase.songDao(), isLiked)
                    view.isSelected = (isLiked==1)

                    bottomSheetDialogSong.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                if (btnFavourite != null) {
                    // The initial selected state is read from the database before the sheet is
                    // shown.
                    btnFavourite.isSelected = isMusicFav(model.id, fragment.musicRoomDataBase)
                }
                if (ivThumbnail != null)
                    Glide.with(context)
                        .load(model.thumbnail)
                        .listener(MusicPlaceholderListener(context, musicIcon))
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(ivThumbnail)

                tvTitle?.text = model.title
                // Single-song mode shows the artist where list mode shows the song count.
                tvSize?.text = model.artistX
            }

            // Expanded and not hideable, so a downward drag cannot hide the sheet.
            bottomSheetDialogSong.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialogSong.behavior.isHideable = false

            val rvList: RecyclerView? = bottomSheetDialogSong.findViewById(R.id.rvList)
            // model and songsListWithTitle reach the adapter exactly as passed, so in list mode
            // model may be null.
            val adapter = MenuAdapter(fragment.musicRoomDataBase, model, bottomSheetDialogSong, songsListWithTitle)
            rvList?.adapter = adapter
            // The callback receives songsList (one song or the whole list) together with the
            // fragment, dialog, playlist, folder and fromPlaylist flag, so the chosen action
            // applies to those songs.
            adapter.callback = SongMenuActionHandler(songsList,fragment,fromPlaylist,playlist,context,model,bottomSheetDialogSong,folder)

            // The items are set after the callback and the refresh follows, so the first bind
            // already has a callback.
            adapter.items = menuItems
            adapter.notifyDataSetChanged()

            bottomSheetDialogSong.setOnCancelListener { }
            bottomSheetDialogSong.show()
            AppFlags.proEnabled = true
        }
    }

    /** The song options sheet for this fragment; see the companion's showSongOptions. */
    fun showSongOptions(
        model: AudioModel? = null, songsListWithTitle: SongsListWithTitle? = null,
        playlist: Playlist? = null, fromPlaylist: Boolean = false, sourceName: String? = null,
        folder: FolderInfo? = null
    ) = Companion.showSongOptions(this, model, songsListWithTitle, playlist, fromPlaylist, sourceName, folder)

    @Keep
    data class SongsListWithTitle(
        var title: String,
        var songsList: ArrayList<AudioModel>,
        var comingFrom : BottomSheetType,
    )

    /**
     * Each Job returned by f_2.G is stored in subscriptions and cancelled in onDestroy. Song
     * updates and play/pause events redraw the whole adapter. UPDATE_CURRENT_PLAYING_SONG sets
     * currentSong, or sets it to null when the payload is not an AudioModel.
     */
    fun subscribeToEvents(adapter : BaseSongAdapter) {
        subscriptions.add(f_2.G(EventType.SONG_UPDATE) { adapter.notifyDataSetChanged() })
        subscriptions.add(f_2.G(EventType.ON_QUEUE_FRAG_DESTROY) { })
        subscriptions.add(f_2.G(EventType.UPDATE_CURRENT_PLAYING_SONG) { currentSong = it as? AudioModel })
        subscriptions.add(f_2.G(EventType.UI_PLAY_PAUSE) { adapter.notifyDataSetChanged() })
    }

    /**
     * Sets the device's default ringtone to the song's uri and shows a toast naming the song.
     * resources requires the fragment to be attached; any exception thrown in the try block ends
     * in the error toast instead.
     */
    fun setAsRingtone(context: Context, model: AudioModel) {
        try {
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, Uri.parse(model.uri))
            Analytics.showToast(
                context,
                0,
                resources.getString(R.string.ringtone_set_success) + " " + model.title
            )
        } catch (e: Exception) {
            Analytics.showToast(
                context,
                0,
                resources.getString(R.string.error)
            )
        }
    }

    /**
     * Does nothing for a null adapter, null songs or an empty list. The songs are sent as both
     * queue and player list only when isFragmentChanged(this) is true, and a one-song list then
     * also gets a PLAY event for that song.
     */
    fun shuffleSongs(adapter: BaseSongAdapter?)
    {
        val songs = adapter?.songs?: return
        if (songs.isNotEmpty()) {
            if (isFragmentChanged(this)) {
                f_2.J(
                    PlayerEvent(EventType.UPDATE_QUEUE, songs)
                )
                f_2.J(
                    PlayerEvent(EventType.UPDATE_PLAYER_LIST, songs)
                )
                if (songs.size == 1) {
                    f_2.J(
                        PlayerEvent(EventType.PLAY, songs.first())
                    )
                }
            }
            // Runs for every non-empty list, even when the queue was not replaced above; the mode
            // is also stored in AppSettings.
            f_2.J(PlayerEvent(EventType.SHUFFLE_MODE, true))
            AppSettings.setRepeatMode(RepeatMode.SHUFFLE_ON)
            f_2.J(PlayerEvent(EventType.PLAYABLE_MODE, RepeatMode.SHUFFLE_ON))
        }
    }

    /**
     * The host activity must be a MainActivityX, because any other context makes this cast throw
     * ClassCastException during attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        this.context = context
        mainActivity=context as MainActivityX
    }

    /**
     * Cancels every subscription job, drops liveDataObserver and removes any pending run of the
     * DelayedTask's Runnable from its Handler.
     */
    override fun onDestroy() {
        super.onDestroy()
        subscriptions.forEach {
            it.cancel(null)
        }
        liveDataObserver = null
        if (delayedTask != null) {
            (delayedTask?.second as Runnable?)?.let { (delayedTask?.first as Handler?)?.removeCallbacks(it) }
        }
    }

    /**
     * Removes the pending run so the observer does not fire while the fragment is paused; onResume
     * may then build a new task.
     */
    override fun onPause() {
        super.onPause()
        if (delayedTask != null) {
            (delayedTask?.second as Runnable?)?.let { (delayedTask?.first as Handler?)?.removeCallbacks(it) }
        }
    }

    /**
     * Unless isHandlerScheduled is true, each resume replaces delayedTask with a new DelayedTask
     * that invokes liveDataObserver with a delay of 100. The field is read when the task runs, so
     * a null observer makes the run do nothing.
     */
    override fun onResume() {
        super.onResume()
        if (!isHandlerScheduled) {
            delayedTask = DelayedTask({ liveDataObserver?.invoke() }, 100)
        }
    }

    /**
     * Fills the lateinit fields only when mContext is a MainActivityX with a non-null application;
     * otherwise they stay unset and any read throws. The application must also be an
     * ApplicationClass, or the cast throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mContext as? MainActivityX)?.application?.let {
            musicRoomDataBase = it.getDatabase()
            musicRepository = (it as ApplicationClass).musicRepository
            sharedPref = it.getSharedPref()
            mMusicPlayer = it.getMusicPlayer()
        }
    }
}
