/*
 * Acts as a three-argument callback for two different video sheets, chosen by the constructor that
 * built it. The sort constructor keeps a shared Ref<SortType> and two labels; on a pick it stores
 * the type, rewrites the label texts and, in mode 0, logs an event. The menu constructor fixes
 * mode 2 and keeps a video, its fragment and the menu sheet; on a pick it opens details, rename,
 * delete or share, then dismisses the menu. The same untyped fields hold different objects for
 * each constructor, so every read casts them according to mode.
 */
package app.dialogs

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.widget.FrameLayout
import android.widget.TextView
import app.analytics.Analytics
import app.callbacks2.CallbackDispatcher
import app.dialog.DialogCancelListener
import app.mainactivity.actions.AppFlags
import app.playback2.PlayerEventHandler
import app.playlist.songClickEnabled
import app.model.OptionItem as SongWrapper
import app.ui.sorting.SortType
import app.tasks.ActionDispatcher
import app.dialogs.DialogHelper
import app.util.AndroidUtils
import app.video.BaseFragment
import app.model.SelectableItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jgabrielfreitas.core.BlurImageView
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel
import com.google.android.material.bottomsheet.BottomSheetDialog as AppBottomSheetDialog

internal class VideoMenuHandler : (Any?, Any?, Any?) -> Unit {

    /**
     * Holds the Ref<SortType> from the sort constructor or the VideoModel from the menu
     * constructor; each read casts it to the type that mode implies, and a wrong cast throws
     * ClassCastException.
     */
    private val sortOrderOrVideo: Any
    /**
     * Holds the ascending label from the sort constructor or the BaseFragment from the menu
     * constructor.
     */
    private val videoOrMenu: Any?
    private val context: Context
    /**
     * Holds the descending label from the sort constructor or the menu bottom sheet from the menu
     * constructor; invoke dismisses that sheet after every menu pick.
     */
    private val menuOrLabel: Any?
    private val mode: Int

    /**
     * Sort constructor. invoke treats modes 0 and 1 as sort modes, while any other value sends the
     * call down the menu branch, whose casts expect the menu constructor's objects.
     */
    constructor(
        ref: Ref.ObjectRef<SortType>,
        labelAsc: TextView?,
        context: Context,
        labelDesc: TextView?,
        mode: Int
    ) {
        sortOrderOrVideo = ref
        videoOrMenu = labelAsc
        this.context = context
        menuOrLabel = labelDesc
        this.mode = mode
    }

    /**
     * Menu constructor; mode is fixed at 2, so invoke always takes the menu branch for objects
     * built here.
     */
    constructor(
        video: VideoModel,
        context: Context,
        fragment: BaseFragment,
        menu: AppBottomSheetDialog
    ) {
        mode = 2
        sortOrderOrVideo = video
        this.context = context
        videoOrMenu = fragment
        menuOrLabel = menu
    }

