/*
 * Moves the structures database from schema 11 to 12 by rebuilding Automatism so that structureId
 * accepts NULL, then adding a composite index on triggerType and structureId. The views over
 * Structure are dropped first and recreated last, bracketing the table swap. No post-migrate hook
 * runs.
 */
package com.elvotia.air.database.room.structures;


import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class StructuresDatabase_AutoMigration_11_12_Impl extends Migration {
  public StructuresDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW StructureWithCondition");
        db.execSQL("DROP VIEW StructureWithField");
        // structureId is declared without NOT NULL, unlike the version-7 table; every other column
        // keeps its constraints.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_Automatism` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `actionId` TEXT NOT NULL, `name` TEXT, `triggerType` TEXT NOT NULL, `triggerParams` TEXT, `actionType` TEXT NOT NULL, `actionParams` TEXT, `conditionId` TEXT, `structureId` INTEGER, `enabled` INTEGER NOT NULL DEFAULT 1, `updatedAt` TEXT NOT NULL, `priority` INTEGER NOT NULL)");
        // All twelve columns, enabled included, are copied, so existing enabled values survive
        // rather than reverting to the default 1.
        db.execSQL("INSERT INTO `_new_Automatism` (`dbId`,`actionId`,`name`,`triggerType`,`triggerParams`,`actionType`,`actionParams`,`conditionId`,`structureId`,`enabled`,`updatedAt`,`priority`) SELECT `dbId`,`actionId`,`name`,`triggerType`,`triggerParams`,`actionType`,`actionParams`,`conditionId`,`structureId`,`enabled`,`updatedAt`,`priority` FROM `Automatism`");
    // The DROP removes the old indexes along with the table, so the unique actionId index is
    // recreated after the rename.
    db.execSQL("DROP TABLE `Automatism`");
        db.execSQL("ALTER TABLE `_new_Automatism` RENAME TO `Automatism`");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Automatism_actionId` ON `Automatism` (`actionId`)");
        // New in this step: lets lookups filter by trigger type and structure together; rows with
        // a NULL structureId are still indexed.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Automatism_triggerType_structureId` ON `Automatism` (`triggerType`, `structureId`)");
    db.execSQL("CREATE VIEW `StructureWithCondition` AS SELECT\n        Structure.structureId as id,\n        Structure.version as version,\n        Structure.name as structureName,\n        StructureCondition.*\n    FROM Structure\n        INNER JOIN StructureCondition\n            ON Structure.structureId = StructureCondition.structureId\n            AND Structure.version = StructureCondition.structureVersion");
    db.execSQL("CREATE VIEW `StructureWithField` AS SELECT\n        Structure.structureId as id,\n        Structure.version as version,\n        Structure.name as structureName,\n        Structure.firstLevel as firstLevel,\n        StructureField.*\n    FROM Structure\n        INNER JOIN StructureField\n            ON Structure.structureId = StructureField.structureId\n            AND Structure.version = StructureField.structureVersion\n    ORDER BY StructureField.position");
  }
}
