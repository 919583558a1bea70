/*
 * Maps Vertical objects to and from rows of the `Vertical` table on one RoomDatabase. The
 * constructor builds four reusable statement adapters that hold the SQL and the parameter binding:
 * insert-or-abort, insert-or-ignore, delete by dbId and update by dbId. Each write method runs one
 * of these adapters inside a database transaction through CoroutinesRoom.execute, and the caller
 * suspends on the Continuation. Each read method runs a query on a cursor and turns rows into
 * Vertical objects. The three query-object readers use a converter that tolerates missing columns,
 * while loadBy requires every column. Every cursor is closed in a finally block, and loadBy also
 * returns its pooled statement there.
 */
package com.elvotia.air.database.room.users.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elvotia.air.core.entities.Vertical;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

/**
 * Every method and adapter here works through the single database passed to the constructor, so
 * instances hold no per-call state beyond the adapters.
 */
public final class VerticalDao_Impl extends VerticalDao {
  private final RoomDatabase __db;

  /**
   * Used only by the single-item insert. OR ABORT makes a constraint conflict fail the statement
   * and throw, so that insert's transaction is never marked successful and rolls back.
   */
  private final EntityInsertionAdapter<Vertical> __insertionAdapterOfVertical;

  /**
   * Used only by the list insert. With OR IGNORE, a conflicting row is skipped without an error
   * and the other rows are still written. insertAndReturnIdsList then reports -1 for a skipped
   * row.
   */
  private final EntityInsertionAdapter<Vertical> __insertionAdapterOfVertical_1;

