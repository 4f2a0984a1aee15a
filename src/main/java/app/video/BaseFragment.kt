package app.video

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.dialogs.VideoMenuHandler
import app.model.OptionItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel
import androidx.fragment.app.Fragment
import app.mainactivity.actions.BaseMediaActivity
import musicplayer.mp3player.audioplayer.videoplayerx.fragments.fragmentmainvideos.VideosActivity

/**
 * Base of the video screens (folders, a folder's videos, search), hosted by VideosActivity.
 * onAttach keeps the context and the host activity; callers read the host under three names.
 */
open class BaseFragment : Fragment() {
    @JvmField var context: Context? = null
    @JvmField var activity: BaseMediaActivity? = null
    @JvmField var videosActivity: VideosActivity? = null
    @JvmField var hostActivity: BaseMediaActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        activity = context as? BaseMediaActivity
        videosActivity = context as? VideosActivity
        hostActivity = activity
    }

    /** The options of one video (details, rename, delete, share), handled by VideoMenuHandler. */
    fun onVideoClick(video: VideoModel) {
        val context = context ?: return
        val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        val menu = VideoMenuHandler(video, context, this, dialog)
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        val options = listOf(201 to R.string.menu_details, 202 to R.string.rename, 203 to R.string.delete, 204 to R.string.video_share)
        options.forEachIndexed { position, (id, title) ->
            val row = TextView(context)
            row.setText(title)
            row.setPadding(48, 36, 48, 36)
            row.setOnClickListener { menu(OptionItem(id, title), position, id) }
            list.addView(row)
        }
        dialog.setContentView(list)
        dialog.show()
    }
}
