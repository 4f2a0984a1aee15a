package vc

/** Writes a string as a quoted JSON string. */
object d0_2 {
    @JvmStatic
    fun a(builder: StringBuilder, value: String) {
        builder.append('"').append(value.replace("\\", "\\\\").replace("\"", "\\\"")
            .replace(Regex("[\\x00-\\x1f]")) { "\\u%04x".format(it.value[0].code) }).append('"')
    }
}
