@file:JvmName("Extensions")

package app.textappearance

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** A short toast. */
fun Context.showToast(text: CharSequence?) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/** A new active Job with no parent. */
fun newJob(): CompletableJob = Job()

fun toArrayList(vararg values: Int): ArrayList<Int> = values.toCollection(ArrayList())

/** Called when the main player fragment is made; there is nothing to set up. */
fun setupTextAppearance() {
}
