package q9

import com.google.gson.Gson

/** A Gson with the default settings. */
class n_2 {
    @JvmField val gson = Gson()
}
