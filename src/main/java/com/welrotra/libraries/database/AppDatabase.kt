/*
 * Database abstraction exposing the log entry DAO; RoomDatabase implements it.
 */
package com.welrotra.libraries.database

import com.welrotra.libraries.database.logger.LogEntryDao

interface AppDatabase {
    fun logEntryDao(): LogEntryDao
}
