/*
 * Routes VideosFragment callbacks by an integer type. Type 0 logs a click and plays the tapped
 * video, type 1 passes it to the long-click handler, type 2 re-sorts the adapter from a
 * preference, and any other type takes the argument as the loaded video list and updates the
 * views. The untyped invoke must get a VideoModel for types 0 and 1.
 */
package app.ui.sorting

import app.analytics.Analytics
import app.queue3.PlaybackQueueHolder
import app.util.AndroidUtils.hide
import app.util.AndroidUtils.show
import kotlin.jvm.internal.Lambda
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel

class VideosLambda(private val owner: VideosFragment,private val type:Int):Lambda<Unit>(1),Function1<Any?,Unit> {
    fun invoke(p1: VideoModel) {
        when (type) {
                0->{
                    owner.mContext?.let { c->
                        Analytics.logEvent(c, "videos_item_clicked")}
                    // Hands over the adapter's current items along with the tapped video; skipped
                    // when the fragment has no activity.
                    owner.mActivity?.let {    PlaybackQueueHolder.playVideo(it,owner.adapter.items,p1,false) }
                }
                else->{ owner.onVideoLongClick(p1)}

            }
    }

    override fun invoke(p1: Any?) {
        when (type) {
                0, 1->invoke(p1 as VideoModel)
                2->{
                    owner.mActivity?.let {
                        val query=it.getSharedPref()
                        owner.adapter.sortList(query)
                    }
                }
            else->{
                val query=p1 as ArrayList<VideoModel>
                // Cleared before the branch so both empty and non-empty results end the loading
                // state.
                owner.binding.swipeFolderLayout.isRefreshing = false
                owner.binding.loaderView.llProgressBar.hide()
                if (query.isNotEmpty()){

                    owner.binding.recViewVideos.show()
                    owner.binding.tvTotalSongs.show()
                    owner.adapter.submitList(query,owner.mActivity?.getSharedPref())
                    // A result of 3 gives the plural string plus " (3)", and a single item gives
                    // the singular string; an empty list never gets here.
                    owner.binding.tvTotalSongs.text=((if (query.size>1){owner.getString(R.string.videos)}else{owner.getString(R.string.video)})+" ("+query.size+")")
                    owner.binding.noData.noDataFoundLayout.hide()
                    owner.binding.clOptions.show()

                } else {
                    owner.binding.noData.noDataFoundLayout.show()
                    owner.binding.recViewVideos.hide()
                    owner.binding.tvTotalSongs.hide()
                    owner.binding.clOptions.hide()
                }
            }
            }
    }
}
