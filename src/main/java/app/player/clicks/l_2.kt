package app.player.clicks

/** Something on screen that a click closes once its action has run (a(1) closes it). */
interface l_2 {
    fun a(reason: Int)
}
