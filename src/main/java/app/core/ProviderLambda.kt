/*
 * Serves many no-argument factories through one class whose kind picks what invoke returns: a
 * reflective served-view cleaner, a random int, serializer descriptors, new lists, delay values,
 * lyrics service clients, empty models or Unit. Helper methods each cover a group of kinds, and
 * the companion holds shared instances for kinds 0 to 29 plus aliases.
 */
package app.core

import android.view.inputmethod.InputMethodManager
import java.util.ArrayList
import kotlin.random.Random
import musicplayer.mp3player.audioplayer.db.entity.song.AudioModel
import musicplayer.mp3player.audioplayer.db.entity.playlist.PlaylistWithSongs
import app.api.LyricsService
import musicplayer.mp3player.audioplayer.db.entity.playlist.Playlist
import model.folder.FolderData
import model.folder.FolderInfo

class ProviderLambda(val kind: Int) : Function0<Any?> {

    /**
     * Kinds 8 and 14 give 200, kind 24 gives 100, and any other kind, including 26, gives 20_000,
     * wrapped in a fresh af.z_2.
     */
    fun defaultDelay(): af.z_2 = when (kind) {
        14 -> af.z_2(200L)
        24 -> af.z_2(100L)
        8 -> af.z_2(200L)
        else -> af.z_2(20_000L)
    }

    /**
     * The branches are identical: kinds 7, 19, 23 and 27 get a new empty list per call, so callers
     * never share one.
     */
    fun createList(): ArrayList<Any?> = when (kind) {
        7 -> arrayListOf()
        19 -> arrayListOf()
        23 -> arrayListOf()
        else -> arrayListOf()
    }

    /**
     * Kinds 2 to 5 map to their own holder's b; kind 6 and any other kind take uc.e_2.b.
     */
    fun serializerFor(): rc.g_2 = when (kind) {
        3 -> uc.t_2.b
        2 -> uc.y_2.b
        5 -> uc.w.b
        4 -> uc.p_2.b
        else -> uc.e_2.b
    }

    /**
     * Kind 12 reads its base URL from LyricsServiceHolder's key and default, kind 13 from
     * LyricsApi's; both build a new client each call.
     */
    fun createApiClient(): LyricsService = when (kind) {
        12 -> {
            val retrofit = z7.n_2().run {
                a(app.api.LyricsApi.baseUrl(app.player.lyrics.LyricsServiceHolder.URL_KEY, app.player.lyrics.LyricsServiceHolder.DEFAULT_URL))
                (e as MutableList<Any?>).add(dh.a_2(q9.n_2()))
                b()
            }
            retrofit.d() as LyricsService
        }
        else -> {
            val retrofit = z7.n_2().run {
                a(app.api.LyricsApi.baseUrl(app.api.LyricsApi.URL_KEY, app.api.LyricsApi.DEFAULT_URL))
                (e as MutableList<Any?>).add(dh.a_2(q9.n_2()))
                b()
            }
            retrofit.d() as LyricsService
        }
    }

    override fun invoke(): Any? = when (kind) {
        // Each lookup can throw NoSuchFieldException, and one missing field makes the whole result
        // the no-op cleaner; other reflection errors are not caught here.
        0 -> try {
            val servedViewField = InputMethodManager::class.java.getDeclaredField("mServedView").apply { isAccessible = true }
            val nextServedViewField = InputMethodManager::class.java.getDeclaredField("mNextServedView").apply { isAccessible = true }
            val handlerField = InputMethodManager::class.java.getDeclaredField("mH").apply { isAccessible = true }
            ReflectiveServedViewCleaner(handlerField, servedViewField, nextServedViewField)
        } catch (e: NoSuchFieldException) {
            NoOpServedViewCleaner
        }

        // nextInt(2147418112) gives 0 to 2147418111, so the result spans 65536 to 2147483647,
        // never below 65536.
        1 -> Random.nextInt(2147418112) + 65536
        2, 3, 4, 5, 6 -> serializerFor()
        7, 19, 23 -> createList()
        8, 14, 24, 26 -> defaultDelay()
        9, 15, 21, 25, 20, 16, 10 -> { /* empty lambda */ }

        11, 22 -> a0.e_2(-1)
        12, 13 -> createApiClient()
        // Kind 17 builds a fresh PlaylistWithSongs each call, wrapping one default AudioModel
        // through w8.c_2.f.
        17 -> PlaylistWithSongs(Playlist(""), w8.c_2.f(arrayOf(AudioModel())))
        18 -> FolderData(FolderInfo(), ArrayList())
        27 -> createList()
        28 -> {
            // Reads the field only so that its holder class gets initialized
            je.r_2.a
            Unit
        }
        else -> {
            je.r_2.a
            Unit
        }
    }

