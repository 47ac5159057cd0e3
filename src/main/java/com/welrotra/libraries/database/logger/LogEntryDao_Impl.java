/*
 * Stores and reads log entries in the log_entry table through Room. The constructor prepares three
 * statement adapters: insert, delete by id and update by id. Each adapter binds a LogEntryEntity's
 * fields to SQL parameters, and the throwable and metadata fields pass through the two converters
 * on write and again on read. Every write method runs its adapter call, or the parent class's
 * upsert or purge logic, inside its own transaction. The read methods map cursor rows back into
 * entities, and the row count is exposed as an RxJava Single.
 */
package com.welrotra.libraries.database.logger;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welrotra.libraries.database.converters.MapTypeConverter;
import com.welrotra.libraries.database.converters.ThrowableTypeConverter;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class LogEntryDao_Impl extends LogEntryDao {
  /**
   * This is the single Room database shared by every statement, query and transaction in this
   * class.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LogEntryEntity> __insertionAdapterOfLogEntryEntity;

  private final EntityDeletionOrUpdateAdapter<LogEntryEntity> __deletionAdapterOfLogEntryEntity;

  private final EntityDeletionOrUpdateAdapter<LogEntryEntity> __updateAdapterOfLogEntryEntity;

  /**
   * The converters are created once per DAO and used both when binding writes and when mapping
   * rows, so stored values are decoded by the same pair that encoded them.
   */
  private final ThrowableTypeConverter throwableTypeConverter = new ThrowableTypeConverter();

  private final MapTypeConverter mapTypeConverter = new MapTypeConverter();

  public LogEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogEntryEntity = new EntityInsertionAdapter<LogEntryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of an id of 0, while any other id, such as 42, is
        // inserted as given. With OR IGNORE, a row that breaks a constraint is skipped instead of
        // raising an error.
        return "INSERT OR IGNORE INTO `log_entry` (`id`,`level`,`message`,`tag`,`timestamp`,`throwable`,`metadata`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogEntryEntity value) {
        // Parameter positions follow the column list: 1 id, 2 level, 3 message, 4 tag, 5
        // timestamp, 6 throwable, 7 metadata. Each nullable field gets an explicit bindNull.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLevel());
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getTag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTag());
        }
        stmt.bindLong(5, value.getTimestamp());
        final byte[] _tmp;
        // When the converter returns null, column 6 becomes SQL NULL; otherwise the bytes are
        // stored as a blob.
        _tmp = throwableTypeConverter.throwableToByteArray(value.getThrowable());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindBlob(6, _tmp);
        }
        final String _tmp_1;
        // Metadata is stored as the JSON string from the map converter, or as NULL when the
        // converter returns null.
        _tmp_1 = mapTypeConverter.mapToJsonString(value.getMetadata());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
      }
    };
    // Only the id is bound, so a delete matches on id alone and ignores every other field of the
    // entity passed in.
    this.__deletionAdapterOfLogEntryEntity = new EntityDeletionOrUpdateAdapter<LogEntryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `log_entry` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogEntryEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLogEntryEntity = new EntityDeletionOrUpdateAdapter<LogEntryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. The exception skips
        // setTransactionSuccessful, so the surrounding transaction rolls back.
        return "UPDATE OR ABORT `log_entry` SET `id` = ?,`level` = ?,`message` = ?,`tag` = ?,`timestamp` = ?,`throwable` = ?,`metadata` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogEntryEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLevel());
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        if (value.getTag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTag());
        }
        stmt.bindLong(5, value.getTimestamp());
        final byte[] _tmp;
        _tmp = throwableTypeConverter.throwableToByteArray(value.getThrowable());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindBlob(6, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = mapTypeConverter.mapToJsonString(value.getMetadata());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // Parameter 8 is the WHERE id, read from the same getter as parameter 1. The row is
        // matched by the entity's current id, and an id with no row changes nothing.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public long insert(final LogEntryEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the new row id, or -1 when OR IGNORE skipped the row.
      long _result = __insertionAdapterOfLogEntryEntity.insertAndReturnId(obj);
      // Marking success before endTransaction makes the insert commit. If the adapter throws, this
      // line is skipped and the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends LogEntryEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure undoes every row. The returned
      // ids follow the input order, with -1 for each skipped entity.
      List<Long> _result = __insertionAdapterOfLogEntryEntity.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LogEntryEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this entity's id. An id with no matching row deletes nothing
      // and is not an error.
      __deletionAdapterOfLogEntryEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends LogEntryEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is deleted inside the one transaction opened above, so a failure part-way
      // through also undoes the earlier deletes.
      __deletionAdapterOfLogEntryEntity.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LogEntryEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLogEntryEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends LogEntryEntity> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, all updates share one transaction, so an OR ABORT failure on any entity
      // rolls back the updates already applied.
      __updateAdapterOfLogEntryEntity.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final LogEntryEntity obj) {
    __db.beginTransaction();
    try {
      // The upsert logic lives in the parent class. This override only runs it inside a
      // transaction, so whatever statements it issues commit together or not at all.
      super.upsert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends LogEntryEntity> objs) {
    __db.beginTransaction();
    try {
      super.upsert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void findAndDeleteOldest$database_agencyRelease(final int howMany) {
    __db.beginTransaction();
    try {
      // The parent's purge runs inside one transaction, so all of its statements commit or roll
      // back together.
      super.findAndDeleteOldest$database_agencyRelease(howMany);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> getCount() {
    final String _sql = "SELECT COUNT(id) FROM log_entry";
    // The statement takes zero bind arguments. It is kept for the life of the Single, because each
    // subscription runs call() again, and it goes back to the pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The query runs on each subscription, not when getCount is called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always returns exactly one non-null row, so the empty and null branches only
          // guard unexpected results. Either branch makes the Single fail with
          // EmptyResultSetException.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<LogEntryEntity> findAll$database_agencyRelease() {
    final String _sql = "SELECT * FROM log_entry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // This read runs synchronously on the calling thread and outside any explicit transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop, so the mapping does not
      // depend on the column order of SELECT *. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfThrowable = CursorUtil.getColumnIndexOrThrow(_cursor, "throwable");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      // The list is sized to the row count so it never has to grow. An empty table yields an empty
      // list, not null.
      final List<LogEntryEntity> _result = new ArrayList<LogEntryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogEntryEntity _item;
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final Throwable _tmpThrowable;
        final byte[] _tmp;
        _tmp = _cursor.getBlob(_cursorIndexOfThrowable);
        // NULL blobs and strings are passed straight to the converters, so whatever they return
        // for null becomes the entity's throwable and metadata.
        _tmpThrowable = throwableTypeConverter.byteArrayToThrowable(_tmp);;
        final Map<String, Object> _tmpMetadata;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
        _tmpMetadata = mapTypeConverter.jsonStringToMap(_tmp_1);;
        // The id is not a constructor argument, so it is set afterwards from the id column.
        _item = new LogEntryEntity(_tmpLevel,_tmpMessage,_tmpTag,_tmpTimestamp,_tmpThrowable,_tmpMetadata);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LogEntryEntity> findAllSortByOldest$database_agencyRelease(final int howMany) {
    // Ordering by id ascending returns the smallest ids first. For example, with howMany 3 and ids
    // 5, 2, 9, 7, the result holds rows 2, 5 and 7. In SQLite a negative LIMIT means no limit, and
    // 0 returns no rows.
    final String _sql = "SELECT * FROM log_entry ORDER BY id ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // howMany fills the only placeholder, the LIMIT at position 1.
    _statement.bindLong(_argIndex, howMany);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfThrowable = CursorUtil.getColumnIndexOrThrow(_cursor, "throwable");
      final int _cursorIndexOfMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata");
      final List<LogEntryEntity> _result = new ArrayList<LogEntryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogEntryEntity _item;
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final Throwable _tmpThrowable;
        final byte[] _tmp;
        _tmp = _cursor.getBlob(_cursorIndexOfThrowable);
        _tmpThrowable = throwableTypeConverter.byteArrayToThrowable(_tmp);;
        final Map<String, Object> _tmpMetadata;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfMetadata);
        _tmpMetadata = mapTypeConverter.jsonStringToMap(_tmp_1);;
        // Rows are mapped the same way as in the full read: the id is set after construction, and
        // the throwable and metadata pass through the converters.
        _item = new LogEntryEntity(_tmpLevel,_tmpMessage,_tmpTag,_tmpTimestamp,_tmpThrowable,_tmpMetadata);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cleanup runs on every exit path, so an exception while mapping leaks neither the
      // cursor nor the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }
}
