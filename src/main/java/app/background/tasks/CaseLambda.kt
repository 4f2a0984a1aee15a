/*
 * Dispatches one of about twenty unrelated deferred actions on an untyped receiver, chosen by an
 * integer case id fixed at construction. invoke() is the single entry point: cases 0 to 10 and 20
 * and up return a value built from the receiver, cases 4 to 7 route through buildAdTracker(), and
 * cases 11 to 19 route through invokeAction() and return Unit. Each case casts the receiver to the
 * type it expects, so pairing an id with the wrong receiver fails with a ClassCastException at
 * call time. Cases 0, 3 and 11 touch shared static state and lock around it.
 */
package app.background.tasks

import app.ads.BannerAdLoader as AdController
import app.ads.AdHolder as AdHandler
import app.ads.InterstitialAdLoader as AdLoader
import app.ads.AppLifecycleState as AdManager
import app.ads.CallbackAdapter as LambdaObserver
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import appupdate.ComponentHolder
import appupdate.ServiceTask
import appupdate.UpdateManager
import appupdate.UpdateService
import appupdatecore.InstanceProvider
import app.ui.binding.ToolbarBinding as ContentBinding
import app.ui.binding.NoDataBinding as LayoutNoDataBinding
import app.ui.binding.LoaderBinding as LayoutProgressBinding
import callbacks.ItemClickLambda
import com.google.android.gms.tasks.TaskCompletionSource
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker
import com.jgabrielfreitas.core.BlurImageView
import androidx.core.app.ActivityCompat
import connection.TlsConnection
import kotlinx.coroutines.Dispatchers
import androidx.room.RoomDatabase as Database
import defaults.DefaultLambdas
import descriptors.ContextDescriptor
import descriptors.Descriptor
import descriptors.DescriptorImpl
import descriptors.OpenKind
import drag.TouchHelperLambda
import extensions.Extensions
import app.folders.FoldersFragment
import hashing.DescriptorHashing
import inject.ComponentBuilder
import java.io.File
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlinx.coroutines.launch
import listeners.CaseClickListener
import module.ContextModule
import musicplayer.mp3player.audioplayer.R
import musicplayer.mp3player.audioplayer.newplayerx.lockscreen.LockScreenActivity
import musicplayer.mp3player.audioplayer.newplayerx.main.MainActivityX
import musicplayer.mp3player.audioplayer.newplayerx.playerfragments.FragmentMiniPlayerX
import musicplayer.mp3player.audioplayer.newplayerx.search.YoutubeSearch
import musicplayer.mp3player.audioplayer.videoplayerx.activity.selection.ActivitySelectVideos
import musicplayer.mp3player.audioplayer.videoplayerx.db.entities.videos.VideoModel
import app.playlist.EventType as PlayerEvent
import player.ThemeUtils
import prefs.PrefsHolder
import queue.QueueAdapter
import app.queue2.PlaybackModeClickListener as QueueClickListener
import app.queue2.QueueFragment
import queue.QueueLambda
import queue.QueueTouchCallback
import result.SenderRequest
import app.folders.FoldersFragment as ItemsFragment
import serializers.PolySerializer
import shared.UpdateComponent
import sql.SharedStatement
import sqlite.DatabaseHolder
import sqlite.FrameworkHelper
import sqlite.OpenHelper
import update.UpdateManagerCache
import utils.Utils
import videos.DeleteVideosJob

/**
 * Function object shared by several lambdas; [caseId] selects which body [invoke] runs
 * on [receiver].
 */
