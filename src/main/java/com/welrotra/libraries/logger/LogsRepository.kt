/*
 * Contract for a log store whose backing DAO may be assigned later.
 */
package com.welrotra.libraries.logger

import com.welrotra.libraries.database.logger.LogEntryDao
import com.welrotra.libraries.database.logger.LogEntryEntity

interface LogsRepository {

    var dao: LogEntryDao?

    fun save(logEntryEntity: LogEntryEntity)

    fun flush(log: (LogEntryEntity) -> Boolean)

    companion object {
        // Entry limit that both stores trim to.
        const val CACHE_SIZE = 200
    }
}
