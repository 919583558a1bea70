/*
 * Reads and writes AppUser rows through Room, with every call run as a coroutine by
 * CoroutinesRoom. Four statement adapters bind an AppUser's ten columns: an insert that aborts on
 * conflict, an insert that skips conflicting rows, a delete by dbId and an update by dbId. Every
 * read, whether a fixed query or a raw one handed in, maps rows through the one cursor converter,
 * which looks up columns by name. Writes run in an explicit transaction on the same database.
 * Removal is either a soft delete, where deleteAll stamps deletedAt and undelete clears it for one
 * appUserId, or a real delete of the row.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elvotia.air.core.entities.AppUser;
import com.elvotia.air.database.room.Converters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of AppUserDao, written in the style of the generated ones from the `AppUser` table
 * definition of the database Impl. Soft deletion marks deletedAt.
 */
public final class AppUserDao_Impl extends AppUserDao {
  /**
   * Every statement here is compiled, queried and wrapped in transactions on this database.
   */
  private final RoomDatabase __db;

  /**
   * One Converters instance turns groups, deletedAt and traces into strings for binding and back
   * when reading, so both directions use the same formats.
   */
  private final Converters __converters = new Converters();

  /**
   * Used only by the single-item insert: a row that breaks a table constraint makes the statement
   * fail, and the caller gets an exception instead of an id.
   */
  private final EntityInsertionAdapter<AppUser> __insertionAdapterOfAppUser;

  /**
   * Used only by the list insert: a row that breaks a constraint is skipped, and the other rows of
   * the list are still inserted.
   */
  private final EntityInsertionAdapter<AppUser> __insertionAdapterOfAppUser_1;

  /**
   * Deletes by dbId alone, so every other field of the passed item is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<AppUser> __deletionAdapterOfAppUser;

  /**
   * Shared by both update methods; it matches the row by dbId.
   */
  private final EntityDeletionOrUpdateAdapter<AppUser> __updateAdapterOfAppUser;

