/*
 * Moves the structures database from schema 6 to 7 by rebuilding Automatism with an enabled column
 * that defaults to 1. migrate drops the Structure views and copies the old rows into a new table,
 * which it swaps in. It restores the actionId index and the views, then calls the spec's
 * post-migrate hook last.
 */
package com.elvotia.air.database.room.structures;


import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class StructuresDatabase_AutoMigration_6_7_Impl extends Migration {
  /**
   * Spec whose onPostMigrate runs after every schema change in migrate has finished.
   */
  private final AutoMigrationSpec callback = new StructuresDatabase.DeleteAutomatismMigration();

  public StructuresDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW StructureWithCondition");
        db.execSQL("DROP VIEW StructureWithField");
        // structureId is NOT NULL here, so any old row with a NULL structureId makes the copy
        // below fail and aborts the step.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_Automatism` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `actionId` TEXT NOT NULL, `name` TEXT, `triggerType` TEXT NOT NULL, `triggerParams` TEXT, `actionType` TEXT NOT NULL, `actionParams` TEXT, `conditionId` TEXT, `structureId` INTEGER NOT NULL, `enabled` INTEGER NOT NULL DEFAULT 1, `updatedAt` TEXT NOT NULL, `priority` INTEGER NOT NULL)");
        // enabled is absent from both column lists, so each copied row takes the default; for
        // example, three old automatisms all come out with enabled = 1.
        db.execSQL("INSERT INTO `_new_Automatism` (`dbId`,`actionId`,`name`,`triggerType`,`triggerParams`,`actionType`,`actionParams`,`conditionId`,`structureId`,`updatedAt`,`priority`) SELECT `dbId`,`actionId`,`name`,`triggerType`,`triggerParams`,`actionType`,`actionParams`,`conditionId`,`structureId`,`updatedAt`,`priority` FROM `Automatism`");
    db.execSQL("DROP TABLE `Automatism`");
        db.execSQL("ALTER TABLE `_new_Automatism` RENAME TO `Automatism`");
        // Recreated because dropping the old table dropped its indexes.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Automatism_actionId` ON `Automatism` (`actionId`)");
        db.execSQL("CREATE VIEW `StructureWithCondition` AS SELECT\n        Structure.structureId as id,\n        Structure.version as version,\n        Structure.name as structureName,\n        StructureCondition.*\n    FROM Structure\n        INNER JOIN StructureCondition\n            ON Structure.structureId = StructureCondition.structureId\n            AND Structure.version = StructureCondition.structureVersion");
    db.execSQL("CREATE VIEW `StructureWithField` AS SELECT\n        Structure.structureId as id,\n        Structure.version as version,\n        Structure.name as structureName,\n        Structure.firstLevel as firstLevel,\n        StructureField.*\n    FROM Structure\n        INNER JOIN StructureField\n            ON Structure.structureId = StructureField.structureId\n            AND Structure.version = StructureField.structureVersion\n    ORDER BY StructureField.position");
    callback.onPostMigrate(db);
  }
}