    /**
     * The arguments are untyped. In the sort modes p1 is a SelectableItem, p2 a Number and p3 the
     * SortType; in the menu mode p1 is an option item, p2 the position and p3 the item id. Each is
     * cast without a check, so a mismatched argument throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (mode) {
            0 -> {
                val selectableItem = p1 as SelectableItem
                (p2 as Number).toInt()
                // Modes 0 and 1 both pass straight through here; onSortTypeChanged reads mode
                // again to decide the label wording and the logging.
                onSortTypeChanged(
                        selectableItem,
                        p3 as SortType
                )
            }

            1 -> {
                val selectableItem = p1 as SelectableItem
                (p2 as Number).toInt()
                onSortTypeChanged(
                    selectableItem,
                    p3 as SortType
                )
            }

            else -> {
                val menuModel = p1 as SongWrapper
                val position = (p2 as Number).toInt()
                val itemId = (p3 as Number).toInt()

                // The id selects the action: 201 details, 202 rename, 203 delete and 204 share.
                // Any other id does nothing here, but the menu sheet is still dismissed after this
                // when.
                when (itemId) {
                    201 -> {
                        Analytics.logEvent(
                            context,
                            "vid_item_ver_menu_details_clicked"
                        )
                        // The details sheet shows the fields copied from the VideoModel at once
                        // and fills in format, bitrate and sampling rate later from the file
                        // itself.
                        val video = sortOrderOrVideo as VideoModel

                        val mBottomSheetDialog = AppBottomSheetDialog(
                            context,
                            R.style.AppBottomSheetDialogTheme
                        )

                        mBottomSheetDialog.setContentView(R.layout.video_details_bottom_sheet)

                        val behavior: BottomSheetBehavior<FrameLayout?> = mBottomSheetDialog.getBehavior()
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

                        AndroidUtils.MEDIA_PERMISSIONS
                        behavior.setHideable(false)
                        // Every view is looked up as nullable and written through ?., so a layout
                        // that lacks one of these ids leaves that field blank instead of failing.
                        val tvTitle =
                            mBottomSheetDialog.findViewById<TextView?>(R.id.tvTotalSongs)
                        val valLocation =
                            mBottomSheetDialog.findViewById<TextView?>(R.id.valLocation)
                        val valTitle =
                            mBottomSheetDialog.findViewById<TextView?>(R.id.valTitle)
                        val valSize =
                            mBottomSheetDialog.findViewById<TextView?>(R.id.valSize)
                        val valFormat =
                            mBottomSheetDialog.findViewById<TextView?>(R.id.valFormat)
                        val valBitrate =
                            mBottomSheetDialog.findViewById<TextView?>(R.id.valBitrate)
                        val valSamp =
                            mBottomSheetDialog.findViewById<TextView?>(R.id.valSamplingRate)
                        val valLength =
                            mBottomSheetDialog.findViewById<TextView?>(R.id.valLength)
                        val valYear =
                            mBottomSheetDialog.findViewById<TextView?>(R.id.valYear)
                        val btnOk =
                            mBottomSheetDialog.findViewById<TextView?>(R.id.btnOkDetails)

                        if (mBottomSheetDialog.findViewById<BlurImageView?>(R.id.iv_theme_songs_detail_bottom_sheet) != null) {
                            // The flag is only read here, nothing is applied to the image.
                            songClickEnabled
                        }

                        btnOk?.setOnClickListener(DismissClickListener(mBottomSheetDialog, 0))
                        valLocation?.text = video.path
                        valSize?.text = video.size
                        valLength?.text = video.duration
                        valYear?.text = video.createdDate
                        val path = video.path
                        // The title shown is the file-name part of the path, e.g. a path ending in
                        // /Movies/clip.mp4 gives clip.mp4; a null path leaves the title null.
                        val file = if (path != null) File(path) else null
                        valTitle?.text = file?.name
                        tvTitle?.text = video.folderName

                        // The work is launched on Main and only the metadata reads move to IO
                        // through withContext, so the sheet is shown below without waiting; the
                        // three result fields are written back on Main after withContext returns.
                        val scope = CoroutineScope(Dispatchers.Main)

                        scope.launch {
                            val meta = withContext(Dispatchers.IO) {
                                // These defaults reach the result whenever a read below fails or
                                // finds nothing, so the sheet shows unknown and 0 kb/s rather than
                                // staying empty.
                                var format = "unknown"
                                var bitrate = "0 kb/s"
                                var sampling = "unknown"

                                val mmr = MediaMetadataRetriever()
                                try {

                                    val uri = Uri.parse(video.uri)
                                    // A failure while opening the content uri skips both
                                    // extractMetadata calls and leaves format and bitrate at their
                                    // defaults.
                                    mmr.setDataSource(context, uri)

                                    val mime = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
                                    val bitrateStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)

                                    // The retriever reports bits per second. Integer division by
                                    // 1000 turns "128000" into "128 kb/s" and "999" into "0 kb/s",
                                    // and a non-numeric string becomes 0 through toLongOrNull.
                                    bitrateStr?.let {
                                        val value = it.toLongOrNull()
                                        bitrate = ((value ?: 0L) / 1000).toString() + " kb/s"
                                    }

                                    // SheetDialogs.mimeTypeToFormat turns the MIME type into a
                                    // display name; a null or empty MIME type stays unknown.
                                    format = if (!mime.isNullOrEmpty())
                                         SheetDialogs.mimeTypeToFormat(mime)
                                    else
                                        "unknown"

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                } finally {
                                    mmr.release()
                                }

                                val extractor = MediaExtractor()
                                try {
                                    // With a null path no data source is set; sampling stays
                                    // unknown unless the lookup below returns a non-negative audio
                                    // track index.
                                    video.path?.let { extractor.setDataSource(it) }

                                    val index = SheetDialogs.findAudioTrackIndex(extractor)
                                    if (index >= 0) {
                                        // This MediaFormat shadows the outer format string, so the
                                        // format read by the retriever is left as it is.
                                        // getInteger throws when the track has no sample rate, and
                                        // the catch then leaves sampling unknown; a rate of 44100
                                        // becomes "44100 Hz".
                                        val format = extractor.getTrackFormat(index)
                                        val rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                                        sampling = "$rate Hz"
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                } finally {
                                    extractor.release()
                                }

                                MediaMetadata(
                                    format,
                                    bitrate,
                                    sampling
                                )
                            }

                            valBitrate?.text = meta.bitrate
                            valFormat?.text = meta.format
                            valSamp?.text = meta.samplingRate
                        }
                        // DialogCancelListener is given code 2. AppFlags.isDialogShown is set
                        // right after the sheet is shown and is never reset in this file.
                        mBottomSheetDialog.setOnCancelListener(DialogCancelListener(2))
                        mBottomSheetDialog.show()
                        AppFlags.isDialogShown=true
                    }

                    202 -> {
                        Analytics.logEvent(
                            context,
                            "vid_item_ver_menu_rename_clicked"
                        )
                        val fragment = videoOrMenu as BaseFragment
                        val video = sortOrderOrVideo as VideoModel

                        // The rename dialog starts with the current title, or with an empty string
                        // when the title is null; its result goes to CallbackDispatcher with code
                        // 21, the fragment and the video.
                        DialogHelper.showTextInputDialog(
                            context,
                            video.title ?: "",
                            CallbackDispatcher(21, fragment, video),
                            PlayerEventHandler.clearHandler
                        )
                    }

                    203 -> {
                        Analytics.logEvent(
                            context,
                            "vid_item_ver_menu_delete_clicked"
                        )
                        // Delete needs an attached activity for the strings and the dialog;
                        // without one, this id only logs the event and dismisses the menu.
                        val activity =
                            (videoOrMenu as BaseFragment).activity
                        if (activity != null) {
                            val video = sortOrderOrVideo as VideoModel

                            val title =
                                activity.getString(R.string.delete_video)
                            val message =
                                activity.getString(R.string.do_you_really_want_to_delete_this_file_this_file_cannot_be_restored)

                            // Confirming runs ActionDispatcher with code 12, the activity and the
                            // video; the null arguments and 208 are passed to showConfirmDialog
                            // unchanged.
                            DialogHelper.showConfirmDialog(
                                activity,
                                title,
                                message,
                                null,
                                ActionDispatcher(12, activity, video),
                                null,
                                208
                            )
                        }
                    }

                    204 -> {
                        // Without a path, share is skipped entirely, analytics event included.
                        // With a path the event is logged before the activity check, so a detached
                        // fragment logs the event but shares nothing.
                        val path = (sortOrderOrVideo as VideoModel).path
                        if (path != null) {
                            val fragment = videoOrMenu as BaseFragment
                            Analytics.logEvent(
                                context,
                                "vid_item_ver_menu_share_clicked"
                            )
                            val activity = fragment.activity
                            if (activity != null) {
                                Analytics.shareFile(activity, path)
                            }
                        }
                    }
                }

                (menuOrLabel as AppBottomSheetDialog).dismiss()
            }
        }
    }

    fun onSortTypeChanged(
        selectableItem: SelectableItem,
        type: SortType
    ) {
        // The labels come from the fields as the sort constructor stored them and may be null, so
        // each text write below uses ?. and a missing label is skipped.
        val labelAsc = videoOrMenu as TextView?
        val labelDesc = menuOrLabel as TextView?

        if (mode == 0) {
            val ref = sortOrderOrVideo as Ref.ObjectRef<SortType>
            ref.element = type

            // In mode 0, ALBUM, ARTIST and NAME get A-to-Z wording, DURATION gets short/long, SIZE
            // gets small/large, and every other type gets new/old wording.
            if (type == SortType.ALBUM || type == SortType.ARTIST || type == SortType.NAME) {
                labelAsc?.text = context.getString(R.string.from_a_to_z)
                labelDesc?.text = context.getString(R.string.from_z_to_a)
            } else if (type == SortType.DURATION) {
                labelAsc?.text = context.getString(R.string.from_short_to_long)
                labelDesc?.text = context.getString(R.string.from_long_to_short)
            } else if (type == SortType.SIZE) {
                labelAsc?.text = context.getString(R.string.from_small_to_large)
                labelDesc?.text = context.getString(R.string.from_large_to_small)
            } else {
                labelAsc?.text = context.getString(R.string.from_new_to_old)
                labelDesc?.text = context.getString(R.string.from_old_to_new)
            }

            // Exactly one analytics event is logged for each type listed here, and any other type
            // logs nothing; every branch returns, so nothing runs after this when.
            when (ref.element) {
                SortType.ARTIST -> {
                    Analytics.logEvent(context, "sort_by_artist")
                    return
                }

                SortType.ALBUM -> {
                    Analytics.logEvent(context, "sort_by_album")
                    return
                }

                SortType.YEAR -> {
                    Analytics.logEvent(context, "sort_by_year")
                    return
                }

                SortType.DATE_ADDED -> {
                    Analytics.logEvent(context, "sort_by_date_added")
                    return
                }

                SortType.NAME -> {
                    Analytics.logEvent(context, "sort_by_name")
                    return
                }

                SortType.SIZE -> {
                    Analytics.logEvent(context, "sort_by_size")
                    return
                }

                SortType.DURATION -> {
                    Analytics.logEvent(context, "sort_by_duration")
                    return
                }

                else -> return
            }
        } else {
            val ref = sortOrderOrVideo as Ref.ObjectRef<SortType>
            ref.element = type

            when {
                // Only NAME gets A-to-Z wording in this mode, while ALBUM and ARTIST fall into
                // else; e.g. picking ARTIST here shows from_new_to_old, where mode 0 shows
                // from_a_to_z. No event is logged in this mode.
                type === SortType.NAME -> {
                    labelAsc?.text = context.getString(R.string.from_a_to_z)
                    labelDesc?.text = context.getString(R.string.from_z_to_a)
                }

                type === SortType.DURATION -> {
                    labelAsc?.text = context.getString(R.string.from_short_to_long)
                    labelDesc?.text = context.getString(R.string.from_long_to_short)
                }

                type === SortType.SIZE -> {
                    labelAsc?.text = context.getString(R.string.from_small_to_large)
                    labelDesc?.text = context.getString(R.string.from_large_to_small)
                }

                else -> {
                    labelAsc?.text = context.getString(R.string.from_new_to_old)
                    labelDesc?.text = context.getString(R.string.from_old_to_new)
                }
            }
        }
    }
}