  public AppUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppUser = new EntityInsertionAdapter<AppUser>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a dbId of 0 into NULL, so a new AppUser with dbId 0 is inserted without a
        // key and the id returned is the rowid SQLite assigned; a non-zero dbId such as 7 is
        // inserted as 7.
        return "INSERT OR ABORT INTO `AppUser` (`dbId`,`appUserId`,`firstName`,`lastName`,`isActive`,`email`,`locale`,`groups`,`deletedAt`,`traces`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppUser value) {
        // Parameter indexes 1 to 10 follow the column order of the statement, so a new column must
        // be added to the statement and the binds together.
        stmt.bindLong(1, value.getDbId());
        stmt.bindLong(2, value.getAppUserId());
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        // A boolean is stored as 1 or 0; the cursor converter reads any non-zero value as true.
        stmt.bindLong(5, value.isActive() ? 1 : 0);
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocale());
        }
        // When the converter gives null, the column is stored as SQL NULL rather than as a string.
        final String _tmpGroups = __converters.longListToString(value.getGroups());
        if (_tmpGroups == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpGroups);
        }
        // A NULL deletedAt marks a row that is not soft-deleted; deleteAll sets it and undelete
        // clears it.
        final String _tmpDeletedAt = __converters.daZonedDateTimeToString(value.getDeletedAt());
        if (_tmpDeletedAt == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpDeletedAt);
        }
        final String _tmpTraces = __converters.exhaustiveLogsToString(value.getTraces());
        if (_tmpTraces == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpTraces);
        }
      }
    };

    this.__insertionAdapterOfAppUser_1 = new EntityInsertionAdapter<AppUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `AppUser` (`dbId`,`appUserId`,`firstName`,`lastName`,`isActive`,`email`,`locale`,`groups`,`deletedAt`,`traces`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppUser value) {
        // These binds are the same as the aborting insert's; the two adapters differ only in the
        // conflict clause of their statements.
        stmt.bindLong(1, value.getDbId());
        stmt.bindLong(2, value.getAppUserId());
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        stmt.bindLong(5, value.isActive() ? 1 : 0);
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocale());
        }
        final String _tmpGroups = __converters.longListToString(value.getGroups());
        if (_tmpGroups == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpGroups);
        }
        final String _tmpDeletedAt = __converters.daZonedDateTimeToString(value.getDeletedAt());
        if (_tmpDeletedAt == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpDeletedAt);
        }
        final String _tmpTraces = __converters.exhaustiveLogsToString(value.getTraces());
        if (_tmpTraces == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpTraces);
        }
      }
    };

    this.__deletionAdapterOfAppUser = new EntityDeletionOrUpdateAdapter<AppUser>(__db) {
      @Override
      public String createQuery() {
        // An item whose dbId matches no row deletes nothing, and the call still succeeds.
        return "DELETE FROM `AppUser` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppUser value) {
        stmt.bindLong(1, value.getDbId());
      }
    };

    this.__updateAdapterOfAppUser = new EntityDeletionOrUpdateAdapter<AppUser>(__db) {
      @Override
      public String createQuery() {
        // On a conflict, OR REPLACE removes the other row that clashes with the new values and
        // then writes this one. dbId is set and matched to the same value, so the key itself never
        // changes.
        return "UPDATE OR REPLACE `AppUser` SET `dbId` = ?,`appUserId` = ?,`firstName` = ?,`lastName` = ?,`isActive` = ?,`email` = ?,`locale` = ?,`groups` = ?,`deletedAt` = ?,`traces` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppUser value) {
        stmt.bindLong(1, value.getDbId());
        stmt.bindLong(2, value.getAppUserId());
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        stmt.bindLong(5, value.isActive() ? 1 : 0);
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocale());
        }
        final String _tmpGroups = __converters.longListToString(value.getGroups());
        if (_tmpGroups == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpGroups);
        }
        final String _tmpDeletedAt = __converters.daZonedDateTimeToString(value.getDeletedAt());
        if (_tmpDeletedAt == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpDeletedAt);
        }
        final String _tmpTraces = __converters.exhaustiveLogsToString(value.getTraces());
        if (_tmpTraces == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpTraces);
        }
        // The WHERE parameter repeats parameter 1, so the row updated is the one with the item's
        // own dbId.
        stmt.bindLong(11, value.getDbId());
      }
    };

  }

  /**
   * Columns are looked up by name, so this works for any projection: a column missing from the
   * cursor falls back to 0, false or null. For example, a raw query selecting only appUserId gives
   * an AppUser with dbId 0, null names and isActive false.
   */
  private AppUser __entityCursorConverter(Cursor cursor) {
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfAppUserId = CursorUtil.getColumnIndex(cursor, "appUserId");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "lastName");
    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndex(cursor, "isActive");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfLocale = CursorUtil.getColumnIndex(cursor, "locale");
    final int _cursorIndexOfGroups = CursorUtil.getColumnIndex(cursor, "groups");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deletedAt");
    final int _cursorIndexOfTraces = CursorUtil.getColumnIndex(cursor, "traces");
    final long _tmpDbId;
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0L;
    } else {
      _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
    }
    final long _tmpAppUserId;
    if (_cursorIndexOfAppUserId == -1) {
      _tmpAppUserId = 0L;
    } else {
      _tmpAppUserId = cursor.getLong(_cursorIndexOfAppUserId);
    }
    final String _tmpFirstName;
    if (_cursorIndexOfFirstName == -1) {
      _tmpFirstName = null;
    } else {
      _tmpFirstName = cursor.isNull(_cursorIndexOfFirstName) ? null : cursor.getString(_cursorIndexOfFirstName);
    }
    final String _tmpLastName;
    if (_cursorIndexOfLastName == -1) {
      _tmpLastName = null;
    } else {
      _tmpLastName = cursor.isNull(_cursorIndexOfLastName) ? null : cursor.getString(_cursorIndexOfLastName);
    }
    final boolean _tmpIsActive;
    if (_cursorIndexOfIsActive == -1) {
      _tmpIsActive = false;
    } else {
      // Reverses the 1/0 binding of isActive, so any non-zero stored value reads as true.
      _tmpIsActive = cursor.getInt(_cursorIndexOfIsActive) != 0;
    }
    final String _tmpEmail;
    if (_cursorIndexOfEmail == -1) {
      _tmpEmail = null;
    } else {
      _tmpEmail = cursor.isNull(_cursorIndexOfEmail) ? null : cursor.getString(_cursorIndexOfEmail);
    }
    final String _tmpLocale;
    if (_cursorIndexOfLocale == -1) {
      _tmpLocale = null;
    } else {
      _tmpLocale = cursor.isNull(_cursorIndexOfLocale) ? null : cursor.getString(_cursorIndexOfLocale);
    }
    final List<Long> _tmpGroups;
    if (_cursorIndexOfGroups == -1) {
      _tmpGroups = null;
    } else {
      // A NULL column hands null to the converter, so the converter decides what an empty groups
      // value becomes.
      _tmpGroups = __converters.stringToLongList(cursor.isNull(_cursorIndexOfGroups) ? null : cursor.getString(_cursorIndexOfGroups));
    }
    final app.moment.ZonedMoment _tmpDeletedAt;
    if (_cursorIndexOfDeletedAt == -1) {
      _tmpDeletedAt = null;
    } else {
      _tmpDeletedAt = __converters.stringToDAZonedDateTime(cursor.isNull(_cursorIndexOfDeletedAt) ? null : cursor.getString(_cursorIndexOfDeletedAt));
    }
    final java.util.Set<tracing.ExhaustiveLog> _tmpTraces;
    if (_cursorIndexOfTraces == -1) {
      _tmpTraces = null;
    } else {
      _tmpTraces = __converters.stringToExhaustiveLogs(cursor.isNull(_cursorIndexOfTraces) ? null : cursor.getString(_cursorIndexOfTraces));
    }
    return new AppUser(_tmpDbId, _tmpAppUserId, _tmpFirstName, _tmpLastName, _tmpIsActive, _tmpEmail, _tmpLocale, _tmpGroups, _tmpDeletedAt, _tmpTraces);
  }

  /**
   * Nothing needs to be supplied by the database for conversions, because this class creates its
   * own Converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs a raw query outside a transaction and reads the first column of the first row as an int.
   * With no rows or a NULL value the result is null, not 0. The cancellation signal lets a
   * cancelled coroutine stop the query.
   */
  @Override
  public Object doCount$database_release(final SupportSQLiteQuery query, final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          // For example, a COUNT query that matches 3 rows returns one row with 3, so the result
          // is 3.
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

  /**
   * Runs a raw query and maps every row. The list is sized to the row count in advance, and the
   * cursor is closed even when mapping throws.
   */
  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery query, final Continuation<? super List<? extends AppUser>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AppUser>>() {
      @Override
      public List<AppUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final List<AppUser> _result = new ArrayList<AppUser>(_cursor.getCount());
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

  /**
   * Only the first row is mapped and any others are ignored; an empty result gives null.
   */
  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query, final Continuation<? super AppUser> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppUser>() {
      @Override
      public AppUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final AppUser _result;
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

  /**
   * Matches appUserId, not dbId. If several rows share the id, only the first returned is used.
   * The pooled statement is released after the cursor closes so it can be reused.
   */
  @Override
  public Object loadBy(final long appUserId, final Continuation<? super AppUser> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AppUser WHERE appUserId = ?", 1);
    _statement.bindLong(1, appUserId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppUser>() {
      @Override
      public AppUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final AppUser _result;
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

  /**
   * No deletedAt filter is applied, so soft-deleted rows are returned along with the active ones.
   */
  @Override
  public Object getAll(final Continuation<? super List<AppUser>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AppUser", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AppUser>>() {
      @Override
      public List<AppUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<AppUser> _result = new ArrayList<AppUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * One placeholder is added per id: the list [3, 8] gives IN (?,?), with 3 and 8 bound. A null id
   * binds NULL, which equals nothing, so it matches no row. A repeated id does not repeat a row.
   * The statement is built and bound on the calling thread and queried inside the callable.
   */
  @Override
  public Object doLoadByAppUserIds(final List<Long> userIds, final Continuation<? super List<AppUser>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM AppUser WHERE appUserId IN (");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (Long _item : userIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AppUser>>() {
      @Override
      public List<AppUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<AppUser> _result = new ArrayList<AppUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * A soft delete of every row: rows that are already soft-deleted get their deletedAt overwritten
   * with now. The true flag runs the call as a write.
   */
  @Override
  public Object deleteAll(final app.moment.ZonedMoment now, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE AppUser SET deletedAt = ?");
        final String _tmpNow = __converters.daZonedDateTimeToString(now);
        if (_tmpNow == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, _tmpNow);
        }
        // The update commits only once setTransactionSuccessful runs. If it throws, endTransaction
        // rolls it back, and the statement is closed either way.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          _stmt.close();
        }
      }
    }, $completion);
  }

  /**
   * Clears deletedAt only for rows of this appUserId. For example, with rows for ids 5 and 9,
   * deleteAll(now) followed by undelete(9) leaves id 5 stamped with now and id 9 active.
   */
  @Override
  public Object undelete(final long currentUserId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE AppUser SET deletedAt = NULL WHERE appUserId = ?");
        _stmt.bindLong(1, currentUserId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          _stmt.close();
        }
      }
    }, $completion);
  }

  /**
   * A real delete that removes the row, unlike the soft delete of deleteAll.
   */
  @Override
  public Object delete(final AppUser item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfAppUser.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Uses the aborting adapter, so a conflicting row fails the call. Otherwise it returns the new
   * rowid.
   */
  @Override
  public Object insert(final AppUser item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfAppUser.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * An item whose dbId matches no row changes nothing.
   */
  @Override
  public Object update(final AppUser item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAppUser.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * All rows are deleted in one transaction, so an exception partway rolls back every delete of
   * the list.
   */
  @Override
  public Object delete(final List<? extends AppUser> item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfAppUser.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Unlike the single insert, this uses the ignoring adapter. A conflicting item is skipped and
   * gets -1 in the returned list, in the same position as the item.
   */
  @Override
  public Object insert(final List<? extends AppUser> item, final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfAppUser_1.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * All rows are updated in one transaction, so a failure rolls back the whole list.
   */
  @Override
  public Object update(final List<? extends AppUser> item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAppUser.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
