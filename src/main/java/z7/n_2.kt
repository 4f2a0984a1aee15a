package z7

import app.api.LyricsService
import retrofit2.Converter
import retrofit2.Retrofit

/** Builds a Retrofit client: a sets the base URL, e holds the converter factories, b builds. */
class n_2 {
    private val builder = Retrofit.Builder()
    @JvmField val e: MutableList<Any?> = ArrayList()

    fun a(baseUrl: String) {
        builder.baseUrl(baseUrl)
    }

    fun b(): o_2 {
        for (factory in e) builder.addConverterFactory((factory as dh.a_2).factory)
        return o_2(builder.build())
    }
}

/** A built Retrofit client; d makes the lyrics service on it. */
class o_2(private val retrofit: Retrofit) {
    fun d(): Any = LyricsService(retrofit.create(LyricsService.Api::class.java))
}
