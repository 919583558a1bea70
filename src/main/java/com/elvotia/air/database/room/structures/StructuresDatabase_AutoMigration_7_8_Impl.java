/*
 * Moves the structures database from schema 7 to 8 by adding a traces column to AppUser, between
 * dropping and recreating the two Structure views.
 */
package com.elvotia.air.database.room.structures;


import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class StructuresDatabase_AutoMigration_7_8_Impl extends Migration {
  public StructuresDatabase_AutoMigration_7_8_Impl() {
    // Room applies this step only when the stored schema is version 7.
    super(7, 8);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW StructureWithCondition");
        db.execSQL("DROP VIEW StructureWithField");
        // SQLite allows adding a NOT NULL column only when it carries a non-NULL default, so '[]'
        // is required here and is what every existing AppUser row reads afterwards.
        db.execSQL("ALTER TABLE `AppUser` ADD COLUMN `traces` TEXT NOT NULL DEFAULT '[]'");
        db.execSQL("CREATE VIEW `StructureWithCondition` AS SELECT\n        Structure.structureId as id,\n        Structure.version as version,\n        Structure.name as structureName,\n        StructureCondition.*\n    FROM Structure\n        INNER JOIN StructureCondition\n            ON Structure.structureId = StructureCondition.structureId\n            AND Structure.version = StructureCondition.structureVersion");
    db.execSQL("CREATE VIEW `StructureWithField` AS SELECT\n        Structure.structureId as id,\n        Structure.version as version,\n        Structure.name as structureName,\n        Structure.firstLevel as firstLevel,\n        StructureField.*\n    FROM Structure\n        INNER JOIN StructureField\n            ON Structure.structureId = StructureField.structureId\n            AND Structure.version = StructureField.structureVersion\n    ORDER BY StructureField.position");
  }
}
