/*
 * Dispatches a two-argument callback to one of several unrelated handlers, picked by the caseIndex
 * fixed at construction, with receiver cast to the type that branch expects. Branch 0 folds over
 * coroutine context elements to check where a flow emission comes from. Branches 1 and 4 store a
 * sort choice and post a sort event, and the rest run a function, open lyrics, play videos or open
 * a folder. A receiver of the wrong type for its index fails with ClassCastException.
 */
package app.ui.callbacks

import android.os.Bundle
import app.playlist.PlayerEvent
import app.playlist.EventType
import app.playlist.replaceVideoFragment
import app.playlist.playVideoList
import app.ui.sorting.VideosFragment
import app.util.AndroidUtils
import app.video.BaseFragment
import app.videos.ui.FolderVideosFragment
import app.videos.ui.VideoFoldersFragment
import app.player.lyrics.LyricsMenuAction
import app.ui.sorting.SortOrder
import app.ui.sorting.SortType
import app.media.entries.FolderEntry
import com.bumptech.glide.f_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import app.ui.callbacks.r_2
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.newplayerx.BaseFragmentX
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMainPlayerX
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel

class ActionCallback(val receiver: Any, val caseIndex: Int) : Lambda<Any>(2), Function2<Any, Any, Any> {

    /**
     * Index 5 takes the list from a VideosFragment adapter, and any other index takes it from a
     * FolderVideosFragment; position indexes into that list, and nothing plays when videosActivity
     * is null.
     */
    fun openVideo(model: VideoModel, position: Int) {
        when (caseIndex) {
            5 -> with(receiver as VideosFragment) {
                videosActivity?.playVideoList(adapter.items, position)
            }
            else -> with(receiver as FolderVideosFragment) {
                videosActivity?.playVideoList(videosAdapter.items, position)
            }
        }
    }

    override fun invoke(p1: Any, p2: Any): Any {
        when (caseIndex) {
            // This is the fold step over an emitting context: acc counts the elements that match
            // the element under the same key in the receiver's c context.
            0 -> {
                val acc: Int = p1 as Int
                val element: CoroutineContext.Element = p2 as CoroutineContext.Element
                val key: CoroutineContext.Key<*> = element.key
                val collectElement = (receiver as r_2).c[key]
                return when {
                    key === Job -> {
                        val collectorJob: Job? = collectElement as Job?
                        // Climb past scope coroutines to the job that really emits; it has to be the collector's job
                        var notChild: Job? = null
                        var job: Job? = element as Job
                        while (job != null) {
                            // ScopeCoroutine is looked up by name on each step; the walk ends at
                            // the collector's job, at the first job of another class, or with null
                            // past the top of the chain.
                            if (job === collectorJob || !Class.forName("kotlinx.coroutines.internal.ScopeCoroutine").isInstance(job)) {
                                notChild = job
                                break
                            }
                            job = job.parent
                        }

                        // This passes only when both are the same object, including both null; an
                        // emitting job whose nearest non-scope ancestor is another job throws.
                        if (notChild !== collectorJob) {
                            throw IllegalStateException(
                                "Flow invariant is violated:\n" +
                                        "\t\tEmission from another coroutine is detected.\n" +
                                        "\t\tChild of $notChild, expected child of $collectorJob.\n" +
                                        "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                        "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                            )
                        }

                        if (collectorJob == null) acc else acc + 1
                    }
                    else -> when {
                        // For example, acc 2 with the same element gives 3, while a different
                        // element gives Int.MIN_VALUE, and later matches only lift that to
                        // Int.MIN_VALUE + 1 and so on.
                        element !== collectElement -> Int.MIN_VALUE
                        else -> acc + 1
                    }
                }
            }
            1 -> {
                var sortType: SortType = p1 as SortType
                var sortOrder: SortOrder = p2 as SortOrder
                AndroidUtils.logError("sort type:" + sortType.name)
                AndroidUtils.logError("sort order:" + sortOrder.name)
                // Nothing is read from the BaseFragmentX receiver, but the cast still requires
                // one; each value is saved only when prefs is non-null, while the SORT event is
                // posted regardless.
                with(receiver as BaseFragmentX) {
                    app.prefs2.AppSettings.prefs?.saveObject(sortOrder, "sort_key")
                    app.prefs2.AppSettings.prefs?.saveObject(sortType, "sort_type_key")

                    f_2.J(
                        PlayerEvent(
                            EventType.SORT,
                            true
                        )
                    )

                }
                // Reset the shared static reference
                q8.b_2.a = null
                return Unit
            }
            // Both arguments must be ArrayLists, since their casts run before the receiver is
            // invoked as a no-argument function.
            2 -> {
                p1 as ArrayList<*>
                p2 as ArrayList<*>
                (receiver as Function0<*>).invoke()
                p1.isEmpty()
                return Unit
            }
            3 -> {
                p1 as String
                p2 as AudioModel
                with(receiver as FragmentMainPlayerX) {
                    LyricsMenuAction(this, p2, 3).invoke()
                }
                return Unit
            }
            4 -> {
                var sortType: SortType = p1 as SortType
                var sortOrder: SortOrder = p2 as SortOrder
                AndroidUtils.logError("sort type:" + sortType.name)
                AndroidUtils.logError("sort order:" + sortOrder.name)
                // Values are saved under the video keys only when the fragment has a host activity
                // and prefs is non-null, yet SORT_VIDEOS is posted either way.
                with(receiver as BaseFragment) {
                    hostActivity?.let { app.prefs2.AppSettings.prefs?.saveObject(sortOrder, "sort_key_videos") }
                    hostActivity?.let { app.prefs2.AppSettings.prefs?.saveObject(sortType, "sort_type_key_vides") }
                    f_2.J(
                        PlayerEvent(
                            EventType.SORT_VIDEOS,
                            true
                        )
                    )
                }
                return Unit
            }
            5 -> {
                p1 as VideoModel

                openVideo(p1, p2 as Int)
                return Unit
            }
            // The folder path and name go into the new fragment's arguments, and both are null
            // when the entry has no folder; the swap is skipped when videosActivity is null, and
            // the Int is only type-checked.
            6 -> {
                p1 as FolderEntry
                p2 as Int
                val fragment = FolderVideosFragment()
                val bundle = Bundle()
                val folder = p1.folder
                bundle.putString("folder_key", folder?.folderPath)
                bundle.putString("folder_name", folder?.folderName)
                fragment.arguments = bundle
                (receiver as VideoFoldersFragment).videosActivity?.let { replaceVideoFragment(it, fragment, "Fragment_Videos") }
                return Unit
            }
            else -> {
                p1 as VideoModel

                openVideo(p1, p2 as Int)
                return Unit
            }
        }
    }
}