public class CaseLambda(@JvmField public val receiver: kotlin.Any?, @JvmField public val caseId: kotlin.Int) :
  kotlin.jvm.internal.Lambda<kotlin.Any?>(0), () -> kotlin.Any? {

  /**
   * Builds an analytics tracker named after the receiver's ad configuration name. Only ids 4 to 7
   * reach here from invoke(), so the else branch is in effect case 7 and expects the app lifecycle
   * state object.
   */
  public fun buildAdTracker(): AdAnalyticsTracker {
    val id: kotlin.Int = this.caseId
    val target = this.receiver
    return when (id) {
      4 -> AdAnalyticsTracker((target as AdController).mAdConfigManager.name)
      5 -> AdAnalyticsTracker((target as AdLoader).adConfigManager.name)
      6 -> AdAnalyticsTracker((target as AdHandler).mAdConfigManager.name)
      else -> AdAnalyticsTracker((target as AdManager).adConfigManager.name)
    }
  }

  /**
   * Returns the value for the chosen case. Ids outside every listed range, including negatives,
   * fall to the TLS branch at the end.
   */
  public override fun invoke(): kotlin.Any? {
    val id: kotlin.Int = this.caseId
    return when (id) {
      // Case 0 hands a DataStore its backing file, but first registers the file's absolute path in
      // a process-wide set. For example, two stores producing the same path "/data/x.pb": the
      // first adds the path and gets the file; the second finds it already present and throws.
      0 -> {
        val file = (this.receiver as DataStoreImpl).produceFile.invoke() as File
        val path = file.absolutePath
        // The check and the add share one lock, so two threads cannot both pass the contains test
        // for the same path.
        synchronized(DataStoreImpl.activeFilesLock) {
          val filesInUse = DataStoreImpl.activeFiles
          if (filesInUse.contains(path)) throw IllegalStateException("There are multiple DataStores active for the same file: ".plus(file).plus(". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."))
          filesInUse.add(path)
        }
        file
      }
      // Case 1 exposes the owner's ViewModelStore, letting callers defer that lookup until first
      // use.
      1 -> (this.receiver as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
      // Case 2 compiles the shared statement's SQL against the writable database.
      2 -> {
        val statement = this.receiver as SharedStatement
        val sql = statement.createQuery()
        val database = statement.database as Database
        // These asserts reject calls made on the main thread or inside a suspending transaction,
        // before the database is opened.
        database.assertNotMainThread()
        database.assertNotSuspendingTransaction()
        database.openHelper.writableDatabase.compileStatement(sql)
      }
      // Case 3 builds the open helper from the factory's settings.
      3 -> {
        val factory = this.receiver as FrameworkHelper
        val helper: SQLiteOpenHelper
        // The no-backup path is used only when all three conditions hold: API 23 or higher, a
        // non-null name, and the flag set. An in-memory helper (null name) always takes the else
        // branch.
        if (Build.VERSION.SDK_INT >= 23 && factory.name != null && factory.useNoBackupDirectory) {
          // Place the database file in the no-backup directory.
          val file = File(factory.context.noBackupFilesDir, factory.name)
          helper = OpenHelper(factory.context, file.absolutePath, DatabaseHolder(null, 0), factory.callback, factory.allowDataLossOnRecovery)
        } else {
          helper = OpenHelper(factory.context, factory.name, DatabaseHolder(null, 0), factory.callback, factory.allowDataLossOnRecovery)
        }
        // Write-ahead logging is applied after construction, whichever branch built the helper.
        helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
        helper
      }
      in 4..7 -> this.buildAdTracker()
      8 -> com.bumptech.glide.c_2.S(this.receiver as kotlin.Array<kotlin.Any?>)
      9 -> {
        val serializer = this.receiver as PolySerializer
        // Case 9 builds the descriptor for a polymorphic serializer, using the open kind with no
        // type parameters, then wraps it with the serializer's base class.
        val serialDescriptor = Utils.buildDescriptor("kotlinx.serialization.Polymorphic", OpenKind, emptyArray<Descriptor>(),
            IndexedLambda(serializer, 9))
        ContextDescriptor(serialDescriptor, serializer.baseClass)
      }
      10 -> {
        val serialDescriptor = this.receiver as DescriptorImpl
        // Case 10 hashes the descriptor together with its type parameter descriptors.
        DescriptorHashing.hashCodeOf(serialDescriptor, serialDescriptor.typeParameters)
      }
      in 11..19 -> {
        // Side-effect cases run in invokeAction(); the Unit result makes them usable as a () ->
        // Any? callback.
        this.invokeAction()
        Unit
      }
      else -> {
        // Returns the peer certificates cast to X509. The not-null assertion throws if the
        // connection has no handshake yet.
        val handshake = (this.receiver as TlsConnection).handshake!!
        (handshake.peerCertificates() as Iterable<Certificate>).map { it as X509Certificate }
      }
    }
  }

  /**
   * Runs the side effect for ids 11 to 18. The else branch is reached only by id 19, since
   * invoke() forwards nothing else here.
   */
  public fun invokeAction() {
    val id: kotlin.Int = this.caseId
    when (id) {
      11 -> {
        val context = (this.receiver as View).context
        // Lazily builds the update manager. The component is created at most once, under a
        // class-level lock, and the manager is then cached statically. The application context is
        // preferred so the component does not hold the view's context.
        if (UpdateManagerCache.instance == null) {
          val component = synchronized(ComponentHolder::class.java) {
            if (ComponentHolder.component == null) {
              val builder = ComponentBuilder(null)
              val contextModule = ContextModule(context.applicationContext ?: context, 8, 0)
              builder.contextModule = contextModule
              ComponentHolder.component = UpdateComponent(contextModule)
            }
            ComponentHolder.component
          }
          UpdateManagerCache.instance = (component.managerProvider as InstanceProvider).provide() as UpdateManager
        }
        val manager = UpdateManagerCache.instance!!
        val packageName = manager.context.packageName
        val service = manager.service
        val connector = service.connector
        // With no service connector, unavailability is reported instead of dispatching. Otherwise
        // a request task for this package is wrapped in a dispatch task and posted to the
        // connector's handler thread.
        if (connector == null) {
          UpdateService.reportUnavailable()
        } else {
          UpdateService.logger.info("completeUpdate(%s)", kotlin.arrayOf<Any?>(packageName))
          val source = TaskCompletionSource<Any?>()
          val request = ServiceTask(service, source, source, packageName, 1)
          val dispatch = ServiceTask(connector, source, source, request, 2)
          connector.handler().post(dispatch)
          source.task
        }
      }
      12 -> {
        // Case 12 reveals the empty-state layout of the items fragment.
        val fragment = this.receiver as ItemsFragment
        val noDataFoundLayout = (fragment.binding.emptyState as LayoutNoDataBinding).noDataFoundLayout
        Extensions.show(noDataFoundLayout)
      }
      13 -> {
        val activity = this.receiver as LockScreenActivity
        // Case 13 unlocks, then clears the lock-screen preference before finishing, so the
        // preference is already false when the activity closes. If no prefs instance exists, the
        // write is skipped.
        activity.unlockScreen()
        PrefsHolder.prefs?.put("lock_screen_key", false)
        activity.finish()
      }
      14 -> {
        // Case 14 logs the event and requests video permissions only when the mini player is
        // attached to its main activity.
        val support = (this.receiver as FragmentMiniPlayerX).mainActivity
        if (support != null) {
          Utils.logEvent(support, "videos_perm_access_show")
          ActivityCompat.requestPermissions(support, Extensions.videoPermissions, 2000)
        }
      }
      15 -> {
        val fragment = this.receiver as QueueFragment
        // Case 15 sets up the queue screen: it shows the progress bar, creates the adapter, and
        // attaches drag support through the touch helper before the adapter is set.
        val llProgressBar = (fragment.binding.progressLayout as LayoutProgressBinding).llProgressBar
        Extensions.show(llProgressBar)
        val emptyDataObserver = QueueAdapter()
        val dataObserver = QueueTouchCallback(emptyDataObserver)
        val touchHelper = ItemTouchHelper(dataObserver)
        touchHelper.attachToRecyclerView(fragment.binding.recyclerView as RecyclerView)
        (fragment.binding.recyclerView as RecyclerView).adapter = emptyDataObserver
        // The adapter's drag callback points back at the same touch helper, so a drag started by
        // an item goes through the helper attached above.
        emptyDataObserver.dragCallback = TouchHelperLambda(touchHelper, 2)
        emptyDataObserver.clickCallback = ItemClickLambda(fragment, 17)
        emptyDataObserver.optionsCallback = DefaultLambdas.emptyCallback
        fragment.queueAdapter = emptyDataObserver
        // The queue is observed only if the database returns a queue manager. Observation is tied
        // to the view lifecycle, so it stops when the view is destroyed.
        val player = fragment.appDatabase().queueManager()
        if (player != null) {
          player.observeQueue().observe(fragment.viewLifecycleOwner, LambdaObserver(20, QueueLambda(fragment, 0)))
        }
        fragment.bindAdapter(fragment.queueAdapter)
        (fragment.binding.headerLayout as RelativeLayout).setOnClickListener(CaseClickListener(26))
        (fragment.binding.shuffleLayout as LinearLayout).setOnClickListener(QueueClickListener(fragment, 0))
        ((fragment.binding.toolbarLayout as ContentBinding).mainView as LinearLayout).setOnClickListener(QueueClickListener(fragment, 1))
        // Three player-event observers are registered: playable mode, song update and queue song
        // deleted. The blur theme is applied only when the fragment has a context.
        val observers = fragment.eventObservers()
        observers.add(com.bumptech.glide.f_2.G(PlayerEvent.PLAYABLE_MODE, QueueLambda(fragment, 1)))
        fragment.eventObservers().add(com.bumptech.glide.f_2.G(PlayerEvent.SONG_UPDATE, QueueLambda(fragment, 2)))
        observers.add(com.bumptech.glide.f_2.G(PlayerEvent.QUEUE_SONG_DELETED, QueueLambda(fragment, 3)))
        val fragmentContext = fragment.fragmentContext
        if (fragmentContext != null) {
          val eventObservers = fragment.eventObservers()
          ThemeUtils.applyBlurTheme(fragmentContext, eventObservers, fragment.binding.ivThemeQueue as BlurImageView)
        }
      }
      16 -> {
        val search = this.receiver as YoutubeSearch
        // Case 16 asserts the search context is non-null. When online, a pending search runs;
        // otherwise the web view is shown (visibility 0, VISIBLE) and the offline layout hidden
        // (8, GONE). When offline the two are swapped.
        if (Extensions.isOnline(search.searchContext!!)) {
          if (search.isSearchPending) search.performSearch() else {
            (search.binding.noInternetLayout as ConstraintLayout).visibility = 8
            (search.binding.webView as WebView).visibility = 0
          }
        } else {
          (search.binding.noInternetLayout as ConstraintLayout).visibility = 0
          (search.binding.webView as WebView).visibility = 8
        }
      }
      17 -> {
        val context = this.receiver as Context
        // Case 17 refreshes only when the receiver context is a MainActivityX; any other context
        // does nothing.
        val mainActivityX = if (context is MainActivityX) context else null
        mainActivityX?.refreshUi(true)
      }
      18 -> {
        val activity = this.receiver as ActivitySelectVideos
        // Case 18 deletes the selected videos after logging and showing progress.
        Utils.logEvent(activity, "videos_deleted")
        (activity.binding.progressLayout as LayoutProgressBinding).llProgressBar.visibility = 0
        val sdk = Build.VERSION.SDK_INT
        // Up to API 29, deletion runs as a coroutine on the IO dispatcher.
        if (sdk <= 29) {
          val videos = activity.selectedVideos
          com.bumptech.glide.f_2.u(activity).launch(Dispatchers.IO, block = DeleteVideosJob(videos, activity, null))
        } else {
          val videos = activity.selectedVideos
          // Inside this else branch sdk is already at least 30, so this check always passes.
          if (sdk >= 30) {
            // Android 11+ requires the user to confirm deleting media owned by other apps.
            val uris = (videos as ArrayList<VideoModel>).map {
              // Each content URI is the external video collection URI with the video id appended,
              // for example id 42 gives ".../video/media/42".
              Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, it.id.toString())
            }
            // The system delete request returns a PendingIntent. Its IntentSender is launched so
            // the user confirms the deletion, and the result goes to the activity's launcher.
            val pendingIntent = MediaStore.createDeleteRequest(activity.contentResolver, uris)
            val intentSender = pendingIntent.intentSender
            val request = SenderRequest(intentSender, null, 0, 2)
            activity.deleteRequestLauncher.launch(request)
          }
        }
      }
      else -> {
        val fragment = this.receiver as FoldersFragment
        (fragment.binding.textView as TextView).text = fragment.getString(R.string.small_folder).plus(" (0)")
        val noDataFoundLayout = (fragment.binding.includedLayout as LayoutNoDataBinding).noDataFoundLayout
        Extensions.show(noDataFoundLayout)
        Extensions.hide(fragment.binding.mainView as RecyclerView)
        Extensions.hide(fragment.binding.textView as TextView)
      }
    }
  }
}
