/*
 * Turns the two Retrofit calls into suspend functions, each of which builds an ApiResult from the
 * raw HTTP Response.
 */
package app.api

import app.network.ApiResult
import musicplayer.mp3player.audioplayer.newplayerx.api.model.syncedlyrics.SyncedLyricsDataNew
import musicplayer.mp3player.audioplayer.newplayerx.api.model.syncedlyrics.SyncedLyricsInfoNew
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Client of the synced-lyrics service: search by "title-artist" and duration, then download by id and access key. */
class LyricsService(private val api: Api) {
    suspend fun searchLyrics(keyword: String, duration: Long): ApiResult =
        ApiResult.of(api.search(keyword, duration))

    suspend fun getLyrics(id: String, accessKey: String): ApiResult =
        ApiResult.of(api.download(id, accessKey))

    interface Api {
        // Retrofit adds keyword and duration as query parameters after the fixed ones, on a path
        // relative to the base URL the client was built with.
        @GET("search?ver=1&man=yes&client=pc")
        suspend fun search(@Query("keyword") keyword: String, @Query("duration") duration: Long): Response<SyncedLyricsInfoNew>

        @GET("download?ver=1&client=pc&fmt=lrc&charset=utf8")
        suspend fun download(@Query("id") id: String, @Query("accesskey") accessKey: String): Response<SyncedLyricsDataNew>
    }
}
