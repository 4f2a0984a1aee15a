package dh

import retrofit2.converter.gson.GsonConverterFactory

/** A converter factory reading and writing JSON with the given Gson. */
class a_2(gson: q9.n_2) {
    @JvmField val factory: GsonConverterFactory = GsonConverterFactory.create(gson.gson)
}
