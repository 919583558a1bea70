/*
 * Implements the owner-pet relation DAO on top of a RoomDatabase. The constructor builds four
 * statement adapters: abort-on-conflict insert, ignore-on-conflict insert, delete by id, and
 * update-or-replace by id. Each adapter binds an OwnerPetRelation's id, parentId and itemId as
 * longs. Write methods give CoroutinesRoom.execute a Callable that begins, marks successful and
 * ends its own transaction. The three read methods run whatever SupportSQLiteQuery the caller
 * passes, and rows become objects through readRelation. Every result reaches the caller through
 * the Continuation.
 */
package com.elvotia.air.database.room.testdatabase;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PetRelationDao_Impl extends PetRelationDao {
  // Shared by all four adapters and every query below, so all statements run on the same database
  // and its transactions.
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<OwnerPetRelation> __deletionAdapterOfOwnerPetRelation;

  private final EntityInsertionAdapter<OwnerPetRelation> __insertionAdapterOfOwnerPetRelation;

  // Used only by the list insert; on a conflict such as a repeated (parentId, itemId) pair, SQLite
  // skips the row instead of failing the transaction.
  private final EntityInsertionAdapter<OwnerPetRelation> __insertionIgnoreAdapterOfOwnerPetRelation;

  private final EntityDeletionOrUpdateAdapter<OwnerPetRelation> __updateAdapterOfOwnerPetRelation;

  public PetRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOwnerPetRelation = new EntityInsertionAdapter<OwnerPetRelation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT key; an
        // id of 7 is inserted as 7 and aborts if row 7 already exists.
        return "INSERT OR ABORT INTO `OwnerPetRelation` (`id`,`parentId`,`itemId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OwnerPetRelation value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getParentId());
        statement.bindLong(3, value.getItemId());
      }
    };
    this.__insertionIgnoreAdapterOfOwnerPetRelation = new EntityInsertionAdapter<OwnerPetRelation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `OwnerPetRelation` (`id`,`parentId`,`itemId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OwnerPetRelation value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getParentId());
        statement.bindLong(3, value.getItemId());
      }
    };
    this.__deletionAdapterOfOwnerPetRelation = new EntityDeletionOrUpdateAdapter<OwnerPetRelation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OwnerPetRelation` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OwnerPetRelation value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfOwnerPetRelation = new EntityDeletionOrUpdateAdapter<OwnerPetRelation>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once as the new value (slot 1) and once in the WHERE match (slot
        // 4), both from getId, so an update never moves a row to another key; OR REPLACE removes
        // any other row it would clash with on the unique (parentId, itemId) index.
        return "UPDATE OR REPLACE `OwnerPetRelation` SET `id` = ?,`parentId` = ?,`itemId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OwnerPetRelation value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getParentId());
        statement.bindLong(3, value.getItemId());
        statement.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public Object doCount$database_release(final SupportSQLiteQuery supportSQLiteQuery,
      Continuation<? super Integer> continuation) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
        try {
          final Integer _result;
          // Reads only column 0 of the first row: an empty result or a NULL value gives null, and
          // a row holding 5 gives 5.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery supportSQLiteQuery,
      Continuation<? super List<? extends OwnerPetRelation>> continuation) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends OwnerPetRelation>>() {
      @Override
      public List<? extends OwnerPetRelation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
        try {
          // The list is sized from the cursor's row count, and each row is mapped in cursor order.
          final List<OwnerPetRelation> _result = new ArrayList<OwnerPetRelation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OwnerPetRelation _item;
            _item = PetRelationDao_Impl.this.readRelation(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery supportSQLiteQuery,
      Continuation<? super OwnerPetRelation> continuation) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OwnerPetRelation>() {
      @Override
      public OwnerPetRelation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
        try {
          final OwnerPetRelation _result;
          // Only the first row is read; extra rows are ignored and an empty result gives null.
          if (_cursor.moveToFirst()) {
            _result = PetRelationDao_Impl.this.readRelation(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final OwnerPetRelation item, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid SQLite reports for the new row, so an id of 0 comes back as the
          // generated key.
          Long _result = __insertionAdapterOfOwnerPetRelation.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends OwnerPetRelation> items,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Unlike the single insert, this goes through the ignore adapter, so duplicates are
          // skipped rather than rolling back the batch; the id list follows the order of items.
          List<Long> _result = __insertionIgnoreAdapterOfOwnerPetRelation.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final OwnerPetRelation item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Matches the row by id alone; the count of changed rows is not returned to the caller.
          __updateAdapterOfOwnerPetRelation.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends OwnerPetRelation> items,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows are updated inside one transaction, so an exception on any item rolls back
          // the whole list.
          __updateAdapterOfOwnerPetRelation.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final OwnerPetRelation item, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only the id is bound, so parentId and itemId of the passed object play no part in
          // which row is removed.
          __deletionAdapterOfOwnerPetRelation.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends OwnerPetRelation> items,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfOwnerPetRelation.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Looks up each column by name, and an index of -1 means the query did not return that column,
  // so the field keeps the default of a fresh OwnerPetRelation. For example, SELECT parentId FROM
  // OwnerPetRelation yields objects with only parentId set. The lookups repeat for every row.
  private OwnerPetRelation readRelation(final Cursor query) {
    final OwnerPetRelation value;
    int _columnIndexOfId = CursorUtil.getColumnIndex(query, "id");
    int _columnIndexOfParentId = CursorUtil.getColumnIndex(query, "parentId");
    int _columnIndexOfItemId = CursorUtil.getColumnIndex(query, "itemId");
    value = new OwnerPetRelation();
    if (_columnIndexOfId != -1) {
      long _tmpId;
      _tmpId = query.getLong(_columnIndexOfId);
      value.setId(_tmpId);
    }
    if (_columnIndexOfParentId != -1) {
      long _tmpParentId;
      _tmpParentId = query.getLong(_columnIndexOfParentId);
      value.setParentId(_tmpParentId);
    }
    if (_columnIndexOfItemId != -1) {
      long _tmpItemId;
      _tmpItemId = query.getLong(_columnIndexOfItemId);
      value.setItemId(_tmpItemId);
    }
    return value;
  }

  // Reports that this DAO needs no type converters; the database's getRequiredTypeConverters
  // includes this empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
