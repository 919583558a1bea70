/*
 * Implements ElvotiaAirEventDAO for Room by writing events into the events table through a
 * prepared insertion adapter, inside a transaction. The adapter binds each entity's id, type,
 * value and createdAt, with createdAt turned into text by Converters.
 */
package com.elvotia.air.database.room.events;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.elvotia.air.database.room.Converters;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class ElvotiaAirEventDAO_Impl implements ElvotiaAirEventDAO {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<ElvotiaAirEvent> __insertionAdapterOfElvotiaAirEvent;

  public ElvotiaAirEventDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElvotiaAirEvent = new EntityInsertionAdapter<ElvotiaAirEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next autoincrement id. Any
        // other id is inserted as given, and a clash aborts the insert.
        return "INSERT OR ABORT INTO `events` (`id`,`type`,`value`,`createdAt`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ElvotiaAirEvent entity) {
        statement.bindLong(1, entity.getId());
        // A null type or value is bound as SQL NULL rather than as text.
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getValue());
        }
        final var _tmp = __converters.daZonedDateTimeToString(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final ElvotiaAirEvent event) {
    // Rejects calls made inside a suspending transaction. The insert then runs in its own
    // transaction, committed only if the adapter returns without throwing and always ended in
    // finally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfElvotiaAirEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This DAO needs no extra type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
