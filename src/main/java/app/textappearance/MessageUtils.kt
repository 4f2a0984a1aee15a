@file:JvmName("MessageUtils")

package app.textappearance

import android.content.Context
import android.widget.Toast

/** A short message to the user. */
fun showMessage(context: Context, text: CharSequence?) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

/** An error message to the user; it stays longer than a plain one. */
fun showErrorMessage(context: Context, text: CharSequence?) {
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}

/** Called by the main player's adapter when it is made; there is nothing to set up. */
fun ensureInitialized() {
}
