/*
 * Gathers unrelated helpers in one class that implements several library callback interfaces: menu
 * presenter callback, ViewModel factory, ExoPlayer DRM session manager, SQLite open-helper
 * factory, coroutine context key and Glide cache key updater. The instance side hands out
 * process-wide singletons (file observer, Room database, settings), turns away every DRM-protected
 * format, builds fixed or adaptive track selections and sends incoming VIEW and SEND intents to
 * file loaders run in coroutines. The companion keeps the mutable shared state, the cached
 * AppUpdateManager, which getManager fills and launchDocumentPicker reads. It also holds stateless
 * utilities: copying a uri into filesDir, resolving a uri to a path, deleting text around
 * ReplacementSpans in code points, strict int parsing and calling a page's omidBridge.
 * callFunction builds the script and passes it to runJavascript on the WebView's own thread.
 */
package app.util2

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.database.Cursor
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ResultReceiver
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.MimeTypeMap
import android.webkit.WebView

import android.content.res.Resources
import android.text.style.ReplacementSpan

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import app.equalizer.intent.IntentFileLoader
import app.equalizer.intent.UriFileLoader
import app.prefs2.AppSettings
import app.prefs2.PrefsManager
import app.tasks2.TaskFailureListener
import app.tasks2.TaskSuccessListener
import app.tasks2.UpdateResultHandler

import com.airbnb.lottie.parser.FloatParser
import com.airbnb.lottie.parser.moshi.JsonReader
import com.bumptech.glide.load.Option
import com.google.android.gms.internal.play_billing.zzfz

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.ErrorStateDrmSession
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.FixedTrackSelection
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import app.core.s0_2

import files.UriPaths

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URI
import java.security.MessageDigest
import java.util.Collections
import java.util.TreeSet

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch


import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase

import media.scan.RecursiveFileObserver

import okio.BufferedSource
import okio.ByteString

/**
 * The class has no instance properties, so every instance behaves the same whatever constructor
 * made it; only identity tells two instances apart.
 */
