/*
 * A row of the log table; its throwable and metadata columns are stored through the converters
 * registered on RoomDatabase.
 */
package com.welrotra.libraries.database.logger

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
        tableName = "logentryentity"
)
data class LogEntryEntity(
        var level: Int,
        var message: String,
        var tag: String?,
        var timestamp: Long,
        var throwable: Throwable?,
        var metadata: Map<String, Any> = mapOf()
) {
    /**
     * Left at 0 so that Room generates the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
