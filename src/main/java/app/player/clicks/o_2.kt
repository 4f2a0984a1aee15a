package app.player.clicks

import android.app.Dialog

/** A dialog closed through l_2 by PlayerClickListener kind 0. */
class o_2(private val dialog: Dialog) : l_2 {
    override fun a(reason: Int) {
        dialog.dismiss()
    }
}
