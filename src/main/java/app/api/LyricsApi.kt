package app.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The synced-lyrics client, built on first use. */
object LyricsApi {
    val service: Lazy<LyricsService> = lazy {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://lyrics.kugou.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        LyricsService(retrofit.create(LyricsService.Api::class.java))
    }
}
