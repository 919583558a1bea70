/*
 * Persists and reads SubmissionItemFileData rows in the SubmissionItemFileData table through Room,
 * with each operation run as a suspending call via CoroutinesRoom.execute. The constructor builds
 * four prepared-statement adapters: an aborting insert, an ignoring insert, a delete by dbId and a
 * replacing update. Every write method wraps one of these adapters in an explicit transaction.
 * Reads either take a caller-built SupportSQLiteQuery or bind fixed SQL into a pooled
 * RoomSQLiteQuery, walk the cursor and map each row into a new entity. All adapters and readers
 * share the single RoomDatabase and one Converters instance, which turns localUpdatedAt between
 * ZonedMoment and stored text.
 */
package com.elvotia.air.database.room.values.dao;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.moment.ZonedMoment;

import com.elvotia.air.core.entities.SubmissionItemFileData;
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
 * Implements every abstract DAO method over the RoomDatabase passed to the constructor. Nullable
 * entity fields are bound as SQL NULL rather than passed as null strings. The boolean modified is
 * stored as 1 or 0. The ZonedMoment field round-trips through Converters as text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubmissionItemFileDataDao_Impl extends SubmissionItemFileDataDao {
  // The database that all adapters are bound to and that every query, transaction and
  // CoroutinesRoom.execute call in this class runs against.
  private final RoomDatabase __db;

  // Used only by the single-entity insert: on a constraint conflict the statement aborts and
  // throws instead of skipping the row.
  private final EntityInsertionAdapter<SubmissionItemFileData> __insertionAdapterOfSubmissionItemFileData;

  // Used only by the list insert; it differs from the adapter above only in using OR IGNORE, so a
  // conflicting row is skipped and the rest of the batch still goes in.
  private final EntityInsertionAdapter<SubmissionItemFileData> __insertionAdapterOfSubmissionItemFileData_1;

  // Deletes by dbId alone, so only that field of the passed entity matters; an entity whose dbId
  // matches no row deletes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<SubmissionItemFileData> __deletionAdapterOfSubmissionItemFileData;

  // Rewrites every column of the row whose dbId equals the entity's dbId; with OR REPLACE, a
  // unique-constraint clash removes the other conflicting row instead of failing.
  private final EntityDeletionOrUpdateAdapter<SubmissionItemFileData> __updateAdapterOfSubmissionItemFileData;

  // One converter instance shared by all four adapters and every read path, so localUpdatedAt is
  // written and parsed with the same text format.
  private final Converters __converters = new Converters();

  // Only prepares the adapters here; no SQL runs until an adapter is used inside one of the DAO
  // methods.
  public SubmissionItemFileDataDao_Impl(RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfSubmissionItemFileData = new EntityInsertionAdapter<SubmissionItemFileData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a dbId of 0 into NULL, which lets SQLite assign a fresh rowid when
        // dbId is an integer primary key; any non-zero dbId is inserted as given and can clash
        // with an existing row.
        return "INSERT OR ABORT INTO `SubmissionItemFileData` (`dbId`,`submissionId`,`fieldName`,`fileUuid`,`fileName`,`fileComment`,`fileSize`,`fileType`,`fileExtension`,`modified`,`localUpdatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionItemFileData value) {
        // Parameter order must match the column list in the INSERT text exactly; slot 1 is dbId,
        // slot 11 is localUpdatedAt.
        stmt.bindLong(1, value.getDbId());
        if (value.getSubmissionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubmissionId());
        }
        if (value.getFieldName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFieldName());
        }
        if (value.getFileUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileUuid());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileName());
        }
        if (value.getFileComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileComment());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFileSize());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileType());
        }
        if (value.getFileExtension() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileExtension());
        }
        // Booleans become integers: true binds 1, false binds 0, and the readers map any non-zero
        // value back to true.
        final int _tmp = value.getModified() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // The converter may yield null for the timestamp, in which case the column gets SQL NULL
        // instead of text.
        final String _tmp_1 = __converters.daZonedDateTimeToString(value.getLocalUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
      }
    };
    // Same eleven-slot binding as the aborting adapter; only the conflict clause in the SQL
    // differs.
    this.__insertionAdapterOfSubmissionItemFileData_1 = new EntityInsertionAdapter<SubmissionItemFileData>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE a row that would break a constraint is silently dropped, so the returned
        // ids for such rows do not point at newly inserted data.
        return "INSERT OR IGNORE INTO `SubmissionItemFileData` (`dbId`,`submissionId`,`fieldName`,`fileUuid`,`fileName`,`fileComment`,`fileSize`,`fileType`,`fileExtension`,`modified`,`localUpdatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionItemFileData value) {
        stmt.bindLong(1, value.getDbId());
        if (value.getSubmissionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubmissionId());
        }
        if (value.getFieldName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFieldName());
        }
        if (value.getFileUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileUuid());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileName());
        }
        if (value.getFileComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileComment());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFileSize());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileType());
        }
        if (value.getFileExtension() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileExtension());
        }
        final int _tmp = value.getModified() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final String _tmp_1 = __converters.daZonedDateTimeToString(value.getLocalUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
      }
    };
    // Binds a single parameter; a dbId of 0 only matches a row actually stored with id 0.
    this.__deletionAdapterOfSubmissionItemFileData = new EntityDeletionOrUpdateAdapter<SubmissionItemFileData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SubmissionItemFileData` WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionItemFileData value) {
        stmt.bindLong(1, value.getDbId());
      }
    };
    this.__updateAdapterOfSubmissionItemFileData = new EntityDeletionOrUpdateAdapter<SubmissionItemFileData>(__db) {
      @Override
      public String createQuery() {
        // Twelve parameters: slots 1 to 11 are the new values, slot 12 is the WHERE key. Both are
        // bound from the same getDbId, so an update never changes the row's id.
        return "UPDATE OR REPLACE `SubmissionItemFileData` SET `dbId` = ?,`submissionId` = ?,`fieldName` = ?,`fileUuid` = ?,`fileName` = ?,`fileComment` = ?,`fileSize` = ?,`fileType` = ?,`fileExtension` = ?,`modified` = ?,`localUpdatedAt` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubmissionItemFileData value) {
        // Bindings 1 to 11 mirror the insert adapters; the extra binding at the end supplies the
        // WHERE clause.
        stmt.bindLong(1, value.getDbId());
        if (value.getSubmissionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubmissionId());
        }
        if (value.getFieldName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFieldName());
        }
        if (value.getFileUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileUuid());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileName());
        }
        if (value.getFileComment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileComment());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFileSize());
        }
        if (value.getFileType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileType());
        }
        if (value.getFileExtension() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileExtension());
        }
        final int _tmp = value.getModified() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final String _tmp_1 = __converters.daZonedDateTimeToString(value.getLocalUpdatedAt());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        // Binding the key again is what restricts the update to the entity's own row. Leaving slot
        // 12 unbound would match nothing, because comparing with NULL never matches.
        stmt.bindLong(12, value.getDbId());
      }
    };
  }

  // Returns an empty list because Converters is created directly in this class rather than
  // supplied by the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final SubmissionItemFileData file,
      final Continuation<? super Long> $completion) {
    // The true flag marks the callable as a transactional write, so CoroutinesRoom runs it on
    // Room's transaction context; the result is delivered through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the adapter throws, for example on an OR ABORT conflict, setTransactionSuccessful is
        // skipped and endTransaction in the finally block rolls the insert back before the
        // exception reaches the caller.
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfSubmissionItemFileData.insertAndReturnId(file);
          // Must come after the insert and before endTransaction; marking success is what makes
          // endTransaction commit instead of roll back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction, so a thrown failure undoes the rows already
  // inserted in the same call; conflicts themselves are ignored per row by the OR IGNORE adapter.
  @Override
  public Object insert(final List<? extends SubmissionItemFileData> fileList,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one id per input element, in list order; an empty list yields an empty result
          // with nothing written.
          List<Long> _result = __insertionAdapterOfSubmissionItemFileData_1.insertAndReturnIdsList(fileList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates the single row keyed by the entity's dbId; if no row has that id, nothing changes and
  // no error is raised, because the affected-row count from handle is discarded.
  @Override
  public Object update(final SubmissionItemFileData file, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, but the method returns Unit, so callers
          // cannot tell whether the row existed.
          __updateAdapterOfSubmissionItemFileData.handle(file);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All updates in the list share one transaction, so either all of them commit or a thrown
  // failure rolls every one back.
  @Override
  public Object update(final List<? extends SubmissionItemFileData> fileList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the same prepared UPDATE once per element; duplicate entities in the list simply
          // rewrite the same row again.
          __updateAdapterOfSubmissionItemFileData.handleMultiple(fileList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row with the entity's dbId inside its own transaction; other field values in the
  // entity are ignored.
  @Override
  public Object delete(final SubmissionItemFileData file, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with update, the deleted-row count is dropped, so deleting a row that is already
          // gone completes normally.
          __deletionAdapterOfSubmissionItemFileData.handle(file);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every listed entity's row in one transaction; an empty list commits an empty
  // transaction.
  @Override
  public Object delete(final List<? extends SubmissionItemFileData> fileList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Executes the single-key DELETE once per element, reusing the compiled statement.
          __deletionAdapterOfSubmissionItemFileData.handleMultiple(fileList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs a caller-built query and returns the entity for its first row, or null when the query
  // returns no rows; any further rows are ignored.
  @Override
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query,
      final Continuation<? super SubmissionItemFileData> $completion) {
    // The signal is handed to CoroutinesRoom.execute together with the read callable; the cursor
    // query below is opened without it.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubmissionItemFileData>() {
      @Override
      public SubmissionItemFileData call() throws Exception {
        // Uses the lenient row mapper, because a caller-supplied query may select only some
        // columns; missing columns take defaults instead of throwing.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final SubmissionItemFileData _result;
          // moveToFirst returns false on an empty result, which is the only case that produces
          // null here.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemFileData(_cursor);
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

  // Runs a caller-built query and maps every row through the lenient mapper, keeping cursor order.
  // An empty result gives an empty list, never null.
  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends SubmissionItemFileData>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends SubmissionItemFileData>>() {
      @Override
      public List<? extends SubmissionItemFileData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // Pre-sizes the list to the cursor's row count, so e.g. 25 matching rows allocate
          // capacity 25 up front.
          final List<SubmissionItemFileData> _result = new ArrayList<SubmissionItemFileData>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SubmissionItemFileData _item;
            _item = __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemFileData(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Reads an integer from column 0 of the first row of a caller-built query, such as a COUNT(*)
  // select. Returns null when there is no row or the value is SQL NULL, so callers must handle
  // null rather than assume 0.
  @Override
  public Object doCount$database_release(final SupportSQLiteQuery query, final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // isNull is checked before getInt because getInt would report NULL as 0, and a real
            // count of zero must stay distinct from a missing value.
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
    }, $completion);
  }

  // Looks up the single row matching all three keys. Returns null when none matches; if several
  // match, only the first one the cursor yields is returned.
  @Override
  public Object loadBy(final String fileUuid, final String submissionId, final String fieldName,
      final Continuation<? super SubmissionItemFileData> $completion) {
    // A null argument is bound as SQL NULL, and "column=NULL" is never true in SQL, so passing
    // null for any of the three keys always yields null.
    final String _sql = "SELECT * FROM SubmissionItemFileData WHERE fileUuid=? AND submissionId=? AND fieldName=?";
    // acquire takes a statement from Room's shared pool sized for three arguments; the finally
    // block must release it after the cursor closes, and it must not be touched afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound on the calling thread before execute, so the callable only reads the
    // prepared statement.
    if (fileUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileUuid);
    }
    _argIndex = 2;
    if (submissionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissionId);
    }
    _argIndex = 3;
    if (fieldName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldName);
    }
    // The false flag marks this as a read, so no transaction is opened.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SubmissionItemFileData>() {
      @Override
      public SubmissionItemFileData call() throws Exception {
        // Column indexes are resolved by name below, so the mapping does not depend on the
        // physical column order behind SELECT *.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The strict getColumnIndexOrThrow fits here because SELECT * on this table always
          // includes every mapped column; a renamed column makes the call throw instead of
          // silently returning defaults.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final int _cursorIndexOfFileUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUuid");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileComment = CursorUtil.getColumnIndexOrThrow(_cursor, "fileComment");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtension");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final SubmissionItemFileData _result;
          if (_cursor.moveToFirst()) {
            final long _tmpDbId;
            // dbId is read as a primitive long with no null check; the nullable columns below are
            // checked with isNull so they stay null instead of reading as 0 or an empty string.
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpSubmissionId;
            if (_cursor.isNull(_cursorIndexOfSubmissionId)) {
              _tmpSubmissionId = null;
            } else {
              _tmpSubmissionId = _cursor.getString(_cursorIndexOfSubmissionId);
            }
            final String _tmpFieldName;
            if (_cursor.isNull(_cursorIndexOfFieldName)) {
              _tmpFieldName = null;
            } else {
              _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
            }
            final String _tmpFileUuid;
            if (_cursor.isNull(_cursorIndexOfFileUuid)) {
              _tmpFileUuid = null;
            } else {
              _tmpFileUuid = _cursor.getString(_cursorIndexOfFileUuid);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpFileComment;
            if (_cursor.isNull(_cursorIndexOfFileComment)) {
              _tmpFileComment = null;
            } else {
              _tmpFileComment = _cursor.getString(_cursorIndexOfFileComment);
            }
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            final String _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
            }
            final String _tmpFileExtension;
            if (_cursor.isNull(_cursorIndexOfFileExtension)) {
              _tmpFileExtension = null;
            } else {
              _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
            }
            final boolean _tmpModified;
            final int _tmp;
            // modified is read without a null check, so a NULL value reads as 0 and maps to false.
            _tmp = _cursor.getInt(_cursorIndexOfModified);
            _tmpModified = _tmp != 0;
            final ZonedMoment _tmpLocalUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLocalUpdatedAt);
            }
            // Unlike the lenient mapper, this always calls the converter, even with a null string;
            // its result for null decides the entity's localUpdatedAt.
            _tmpLocalUpdatedAt = __converters.stringToDAZonedDateTime(_tmp_1);
            _result = new SubmissionItemFileData(_tmpDbId,_tmpSubmissionId,_tmpFieldName,_tmpFileUuid,_tmpFileName,_tmpFileComment,_tmpFileSize,_tmpFileType,_tmpFileExtension,_tmpModified,_tmpLocalUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled statement is released, on both success and
          // exception paths.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the submissionId of every row that references the given file UUID, in cursor order and
  // without removing duplicates. A null UUID matches nothing and gives an empty list.
  @Override
  public Object loadByFileUuid(final String fileUUID, final Continuation<? super List<String>> $completion) {
    // Only one column is selected, so values are read by position 0 rather than by name.
    final String _sql = "SELECT submissionId FROM SubmissionItemFileData WHERE fileUuid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileUUID);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Sized from the row count; each row adds exactly one entry, even when the value is
          // null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // A row whose submissionId is NULL adds a null element instead of being skipped, so
            // the list size always equals the number of matching rows.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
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

  // Returns every file row for one submission and field, newest localUpdatedAt first as the SQL
  // orders it. Null for either argument yields an empty list, since "=NULL" never matches.
  @Override
  public Object loadByFileUuidList(final String submissionId, final String fieldName,
      final Continuation<? super List<SubmissionItemFileData>> $completion) {
    // ORDER BY compares the stored text written by daZonedDateTimeToString, not parsed times; in
    // DESC order rows with NULL localUpdatedAt sort last.
    final String _sql = "\n        SELECT * FROM SubmissionItemFileData \n        WHERE submissionId=? \n        AND fieldName=?\n        ORDER BY localUpdatedAt DESC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (submissionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, submissionId);
    }
    _argIndex = 2;
    if (fieldName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fieldName);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SubmissionItemFileData>>() {
      @Override
      public List<SubmissionItemFileData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "submissionId");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final int _cursorIndexOfFileUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUuid");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileComment = CursorUtil.getColumnIndexOrThrow(_cursor, "fileComment");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
          final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtension");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          // Column indexes are resolved once before the loop and reused for every row.
          final List<SubmissionItemFileData> _result = new ArrayList<SubmissionItemFileData>(_cursor.getCount());
          // Each iteration builds a fresh entity, so later rows never share fields with earlier
          // ones.
          while (_cursor.moveToNext()) {
            final SubmissionItemFileData _item;
            final long _tmpDbId;
            _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpSubmissionId;
            if (_cursor.isNull(_cursorIndexOfSubmissionId)) {
              _tmpSubmissionId = null;
            } else {
              _tmpSubmissionId = _cursor.getString(_cursorIndexOfSubmissionId);
            }
            final String _tmpFieldName;
            if (_cursor.isNull(_cursorIndexOfFieldName)) {
              _tmpFieldName = null;
            } else {
              _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
            }
            final String _tmpFileUuid;
            if (_cursor.isNull(_cursorIndexOfFileUuid)) {
              _tmpFileUuid = null;
            } else {
              _tmpFileUuid = _cursor.getString(_cursorIndexOfFileUuid);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpFileComment;
            if (_cursor.isNull(_cursorIndexOfFileComment)) {
              _tmpFileComment = null;
            } else {
              _tmpFileComment = _cursor.getString(_cursorIndexOfFileComment);
            }
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            final String _tmpFileType;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmpFileType = null;
            } else {
              _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
            }
            final String _tmpFileExtension;
            if (_cursor.isNull(_cursorIndexOfFileExtension)) {
              _tmpFileExtension = null;
            } else {
              _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
            }
            final boolean _tmpModified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfModified);
            _tmpModified = _tmp != 0;
            final ZonedMoment _tmpLocalUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLocalUpdatedAt);
            }
            // The converter is called for every row, including rows whose stored timestamp is
            // NULL.
            _tmpLocalUpdatedAt = __converters.stringToDAZonedDateTime(_tmp_1);
            _item = new SubmissionItemFileData(_tmpDbId,_tmpSubmissionId,_tmpFieldName,_tmpFileUuid,_tmpFileName,_tmpFileComment,_tmpFileSize,_tmpFileType,_tmpFileExtension,_tmpModified,_tmpLocalUpdatedAt);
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

  // Maps the cursor's current row into an entity without requiring any column to exist.
  // getColumnIndex returns -1 for an absent column, and each field then falls back to a default: 0
  // for dbId, false for modified, null for the rest. For example, a query selecting only fileName
  // and fileSize yields an entity with dbId 0, modified false, and every other field null apart
  // from those two.
  private SubmissionItemFileData __entityCursorConverter_comElvotiaAirCoreEntitiesSubmissionItemFileData(
      final Cursor cursor) {
    final SubmissionItemFileData _entity;
    // Indexes are looked up again for every row this mapper handles, because it is called once per
    // row from doLoadSingle and doLoadAll.
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(cursor, "dbId");
    final int _cursorIndexOfSubmissionId = CursorUtil.getColumnIndex(cursor, "submissionId");
    final int _cursorIndexOfFieldName = CursorUtil.getColumnIndex(cursor, "fieldName");
    final int _cursorIndexOfFileUuid = CursorUtil.getColumnIndex(cursor, "fileUuid");
    final int _cursorIndexOfFileName = CursorUtil.getColumnIndex(cursor, "fileName");
    final int _cursorIndexOfFileComment = CursorUtil.getColumnIndex(cursor, "fileComment");
    final int _cursorIndexOfFileSize = CursorUtil.getColumnIndex(cursor, "fileSize");
    final int _cursorIndexOfFileType = CursorUtil.getColumnIndex(cursor, "fileType");
    final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndex(cursor, "fileExtension");
    final int _cursorIndexOfModified = CursorUtil.getColumnIndex(cursor, "modified");
    final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndex(cursor, "localUpdatedAt");
    final long _tmpDbId;
    // A missing dbId becomes 0, the same value the insert adapters turn into NULL, so saving such
    // an entity would insert a new row rather than overwrite one.
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0;
    } else {
      _tmpDbId = cursor.getLong(_cursorIndexOfDbId);
    }
    final String _tmpSubmissionId;
    // Two separate checks keep "column absent" and "column present but NULL" apart, though both
    // end in null for these reference fields.
    if (_cursorIndexOfSubmissionId != -1) {
      if (cursor.isNull(_cursorIndexOfSubmissionId)) {
        _tmpSubmissionId = null;
      } else {
        _tmpSubmissionId = cursor.getString(_cursorIndexOfSubmissionId);
      }
    } else {
      _tmpSubmissionId = null;
    }
    final String _tmpFieldName;
    if (_cursorIndexOfFieldName != -1) {
      if (cursor.isNull(_cursorIndexOfFieldName)) {
        _tmpFieldName = null;
      } else {
        _tmpFieldName = cursor.getString(_cursorIndexOfFieldName);
      }
    } else {
      _tmpFieldName = null;
    }
    final String _tmpFileUuid;
    if (_cursorIndexOfFileUuid != -1) {
      if (cursor.isNull(_cursorIndexOfFileUuid)) {
        _tmpFileUuid = null;
      } else {
        _tmpFileUuid = cursor.getString(_cursorIndexOfFileUuid);
      }
    } else {
      _tmpFileUuid = null;
    }
    final String _tmpFileName;
    if (_cursorIndexOfFileName != -1) {
      if (cursor.isNull(_cursorIndexOfFileName)) {
        _tmpFileName = null;
      } else {
        _tmpFileName = cursor.getString(_cursorIndexOfFileName);
      }
    } else {
      _tmpFileName = null;
    }
    final String _tmpFileComment;
    if (_cursorIndexOfFileComment != -1) {
      if (cursor.isNull(_cursorIndexOfFileComment)) {
        _tmpFileComment = null;
      } else {
        _tmpFileComment = cursor.getString(_cursorIndexOfFileComment);
      }
    } else {
      _tmpFileComment = null;
    }
    final Long _tmpFileSize;
    if (_cursorIndexOfFileSize != -1) {
      if (cursor.isNull(_cursorIndexOfFileSize)) {
        _tmpFileSize = null;
      } else {
        _tmpFileSize = cursor.getLong(_cursorIndexOfFileSize);
      }
    } else {
      _tmpFileSize = null;
    }
    final String _tmpFileType;
    if (_cursorIndexOfFileType != -1) {
      if (cursor.isNull(_cursorIndexOfFileType)) {
        _tmpFileType = null;
      } else {
        _tmpFileType = cursor.getString(_cursorIndexOfFileType);
      }
    } else {
      _tmpFileType = null;
    }
    final String _tmpFileExtension;
    if (_cursorIndexOfFileExtension != -1) {
      if (cursor.isNull(_cursorIndexOfFileExtension)) {
        _tmpFileExtension = null;
      } else {
        _tmpFileExtension = cursor.getString(_cursorIndexOfFileExtension);
      }
    } else {
      _tmpFileExtension = null;
    }
    final boolean _tmpModified;
    // A missing modified column reads as false, indistinguishable from a stored 0.
    if (_cursorIndexOfModified == -1) {
      _tmpModified = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfModified);
      _tmpModified = _tmp != 0;
    }
    final ZonedMoment _tmpLocalUpdatedAt;
    // When the column is absent the converter is skipped and localUpdatedAt stays null. When the
    // column is present, even with a NULL value, the converter decides the result.
    if (_cursorIndexOfLocalUpdatedAt != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfLocalUpdatedAt)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfLocalUpdatedAt);
      }
      _tmpLocalUpdatedAt = __converters.stringToDAZonedDateTime(_tmp_1);
    } else {
      _tmpLocalUpdatedAt = null;
    }
    // Constructor arguments must stay in the entity's declared parameter order; every read path in
    // this class builds the entity with the same eleven-argument sequence.
    _entity = new SubmissionItemFileData(_tmpDbId,_tmpSubmissionId,_tmpFieldName,_tmpFileUuid,_tmpFileName,_tmpFileComment,_tmpFileSize,_tmpFileType,_tmpFileExtension,_tmpModified,_tmpLocalUpdatedAt);
    return _entity;
  }
}
