/*
 * Buffers log entries in a bounded in-memory queue until a DAO is assigned, then moves the buffer
 * into the database and writes later entries there. Both stores are kept near CACHE_SIZE entries:
 * the queue drops its oldest entries, and the database is trimmed before each insert. flush passes
 * each stored entry to a predicate and deletes the entries it accepts. Database work runs on the
 * io scheduler and is not awaited.
 */
package com.welrotra.libraries.logger

import com.welrotra.api.common.subscribeAndForget
import com.welrotra.libraries.database.logger.LogEntryDao
import com.welrotra.libraries.database.logger.LogEntryEntity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentLinkedQueue

class LogsDaoAndMemoryRepository(
    internal val cache: ConcurrentLinkedQueue<LogEntryEntity> = ConcurrentLinkedQueue(),
    private val migrateLogsIfDaoIsAvailable: Boolean = true
) : LogsRepository {

    /**
     * Assigning a non-null DAO while the queue holds entries first trims the database so the moved
     * entries fit; for example, 50 queued entries give a target of 150 before the 50 are inserted.
     */
    override var dao: LogEntryDao? = null
        set(value) {
            field = value

            val dao = field
            if (migrateLogsIfDaoIsAvailable && dao != null && cache.isNotEmpty()) {
                dao.makeSpaceIfNeeded(LogsRepository.CACHE_SIZE - cache.size)
                    .andThen(Completable.fromCallable {
                        dao.insert(cache.toList())
                    })
                    .andThen(Completable.fromCallable {
                        // Runs only after the insert succeeded, so a failed insert leaves the
                        // entries in the queue.
                        cache.clear()
                    })
                    .subscribeOn(Schedulers.io())
                    .subscribeAndForget { "Unable to migrate logs from memory into database." }
            }
        }

    override fun save(logEntryEntity: LogEntryEntity) {
        val dao = dao
        if (dao == null) {
            if (cache.size >= LogsRepository.CACHE_SIZE) {
                // Removes from the head until one slot is free; for example, a full queue of 200
                // loses its single oldest entry.
                repeat(times = cache.size - LogsRepository.CACHE_SIZE + 1) {
                    cache.remove()
                }
            }
            cache.add(logEntryEntity)
        } else {
            // Trims to 199 rows so that this insert brings the table to CACHE_SIZE.
            dao.makeSpaceIfNeeded(LogsRepository.CACHE_SIZE - 1)
                .andThen(Completable.fromCallable { dao.insert(logEntryEntity) })
                .subscribeOn(Schedulers.io())
                .subscribeAndForget { "Unable to cache log into database: $logEntryEntity" }
        }
    }

    /**
     * The lock covers only building and subscribing the chains; predicate calls and removals
     * happen on the io scheduler after this returns.
     */
    @Synchronized
    override fun flush(log: (LogEntryEntity) -> Boolean) {
        val dao = dao
        if (dao == null) {
            Completable.fromCallable {
                val removeEntries = mutableListOf<LogEntryEntity>()

                // Accepted entries are collected first and removed after the iteration ends.
                cache.forEach { logEntry ->
                    if (log(logEntry)) {
                        removeEntries.add(logEntry)
                    }
                }

                removeEntries.forEach { logEntry ->
                    cache.remove(logEntry)
                }
            }
                .subscribeOn(Schedulers.io())
                .subscribeAndForget { "Unable to flush logs from the cache." }
        } else {
            dao
                .getAll()
                .filter {
                    // An empty table completes without calling the predicate or delete.
                    it.isNotEmpty()
                }
                .subscribeOn(Schedulers.io())
                .map { cachedLogs ->
                    val removeEntries = mutableListOf<LogEntryEntity>()

                    cachedLogs.forEach { logEntry ->
                        if (log(logEntry)) {
                            removeEntries.add(logEntry)
                        }
                    }

                    removeEntries
                }
                .doOnSuccess {
                    if (it.isNotEmpty()) {
                        dao.delete(it)
                    }
                }
                .flatMapCompletable {
                    Completable.complete()
                }
                .subscribeAndForget { "Unable to flush logs from the database." }
        }
    }

    /**
     * Reads the row count and, when it reaches spaceRequired, calls deleteOldest with count minus
     * spaceRequired; for example, 250 rows and a target of 199 give deleteOldest(51).
     */
    private fun LogEntryDao.makeSpaceIfNeeded(spaceRequired: Int): Completable {
        return this
            .getCount()
            .flatMapCompletable { availableSpace ->
                if (availableSpace >= spaceRequired) {
                    this.deleteOldest(availableSpace - spaceRequired)
                } else {
                    Completable.complete()
                }
            }
            .onErrorResumeNext { throwable ->
                // Store the failure as a warning log entry instead of propagating it.
                Completable.fromCallable {
                    // Because the error is replaced with a warning entry, the caller's insert
                    // still runs.
                    this.insert(LogEntryEntity(
                        level = LoggersConfig.Level.WARN.value,
                        message = "Unable to delete $spaceRequired oldest log entries to make space in database.",
                        throwable = throwable,
                        timestamp = System.currentTimeMillis(),
                        tag = TAG
                    ))
                }
            }
    }

    private companion object {
        private const val TAG = "com.welrotra.libraries.logger.LogsRepository"
    }
}
