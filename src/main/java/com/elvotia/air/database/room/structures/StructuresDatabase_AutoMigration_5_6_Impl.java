/*
 * Moves the structures database from schema 5 to 6 by creating the SubmissionsView table, which
 * despite its name is a plain table, together with its unique index on id. The Structure views are
 * dropped before and recreated after.
 */
package com.elvotia.air.database.room.structures;


import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class StructuresDatabase_AutoMigration_5_6_Impl extends Migration {
  public StructuresDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW StructureWithCondition");
        db.execSQL("DROP VIEW StructureWithField");
        // IF NOT EXISTS leaves an existing table untouched, and a newly created table starts
        // empty. dbId is the autoincrement row key, while id gets its own uniqueness through the
        // index below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubmissionsView` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `iconType` TEXT, `iconValue` TEXT, `viewMode` TEXT NOT NULL, `options` TEXT, `assignedToUser` INTEGER, `filters` TEXT NOT NULL)");
        // Any insert that reuses an existing id value fails against this index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SubmissionsView_id` ON `SubmissionsView` (`id`)");
    db.execSQL("CREATE VIEW `StructureWithCondition` AS SELECT\n        Structure.structureId as id,\n        Structure.version as version,\n        Structure.name as structureName,\n        StructureCondition.*\n    FROM Structure\n        INNER JOIN StructureCondition\n            ON Structure.structureId = StructureCondition.structureId\n            AND Structure.version = StructureCondition.structureVersion");
    db.execSQL("CREATE VIEW `StructureWithField` AS SELECT\n        Structure.structureId as id,\n        Structure.version as version,\n        Structure.name as structureName,\n        Structure.firstLevel as firstLevel,\n        StructureField.*\n    FROM Structure\n        INNER JOIN StructureField\n            ON Structure.structureId = StructureField.structureId\n            AND Structure.version = StructureField.structureVersion\n    ORDER BY StructureField.position");
  }
}
