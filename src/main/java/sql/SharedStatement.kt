package sql

import androidx.room.RoomDatabase

/** A statement shared by the calls on one database; [createQuery] gives its SQL, compiled in CaseLambda id 2. */
abstract class SharedStatement(@JvmField val database: RoomDatabase) {
    abstract fun createQuery(): String
}
