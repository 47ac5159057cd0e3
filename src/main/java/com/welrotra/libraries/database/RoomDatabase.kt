/*
 * Room database holding the log entry table, with converters for its map and throwable columns.
 * init(context) builds one shared instance and getInstance() returns it, but getInstance() throws
 * until init has run, so init must be called first. The instance is built in memory, so stored
 * rows last only as long as the process.
 */
package com.welrotra.libraries.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters
import com.welrotra.libraries.database.converters.MapTypeConverter
import com.welrotra.libraries.database.converters.ThrowableTypeConverter
import com.welrotra.libraries.database.logger.LogEntryDao
import com.welrotra.libraries.database.logger.LogEntryEntity

@Database(
        entities = [
            LogEntryEntity::class
        ],
        version = DATABASE_VERSION
)
@TypeConverters(
        MapTypeConverter::class,
        ThrowableTypeConverter::class
)
abstract class RoomDatabase : androidx.room.RoomDatabase(), AppDatabase {

    abstract override fun logEntryDao(): LogEntryDao

    companion object {
        /**
         * Volatile so a value written in init is seen by other threads calling getInstance.
         */
        @Volatile
        private var INSTANCE: RoomDatabase? = null

        fun getInstance(): AppDatabase {
            return INSTANCE ?: throw IllegalStateException("RoomDatabase has not yet been initialized. Did you forget to invoke RoomDatabase.init(context)?")
        }

        fun init(context: Context) {
            if (INSTANCE == null) {
                synchronized(this) {
                    INSTANCE = Room.inMemoryDatabaseBuilder(
                            context,
                            RoomDatabase::class.java
                    ).build()
                }
            }
        }
    }
}
