package cursors

import android.database.Cursor

/** Cursor readers used by the MediaStore lookups in UiHelpers. */
fun Cursor.getLongValue(index: Int): Long = getLong(index)

fun Cursor.getStringValue(index: Int): String? = getString(index)
