/*
 * Moves the structures database from schema 12 to 13 by adding a nullable filter column to the
 * SubmissionsView table, bracketed by dropping and recreating the two Structure views.
 */
package com.elvotia.air.database.room.structures;


import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class StructuresDatabase_AutoMigration_12_13_Impl extends Migration {
  public StructuresDatabase_AutoMigration_12_13_Impl() {
    // Room applies this step only when the stored schema is version 12.
    super(12, 13);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW StructureWithCondition");
        db.execSQL("DROP VIEW StructureWithField");
        // A nullable column can be appended with ALTER TABLE, so no rebuild is needed and existing
        // rows read NULL. It sits beside the older filters column, which is a separate NOT NULL
        // column.
        db.execSQL("ALTER TABLE `SubmissionsView` ADD COLUMN `filter` TEXT DEFAULT NULL");
        db.execSQL("CREATE VIEW `StructureWithCondition` AS SELECT\n        Structure.structureId as id,\n        Structure.version as version,\n        Structure.name as structureName,\n        StructureCondition.*\n    FROM Structure\n        INNER JOIN StructureCondition\n            ON Structure.structureId = StructureCondition.structureId\n            AND Structure.version = StructureCondition.structureVersion");
    db.execSQL("CREATE VIEW `StructureWithField` AS SELECT\n        Structure.structureId as id,\n        Structure.version as version,\n        Structure.name as structureName,\n        Structure.firstLevel as firstLevel,\n        StructureField.*\n    FROM Structure\n        INNER JOIN StructureField\n            ON Structure.structureId = StructureField.structureId\n            AND Structure.version = StructureField.structureVersion\n    ORDER BY StructureField.position");
  }
}
