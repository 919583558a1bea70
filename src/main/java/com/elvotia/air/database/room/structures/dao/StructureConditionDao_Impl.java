/*
 * Maps StructureCondition objects to and from rows of the StructureCondition table on a
 * RoomDatabase, for a DAO whose methods suspend and return through a Continuation. The constructor
 * builds four statement adapters once, and each write method runs one of them inside an explicit
 * transaction through CoroutinesRoom.execute. Reads either run a caller-supplied
 * SupportSQLiteQuery (count, load all, load single), mapped by a converter that tolerates missing
 * columns, or run the fixed uuid/version query in loadBy, which requires every column. The fields
 * list is stored as a single string column, converted in both directions by the one Converters
 * instance.
 */
package com.elvotia.air.database.room.structures.dao;



import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.elvotia.air.core.entities.StructureCondition;
import com.elvotia.air.database.room.Converters;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StructureConditionDao_Impl extends StructureConditionDao {
  // Database that every adapter, query and transaction in this class runs against; the adapters
  // receive it in their constructors, so they share its connection and transaction state.
  private final RoomDatabase __db;

  // Insert adapter with ABORT conflict handling, used only by the single-item insert; a constraint
  // conflict throws instead of writing.
  private final EntityInsertionAdapter<StructureCondition> __insertionAdapterOfStructureCondition;

  // Insert adapter with IGNORE conflict handling, used only by the list insert; a conflicting row
  // is skipped and the other rows are still written.
  private final EntityInsertionAdapter<StructureCondition> __insertionAdapterOfStructureCondition_1;

  // Delete adapter that matches rows by dbId alone, so every other field of the passed entity is
  // irrelevant to which row goes.
  private final EntityDeletionOrUpdateAdapter<StructureCondition> __deletionAdapterOfStructureCondition;

  // Update adapter that rewrites all seven columns of the row whose dbId matches the entity's.
  private final EntityDeletionOrUpdateAdapter<StructureCondition> __updateAdapterOfStructureCondition;

  // One converter instance shared by every bind method and every read path, turning the fields
  // list into one column value and back.
  private final Converters __converters = new Converters();

  public StructureConditionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStructureCondition = new EntityInsertionAdapter<StructureCondition>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a dbId of 0 into NULL, so dbId 0 writes NULL into the key column
        // while dbId 7 writes 7; with an auto-assigned rowid key, a 0 lets the database choose the
        // id.
        return "INSERT OR ABORT INTO `StructureCondition` (`dbId`,`structureId`,`structureVersion`,`uuid`,`name`,`expression`,`fields`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final StructureCondition entity) {
        // Positions 1 to 7 must follow the column order in createQuery; reordering one side
        // without the other puts values in the wrong columns.
        statement.bindLong(1, entity.getDbId());
        statement.bindLong(2, entity.getStructureId());
        statement.bindLong(3, entity.getStructureVersion());
        if (entity.getUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getExpression() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExpression());
        }
        // A null fields value from the converter is bound as SQL NULL, and so is every null string
        // column, since bindString cannot take null.
        final String _tmp = __converters.stringListToString(entity.getFields());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
      }
    };
    this.__insertionAdapterOfStructureCondition_1 = new EntityInsertionAdapter<StructureCondition>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same columns, same nullif handling of dbId 0 and the same binding order as the ABORT
        // adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `StructureCondition` (`dbId`,`structureId`,`structureVersion`,`uuid`,`name`,`expression`,`fields`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final StructureCondition entity) {
        statement.bindLong(1, entity.getDbId());
        statement.bindLong(2, entity.getStructureId());
        statement.bindLong(3, entity.getStructureVersion());
        if (entity.getUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getExpression() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExpression());
        }
        final String _tmp = __converters.stringListToString(entity.getFields());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
      }
    };
    this.__deletionAdapterOfStructureCondition = new EntityDeletionOrUpdateAdapter<StructureCondition>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only position 1 is bound, from the entity's dbId.
        return "DELETE FROM `StructureCondition` WHERE `dbId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final StructureCondition entity) {
        statement.bindLong(1, entity.getDbId());
      }
    };
    this.__updateAdapterOfStructureCondition = new EntityDeletionOrUpdateAdapter<StructureCondition>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that if the new values break a uniqueness constraint held by another
        // row, that other row is deleted so this update can go through.
        return "UPDATE OR REPLACE `StructureCondition` SET `dbId` = ?,`structureId` = ?,`structureVersion` = ?,`uuid` = ?,`name` = ?,`expression` = ?,`fields` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final StructureCondition entity) {
        statement.bindLong(1, entity.getDbId());
        statement.bindLong(2, entity.getStructureId());
        statement.bindLong(3, entity.getStructureVersion());
        if (entity.getUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUuid());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getExpression() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExpression());
        }
        final String _tmp = __converters.stringListToString(entity.getFields());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        // Position 8 binds dbId again for the WHERE clause, so the row is found by the entity's
        // own id; an entity with no row for that id updates nothing.
        statement.bindLong(8, entity.getDbId());
      }
    };
  }

  // Columns absent from the cursor fall back to default values.
  private StructureCondition __entityCursorConverter_comElvotiaAirCoreEntitiesStructureCondition(@NonNull final Cursor c) {
    // Used for caller-supplied queries whose projection may not include every column; for SELECT
    // uuid, name the result has dbId 0, structureId 0, structureVersion 0, a null expression and
    // null fields.
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(c, "dbId");
    final int _cursorIndexOfStructureId = CursorUtil.getColumnIndex(c, "structureId");
    final int _cursorIndexOfStructureVersion = CursorUtil.getColumnIndex(c, "structureVersion");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(c, "uuid");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(c, "name");
    final int _cursorIndexOfExpression = CursorUtil.getColumnIndex(c, "expression");
    final int _cursorIndexOfFields = CursorUtil.getColumnIndex(c, "fields");
    long _tmpDbId;
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0L;
    } else {
      _tmpDbId = c.getLong(_cursorIndexOfDbId);
    }
    long _tmpStructureId;
    if (_cursorIndexOfStructureId == -1) {
      _tmpStructureId = 0L;
    } else {
      _tmpStructureId = c.getLong(_cursorIndexOfStructureId);
    }
    int _tmpStructureVersion;
    if (_cursorIndexOfStructureVersion == -1) {
      _tmpStructureVersion = 0;
    } else {
      _tmpStructureVersion = c.getInt(_cursorIndexOfStructureVersion);
    }
    String _tmpUuid;
    // The string columns are null both when the column is missing and when the stored value is SQL
    // NULL.
    if (_cursorIndexOfUuid == -1 || c.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = c.getString(_cursorIndexOfUuid);
    }
    String _tmpName;
    if (_cursorIndexOfName == -1 || c.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = c.getString(_cursorIndexOfName);
    }
    String _tmpExpression;
    if (_cursorIndexOfExpression == -1 || c.isNull(_cursorIndexOfExpression)) {
      _tmpExpression = null;
    } else {
      _tmpExpression = c.getString(_cursorIndexOfExpression);
    }
    final List<String> _tmpFields;
    // A present column holding NULL still goes through stringToStringList with null, while a
    // missing column gives null without calling the converter at all.
    if (_cursorIndexOfFields != -1) {
      final String _tmp;
      if (c.isNull(_cursorIndexOfFields)) {
        _tmp = null;
      } else {
        _tmp = c.getString(_cursorIndexOfFields);
      }
      _tmpFields = __converters.stringToStringList(_tmp);
    } else {
      _tmpFields = null;
    }
    return new StructureCondition(_tmpDbId,_tmpStructureId,_tmpStructureVersion,_tmpUuid,_tmpName,_tmpExpression,_tmpFields);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The empty list shows that Converters is not supplied from outside but created directly in
    // this class.
    return Collections.emptyList();
  }

  // Runs the caller's query outside a transaction and reads column 0 of the first row as an
  // Integer; for SELECT COUNT(*) over 5 matching rows the result is 5.
  @Override
  public Object doCount$database_release(SupportSQLiteQuery query,
      Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          // With no rows, or with NULL in column 0, the result is null rather than 0.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (!_cursor.isNull(0)) {
              _tmp = _cursor.getInt(0);
            } else {
              _tmp = null;
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when reading throws.
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object doLoadAll$database_release(SupportSQLiteQuery query,
      Continuation<? super List<? extends StructureCondition>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends StructureCondition>>() {
      @Override
      @NonNull
      public List<? extends StructureCondition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // The list is pre-sized to the cursor's row count; an empty result gives an empty list,
          // never null.
          final List<StructureCondition> _result = new ArrayList<StructureCondition>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited once, in the query's
          // order.
          while (_cursor.moveToNext()) {
            final StructureCondition _item;
            _item = StructureConditionDao_Impl.this.__entityCursorConverter_comElvotiaAirCoreEntitiesStructureCondition(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object doLoadSingle$database_release(SupportSQLiteQuery query,
      Continuation<? super StructureCondition> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StructureCondition>() {
      @Override
      @Nullable
      public StructureCondition call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final StructureCondition _result;
          // Only the first row is mapped; any later rows are ignored, and no rows gives null.
          if (_cursor.moveToFirst()) {
            _result = StructureConditionDao_Impl.this.__entityCursorConverter_comElvotiaAirCoreEntitiesStructureCondition(_cursor);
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
  public Object loadBy(final String uuid, final int structureVersion,
      Continuation<? super StructureCondition> $completion) {
    // SQL comparison with = never matches NULL, so a null uuid binds NULL and the query finds no
    // row, giving a null result.
    final String _sql = "SELECT * FROM StructureCondition WHERE uuid=? AND structureVersion=?";
    // The statement comes from a shared pool sized for two arguments and must be released after
    // use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    // Binds the version argument and creates the signal used to cancel the query.
    _statement.bindLong(_argIndex, structureVersion);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StructureCondition>() {
      @Override
      @Nullable
      public StructureCondition call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Unlike the tolerant converter, a missing column here throws IllegalArgumentException
          // before any row is read, since SELECT * is expected to return all seven columns.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
          final int _cursorIndexOfStructureVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "structureVersion");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfExpression = CursorUtil.getColumnIndexOrThrow(_cursor, "expression");
          final int _cursorIndexOfFields = CursorUtil.getColumnIndexOrThrow(_cursor, "fields");
          final StructureCondition _result;
          // If several rows share the uuid and version, only the first one returned is mapped.
          if (_cursor.moveToFirst()) {
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final long _tmpStructureId;
            _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
            final int _tmpStructureVersion;
            _tmpStructureVersion = _cursor.getInt(_cursorIndexOfStructureVersion);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpExpression;
            if (_cursor.isNull(_cursorIndexOfExpression)) {
              _tmpExpression = null;
            } else {
              _tmpExpression = _cursor.getString(_cursorIndexOfExpression);
            }
            final List<String> _tmpFields;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFields)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFields);
            }
            // Unlike the tolerant path, the converter is called here every time, with null when
            // the column holds NULL.
            _tmpFields = __converters.stringToStringList(_tmp);
            _result = new StructureCondition(_tmpDbId,_tmpStructureId,_tmpStructureVersion,_tmpUuid,_tmpName,_tmpExpression,_tmpFields);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the pooled statement after the cursor is closed; _statement must not
          // be used once this runs.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final StructureCondition item, Continuation<? super Unit> $completion) {
    // The change commits only if handle returns normally: an exception skips
    // setTransactionSuccessful, and endTransaction in finally then rolls it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded, so deleting an entity whose dbId has no row
          // completes without error.
          __deletionAdapterOfStructureCondition.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final StructureCondition item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id; with the ABORT adapter a constraint conflict throws, nothing
          // is committed and the caller gets the exception.
          final Long _result = __insertionAdapterOfStructureCondition.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final StructureCondition item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity whose dbId matches no row leaves the table unchanged and still completes
          // normally.
          __updateAdapterOfStructureCondition.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends StructureCondition> item,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All items are deleted in one transaction, so a failure partway through rolls back the
          // deletes already made for earlier items.
          __deletionAdapterOfStructureCondition.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends StructureCondition> item,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The list insert uses the IGNORE adapter, unlike the single insert; the result holds
          // one id per item in input order, with -1 for each row skipped by a conflict, and an
          // empty input gives an empty list.
          final List<Long> _result = __insertionAdapterOfStructureCondition_1.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends StructureCondition> item,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All updates share one transaction, so either every item's update commits or, on an
          // exception, none of them does.
          __updateAdapterOfStructureCondition.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
