/*
 * Stores, changes and reads MapLayerItem rows in one SQLite table by filling in the abstract
 * coroutine methods of MapLayerItemDao. The constructor builds four statement adapters
 * (insert-or-abort, insert-or-ignore, delete by dbId, update-or-replace by dbId) that all share
 * one Converters instance for the type and timestamp columns. Each write wraps its adapter call in
 * begin, mark-successful and end transaction steps inside CoroutinesRoom.execute. loadAllByDate
 * and loadById run fixed SQL and need every column present, while doCount, doLoadAll and
 * doLoadSingle run a query the caller supplies and map rows through a lenient cursor converter.
 */
package com.elvotia.air.database.room.maplayer;



import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.moment.ZonedMoment;

import com.elvotia.air.core.entities.MapLayerItem;
import com.elvotia.air.core.entities.MapLayerItemSettings;
import com.elvotia.air.core.entities.MapLayerType;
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

public final class MapLayerItemDao_Impl extends MapLayerItemDao {
  /**
   * Database every adapter, query and transaction in this class runs against; the same instance
   * given to the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Used only by the single-item insert; its OR ABORT clause makes a constraint conflict fail the
   * statement and throw out of insert.
   */
  private final EntityInsertionAdapter<MapLayerItem> __insertionAdapterOfMapLayerItem;

  /**
   * Used only by the list insert; its OR IGNORE clause skips a conflicting row instead of failing,
   * so the other rows of the list are still written.
   */
  private final EntityInsertionAdapter<MapLayerItem> __insertionAdapterOfMapLayerItem_1;

  /**
   * Shared by both delete overloads; it matches rows on dbId alone, so the other fields of the
   * passed item play no part.
   */
  private final EntityDeletionOrUpdateAdapter<MapLayerItem> __deletionAdapterOfMapLayerItem;

  /**
   * Shared by both update overloads; rows are found by dbId, and every column is overwritten from
   * the passed item.
   */
  private final EntityDeletionOrUpdateAdapter<MapLayerItem> __updateAdapterOfMapLayerItem;

  /**
   * Single converter instance used by all three bind methods and all read paths, so the text
   * written for type and timestamps is the same text parsed back on read.
   */
  private final Converters __converters = new Converters();

