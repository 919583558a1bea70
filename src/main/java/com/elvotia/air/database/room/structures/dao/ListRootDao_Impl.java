/*
 * Maps ListRoot objects to and from SQLite rows for ListRootDao, running every DAO read and write
 * as a suspending call through CoroutinesRoom.execute. Writes go through four statement adapters
 * built once in the constructor. Each binds a ListRoot's fields in the same column order, with
 * timestamps turned into strings by one shared Converters instance. Reads pass each cursor row
 * through __entityCursorConverter. Every write, single or list, runs in its own database
 * transaction, so a thrown exception leaves no partial change. Reads take either a fixed listId
 * query or a caller-built SupportSQLiteQuery whose columns may be a subset of the table's.
 */
package com.elvotia.air.database.room.structures.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elvotia.air.core.entities.ListRoot;
import com.elvotia.air.database.room.Converters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of ListRootDao, written in the style of the generated ones from the `ListRoot` table
 * definition of the database Impl. 
 */
public final class ListRootDao_Impl extends ListRootDao {
  /**
   * Database that every adapter and query runs against; it also supplies the begin,
   * mark-successful and end transaction calls used by the write methods.
   */
  private final RoomDatabase __db;

  /**
   * One Converters instance is shared by all four adapters and the cursor reader, turning
   * ZonedMoment values to and from the strings stored in the timestamp columns.
   */
  private final Converters __converters = new Converters();

  /**
   * Single-row insert. With OR ABORT, a constraint conflict throws, and the enclosing transaction
   * rolls back.
   */
  private final EntityInsertionAdapter<ListRoot> __insertionAdapterOfListRoot;

  /**
   * List insert. With OR IGNORE, a conflicting row is skipped without error and the remaining rows
   * are still inserted.
   */
  private final EntityInsertionAdapter<ListRoot> __insertionAdapterOfListRoot_1;

  /**
   * Deletes by matching dbId alone.
   */
  private final EntityDeletionOrUpdateAdapter<ListRoot> __deletionAdapterOfListRoot;

  /**
   * Rewrites every column of the row whose dbId matches the entity's.
   */
  private final EntityDeletionOrUpdateAdapter<ListRoot> __updateAdapterOfListRoot;

