package app.network

/** Outcome of one lyrics-service request: whether it succeeded and the parsed body. */
class ApiResult(val body: Any?, private val successful: Boolean) {
    fun isSuccessful(): Boolean = successful

    companion object {
        fun of(response: retrofit2.Response<*>): ApiResult = ApiResult(response.body(), response.isSuccessful)
    }
}
