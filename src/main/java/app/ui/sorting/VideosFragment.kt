/*
 * onCreateView inflates fragment_videos into Binding. onViewCreated picks a list or grid from the
 * saved span, wires the adapter, buttons and pull-to-refresh, observes all videos from Room for
 * the view's lifetime, and starts a SORT_VIDEOS job. onDestroyView cancels that job and detaches
 * the layout manager, so the managers kept by the fragment can be reused by the next view.
 */
package app.ui.sorting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads.CallbackAdapter
import app.mainactivity.actions.BaseMediaActivity
import app.playlist.EventType
import app.prefs2.AppSettings
import app.ui.binding.LoaderBinding
import app.ui.binding.NoDataBinding
import app.ui.callbacks.ActionCallback
import app.video.BaseFragment
import kotlinx.coroutines.Job
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel

/** The all-videos page of VideosActivity: every video as a list or grid, with sort, layout switch and selection. */
class VideosFragment : BaseFragment() {

    /** The views of fragment_videos that the page and its listeners use. */
    class Binding(root: View) {
        /**
         * Every lookup runs at construction. Assigning a missing view to these non-null properties
         * throws there, not at first use.
         */
        val root: View = root
        val swipeFolderLayout: SwipeRefreshLayout = root.findViewById(R.id.swipe_folder_layout)
        val loaderView: LoaderBinding = LoaderBinding.bind(root.findViewById(R.id.loader_view))
        val recViewVideos: RecyclerView = root.findViewById(R.id.rec_view_videos)
        val tvTotalSongs: TextView = root.findViewById(R.id.tv_total_songs)
        val noData: NoDataBinding = NoDataBinding.bind(root.findViewById(R.id.no_data))
        val clOptions: View = root.findViewById(R.id.cl_options)
        val btnSort: View = root.findViewById(R.id.btn_sort)
        val btnOption: View = root.findViewById(R.id.btn_option)
        val btnSelection: View = root.findViewById(R.id.btn_selection)
    }

    /**
     * Set in onCreateView. Any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding
    val adapter = VideoAdapter()
    var mContext: Context? = null
    var mActivity: BaseMediaActivity? = null
    /**
     * Each manager is built once per fragment, by case 3 (list) or case 2 (grid), and outlives the
     * view. A LayoutManager can belong to only one RecyclerView at a time, hence the detach in
     * onDestroyView.
     */
    val listLayoutManager: Lazy<RecyclerView.LayoutManager> = lazy { VideosLayoutLambda(this, 3).invoke() as RecyclerView.LayoutManager }
    val gridLayoutManager: Lazy<RecyclerView.LayoutManager> = lazy { VideosLayoutLambda(this, 2).invoke() as RecyclerView.LayoutManager }
    private var sortJob: Job? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // Left null when the host is not a BaseMediaActivity. Refresh then just stops its spinner,
        // and the video observation is skipped.
        mActivity = context as? BaseMediaActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Binding(inflater.inflate(R.layout.fragment_videos, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a stored span of 1 means grid. For example, 1 gives layoutMode 1, the grid manager
        // and a selected option button, and any other value gives the list.
        val grid = AppSettings.getGridSpan("GRID_VIDEOS") == 1
        adapter.layoutMode = if (grid) 1 else 0
        binding.recViewVideos.layoutManager = if (grid) gridLayoutManager.value else listLayoutManager.value
        binding.btnOption.isSelected = grid
        binding.recViewVideos.adapter = adapter
        adapter.onItemClickListener = VideosLambda(this, 0)
        adapter.onOptionClickListener = VideosLambda(this, 1)
        adapter.onItemLongClickListener = ActionCallback(this, 5)
        binding.btnSort.setOnClickListener(ViewClickListener(this, 0))
        binding.btnOption.setOnClickListener(ViewClickListener(this, 1))
        binding.btnSelection.setOnClickListener(ViewClickListener(this, 2))
        // Without a host activity the spinner is turned off at once, so it does not keep spinning.
        // Otherwise reloadSongs receives case 0 as its callback.
        binding.swipeFolderLayout.setOnRefreshListener {
            val activity = mActivity
            if (activity != null) activity.reloadSongs(VideosLayoutLambda(this, 0))
            else binding.swipeFolderLayout.isRefreshing = false
        }
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again for the next view.
        mActivity?.musicRoomDataBase?.videoDao()?.observeAllVideos()
            ?.observe(viewLifecycleOwner, CallbackAdapter(29, VideosLambda(this, 3)))
        // The returned Job is kept only so onDestroyView can cancel it. It is started again each
        // time a view is created.
        sortJob = com.bumptech.glide.f_2.G(EventType.SORT_VIDEOS, VideosLambda(this, 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sortJob?.cancel()
        // Frees the lazily held manager from this view's RecyclerView so it can be attached to the
        // next one.
        binding.recViewVideos.layoutManager = null
    }

    /** A long click or option click on a video opens its options. */
    fun onVideoLongClick(video: VideoModel) = onVideoClick(video)
}
