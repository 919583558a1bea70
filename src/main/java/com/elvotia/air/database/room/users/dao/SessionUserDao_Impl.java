/*
 * Stores and loads SessionUser rows in a SQLite table through Room, mapping each entity, including
 * its nested SessionUserCredentials and Token, onto one flat 20-column row. The constructor builds
 * four statement adapters once: an insert that aborts on conflict, an insert that ignores
 * conflicts, a delete by dbId and a full-row update by dbId. The write methods run those adapters
 * inside explicit transactions on Room's coroutine executor. The read methods walk a cursor and
 * rebuild entities, with the shared Converters instance turning the server, trace set,
 * sync-settings map and update time to and from strings. Fixed queries look up their columns
 * strictly and throw when one is missing, while the three raw-query helpers go through
 * convertCursorToSessionUser, which substitutes defaults for absent columns.
 */
package com.elvotia.air.database.room.users.dao;

import app.proto.SwitchDelegate;


import app.moment.ZonedMoment;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.elvotia.air.core.definitions.remote.DAAServer;
import com.elvotia.air.core.entities.SessionUser;
import com.elvotia.air.core.entities.SessionUserCredentials;
import com.elvotia.air.core.entities.Token;
import com.elvotia.air.database.room.Converters;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import tracing.ExhaustiveLog;

