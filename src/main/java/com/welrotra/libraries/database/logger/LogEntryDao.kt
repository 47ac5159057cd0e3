/*
 * Room DAO for log entries that adds a row count, a newest-first listing and deletion of the
 * oldest rows, wrapped in RxJava Single and Completable. The wrappers run the blocking queries
 * only on subscription, so the caller's scheduler decides the thread.
 */
package com.welrotra.libraries.database.logger

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.welrotra.libraries.database.BaseDao
import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class LogEntryDao : BaseDao<LogEntryEntity>(){
    @Query("SELECT COUNT(1) FROM logentryentity")
    abstract fun getCount(): Single<Int>

    open fun getAll(): Single<List<LogEntryEntity>> {
        return Single.fromCallable { findAll() }
    }

    @Query("SELECT * FROM logentryentity ORDER BY timestamp DESC")
    internal abstract fun findAll(): List<LogEntryEntity>


    open fun deleteOldest(count: Int = 1): Completable {
        return Completable.fromCallable { findAndDeleteOldest(count) }
    }

    @Transaction
    @Query("SELECT * FROM logentryentity ORDER BY timestamp ASC LIMIT :count")
    internal abstract fun findAllSortByOldest(count: Int = 1): List<LogEntryEntity>

    @Transaction
    internal open fun findAndDeleteOldest(count: Int) {
        // The select and the delete share one transaction, so the rows removed are exactly the
        // oldest ones found; a count of 0 deletes nothing.
        delete(findAllSortByOldest(count))
    }
}
