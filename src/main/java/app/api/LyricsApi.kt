package app.api

import app.playback2.PlaybackController
import app.prefs.PrefsHelper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The synced-lyrics client, on the base URL of the setting [URL_KEY] (by default the service's own). */
object LyricsApi {
    const val URL_KEY = "synced_lyrics_url"
    const val DEFAULT_URL = "https://lyrics.kugou.com/"

    /** The base URL the setting names, read on each use. */
    @JvmStatic fun baseUrl(key: String, default: String): String =
        PlaybackController.appInstance?.let { PrefsHelper.getInstance(it).preferences.getString(key, default) } ?: default

    val service: Lazy<LyricsService>
        get() = lazyOf(LyricsService(Retrofit.Builder()
            .baseUrl(baseUrl(URL_KEY, DEFAULT_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(LyricsService.Api::class.java)))
}
