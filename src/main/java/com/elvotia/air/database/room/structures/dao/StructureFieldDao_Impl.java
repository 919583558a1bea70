/*
 * Stores and reads StructureField rows in the StructureField table of a Room database,
 * implementing the abstract StructureFieldDao. The constructor builds four statement adapters: one
 * for inserts that abort on a conflict, one for batch inserts that ignore conflicts, one for
 * updates keyed by dbId and one for deletes keyed by dbId. Every write method wraps its adapter
 * call in an explicit transaction. Every read binds its arguments into a RoomSQLiteQuery and runs
 * through CoroutinesRoom.execute, so callers suspend instead of blocking. Each read rebuilds
 * entities column by column, passing access rights and the typed field through one shared
 * Converters instance.
 */
package com.elvotia.air.database.room.structures.dao;

import app.proto.SwitchDelegate;

import androidx.room.util.StringUtil;


import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.elvotia.air.core.entities.AccessRights;
import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.StructureFieldType;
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
 * Implements each suspending DAO method by returning the result of CoroutinesRoom.execute. The
 * Continuation parameter is the coroutine the caller resumes with, which is why every method
 * returns Object rather than the entity type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StructureFieldDao_Impl extends StructureFieldDao {
  // The database that every query, adapter and transaction here runs against. The constructor
  // hands it to each adapter, so their statements are compiled on this same database.
  private final RoomDatabase __db;

  // Adapter with an abort-on-conflict insert. Only the single-item insert uses it, so a key clash
  // there fails the call instead of being skipped.
  private final EntityInsertionAdapter<StructureField> __insertionAdapterOfStructureField;

  // Adapter with an ignore-on-conflict insert. Only the list insert uses it, so a clashing row is
  // skipped and the rest of the batch still goes in.
  private final EntityInsertionAdapter<StructureField> __insertionAdapterOfStructureField_1;

  // One instance shared by all three binding adapters and all readers. It turns AccessRights and
  // StructureFieldType values into text for storage and parses that text back on reads.
  private final Converters __converters = new Converters();

  // Delete adapter that matches a row by its dbId alone. The other columns of the passed entity
  // play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<StructureField> __deletionAdapterOfStructureField;

  // Update adapter that rewrites all twelve columns of the row whose dbId equals the entity's
  // dbId.
  private final EntityDeletionOrUpdateAdapter<StructureField> __updateAdapterOfStructureField;

  // Builds the four adapters up front. Each one pairs a SQL text with a bind method, and the
  // position of every placeholder in that text must line up with the index its bind method uses.
  public StructureFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStructureField = new EntityInsertionAdapter<StructureField>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a dbId of 0 into NULL, so an entity that has no key yet is not stored under
        // the literal key 0. For example, dbId 0 binds as NULL, while dbId 42 is stored as 42. If
        // dbId is an INTEGER PRIMARY KEY column, SQLite then assigns the next rowid itself.
        return "INSERT OR ABORT INTO `StructureField` (`dbId`,`structureId`,`structureVersion`,`name`,`label`,`position`,`preFillable`,`searchable`,`tooltip`,`accessRights`,`type`,`typedField`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructureField value) {
        // Indexes 1 to 12 follow the column order of the INSERT text above. Reordering either the
        // columns or these calls would write values into the wrong columns.
        stmt.bindLong(1, value.getDbId());
        stmt.bindLong(2, value.getStructureId());
        stmt.bindLong(3, value.getStructureVersion());
        // A nullable string is bound with bindNull when it is absent, so the column holds SQL NULL
        // rather than an empty string.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        stmt.bindLong(6, value.getPosition());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers below treat any nonzero value as true.
        final int _tmp = value.getPreFillable() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = value.getSearchable() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getTooltip() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTooltip());
        }
        // Access rights are stored as the converter's text. When the converter returns null, the
        // column is set to NULL.
        final String _tmp_2 = __converters.accessRightsToString(value.getAccessRights());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        // The typed field is stored as the converter's text in the same way. When that text is
        // null, the column holds NULL.
        final String _tmp_3 = __converters.typedStructureFieldToString(value.getTypedField());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
      }
    };
    this.__insertionAdapterOfStructureField_1 = new EntityInsertionAdapter<StructureField>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bindings as the abort adapter; only the conflict clause differs. When a
        // row is ignored, SQLite inserts nothing and the id reported for that item is -1.
        return "INSERT OR IGNORE INTO `StructureField` (`dbId`,`structureId`,`structureVersion`,`name`,`label`,`position`,`preFillable`,`searchable`,`tooltip`,`accessRights`,`type`,`typedField`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructureField value) {
        // Binds in exactly the same order as the first adapter, so both insert paths store an
        // entity identically.
        stmt.bindLong(1, value.getDbId());
        stmt.bindLong(2, value.getStructureId());
        stmt.bindLong(3, value.getStructureVersion());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        stmt.bindLong(6, value.getPosition());
        final int _tmp = value.getPreFillable() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = value.getSearchable() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getTooltip() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTooltip());
        }
        final String _tmp_2 = __converters.accessRightsToString(value.getAccessRights());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        final String _tmp_3 = __converters.typedStructureFieldToString(value.getTypedField());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfStructureField = new EntityDeletionOrUpdateAdapter<StructureField>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so deleting an entity whose dbId matches no row changes nothing
        // and does not fail.
        return "DELETE FROM `StructureField` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructureField value) {
        // Index 1 is the only placeholder in the DELETE text above.
        stmt.bindLong(1, value.getDbId());
      }
    };
    this.__updateAdapterOfStructureField = new EntityDeletionOrUpdateAdapter<StructureField>(__db) {
      @Override
      public String createQuery() {
        // The SET list also rewrites dbId, but index 13 binds the same dbId for the WHERE clause,
        // so the key never changes. OR REPLACE means that if the new values clash with a unique
        // constraint on another row, SQLite deletes that other row and the update goes ahead.
        return "UPDATE OR REPLACE `StructureField` SET `dbId` = ?,`structureId` = ?,`structureVersion` = ?,`name` = ?,`label` = ?,`position` = ?,`preFillable` = ?,`searchable` = ?,`tooltip` = ?,`accessRights` = ?,`type` = ?,`typedField` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StructureField value) {
        // Indexes 1 to 12 feed the SET list in the same column order that the inserts use.
        stmt.bindLong(1, value.getDbId());
        stmt.bindLong(2, value.getStructureId());
        stmt.bindLong(3, value.getStructureVersion());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        stmt.bindLong(6, value.getPosition());
        final int _tmp = value.getPreFillable() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = value.getSearchable() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getTooltip() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTooltip());
        }
        final String _tmp_2 = __converters.accessRightsToString(value.getAccessRights());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        final String _tmp_3 = __converters.typedStructureFieldToString(value.getTypedField());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        // The thirteenth placeholder is the WHERE key. It is the entity's current dbId, so an
        // entity with dbId 0 matches no row and updates nothing.
        stmt.bindLong(13, value.getDbId());
      }
    };
  }

  // Returns an empty list because this class creates its own Converters instance in a field,
  // rather than receiving one.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns missing from the cursor (index -1) fall back to default values.
  private StructureField __entityCursorConverter_comElvotiaAirCoreEntitiesStructureField(
      Cursor cursor) {
    // Uses getColumnIndex rather than the throwing variant because the two raw-query methods below
    // pass a SELECT chosen by the caller, which may project only some columns. For example, a
    // query selecting only dbId and name yields an entity whose other numeric fields are 0, whose
    // booleans are false and whose strings are null.
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfStructureId = CursorUtil.getColumnIndex(cursor, "structureId");
    final int _cursorIndexOfStructureVersion = CursorUtil.getColumnIndex(cursor, "structureVersion");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(cursor, "label");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(cursor, "position");
    final int _cursorIndexOfPreFillable = CursorUtil.getColumnIndex(cursor, "preFillable");
    final int _cursorIndexOfSearchable = CursorUtil.getColumnIndex(cursor, "searchable");
    final int _cursorIndexOfTooltip = CursorUtil.getColumnIndex(cursor, "tooltip");
    final int _cursorIndexOfAccessRights = CursorUtil.getColumnIndex(cursor, "accessRights");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfTypedField = CursorUtil.getColumnIndex(cursor, "typedField");
    final long _tmpDbId;
    // For instance, a cursor with no dbId column gives _tmpDbId 0, the same value the insert
    // adapters treat as "no key yet".
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0;
    } else {
      _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
    }
    final long _tmpStructureId;
    if (_cursorIndexOfStructureId == -1) {
      _tmpStructureId = 0;
    } else {
      _tmpStructureId = cursor.getLong(_cursorIndexOfStructureId);
    }
    final int _tmpStructureVersion;
    if (_cursorIndexOfStructureVersion == -1) {
      _tmpStructureVersion = 0;
    } else {
      _tmpStructureVersion = cursor.getInt(_cursorIndexOfStructureVersion);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      // A present column can still hold NULL, and getString is only called when it does not.
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final String _tmpLabel;
    if (_cursorIndexOfLabel == -1) {
      _tmpLabel = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLabel)) {
        _tmpLabel = null;
      } else {
        _tmpLabel = cursor.getString(_cursorIndexOfLabel);
      }
    }
    final int _tmpPosition;
    if (_cursorIndexOfPosition == -1) {
      _tmpPosition = 0;
    } else {
      _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
    }
    final boolean _tmpPreFillable;
    if (_cursorIndexOfPreFillable == -1) {
      _tmpPreFillable = false;
    } else {
      final int _tmp;
      // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and 2 would also give
      // true.
      _tmp = cursor.getInt(_cursorIndexOfPreFillable);
      _tmpPreFillable = _tmp != 0;
    }
    final boolean _tmpSearchable;
    if (_cursorIndexOfSearchable == -1) {
      _tmpSearchable = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfSearchable);
      _tmpSearchable = _tmp_1 != 0;
    }
    final String _tmpTooltip;
    if (_cursorIndexOfTooltip == -1) {
      _tmpTooltip = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTooltip)) {
        _tmpTooltip = null;
      } else {
        _tmpTooltip = cursor.getString(_cursorIndexOfTooltip);
      }
    }
    final AccessRights _tmpAccessRights;
    if (_cursorIndexOfAccessRights == -1) {
      _tmpAccessRights = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfAccessRights)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfAccessRights);
      }
      // The converter is called even when the column value is NULL, so what a NULL column turns
      // into is up to stringToAccessRights. A missing column, by contrast, skips the converter and
      // yields null directly.
      _tmpAccessRights = __converters.stringToAccessRights(_tmp_2);
    }
    final String _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      if (cursor.isNull(_cursorIndexOfType)) {
        _tmpType = null;
      } else {
        _tmpType = cursor.getString(_cursorIndexOfType);
      }
    }
    final StructureFieldType _tmpTypedField;
    if (_cursorIndexOfTypedField == -1) {
      _tmpTypedField = null;
    } else {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfTypedField)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfTypedField);
      }
      // Same pattern as access rights: a present column is always passed through the converter,
      // NULL included.
      _tmpTypedField = __converters.stringToTypedStructureField(_tmp_3);
    }
    // The constructor arguments follow the same twelve-column order that the adapters bind, from
    // dbId through typedField.
    return new StructureField(_tmpDbId,_tmpStructureId,_tmpStructureVersion,_tmpName,_tmpLabel,_tmpPosition,_tmpPreFillable,_tmpSearchable,_tmpTooltip,_tmpAccessRights,_tmpType,_tmpTypedField);
  }

  // Runs a caller-built query and maps only its first row through the lenient converter. It
  // returns null when the query yields no rows, and any extra rows are never read.
  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query,
      final Continuation<? super StructureField> $completion) {
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // also cancel the running SQLite query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument runs the callable outside a transaction, which is enough for a single
    // read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StructureField>() {
      @Override
      public StructureField call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // moveToFirst returns false on an empty result, which produces the null return below.
          if (_cursor.moveToFirst()) {
            return __entityCursorConverter_comElvotiaAirCoreEntitiesStructureField(_cursor);
          } else {
            return null;
          }
        } finally {
          // Closing in finally frees the cursor even when the converter throws. The query object
          // came from the caller, so it is not released here.
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Looks up at most one field by structure id, structure version and name. The SQL has no LIMIT,
  // but only the first row that comes back becomes the result.
  @Override
  public Object loadBy(final long structureId, final int structureVersion, final String name,
      final Continuation<? super StructureField> $completion) {
    final String _sql = "SELECT * FROM StructureField WHERE structureId=? AND structureVersion=? AND name=?";
    // acquire takes a statement from Room's pool sized for three arguments. The statement must be
    // released after the cursor is closed, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, structureId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, structureVersion);
    _argIndex = 3;
    // A null name binds SQL NULL. In SQL, name=NULL is never true, so a null name always produces
    // a null result.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StructureField>() {
      @Override
      public StructureField call() throws Exception {
        // The query runs inside the callable, on the executor CoroutinesRoom chooses, not on the
        // caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // SELECT * guarantees every column exists, so the throwing lookup is used and the
          // indexes are resolved once before any row is read.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
          final int _cursorIndexOfStructureVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "structureVersion");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfPreFillable = CursorUtil.getColumnIndexOrThrow(_cursor, "preFillable");
          final int _cursorIndexOfSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "searchable");
          final int _cursorIndexOfTooltip = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltip");
          final int _cursorIndexOfAccessRights = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRights");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypedField = CursorUtil.getColumnIndexOrThrow(_cursor, "typedField");
          final StructureField _result;
          // With no matching row the method returns null rather than throwing.
          if (_cursor.moveToFirst()) {
            final long _tmpDbId;
            // The non-null numeric columns are read directly without a NULL check. A NULL there
            // would come back as 0 from getLong or getInt.
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final long _tmpStructureId;
            _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
            final int _tmpStructureVersion;
            _tmpStructureVersion = _cursor.getInt(_cursorIndexOfStructureVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpPreFillable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPreFillable);
            _tmpPreFillable = _tmp != 0;
            final boolean _tmpSearchable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSearchable);
            _tmpSearchable = _tmp_1 != 0;
            final String _tmpTooltip;
            if (_cursor.isNull(_cursorIndexOfTooltip)) {
              _tmpTooltip = null;
            } else {
              _tmpTooltip = _cursor.getString(_cursorIndexOfTooltip);
            }
            final AccessRights _tmpAccessRights;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAccessRights)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAccessRights);
            }
            // Like the lenient converter, this passes the text to the converter even when the
            // column is NULL.
            _tmpAccessRights = __converters.stringToAccessRights(_tmp_2);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final StructureFieldType _tmpTypedField;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTypedField)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTypedField);
            }
            _tmpTypedField = __converters.stringToTypedStructureField(_tmp_3);
            // The entity is built from the first row only, in the same argument order the lenient
            // converter uses.
            _result = new StructureField(_tmpDbId,_tmpStructureId,_tmpStructureVersion,_tmpName,_tmpLabel,_tmpPosition,_tmpPreFillable,_tmpSearchable,_tmpTooltip,_tmpAccessRights,_tmpType,_tmpTypedField);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released back to the pool, and both
          // happen whether or not reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Has the same SQL, binding and row mapping as loadBy, so the two return equal results for equal
  // arguments.
  @Override
  public Object loadFieldBy(final long structureId, final int structureVersion, final String name,
      final Continuation<? super StructureField> $completion) {
    final String _sql = "SELECT * FROM StructureField WHERE structureId=? AND structureVersion=? AND name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, structureId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, structureVersion);
    _argIndex = 3;
    // As in loadBy, a null name binds NULL and matches no row.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StructureField>() {
      @Override
      public StructureField call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
          final int _cursorIndexOfStructureVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "structureVersion");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfPreFillable = CursorUtil.getColumnIndexOrThrow(_cursor, "preFillable");
          final int _cursorIndexOfSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "searchable");
          final int _cursorIndexOfTooltip = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltip");
          final int _cursorIndexOfAccessRights = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRights");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypedField = CursorUtil.getColumnIndexOrThrow(_cursor, "typedField");
          final StructureField _result;
          // Only the first row is mapped; later rows with the same three key values are ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final long _tmpStructureId;
            _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
            final int _tmpStructureVersion;
            _tmpStructureVersion = _cursor.getInt(_cursorIndexOfStructureVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpPreFillable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPreFillable);
            _tmpPreFillable = _tmp != 0;
            final boolean _tmpSearchable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSearchable);
            _tmpSearchable = _tmp_1 != 0;
            final String _tmpTooltip;
            if (_cursor.isNull(_cursorIndexOfTooltip)) {
              _tmpTooltip = null;
            } else {
              _tmpTooltip = _cursor.getString(_cursorIndexOfTooltip);
            }
            final AccessRights _tmpAccessRights;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAccessRights)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAccessRights);
            }
            _tmpAccessRights = __converters.stringToAccessRights(_tmp_2);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final StructureFieldType _tmpTypedField;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTypedField)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTypedField);
            }
            _tmpTypedField = __converters.stringToTypedStructureField(_tmp_3);
            _result = new StructureField(_tmpDbId,_tmpStructureId,_tmpStructureVersion,_tmpName,_tmpLabel,_tmpPosition,_tmpPreFillable,_tmpSearchable,_tmpTooltip,_tmpAccessRights,_tmpType,_tmpTypedField);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled statement so that later calls can reuse it.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the ids of structures whose current version has at least one pre-fillable field. The
  // query joins Structure with StructureField and keeps each id only once.
  @Override
  public Object loadStructureIdsWithPrefillableFields(final Continuation<? super List<Long>> $completion) {
    // The subquery picks the highest version per structure across all Structure rows. For example,
    // if structure 7 has versions 1 and 2 and only version 1 has a pre-fillable field, 7 is left
    // out. If version 2 has a non-null deletedAt, 7 is also left out rather than falling back to
    // version 1. GROUP BY collapses several matching fields of one structure into one id.
    final String _sql = "\n"
        + "            SELECT s.structureId FROM Structure s \n"
        + "            INNER JOIN StructureField sf \n"
        + "                ON sf.structureId = s.structureId \n"
        + "                AND sf.structureVersion = s.version \n"
        + "                AND sf.preFillable = 1\n"
        + "            WHERE s.deletedAt IS NULL\n"
        + "            AND s.version = (\n"
        + "\t            SELECT max(version) FROM Structure structure \n"
        + "                WHERE structure.structureId = s.structureId\n"
        + "            ) \n"
        + "            GROUP BY s.structureId";
    // Zero arguments, because the SQL text has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getCount sizes the list to the row count up front; the loop still adds one element per
          // row.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // Column 0 is the selected structureId. A NULL there is added to the list as a null
            // element rather than being skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          // An empty list, not null, is returned when no structure qualifies.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Works the same way as the pre-fillable query, but filters fields on searchable = 1 instead.
  @Override
  public Object loadStructureIdsWithSearchableFields(final Continuation<? super List<Long>> $completion) {
    // Only the latest, undeleted version of each structure counts, and GROUP BY yields each
    // structure id once, however many of its fields are searchable.
    final String _sql = "\n"
        + "            SELECT s.structureId FROM Structure s \n"
        + "            INNER JOIN StructureField sf \n"
        + "                ON sf.structureId = s.structureId \n"
        + "                AND sf.structureVersion = s.version \n"
        + "                AND sf.searchable = 1\n"
        + "            WHERE s.deletedAt IS NULL\n"
        + "            AND s.version = (\n"
        + "\t            SELECT max(version) FROM Structure structure \n"
        + "                WHERE structure.structureId = s.structureId\n"
        + "            ) \n"
        + "            GROUP BY s.structureId";
    // Zero arguments, because the text has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Deletes the row whose dbId matches the item. It returns Unit and does not report whether a row
  // was actually removed.
  @Override
  public Object delete(final StructureField item, final Continuation<? super Unit> $completion) {
    // The true argument marks this as a write that runs in a transaction. No cancellation signal
    // is passed here, unlike the reads.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Opening the transaction before the adapter runs means a failure inside handle leaves no
        // partial change behind.
        __db.beginTransaction();
        try {
          // handle binds the item's dbId and executes the DELETE. Its affected-row count is
          // discarded.
          __deletionAdapterOfStructureField.handle(item);
          // Marks the work for commit. If handle threw, this line is skipped and endTransaction
          // rolls the work back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always ends the transaction, committing only when setTransactionSuccessful ran first.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts one entity with the abort adapter and returns its new row id. A conflict raises an
  // exception instead of returning an id.
  @Override
  public Object insert(final StructureField item, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the rowid of the inserted row. For dbId 0, nullif made that
          // id the one SQLite assigned.
          final Long _result = __insertionAdapterOfStructureField.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites every column of the row that shares the item's dbId. Nothing is written when no row
  // has that key.
  @Override
  public Object update(final StructureField item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of updated rows is discarded, so the caller cannot tell from this method
          // whether the row existed.
          __updateAdapterOfStructureField.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every listed entity by dbId in one transaction, so either all the deletes are kept or
  // none are.
  @Override
  public Object delete(final List<? extends StructureField> item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple reuses one compiled statement and rebinds it for each item in turn. An
          // empty list runs no statement and still commits.
          __deletionAdapterOfStructureField.handleMultiple(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Batch insert with the ignore adapter. It returns one id per input item, in input order.
  @Override
  public Object insert(final List<? extends StructureField> items,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // A row skipped because of a conflict gets -1 in the list. For example, inserting three
          // items where the second clashes could give [10, -1, 11].
          final List<Long> _result = __insertionAdapterOfStructureField_1.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates every listed entity by dbId in a single transaction.
  @Override
  public Object update(final List<? extends StructureField> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any update throws, none of the batch is committed, because setTransactionSuccessful
          // is then never reached.
          __updateAdapterOfStructureField.handleMultiple(items);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Loads all fields of one structure version whose name is in the given list. The IN placeholders
  // are built at call time to match the list length.
  @Override
  public Object loadFieldBy(final long structureId, final int structureVersion,
      final List<String> name, final Continuation<? super List<StructureField>> $completion) {
    // The SQL cannot be a constant because the number of IN placeholders depends on the size of
    // the list.
    StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM StructureField WHERE structureId=? AND structureVersion=? AND name IN (");
    final int _inputSize = name.size();
    // Appends one comma-separated placeholder per name. For example, a list of two names gives
    // "name IN (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The first two arguments are structure id and version, so the total is the list size plus 2.
    // Two names give 4 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, structureId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, structureVersion);
    // Names start at index 3. With names ["a", "b"], "a" binds at 3 and "b" at 4.
    _argIndex = 3;
    for (String _item : name) {
      // A null entry binds NULL. NULL never matches inside IN, so that entry contributes no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advances the index so each name occupies its own placeholder in list order.
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StructureField>>() {
      @Override
      public List<StructureField> call() throws Exception {
        // The SQL has no ORDER BY, so rows come back in whatever order SQLite returns them, not in
        // the order of the names.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
          final int _cursorIndexOfStructureVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "structureVersion");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfPreFillable = CursorUtil.getColumnIndexOrThrow(_cursor, "preFillable");
          final int _cursorIndexOfSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "searchable");
          final int _cursorIndexOfTooltip = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltip");
          final int _cursorIndexOfAccessRights = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRights");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypedField = CursorUtil.getColumnIndexOrThrow(_cursor, "typedField");
          // Every matching row is mapped, and a name that matches nothing simply adds no entry.
          final List<StructureField> _result = new ArrayList<StructureField>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StructureField _item_1;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final long _tmpStructureId;
            _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
            final int _tmpStructureVersion;
            _tmpStructureVersion = _cursor.getInt(_cursorIndexOfStructureVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpPreFillable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPreFillable);
            _tmpPreFillable = _tmp != 0;
            final boolean _tmpSearchable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSearchable);
            _tmpSearchable = _tmp_1 != 0;
            final String _tmpTooltip;
            if (_cursor.isNull(_cursorIndexOfTooltip)) {
              _tmpTooltip = null;
            } else {
              _tmpTooltip = _cursor.getString(_cursorIndexOfTooltip);
            }
            final AccessRights _tmpAccessRights;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAccessRights)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAccessRights);
            }
            _tmpAccessRights = __converters.stringToAccessRights(_tmp_2);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final StructureFieldType _tmpTypedField;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTypedField)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTypedField);
            }
            _tmpTypedField = __converters.stringToTypedStructureField(_tmp_3);
            _item_1 = new StructureField(_tmpDbId,_tmpStructureId,_tmpStructureVersion,_tmpName,_tmpLabel,_tmpPosition,_tmpPreFillable,_tmpSearchable,_tmpTooltip,_tmpAccessRights,_tmpType,_tmpTypedField);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the statement, sized to this particular argument count, to Room's
          // pool.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns all pre-fillable fields of one structure version. The list is empty when none match.
  @Override
  public Object loadPrefillableStructureFields(final long structureId, final int structureVersion,
      final Continuation<? super List<StructureField>> $completion) {
    // preFillable = 1 matches only rows stored as exactly 1. The insert adapters always write 1 or
    // 0 for this flag.
    final String _sql = "SELECT * FROM StructureField WHERE structureId=? AND structureVersion=? AND preFillable = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, structureId);
    // Binds the structure version at index 2 and creates the cancellation signal
    _statement.bindLong(2, structureVersion);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read with no transaction, like the other loaders. Cancelling the coroutine fires the signal
    // created above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StructureField>>() {
      @Override
      public List<StructureField> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
          final int _cursorIndexOfStructureVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "structureVersion");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfPreFillable = CursorUtil.getColumnIndexOrThrow(_cursor, "preFillable");
          final int _cursorIndexOfSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "searchable");
          final int _cursorIndexOfTooltip = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltip");
          final int _cursorIndexOfAccessRights = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRights");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypedField = CursorUtil.getColumnIndexOrThrow(_cursor, "typedField");
          final List<StructureField> _result = new ArrayList<StructureField>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each row becomes its own StructureField with the same column handling as the other
            // fixed queries.
            final StructureField _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final long _tmpStructureId;
            _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
            final int _tmpStructureVersion;
            _tmpStructureVersion = _cursor.getInt(_cursorIndexOfStructureVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpPreFillable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPreFillable);
            _tmpPreFillable = _tmp != 0;
            final boolean _tmpSearchable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSearchable);
            _tmpSearchable = _tmp_1 != 0;
            final String _tmpTooltip;
            if (_cursor.isNull(_cursorIndexOfTooltip)) {
              _tmpTooltip = null;
            } else {
              _tmpTooltip = _cursor.getString(_cursorIndexOfTooltip);
            }
            final AccessRights _tmpAccessRights;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAccessRights)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAccessRights);
            }
            _tmpAccessRights = __converters.stringToAccessRights(_tmp_2);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final StructureFieldType _tmpTypedField;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTypedField)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTypedField);
            }
            _tmpTypedField = __converters.stringToTypedStructureField(_tmp_3);
            _item = new StructureField(_tmpDbId,_tmpStructureId,_tmpStructureVersion,_tmpName,_tmpLabel,_tmpPosition,_tmpPreFillable,_tmpSearchable,_tmpTooltip,_tmpAccessRights,_tmpType,_tmpTypedField);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns all searchable fields of one structure version, mapped exactly like the pre-fillable
  // loader.
  @Override
  public Object loadSearchableStructureFields(final long structureId, final int structureVersion,
      final Continuation<? super List<StructureField>> $completion) {
    // searchable = 1 selects only rows stored as exactly 1, matching the 1/0 encoding the adapters
    // write.
    final String _sql = "SELECT * FROM StructureField WHERE structureId=? AND structureVersion=? AND searchable = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, structureId);
    // Binds the structure version at index 2 and creates the cancellation signal
    _statement.bindLong(2, structureVersion);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The structure id and version were bound above before the callable runs, so the statement is
    // complete when the query starts.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StructureField>>() {
      @Override
      public List<StructureField> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfStructureId = CursorUtil.getColumnIndexOrThrow(_cursor, "structureId");
          final int _cursorIndexOfStructureVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "structureVersion");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfPreFillable = CursorUtil.getColumnIndexOrThrow(_cursor, "preFillable");
          final int _cursorIndexOfSearchable = CursorUtil.getColumnIndexOrThrow(_cursor, "searchable");
          final int _cursorIndexOfTooltip = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltip");
          final int _cursorIndexOfAccessRights = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRights");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypedField = CursorUtil.getColumnIndexOrThrow(_cursor, "typedField");
          final List<StructureField> _result = new ArrayList<StructureField>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StructureField _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final long _tmpStructureId;
            _tmpStructureId = _cursor.getLong(_cursorIndexOfStructureId);
            final int _tmpStructureVersion;
            _tmpStructureVersion = _cursor.getInt(_cursorIndexOfStructureVersion);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final boolean _tmpPreFillable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPreFillable);
            _tmpPreFillable = _tmp != 0;
            final boolean _tmpSearchable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSearchable);
            _tmpSearchable = _tmp_1 != 0;
            final String _tmpTooltip;
            if (_cursor.isNull(_cursorIndexOfTooltip)) {
              _tmpTooltip = null;
            } else {
              _tmpTooltip = _cursor.getString(_cursorIndexOfTooltip);
            }
            final AccessRights _tmpAccessRights;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAccessRights)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAccessRights);
            }
            _tmpAccessRights = __converters.stringToAccessRights(_tmp_2);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final StructureFieldType _tmpTypedField;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTypedField)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTypedField);
            }
            _tmpTypedField = __converters.stringToTypedStructureField(_tmp_3);
            _item = new StructureField(_tmpDbId,_tmpStructureId,_tmpStructureVersion,_tmpName,_tmpLabel,_tmpPosition,_tmpPreFillable,_tmpSearchable,_tmpTooltip,_tmpAccessRights,_tmpType,_tmpTypedField);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs a caller-built query and returns the integer in column 0 of its first row, such as the
  // result of a SELECT COUNT(*).
  @Override
  public Object doCount$database_release(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          // An empty result gives null rather than 0, so callers must handle a missing row.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // A NULL in column 0 also gives null. An aggregate such as max over no rows would
            // produce that case.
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
          // Only the cursor is closed, because the query object belongs to the caller.
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Runs a caller-built query and maps every row through the lenient converter, so projections
  // that lack some columns still produce entities.
  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends StructureField>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends StructureField>>() {
      @Override
      public List<? extends StructureField> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // The list is presized from the row count, and an empty result yields an empty list.
          final List<StructureField> _result = new ArrayList<StructureField>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StructureField _item;
            // The converter looks up its column indexes again for every row, because it is shared
            // with the single-row loader.
            _item = __entityCursorConverter_comElvotiaAirCoreEntitiesStructureField(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }
}
