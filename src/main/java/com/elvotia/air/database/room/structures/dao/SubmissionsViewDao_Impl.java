/*
 * Maps SubmissionsView entities to and from the `SubmissionsView` SQLite table on top of a
 * RoomDatabase, with reads and writes that each take a Continuation. Writes go through four
 * statement adapters built once in the constructor. Each adapter binds the entity's columns in one
 * fixed order: the enum viewMode becomes its name, the Boolean becomes 1, 0 or NULL, and the
 * options, filters and filter objects become strings through a shared Converters instance. Reads
 * run either a caller-supplied query or a fixed SELECT, then rebuild entities column by column
 * with the reverse conversions. Every operation is handed to CoroutinesRoom.execute, and writes
 * run inside an explicit transaction that commits only if the adapter call returns without
 * throwing.
 */
package com.elvotia.air.database.room.structures.dao;

import androidx.room.util.StringUtil;


import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;


import com.elvotia.air.core.entities.DeepSubmissionFilter;
import com.elvotia.air.core.entities.DisplayOption;
import com.elvotia.air.core.entities.SubmissionsView;
import com.elvotia.air.core.entities.SubmissionsViewFilter;
import com.elvotia.air.core.entities.SubmissionsViewOptions;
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
public final class SubmissionsViewDao_Impl extends SubmissionsViewDao {
  // Database that every query and adapter runs against; the write methods also use it to open and
  // close their transactions.
  private final RoomDatabase __db;

  // Adapter for the single-item insert. With INSERT OR ABORT, a constraint conflict aborts the
  // statement and throws instead of skipping the row.
  private final EntityInsertionAdapter<SubmissionsView> __insertionAdapterOfSubmissionsView;

  // Adapter for the list insert. With INSERT OR IGNORE, a conflicting row is skipped, and the id
  // reported for that row is -1 rather than an exception.
  private final EntityInsertionAdapter<SubmissionsView> __insertionAdapterOfSubmissionsView_1;

  // Deletes by dbId alone, so only the key of the passed entity decides which row goes.
  private final EntityDeletionOrUpdateAdapter<SubmissionsView> __deletionAdapterOfSubmissionsView;

  // One Converters instance shared by the three adapters that write full rows and by the read
  // paths. It turns the options, filters and filter values into stored strings and back. As a
  // field initializer it is set before the constructor body runs.
  private final Converters __converters = new Converters();

  // Rewrites every column, dbId included, of the row whose dbId matches the entity's.
  private final EntityDeletionOrUpdateAdapter<SubmissionsView> __updateAdapterOfSubmissionsView;