    companion object {
        /**
         * Used as the initializer of InputMethodLeakCleaner's shared lazy, so kind 0's reflection
         * runs at most once there.
         */
        val SERVED_VIEW_CLEANER: ProviderLambda = ProviderLambda(0)

        /**
         * Invoking it runs the kind-1 branch and yields a random Int.
         */
        @JvmField val RETROFIT_CLIENT: ProviderLambda = ProviderLambda(1)
        val JSON_PRIMITIVE_DESCRIPTOR: ProviderLambda = ProviderLambda(2)
        val JSON_NULL_DESCRIPTOR: ProviderLambda = ProviderLambda(3)
        val JSON_LITERAL_DESCRIPTOR: ProviderLambda = ProviderLambda(4)
        val JSON_OBJECT_DESCRIPTOR: ProviderLambda = ProviderLambda(5)
        val JSON_ARRAY_DESCRIPTOR: ProviderLambda = ProviderLambda(6)
        val NEW_LIST: ProviderLambda = ProviderLambda(7)
        val DELAY_200: ProviderLambda = ProviderLambda(8)
        // 9 left empty
        val NO_OP: ProviderLambda = ProviderLambda(10)

        val INITIAL_STATE: ProviderLambda = ProviderLambda(11)
        val GENIUS_API: ProviderLambda = ProviderLambda(12) // Genius API
        val KUGOU_API: ProviderLambda = ProviderLambda(13) // Kugou API client
        val SHORT_DELAY: ProviderLambda = ProviderLambda(14)

        // Empty lambdas
        val EMPTY_ACTION: ProviderLambda = ProviderLambda(15)
        val EMPTY_CALLBACK: ProviderLambda = ProviderLambda(16)

        val EMPTY_PLAYLIST: ProviderLambda = ProviderLambda(17)
        @JvmField val EMPTY_FOLDER: ProviderLambda = ProviderLambda(18)
        val NEW_LIST_SUPPLIER: ProviderLambda = ProviderLambda(19)
        val NOTHING: ProviderLambda = ProviderLambda(20)
        val DO_NOTHING: ProviderLambda = ProviderLambda(21)
        val EMPTY_STATE: ProviderLambda = ProviderLambda(22)
        val LIST_PROVIDER: ProviderLambda = ProviderLambda(23)
        val DELAY_100: ProviderLambda = ProviderLambda(24)
        val IDLE_ACTION: ProviderLambda = ProviderLambda(25)

        val DEFAULT_DELAY: ProviderLambda = ProviderLambda(26)
        val LIST_FACTORY: ProviderLambda = ProviderLambda(27)
        val WARM_UP: ProviderLambda = ProviderLambda(28)
        val PRELOAD: ProviderLambda = ProviderLambda(29)

        /** The lyrics web search's lazy rate-dialog default and its import-help OK action: both do nothing. */
        val dismissDefaultInitializer: ProviderLambda = ProviderLambda(9)
        /**
         * A separate instance with the same kind as EMPTY_ACTION, so it behaves the same but is a
         * different object.
         */
        val importDialogOkAction: ProviderLambda = ProviderLambda(15)

        /** The shared instances under the names their callers use. */
        @JvmField val ALBUMS: () -> Unit = { NOTHING() }
        /**
         * ALBUMS and ARTISTS are new lambdas delegating to NOTHING and DO_NOTHING, so they are
         * distinct objects from those instances.
         */
        @JvmField val ARTISTS: () -> Unit = { DO_NOTHING() }
        @JvmField val cancelAction: ProviderLambda = EMPTY_ACTION
        @JvmField val dismissAction: ProviderLambda = EMPTY_CALLBACK
        @JvmField val SONG_SOURCE: ProviderLambda = LIST_PROVIDER
        /**
         * Aliases are the very instance they name, so PLAYER_SOURCE is LIST_FACTORY and still
         * yields a new list per call.
         */
        @JvmField val PLAYER_SOURCE: ProviderLambda = LIST_FACTORY
    }
}