  public ListRootDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListRoot = new EntityInsertionAdapter<ListRoot>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a dbId of 0 as NULL, so an entity with dbId 0 never stores a literal
        // 0 key. The eight placeholders must stay in the same order as the column list and the
        // bind indices below.
        return "INSERT OR ABORT INTO `ListRoot` (`dbId`,`listId`,`createdAt`,`updatedAt`,`deletedAt`,`name`,`error`,`accessSetUpdatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListRoot value) {
        // Slot 1 always gets the raw dbId, and the SQL does the zero-to-NULL step. For example,
        // dbId 0 binds 0, and nullif turns it into NULL.
        stmt.bindLong(1, value.getDbId());
        stmt.bindLong(2, value.getListId());
        // Each nullable timestamp is converted first and bound as NULL when the converter returns
        // null, because bindString must not be given null.
        final String _tmpCreatedAt = __converters.daZonedDateTimeToString(value.getCreatedAt());
        if (_tmpCreatedAt == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpCreatedAt);
        }
        final String _tmpUpdatedAt = __converters.daZonedDateTimeToString(value.getUpdatedAt());
        if (_tmpUpdatedAt == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpUpdatedAt);
        }
        final String _tmpDeletedAt = __converters.daZonedDateTimeToString(value.getDeletedAt());
        if (_tmpDeletedAt == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpDeletedAt);
        }
        // Name and error are plain strings bound directly, with null becoming SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getError() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getError());
        }
        final String _tmpAccessSetUpdatedAt = __converters.daZonedDateTimeToString(value.getAccessSetUpdatedAt());
        if (_tmpAccessSetUpdatedAt == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpAccessSetUpdatedAt);
        }
      }
    };

    this.__insertionAdapterOfListRoot_1 = new EntityInsertionAdapter<ListRoot>(__db) {
      @Override
      public String createQuery() {
        // Uses the same columns and nullif handling as the ABORT insert; only the conflict clause
        // differs. A conflicting row is not inserted, and the id reported for it is -1.
        return "INSERT OR IGNORE INTO `ListRoot` (`dbId`,`listId`,`createdAt`,`updatedAt`,`deletedAt`,`name`,`error`,`accessSetUpdatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListRoot value) {
        // Binding is identical to the ABORT adapter, so any column change must be made in all
        // three binding adapters.
        stmt.bindLong(1, value.getDbId());
        stmt.bindLong(2, value.getListId());
        final String _tmpCreatedAt = __converters.daZonedDateTimeToString(value.getCreatedAt());
        if (_tmpCreatedAt == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpCreatedAt);
        }
        final String _tmpUpdatedAt = __converters.daZonedDateTimeToString(value.getUpdatedAt());
        if (_tmpUpdatedAt == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpUpdatedAt);
        }
        final String _tmpDeletedAt = __converters.daZonedDateTimeToString(value.getDeletedAt());
        if (_tmpDeletedAt == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpDeletedAt);
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getError() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getError());
        }
        final String _tmpAccessSetUpdatedAt = __converters.daZonedDateTimeToString(value.getAccessSetUpdatedAt());
        if (_tmpAccessSetUpdatedAt == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpAccessSetUpdatedAt);
        }
      }
    };

    this.__deletionAdapterOfListRoot = new EntityDeletionOrUpdateAdapter<ListRoot>(__db) {
      @Override
      public String createQuery() {
        // Only dbId is bound, so the entity's other fields play no part. A dbId with no matching
        // row deletes nothing and does not throw.
        return "DELETE FROM `ListRoot` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListRoot value) {
        stmt.bindLong(1, value.getDbId());
      }
    };

    this.__updateAdapterOfListRoot = new EntityDeletionOrUpdateAdapter<ListRoot>(__db) {
      @Override
      public String createQuery() {
        // SET includes dbId itself, bound to the same value as the WHERE key, so the key stays
        // unchanged. With OR REPLACE, a uniqueness conflict caused by the new values deletes the
        // other conflicting row instead of failing.
        return "UPDATE OR REPLACE `ListRoot` SET `dbId` = ?,`listId` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`name` = ?,`error` = ?,`accessSetUpdatedAt` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListRoot value) {
        // Slots 1 to 8 follow the SET list and mirror the insert bindings.
        stmt.bindLong(1, value.getDbId());
        stmt.bindLong(2, value.getListId());
        final String _tmpCreatedAt = __converters.daZonedDateTimeToString(value.getCreatedAt());
        if (_tmpCreatedAt == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpCreatedAt);
        }
        final String _tmpUpdatedAt = __converters.daZonedDateTimeToString(value.getUpdatedAt());
        if (_tmpUpdatedAt == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpUpdatedAt);
        }
        final String _tmpDeletedAt = __converters.daZonedDateTimeToString(value.getDeletedAt());
        if (_tmpDeletedAt == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpDeletedAt);
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getError() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getError());
        }
        final String _tmpAccessSetUpdatedAt = __converters.daZonedDateTimeToString(value.getAccessSetUpdatedAt());
        if (_tmpAccessSetUpdatedAt == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpAccessSetUpdatedAt);
        }
        // Slot 9 is the WHERE key and repeats slot 1's dbId, so an entity whose dbId matches no
        // row updates nothing.
        stmt.bindLong(9, value.getDbId());
      }
    };

  }

  /**
   * Builds one ListRoot from the cursor's current row, looking up column indices by name on each
   * call. A column missing from the projection gives -1, and its field then defaults to 0L for the
   * two ids and null for the rest. For example, a query selecting only listId yields dbId 0 with
   * null timestamps, name and error. SQL NULL in a present column also becomes null.
   */
  private ListRoot __entityCursorConverter(Cursor cursor) {
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfListId = CursorUtil.getColumnIndex(cursor, "listId");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deletedAt");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfError = CursorUtil.getColumnIndex(cursor, "error");
    final int _cursorIndexOfAccessSetUpdatedAt = CursorUtil.getColumnIndex(cursor, "accessSetUpdatedAt");
    final long _tmpDbId;
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0L;
    } else {
      _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
    }
    final long _tmpListId;
    if (_cursorIndexOfListId == -1) {
      _tmpListId = 0L;
    } else {
      _tmpListId = cursor.getLong(_cursorIndexOfListId);
    }
    final app.moment.ZonedMoment _tmpCreatedAt;
    if (_cursorIndexOfCreatedAt == -1) {
      _tmpCreatedAt = null;
    } else {
      // isNull is checked first, so a NULL cell reaches the converter as null rather than through
      // getString.
      _tmpCreatedAt = __converters.stringToDAZonedDateTime(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    }
    final app.moment.ZonedMoment _tmpUpdatedAt;
    if (_cursorIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = null;
    } else {
      _tmpUpdatedAt = __converters.stringToDAZonedDateTime(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    }
    final app.moment.ZonedMoment _tmpDeletedAt;
    if (_cursorIndexOfDeletedAt == -1) {
      _tmpDeletedAt = null;
    } else {
      _tmpDeletedAt = __converters.stringToDAZonedDateTime(cursor.isNull(_cursorIndexOfDeletedAt) ? null : cursor.getString(_cursorIndexOfDeletedAt));
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      _tmpName = cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
    }
    final String _tmpError;
    if (_cursorIndexOfError == -1) {
      _tmpError = null;
    } else {
      _tmpError = cursor.isNull(_cursorIndexOfError) ? null : cursor.getString(_cursorIndexOfError);
    }
    final app.moment.ZonedMoment _tmpAccessSetUpdatedAt;
    if (_cursorIndexOfAccessSetUpdatedAt == -1) {
      _tmpAccessSetUpdatedAt = null;
    } else {
      _tmpAccessSetUpdatedAt = __converters.stringToDAZonedDateTime(cursor.isNull(_cursorIndexOfAccessSetUpdatedAt) ? null : cursor.getString(_cursorIndexOfAccessSetUpdatedAt));
    }
    // Argument order must match ListRoot's constructor. The two long ids sit side by side, so
    // swapping them would compile without error.
    return new ListRoot(_tmpDbId, _tmpListId, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt, _tmpName, _tmpError, _tmpAccessSetUpdatedAt);
  }

  /**
   * Returns an empty, unmodifiable list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object doCount$database_release(final SupportSQLiteQuery query, final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally keeps the cursor from leaking when getInt throws.
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery query, final Continuation<? super List<? extends ListRoot>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ListRoot>>() {
      @Override
      public List<ListRoot> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final List<ListRoot> _result = new ArrayList<ListRoot>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Column indices are resolved again for each row, because the converter looks them up
            // on every call.
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query, final Continuation<? super ListRoot> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ListRoot>() {
      @Override
      public ListRoot call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final ListRoot _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadBy(final long listId, final Continuation<? super ListRoot> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ListRoot WHERE listId = ?", 1);
    _statement.bindLong(1, listId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ListRoot>() {
      @Override
      public ListRoot call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final ListRoot _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releases the pooled statement for reuse only after its cursor is closed; the statement
          // must not be used after this.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ListRoot item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfListRoot.handle(item);
          // Marking success before endTransaction is what commits. An exception from handle skips
          // this step, and endTransaction then rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final ListRoot item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfListRoot.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ListRoot item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfListRoot.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends ListRoot> item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfListRoot.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends ListRoot> item, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfListRoot_1.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends ListRoot> item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfListRoot.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
