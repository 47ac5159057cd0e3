/*
 * Generic Room DAO base that gives insert, update and delete for single rows and for lists, plus
 * upsert built from them. Inserts ignore conflicts and report -1 for each skipped row, so upsert
 * inserts first and then updates only the rows that returned -1, all in one transaction.
 */
package com.welrotra.libraries.database

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

abstract class BaseDao<T : Any?> {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(objs: List<T>): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(obj: T)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun update(objs: List<T>)

    @Delete
    abstract fun delete(obj: T)

    @Delete
    abstract fun delete(objs: List<T>)

    @Transaction
    open fun upsert(obj: T) {
        // A result of -1 means the row already existed, for example because of a duplicate primary
        // key.
        if (insert(obj) == -1L) {
            update(obj)
        }
    }

    @Transaction
    open fun upsert(objs: List<T>) {
        val insertResults = insert(objs)
        val updateList = mutableListOf<T>()

        // Insert results line up with objs by index, so a result of -1 at index i marks objs[i]
        // for update.
        insertResults.forEachIndexed { i, t ->
            if (t == -1L) {
                updateList.add(objs[i])
            }
        }

        // Skips the update call when every row was new.
        if (updateList.isNotEmpty()) {
            update(updateList)
        }
    }
}