import androidx.room.CoroutinesRoom;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionUserDao_Impl extends SessionUserDao {
  // Database that every adapter, transaction and query here runs against; each adapter captures it
  // in the constructor, so the instance is fixed for the life of this DAO.
  private final RoomDatabase __db;

  // Insert adapter with OR ABORT, used by the single-item insert, so a constraint conflict throws
  // instead of quietly skipping the row.
  private final EntityInsertionAdapter<SessionUser> __insertionAdapterOfSessionUser;

  // One Converters instance shared by every bind and read path; the strings written by its
  // ...ToString methods must stay readable by the matching stringTo... methods, or stored rows
  // will no longer load back into the same values.
  private final Converters __converters = new Converters();

  // Insert adapter with OR IGNORE, used by the list insert, so a conflicting row is skipped while
  // the rest of the list still goes in.
  private final EntityInsertionAdapter<SessionUser> __insertionAdapterOfSessionUser_1;

  // Delete adapter that reads only dbId from the entity it is given; every other field is ignored.
  private final EntityDeletionOrUpdateAdapter<SessionUser> __deletionAdapterOfSessionUser;

  // Update adapter that rewrites all twenty columns of the row whose dbId matches the entity's
  // dbId.
  private final EntityDeletionOrUpdateAdapter<SessionUser> __updateAdapterOfSessionUser;

  // All four adapters are created eagerly, before any method can run; each holds its SQL text and
  // a bind routine, and prepares that SQL against __db when it is used.
  public SessionUserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionUser = new EntityInsertionAdapter<SessionUser>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The twenty placeholders map one-to-one onto the column list. nullif(?, 0) turns a dbId
        // of 0 into NULL: dbId 0 is stored as NULL, which SQLite replaces with a new rowid when
        // dbId is the table's integer primary key, while dbId 7 is stored as 7.
        return "INSERT OR ABORT INTO `SessionUser` (`dbId`,`uuid`,`elvotiaId`,`platformUrl`,`vmShort`,`passcode`,`firstName`,`lastName`,`verticalCount`,`customAppCount`,`isCiphered`,`server`,`traces`,`syncSettings`,`username`,`password`,`access_token`,`refresh_token`,`expires`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final SessionUser entity) {
        // dbId is bound as a plain long with no special case; the nullif in the SQL, not this
        // code, handles the value 0.
        stmt.bindLong(1, entity.getDbId());
        // A null string needs an explicit bindNull because Android's bindString rejects null with
        // an IllegalArgumentException.
        if (entity.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getUuid());
        }
        if (entity.getElvotiaId() == null) {
          stmt.bindNull(3);
        } else {
          // elvotiaId is a boxed Long, so it is unboxed for bindLong only after the null check
          // rules out a NullPointerException.
          stmt.bindLong(3, entity.getElvotiaId());
        }
        if (entity.getPlatformUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getPlatformUrl());
        }
        if (entity.getVmShort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getVmShort());
        }
        if (entity.getPasscode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getPasscode());
        }
        if (entity.getFirstName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getLastName());
        }
        // Both counts are bound with no null branch, widened from int to long.
        stmt.bindLong(9, entity.getVerticalCount());
        stmt.bindLong(10, entity.getCustomAppCount());
        // Stored as 1 for true and 0 for false; the read paths treat any nonzero value as true.
        final int _tmp = entity.isCiphered() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        // Column 12 gets the converter's string form of the server; if the converter returns null,
        // SQL NULL is stored instead.
        final String _tmp_1 = __converters.daaServerToString(entity.getServer());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        // The whole trace set is serialised into the single column 13 by the converter, with SQL
        // NULL when the converter yields null.
        final String _tmp_2 = __converters.exhaustiveLogsToString(entity.getTraces());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        // The sync-settings map is likewise collapsed into one string column, 14.
        final String _tmp_3 = __converters.mapStringNullableLongToString(entity.getSyncSettings());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        // Credentials are dereferenced with no null check, so the entity must hold a non-null
        // SessionUserCredentials or this throws; its username and password are flattened into
        // columns 15 and 16.
        final SessionUserCredentials _tmpCredentials = entity.getCredentials();
        if (_tmpCredentials.getUsername() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmpCredentials.getUsername());
        }
        if (_tmpCredentials.getPassword() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmpCredentials.getPassword());
        }
        // Token is dereferenced the same way and must be non-null; its four parts fill columns 17
        // to 20.
        final Token _tmpToken = entity.getToken();
        if (_tmpToken.getAccessToken() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmpToken.getAccessToken());
        }
        if (_tmpToken.getRefreshToken() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmpToken.getRefreshToken());
        }
        // expires is bound as a primitive long with no null branch.
        stmt.bindLong(19, _tmpToken.getExpires());
        // The update time passes through the converter; a null result is stored as SQL NULL in
        // column 20.
        final String _tmp_4 = __converters.daZonedDateTimeToString(_tmpToken.getUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
      }
    };
    // Same column list and bindings as the first adapter, differing only in its conflict clause;
    // all three full-row bind routines share one column order and must change together.
    this.__insertionAdapterOfSessionUser_1 = new EntityInsertionAdapter<SessionUser>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Under OR IGNORE, SQLite skips a conflicting row without raising an error, and Android's
        // insert call reports -1 for that row instead of a rowid.
        return "INSERT OR IGNORE INTO `SessionUser` (`dbId`,`uuid`,`elvotiaId`,`platformUrl`,`vmShort`,`passcode`,`firstName`,`lastName`,`verticalCount`,`customAppCount`,`isCiphered`,`server`,`traces`,`syncSettings`,`username`,`password`,`access_token`,`refresh_token`,`expires`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final SessionUser entity) {
        // dbId handling matches the ABORT adapter: a 0 reaches nullif and is stored as NULL.
        stmt.bindLong(1, entity.getDbId());
        if (entity.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getUuid());
        }
        if (entity.getElvotiaId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getElvotiaId());
        }
        if (entity.getPlatformUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getPlatformUrl());
        }
        if (entity.getVmShort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getVmShort());
        }
        if (entity.getPasscode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getPasscode());
        }
        if (entity.getFirstName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getLastName());
        }
        stmt.bindLong(9, entity.getVerticalCount());
        stmt.bindLong(10, entity.getCustomAppCount());
        // Boolean encoded as 1/0, the same as in the other two full-row adapters.
        final int _tmp = entity.isCiphered() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final String _tmp_1 = __converters.daaServerToString(entity.getServer());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2 = __converters.exhaustiveLogsToString(entity.getTraces());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final String _tmp_3 = __converters.mapStringNullableLongToString(entity.getSyncSettings());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        // Same precondition as above: a null credentials object throws here and aborts the whole
        // list insert.
        final SessionUserCredentials _tmpCredentials = entity.getCredentials();
        if (_tmpCredentials.getUsername() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmpCredentials.getUsername());
        }
        if (_tmpCredentials.getPassword() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmpCredentials.getPassword());
        }
        // A null Token likewise throws before any of columns 17 to 20 are bound.
        final Token _tmpToken = entity.getToken();
        if (_tmpToken.getAccessToken() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmpToken.getAccessToken());
        }
        if (_tmpToken.getRefreshToken() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmpToken.getRefreshToken());
        }
        stmt.bindLong(19, _tmpToken.getExpires());
        // The converted update time fills the last placeholder of this insert.
        final String _tmp_4 = __converters.daZonedDateTimeToString(_tmpToken.getUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfSessionUser = new EntityDeletionOrUpdateAdapter<SessionUser>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on dbId alone. An entity whose dbId has no row deletes nothing and raises no
        // error.
        return "DELETE FROM `SessionUser` WHERE `dbId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final SessionUser entity) {
        // The only placeholder is the key, so a stale entity with the right dbId still deletes the
        // current row.
        stmt.bindLong(1, entity.getDbId());
      }
    };
    this.__updateAdapterOfSessionUser = new EntityDeletionOrUpdateAdapter<SessionUser>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Twenty SET placeholders are followed by the WHERE key as the 21st. OR REPLACE means that
        // if the new values collide with a uniqueness constraint held by another row, SQLite
        // deletes that other row instead of failing.
        return "UPDATE OR REPLACE `SessionUser` SET `dbId` = ?,`uuid` = ?,`elvotiaId` = ?,`platformUrl` = ?,`vmShort` = ?,`passcode` = ?,`firstName` = ?,`lastName` = ?,`verticalCount` = ?,`customAppCount` = ?,`isCiphered` = ?,`server` = ?,`traces` = ?,`syncSettings` = ?,`username` = ?,`password` = ?,`access_token` = ?,`refresh_token` = ?,`expires` = ?,`updated_at` = ? WHERE `dbId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final SessionUser entity) {
        // Unlike the inserts, there is no nullif here, so dbId is written back exactly as given,
        // normally the same value that the WHERE clause matches.
        stmt.bindLong(1, entity.getDbId());
        if (entity.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getUuid());
        }
        if (entity.getElvotiaId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getElvotiaId());
        }
        if (entity.getPlatformUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getPlatformUrl());
        }
        if (entity.getVmShort() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getVmShort());
        }
        if (entity.getPasscode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getPasscode());
        }
        if (entity.getFirstName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getLastName());
        }
        stmt.bindLong(9, entity.getVerticalCount());
        stmt.bindLong(10, entity.getCustomAppCount());
        final int _tmp = entity.isCiphered() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final String _tmp_1 = __converters.daaServerToString(entity.getServer());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        final String _tmp_2 = __converters.exhaustiveLogsToString(entity.getTraces());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final String _tmp_3 = __converters.mapStringNullableLongToString(entity.getSyncSettings());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        // Credentials must be non-null here as well, or the update throws and its transaction
        // rolls back.
        final SessionUserCredentials _tmpCredentials = entity.getCredentials();
        if (_tmpCredentials.getUsername() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmpCredentials.getUsername());
        }
        if (_tmpCredentials.getPassword() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmpCredentials.getPassword());
        }
        // Token is flattened into the same four columns used by the inserts.
        final Token _tmpToken = entity.getToken();
        if (_tmpToken.getAccessToken() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmpToken.getAccessToken());
        }
        if (_tmpToken.getRefreshToken() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmpToken.getRefreshToken());
        }
        stmt.bindLong(19, _tmpToken.getExpires());
        final String _tmp_4 = __converters.daZonedDateTimeToString(_tmpToken.getUpdatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_4);
        }
        // The 21st parameter is the WHERE key. It comes from the same getDbId() as parameter 1, so
        // an entity whose dbId matches no row changes nothing.
        stmt.bindLong(21, entity.getDbId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the only converter class used is created directly in the __converters field,
    // so no converter instance has to be supplied from outside.
    return Collections.emptyList();
  }

  @Override
  public Object insert(final SessionUser item, final Continuation<? super Long> $completion) {
    // The second argument true sends the block through Room's write path; the new rowid reaches
    // the caller through $completion.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Uses the ABORT adapter, so a conflict throws here. setTransactionSuccessful is then
        // skipped, and the finally block rolls the insert back.
        final Long _result = __insertionAdapterOfSessionUser.insertAndReturnId(item);
        // Marking the transaction successful before endTransaction is what makes it commit;
        // without this call endTransaction would roll back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Runs on both success and exception, so the transaction is always closed and never left
        // open on the connection.
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends SessionUser> items,
      final Continuation<? super List<Long>> $completion) {
    // The whole list goes in within one transaction using the IGNORE adapter. One id comes back
    // per item, in input order: for items [a, b, c] where b conflicts, the result is [idA, -1,
    // idC], and an empty list returns an empty list.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // An exception other than an ignored conflict, such as a null Token, stops the loop, skips
        // setTransactionSuccessful and rolls back every row this call had already inserted.
        final List<Long> _result = __insertionAdapterOfSessionUser_1.insertAndReturnIdsList(items);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final SessionUser item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // handle runs the DELETE for this one entity; its affected-row count is discarded, so a
        // missing row goes unreported.
        __deletionAdapterOfSessionUser.handle(item);
        __db.setTransactionSuccessful();
        // Returns Kotlin's Unit so the no-value result of the suspend function can pass back
        // through the Callable.
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<? extends SessionUser> items,
      final Continuation<? super Unit> $completion) {
    // All deletions in the list share one transaction, so they either all commit or, on an
    // exception, none do.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // handleMultiple runs the DELETE once per item, in list order; an empty list runs no
        // statement but still commits an empty transaction.
        __deletionAdapterOfSessionUser.handleMultiple(items);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final SessionUser item, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // The affected-row count is dropped, so an entity whose dbId matches no row leaves the
        // table unchanged without any signal to the caller.
        __updateAdapterOfSessionUser.handle(item);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object update(final List<? extends SessionUser> items,
      final Continuation<? super Unit> $completion) {
    // Every item is updated inside one transaction, so a failure partway through undoes the
    // earlier updates in the same call.
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        // Items are applied in list order; when two items carry the same dbId, the later one's
        // values remain.
        __updateAdapterOfSessionUser.handleMultiple(items);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  @Override
  public Object getSessionUsersWithPasscodeCount(final Continuation<? super Integer> $completion) {
    // Counts rows whose passcode column holds a value; "passcode NOT NULL" is SQLite's postfix
    // form of IS NOT NULL.
    final String _sql = "SELECT COUNT(*) FROM SessionUser WHERE passcode NOT NULL";
    // Borrows a pooled statement with no parameters; it must be handed back only after the cursor
    // closes, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed to Room so that cancelling the calling coroutine can also interrupt the
    // running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The argument false marks this as a read, with no transaction opened around the Callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        // The false flag asks DBUtil not to copy the cursor into memory first, so the cursor stays
        // tied to the live query until it is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // COUNT(*) always returns exactly one row, so the null branches are reached only if the
          // cursor comes back empty. For example, three users with passcodes give 3, and none
          // gives 0, not null.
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
          // The cursor is closed before the statement is released, because the cursor still refers
          // to it.
          _cursor.close();
          // release returns the statement to Room's pool; nothing may use _statement after this
          // point.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object loadBy(final String username, final String platformUrl, final String vmShort,
      final Continuation<? super SessionUser> $completion) {
    // Selects whole rows, so every column named below is present and the strict index lookups
    // succeed.
    final String _sql = "SELECT * FROM SessionUser WHERE username=? AND platformUrl=? AND vmShort=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // A null argument binds SQL NULL, and "column = NULL" is never true in SQL. Passing null for
    // any of the three therefore matches no row and yields null, even for a row whose column
    // really is NULL.
    if (username == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, username);
    }
    if (platformUrl == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, platformUrl);
    }
    if (vmShort == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, vmShort);
    }
    // Gives Room a handle for cancelling this query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SessionUser>() {
      @Override
      @Nullable
      public SessionUser call() throws Exception {
        // The statement prepared above is executed inside the Callable, on Room's query executor
        // rather than the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indices are looked up by name once per query. getColumnIndexOrThrow throws for a
          // missing name, so a renamed column fails here instead of loading the wrong value.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfElvotiaId = CursorUtil.getColumnIndexOrThrow(_cursor, "elvotiaId");
          final int _cursorIndexOfPlatformUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "platformUrl");
          final int _cursorIndexOfVmShort = CursorUtil.getColumnIndexOrThrow(_cursor, "vmShort");
          final int _cursorIndexOfPasscode = CursorUtil.getColumnIndexOrThrow(_cursor, "passcode");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfVerticalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalCount");
          final int _cursorIndexOfCustomAppCount = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppCount");
          final int _cursorIndexOfIsCiphered = CursorUtil.getColumnIndexOrThrow(_cursor, "isCiphered");
          final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
          final int _cursorIndexOfTraces = CursorUtil.getColumnIndexOrThrow(_cursor, "traces");
          final int _cursorIndexOfSyncSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "syncSettings");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
          final int _cursorIndexOfExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "expires");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final SessionUser _result;
          // Only the first row is read: if several rows share all three values, whichever SQLite
          // returns first wins, and an empty result gives null.
          if (_cursor.moveToFirst()) {
            // dbId, both counts and expires map to primitive fields, so they are read with no null
            // check.
            final long _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Long _tmpElvotiaId;
            if (_cursor.isNull(_cursorIndexOfElvotiaId)) {
              _tmpElvotiaId = null;
            } else {
              _tmpElvotiaId = _cursor.getLong(_cursorIndexOfElvotiaId);
            }
            final String _tmpPlatformUrl;
            if (_cursor.isNull(_cursorIndexOfPlatformUrl)) {
              _tmpPlatformUrl = null;
            } else {
              _tmpPlatformUrl = _cursor.getString(_cursorIndexOfPlatformUrl);
            }
            final String _tmpVmShort;
            if (_cursor.isNull(_cursorIndexOfVmShort)) {
              _tmpVmShort = null;
            } else {
              _tmpVmShort = _cursor.getString(_cursorIndexOfVmShort);
            }
            final String _tmpPasscode;
            if (_cursor.isNull(_cursorIndexOfPasscode)) {
              _tmpPasscode = null;
            } else {
              _tmpPasscode = _cursor.getString(_cursorIndexOfPasscode);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final int _tmpVerticalCount = _cursor.getInt(_cursorIndexOfVerticalCount);
            final int _tmpCustomAppCount = _cursor.getInt(_cursorIndexOfCustomAppCount);
            // Any nonzero stored value reads as true, matching the 1/0 written by the adapters.
            final boolean _tmpIsCiphered = _cursor.getInt(_cursorIndexOfIsCiphered) != 0;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfServer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfServer);
            }
            // The raw string, or null for SQL NULL, goes through the converter, and whatever it
            // returns becomes the server field.
            final DAAServer _tmpServer = __converters.stringToDAAServer(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTraces)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTraces);
            }
            // The single traces column is expanded back into a Set by the converter.
            final Set<ExhaustiveLog> _tmpTraces = __converters.stringToExhaustiveLogs(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSyncSettings)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSyncSettings);
            }
            // The sync-settings string is parsed back into a map with Long values.
            final Map<String, Long> _tmpSyncSettings = __converters.stringToMapStringNullableLong(_tmp_3);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            // Credentials are rebuilt from the two flattened columns even when both are NULL, so a
            // loaded user never has a null credentials object.
            final SessionUserCredentials _tmpCredentials = new SessionUserCredentials(_tmpUsername,_tmpPassword);
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final long _tmpExpires = _cursor.getLong(_cursorIndexOfExpires);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final ZonedMoment _tmpUpdatedAt = __converters.stringToDAZonedDateTime(_tmp_4);
            // The Token is likewise always constructed, its expiry read as a primitive and its
            // update time produced by the converter.
            final Token _tmpToken = new Token(_tmpAccessToken,_tmpRefreshToken,_tmpExpires,_tmpUpdatedAt);
            // The constructor order differs from the column order: credentials and token come
            // right after vmShort, followed by passcode, the names, the counts, the flag, server,
            // traces and sync settings.
            _result = new SessionUser(_tmpDbId,_tmpUuid,_tmpElvotiaId,_tmpPlatformUrl,_tmpVmShort,_tmpCredentials,_tmpToken,_tmpPasscode,_tmpFirstName,_tmpLastName,_tmpVerticalCount,_tmpCustomAppCount,_tmpIsCiphered,_tmpServer,_tmpTraces,_tmpSyncSettings);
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

  // Runs the dbId-filtered query prepared below and returns the first row as a SessionUser, or
  // null when the cursor has no row.
  @Override
  public Object loadById(final long dbId, final Continuation<? super SessionUser> $completion) {
    final String _sql = "SELECT * FROM SessionUser WHERE dbId=?";
    // A pooled statement with one placeholder; the Callable's finally block releases it once its
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // binds dbId to the first argument and creates the cancellation signal
    final CancellationSignal _cancellationSignal = SwitchDelegate.newCancellationSignal(_statement, 1, dbId);
    // A read-path call like the others, with the prepared signal able to cancel the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SessionUser>() {
      @Override
      @Nullable
      public SessionUser call() throws Exception {
        // Runs the statement exactly as prepared before this Callable was built; the statement
        // stays checked out until the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Same strict column lookup as loadBy, so a schema change in any of these twenty names
          // throws here.
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfElvotiaId = CursorUtil.getColumnIndexOrThrow(_cursor, "elvotiaId");
          final int _cursorIndexOfPlatformUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "platformUrl");
          final int _cursorIndexOfVmShort = CursorUtil.getColumnIndexOrThrow(_cursor, "vmShort");
          final int _cursorIndexOfPasscode = CursorUtil.getColumnIndexOrThrow(_cursor, "passcode");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfVerticalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalCount");
          final int _cursorIndexOfCustomAppCount = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppCount");
          final int _cursorIndexOfIsCiphered = CursorUtil.getColumnIndexOrThrow(_cursor, "isCiphered");
          final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
          final int _cursorIndexOfTraces = CursorUtil.getColumnIndexOrThrow(_cursor, "traces");
          final int _cursorIndexOfSyncSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "syncSettings");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
          final int _cursorIndexOfExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "expires");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final SessionUser _result;
          // No row gives null, so callers must handle a missing user.
          if (_cursor.moveToFirst()) {
            final long _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Long _tmpElvotiaId;
            if (_cursor.isNull(_cursorIndexOfElvotiaId)) {
              _tmpElvotiaId = null;
            } else {
              _tmpElvotiaId = _cursor.getLong(_cursorIndexOfElvotiaId);
            }
            final String _tmpPlatformUrl;
            if (_cursor.isNull(_cursorIndexOfPlatformUrl)) {
              _tmpPlatformUrl = null;
            } else {
              _tmpPlatformUrl = _cursor.getString(_cursorIndexOfPlatformUrl);
            }
            final String _tmpVmShort;
            if (_cursor.isNull(_cursorIndexOfVmShort)) {
              _tmpVmShort = null;
            } else {
              _tmpVmShort = _cursor.getString(_cursorIndexOfVmShort);
            }
            final String _tmpPasscode;
            if (_cursor.isNull(_cursorIndexOfPasscode)) {
              _tmpPasscode = null;
            } else {
              _tmpPasscode = _cursor.getString(_cursorIndexOfPasscode);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final int _tmpVerticalCount = _cursor.getInt(_cursorIndexOfVerticalCount);
            final int _tmpCustomAppCount = _cursor.getInt(_cursorIndexOfCustomAppCount);
            // The flag is decoded as nonzero meaning true.
            final boolean _tmpIsCiphered = _cursor.getInt(_cursorIndexOfIsCiphered) != 0;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfServer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfServer);
            }
            final DAAServer _tmpServer = __converters.stringToDAAServer(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTraces)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTraces);
            }
            final Set<ExhaustiveLog> _tmpTraces = __converters.stringToExhaustiveLogs(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSyncSettings)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSyncSettings);
            }
            final Map<String, Long> _tmpSyncSettings = __converters.stringToMapStringNullableLong(_tmp_3);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            // Credentials are built even when both columns are NULL.
            final SessionUserCredentials _tmpCredentials = new SessionUserCredentials(_tmpUsername,_tmpPassword);
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final long _tmpExpires = _cursor.getLong(_cursorIndexOfExpires);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final ZonedMoment _tmpUpdatedAt = __converters.stringToDAZonedDateTime(_tmp_4);
            final Token _tmpToken = new Token(_tmpAccessToken,_tmpRefreshToken,_tmpExpires,_tmpUpdatedAt);
            // Uses the same argument order as loadBy, with credentials and token right after
            // vmShort.
            _result = new SessionUser(_tmpDbId,_tmpUuid,_tmpElvotiaId,_tmpPlatformUrl,_tmpVmShort,_tmpCredentials,_tmpToken,_tmpPasscode,_tmpFirstName,_tmpLastName,_tmpVerticalCount,_tmpCustomAppCount,_tmpIsCiphered,_tmpServer,_tmpTraces,_tmpSyncSettings);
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
  public Object loadWithPasscode(final Continuation<? super List<SessionUser>> $completion) {
    // Same filter as the count query above, but returning full rows instead of a number.
    final String _sql = "SELECT * FROM SessionUser WHERE passcode NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Returns through $completion a list that is never null: no matching rows give an empty list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SessionUser>>() {
      @Override
      @NonNull
      public List<SessionUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "dbId");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfElvotiaId = CursorUtil.getColumnIndexOrThrow(_cursor, "elvotiaId");
          final int _cursorIndexOfPlatformUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "platformUrl");
          final int _cursorIndexOfVmShort = CursorUtil.getColumnIndexOrThrow(_cursor, "vmShort");
          final int _cursorIndexOfPasscode = CursorUtil.getColumnIndexOrThrow(_cursor, "passcode");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfVerticalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "verticalCount");
          final int _cursorIndexOfCustomAppCount = CursorUtil.getColumnIndexOrThrow(_cursor, "customAppCount");
          final int _cursorIndexOfIsCiphered = CursorUtil.getColumnIndexOrThrow(_cursor, "isCiphered");
          final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
          final int _cursorIndexOfTraces = CursorUtil.getColumnIndexOrThrow(_cursor, "traces");
          final int _cursorIndexOfSyncSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "syncSettings");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
          final int _cursorIndexOfExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "expires");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // Capacity is preset to the cursor's row count; for example, 4 matching rows allocate
          // room for exactly 4.
          final List<SessionUser> _result = new ArrayList<SessionUser>(_cursor.getCount());
          // moveToNext from the initial position before the first row visits each row once; an
          // empty cursor skips the loop entirely.
          while (_cursor.moveToNext()) {
            final long _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Long _tmpElvotiaId;
            if (_cursor.isNull(_cursorIndexOfElvotiaId)) {
              _tmpElvotiaId = null;
            } else {
              _tmpElvotiaId = _cursor.getLong(_cursorIndexOfElvotiaId);
            }
            final String _tmpPlatformUrl;
            if (_cursor.isNull(_cursorIndexOfPlatformUrl)) {
              _tmpPlatformUrl = null;
            } else {
              _tmpPlatformUrl = _cursor.getString(_cursorIndexOfPlatformUrl);
            }
            final String _tmpVmShort;
            if (_cursor.isNull(_cursorIndexOfVmShort)) {
              _tmpVmShort = null;
            } else {
              _tmpVmShort = _cursor.getString(_cursorIndexOfVmShort);
            }
            final String _tmpPasscode;
            if (_cursor.isNull(_cursorIndexOfPasscode)) {
              _tmpPasscode = null;
            } else {
              _tmpPasscode = _cursor.getString(_cursorIndexOfPasscode);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final int _tmpVerticalCount = _cursor.getInt(_cursorIndexOfVerticalCount);
            final int _tmpCustomAppCount = _cursor.getInt(_cursorIndexOfCustomAppCount);
            final boolean _tmpIsCiphered = _cursor.getInt(_cursorIndexOfIsCiphered) != 0;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfServer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfServer);
            }
            // Server, traces and sync settings are decoded per row, so each row pays for its own
            // converter calls.
            final DAAServer _tmpServer = __converters.stringToDAAServer(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTraces)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTraces);
            }
            final Set<ExhaustiveLog> _tmpTraces = __converters.stringToExhaustiveLogs(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSyncSettings)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSyncSettings);
            }
            final Map<String, Long> _tmpSyncSettings = __converters.stringToMapStringNullableLong(_tmp_3);
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final SessionUserCredentials _tmpCredentials = new SessionUserCredentials(_tmpUsername,_tmpPassword);
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final long _tmpExpires = _cursor.getLong(_cursorIndexOfExpires);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final ZonedMoment _tmpUpdatedAt = __converters.stringToDAZonedDateTime(_tmp_4);
            final Token _tmpToken = new Token(_tmpAccessToken,_tmpRefreshToken,_tmpExpires,_tmpUpdatedAt);
            // Rows are appended in cursor order; with no ORDER BY in the SQL, that order is
            // whatever SQLite returns.
            _result.add(new SessionUser(_tmpDbId,_tmpUuid,_tmpElvotiaId,_tmpPlatformUrl,_tmpVmShort,_tmpCredentials,_tmpToken,_tmpPasscode,_tmpFirstName,_tmpLastName,_tmpVerticalCount,_tmpCustomAppCount,_tmpIsCiphered,_tmpServer,_tmpTraces,_tmpSyncSettings));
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
  public Object doCount$database_release(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        // The query belongs to the caller, so only the cursor is closed here and nothing is
        // returned to a statement pool.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Reads by position, so the caller's query must put the count first; for example,
            // SELECT COUNT(*) ... over five matching rows returns 5.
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

  @Override
  public Object doLoadAll$database_release(final SupportSQLiteQuery query,
      final Continuation<? super List<? extends SessionUser>> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends SessionUser>>() {
      @Override
      @NonNull
      public List<? extends SessionUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          // Presized to the row count; an empty cursor returns an empty, non-null list.
          final List<SessionUser> _result = new ArrayList<SessionUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            SessionUser _item;
            // The cursor is already on the row being mapped; the helper reads only that row and
            // does not move it.
            _item = convertCursorToSessionUser(_cursor);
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
  public Object doLoadSingle$database_release(final SupportSQLiteQuery query,
      final Continuation<? super SessionUser> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SessionUser>() {
      @Override
      @Nullable
      public SessionUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final SessionUser _result;
          if (_cursor.moveToFirst()) {
            // moveToFirst has just positioned the cursor, so the helper maps row one.
            _result = convertCursorToSessionUser(_cursor);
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

  // Builds a SessionUser from the cursor's current row without moving the cursor. Columns missing
  // from the result set fall back to defaults instead of throwing, so raw queries with partial
  // projections still map.
  private SessionUser convertCursorToSessionUser(@NonNull final Cursor _cursor) {
    // getColumnIndex returns -1 for a column that is not in the result set, and each field below
    // checks for -1 before reading.
    final int _cursorIndexOfDbId = CursorUtil.getColumnIndex(_cursor, "dbId");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
    final int _cursorIndexOfElvotiaId = CursorUtil.getColumnIndex(_cursor, "elvotiaId");
    final int _cursorIndexOfPlatformUrl = CursorUtil.getColumnIndex(_cursor, "platformUrl");
    final int _cursorIndexOfVmShort = CursorUtil.getColumnIndex(_cursor, "vmShort");
    final int _cursorIndexOfPasscode = CursorUtil.getColumnIndex(_cursor, "passcode");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "firstName");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "lastName");
    final int _cursorIndexOfVerticalCount = CursorUtil.getColumnIndex(_cursor, "verticalCount");
    final int _cursorIndexOfCustomAppCount = CursorUtil.getColumnIndex(_cursor, "customAppCount");
    final int _cursorIndexOfIsCiphered = CursorUtil.getColumnIndex(_cursor, "isCiphered");
    final int _cursorIndexOfServer = CursorUtil.getColumnIndex(_cursor, "server");
    final int _cursorIndexOfTraces = CursorUtil.getColumnIndex(_cursor, "traces");
    final int _cursorIndexOfSyncSettings = CursorUtil.getColumnIndex(_cursor, "syncSettings");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(_cursor, "username");
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(_cursor, "password");
    final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndex(_cursor, "access_token");
    final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndex(_cursor, "refresh_token");
    final int _cursorIndexOfExpires = CursorUtil.getColumnIndex(_cursor, "expires");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
    // Declared up front as finals because each is assigned in exactly one branch of the if/else
    // blocks further down.
    final DAAServer _tmpServer;
    final Set<ExhaustiveLog> _tmpTraces;
    final Map<String, Long> _tmpSyncSettings;
    long _tmpDbId;
    // A missing dbId defaults to 0L, the same value the insert adapters turn into NULL through
    // nullif, so an entity rebuilt without dbId would be inserted with a NULL id.
    if (_cursorIndexOfDbId == -1) {
      _tmpDbId = 0L;
    } else {
      _tmpDbId = _cursor.getLong(_cursorIndexOfDbId);
    }
    final String _tmpUuid;
    // Plain strings reach null in two ways, an absent column (-1) or a present SQL NULL, and both
    // produce the same field value.
    if (_cursorIndexOfUuid == -1) {
      _tmpUuid = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfUuid)) {
        _tmpUuid = null;
      } else {
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
      }
    }
    final Long _tmpElvotiaId;
    // elvotiaId follows the same rule, staying a boxed null rather than 0 when missing.
    if (_cursorIndexOfElvotiaId == -1) {
      _tmpElvotiaId = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfElvotiaId)) {
        _tmpElvotiaId = null;
      } else {
        _tmpElvotiaId = _cursor.getLong(_cursorIndexOfElvotiaId);
      }
    }
    final String _tmpPlatformUrl;
    if (_cursorIndexOfPlatformUrl == -1) {
      _tmpPlatformUrl = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfPlatformUrl)) {
        _tmpPlatformUrl = null;
      } else {
        _tmpPlatformUrl = _cursor.getString(_cursorIndexOfPlatformUrl);
      }
    }
    final String _tmpVmShort;
    if (_cursorIndexOfVmShort == -1) {
      _tmpVmShort = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfVmShort)) {
        _tmpVmShort = null;
      } else {
        _tmpVmShort = _cursor.getString(_cursorIndexOfVmShort);
      }
    }
    final String _tmpPasscode;
    if (_cursorIndexOfPasscode == -1) {
      _tmpPasscode = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfPasscode)) {
        _tmpPasscode = null;
      } else {
        _tmpPasscode = _cursor.getString(_cursorIndexOfPasscode);
      }
    }
    final String _tmpFirstName;
    if (_cursorIndexOfFirstName == -1) {
      _tmpFirstName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFirstName)) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
      }
    }
    final String _tmpLastName;
    if (_cursorIndexOfLastName == -1) {
      _tmpLastName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfLastName)) {
        _tmpLastName = null;
      } else {
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
      }
    }
    int _tmpVerticalCount;
    // An absent count column defaults to 0; a present one is read as a primitive with no null
    // check.
    if (_cursorIndexOfVerticalCount == -1) {
      _tmpVerticalCount = 0;
    } else {
      _tmpVerticalCount = _cursor.getInt(_cursorIndexOfVerticalCount);
    }
    int _tmpCustomAppCount;
    if (_cursorIndexOfCustomAppCount == -1) {
      _tmpCustomAppCount = 0;
    } else {
      _tmpCustomAppCount = _cursor.getInt(_cursorIndexOfCustomAppCount);
    }
    boolean _tmpIsCiphered;
    // An absent flag column defaults to false; otherwise any nonzero value means true.
    if (_cursorIndexOfIsCiphered == -1) {
      _tmpIsCiphered = false;
    } else {
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfIsCiphered);
      _tmpIsCiphered = _tmp != 0;
    }
    // Converter-backed fields treat the two null cases differently: an absent column yields null
    // without calling the converter, while a present SQL NULL passes null into stringToDAAServer
    // and the field gets whatever that returns.
    if (_cursorIndexOfServer == -1) {
      _tmpServer = null;
    } else {
      final String _tmp_1;
      if (_cursor.isNull(_cursorIndexOfServer)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _cursor.getString(_cursorIndexOfServer);
      }
      _tmpServer = __converters.stringToDAAServer(_tmp_1);
    }
    // Same split for traces: absent gives null, while present-but-NULL is decided by
    // stringToExhaustiveLogs.
    if (_cursorIndexOfTraces == -1) {
      _tmpTraces = null;
    } else {
      final String _tmp_2;
      if (_cursor.isNull(_cursorIndexOfTraces)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _cursor.getString(_cursorIndexOfTraces);
      }
      _tmpTraces = __converters.stringToExhaustiveLogs(_tmp_2);
    }
    // Same split for sync settings, through stringToMapStringNullableLong.
    if (_cursorIndexOfSyncSettings == -1) {
      _tmpSyncSettings = null;
    } else {
      final String _tmp_3;
      if (_cursor.isNull(_cursorIndexOfSyncSettings)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = _cursor.getString(_cursorIndexOfSyncSettings);
      }
      _tmpSyncSettings = __converters.stringToMapStringNullableLong(_tmp_3);
    }
    final String _tmpUsername;
    if (_cursorIndexOfUsername == -1) {
      _tmpUsername = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfUsername)) {
        _tmpUsername = null;
      } else {
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
      }
    }
    final String _tmpPassword;
    if (_cursorIndexOfPassword == -1) {
      _tmpPassword = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfPassword)) {
        _tmpPassword = null;
      } else {
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
      }
    }
    // Always constructed, even when both credential columns are absent, so the result never has
    // null credentials.
    final SessionUserCredentials _tmpCredentials = new SessionUserCredentials(_tmpUsername,_tmpPassword);
    final String _tmpAccessToken;
    if (_cursorIndexOfAccessToken == -1) {
      _tmpAccessToken = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfAccessToken)) {
        _tmpAccessToken = null;
      } else {
        _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
      }
    }
    final String _tmpRefreshToken;
    if (_cursorIndexOfRefreshToken == -1) {
      _tmpRefreshToken = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
        _tmpRefreshToken = null;
      } else {
        _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
      }
    }
    long _tmpExpires;
    // A missing expires column defaults to 0.
    if (_cursorIndexOfExpires == -1) {
      _tmpExpires = 0;
    } else {
      _tmpExpires = _cursor.getLong(_cursorIndexOfExpires);
    }
    final ZonedMoment _tmpUpdatedAt;
    // A missing update-time column skips the converter and leaves the Token's time null.
    if (_cursorIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = null;
    } else {
      final String _tmp_4;
      if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __converters.stringToDAZonedDateTime(_tmp_4);
    }
    // The Token is always built, even when none of its four columns is selected.
    final Token _tmpToken = new Token(_tmpAccessToken,_tmpRefreshToken,_tmpExpires,_tmpUpdatedAt);
    final SessionUser _item;
    // Example: a raw query selecting only dbId and username, returning the row (5, "u1"), yields
    // dbId 5, credentials ("u1", null), a Token of (null, null, 0, null), counts 0, isCiphered
    // false, and null server, traces and sync settings.
    _item = new SessionUser(_tmpDbId,_tmpUuid,_tmpElvotiaId,_tmpPlatformUrl,_tmpVmShort,_tmpCredentials,_tmpToken,_tmpPasscode,_tmpFirstName,_tmpLastName,_tmpVerticalCount,_tmpCustomAppCount,_tmpIsCiphered,_tmpServer,_tmpTraces,_tmpSyncSettings);
    return _item;
  }
}
