/*
 * Stores Owner objects in the Owner table and reads them back through the Room database given to
 * the constructor. The constructor builds four statement adapters that all later writes reuse: an
 * abort-on-conflict insert for one owner, an ignore-on-conflict insert for lists, and a delete and
 * an update-or-replace that both match on id. Every write wraps its adapter call in a transaction.
 * Every read turns cursor rows into Owner objects with __entityCursorConverter before closing the
 * cursor. Results reach the caller through each method's Continuation.
 */
package com.elvotia.air.database.room.testdatabase;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of OwnerDao, written in the style of the generated ones from the `Owner` table
 * definition of the database Impl. 
 */
public final class OwnerDao_Impl extends OwnerDao {
  /**
   * Shared by all four adapters and by every query below.
   */
  private final RoomDatabase __db;

  /**
   * Single-owner insert; OR ABORT turns a constraint clash into an exception.
   */
  private final EntityInsertionAdapter<Owner> __insertionAdapterOfOwner;

  /**
   * List insert; OR IGNORE skips a clashing owner and carries on with the rest.
   */
  private final EntityInsertionAdapter<Owner> __insertionAdapterOfOwner_1;

  private final EntityDeletionOrUpdateAdapter<Owner> __deletionAdapterOfOwner;

  private final EntityDeletionOrUpdateAdapter<Owner> __updateAdapterOfOwner;

  public OwnerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOwner = new EntityInsertionAdapter<Owner>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, letting SQLite pick a fresh row id if id is an
        // INTEGER PRIMARY KEY; an id of 5 is written as 5.
        return "INSERT OR ABORT INTO `Owner` (`id`,`name`,`code`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Owner value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // code is a nullable Integer: null becomes SQL NULL and any number is bound as a long, so
        // 12 is stored as 12.
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCode());
        }
      }
    };

    this.__insertionAdapterOfOwner_1 = new EntityInsertionAdapter<Owner>(__db) {
      @Override
      public String createQuery() {
        // Same column list and binding as the abort insert; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `Owner` (`id`,`name`,`code`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Owner value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCode());
        }
      }
    };

    this.__deletionAdapterOfOwner = new EntityDeletionOrUpdateAdapter<Owner>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the name and code of the passed owner are ignored.
        return "DELETE FROM `Owner` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Owner value) {
        stmt.bindLong(1, value.getId());
      }
    };

    this.__updateAdapterOfOwner = new EntityDeletionOrUpdateAdapter<Owner>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets the update remove another row that would break a unique constraint,
        // instead of failing.
        return "UPDATE OR REPLACE `Owner` SET `id` = ?,`name` = ?,`code` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Owner value) {
        // id is bound both as the new value (parameter 1) and as the row selector (parameter 4),
        // so an update never moves a row to another id.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCode());
        }
        stmt.bindLong(4, value.getId());
      }
    };

  }

  /**
   * Turns the current cursor row into an Owner; the cursor must already sit on a row. Columns are
   * found by name, so the order in which a query selects them does not matter.
   */
  private Owner __entityCursorConverter(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
    final long _tmpId;
    // A column missing from the query gives index -1: id then becomes 0 and name and code null, so
    // SELECT name FROM Owner yields Owner(0, name, null).
    if (_cursorIndexOfId == -1) {
      _tmpId = 0L;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      _tmpName = cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
    }
    final Integer _tmpCode;
    if (_cursorIndexOfCode == -1) {
      _tmpCode = null;
    } else {
      // A NULL code stays null instead of becoming 0.
      _tmpCode = cursor.isNull(_cursorIndexOfCode) ? null : cursor.getInt(_cursorIndexOfCode);
    }
    return new Owner(_tmpId, _tmpName, _tmpCode);
  }

  /**
   * Empty because id, name and code are read as long, String and Integer without type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object doCount$database_release(final SupportSQLiteQuery query, final Continuation<? super Integer> $completion) {
    // Passed to CoroutinesRoom.execute, which cancels it if the waiting coroutine is cancelled.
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
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery query, final Continuation<? super List<? extends Owner>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Owner>>() {
      @Override
      public List<Owner> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // Pre-sized from getCount so the list does not grow while rows are added.
          final List<Owner> _result = new ArrayList<Owner>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query, final Continuation<? super Owner> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Owner>() {
      @Override
      public Owner call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Owner _result;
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
  public Object loadByName(final String name, final Continuation<? super Owner> $completion) {
    // The statement comes from Room's pool and is handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Owner WHERE Owner.name = ?", 1);
    // A null name binds NULL, and name = NULL never matches in SQL, so a null argument always
    // returns null.
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Owner>() {
      @Override
      public Owner call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Owner _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Owner item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfOwner.handle(item);
          // Success is flagged before endTransaction, so endTransaction commits; an exception
          // skips this line and the delete is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final Owner item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfOwner.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Owner item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfOwner.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends Owner> item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfOwner.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends Owner> item, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfOwner_1.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends Owner> item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfOwner.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
