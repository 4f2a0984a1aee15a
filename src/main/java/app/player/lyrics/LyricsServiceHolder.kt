package app.player.lyrics

import musicplayer.mp3player.audioplayer.newplayerx.api.model.normallyrics.NormalLyricsDataNew
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/** The normal-lyrics search client (search hits with lyrics page addresses), built on first use. */
object LyricsServiceHolder {
    val serviceLazy: Lazy<SearchApi> = lazy {
        Retrofit.Builder()
            .baseUrl("https://genius.com/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SearchApi::class.java)
    }

    interface SearchApi {
        @GET("search/multi")
        suspend fun fetchLyrics(@Query("q") query: String, @Query("page") page: Int): Response<NormalLyricsDataNew>
    }
}
