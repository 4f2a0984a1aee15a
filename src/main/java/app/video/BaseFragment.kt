package app.video

import android.content.Context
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
}