  /**
   * Only builds the adapters; no SQL runs until one of the DAO methods is called.
   */
  public MapLayerItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapLayerItem = new EntityInsertionAdapter<MapLayerItem>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 14 bind positions below must stay in the same order. nullif
        // turns a bound dbId of 0 into NULL, while any other value is stored as given: dbId 0
        // gives NULL, dbId 7 gives 7.
        return "INSERT OR ABORT INTO `MapLayerItem` (`dbId`,`id`,`name`,`fileUuid`,`type`,`createdAt`,`lastUpdate`,`filepath`,`active`,`errorCode`,`visible`,`transparentHex`,`baseHex`,`showFeatureOnClick`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapLayerItem value) {
        // Bound as a plain long; the SQL, not this line, turns 0 into NULL.
        stmt.bindLong(1, value.getDbId());
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getFileUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileUuid());
        }
        // Type and both timestamps are stored as text produced by the converters; a null result
        // becomes SQL NULL instead of a string.
        final String _tmp = __converters.mapLayerTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // createdAt and lastUpdate go through the same converter method, so both columns share one
        // text format.
        final String _tmp_1 = __converters.daZonedDateTimeToString(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __converters.daZonedDateTimeToString(value.getLastUpdate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getFilepath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFilepath());
        }
        // Booleans are stored as 1 or 0; reads treat any nonzero value as true.
        final int _tmp_3 = value.getActive() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.getErrorCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getErrorCode());
        }
        final int _tmp_4 = value.getVisible() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        // Settings is flattened into the last three columns rather than a separate table; its
        // getters are called directly, so getSettings must not return null here.
        final MapLayerItemSettings _settings = value.getSettings();
        if (_settings.getTransparentHex() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _settings.getTransparentHex());
        }
        if (_settings.getBaseHex() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _settings.getBaseHex());
        }
        // Last of the 14 positions; a column added to the SQL needs a matching bind here and in
        // the other two adapters.
        final int _tmp_5 = _settings.getShowFeatureOnClick() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
      }
    };
    this.__insertionAdapterOfMapLayerItem_1 = new EntityInsertionAdapter<MapLayerItem>(__db) {
      @Override
      public String createQuery() {
        // Same columns and nullif rule as the abort adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `MapLayerItem` (`dbId`,`id`,`name`,`fileUuid`,`type`,`createdAt`,`lastUpdate`,`filepath`,`active`,`errorCode`,`visible`,`transparentHex`,`baseHex`,`showFeatureOnClick`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapLayerItem value) {
        // The bind body repeats the abort adapter position by position; a change to one must be
        // made in the other and in the update adapter.
        stmt.bindLong(1, value.getDbId());
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getFileUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileUuid());
        }
        final String _tmp = __converters.mapLayerTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __converters.daZonedDateTimeToString(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __converters.daZonedDateTimeToString(value.getLastUpdate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getFilepath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFilepath());
        }
        final int _tmp_3 = value.getActive() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.getErrorCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getErrorCode());
        }
        final int _tmp_4 = value.getVisible() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final MapLayerItemSettings _settings = value.getSettings();
        if (_settings.getTransparentHex() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _settings.getTransparentHex());
        }
        if (_settings.getBaseHex() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _settings.getBaseHex());
        }
        final int _tmp_5 = _settings.getShowFeatureOnClick() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
      }
    };
    this.__deletionAdapterOfMapLayerItem = new EntityDeletionOrUpdateAdapter<MapLayerItem>(__db) {
      @Override
      public String createQuery() {
        // One parameter, the row key; an item whose dbId matches no row deletes nothing and raises
        // no error.
        return "DELETE FROM `MapLayerItem` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapLayerItem value) {
        stmt.bindLong(1, value.getDbId());
      }
    };
    this.__updateAdapterOfMapLayerItem = new EntityDeletionOrUpdateAdapter<MapLayerItem>(__db) {
      @Override
      public String createQuery() {
        // Position 15 is the WHERE key, bound to the same dbId as position 1, so the key column is
        // rewritten with its own value. OR REPLACE means a new value that clashes with a unique
        // constraint on another row removes that other row instead of failing.
        return "UPDATE OR REPLACE `MapLayerItem` SET `dbId` = ?,`id` = ?,`name` = ?,`fileUuid` = ?,`type` = ?,`createdAt` = ?,`lastUpdate` = ?,`filepath` = ?,`active` = ?,`errorCode` = ?,`visible` = ?,`transparentHex` = ?,`baseHex` = ?,`showFeatureOnClick` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MapLayerItem value) {
        stmt.bindLong(1, value.getDbId());
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getFileUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileUuid());
        }
        final String _tmp = __converters.mapLayerTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __converters.daZonedDateTimeToString(value.getCreatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __converters.daZonedDateTimeToString(value.getLastUpdate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getFilepath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFilepath());
        }
        final int _tmp_3 = value.getActive() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.getErrorCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getErrorCode());
        }
        final int _tmp_4 = value.getVisible() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final MapLayerItemSettings _settings = value.getSettings();
        if (_settings.getTransparentHex() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _settings.getTransparentHex());
        }
        if (_settings.getBaseHex() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _settings.getBaseHex());
        }
        final int _tmp_5 = _settings.getShowFeatureOnClick() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        // Binds the key for the WHERE clause; because it equals position 1, this update never
        // moves a row to a different dbId.
        stmt.bindLong(15, value.getDbId());
      }
    };
  }

  /**
   * Empty list: no converter instances are supplied from outside, since this class creates its own
   * Converters in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs inside a write transaction and resumes the continuation with the inserted row id; a
   * conflict makes the OR ABORT statement throw and the transaction roll back.
   */
  @Override
  public Object insert(final MapLayerItem item, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction is begun here, before the statement runs, so setTransactionSuccessful
        // and endTransaction below pair with it.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfMapLayerItem.insertAndReturnId(item);
          // Marked successful only after the insert returns; an exception skips this line, so
          // endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always ends the transaction, committing when marked successful and rolling back
          // otherwise.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts the whole list in one transaction with the ignore adapter, returning one id per item
   * in list order; an exception rolls back every row of the list.
   */
  @Override
  public Object insert(final List<? extends MapLayerItem> item,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The ignore adapter is chosen here, so a conflicting item is skipped instead of
          // aborting the batch.
          List<Long> _result = __insertionAdapterOfMapLayerItem_1.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes one row by dbId in a transaction and resumes with Unit; the number of rows removed is
   * not reported.
   */
  @Override
  public Object delete(final MapLayerItem item, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE once for this item's dbId.
          __deletionAdapterOfMapLayerItem.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes every listed item in one transaction, so either all matched rows go or, on an
   * exception, none do.
   */
  @Override
  public Object delete(final List<? extends MapLayerItem> item,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per item in list order.
          __deletionAdapterOfMapLayerItem.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Overwrites the row with the item's dbId in a transaction; if no row has that dbId, nothing
   * changes and no error is raised.
   */
  @Override
  public Object update(final MapLayerItem item, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Writes all 14 columns, so any field left unset on the item replaces the stored value.
          __updateAdapterOfMapLayerItem.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates every listed item in one transaction; an exception on any item rolls back the updates
   * of the whole list.
   */
  @Override
  public Object update(final List<? extends MapLayerItem> item, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each item runs the UPDATE OR REPLACE once, in list order, so a later item can
          // overwrite or replace rows touched by an earlier one.
          __updateAdapterOfMapLayerItem.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadAllByDate(Continuation<? super List<MapLayerItem>> continuation) {
    // Sorts by the stored createdAt text written by the converter, not by decoded times; SQLite
    // sorts NULL values first in ascending order.
    final String _sql = "SELECT * FROM MapLayerItem ORDER BY createdAt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to the executor so cancelling the coroutine can cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MapLayerItem>>() {
      @Override
      public List<MapLayerItem> call() throws Exception {
        // Runs outside any explicit transaction, since the second argument to execute was false.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Each index is looked up once before the loop; a column missing from the result throws
          // here instead of returning a default.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFileUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUuid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfTransparentHex = CursorUtil.getColumnIndexOrThrow(_cursor, "transparentHex");
          final int _cursorIndexOfBaseHex = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHex");
          final int _cursorIndexOfShowFeatureOnClick = CursorUtil.getColumnIndexOrThrow(_cursor, "showFeatureOnClick");
          // Sized from the row count, so an empty table returns an empty list, never null.
          final List<MapLayerItem> _result = new ArrayList<MapLayerItem>(_cursor.getCount());
          // Each row becomes one new MapLayerItem; rows are added in the cursor's createdAt order.
          while(_cursor.moveToNext()) {
            final MapLayerItem _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFileUuid;
            if (_cursor.isNull(_cursorIndexOfFileUuid)) {
              _tmpFileUuid = null;
            } else {
              _tmpFileUuid = _cursor.getString(_cursorIndexOfFileUuid);
            }
            final MapLayerType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // The stored text, or null for SQL NULL, is handed to the converter, which decides the
            // MapLayerType returned.
            _tmpType = __converters.stringToMapLayerType(_tmp);
            final ZonedMoment _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // Both timestamp columns are parsed by the same converter used when writing them.
            _tmpCreatedAt = __converters.stringToDAZonedDateTime(_tmp_1);
            final ZonedMoment _tmpLastUpdate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _tmpLastUpdate = __converters.stringToDAZonedDateTime(_tmp_2);
            final String _tmpFilepath;
            if (_cursor.isNull(_cursorIndexOfFilepath)) {
              _tmpFilepath = null;
            } else {
              _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
            }
            final boolean _tmpActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
            // Any nonzero integer reads as true, so a stored 2 also gives active = true.
            _tmpActive = _tmp_3 != 0;
            final String _tmpErrorCode;
            if (_cursor.isNull(_cursorIndexOfErrorCode)) {
              _tmpErrorCode = null;
            } else {
              _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
            }
            final boolean _tmpVisible;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfVisible);
            _tmpVisible = _tmp_4 != 0;
            final MapLayerItemSettings _tmpSettings;
            final String _tmpTransparentHex;
            if (_cursor.isNull(_cursorIndexOfTransparentHex)) {
              _tmpTransparentHex = null;
            } else {
              _tmpTransparentHex = _cursor.getString(_cursorIndexOfTransparentHex);
            }
            final String _tmpBaseHex;
            if (_cursor.isNull(_cursorIndexOfBaseHex)) {
              _tmpBaseHex = null;
            } else {
              _tmpBaseHex = _cursor.getString(_cursorIndexOfBaseHex);
            }
            final boolean _tmpShowFeatureOnClick;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShowFeatureOnClick);
            _tmpShowFeatureOnClick = _tmp_5 != 0;
            // Rebuilds the settings object from the three flattened columns.
            _tmpSettings = new MapLayerItemSettings(_tmpTransparentHex,_tmpBaseHex,_tmpShowFeatureOnClick);
            // Argument order differs from the column order: settings comes after lastUpdate and
            // before filepath, so a change to the constructor must be matched here.
            _item = new MapLayerItem(_tmpDbId,_tmpId,_tmpName,_tmpFileUuid,_tmpType,_tmpCreatedAt,_tmpLastUpdate,_tmpSettings,_tmpFilepath,_tmpActive,_tmpErrorCode,_tmpVisible);
            _result.add(_item);
          }
          // Returned before the finally block closes the cursor, so all rows have already been
          // read into objects.
          return _result;
        } finally {
          // Cursor is closed first, then the pooled statement released, whether the read succeeded
          // or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up by id, not by the dbId key, and resumes with null when no row matches.
   */
  @Override
  public Object loadById(final int id, Continuation<? super MapLayerItem> continuation) {
    // If several rows share this id, only the first row the cursor returns is mapped.
    final String _sql = "SELECT * FROM MapLayerItem WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the single argument at position 1 before the query is handed to the executor.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MapLayerItem>() {
      @Override
      public MapLayerItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFileUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUuid");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "visible");
          final int _cursorIndexOfTransparentHex = CursorUtil.getColumnIndexOrThrow(_cursor, "transparentHex");
          final int _cursorIndexOfBaseHex = CursorUtil.getColumnIndexOrThrow(_cursor, "baseHex");
          final int _cursorIndexOfShowFeatureOnClick = CursorUtil.getColumnIndexOrThrow(_cursor, "showFeatureOnClick");
          final MapLayerItem _result;
          // Reads only the first row; an empty result skips mapping altogether.
          if(_cursor.moveToFirst()) {
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFileUuid;
            if (_cursor.isNull(_cursorIndexOfFileUuid)) {
              _tmpFileUuid = null;
            } else {
              _tmpFileUuid = _cursor.getString(_cursorIndexOfFileUuid);
            }
            final MapLayerType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __converters.stringToMapLayerType(_tmp);
            final ZonedMoment _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __converters.stringToDAZonedDateTime(_tmp_1);
            final ZonedMoment _tmpLastUpdate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdate);
            }
            _tmpLastUpdate = __converters.stringToDAZonedDateTime(_tmp_2);
            final String _tmpFilepath;
            if (_cursor.isNull(_cursorIndexOfFilepath)) {
              _tmpFilepath = null;
            } else {
              _tmpFilepath = _cursor.getString(_cursorIndexOfFilepath);
            }
            final boolean _tmpActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp_3 != 0;
            final String _tmpErrorCode;
            if (_cursor.isNull(_cursorIndexOfErrorCode)) {
              _tmpErrorCode = null;
            } else {
              _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
            }
            final boolean _tmpVisible;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfVisible);
            _tmpVisible = _tmp_4 != 0;
            final MapLayerItemSettings _tmpSettings;
            final String _tmpTransparentHex;
            if (_cursor.isNull(_cursorIndexOfTransparentHex)) {
              _tmpTransparentHex = null;
            } else {
              _tmpTransparentHex = _cursor.getString(_cursorIndexOfTransparentHex);
            }
            final String _tmpBaseHex;
            if (_cursor.isNull(_cursorIndexOfBaseHex)) {
              _tmpBaseHex = null;
            } else {
              _tmpBaseHex = _cursor.getString(_cursorIndexOfBaseHex);
            }
            final boolean _tmpShowFeatureOnClick;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfShowFeatureOnClick);
            _tmpShowFeatureOnClick = _tmp_5 != 0;
            _tmpSettings = new MapLayerItemSettings(_tmpTransparentHex,_tmpBaseHex,_tmpShowFeatureOnClick);
            _result = new MapLayerItem(_tmpDbId,_tmpId,_tmpName,_tmpFileUuid,_tmpType,_tmpCreatedAt,_tmpLastUpdate,_tmpSettings,_tmpFilepath,_tmpActive,_tmpErrorCode,_tmpVisible);
          } else {
            // A missing id resolves to null instead of throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing the statement lets the query object be reused after this call.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Columns missing from the cursor fall back to null, 0 or false.
  private MapLayerItem __entityCursorConverter_comElvotiaAirCoreEntitiesMapLayerItem(
      Cursor cursor) {
    // getColumnIndex returns -1 for an absent column, which each field below checks before
    // reading.
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfFileUuid = CursorUtil.getColumnIndex(cursor, "fileUuid");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndex(cursor, "lastUpdate");
    final int _cursorIndexOfFilepath = CursorUtil.getColumnIndex(cursor, "filepath");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "active");
    final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndex(cursor, "errorCode");
    final int _cursorIndexOfVisible = CursorUtil.getColumnIndex(cursor, "visible");
    final int _cursorIndexOfTransparentHex = CursorUtil.getColumnIndex(cursor, "transparentHex");
    final int _cursorIndexOfBaseHex = CursorUtil.getColumnIndex(cursor, "baseHex");
    final int _cursorIndexOfShowFeatureOnClick = CursorUtil.getColumnIndex(cursor, "showFeatureOnClick");
    final MapLayerItem _item;
    final long _tmpDbId;
    // A missing column gives a default without touching the cursor: for SELECT id, name FROM
    // MapLayerItem, dbId becomes 0 and active, visible and showFeatureOnClick become false.
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0;
    } else {
      _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
    }
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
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
    final String _tmpFileUuid;
    if (_cursorIndexOfFileUuid == -1) {
      _tmpFileUuid = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFileUuid)) {
        _tmpFileUuid = null;
      } else {
        _tmpFileUuid = cursor.getString(_cursorIndexOfFileUuid);
      }
    }
    final MapLayerType _tmpType;
    // When the column is absent the converter is not called and type is set to null directly; a
    // present but NULL column still passes null to the converter.
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfType);
      }
      _tmpType = __converters.stringToMapLayerType(_tmp);
    }
    final ZonedMoment _tmpCreatedAt;
    if (_cursorIndexOfCreatedAt == -1) {
      _tmpCreatedAt = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _tmpCreatedAt = __converters.stringToDAZonedDateTime(_tmp_1);
    }
    final ZonedMoment _tmpLastUpdate;
    if (_cursorIndexOfLastUpdate == -1) {
      _tmpLastUpdate = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfLastUpdate)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfLastUpdate);
      }
      _tmpLastUpdate = __converters.stringToDAZonedDateTime(_tmp_2);
    }
    final String _tmpFilepath;
    if (_cursorIndexOfFilepath == -1) {
      _tmpFilepath = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFilepath)) {
        _tmpFilepath = null;
      } else {
        _tmpFilepath = cursor.getString(_cursorIndexOfFilepath);
      }
    }
    final boolean _tmpActive;
    // Missing boolean columns read as false, the same as a stored 0.
    if (_cursorIndexOfActive == -1) {
      _tmpActive = false;
    } else {
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfActive);
      _tmpActive = _tmp_3 != 0;
    }
    final String _tmpErrorCode;
    if (_cursorIndexOfErrorCode == -1) {
      _tmpErrorCode = null;
    } else {
      if (cursor.isNull(_cursorIndexOfErrorCode)) {
        _tmpErrorCode = null;
      } else {
        _tmpErrorCode = cursor.getString(_cursorIndexOfErrorCode);
      }
    }
    final boolean _tmpVisible;
    if (_cursorIndexOfVisible == -1) {
      _tmpVisible = false;
    } else {
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfVisible);
      _tmpVisible = _tmp_4 != 0;
    }
    final MapLayerItemSettings _tmpSettings;
    final String _tmpTransparentHex;
    if (_cursorIndexOfTransparentHex == -1) {
      _tmpTransparentHex = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTransparentHex)) {
        _tmpTransparentHex = null;
      } else {
        _tmpTransparentHex = cursor.getString(_cursorIndexOfTransparentHex);
      }
    }
    final String _tmpBaseHex;
    if (_cursorIndexOfBaseHex == -1) {
      _tmpBaseHex = null;
    } else {
      if (cursor.isNull(_cursorIndexOfBaseHex)) {
        _tmpBaseHex = null;
      } else {
        _tmpBaseHex = cursor.getString(_cursorIndexOfBaseHex);
      }
    }
    final boolean _tmpShowFeatureOnClick;
    if (_cursorIndexOfShowFeatureOnClick == -1) {
      _tmpShowFeatureOnClick = false;
    } else {
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfShowFeatureOnClick);
      _tmpShowFeatureOnClick = _tmp_5 != 0;
    }
    _tmpSettings = new MapLayerItemSettings(_tmpTransparentHex,_tmpBaseHex,_tmpShowFeatureOnClick);
    // Same constructor order as the strict reads, so an object built from a partial query has
    // nulls, zeros and false in every field it did not select.
    _item = new MapLayerItem(_tmpDbId,_tmpId,_tmpName,_tmpFileUuid,_tmpType,_tmpCreatedAt,_tmpLastUpdate,_tmpSettings,_tmpFilepath,_tmpActive,_tmpErrorCode,_tmpVisible);
    return _item;
  }

  /**
   * Runs the caller's query and returns the first column of its first row as an integer, for
   * queries such as SELECT COUNT(*) that yield one value.
   */
  @Override
  public Object doCount$database_release(final SupportSQLiteQuery query,
      Continuation<? super Integer> continuation) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The query object belongs to the caller, so only the cursor is closed here and the query
        // is not released.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          // No rows gives null, so the caller receives null rather than 0.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // A NULL in the first column also gives null; for COUNT(*) on an empty table the
            // single row holds 0, so 0 is returned.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor whether reading the value succeeded or threw.
          _cursor.close();
        }
      }
    }, continuation);
  }

  /**
   * Maps every row of the caller's query with the lenient converter, so the query may select any
   * subset of the table's columns.
   */
  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery query,
      Continuation<? super List<? extends MapLayerItem>> continuation) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends MapLayerItem>>() {
      @Override
      public List<? extends MapLayerItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // Sized from the row count; a query with no rows returns an empty list.
          List<MapLayerItem> _result = new ArrayList(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MapLayerItem _item;
            // Column indices are looked up again for every row, since the converter takes only the
            // cursor.
            _item = __entityCursorConverter_comElvotiaAirCoreEntitiesMapLayerItem(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  /**
   * Maps only the first row of the caller's query; further rows are ignored, and no rows gives
   * null.
   */
  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query,
      Continuation<? super MapLayerItem> continuation) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MapLayerItem>() {
      @Override
      public MapLayerItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final MapLayerItem _result;
          // The lenient converter fills absent columns with defaults instead of throwing.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesMapLayerItem(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the query object stays with the caller.
          _cursor.close();
        }
      }
    }, continuation);
  }
}
