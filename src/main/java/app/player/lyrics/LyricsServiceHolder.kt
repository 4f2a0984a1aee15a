package app.player.lyrics

import musicplayer.mp3player.audioplayer.newplayerx.api.model.normallyrics.NormalLyricsDataNew
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The normal-lyrics search client (search hits with lyrics page addresses), built on each use. */
object LyricsServiceHolder {
    /** The setting naming the search service's base URL (by default the service's own). */
    const val URL_KEY = "lyrics_search_url"
    const val DEFAULT_URL = "https://genius.com/api/"

    val serviceLazy: Lazy<SearchApi> get() = lazyOf(
        Retrofit.Builder()
            .baseUrl(app.api.LyricsApi.baseUrl(URL_KEY, DEFAULT_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SearchApi::class.java))

    interface SearchApi {
        @GET("search/multi")
        suspend fun fetchLyrics(@Query("q") query: String, @Query("page") page: Int): Response<NormalLyricsDataNew>
    }
}
