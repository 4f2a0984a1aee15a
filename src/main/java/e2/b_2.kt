package e2

import android.database.sqlite.SQLiteDatabase

/** An open database whose path (B), page size (M) and version (z) are read. */
class b_2(private val database: SQLiteDatabase) {
    fun B(): String? = database.path
    fun M(): Long = database.pageSize
    fun z(): Int = database.version
}