class AppHelpers() : MenuPresenter.Callback, ViewModelProvider.Factory, DrmSessionManager, SupportSQLiteOpenHelper.Factory, kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor>,
    Option.CacheKeyUpdater<Any> {

    /**
     * kind is accepted but not stored, so the result matches the no-argument constructor.
     */
    constructor(kind: Int) : this()

    /**
     * Every branch of the when yields Unit, so neither kind nor flags changes the new object.
     */
    constructor(kind: Int, flags: Int) : this() {
        if (kind != 17) {
            when (kind) {
                3, 4, 5, 6, 7, 8, 9, 10, 11 -> Unit
                else -> Unit
            }
        }
    }

    /**
     * command, extras and resultReceiver are not kept; the object is the same as from the primary
     * constructor.
     */
    constructor(command: String?, extras: Bundle?, resultReceiver: ResultReceiver?) : this()

    /**
     * The cast throws ClassCastException for any value that is not a zzfz, including null.
     */
    open fun apply(value: Any?): Any? = (value as zzfz).zzc()

    /**
     * Only the call that creates the observer uses base; later calls return the stored observer
     * whatever database they pass.
     */
    open fun getInstance(base: MusicRoomDataBase): RecursiveFileObserver {
        // Double-checked singleton. The inner check under the lock keeps two racing callers from
        // creating two observers.
        return RecursiveFileObserver.instance ?: synchronized(this) {
            RecursiveFileObserver.instance ?: RecursiveFileObserver(base).also {
                RecursiveFileObserver.instance = it
            }
        }
    }

    open fun getDatabase(context: Context) : MusicRoomDataBase {
        // MusicRoomDataBase.lock builds the one database ("music_database", DatabaseMigrations.first
        // to fourth, main-thread queries allowed) from applicationContext and keeps it in instance.
        return MusicRoomDataBase.lock.getDatabase(context)
    }

    @Synchronized open fun getSettingsManager(context: Context): AppSettings {
        // The whole method is synchronized, so prefs and instance are created together by one
        // caller, with prefs set first.
        if (AppSettings.prefs == null && AppSettings.instance == null) {
            AppSettings.prefs = PrefsManager(context)
            AppSettings.instance = AppSettings()
        }
        // When exactly one of prefs and instance was set elsewhere, the if creates nothing; if
        // instance is the one still null, this !! throws.
        return AppSettings.instance!!
    }

    open fun onReset() {}

    open fun isAvailable(): Boolean {
        return false
    }

    open fun isSupported(): Boolean {
        return false
    }

    override fun onOpenSubMenu(menu: MenuBuilder): Boolean { return false }

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {  }

    /**
     * Returns this so calls can be chained; enabled has no effect.
     */
    open fun m(enabled: Boolean): AppHelpers { return this }

    /**
     * Passes scale through to Lottie's FloatParser; IOExceptions from the reader propagate to the
     * caller.
     */
    @Throws(IOException::class)
    open fun r(reader: JsonReader, scale: Float): Any = FloatParser.INSTANCE.parse(reader, scale)

    // 0 = right-to-left found first, 1 = left-to-right found first, 2 = still undecided.
    open fun j(sequence: CharSequence, count: Int): Int {
        // Example: "12 abc" with count 6: the digits and the space are weak or neutral and keep
        // result 2, then 'a' is left-to-right and sets 1, which ends the loop. A count of 0 or
        // less returns 2 at once, and a count past the sequence's length can throw on indexing.
        var result = 2
        var index = 0
        // Testing result == 2 here stops the scan at the first char that decides the direction;
        // later chars are never read.
        while (index < count && result == 2) {
            when (Character.getDirectionality(sequence[index])) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT -> result = 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> result = 0
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING, Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> result = 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING, Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> result = 0
                else -> result = 2
            }
            index++
        }
        return result
    }

    override fun prepare() {
    }

    /**
     * Returns the empty reference, so nothing is acquired ahead of playback.
     */
    override fun preacquireSession(eventDispatcher: DrmSessionEventListener.EventDispatcher?, format: Format): DrmSessionManager.DrmSessionReference {
        return DrmSessionManager.DrmSessionReference.EMPTY
    }

    /**
     * A format that carries drmInitData gets a session already in the error state, wrapping an
     * unsupported-scheme exception with error code 6001. A clear format gets null, so no session
     * is used for it.
     */
    override fun acquireSession(eventDispatcher: DrmSessionEventListener.EventDispatcher?, format: Format): DrmSession? {
        return if (format.drmInitData != null) ErrorStateDrmSession(DrmSession.DrmSessionException(UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME), 6001)) else null
    }

    /**
     * Uses the same drmInitData test as acquireSession: 1 for protected formats, 0 for clear ones.
     */
    override fun getCryptoType(format: Format) = if (format.drmInitData != null) 1 else 0

    /**
     * Leaves the digest untouched, so the option's value adds nothing to the cache key.
     */
    override fun update(keyBytes: ByteArray, value: Any, messageDigest: MessageDigest) {

    }

    /**
     * Each helper comes from the framework SQLite implementation, with the configuration passed
     * through unchanged.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return FrameworkSQLiteOpenHelperFactory().create(configuration)
    }

    open fun convert(value: Any?): Any? {
        return value
    }

    /**
     * The returned map reports the stream as not seekable.
     */
    open fun createSeekMap(): SeekMap {
        return SeekMap.Unseekable(-9223372036854775807L)
    }

    open fun e(input: ExtractorInput): Long {
        return -1
    }

    /**
     * The extras are dropped, and creation goes through the no-argument path.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T {
        return create(modelClass)
    }

    /**
     * Converts the KClass to its Java class and calls the Class overload, which ends in
     * create(Class).
     */
    override fun <T : ViewModel> create(modelClass: kotlin.reflect.KClass<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T {
        return create(modelClass.java, extras)
    }

    /**
     * The ViewModel class needs a no-argument constructor that reflection can reach. Each of the
     * three reflection failures is rethrown as RuntimeException naming the class. Exceptions
     * thrown inside the constructor itself are not caught here.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return try {
            modelClass.getDeclaredConstructor().newInstance()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }

    open fun l() {
    }

    override fun setPlayer(looper: Looper, playerId: PlayerId) {}

    open fun onVisibilityChanged(b: Boolean) {
    }

    override fun release() {
    }

    open fun onStateChanged(loadState: Int) {

    }

    open fun onPlaybackEnded() {

    }

    open fun startSeek(timeUs: Long) {

    }

    open fun destroy() {

    }

    open fun p(canvas: Canvas): Boolean {
        return true
    }

    open fun setRepeatMode(repeatMode: Int) {

    }

    open fun setShuffleMode(shuffleMode: Int) {

    }

    open fun setCompatEnabled(b: Boolean) {

    }

    open fun setMuted(b: Boolean) {
    }

    /**
     * This hook and those below it return their input unchanged (hasSpan answers false), so
     * callers get back exactly what they pass in.
     */
    open fun wrapKeyListener(keyListener: KeyListener): KeyListener {
        return keyListener
    }

    open fun wrapInputConnection(inputConnection: InputConnection, editorInfo: EditorInfo): InputConnection {
        return inputConnection
    }

    open fun filterInputs(inputFilters: Array<InputFilter>): Array<InputFilter> {
        return inputFilters
    }

    open fun hasSpan(spannable: Spannable): Boolean {
        return false
    }

    open fun wrapTransformation(transformationMethod: TransformationMethod?): TransformationMethod? {
        return transformationMethod
    }

    open fun onFlagChanged(b: Boolean) {

    }

    /**
     * VIEW intents need a data uri and go to IntentFileLoader together with the whole intent. SEND
     * intents go to UriFileLoader with the EXTRA_STREAM uri. Anything else, including a null
     * intent, calls back at once with null. Both loaders run in a launched coroutine, so for those
     * two cases this method returns before the callback fires, and the loader decides when it is
     * called.
     */
    open fun handleIncomingIntent(activity: Activity, intent: Intent?, callback: (String?) -> Unit) {
        when {
            intent != null && Intent.ACTION_VIEW == intent.action && intent.data != null -> {
                com.bumptech.glide.e_2.a(kotlinx.coroutines.Dispatchers.IO).launch { IntentFileLoader(this@AppHelpers, activity, intent, callback).load() }
            }
            intent != null && Intent.ACTION_SEND == intent.action -> {
                // Null when EXTRA_STREAM is missing or not a Uri; that null goes on to
                // UriFileLoader as it is.
                val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                com.bumptech.glide.e_2.a(kotlinx.coroutines.Dispatchers.IO).launch { UriFileLoader(uri, this@AppHelpers, activity, callback).load() }
            }
            else -> {
                callback.invoke(null)
            }
        }
    }

    /**
     * Throws on every call, whatever resolveInfo holds.
     */
    open fun getProviderInfo(resolveInfo: ResolveInfo): ProviderInfo {
        throw IllegalStateException(
            "Unable to get provider info prior to API 19"
        )
    }

    /**
     * Throws NameNotFoundException when param names no installed package; the signatures field of
     * the result may itself be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(manager: PackageManager, param: String): Array<Signature>? {
        return manager.getPackageInfo(param, PackageManager.GET_SIGNATURES).signatures
    }

    /**
     * Returns an empty immutable list without asking packageManager.
     */
    open fun queryIntentActivities(packageManager: PackageManager, serviceIntent: Intent): List<ResolveInfo> {
        return Collections.emptyList<ResolveInfo>()
    }

    /**
     * Builds a guarded script of the form
     * if(window.omidBridge!==undefined){omidBridge.name(args)}, so the page ignores the call when
     * it has no bridge object.
     */
    open fun callFunction(webView: WebView?, jsFunctionName: String, vararg jsFunctionArgs: Any?) {
        if (webView != null) {
            // This is only the initial capacity; the builder grows past 128 chars as needed.
            val jsFunctionBaseLength = 128
            val builder = StringBuilder(jsFunctionBaseLength)
            builder.append("if(window.omidBridge!==undefined){omidBridge.")
            builder.append(jsFunctionName)
            builder.append("(")
            if (jsFunctionArgs.isNotEmpty()) {
                // Each argument is written by type: null as null, non-strings through toString
                // (numbers and booleans become JS literals), strings starting with { as they are
                // (a JSON object), and other strings in double quotes. Example: name setState with
                // args "on", 3, null gives omidBridge.setState("on",3,null).
                for (arg in jsFunctionArgs) {
                    if (arg == null) {
                        builder.append("null")
                    } else if (arg !is String) {
                        builder.append(arg)
                    } else {
                        val str = arg.toString()
                        if (str.startsWith("{")) {
                            builder.append(str)
                        } else {
                            builder.append('"')
                            builder.append(str)
                            builder.append('"')
                        }
                    }
                    builder.append(",")
                }
                // Drops the comma left by the last argument. With no arguments this step is
                // skipped, so the opening ( is kept.
                builder.setLength(builder.length - 1)
            }
            builder.append(")}")
            val jsCode = builder.toString()
            // The handler is null while the view is not attached, and then the script runs on the
            // calling thread. Otherwise, a call from another thread is posted to the WebView's
            // looper, because WebView methods must run on that thread.
            val webViewHandler = webView.handler
            if (webViewHandler != null && Looper.myLooper() != webViewHandler.looper) {
                webViewHandler.post(Runnable { runJavascript(webView, jsCode) })
            } else {
                runJavascript(webView, jsCode)
            }
        } else {
            // A null WebView is only logged, at INFO under tag OMIDLIB, and only when that level
            // is enabled for the tag.
            val message = "The WebView is null for $jsFunctionName"
            if (Log.isLoggable("OMIDLIB", Log.INFO) && !TextUtils.isEmpty(message)) {
                Log.i("OMIDLIB", message)
            }
        }
    }

    open fun createTrackSelections(
        definitions: Array<ExoTrackSelection.Definition?>, bandwidthMeter: BandwidthMeter): Array<ExoTrackSelection?> {
        // The result has the same length and indexes as definitions; slots for null definitions,
        // or for definitions without tracks, stay null.
        val selections = arrayOfNulls<ExoTrackSelection>(definitions.size)
        for (i in definitions.indices) {
            val param = definitions[i]
            if (param == null || param.tracks.isEmpty()) {
                continue
            }
            // Example: tracks [2] gives FixedTrackSelection(group, 2, type); tracks [0,1,3] gives
            // one adaptive selection over those three, driven by bandwidthMeter.
            val tracks = param.tracks
            // A single track gets a fixed selection, and several tracks get an adaptive one.
            selections[i] = if (tracks.size == 1) {
                FixedTrackSelection(param.group, tracks[0], param.type)
            } else {
                AdaptiveTrackSelection(param.group, tracks, bandwidthMeter)
            }
        }
        return selections
    }

    /**
     * Holds the class's process-wide state: the cached AppUpdateManager and the shared AppHelpers
     * instances.
     */
    companion object {
        @JvmField var sharedInstance: AppHelpers? = null

        @JvmField var backupInstance: AppHelpers? = null

        /**
         * getManager fills this lazily and launchDocumentPicker reassigns it; both read it back
         * through !!.
         */
        @JvmField var cachedManager: AppUpdateManager? = null

        /** The key of a coroutine context's interceptor (its dispatcher). */
        @JvmField val interceptorKey: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor.Key

        /** Calls functions of the page's omidBridge (callFunction). */
        @JvmField val scriptRunner = AppHelpers()

        /**
         * This and the following instances are separate AppHelpers objects with identical
         * behaviour.
         */
        @JvmField val defaultHelper = AppHelpers()

        @JvmField val passThroughHelper = AppHelpers()

        @JvmField val noOpHelper = AppHelpers()

        @JvmField val plainHelper = AppHelpers()

        @JvmField val basicHelper = AppHelpers()

        @JvmField val simpleHelper = AppHelpers()

        @JvmField val inertHelper = AppHelpers()

        @JvmField val neutralHelper = AppHelpers()

        @JvmField val stubHelper = AppHelpers()

        @JvmField val emptyHelper = AppHelpers()

        @JvmField val idleHelper = AppHelpers()

        /**
         * A 4096-byte chunk size for the copy loop in copyUriToFile.
         */
        const val BUFFER_SIZE = 1024 * 4

        @JvmStatic
        fun createDefaultBarStyle(): s0_2 {
            return s0_2(
                0,
                0,
                2,
                { _: Resources -> true },
            )
        }

        /** The video player's name for createDefaultBarStyle. */
        @JvmStatic
        fun themeStyle(): s0_2 = createDefaultBarStyle()

        /** The crop screen's name for createDefaultBarStyle. */
        @JvmStatic
        fun currentStyle(): s0_2 = createDefaultBarStyle()

        /**
         * The context of the first call builds the manager; while the cache is set, later contexts
         * are ignored.
         */
        @JvmStatic
        fun getManager(context: Context): AppUpdateManager {
            if (cachedManager == null) {
                // Built from the application context when there is one.
                cachedManager = AppUpdateManagerFactory.create(context)
            }
            return cachedManager!!
        }

        /**
         * Copies the content behind the uri into the app's files directory under its file name.
         *
         * @param context : context used to resolve the uri
         * @param uri     : uri of document
         * @return absolute path of the copy, or null when no file name is found
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyUriToFile(context: Context, uri: Uri): String? {
            // The name comes from e_2.w; when it is null or empty, nothing is copied and the
            // method returns null.
            val fileName: String? = com.bumptech.glide.e_2.w(context, uri)
            if (!TextUtils.isEmpty(fileName)) {
                val baseDir = context.filesDir
                val copyFile = File(baseDir, fileName)
                // Rejects names whose canonical path leaves filesDir. Example: base
                // /data/app/files and name ../shared resolve to /data/app/shared, which lacks the
                // prefix /data/app/files/ and throws. The trailing separator also stops a sibling
                // directory such as files2 from matching.
                if (!copyFile.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
                    throw IOException("File name resolves outside the files directory: $fileName")
                }
                // openInputStream may return null; then nothing is written, yet the path below is
                // still returned.
                val input: InputStream? = context.contentResolver.openInputStream(uri)
                if (input != null) {
                    input.use {
                        // FileOutputStream replaces any file already there under that name.
                        val output: OutputStream = FileOutputStream(copyFile)
                        output.use {
                            val buffer = ByteArray(BUFFER_SIZE)
                            var read: Int
                            // Copies in 4096-byte chunks until read returns -1; writing only read
                            // bytes keeps a short last chunk from being padded.
                            while (-1 != input.read(buffer).also { read = it }) {
                                output.write(buffer, 0, read)
                            }
                        }
                    }
                }
                return copyFile.absolutePath
            }
            return null
        }

        @JvmStatic
        fun handleDeleteSurroundingText(
            inputConnection: InputConnection?, text: Editable?, beforeLength: Int, afterLength: Int, singleChar: Boolean
        ): Boolean {
            // Returns true only after deleting text itself. Null text or connection, a negative
            // length, a selection that is not collapsed or a range with no ReplacementSpan all
            // return false and leave the text as it was.
            if (text != null &&
                inputConnection != null &&
                beforeLength >= 0 &&
                afterLength >= 0
            ) {
                var selectionStart = Selection.getSelectionStart(text)
                var selectionEnd = Selection.getSelectionEnd(text)
                // Only a collapsed cursor is handled.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    // singleChar = true -> work in code points.
                    if (singleChar) {
                        // Example of the backward walk: text "a" followed by a surrogate pair,
                        // cursor 3, beforeLength 1. Index 2 is a low surrogate, so waiting is set;
                        // index 1 is its high half, so remaining drops to 0. start ends at 1 and
                        // the range covers the whole pair.
                        var remaining = Math.max(beforeLength, 0)
                        var length = text.length
                        if (selectionStart >= 0 && length >= selectionStart && remaining >= 0) {
                            // Walk back, keeping surrogate pairs together; a broken pair gives -1.
                            var start = selectionStart
                            var waitingHighSurrogate = false
                            while (remaining != 0) {
                                // Stop at the beginning of text.
                                if (--start < 0) {
                                    // Reaching the start halfway through a pair counts as broken
                                    // text (-1); otherwise the walk simply stops at 0.
                                    start = if (waitingHighSurrogate) -1 else 0
                                    break
                                }
                                val c1 = text[start]
                                if (waitingHighSurrogate) {
                                    if (!Character.isHighSurrogate(c1)) {
                                        start = -1
                                        break
                                    }
                                    waitingHighSurrogate = false
                                    remaining--
                                } else if (!Character.isSurrogate(c1)) {
                                    remaining--
                                } else if (Character.isHighSurrogate(c1)) {
                                    start = -1
                                    break
                                } else {
                                    waitingHighSurrogate = true
                                }
                            }
                            selectionStart = start
                        } else {
                            selectionStart = -1
                        }
                        // Example of the forward walk: text of a high and a low surrogate then
                        // "b", cursor 0, afterLength 1. Index 0 is high, so end becomes 1 and
                        // waiting is set; index 1 is low, so remaining reaches 0 and end becomes
                        // 2.
                        remaining = Math.max(afterLength, 0)
                        length = text.length
                        if (selectionEnd >= 0 && length >= selectionEnd && remaining >= 0) {
                            // Walk forward, keeping surrogate pairs together; a broken pair gives -1.
                            var end = selectionEnd
                            var waitingLowSurrogate = false
                            while (remaining != 0) {
                                // Stop at the end of text.
                                if (end >= length) {
                                    if (waitingLowSurrogate) {
                                        end = -1
                                    }
                                    break
                                }
                                val c1 = text[end]
                                if (waitingLowSurrogate) {
                                    if (!Character.isLowSurrogate(c1)) {
                                        end = -1
                                        break
                                    }
                                    waitingLowSurrogate = false
                                    remaining--
                                    end++
                                } else if (!Character.isSurrogate(c1)) {
                                    remaining--
                                    end++
                                } else if (Character.isLowSurrogate(c1)) {
                                    end = -1
                                    break
                                } else {
                                    end++
                                    waitingLowSurrogate = true
                                }
                            }
                            selectionEnd = end
                        } else {
                            selectionEnd = -1
                        }
                        if (selectionStart == -1 || selectionEnd == -1) {
                            // No work to be done.
                            return false
                        }
                    } else {
                        // singleChar = false -> work in char edits.
                        selectionStart = Math.max(selectionStart - beforeLength, 0)
                        // Example: cursor 5, beforeLength 10, afterLength 2 and text length 6 give
                        // the range 0..6, clamped at both ends.
                        selectionEnd = Math.min(selectionEnd + afterLength, text.length)
                    }

                    // Search for spans (including zero-length matches).
                    val spans = text.getSpans(
                        selectionStart, selectionEnd, ReplacementSpan::class.java
                    )
                    // Deletion happens only when at least one such span lies in the range. Without
                    // one, the method returns false and the text is kept.
                    if (spans != null && spans.isNotEmpty()) {
                        // Adjust bounds.
                        for (span in spans) {
                            // Widens the range to hold every span it touches, so a span reaching
                            // partly into the range is deleted whole. Example: range 4..5 and a
                            // span over 2..6 give 2..6.
                            val start = text.getSpanStart(span)
                            val end = text.getSpanEnd(span)
                            selectionStart = Math.min(start, selectionStart)
                            selectionEnd = Math.max(end, selectionEnd)
                        }
                        // Keeps both bounds inside the text, because delete throws on indexes
                        // outside 0..length.
                        selectionStart = Math.max(selectionStart, 0)
                        selectionEnd = Math.min(selectionEnd, text.length)

                        // Delete the whole range in one batch edit.
                        inputConnection.beginBatchEdit()
                        // The text is edited directly; the begin and end batch calls around it
                        // make the connection report one update for the whole deletion.
                        text.delete(selectionStart, selectionEnd)
                        inputConnection.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun invariantProjection(type: kotlin.reflect.KType): kotlin.reflect.KTypeProjection {
            // Pairs type with invariant variance, as for a type argument written without in or
            // out.
            return kotlin.reflect.KTypeProjection(kotlin.reflect.KVariance.INVARIANT, type)
        }

        @JvmStatic
        fun md5Url(url: Any): String {
            // Hex of the MD5 digest of the UTF-8 bytes of url.toString(); any object is accepted,
            // and the result is always 32 lowercase hex chars.
            return ByteString.encodeUtf8(url.toString()).md5().hex()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readStrictInt(source: BufferedSource): Int {
            // Reads a decimal number and then needs the rest of its line to be empty. Example:
            // "42\n" gives 42; "42 x\n" throws with expected an int but was "42 x"; "-1\n" throws
            // on the range check. NumberFormatException is rethrown as IOException.
            return try {
                val result = source.readDecimalLong()
                val lineEnd = source.readUtf8LineStrict()
                // 0x7fffffffL is Int.MAX_VALUE, so only 0..Int.MAX_VALUE passes and toInt below
                // cannot overflow.
                if (result < 0L || result > 0x7fffffffL || lineEnd.isNotEmpty()) {
                    throw IOException("expected an int but was \"$result$lineEnd\"")
                }
                result.toInt()
            } catch (e: NumberFormatException) {
                throw IOException(e.message)
            }
        }

        @JvmStatic
        fun parseRequestPriority(a: String?): Int? {
            // force and immediate give 1, flexible gives 0, normal gives null, and any other
            // string, or null, gives 0.
            if (a == "force" || a == "immediate") {
                return 1
            }

            if (a == "flexible") {
                return 0
            }

            return if (a == "normal") {
                null
            } else {
                0
            }
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun resolveFilePath(helper: AppHelpers, activity: Activity, uri: Uri): String? {
            // extension is a dot plus the extension from the MIME type for content URIs, or from
            // the URL otherwise; when the lookup gives null, string concatenation makes it
            // ".null".
            val extension = "." + if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.contentResolver.getType(uri))
            } else {
                MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())
            }
            var path: String? = null
            try {
                // The lookups run in a fixed order and the first that succeeds returns: URIs with
                // the first package string go through f_2.v and are read as a file URI, those with
                // the second are copied into filesDir, then UriPaths.getPath, then e_2.t. Any
                // exception moves on to the fallback block.
                if (uri.toString().contains("com.opera.mini")) {
                    path = com.bumptech.glide.f_2.v(activity, uri)
                    // path must be a URI string with a scheme, such as file:/...; otherwise URI or
                    // File throws and control moves on to the fallback.
                    return File(URI(path)).absolutePath
                }
                if (uri.toString().contains("com.whatsapp")) {
                    return copyUriToFile(activity, uri)
                }
                path = UriPaths.getPath(activity, uri)
                if (path != null) {
                    return path
                }
                return com.bumptech.glide.e_2.t(activity, uri)?.absolutePath
            } catch (ignored: Exception) {
            }
            // Fallback when any of the lookups above failed.
            try {
                // Computes the path from e_2.t again and compares its extension with the expected
                // one. On a mismatch, the DATA column from the content resolver replaces it, or
                // the raw uri path when the query returns no cursor.
                path = com.bumptech.glide.e_2.t(activity, uri)?.absolutePath
                var fileExtension: String? = null
                if (path != null) {
                    val extIndex = path.lastIndexOf('.')
                    // Example: /sdcard/a.mp3 gives .mp3. With no dot after the first char the
                    // value is "%20", which never equals extension since extension starts with a
                    // dot, so the query runs.
                    fileExtension = if (extIndex > 0) path.substring(extIndex) else "%20"
                }
                if (fileExtension != extension) {
                    val cursor: Cursor? = activity.contentResolver
                        .query(uri, null, null, null, null)
                    path = if (cursor == null) {
                        uri.path
                    } else {
                        cursor.use {
                            // An empty cursor or a missing DATA column (index -1) makes getString
                            // throw; the catch below then keeps the path from e_2.t.
                            cursor.moveToFirst()
                            val index: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                            cursor.getString(index)
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
            // Null when every lookup failed.
            return path
        }

        @JvmStatic
        fun runJavascript(webView: WebView?, javascript: String?) {
            // Null or empty scripts are skipped. If evaluateJavascript throws
            // IllegalStateException, the script is loaded as a javascript: URL instead, which runs
            // the same code but returns no result.
            if (webView != null && !TextUtils.isEmpty(javascript)) {
                try {
                    webView.evaluateJavascript(javascript, null)
                } catch (e: IllegalStateException) {
                    webView.loadUrl("javascript: $javascript")
                }
            }
        }

        // Bits 2, 4 and 0x10 of defaultsMask select the defaults for pickerMode, message and callback.
        @JvmStatic
        fun launchDocumentPicker(
            context: Context,
            pickerMode: Int,
            message: String?,
            launcher: ActivityResultLauncher<IntentSenderRequest>,
            callback: ((Any?) -> Unit)?,
            defaultsMask: Int
        ) {
            // Example: defaultsMask 0x16 gives mode 2, text "flexible" and a null callback,
            // ignoring pickerMode, message and callback.
            var mode = pickerMode
            if ((defaultsMask and 2) != 0) {
                mode = 2
            }
            val text = if ((defaultsMask and 4) != 0) "flexible" else message
            val resultCallback = if ((defaultsMask and 0x10) != 0) null else callback
            // Going through getManager sets cachedManager before the !! on the next line reads it.
            cachedManager = getManager(context)
            // On success the update info goes to UpdateResultHandler along with mode, text,
            // callback and launcher; cancel and failure each get a TaskFailureListener, built with
            // 0 and 1 in turn.
            cachedManager!!.appUpdateInfo
                ?.addOnSuccessListener(
                    TaskSuccessListener(0, UpdateResultHandler(mode, null, text, resultCallback, null, launcher, null))
                )
                ?.addOnCanceledListener(TaskFailureListener(null, 0))
                ?.addOnFailureListener(TaskFailureListener(null, 1))
        }

        @JvmStatic
        fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order, so fromIndex -1 with toIndex -5 gives
            // IndexOutOfBoundsException, not IllegalArgumentException. Any 0 <= fromIndex <=
            // toIndex <= size passes, including the empty range fromIndex == toIndex.
            when {
                fromIndex < 0 || toIndex > size ->
                    throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
                fromIndex > toIndex ->
                    throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }
    }
}
