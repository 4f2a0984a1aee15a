package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.db.schema.RoomSchemaCallback

/**
 * The music database's migrations 1→2, 2→3, 3→4 and 4→5. Each one creates whatever version-5
 * table or index is still missing (the schema's statements are all IF NOT EXISTS), so an older
 * database reaches the schema that RoomSchemaCallback checks.
 */
object DatabaseMigrations {
    @JvmField val first: Migration = SchemaMigration(1, 2)
    @JvmField val second: Migration = SchemaMigration(2, 3)
    @JvmField val third: Migration = SchemaMigration(3, 4)
    @JvmField val fourth: Migration = SchemaMigration(4, 5)

    private class SchemaMigration(from: Int, to: Int) : Migration(from, to) {
        override fun migrate(db: SupportSQLiteDatabase) {
            RoomSchemaCallback(null, 5, 1).createAllTables(db)
        }
    }
}