  // Only builds the four adapters; no statement runs until one of the DAO methods is called.
  public SubmissionsViewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubmissionsView = new EntityInsertionAdapter<SubmissionsView>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 10 are filled by bind below in the listed column order. nullif(?, 0)
        // stores NULL when dbId is 0, so an entity with dbId 0 inserts NULL into that column while
        // dbId 7 inserts 7.
        return "INSERT OR ABORT INTO `SubmissionsView` (`dbId`,`id`,`name`,`viewMode`,`options`,`assignedToUser`,`filters`,`filter`,`iconType`,`iconValue`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubmissionsView entity) {
        // dbId is a primitive long, so it is always bound; the 0 case is handled by nullif in the
        // SQL, not here.
        statement.bindLong(1, entity.getDbId());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // viewMode has no null branch, unlike the fields around it. A null value makes the switch
        // in the helper throw NullPointerException, so every entity written must carry a view
        // mode.
        final String _tmp = __DisplayOption_enumToString(entity.getViewMode());
        statement.bindString(4, _tmp);
        // The converter's result may be null, and null is stored as SQL NULL.
        final String _tmp_1 = __converters.submissionsViewOptionsToString(entity.getOptions());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final Integer _tmp_2;
        final Boolean _tmp_3 = entity.getAssignedToUser();
        if (_tmp_3 == null) {
          _tmp_2 = null;
        } else {
          // Stores the Boolean as an integer: true becomes 1 and false 0, while null stays NULL,
          // so all three states survive a round trip.
          _tmp_2 = _tmp_3 ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        // The whole filter list is stored in a single string column, not as rows of another table.
        final String _tmp_4 = __converters.submissionsViewFiltersToString(entity.getFilters());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        final String _tmp_5 = __converters.deepSubmissionFilterToString(entity.getFilter());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_5);
        }
        if (entity.getIconType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getIconType());
        }
        if (entity.getIconValue() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getIconValue());
        }
      }
    };
    // Same column order and same binding as the adapter above; only the conflict clause in the SQL
    // differs.
    this.__insertionAdapterOfSubmissionsView_1 = new EntityInsertionAdapter<SubmissionsView>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that breaks a constraint is left out without failing the other
        // rows of the same batch.
        return "INSERT OR IGNORE INTO `SubmissionsView` (`dbId`,`id`,`name`,`viewMode`,`options`,`assignedToUser`,`filters`,`filter`,`iconType`,`iconValue`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubmissionsView entity) {
        // This binding is repeated in the update adapter as well. A change to the column list must
        // be made in all three bind methods so that positions 1 to 10 stay aligned with the SQL.
        statement.bindLong(1, entity.getDbId());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        final String _tmp = __DisplayOption_enumToString(entity.getViewMode());
        statement.bindString(4, _tmp);
        final String _tmp_1 = __converters.submissionsViewOptionsToString(entity.getOptions());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final Integer _tmp_2;
        final Boolean _tmp_3 = entity.getAssignedToUser();
        if (_tmp_3 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_3 ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final String _tmp_4 = __converters.submissionsViewFiltersToString(entity.getFilters());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        final String _tmp_5 = __converters.deepSubmissionFilterToString(entity.getFilter());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_5);
        }
        if (entity.getIconType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getIconType());
        }
        if (entity.getIconValue() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getIconValue());
        }
      }
    };
    // Used by both delete methods; it runs one DELETE per entity handled.
    this.__deletionAdapterOfSubmissionsView = new EntityDeletionOrUpdateAdapter<SubmissionsView>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SubmissionsView` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubmissionsView entity) {
        // Only position 1 is bound and every other field is ignored, so a stale copy carrying the
        // right dbId still deletes the row.
        statement.bindLong(1, entity.getDbId());
      }
    };
    this.__updateAdapterOfSubmissionsView = new EntityDeletionOrUpdateAdapter<SubmissionsView>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values collide with a unique constraint held by another row,
        // that other row is deleted so this update can go ahead. The WHERE clause uses the
        // eleventh placeholder.
        return "UPDATE OR REPLACE `SubmissionsView` SET `dbId` = ?,`id` = ?,`name` = ?,`viewMode` = ?,`options` = ?,`assignedToUser` = ?,`filters` = ?,`filter` = ?,`iconType` = ?,`iconValue` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SubmissionsView entity) {
        // Position 1 rewrites dbId with the same value that is bound at position 11, so the key of
        // the row stays as it was.
        statement.bindLong(1, entity.getDbId());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // Same enum-to-name step as on insert; it throws here too if viewMode is null.
        final String _tmp = __DisplayOption_enumToString(entity.getViewMode());
        statement.bindString(4, _tmp);
        final String _tmp_1 = __converters.submissionsViewOptionsToString(entity.getOptions());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final Integer _tmp_2;
        final Boolean _tmp_3 = entity.getAssignedToUser();
        if (_tmp_3 == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_3 ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final String _tmp_4 = __converters.submissionsViewFiltersToString(entity.getFilters());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_4);
        }
        final String _tmp_5 = __converters.deepSubmissionFilterToString(entity.getFilter());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_5);
        }
        if (entity.getIconType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getIconType());
        }
        if (entity.getIconValue() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getIconValue());
        }
        // Position 11 feeds the WHERE clause. A dbId that matches no row updates nothing and
        // raises no error.
        statement.bindLong(11, entity.getDbId());
      }
    };
  }

  // Maps each DisplayOption to the exact name stored in the viewMode column. These names must
  // match __DisplayOption_stringToEnum character for character, or stored rows can no longer be
  // read. A null argument throws NullPointerException from the switch, and a constant not listed
  // here throws IllegalArgumentException.
  private String __DisplayOption_enumToString(final DisplayOption _value) {
    switch (_value) {
      case LIST: return "LIST";
      case PICTURE: return "PICTURE";
      case MAP: return "MAP";
      case TABLE: return "TABLE";
      case CALENDAR: return "CALENDAR";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the enum-to-string helper. Matching is case-sensitive, so "list" or "Map" throws
  // IllegalArgumentException rather than mapping to a constant.
  private DisplayOption __DisplayOption_stringToEnum(final String _value) {
    switch (_value) {
      case "LIST": return DisplayOption.LIST;
      case "PICTURE": return DisplayOption.PICTURE;
      case "MAP": return DisplayOption.MAP;
      case "TABLE": return DisplayOption.TABLE;
      case "CALENDAR": return DisplayOption.CALENDAR;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Rebuilds one entity from the cursor's current row for caller-supplied queries whose column set
  // is not known in advance. Each column is found with getColumnIndex, which yields -1 when the
  // query did not select it. A missing dbId then becomes 0, and every other missing field becomes
  // null. The caller must already have moved the cursor onto a row.
  private SubmissionsView __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionsView(
      final Cursor cursor) {
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfViewMode = CursorUtil.getColumnIndex(cursor, "viewMode");
    final int _cursorIndexOfOptions = CursorUtil.getColumnIndex(cursor, "options");
    final int _cursorIndexOfAssignedToUser = CursorUtil.getColumnIndex(cursor, "assignedToUser");
    final int _cursorIndexOfFilters = CursorUtil.getColumnIndex(cursor, "filters");
    final int _cursorIndexOfFilter = CursorUtil.getColumnIndex(cursor, "filter");
    final int _cursorIndexOfIconType = CursorUtil.getColumnIndex(cursor, "iconType");
    final int _cursorIndexOfIconValue = CursorUtil.getColumnIndex(cursor, "iconValue");
    final long _tmpDbId;
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0;
    } else {
      _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
    }
    final String _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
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
    final DisplayOption _tmpViewMode;
    // viewMode has no isNull check, unlike the columns around it. The string read goes straight to
    // the enum helper, which throws for any text other than the five known names.
    if (_cursorIndexOfViewMode == -1) {
      _tmpViewMode = null;
    } else {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfViewMode);
      _tmpViewMode = __DisplayOption_stringToEnum(_tmp);
    }
    final SubmissionsViewOptions _tmpOptions;
    if (_cursorIndexOfOptions == -1) {
      _tmpOptions = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfOptions)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfOptions);
      }
      // Even a NULL column is passed through the converter, so what a NULL options value becomes
      // is decided by Converters, not here.
      _tmpOptions = __converters.stringToSubmissionsViewOptions(_tmp_1);
    }
    final Boolean _tmpAssignedToUser;
    if (_cursorIndexOfAssignedToUser == -1) {
      _tmpAssignedToUser = null;
    } else {
      final Integer _tmp_2;
      if (cursor.isNull(_cursorIndexOfAssignedToUser)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfAssignedToUser);
      }
      // Any nonzero integer reads as true: 1 or 2 gives true, 0 gives false, and NULL gives null.
      _tmpAssignedToUser = _tmp_2 == null ? null : _tmp_2 != 0;
    }
    final List<SubmissionsViewFilter> _tmpFilters;
    if (_cursorIndexOfFilters == -1) {
      _tmpFilters = null;
    } else {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfFilters)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfFilters);
      }
      _tmpFilters = __converters.stringToSubmissionsViewFilters(_tmp_3);
    }
    final DeepSubmissionFilter _tmpFilter;
    if (_cursorIndexOfFilter == -1) {
      _tmpFilter = null;
    } else {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfFilter)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfFilter);
      }
      _tmpFilter = __converters.stringToDeepSubmissionFilter(_tmp_4);
    }
    final String _tmpIconType;
    if (_cursorIndexOfIconType == -1) {
      _tmpIconType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfIconType)) {
        _tmpIconType = null;
      } else {
        _tmpIconType = cursor.getString(_cursorIndexOfIconType);
      }
    }
    final String _tmpIconValue;
    if (_cursorIndexOfIconValue == -1) {
      _tmpIconValue = null;
    } else {
      if (cursor.isNull(_cursorIndexOfIconValue)) {
        _tmpIconValue = null;
      } else {
        _tmpIconValue = cursor.getString(_cursorIndexOfIconValue);
      }
    }
    // Constructor arguments follow the same ten-column order used when binding.
    final SubmissionsView _entity = new SubmissionsView(_tmpDbId,_tmpId,_tmpName,_tmpViewMode,_tmpOptions,_tmpAssignedToUser,_tmpFilters,_tmpFilter,_tmpIconType,_tmpIconValue);
    return _entity;
  }

  // Runs a caller-built query through CoroutinesRoom.execute without a transaction and returns the
  // integer in the first column of the first row. An empty result or a NULL in that cell gives
  // null rather than 0.
  @Override
  public Object doCount$database_release(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The cursor is opened, read and closed inside this callable, so it never escapes to the
        // caller.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          // Only the first row is read; any further rows are ignored.
          if (_cursor.moveToFirst()) {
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
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Runs any caller-built query and converts every row through the tolerant cursor converter, so
  // the query may select fewer columns than the table has. No rows give an empty list, not null.
  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends SubmissionsView>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends SubmissionsView>>() {
      @Override
      public List<? extends SubmissionsView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // getCount only presizes the list. Rows are still read one by one, with moveToNext
          // starting from before the first row.
          final List<SubmissionsView> _result = new ArrayList<SubmissionsView>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubmissionsView _item = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionsView(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Works like the list loader but keeps only the first row; an empty result gives null.
  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query,
      final Continuation<? super SubmissionsView> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubmissionsView>() {
      @Override
      public SubmissionsView call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final SubmissionsView _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionsView(_cursor);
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

  // Loads the row whose id equals the argument. The statement is bound here, before execution, and
  // the callable that later runs it also releases it.
  @Override
  public Object loadBy(final String id, final Continuation<? super SubmissionsView> $completion) {
    final String _sql = "SELECT * FROM SubmissionsView WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since id=NULL is never true in SQL, the result is then null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubmissionsView>() {
      @Override
      public SubmissionsView call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // SELECT * returns every table column, so each lookup uses the throwing variant. A
          // schema lacking one of these columns raises IllegalArgumentException instead of quietly
          // yielding defaults.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "viewMode");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfAssignedToUser = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedToUser");
          final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
          final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
          final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
          final int _cursorIndexOfIconValue = CursorUtil.getColumnIndexOrThrow(_cursor, "iconValue");
          final SubmissionsView _result;
          // Only the first match is returned. If several rows share an id, the rest are ignored;
          // if none match, the result is null.
          if (_cursor.moveToFirst()) {
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final DisplayOption _tmpViewMode;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfViewMode);
            // Same case-sensitive name lookup as in the cursor converter, so an unknown stored
            // name makes the whole load throw.
            _tmpViewMode = __DisplayOption_stringToEnum(_tmp);
            final SubmissionsViewOptions _tmpOptions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOptions);
            }
            _tmpOptions = __converters.stringToSubmissionsViewOptions(_tmp_1);
            final Boolean _tmpAssignedToUser;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAssignedToUser)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAssignedToUser);
            }
            _tmpAssignedToUser = _tmp_2 == null ? null : _tmp_2 != 0;
            final List<SubmissionsViewFilter> _tmpFilters;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFilters)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFilters);
            }
            _tmpFilters = __converters.stringToSubmissionsViewFilters(_tmp_3);
            final DeepSubmissionFilter _tmpFilter;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFilter)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfFilter);
            }
            _tmpFilter = __converters.stringToDeepSubmissionFilter(_tmp_4);
            final String _tmpIconType;
            if (_cursor.isNull(_cursorIndexOfIconType)) {
              _tmpIconType = null;
            } else {
              _tmpIconType = _cursor.getString(_cursorIndexOfIconType);
            }
            final String _tmpIconValue;
            if (_cursor.isNull(_cursorIndexOfIconValue)) {
              _tmpIconValue = null;
            } else {
              _tmpIconValue = _cursor.getString(_cursorIndexOfIconValue);
            }
            _result = new SubmissionsView(_tmpDbId,_tmpId,_tmpName,_tmpViewMode,_tmpOptions,_tmpAssignedToUser,_tmpFilters,_tmpFilter,_tmpIconType,_tmpIconValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query object to Room after the cursor is closed; the statement must
          // not be touched after this.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds an IN list with one placeholder per id: three ids give "WHERE id IN (?,?,?)", bound at
  // positions 1 to 3. Result order follows what the database returns, not the order of ids. A
  // duplicated id does not duplicate rows.
  @Override
  public Object loadByIds(final List<String> ids,
      final Continuation<? super List<SubmissionsView>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM SubmissionsView WHERE id IN (");
    // A null list throws NullPointerException here, before any query is built.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders so that every index bound below
    // exists.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element binds NULL, which never matches under IN, so it adds nothing to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex = _argIndex + 1;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SubmissionsView>>() {
      @Override
      public List<SubmissionsView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "viewMode");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfAssignedToUser = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedToUser");
          final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
          final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
          final int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "iconType");
          final int _cursorIndexOfIconValue = CursorUtil.getColumnIndexOrThrow(_cursor, "iconValue");
          final List<SubmissionsView> _result = new ArrayList<SubmissionsView>(_cursor.getCount());
          // Each row is converted inline with the same rules as in the single-id loader; no rows
          // give an empty list.
          while (_cursor.moveToNext()) {
            final SubmissionsView _item_1;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final DisplayOption _tmpViewMode;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfViewMode);
            _tmpViewMode = __DisplayOption_stringToEnum(_tmp);
            final SubmissionsViewOptions _tmpOptions;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOptions);
            }
            _tmpOptions = __converters.stringToSubmissionsViewOptions(_tmp_1);
            final Boolean _tmpAssignedToUser;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAssignedToUser)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAssignedToUser);
            }
            _tmpAssignedToUser = _tmp_2 == null ? null : _tmp_2 != 0;
            final List<SubmissionsViewFilter> _tmpFilters;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFilters)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFilters);
            }
            _tmpFilters = __converters.stringToSubmissionsViewFilters(_tmp_3);
            final DeepSubmissionFilter _tmpFilter;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFilter)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfFilter);
            }
            _tmpFilter = __converters.stringToDeepSubmissionFilter(_tmp_4);
            final String _tmpIconType;
            if (_cursor.isNull(_cursorIndexOfIconType)) {
              _tmpIconType = null;
            } else {
              _tmpIconType = _cursor.getString(_cursorIndexOfIconType);
            }
            final String _tmpIconValue;
            if (_cursor.isNull(_cursorIndexOfIconValue)) {
              _tmpIconValue = null;
            } else {
              _tmpIconValue = _cursor.getString(_cursorIndexOfIconValue);
            }
            _item_1 = new SubmissionsView(_tmpDbId,_tmpId,_tmpName,_tmpViewMode,_tmpOptions,_tmpAssignedToUser,_tmpFilters,_tmpFilter,_tmpIconType,_tmpIconValue);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Executes the caller's query through the read path, not as a write inside a transaction. It
  // returns the first column of the first row as an Integer, or null when there is no row or the
  // cell is NULL. Its body is the same as the counting method's; only the query passed in differs.
  @Override
  public Object vacuumDb(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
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
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Removes the row with the item's dbId inside a transaction, with the write flag passed as true.
  // The Unit result carries no count of removed rows.
  @Override
  public Object delete(final SubmissionsView item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // beginTransaction here and endTransaction in finally pair up on every path.
        // setTransactionSuccessful runs only if handle returns normally, so a thrown exception
        // rolls the change back.
        __db.beginTransaction();
        try {
          __deletionAdapterOfSubmissionsView.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts through the ABORT adapter and returns the new row id. A constraint conflict throws and
  // rolls back rather than returning an id.
  @Override
  public Object insert(final SubmissionsView item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The value returned is the SQLite row id of the new row. The entity object passed in is
          // not updated with it, so callers must use the returned value.
          final Long _result = __insertionAdapterOfSubmissionsView.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the row matching the item's dbId in one transaction. A dbId with no row completes
  // without error and changes nothing.
  @Override
  public Object update(final SubmissionsView item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSubmissionsView.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes each item's row by dbId inside one transaction, so on an exception none of the deletes
  // is kept.
  @Override
  public Object delete(final List<? extends SubmissionsView> item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSubmissionsView.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Uses the IGNORE adapter, unlike the single insert, so conflicting items are skipped instead of
  // failing the batch. The returned list holds one id per item in input order, with -1 for a
  // skipped item.
  @Override
  public Object insert(final List<? extends SubmissionsView> item,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All inserts share the transaction opened above, so an exception other than an ignored
          // conflict undoes the earlier inserts as well.
          final List<Long> _result = __insertionAdapterOfSubmissionsView_1.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Applies the OR REPLACE update to every item in one transaction. Since a replace can delete
  // other rows that collide on a unique constraint, a batch can remove rows that are not in the
  // list.
  @Override
  public Object update(final List<? extends SubmissionsView> item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSubmissionsView.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list because the Converters used here are created by this class itself, so
  // none has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