  /**
   * Binds nothing but dbId, so the other fields of the Vertical passed in have no effect on which
   * row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<Vertical> __deletionAdapterOfVertical;

  private final EntityDeletionOrUpdateAdapter<Vertical> __updateAdapterOfVertical;

  public VerticalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) turns a dbId of 0 into SQL NULL, so 0 means "no id yet" and the database
    // decides the stored key. Any other value, such as 12, is written as given.
    this.__insertionAdapterOfVertical = new EntityInsertionAdapter<Vertical>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Vertical` (`dbId`,`shortName`,`platform`,`name`,`description`,`allowsMap`,`icon`,`logo`,`tzdata`,`background`,`futureSyncPeriod`,`unfinishedPastSyncPeriod`,`finishedPastSyncPeriod`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Vertical value) {
        // Parameter 1 feeds the nullif in the VALUES list, so the plain long is bound even when it
        // is 0.
        statement.bindLong(1, value.getDbId());
        // Every nullable text field gets this null test, so bindString is never handed a null and
        // the column receives SQL NULL instead.
        if (value.getShortName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getShortName());
        }
        if (value.getPlatform() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPlatform());
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDescription());
        }
        // The boolean is stored as the integer 1 or 0. The readers turn any non-zero value back
        // into true.
        final int _tmp = value.getAllowsMap() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (value.getIcon() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getIcon());
        }
        if (value.getLogo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLogo());
        }
        if (value.getTzdata() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getTzdata());
        }
        if (value.getBackground() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getBackground());
        }
        // The sync periods are nullable Long values, and a null stays NULL rather than becoming 0.
        // This lets the readers tell an unset period apart from a period of zero.
        if (value.getFutureSyncPeriod() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getFutureSyncPeriod());
        }
        if (value.getUnfinishedPastSyncPeriod() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getUnfinishedPastSyncPeriod());
        }
        if (value.getFinishedPastSyncPeriod() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getFinishedPastSyncPeriod());
        }
      }
    };
    // Binding matches the abort adapter exactly; only the conflict clause differs. The column
    // order in both inserts and the update must stay in step with the Vertical fields.
    this.__insertionAdapterOfVertical_1 = new EntityInsertionAdapter<Vertical>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `Vertical` (`dbId`,`shortName`,`platform`,`name`,`description`,`allowsMap`,`icon`,`logo`,`tzdata`,`background`,`futureSyncPeriod`,`unfinishedPastSyncPeriod`,`finishedPastSyncPeriod`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Vertical value) {
        statement.bindLong(1, value.getDbId());
        if (value.getShortName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getShortName());
        }
        if (value.getPlatform() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPlatform());
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDescription());
        }
        final int _tmp = value.getAllowsMap() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (value.getIcon() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getIcon());
        }
        if (value.getLogo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLogo());
        }
        if (value.getTzdata() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getTzdata());
        }
        if (value.getBackground() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getBackground());
        }
        if (value.getFutureSyncPeriod() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getFutureSyncPeriod());
        }
        if (value.getUnfinishedPastSyncPeriod() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getUnfinishedPastSyncPeriod());
        }
        if (value.getFinishedPastSyncPeriod() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getFinishedPastSyncPeriod());
        }
      }
    };
    this.__deletionAdapterOfVertical = new EntityDeletionOrUpdateAdapter<Vertical>(__db) {
      @Override
      public String createQuery() {
        // Removes at most the one row whose key equals the bound dbId. A Vertical with no stored
        // row deletes nothing and raises no error.
        return "DELETE FROM `Vertical` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Vertical value) {
        statement.bindLong(1, value.getDbId());
      }
    };
    this.__updateAdapterOfVertical = new EntityDeletionOrUpdateAdapter<Vertical>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites dbId as well, but parameters 1 and 14 carry the same value, so the
        // key itself never changes. OR REPLACE means that if the new values collide with a unique
        // constraint held by another row, SQLite deletes that other row. If no row has the key,
        // nothing is updated and nothing is inserted.
        return "UPDATE OR REPLACE `Vertical` SET `dbId` = ?,`shortName` = ?,`platform` = ?,`name` = ?,`description` = ?,`allowsMap` = ?,`icon` = ?,`logo` = ?,`tzdata` = ?,`background` = ?,`futureSyncPeriod` = ?,`unfinishedPastSyncPeriod` = ?,`finishedPastSyncPeriod` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Vertical value) {
        statement.bindLong(1, value.getDbId());
        if (value.getShortName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getShortName());
        }
        if (value.getPlatform() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPlatform());
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDescription());
        }
        final int _tmp = value.getAllowsMap() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (value.getIcon() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getIcon());
        }
        if (value.getLogo() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getLogo());
        }
        if (value.getTzdata() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getTzdata());
        }
        if (value.getBackground() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getBackground());
        }
        if (value.getFutureSyncPeriod() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getFutureSyncPeriod());
        }
        if (value.getUnfinishedPastSyncPeriod() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getUnfinishedPastSyncPeriod());
        }
        if (value.getFinishedPastSyncPeriod() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getFinishedPastSyncPeriod());
        }
        // Parameter 14 is the WHERE key. For example, a Vertical with dbId 7 binds 7 at both 1 and
        // 14, so row 7 is rewritten in place.
        statement.bindLong(14, value.getDbId());
      }
    };
  }

  // Columns missing from the cursor fall back to default values.
  private Vertical __entityCursorConverter_comElvotiaAirCoreEntitiesVertical(Cursor cursor) {
    // getColumnIndex returns -1 for an absent column instead of throwing. This lets the
    // query-object readers accept projections. For example, "SELECT dbId, name FROM Vertical"
    // yields objects with dbId and name filled, the other strings and periods null, and allowsMap
    // false.
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfShortName = CursorUtil.getColumnIndex(cursor, "shortName");
    final int _cursorIndexOfPlatform = CursorUtil.getColumnIndex(cursor, "platform");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfAllowsMap = CursorUtil.getColumnIndex(cursor, "allowsMap");
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(cursor, "icon");
    final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(cursor, "logo");
    final int _cursorIndexOfTzdata = CursorUtil.getColumnIndex(cursor, "tzdata");
    final int _cursorIndexOfBackground = CursorUtil.getColumnIndex(cursor, "background");
    final int _cursorIndexOfFutureSyncPeriod = CursorUtil.getColumnIndex(cursor, "futureSyncPeriod");
    final int _cursorIndexOfUnfinishedPastSyncPeriod = CursorUtil.getColumnIndex(cursor, "unfinishedPastSyncPeriod");
    final int _cursorIndexOfFinishedPastSyncPeriod = CursorUtil.getColumnIndex(cursor, "finishedPastSyncPeriod");
    final long _tmpDbId;
    // The key defaults to 0 when not selected, the same value the insert adapters treat as "no
    // id".
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0;
    } else {
      _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
    }
    final String _tmpShortName;
    if (_cursorIndexOfShortName == -1) {
      _tmpShortName = null;
    } else {
      // The isNull test comes before getString so that a stored NULL stays null in the entity.
      if (cursor.isNull(_cursorIndexOfShortName)) {
        _tmpShortName = null;
      } else {
        _tmpShortName = cursor.getString(_cursorIndexOfShortName);
      }
    }
    final String _tmpPlatform;
    if (_cursorIndexOfPlatform == -1) {
      _tmpPlatform = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPlatform)) {
        _tmpPlatform = null;
      } else {
        _tmpPlatform = cursor.getString(_cursorIndexOfPlatform);
      }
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
    final String _tmpDescription;
    if (_cursorIndexOfDescription == -1) {
      _tmpDescription = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
    }
    final boolean _tmpAllowsMap;
    if (_cursorIndexOfAllowsMap == -1) {
      _tmpAllowsMap = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfAllowsMap);
      // Any non-zero integer counts as true, matching the 1/0 written by the adapters.
      _tmpAllowsMap = _tmp != 0;
    }
    final String _tmpIcon;
    if (_cursorIndexOfIcon == -1) {
      _tmpIcon = null;
    } else {
      if (cursor.isNull(_cursorIndexOfIcon)) {
        _tmpIcon = null;
      } else {
        _tmpIcon = cursor.getString(_cursorIndexOfIcon);
      }
    }
    final String _tmpLogo;
    if (_cursorIndexOfLogo == -1) {
      _tmpLogo = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLogo)) {
        _tmpLogo = null;
      } else {
        _tmpLogo = cursor.getString(_cursorIndexOfLogo);
      }
    }
    final String _tmpTzdata;
    if (_cursorIndexOfTzdata == -1) {
      _tmpTzdata = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTzdata)) {
        _tmpTzdata = null;
      } else {
        _tmpTzdata = cursor.getString(_cursorIndexOfTzdata);
      }
    }
    final String _tmpBackground;
    if (_cursorIndexOfBackground == -1) {
      _tmpBackground = null;
    } else {
      if (cursor.isNull(_cursorIndexOfBackground)) {
        _tmpBackground = null;
      } else {
        _tmpBackground = cursor.getString(_cursorIndexOfBackground);
      }
    }
    final Long _tmpFutureSyncPeriod;
    if (_cursorIndexOfFutureSyncPeriod == -1) {
      _tmpFutureSyncPeriod = null;
    } else {
      // Reading getLong only after the isNull test keeps NULL distinct from 0 for the nullable
      // period.
      if (cursor.isNull(_cursorIndexOfFutureSyncPeriod)) {
        _tmpFutureSyncPeriod = null;
      } else {
        _tmpFutureSyncPeriod = cursor.getLong(_cursorIndexOfFutureSyncPeriod);
      }
    }
    final Long _tmpUnfinishedPastSyncPeriod;
    if (_cursorIndexOfUnfinishedPastSyncPeriod == -1) {
      _tmpUnfinishedPastSyncPeriod = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUnfinishedPastSyncPeriod)) {
        _tmpUnfinishedPastSyncPeriod = null;
      } else {
        _tmpUnfinishedPastSyncPeriod = cursor.getLong(_cursorIndexOfUnfinishedPastSyncPeriod);
      }
    }
    final Long _tmpFinishedPastSyncPeriod;
    if (_cursorIndexOfFinishedPastSyncPeriod == -1) {
      _tmpFinishedPastSyncPeriod = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFinishedPastSyncPeriod)) {
        _tmpFinishedPastSyncPeriod = null;
      } else {
        _tmpFinishedPastSyncPeriod = cursor.getLong(_cursorIndexOfFinishedPastSyncPeriod);
      }
    }
    // The argument order must match the Vertical constructor; swapping two String arguments would
    // still compile but put values in the wrong fields.
    final Vertical _entity = new com.elvotia.air.core.entities.Vertical(_tmpDbId,_tmpShortName,_tmpPlatform,_tmpName,_tmpDescription,_tmpAllowsMap,_tmpIcon,_tmpLogo,_tmpTzdata,_tmpBackground,_tmpFutureSyncPeriod,_tmpUnfinishedPastSyncPeriod,_tmpFinishedPastSyncPeriod);
    return _entity;
  }

  /**
   * Runs the given query outside a transaction (the false flag) and reads only column 0 of the
   * first row as an Integer. An empty result or a NULL value gives null rather than 0. For
   * example, a "SELECT COUNT(*) ..." that finds five rows returns 5.
   */
  @Override
  public Object doCount$database_release(final SupportSQLiteQuery query,
      final Continuation<? super Integer> p1) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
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
          // Closing in finally releases the cursor even when reading the value throws.
          _cursor.close();
        }
      }
    }, p1);
  }

  /**
   * Each row goes through the tolerant converter, so a query may select any subset of columns. The
   * list is presized from getCount, and a query with no rows returns an empty list, not null.
   */
  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends Vertical>> p1) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Vertical>>() {
      @Override
      public List<? extends Vertical> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final List<Vertical> _result = new ArrayList<Vertical>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Vertical _item;
            _item = __entityCursorConverter_comElvotiaAirCoreEntitiesVertical(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, p1);
  }

  /**
   * Converts only the first row and ignores any others. A query that matches nothing gives null,
   * so callers must handle a missing entity.
   */
  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query,
      final Continuation<? super Vertical> p1) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Vertical>() {
      @Override
      public Vertical call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Vertical _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesVertical(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, p1);
  }

  /**
   * A null argument binds SQL NULL, and in SQL "shortName = NULL" is never true. As a result, a
   * null shortName or platform always yields no row and a null result.
   */
  @Override
  public Object loadBy(final String shortName, final String platform,
      final Continuation<? super Vertical> p1) {
    // The statement is taken from Room's pool with two argument slots and has to go back through
    // release. That happens in the callable's finally, after the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Vertical WHERE shortName=? AND platform=?", 2);
    if (shortName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, shortName);
    }
    if (platform == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, platform);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Vertical>() {
      @Override
      public Vertical call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Unlike the tolerant converter, getColumnIndexOrThrow fails when a column is absent. A
          // mismatch between the table and the Vertical fields therefore throws here instead of
          // silently defaulting.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAllowsMap = CursorUtil.getColumnIndexOrThrow(_cursor, "allowsMap");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfTzdata = CursorUtil.getColumnIndexOrThrow(_cursor, "tzdata");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfFutureSyncPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "futureSyncPeriod");
          final int _cursorIndexOfUnfinishedPastSyncPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "unfinishedPastSyncPeriod");
          final int _cursorIndexOfFinishedPastSyncPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedPastSyncPeriod");
          final Vertical _result;
          // Only the first matching row is read. If several rows share the same shortName and
          // platform, which one is returned depends on SQLite's row order.
          if (_cursor.moveToFirst()) {
            final long _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpShortName = _cursor.isNull(_cursorIndexOfShortName) ? null : _cursor.getString(_cursorIndexOfShortName);
            final String _tmpPlatform = _cursor.isNull(_cursorIndexOfPlatform) ? null : _cursor.getString(_cursorIndexOfPlatform);
            final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
            final boolean _tmpAllowsMap = _cursor.getInt(_cursorIndexOfAllowsMap) != 0;
            final String _tmpIcon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon);
            final String _tmpLogo = _cursor.isNull(_cursorIndexOfLogo) ? null : _cursor.getString(_cursorIndexOfLogo);
            final String _tmpTzdata = _cursor.isNull(_cursorIndexOfTzdata) ? null : _cursor.getString(_cursorIndexOfTzdata);
            final String _tmpBackground = _cursor.isNull(_cursorIndexOfBackground) ? null : _cursor.getString(_cursorIndexOfBackground);
            final Long _tmpFutureSyncPeriod = _cursor.isNull(_cursorIndexOfFutureSyncPeriod) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfFutureSyncPeriod));
            final Long _tmpUnfinishedPastSyncPeriod = _cursor.isNull(_cursorIndexOfUnfinishedPastSyncPeriod) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfUnfinishedPastSyncPeriod));
            final Long _tmpFinishedPastSyncPeriod = _cursor.isNull(_cursorIndexOfFinishedPastSyncPeriod) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfFinishedPastSyncPeriod));
            _result = new Vertical(_tmpDbId,_tmpShortName,_tmpPlatform,_tmpName,_tmpDescription,_tmpAllowsMap,_tmpIcon,_tmpLogo,_tmpTzdata,_tmpBackground,_tmpFutureSyncPeriod,_tmpUnfinishedPastSyncPeriod,_tmpFinishedPastSyncPeriod);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Release happens after the cursor is closed. Releasing earlier would let the pool reuse
          // the statement while this query still depends on its bindings.
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Runs in a transaction (the true flag). The count of deleted rows from handle is discarded, so
   * deleting an absent row completes normally.
   */
  @Override
  public Object delete(final Vertical item,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, then end in finally: the transaction commits only if handle
        // returns. An exception skips setTransactionSuccessful, so endTransaction rolls back.
        __db.beginTransaction();
        try {
          __deletionAdapterOfVertical.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Uses the OR ABORT adapter, so a conflicting row makes this call throw rather than return. On
   * success the result is the new row id, which is the database-chosen key when the item's dbId
   * was 0.
   */
  @Override
  public Object insert(final Vertical item, final Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfVertical.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Writes every column of the row whose dbId matches the item, with the OR REPLACE conflict
   * handling of the update adapter.
   */
  @Override
  public Object update(final Vertical item, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfVertical.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * All deletions share one transaction, so if any statement throws, none of the rows in the list
   * are removed.
   */
  @Override
  public Object delete(final List<? extends Vertical> item,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfVertical.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Unlike the single insert, this uses the OR IGNORE adapter. Conflicting items are skipped while
   * the rest commit, and the returned ids follow the input order, with -1 for the items that were
   * skipped.
   */
  @Override
  public Object insert(final List<? extends Vertical> item,
      final Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfVertical_1.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Every item is updated by dbId within one transaction, so a failure part-way rolls back the
   * updates already applied.
   */
  @Override
  public Object update(final List<? extends Vertical> item,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfVertical.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Returns an empty list because every column is bound and read directly as text, integer or
   * boolean, with no custom converter class involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
