/*
 * Maps ListItem rows to SQLite and back and runs every list-item query, insert, update and delete
 * for the ListItem table. The constructor builds four statement adapters, and they all share the
 * __converters instance that turns deletedAt into text and back. Each public method hands a
 * Callable to CoroutinesRoom.execute and returns its suspended result through the Continuation.
 * Write methods pass true, and their Callables wrap the adapter call in begin/setSuccessful/end.
 * Read methods either bind a pooled RoomSQLiteQuery or take a caller-built SupportSQLiteQuery,
 * then turn each cursor row into a new ListItem. Typed queries read all thirteen columns inline,
 * while caller-built queries go through the private cursor converter.
 */
package com.elvotia.air.database.room.structures.dao;

import app.proto.SwitchDelegate;

import androidx.room.util.StringUtil;

import app.moment.ZonedMoment;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.elvotia.air.core.entities.ListItem;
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

/**
 * Implements the abstract ListItemDao over one RoomDatabase. It is final and holds no mutable
 * state beyond the adapters and converter created once in the constructor, so one instance can
 * serve every call made on the same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ListItemDao_Impl extends ListItemDao {
  // The database that every method reads and writes. Adapters compile their statements against it,
  // and the write methods open and close their transactions on it.
  private final RoomDatabase __db;

  // A single converter shared by all three binding adapters and every reader. It is the only path
  // by which a deletedAt ZonedMoment becomes a TEXT column value and back.
  private final Converters __converters = new Converters();

  // Used only by the single-entity insert. Its statement uses OR ABORT, so a constraint conflict
  // fails the insert instead of silently skipping it.
  private final EntityInsertionAdapter<ListItem> __insertionAdapterOfListItem;

  // Used only by the list insert. Its statement uses OR IGNORE, so a conflicting row is skipped
  // and the rest of the batch still goes in.
  private final EntityInsertionAdapter<ListItem> __ignoringInsertionAdapterOfListItem;

  // Deletes by dbId alone. Only the key of each passed entity matters, and every other field is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<ListItem> __deletionAdapterOfListItem;

  // Rewrites all thirteen columns of the row whose dbId matches the entity's dbId. The key is
  // bound twice: once as a new value and once in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ListItem> __updateAdapterOfListItem;

  // Creates the four adapters up front. Each one keeps its SQL and its bind logic together, and
  // the bind parameter numbers must follow the column order in that SQL string. Reordering either
  // side alone would put values into the wrong columns.
  public ListItemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListItem = new EntityInsertionAdapter<ListItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a dbId of 0 into NULL, so a new entity whose dbId is still 0 is
        // inserted without an explicit key. Any non-zero dbId is written exactly as given.
        return "INSERT OR ABORT INTO `ListItem` (`dbId`,`listId`,`deletedAt`,`name`,`rootId`,`parentId`,`level`,`hasImage`,`position`,`url`,`externalId`,`functionalStatusColor`,`imageUuid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ListItem entity) {
        // Parameters 1 to 13 follow the column list above. dbId goes to slot 1, where nullif
        // decides whether it is used.
        statement.bindLong(1, entity.getDbId());
        statement.bindLong(2, entity.getListId());
        // deletedAt is written through the converter. When the converter returns null, the column
        // is stored as SQL NULL, which the read queries test with "deletedAt IS NULL".
        final String _tmp = __converters.daZonedDateTimeToString(entity.getDeletedAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // Nullable text fields are checked one by one because bindString needs a value. A null
        // becomes SQL NULL rather than an empty string.
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindLong(5, entity.getRootId());
        statement.bindLong(6, entity.getParentId());
        statement.bindLong(7, entity.getLevel());
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. Readers map any
        // non-zero value back to true.
        final int _tmp_1 = entity.getHasImage() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        statement.bindLong(9, entity.getPosition());
        if (entity.getUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUrl());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getExternalId());
        }
        if (entity.getFunctionalStatusColor() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getFunctionalStatusColor());
        }
        if (entity.getImageUuid() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getImageUuid());
        }
      }
    };
    // Has the same column list and the same binding order as the aborting adapter. Only the
    // conflict clause differs, so any change to one bind method has to be made to the others too.
    this.__ignoringInsertionAdapterOfListItem = new EntityInsertionAdapter<ListItem>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a constraint. For a skipped row, the id returned by
        // insertAndReturnIdsList is -1 instead of a row id.
        return "INSERT OR IGNORE INTO `ListItem` (`dbId`,`listId`,`deletedAt`,`name`,`rootId`,`parentId`,`level`,`hasImage`,`position`,`url`,`externalId`,`functionalStatusColor`,`imageUuid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ListItem entity) {
        statement.bindLong(1, entity.getDbId());
        statement.bindLong(2, entity.getListId());
        final String _tmp = __converters.daZonedDateTimeToString(entity.getDeletedAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindLong(5, entity.getRootId());
        statement.bindLong(6, entity.getParentId());
        statement.bindLong(7, entity.getLevel());
        final int _tmp_1 = entity.getHasImage() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        statement.bindLong(9, entity.getPosition());
        if (entity.getUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUrl());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getExternalId());
        }
        if (entity.getFunctionalStatusColor() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getFunctionalStatusColor());
        }
        if (entity.getImageUuid() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getImageUuid());
        }
      }
    };
    // Binds only the key, so deleting an entity whose dbId matches no row does nothing and raises
    // no error.
    this.__deletionAdapterOfListItem = new EntityDeletionOrUpdateAdapter<ListItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ListItem` WHERE `dbId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ListItem entity) {
        // The single parameter is the WHERE dbId placeholder.
        statement.bindLong(1, entity.getDbId());
      }
    };
    // Binds fourteen parameters: thirteen SET values in column order, then the key for the WHERE
    // clause.
    this.__updateAdapterOfListItem = new EntityDeletionOrUpdateAdapter<ListItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies to the update. If the new values break a uniqueness constraint,
        // SQLite removes the conflicting row and the update succeeds instead of failing.
        return "UPDATE OR REPLACE `ListItem` SET `dbId` = ?,`listId` = ?,`deletedAt` = ?,`name` = ?,`rootId` = ?,`parentId` = ?,`level` = ?,`hasImage` = ?,`position` = ?,`url` = ?,`externalId` = ?,`functionalStatusColor` = ?,`imageUuid` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ListItem entity) {
        // Slot 1 sets dbId to the entity's own dbId. Together with slot 14 using the same value,
        // this means the key is matched and then rewritten to itself.
        statement.bindLong(1, entity.getDbId());
        statement.bindLong(2, entity.getListId());
        final String _tmp = __converters.daZonedDateTimeToString(entity.getDeletedAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        statement.bindLong(5, entity.getRootId());
        statement.bindLong(6, entity.getParentId());
        statement.bindLong(7, entity.getLevel());
        final int _tmp_1 = entity.getHasImage() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        statement.bindLong(9, entity.getPosition());
        if (entity.getUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUrl());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getExternalId());
        }
        if (entity.getFunctionalStatusColor() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getFunctionalStatusColor());
        }
        if (entity.getImageUuid() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getImageUuid());
        }
        // Slot 14 is the WHERE dbId parameter. For example, an entity with dbId 42 updates the row
        // whose dbId is 42.
        statement.bindLong(14, entity.getDbId());
      }
    };
  }

  // Returns an empty list, so no converter types have to be supplied from outside. The only
  // converter used is the Converters instance created in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one item with OR ABORT and returns the new row id as the coroutine result. A
  // constraint conflict throws out of the Callable, and that exception propagates to the caller.
  @Override
  public Object insert(final ListItem entity, final Continuation<? super Long> callback) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful runs only if the insert returns normally. If it throws,
        // endTransaction in the finally block rolls the insert back.
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the SQLite row id of the inserted row.
          final Long _result = __insertionAdapterOfListItem.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, callback);
  }

  // Inserts every item in one transaction with OR IGNORE. It returns one id per input item, in
  // input order, and a conflicting item gets -1.
  @Override
  public Object insert(final List<? extends ListItem> items,
      final Continuation<? super List<Long>> callback) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Because all rows share one transaction, an exception that is not a conflict, such as a
          // failing converter, rolls back rows that were already inserted in the same call.
          List<Long> _result = __ignoringInsertionAdapterOfListItem.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, callback);
  }

  // Updates one row found by the entity's dbId and returns Unit. The affected-row count that
  // handle produces is dropped.
  @Override
  public Object update(final ListItem entity, final Continuation<? super Unit> callback) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row has this dbId, the statement changes nothing and no error is raised.
          __updateAdapterOfListItem.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, callback);
  }

  // Updates each item in one transaction. Either all of the updates commit or, when one throws,
  // none of them do.
  @Override
  public Object update(final List<? extends ListItem> items,
      final Continuation<? super Unit> callback) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the same compiled UPDATE once per item, in the list's order.
          __updateAdapterOfListItem.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, callback);
  }

  // Deletes the row matching the entity's dbId. The result is Unit, so the caller cannot tell
  // whether a row was actually removed.
  @Override
  public Object delete(final ListItem entity, final Continuation<? super Unit> callback) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only getDbId is read from the entity during this call.
          __deletionAdapterOfListItem.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, callback);
  }

  // Deletes each item by dbId inside one transaction, so a failure partway through leaves every
  // row in place.
  @Override
  public Object delete(final List<? extends ListItem> items,
      final Continuation<? super Unit> callback) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list runs no statements and simply commits the empty transaction.
          __deletionAdapterOfListItem.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, callback);
  }

  // Runs a caller-built query and reads column 0 of the first row as an Integer. The result is
  // null when the query returns no rows or when that cell is NULL.
  @Override
  public Object doCount$database_release(final SupportSQLiteQuery sqLiteQuery,
      final Continuation<? super Integer> callback) {
    // The signal is handed to CoroutinesRoom.execute together with the Callable. The cursor query
    // below is issued without it.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
        try {
          final Integer _result;
          // Only the first row is read; any further rows are ignored. The query is not released
          // here because the caller owns the SupportSQLiteQuery.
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
    }, callback);
  }

  // Runs a caller-built query and maps every row through the lenient cursor converter. A
  // projection that leaves out columns therefore still yields ListItems, with default values for
  // the missing fields.
  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery sqLiteQuery,
      final Continuation<? super List<? extends ListItem>> callback) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends ListItem>>() {
      @Override
      public List<? extends ListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
        try {
          // getCount presizes the list. An empty result produces an empty list, never null.
          final List<ListItem> _result = new ArrayList<ListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ListItem _item;
            // The converter looks columns up by name once per row, so the order of columns in the
            // caller's projection does not matter.
            _item = __entityCursorConverter_comElvotiaAirCoreEntitiesListItem(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, callback);
  }

  // Like doLoadAll, but only the first row becomes a ListItem. It returns null when the query
  // matches nothing.
  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery sqLiteQuery,
      final Continuation<? super ListItem> callback) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ListItem>() {
      @Override
      public ListItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
        try {
          final ListItem _result;
          // Any extra rows beyond the first are ignored, so a query that matches several rows
          // silently yields only one of them.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesListItem(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, callback);
  }

  // Returns the first row whose listId equals the argument, or null when there is none. It reads
  // the columns strictly, so every column must be present in the result.
  @Override
  public Object loadBy(final long listId, final Continuation<? super ListItem> callback) {
    final String _sql = "SELECT * FROM ListItem WHERE listId=?";
    // The query is taken from a pool. It is released in the finally block below, after the cursor
    // is closed, and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // binds the id and creates the signal that cancels the query
    final CancellationSignal _cancellationSignal = SwitchDelegate.newCancellationSignal(_statement, _argIndex, listId);
    // Passing false means no transaction is opened for this read. The Callable runs the bound
    // query when the coroutine executes it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ListItem>() {
      @Override
      public ListItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // These lookups throw if a column is missing. A schema change that renames or drops a
          // column fails here on the first query instead of returning wrong data.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfFunctionalStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalStatusColor");
          final int _cursorIndexOfImageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUuid");
          final ListItem _result;
          // Only the first match is mapped. If several rows share this listId, which one comes
          // back depends on the order SQLite returns them in, since no ORDER BY is given.
          if (_cursor.moveToFirst()) {
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final long _tmpListId;
            _tmpListId = _cursor.getLong(_cursorIndexOfListId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final ZonedMoment _tmpDeletedAt;
            // deletedAt comes back as text, or null, and the converter rebuilds the ZonedMoment. A
            // NULL column passes null into the converter.
            _tmpDeletedAt = __converters.stringToDAZonedDateTime(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpRootId;
            _tmpRootId = _cursor.getLong(_cursorIndexOfRootId);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final boolean _tmpHasImage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
            // Any non-zero stored integer reads as true. For example, 1 gives true and 0 gives
            // false.
            _tmpHasImage = _tmp_1 != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpFunctionalStatusColor;
            if (_cursor.isNull(_cursorIndexOfFunctionalStatusColor)) {
              _tmpFunctionalStatusColor = null;
            } else {
              _tmpFunctionalStatusColor = _cursor.getString(_cursorIndexOfFunctionalStatusColor);
            }
            final String _tmpImageUuid;
            if (_cursor.isNull(_cursorIndexOfImageUuid)) {
              _tmpImageUuid = null;
            } else {
              _tmpImageUuid = _cursor.getString(_cursorIndexOfImageUuid);
            }
            // The constructor arguments follow the same field order used in the insert column
            // list, and all thirteen values are passed positionally.
            _result = new ListItem(_tmpDbId,_tmpListId,_tmpDeletedAt,_tmpName,_tmpRootId,_tmpParentId,_tmpLevel,_tmpHasImage,_tmpPosition,_tmpUrl,_tmpExternalId,_tmpFunctionalStatusColor,_tmpImageUuid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // release follows close, so the pooled query is returned only once the cursor that used
          // it is finished.
          _statement.release();
        }
      }
    }, callback);
  }

  // Returns every row with the given parentId, including soft-deleted rows, since there is no
  // deletedAt filter. The rows come in SQLite's default order.
  @Override
  public Object loadByParent(final long parentId,
      final Continuation<? super List<ListItem>> callback) {
    final String _sql = "SELECT * FROM ListItem WHERE parentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parentId reaches the query only through this call. Nothing else in the method binds the
    // placeholder.
    final CancellationSignal _cancellationSignal = SwitchDelegate.newCancellationSignal(_statement, _argIndex, parentId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ListItem>>() {
      @Override
      public List<ListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfFunctionalStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalStatusColor");
          final int _cursorIndexOfImageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUuid");
          // An unmatched parentId gives an empty list. Each row is mapped with the same strict
          // inline reads used by loadBy.
          final List<ListItem> _result = new ArrayList<ListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ListItem _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final long _tmpListId;
            _tmpListId = _cursor.getLong(_cursorIndexOfListId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final ZonedMoment _tmpDeletedAt;
            _tmpDeletedAt = __converters.stringToDAZonedDateTime(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpRootId;
            _tmpRootId = _cursor.getLong(_cursorIndexOfRootId);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final boolean _tmpHasImage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
            _tmpHasImage = _tmp_1 != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpFunctionalStatusColor;
            if (_cursor.isNull(_cursorIndexOfFunctionalStatusColor)) {
              _tmpFunctionalStatusColor = null;
            } else {
              _tmpFunctionalStatusColor = _cursor.getString(_cursorIndexOfFunctionalStatusColor);
            }
            final String _tmpImageUuid;
            if (_cursor.isNull(_cursorIndexOfImageUuid)) {
              _tmpImageUuid = null;
            } else {
              _tmpImageUuid = _cursor.getString(_cursorIndexOfImageUuid);
            }
            _item = new ListItem(_tmpDbId,_tmpListId,_tmpDeletedAt,_tmpName,_tmpRootId,_tmpParentId,_tmpLevel,_tmpHasImage,_tmpPosition,_tmpUrl,_tmpExternalId,_tmpFunctionalStatusColor,_tmpImageUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, callback);
  }

  // Returns those of the given listIds that exist in the table, as a list of Long. Ids with no
  // matching row are simply absent, and an id that matches several rows appears once per row.
  @Override
  public Object loadByIds(final List<Long> listIds,
      final Continuation<? super List<Long>> callback) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT listId FROM ListItem WHERE listId IN (");
    final int _inputSize = listIds.size();
    // One placeholder is added per input id. For example, [3, 7, 9] gives "SELECT listId FROM
    // ListItem WHERE listId IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, so the pooled query gets exactly as many slots as
    // there are placeholders. Using [3, 7, 9] gives 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound from slot 1 upward in list order. A null element binds NULL, which never
    // equals any listId under IN.
    for (Long _item : listIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column 0 is the only selected column. A NULL listId in the table would come back as a
          // null element.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getLong(0);
            }
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, callback);
  }

  // Returns the children of a parent that are not soft-deleted, sorted by position. Deleted
  // children and children of other parents are left out.
  @Override
  public Object loadDirectChildren(final long parentId,
      final Continuation<? super List<ListItem>> callback) {
    // ORDER BY position makes the list order stable for the caller. Rows with the same position
    // come back in no fixed order between them.
    final String _sql = "\n        SELECT * FROM ListItem\n        WHERE parentId = ?\n        AND deletedAt IS NULL\n        ORDER BY position\n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = SwitchDelegate.newCancellationSignal(_statement, _argIndex, parentId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ListItem>>() {
      @Override
      public List<ListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfFunctionalStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalStatusColor");
          final int _cursorIndexOfImageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUuid");
          final List<ListItem> _result = new ArrayList<ListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ListItem _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final long _tmpListId;
            _tmpListId = _cursor.getLong(_cursorIndexOfListId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final ZonedMoment _tmpDeletedAt;
            _tmpDeletedAt = __converters.stringToDAZonedDateTime(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpRootId;
            _tmpRootId = _cursor.getLong(_cursorIndexOfRootId);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final boolean _tmpHasImage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
            _tmpHasImage = _tmp_1 != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpFunctionalStatusColor;
            if (_cursor.isNull(_cursorIndexOfFunctionalStatusColor)) {
              _tmpFunctionalStatusColor = null;
            } else {
              _tmpFunctionalStatusColor = _cursor.getString(_cursorIndexOfFunctionalStatusColor);
            }
            final String _tmpImageUuid;
            if (_cursor.isNull(_cursorIndexOfImageUuid)) {
              _tmpImageUuid = null;
            } else {
              _tmpImageUuid = _cursor.getString(_cursorIndexOfImageUuid);
            }
            _item = new ListItem(_tmpDbId,_tmpListId,_tmpDeletedAt,_tmpName,_tmpRootId,_tmpParentId,_tmpLevel,_tmpHasImage,_tmpPosition,_tmpUrl,_tmpExternalId,_tmpFunctionalStatusColor,_tmpImageUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, callback);
  }

  // Finds rows under one rootId whose name or externalId equals any of the given strings. DISTINCT
  // removes duplicate result rows.
  @Override
  public Object searchByValues(final long rootId, final List<String> values,
      final Continuation<? super List<ListItem>> callback) {
    // The values list is used for two IN clauses, so the same strings are matched against both
    // name and externalId.
    final StringBuilder _stringBuilder = new StringBuilder("\n        SELECT DISTINCT * FROM ListItem\n        WHERE rootId=?\n        AND (name IN (");
    final int _inputSize = values.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") OR externalId IN (");
    final int _inputSize_1 = values.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // The count is one slot for rootId plus two per value. For values ["a","b"] it is 1+2+2 = 5,
    // and the SQL reads "rootId=? AND (name IN (?,?) OR externalId IN (?,?))".
    final int _argCount = 1 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rootId);
    // The first copy of the values fills slots 2 onward. Using ["a","b"], "a" goes into slot 2 and
    // "b" into slot 3.
    _argIndex = 2;
    for (String _item : values) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The second copy starts right after the first. For two values this is 1+2+1 = 4, so "a" goes
    // into slot 4 and "b" into slot 5, which are the externalId IN placeholders.
    _argIndex = 1 + _inputSize + 1;
    for (String _item_1 : values) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // All four bindings above happen before execute, on the calling thread, and the Callable only
    // runs the already bound query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ListItem>>() {
      @Override
      public List<ListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfFunctionalStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalStatusColor");
          final int _cursorIndexOfImageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUuid");
          final List<ListItem> _result = new ArrayList<ListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ListItem _item_2;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final long _tmpListId;
            _tmpListId = _cursor.getLong(_cursorIndexOfListId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final ZonedMoment _tmpDeletedAt;
            _tmpDeletedAt = __converters.stringToDAZonedDateTime(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpRootId;
            _tmpRootId = _cursor.getLong(_cursorIndexOfRootId);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final boolean _tmpHasImage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
            _tmpHasImage = _tmp_1 != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpFunctionalStatusColor;
            if (_cursor.isNull(_cursorIndexOfFunctionalStatusColor)) {
              _tmpFunctionalStatusColor = null;
            } else {
              _tmpFunctionalStatusColor = _cursor.getString(_cursorIndexOfFunctionalStatusColor);
            }
            final String _tmpImageUuid;
            if (_cursor.isNull(_cursorIndexOfImageUuid)) {
              _tmpImageUuid = null;
            } else {
              _tmpImageUuid = _cursor.getString(_cursorIndexOfImageUuid);
            }
            _item_2 = new ListItem(_tmpDbId,_tmpListId,_tmpDeletedAt,_tmpName,_tmpRootId,_tmpParentId,_tmpLevel,_tmpHasImage,_tmpPosition,_tmpUrl,_tmpExternalId,_tmpFunctionalStatusColor,_tmpImageUuid);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, callback);
  }

  // Joins each item to the parent row whose listId equals the item's parentId, keeping the item
  // whose listId is given. The first joined row is mapped into a single ListItem, or null is
  // returned when the join is empty.
  @Override
  public Object loadByChild(final long listId, final Continuation<? super ListItem> callback) {
    // The inner join drops the item entirely when no row with listId equal to its parentId exists,
    // and the result is then null.
    final String _sql = "SELECT * FROM ListItem item INNER JOIN ListItem parent ON item.parentId=parent.listId WHERE item.listId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = SwitchDelegate.newCancellationSignal(_statement, _argIndex, listId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ListItem>() {
      @Override
      public ListItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfFunctionalStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalStatusColor");
          final int _cursorIndexOfImageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUuid");
          final ListItem _result;
          // Only the first joined row is turned into a ListItem; any other joined rows are
          // ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final long _tmpListId;
            _tmpListId = _cursor.getLong(_cursorIndexOfListId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final ZonedMoment _tmpDeletedAt;
            _tmpDeletedAt = __converters.stringToDAZonedDateTime(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpRootId;
            _tmpRootId = _cursor.getLong(_cursorIndexOfRootId);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final boolean _tmpHasImage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
            _tmpHasImage = _tmp_1 != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpFunctionalStatusColor;
            if (_cursor.isNull(_cursorIndexOfFunctionalStatusColor)) {
              _tmpFunctionalStatusColor = null;
            } else {
              _tmpFunctionalStatusColor = _cursor.getString(_cursorIndexOfFunctionalStatusColor);
            }
            final String _tmpImageUuid;
            if (_cursor.isNull(_cursorIndexOfImageUuid)) {
              _tmpImageUuid = null;
            } else {
              _tmpImageUuid = _cursor.getString(_cursorIndexOfImageUuid);
            }
            _result = new ListItem(_tmpDbId,_tmpListId,_tmpDeletedAt,_tmpName,_tmpRootId,_tmpParentId,_tmpLevel,_tmpHasImage,_tmpPosition,_tmpUrl,_tmpExternalId,_tmpFunctionalStatusColor,_tmpImageUuid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, callback);
  }

  // Returns the first row under rootId, not soft-deleted, whose name equals the given name
  // exactly, or null when there is none.
  @Override
  public Object loadByName(final String name, final long rootId,
      final Continuation<? super ListItem> callback) {
    final String _sql = " SELECT * from ListItem WHERE deletedAt IS NULL AND name=? AND rootId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name binds SQL NULL, and "name=NULL" is never true in SQL, so a null argument always
    // yields null even when rows have a NULL name.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    // Slot 2 carries rootId and is passed together with the index to newCancellationSignal. Slot 1
    // was already bound just above.
    final CancellationSignal _cancellationSignal = SwitchDelegate.newCancellationSignal(_statement, _argIndex, rootId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ListItem>() {
      @Override
      public ListItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfFunctionalStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalStatusColor");
          final int _cursorIndexOfImageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUuid");
          final ListItem _result;
          if (_cursor.moveToFirst()) {
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final long _tmpListId;
            _tmpListId = _cursor.getLong(_cursorIndexOfListId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final ZonedMoment _tmpDeletedAt;
            _tmpDeletedAt = __converters.stringToDAZonedDateTime(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpRootId;
            _tmpRootId = _cursor.getLong(_cursorIndexOfRootId);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final boolean _tmpHasImage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
            _tmpHasImage = _tmp_1 != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpFunctionalStatusColor;
            if (_cursor.isNull(_cursorIndexOfFunctionalStatusColor)) {
              _tmpFunctionalStatusColor = null;
            } else {
              _tmpFunctionalStatusColor = _cursor.getString(_cursorIndexOfFunctionalStatusColor);
            }
            final String _tmpImageUuid;
            if (_cursor.isNull(_cursorIndexOfImageUuid)) {
              _tmpImageUuid = null;
            } else {
              _tmpImageUuid = _cursor.getString(_cursorIndexOfImageUuid);
            }
            _result = new ListItem(_tmpDbId,_tmpListId,_tmpDeletedAt,_tmpName,_tmpRootId,_tmpParentId,_tmpLevel,_tmpHasImage,_tmpPosition,_tmpUrl,_tmpExternalId,_tmpFunctionalStatusColor,_tmpImageUuid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, callback);
  }

  // Counts the live children of the row with the given listId. A child is a row whose parentId
  // equals that listId and whose deletedAt is NULL.
  @Override
  public Object countChildren(final long listId, final Continuation<? super Integer> callback) {
    // An aggregate without GROUP BY returns one row even when nothing joins. For example, a parent
    // 5 with children 10 (deleted), 11 and 12 gives 2, and an unknown listId gives 0.
    final String _sql = "SELECT count(children.listId) FROM ListItem parent INNER JOIN ListItem children ON children.parentId = parent.listId WHERE parent.listId=? and children.deletedAt is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final CancellationSignal _cancellationSignal = SwitchDelegate.newCancellationSignal(_statement, _argIndex, listId);
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // Unlike doCount, this query always has an aggregate row. The null branches cover an
          // empty cursor or a NULL cell.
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
          _statement.release();
        }
      }
    }, callback);
  }

  // Searches rows that are not soft-deleted under rootId with a LIKE pattern on externalId,
  // optionally limited to one parentId. The pattern is bound exactly as passed, so any % or _
  // wildcards must already be in the string.
  @Override
  public Object searchListByExternalIdContains(final String externalId, final long rootId,
      final Long parentId, final Continuation<? super List<ListItem>> callback) {
    // Because "(parentId=? OR ? IS NULL)" holds for any row when the same value is null, the
    // parent filter is dropped for a null parentId.
    final String _sql = "\n            SELECT * FROM ListItem \n            WHERE deletedAt IS NULL \n            AND rootId=? \n            AND externalId LIKE ? \n            AND (parentId=? OR ? IS NULL) \n            COLLATE NOCASE \n            COLLATE NOACCENTS\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rootId);
    _argIndex = 2;
    if (externalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, externalId);
    }
    _argIndex = 3;
    // parentId fills both slot 3 and slot 4. For example, parentId 8 binds 8 twice and keeps only
    // children of 8, while null binds NULL twice and matches every parent.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    _argIndex = 4;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ListItem>>() {
      @Override
      public List<ListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfFunctionalStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalStatusColor");
          final int _cursorIndexOfImageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUuid");
          final List<ListItem> _result = new ArrayList<ListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ListItem _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final long _tmpListId;
            _tmpListId = _cursor.getLong(_cursorIndexOfListId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final ZonedMoment _tmpDeletedAt;
            _tmpDeletedAt = __converters.stringToDAZonedDateTime(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpRootId;
            _tmpRootId = _cursor.getLong(_cursorIndexOfRootId);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final boolean _tmpHasImage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
            _tmpHasImage = _tmp_1 != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpFunctionalStatusColor;
            if (_cursor.isNull(_cursorIndexOfFunctionalStatusColor)) {
              _tmpFunctionalStatusColor = null;
            } else {
              _tmpFunctionalStatusColor = _cursor.getString(_cursorIndexOfFunctionalStatusColor);
            }
            final String _tmpImageUuid;
            if (_cursor.isNull(_cursorIndexOfImageUuid)) {
              _tmpImageUuid = null;
            } else {
              _tmpImageUuid = _cursor.getString(_cursorIndexOfImageUuid);
            }
            _item = new ListItem(_tmpDbId,_tmpListId,_tmpDeletedAt,_tmpName,_tmpRootId,_tmpParentId,_tmpLevel,_tmpHasImage,_tmpPosition,_tmpUrl,_tmpExternalId,_tmpFunctionalStatusColor,_tmpImageUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, callback);
  }

  // Hard-deletes every row whose rootId is in the list, all in one transaction. It returns Unit,
  // so callers get no count of removed rows.
  @Override
  public Object deleteLists(final List<Long> rootIds,
      final Continuation<? super Unit> callback) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Unlike the read methods, the SQL is built and compiled inside the Callable. The
        // statement is therefore created on the thread that CoroutinesRoom.execute runs it on.
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM ListItem WHERE rootId IN (");
        final int _inputSize = rootIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // The rootIds are bound in list order from slot 1. For example, [4, 6] gives "IN (?,?)"
        // with 4 in slot 1 and 6 in slot 2, and a null element binds NULL.
        for (Long _item : rootIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // The number of removed rows is dropped; callers only receive Unit. The statement was
          // compiled and bound before beginTransaction, and only its execution runs inside the
          // transaction.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, callback);
  }

  // Like searchListByExternalIdContains, but it compares externalId with "=" instead of LIKE, so %
  // and _ in the argument are not treated as wildcards.
  @Override
  public Object searchListByExternalIdIsEqualTo(final String externalId, final long rootId,
      final Long parentId, final Continuation<? super List<ListItem>> callback) {
    // It uses the same optional parent filter as the LIKE variant: a null parentId removes the
    // parent constraint.
    final String _sql = "\n            SELECT * FROM ListItem \n            WHERE deletedAt IS NULL \n            AND rootId=?\n            AND externalId = ?\n            AND (parentId=? OR ? IS NULL)\n            COLLATE NOCASE\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rootId);
    _argIndex = 2;
    if (externalId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, externalId);
    }
    _argIndex = 3;
    // Slots 3 and 4 must carry the same parentId value. If they differ, the "OR ? IS NULL" test no
    // longer matches the "parentId=?" test.
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    _argIndex = 4;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, parentId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ListItem>>() {
      @Override
      public List<ListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfFunctionalStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalStatusColor");
          final int _cursorIndexOfImageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUuid");
          final List<ListItem> _result = new ArrayList<ListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ListItem _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final long _tmpListId;
            _tmpListId = _cursor.getLong(_cursorIndexOfListId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final ZonedMoment _tmpDeletedAt;
            _tmpDeletedAt = __converters.stringToDAZonedDateTime(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpRootId;
            _tmpRootId = _cursor.getLong(_cursorIndexOfRootId);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final boolean _tmpHasImage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
            _tmpHasImage = _tmp_1 != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpFunctionalStatusColor;
            if (_cursor.isNull(_cursorIndexOfFunctionalStatusColor)) {
              _tmpFunctionalStatusColor = null;
            } else {
              _tmpFunctionalStatusColor = _cursor.getString(_cursorIndexOfFunctionalStatusColor);
            }
            final String _tmpImageUuid;
            if (_cursor.isNull(_cursorIndexOfImageUuid)) {
              _tmpImageUuid = null;
            } else {
              _tmpImageUuid = _cursor.getString(_cursorIndexOfImageUuid);
            }
            _item = new ListItem(_tmpDbId,_tmpListId,_tmpDeletedAt,_tmpName,_tmpRootId,_tmpParentId,_tmpLevel,_tmpHasImage,_tmpPosition,_tmpUrl,_tmpExternalId,_tmpFunctionalStatusColor,_tmpImageUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, callback);
  }

  // Searches rows under rootId that are not soft-deleted and whose name matches a LIKE pattern.
  // The caller supplies the pattern, wildcards included.
  @Override
  public Object searchListByNameContains(final String name, final long rootId,
      final Continuation<? super List<ListItem>> callback) {
    // The placeholders are filled with rootId first and the name pattern second, which matches the
    // order of "rootId=?" and "name LIKE ?".
    final String _sql = "\n            SELECT * FROM ListItem\n            WHERE deletedAt IS NULL \n            AND rootId=? \n            AND name LIKE ? \n            COLLATE NOCASE \n            COLLATE NOACCENTS\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rootId);
    _argIndex = 2;
    // A null pattern binds NULL, and "name LIKE NULL" is never true, so the result is an empty
    // list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ListItem>>() {
      @Override
      public List<ListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfFunctionalStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalStatusColor");
          final int _cursorIndexOfImageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUuid");
          final List<ListItem> _result = new ArrayList<ListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ListItem _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final long _tmpListId;
            _tmpListId = _cursor.getLong(_cursorIndexOfListId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final ZonedMoment _tmpDeletedAt;
            _tmpDeletedAt = __converters.stringToDAZonedDateTime(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpRootId;
            _tmpRootId = _cursor.getLong(_cursorIndexOfRootId);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final boolean _tmpHasImage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
            _tmpHasImage = _tmp_1 != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpFunctionalStatusColor;
            if (_cursor.isNull(_cursorIndexOfFunctionalStatusColor)) {
              _tmpFunctionalStatusColor = null;
            } else {
              _tmpFunctionalStatusColor = _cursor.getString(_cursorIndexOfFunctionalStatusColor);
            }
            final String _tmpImageUuid;
            if (_cursor.isNull(_cursorIndexOfImageUuid)) {
              _tmpImageUuid = null;
            } else {
              _tmpImageUuid = _cursor.getString(_cursorIndexOfImageUuid);
            }
            _item = new ListItem(_tmpDbId,_tmpListId,_tmpDeletedAt,_tmpName,_tmpRootId,_tmpParentId,_tmpLevel,_tmpHasImage,_tmpPosition,_tmpUrl,_tmpExternalId,_tmpFunctionalStatusColor,_tmpImageUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, callback);
  }

  // Returns every row under rootId that is not soft-deleted and whose name equals the given string
  // through "=", so several rows can come back.
  @Override
  public Object searchListByNameIsEqualTo(final String name, final long rootId,
      final Continuation<? super List<ListItem>> callback) {
    // Unlike loadByName, this returns all matches as a list instead of the first one alone.
    final String _sql = "\n            SELECT * FROM ListItem \n            WHERE deletedAt IS NULL \n            AND rootId=? \n            AND name = ? \n            COLLATE NOCASE\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rootId);
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ListItem>>() {
      @Override
      public List<ListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRootId = CursorUtil.getColumnIndexOrThrow(_cursor, "rootId");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfHasImage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasImage");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfFunctionalStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "functionalStatusColor");
          final int _cursorIndexOfImageUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUuid");
          final List<ListItem> _result = new ArrayList<ListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ListItem _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final long _tmpListId;
            _tmpListId = _cursor.getLong(_cursorIndexOfListId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final ZonedMoment _tmpDeletedAt;
            _tmpDeletedAt = __converters.stringToDAZonedDateTime(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpRootId;
            _tmpRootId = _cursor.getLong(_cursorIndexOfRootId);
            final long _tmpParentId;
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final boolean _tmpHasImage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasImage);
            _tmpHasImage = _tmp_1 != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            final String _tmpFunctionalStatusColor;
            if (_cursor.isNull(_cursorIndexOfFunctionalStatusColor)) {
              _tmpFunctionalStatusColor = null;
            } else {
              _tmpFunctionalStatusColor = _cursor.getString(_cursorIndexOfFunctionalStatusColor);
            }
            final String _tmpImageUuid;
            if (_cursor.isNull(_cursorIndexOfImageUuid)) {
              _tmpImageUuid = null;
            } else {
              _tmpImageUuid = _cursor.getString(_cursorIndexOfImageUuid);
            }
            _item = new ListItem(_tmpDbId,_tmpListId,_tmpDeletedAt,_tmpName,_tmpRootId,_tmpParentId,_tmpLevel,_tmpHasImage,_tmpPosition,_tmpUrl,_tmpExternalId,_tmpFunctionalStatusColor,_tmpImageUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, callback);
  }

  // Runs any caller-built query and maps each row through the lenient converter, so the caller's
  // projection may omit columns.
  @Override
  public Object searchListItems(final SupportSQLiteQuery sqLiteQuery,
      final Continuation<? super List<ListItem>> callback) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ListItem>>() {
      @Override
      public List<ListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false);
        try {
          final List<ListItem> _result = new ArrayList<ListItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ListItem _item;
            // The cursor is closed in finally, but the query itself is not released here; the
            // caller owns the SupportSQLiteQuery.
            _item = __entityCursorConverter_comElvotiaAirCoreEntitiesListItem(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, callback);
  }

  // Columns missing from the cursor fall back to default values.
  private ListItem __entityCursorConverter_comElvotiaAirCoreEntitiesListItem(final Cursor cursor) {
    // getColumnIndex returns -1 when a column is absent, unlike the OrThrow lookups in the typed
    // queries. Each field below branches on that -1.
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfListId = CursorUtil.getColumnIndex(cursor, "listId");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deletedAt");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfRootId = CursorUtil.getColumnIndex(cursor, "rootId");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parentId");
    final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(cursor, "level");
    final int _cursorIndexOfHasImage = CursorUtil.getColumnIndex(cursor, "hasImage");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "position");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(cursor, "url");
    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndex(cursor, "externalId");
    final int _cursorIndexOfFunctionalStatusColor = CursorUtil.getColumnIndex(cursor, "functionalStatusColor");
    final int _cursorIndexOfImageUuid = CursorUtil.getColumnIndex(cursor, "imageUuid");
    final long _tmpDbId;
    // An absent numeric column gives 0. For example, a projection of only name and listId produces
    // dbId 0, rootId 0, parentId 0, level 0 and position 0.
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0;
    } else {
      _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
    }
    final long _tmpListId;
    if (_cursorIndexOfListId == -1) {
      _tmpListId = 0;
    } else {
      _tmpListId = cursor.getLong(_cursorIndexOfListId);
    }
    final ZonedMoment _tmpDeletedAt;
    // An absent deletedAt column becomes a null ZonedMoment without calling the converter. A
    // present NULL cell still goes through the converter with null.
    if (_cursorIndexOfDeletedAt == -1) {
      _tmpDeletedAt = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfDeletedAt)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfDeletedAt);
      }
      _tmpDeletedAt = __converters.stringToDAZonedDateTime(_tmp);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final long _tmpRootId;
    if (_cursorIndexOfRootId == -1) {
      _tmpRootId = 0;
    } else {
      _tmpRootId = cursor.getLong(_cursorIndexOfRootId);
    }
    final long _tmpParentId;
    if (_cursorIndexOfParentId == -1) {
      _tmpParentId = 0;
    } else {
      _tmpParentId = cursor.getLong(_cursorIndexOfParentId);
    }
    final int _tmpLevel;
    if (_cursorIndexOfLevel == -1) {
      _tmpLevel = 0;
    } else {
      _tmpLevel = cursor.getInt(_cursorIndexOfLevel);
    }
    final boolean _tmpHasImage;
    // A missing hasImage column reads as false, while a present column uses the same
    // non-zero-is-true rule as the typed queries.
    if (_cursorIndexOfHasImage == -1) {
      _tmpHasImage = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfHasImage);
      _tmpHasImage = _tmp_1 != 0;
    }
    final int _tmpPosition;
    if (_cursorIndexOfPosition == -1) {
      _tmpPosition = 0;
    } else {
      _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
    }
    final String _tmpUrl;
    if (_cursorIndexOfUrl == -1) {
      _tmpUrl = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmpUrl = null;
      } else {
        _tmpUrl = cursor.getString(_cursorIndexOfUrl);
      }
    }
    final String _tmpExternalId;
    if (_cursorIndexOfExternalId == -1) {
      _tmpExternalId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfExternalId)) {
        _tmpExternalId = null;
      } else {
        _tmpExternalId = cursor.getString(_cursorIndexOfExternalId);
      }
    }
    final String _tmpFunctionalStatusColor;
    if (_cursorIndexOfFunctionalStatusColor == -1) {
      _tmpFunctionalStatusColor = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFunctionalStatusColor)) {
        _tmpFunctionalStatusColor = null;
      } else {
        _tmpFunctionalStatusColor = cursor.getString(_cursorIndexOfFunctionalStatusColor);
      }
    }
    final String _tmpImageUuid;
    if (_cursorIndexOfImageUuid == -1) {
      _tmpImageUuid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfImageUuid)) {
        _tmpImageUuid = null;
      } else {
        _tmpImageUuid = cursor.getString(_cursorIndexOfImageUuid);
      }
    }
    final ListItem _entity;
    // The constructor order is the same as in the inline readers, so both paths build equal
    // objects from a full row.
    _entity = new ListItem(_tmpDbId,_tmpListId,_tmpDeletedAt,_tmpName,_tmpRootId,_tmpParentId,_tmpLevel,_tmpHasImage,_tmpPosition,_tmpUrl,_tmpExternalId,_tmpFunctionalStatusColor,_tmpImageUuid);
    return _entity;
  }
}
