/*
 * Stores Pet objects in the Pet table and reads them back through the Room database given to the
 * constructor. The constructor builds four statement adapters that every later write reuses: an
 * abort-on-conflict insert for one pet, an ignore-on-conflict insert for lists, and a delete and
 * an update-or-replace keyed on id. Each write runs its adapter call inside its own transaction.
 * Each read maps cursor rows to Pet objects with __entityCursorConverter and closes the cursor in
 * a finally block. Results are delivered through each method's Continuation.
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
 * Room implementation of PetDao, written in the style of the generated ones from the `Pet` table
 * definition of the database Impl. 
 */
public final class PetDao_Impl extends PetDao {
  /**
   * Database that the adapters and all queries below run against.
   */
  private final RoomDatabase __db;

  /**
   * Single-pet insert; with OR ABORT a constraint clash throws.
   */
  private final EntityInsertionAdapter<Pet> __insertionAdapterOfPet;

  /**
   * List insert; with OR IGNORE a clashing pet is skipped and the rest are still inserted.
   */
  private final EntityInsertionAdapter<Pet> __insertionAdapterOfPet_1;

  private final EntityDeletionOrUpdateAdapter<Pet> __deletionAdapterOfPet;

  private final EntityDeletionOrUpdateAdapter<Pet> __updateAdapterOfPet;

  public PetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPet = new EntityInsertionAdapter<Pet>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite can assign a new row id if id is an
        // INTEGER PRIMARY KEY; an id of 9 is stored as 9.
        return "INSERT OR ABORT INTO `Pet` (`id`,`shortName`,`completeName`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pet value) {
        stmt.bindLong(1, value.getId());
        // Both name fields are nullable strings; a null is written as SQL NULL rather than an
        // empty string.
        if (value.getShortName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShortName());
        }
        if (value.getCompleteName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompleteName());
        }
      }
    };

    this.__insertionAdapterOfPet_1 = new EntityInsertionAdapter<Pet>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding order as the abort insert; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `Pet` (`id`,`shortName`,`completeName`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pet value) {
        stmt.bindLong(1, value.getId());
        if (value.getShortName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShortName());
        }
        if (value.getCompleteName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompleteName());
        }
      }
    };

    this.__deletionAdapterOfPet = new EntityDeletionOrUpdateAdapter<Pet>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only, so the name fields of the passed pet do not affect which row goes.
        return "DELETE FROM `Pet` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pet value) {
        stmt.bindLong(1, value.getId());
      }
    };

    this.__updateAdapterOfPet = new EntityDeletionOrUpdateAdapter<Pet>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any other row that the new values would clash with on a unique
        // constraint, so the update does not fail.
        return "UPDATE OR REPLACE `Pet` SET `id` = ?,`shortName` = ?,`completeName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Pet value) {
        // The id fills both the SET value and, at parameter 4, the WHERE clause, so the row keeps
        // its id.
        stmt.bindLong(1, value.getId());
        if (value.getShortName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShortName());
        }
        if (value.getCompleteName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompleteName());
        }
        stmt.bindLong(4, value.getId());
      }
    };

  }

  /**
   * Builds a Pet from the cursor's current row, which the caller must have moved to. Column
   * positions are looked up by name, so queries that select fewer columns or in another order
   * still map.
   */
  private Pet __entityCursorConverter(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfShortName = CursorUtil.getColumnIndex(cursor, "shortName");
    final int _cursorIndexOfCompleteName = CursorUtil.getColumnIndex(cursor, "completeName");
    final long _tmpId;
    // An index of -1 means the query did not select that column; id falls back to 0 and the names
    // to null, so SELECT shortName FROM Pet yields Pet(0, shortName, null).
    if (_cursorIndexOfId == -1) {
      _tmpId = 0L;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpShortName;
    if (_cursorIndexOfShortName == -1) {
      _tmpShortName = null;
    } else {
      // A NULL stored name comes back as null, not as an empty string.
      _tmpShortName = cursor.isNull(_cursorIndexOfShortName) ? null : cursor.getString(_cursorIndexOfShortName);
    }
    final String _tmpCompleteName;
    if (_cursorIndexOfCompleteName == -1) {
      _tmpCompleteName = null;
    } else {
      _tmpCompleteName = cursor.isNull(_cursorIndexOfCompleteName) ? null : cursor.getString(_cursorIndexOfCompleteName);
    }
    return new Pet(_tmpId, _tmpShortName, _tmpCompleteName);
  }

  /**
   * Empty because id and both names map to long and String without converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object doCount$database_release(final SupportSQLiteQuery query, final Continuation<? super Integer> $completion) {
    // Given to CoroutinesRoom.execute, which cancels it when the waiting coroutine is cancelled.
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
  public Object doLoadAll$database_release(final SupportSQLiteQuery query, final Continuation<? super List<? extends Pet>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Pet>>() {
      @Override
      public List<Pet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // getCount pre-sizes the list to the number of rows.
          final List<Pet> _result = new ArrayList<Pet>(_cursor.getCount());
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
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query, final Continuation<? super Pet> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Pet>() {
      @Override
      public Pet call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Pet _result;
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
  public Object loadByVmShort(final String shortName, final Continuation<? super Pet> $completion) {
    // The statement is taken from Room's pool and given back through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Pet WHERE Pet.shortName = ?", 1);
    // A null shortName binds NULL, and shortName = NULL never matches in SQL, so null always
    // returns null.
    if (shortName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, shortName);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Pet>() {
      @Override
      public Pet call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Pet _result;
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
  public Object delete(final Pet item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPet.handle(item);
          // Flagging success first makes endTransaction commit; if handle throws, this is skipped
          // and the delete rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final Pet item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPet.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final Pet item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPet.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends Pet> item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPet.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends Pet> item, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfPet_1.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends Pet> item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPet.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
