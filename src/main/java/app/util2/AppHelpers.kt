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

import androidx.cardview.widget.CardView
import androidx.datastore.preferences.protobuf.i0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import b6.m0_2

import cache.CacheManager

import callback.UpdateCallback

import cg.p0_2
import cg.y_2

import com.google.android.gms.internal.play_billing.zzfz

import config.UpdateDefaults

import app.core.r0_2
import app.core.s0_2

import e1.e0_2

import files.UriPaths

import intents.SendIntentJob
import intents.ViewIntentJob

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

import k9.q0_2
import k9.u1_2

import kotlin.math.ceil

import migrations.DatabaseMigrations

import musicplayer.mp3player.audioplayer.db.MusicRoomDataBase

import n.z_2

import r3.a0_2

import repository.MusicRepository

import settings.SettingsManager
import settings.SettingsStore

import update.UpdateInfoListener
import update.UpdateRequest
import update.UpdateTaskListener

import app.background.tasks.d0_2

class AppHelpers() : z_2, ViewModelProvider.Factory, z0.k_2, cg.b_2, cg.r_2, ch.o_2, d6.u_2, e2.e_2, fb.r_2, jb.b_2, kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor>, n0.h_2,
    n6.g_2, a0_2, m5.e_2, w7.q_2, z3.j_2 {

    constructor(kind: Int) : this()

    constructor(kind: Int, flags: Int) : this() {
        if (kind != 17) {
            when (kind) {
                3, 4, 5, 6, 7, 8, 9, 10, 11 -> Unit
                else -> Unit
            }
        }
    }

    constructor(command: String?, extras: Bundle?, resultReceiver: ResultReceiver?) : this()

    override fun apply(value: Any?): Any? = (value as zzfz).zzc()

    open fun getRepository(base: MusicRoomDataBase): MusicRepository {
        // Double-checked singleton. The inner check under the lock keeps two racing callers from
        // creating two repositories.
        return MusicRepository.INSTANCE ?: synchronized(this) {
            MusicRepository.INSTANCE ?: MusicRepository(base).also {
                MusicRepository.INSTANCE = it
            }
        }
    }

    open fun getDatabase(context: Context) : MusicRoomDataBase {
        return MusicRoomDataBase.INSTANCE ?: synchronized(this) {
            // Building from applicationContext keeps the database singleton from holding on to an
            // Activity.
            val builder = com.bumptech.glide.c_2.B(context.applicationContext, MusicRoomDataBase::class.java, "music_database")
            builder.j = true
            // Migrations are registered in this order on every build of the database.
            builder.a(
                DatabaseMigrations.first,
                DatabaseMigrations.second,
                DatabaseMigrations.third,
                DatabaseMigrations.fourth
            )
            (builder.b() as MusicRoomDataBase).also { MusicRoomDataBase.INSTANCE = it }
        }
    }

    @Synchronized open fun getSettingsManager(context: Context): SettingsManager {
        // The whole method is synchronized, so the store and INSTANCE are created together by one
        // caller, with the store set first.
        if (SettingsManager.store == null && SettingsManager.INSTANCE == null) {
            SettingsManager.store = SettingsStore(context)
            SettingsManager.INSTANCE = SettingsManager()
        }
        return SettingsManager.INSTANCE!!
    }

    open fun getCacheManager(context: Context): CacheManager {
        return CacheManager.INSTANCE ?: synchronized(this) {
            CacheManager.INSTANCE ?: CacheManager(context).also {
                CacheManager.INSTANCE = it
            }
        }
    }

    open fun onReset() {}

    open fun isAvailable(): Boolean {
        return false
    }

    open fun isSupported(): Boolean {
        return false
    }

    override fun n(menu: n.o_2): Boolean { return false }

    override fun a(menu: n.o_2, allMenusAreClosing: Boolean) {  }

    override fun m(enabled: Boolean): jb.b_2 { return this }

    @Throws(s3.a_2::class)
    override fun r(reader: s3.b_2, scale: Float): Any = r3.k_2.d(reader) * scale

    // 0 = right-to-left found first, 1 = left-to-right found first, 2 = still undecided.
    override fun j(sequence: CharSequence, count: Int): Int {
        // Scanning stops at the first strong directional char. Weak and neutral chars leave the
        // result at 2. For "123abc" the digits leave it at 2 and 'a' sets it to 1. count 0 returns
        // 2.
        var result = 2
        var index = 0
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

    override fun o() {
    }

    override fun q(eventDispatcher: d6.r_2, format: z5.r0_2): d6.t_2 {
        return d6.t_2.o8
    }

    override fun i(eventDispatcher: d6.r_2, format: z5.r0_2): d6.o_2? {
        return if (format.q != null) d6.y_2(d6.n_2(d6.i0_2(), 6001)) else null
    }

    override fun c(format: z5.r0_2) = if (format.q != null) 1 else 0

    override fun b(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest) {

    }

    override fun d(configuration: e2.d_2): e2.f_2 {
        return f2.h_2(configuration.a, configuration.b, configuration.c, configuration.d, configuration.e)
    }

    override fun convert(value: Any?): Any? {
        return value as p0_2?
    }

    override fun createSeekMap(): e6.w {
        return e6.r_2(-9223372036854775807L)
    }

    override fun e(input: e6.n_2): Long {
        return -1
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T {
        return create(modelClass)
    }

    override fun <T : ViewModel> create(modelClass: kotlin.reflect.KClass<T>, extras: androidx.lifecycle.viewmodel.CreationExtras): T {
        return create(modelClass.java, extras)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return try {
            // The model class needs an accessible no-arg constructor. Each listed reflection
            // failure is wrapped in a RuntimeException naming the class.
            modelClass.getDeclaredConstructor().newInstance()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }

    override fun l() {
    }

    override fun h(looper: Looper, playerId: a6.a0_2) {}

    open fun onVisibilityChanged(b: Boolean) {
    }

    override fun release() {
    }

    open fun onStateChanged(loadState: Int) {

    }

    open fun onPlaybackEnded() {

    }

    override fun startSeek(timeUs: Long) {

    }

    override fun destroy() {

    }

    override fun p(canvas: Canvas): Boolean {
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

    open fun updateCardPadding(cardViewDelegate: androidx.appcompat.widget.y_2, maxElevation: Float) {
        val background = cardViewDelegate.c as t.a_2
        val useCompatPadding: Boolean = (cardViewDelegate.d as CardView).useCompatPadding
        val preventCornerOverlap: Boolean = cardViewDelegate.n()
        // The background is updated and redrawn only when one of the three values changed, so
        // repeated calls with the same state cost no redraw.
        if (maxElevation != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
            background.e = maxElevation
            background.f = useCompatPadding
            background.g = preventCornerOverlap
            background.c(null)
            background.invalidateSelf()
        }
        // Without compat padding, all four paddings are cleared.
        if (!(cardViewDelegate.d as CardView).useCompatPadding) {
            cardViewDelegate.y(0, 0, 0, 0)
            return
        }
        val currentBackground = cardViewDelegate.c as t.a_2
        val elevation: Float = currentBackground.e
        val cornerRadius: Float = currentBackground.a
        // Fractional paddings are rounded up, so 4.2 becomes 5 and the padding never ends up
        // smaller than computed.
        val horizontalPadding = ceil(t.b_2.a(elevation, cornerRadius, cardViewDelegate.n()).toDouble()).toInt()
        val verticalPadding = ceil(t.b_2.b(elevation, cornerRadius, cardViewDelegate.n()).toDouble()).toInt()
        cardViewDelegate.y(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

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

    open fun readPreferences(inputStream: FileInputStream): c1.a_2 {
        val preferencesProto =
            try {
                b1.e_2.n(inputStream)
            } catch (e: i0_2) {
                throw z0.a_2(e)
            }
        val pairs = arrayOf<c1.f_2>().copyOf(0)

        val mutablePreferences = c1.a_2(false)
        mutablePreferences.b()
        if (pairs.isNotEmpty()) {
            throw NullPointerException()
        }

        val preferencesMap = preferencesProto.l()
        for ((name, value) in preferencesMap) {
            val preferenceKey = c1.e_2(name)
            val valueCase = value.z()
            // A valueCase of 0 maps to -1 and is rejected as "Value case is null".
            when (if (valueCase == 0) -1 else c1.i_2.a[v.h_2.c(valueCase)]) {
                -1 ->
                    throw z0.a_2(
                        "Value case is null."
                    )
                1 ->
                    mutablePreferences.c(preferenceKey, value.r())
                2 ->
                    mutablePreferences.c(preferenceKey, value.u())
                3 ->
                    mutablePreferences.c(preferenceKey, value.t())
                4 ->
                    mutablePreferences.c(preferenceKey, value.v())
                5 ->
                    mutablePreferences.c(preferenceKey, value.w())
                6 ->
                    mutablePreferences.c(preferenceKey, value.x())
                7 ->
                    mutablePreferences.c(preferenceKey, value.y().m().toSet())
                8 ->
                    throw z0.a_2(
                        "Value not set."
                    )
                else ->
                    throw NoWhenBranchMatchedException()
            }
        }

        // Returns a copy, so later changes to mutablePreferences do not reach the result.
        return c1.a_2(Collections.unmodifiableMap(mutablePreferences.a).toMutableMap(), true)
    }

    @Throws(IOException::class)
    open fun writePreferences(preferences: Any, outputStream: z0.q_2) {
        val preferencesMap = Collections.unmodifiableMap((preferences as c1.a_2).a)

        val preferencesProto = b1.e_2.m()
        for ((key, value) in preferencesMap) {
            val name = (key as c1.e_2).a

            // Only Boolean, Float, Double, Int, Long, String and Set values are written. Any other
            // type throws IllegalStateException naming its class.
            val prefValue = when (value) {
                is Boolean -> b1.i_2.A().apply { d(); b1.i_2.o(c as b1.i_2, value) }.a() as b1.i_2
                is Float -> b1.i_2.A().apply { d(); b1.i_2.p(c as b1.i_2, value) }.a() as b1.i_2
                is Double -> b1.i_2.A().apply { d(); b1.i_2.m(c as b1.i_2, value) }.a() as b1.i_2
                is Int -> b1.i_2.A().apply { d(); b1.i_2.q(c as b1.i_2, value) }.a() as b1.i_2
                is Long -> b1.i_2.A().apply { d(); b1.i_2.j(c as b1.i_2, value) }.a() as b1.i_2
                is String -> b1.i_2.A().apply { d(); b1.i_2.k(c as b1.i_2, value) }.a() as b1.i_2
                is Set<*> ->
                    b1.i_2.A().apply {
                        val strings = b1.g_2.n()
                        strings.d()
                        b1.g_2.k(strings.c as b1.g_2, value as Iterable<*>)
                        d()
                        b1.i_2.l(c as b1.i_2, strings)
                    }.a() as b1.i_2
                else -> throw IllegalStateException("${value::class.java.name}" + "PreferencesSerializer does not support type: ")
            }

            preferencesProto.d()
            b1.e_2.k(preferencesProto.c as b1.e_2)[name] = prefValue
        }

        // Write through a coded stream whose buffer is capped at 4096 bytes, then flush what is left.
        val proto: androidx.datastore.preferences.protobuf.d0_2 = preferencesProto.a() as b1.e_2
        val serializedSize = proto.a()
        // The buffer is the smaller of the serialized size and 4096. A 100-byte message gets a
        // 100-byte buffer, and a 10000-byte message gets 4096.
        val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
        val codedOutput = androidx.datastore.preferences.protobuf.p_2(outputStream, bufferSize)
        proto.c(codedOutput)
        if (codedOutput.h > 0) {
            codedOutput.e0()
        }
    }

    open fun onFlagChanged(b: Boolean) {

    }

    open fun handleIncomingIntent(activity: Activity, intent: Intent?, callback: (Any?) -> Any?) {
        when {
            // VIEW is handled only when it carries data. SEND is handled even when EXTRA_STREAM is
            // absent, passing a null uri on.
            intent != null && Intent.ACTION_VIEW == intent.action && intent.data != null -> {
                q8.b_2.N(com.bumptech.glide.e_2.a(kotlinx.coroutines.Dispatchers.IO), null, 0, ViewIntentJob(this, activity, intent, callback, null), 3)
            }
            intent != null && Intent.ACTION_SEND == intent.action -> {
                val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                q8.b_2.N(com.bumptech.glide.e_2.a(kotlinx.coroutines.Dispatchers.IO), null, 0, SendIntentJob(uri, this, activity, callback, null), 3)
            }
            else -> {
                // For a null or unmatched intent, the callback gets null right away on the calling
                // thread.
                callback.invoke(null)
            }
        }
    }

    open fun getProviderInfo(resolveInfo: ResolveInfo): ProviderInfo {
        throw IllegalStateException(
            "Unable to get provider info prior to API 19"
        )
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(manager: PackageManager, param: String): Array<Signature>? {
        // NameNotFoundException for an unknown package reaches the caller.
        return manager.getPackageInfo(param, PackageManager.GET_SIGNATURES).signatures
    }

    open fun queryIntentActivities(packageManager: PackageManager, serviceIntent: Intent): List<ResolveInfo> {
        return Collections.emptyList<ResolveInfo>()
    }

    open fun callOmidFunction(webView: WebView?, jsFunctionName: String, vararg jsFunctionArgs: Any?) {
        if (webView != null) {
            val jsFunctionBaseLength = 128
            val builder = StringBuilder(jsFunctionBaseLength)
            builder.append("if(window.omidBridge!==undefined){omidBridge.")
            builder.append(jsFunctionName)
            builder.append("(")
            if (jsFunctionArgs.isNotEmpty()) {
                for (arg in jsFunctionArgs) {
                    if (arg == null) {
                        builder.append("null")
                    } else if (arg !is String) {
                        builder.append(arg)
                    } else {
                        val str = arg.toString()
                        // A string starting with "{" is inserted as a literal object, while other
                        // strings are wrapped in double quotes.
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
                // Drops the trailing comma, which is only present when there was at least one
                // argument. ("a", 1, null) becomes omidBridge.fn("a",1,null).
                builder.setLength(builder.length - 1)
            }
            builder.append(")}")
            val jsCode = builder.toString()
            val webViewHandler = webView.handler
            // WebView calls from a thread other than the view's handler looper are posted to that
            // looper. A view with no handler runs the script directly.
            if (webViewHandler != null && Looper.myLooper() != webViewHandler.looper) {
                webViewHandler.post(Runnable { runJavascript(webView, jsCode) })
            } else {
                runJavascript(webView, jsCode)
            }
        } else {
            val message = "The WebView is null for $jsFunctionName"
            if (oa.a_2.a && !TextUtils.isEmpty(message)) {
                Log.i("OMIDLIB", message)
            }
        }
    }

    open fun createTrackSelections(
        definitions: Array<w7.p_2?>, bandwidthMeter: y7.e_2): Array<w7.r_2?> {
        val adaptationCheckers: u1_2 = w7.b_2.h(definitions)
        val selections = arrayOfNulls<w7.r_2>(definitions.size)
        for (i in definitions.indices) {
            val param = definitions[i]
            // A null definition or one without tracks leaves its slot null in the result.
            if (param == null || param.b.isEmpty()) {
                continue
            }
            val tracks = param.b
            // A single track gets a fixed selection, and several tracks get an adaptive one using
            // the checker at the same index.
            selections[i] = if (tracks.size == 1) {
                w7.s_2(tracks[0], param.c, param.a)
            } else {
                w7.b_2(param.a, tracks, param.c, bandwidthMeter, 10000, 25000, 25000, adaptationCheckers.get(i) as q0_2)
            }
        }
        return selections
    }

    companion object {
        @JvmField var sharedInstance: AppHelpers? = null

        @JvmField var backupInstance: AppHelpers? = null

        @JvmField var cachedManager: f9.e_2? = null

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
         * This is the chunk size copyUriToFile uses for copying.
         */
        const val BUFFER_SIZE = 1024 * 4

        @JvmStatic
        fun createDefaultRetryPolicy(): s0_2 {
            return s0_2(
                0,
                0,
                2,
                r0_2.d_4,
            )
        }

        @JvmStatic
        fun getManager(context: Context): f9.e_2 {
            if (cachedManager == null) {
                // The component is built at most once, under the lock on f9.b_2's class. Later
                // calls reuse f9.b_2.a.
                val component = synchronized(f9.b_2::class.java) {
                    if (f9.b_2.a == null) {
                        val builder = m0_2(null as Any?)
                        val applicationContext = context.applicationContext
                        // Falls back to the given context only when applicationContext is null.
                        val module = m.a_2(applicationContext ?: context, 8, 0)
                        builder.c = module
                        f9.b_2.a = dd.p_2(module)
                    }
                    f9.b_2.a
                }
                cachedManager = (component.g as g9.c_2).zza() as f9.e_2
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
            val fileName: String? = com.bumptech.glide.e_2.w(context, uri)
            if (!TextUtils.isEmpty(fileName)) {
                val baseDir = context.filesDir
                val copyFile = File(baseDir, fileName)
                // Resolving both sides to canonical form catches names such as "../x" that would
                // escape filesDir. The trailing separator also stops a sibling directory like
                // "files2" from passing the prefix test. The check runs before any stream is
                // opened, so a refused name leaves nothing behind.
                if (!copyFile.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
                    throw IOException("File name resolves outside the files directory: $fileName")
                }
                val input: InputStream? = context.contentResolver.openInputStream(uri)
                if (input != null) {
                    val output: OutputStream = FileOutputStream(copyFile)
                    val buffer = ByteArray(BUFFER_SIZE)
                    var read: Int
                    // Copies in chunks of BUFFER_SIZE until read returns -1. A 10000-byte source
                    // takes three writes: 4096, 4096 and 1808.
                    while (-1 != input.read(buffer).also { read = it }) {
                        output.write(buffer, 0, read)
                    }
                    input.close()
                    output.close()
                }
                // The path is returned even when openInputStream gave null, in which case no file
                // is written.
                return copyFile.absolutePath
            }
            return null
        }

        @JvmStatic
        fun handleDeleteSurroundingText(
            inputConnection: InputConnection?, text: Editable?, beforeLength: Int, afterLength: Int, singleChar: Boolean
        ): Boolean {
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
                        // remaining counts code points, not chars. For "a😀" with the cursor at 3
                        // and beforeLength 1, start moves back two chars to 1, so the whole emoji
                        // goes.
                        var remaining = Math.max(beforeLength, 0)
                        var length = text.length
                        if (selectionStart >= 0 && length >= selectionStart && remaining >= 0) {
                            // Walk back, keeping surrogate pairs together; a broken pair gives -1.
                            var start = selectionStart
                            var waitingHighSurrogate = false
                            while (remaining != 0) {
                                // Stop at the beginning of text.
                                if (--start < 0) {
                                    // Running off the front while a low surrogate still waits for
                                    // its high half marks the range as broken.
                                    start = if (waitingHighSurrogate) -1 else 0
                                    break
                                }
                                val c1 = text[start]
                                if (waitingHighSurrogate) {
                                    // A low surrogate not preceded by a high one is a broken pair,
                                    // so the whole request is dropped.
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
                        remaining = Math.max(afterLength, 0)
                        length = text.length
                        if (selectionEnd >= 0 && length >= selectionEnd && remaining >= 0) {
                            // Walk forward, keeping surrogate pairs together; a broken pair gives -1.
                            var end = selectionEnd
                            var waitingLowSurrogate = false
                            while (remaining != 0) {
                                // Stop at the end of text.
                                if (end >= length) {
                                    // Hitting the end of text right after a high surrogate leaves
                                    // the pair unfinished, so end becomes -1.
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
                                    // The high surrogate is passed over but not counted. remaining
                                    // drops only when its low half follows.
                                    end++
                                    waitingLowSurrogate = true
                                }
                            }
                            selectionEnd = end
                        } else {
                            selectionEnd = -1
                        }
                        // Any broken pair on either side aborts the deletion and leaves text
                        // untouched.
                        if (selectionStart == -1 || selectionEnd == -1) {
                            // No work to be done.
                            return false
                        }
                    } else {
                        // singleChar = false -> work in char edits.
                        selectionStart = Math.max(selectionStart - beforeLength, 0)
                        // Clamped to the text bounds. With the cursor at 2 and beforeLength 5, the
                        // start becomes 0.
                        selectionEnd = Math.min(selectionEnd + afterLength, text.length)
                    }

                    // Search for spans (including zero-length matches).
                    val spans = text.getSpans(
                        selectionStart, selectionEnd, e0_2::class.java
                    )
                    // Deletion happens only when at least one e0_2 span lies in the range. Without
                    // one, the method returns false and the text is kept.
                    if (spans != null && spans.isNotEmpty()) {
                        // Adjust bounds.
                        for (span in spans) {
                            val start = text.getSpanStart(span)
                            val end = text.getSpanEnd(span)
                            // Widens the range to cover every found span fully, so no span is ever
                            // cut in half.
                            selectionStart = Math.min(start, selectionStart)
                            selectionEnd = Math.max(end, selectionEnd)
                        }
                        selectionStart = Math.max(selectionStart, 0)
                        selectionEnd = Math.min(selectionEnd, text.length)

                        // Delete the whole range in one batch edit.
                        inputConnection.beginBatchEdit()
                        text.delete(selectionStart, selectionEnd)
                        inputConnection.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun invariantProjection(type: kotlin.reflect.KType): dc.n_2 {
            return dc.n_2(dc.o_2.INVARIANT, type)
        }

        @JvmStatic
        fun md5Url(url: cg.a0_2): String {
            return jg.i_2.x(url.i).b("MD5").d()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readStrictInt(source: pg.s_2): Int {
            return try {
                val result = source.readDecimalLong()
                val lineEnd = source.readUtf8LineStrict()
                // Accepts only 0..Int.MAX_VALUE with nothing else on the line. "42" gives 42,
                // while "-1", "2147483648" and "42 x" throw IOException.
                if (result < 0L || result > 0x7fffffffL || lineEnd.isNotEmpty()) {
                    throw IOException("expected an int but was \"$result$lineEnd\"")
                }
                result.toInt()
            } catch (e: NumberFormatException) {
                // A non-numeric line is reported as IOException, so callers handle a single
                // exception type.
                throw IOException(e.message)
            }
        }

        @JvmStatic
        fun parseVaryFields(headers: y_2): Set<String> {
            var result: MutableSet<String>? = null
            for (i in 0 until headers.b.size / 2) {
                if ("Vary".equals(headers.c(i), ignoreCase = true)) {
                    val value = headers.e(i)
                    if (result == null) {
                        // The set ignores case, so "Accept" and "accept" count once. When no Vary
                        // header is present, the empty set is returned without allocating.
                        result = TreeSet(String.CASE_INSENSITIVE_ORDER)
                    }
                    // "Accept-Encoding, User-Agent" yields {Accept-Encoding, User-Agent} after
                    // trimming.
                    for (varyField in value.split(',')) {
                        result.add(varyField.trim())
                    }
                }
            }
            return result ?: emptySet()
        }

        @JvmStatic
        fun parseRequestPriority(a: String?): Int? {
            // "force" and "immediate" give 1, "flexible" gives 0, and "normal" gives null.
            // Anything else, including null, gives 0.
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
            val extension = "." + if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.contentResolver.getType(uri))
            } else {
                MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())
            }
            var path: String? = null
            try {
                // Which lookup runs is chosen by the package name appearing anywhere in the uri
                // string.
                if (uri.toString().contains("com.opera.mini")) {
                    path = com.bumptech.glide.f_2.v(activity, uri)
                    return File(URI(path)).absolutePath
                }
                if (uri.toString().contains("com.whatsapp")) {
                    return copyUriToFile(activity, uri)
                }
                path = UriPaths.getPath(activity, uri)
                if (path != null) {
                    return path
                }
                // Any exception in the lookups above is swallowed and the fallback below runs.
                return com.bumptech.glide.e_2.t(activity, uri)?.absolutePath
            } catch (ignored: Exception) {
            }
            // Fallback when any of the lookups above failed.
            try {
                path = com.bumptech.glide.e_2.t(activity, uri)?.absolutePath
                var fileExtension: String? = null
                if (path != null) {
                    val extIndex = path.lastIndexOf('.')
                    fileExtension = if (extIndex > 0) path.substring(extIndex + 1) else "%20"
                }
                if (fileExtension != extension) {
                    val cursor: Cursor? = activity.contentResolver
                        .query(uri, null, null, null, null)
                    path = if (cursor == null) {
                        uri.path
                    } else {
                        cursor.moveToFirst()
                        // Reads the DATA column of the first row, and the cursor is closed after
                        // the read.
                        val index: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                        cursor.getString(index).also {
                            cursor.close()
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
            return path
        }

        // Runs every clean-up step and rethrows the first failure, with later ones suppressed.
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        suspend fun invokeAllCallbacks(helper: AppHelpers, migrations: List<*>, api: d0_2) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.a(z0.g_2(migrations, cleanUps, null))
            var cleanUpFailure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val failure = cleanUpFailure
                    // The first failure is kept and later ones are attached to it. Steps 1 and 3
                    // failing throws step 1's error with step 3's suppressed, and step 2 still
                    // runs.
                    if (failure == null) {
                        cleanUpFailure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            cleanUpFailure?.let { throw it }
        }

        @JvmStatic
        fun runJavascript(webView: WebView?, javascript: String?) {
            // Null or empty scripts and a null view are skipped.
            if (webView != null && !TextUtils.isEmpty(javascript)) {
                try {
                    webView.evaluateJavascript(javascript, null)
                } catch (e: IllegalStateException) {
                    // If evaluateJavascript throws IllegalStateException, the same script is
                    // loaded as a javascript: URL instead.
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
            launcher: f.g_2,
            callback: UpdateCallback?,
            defaultsMask: Int
        ) {
            var mode = pickerMode
            // defaultsMask 6 forces mode 2 and the default text while keeping callback. 0x10 alone
            // only drops the callback.
            if ((defaultsMask and 2) != 0) {
                mode = 2
            }
            val text = if ((defaultsMask and 4) != 0) UpdateDefaults.text else message
            val resultCallback = if ((defaultsMask and 0x10) != 0) null else callback
            // Refreshes the shared cachedManager before the task listeners are attached.
            cachedManager = getManager(context)
            cachedManager!!.a()
                ?.addOnSuccessListener(
                    UpdateInfoListener(0, UpdateRequest(mode, null, text, resultCallback, null, launcher, null))
                )
                ?.addOnCanceledListener(UpdateTaskListener(null, 0))
                ?.addOnFailureListener(UpdateTaskListener(null, 1))
        }

        @JvmStatic
        fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
            when {
                // fromIndex equal to toIndex is allowed as an empty range. (2, 5, 4) throws
                // IndexOutOfBoundsException, and (3, 1, 4) throws IllegalArgumentException.
                fromIndex < 0 || toIndex > size ->
                    throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
                fromIndex > toIndex ->
                    throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }
    }
}
