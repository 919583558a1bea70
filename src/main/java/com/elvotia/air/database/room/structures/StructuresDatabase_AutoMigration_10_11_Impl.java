/*
 * Moves the structures database from schema 10 to 11 by rebuilding the ListItem table without its
 * createdAt and updatedAt columns. migrate drops both Structure views and copies ListItem rows
 * into a fresh table, which it then swaps in. It rebuilds that table's indexes and recreates the
 * views, then hands the database to the spec's post-migrate hook.
 */
package com.elvotia.air.database.room.structures;


import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class StructuresDatabase_AutoMigration_10_11_Impl extends Migration {
  /**
   * Spec whose onPostMigrate runs as the very last step, after the views exist again.
   */
  private final AutoMigrationSpec callback = new StructuresDatabase.DeleteListsCreatedUpdatedMigration();

  public StructuresDatabase_AutoMigration_10_11_Impl() {
    // Room applies this step only when the stored schema is version 10.
    super(10, 11);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW StructureWithCondition");
        db.execSQL("DROP VIEW StructureWithField");
        // A new table is built because the columns are removed by rebuilding rather than altering
        // in place. Compared with the version-9 layout it omits createdAt and updatedAt, and the
        // INSERT below leaves their values behind.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_ListItem` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listId` INTEGER NOT NULL, `deletedAt` TEXT, `name` TEXT NOT NULL, `rootId` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `level` INTEGER NOT NULL, `hasImage` INTEGER NOT NULL, `position` INTEGER NOT NULL, `url` TEXT, `externalId` TEXT, `functionalStatusColor` TEXT, `imageUuid` TEXT)");
        db.execSQL("INSERT INTO `_new_ListItem` (`dbId`,`listId`,`deletedAt`,`name`,`rootId`,`parentId`,`level`,`hasImage`,`position`,`url`,`externalId`,`functionalStatusColor`,`imageUuid`) SELECT `dbId`,`listId`,`deletedAt`,`name`,`rootId`,`parentId`,`level`,`hasImage`,`position`,`url`,`externalId`,`functionalStatusColor`,`imageUuid` FROM `ListItem`");
    // Dropping the old table also drops its indexes, which is why all three are recreated after
    // the rename.
    db.execSQL("DROP TABLE `ListItem`");
        db.execSQL("ALTER TABLE `_new_ListItem` RENAME TO `ListItem`");
        // Creating this unique index fails if two copied rows share a listId.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ListItem_listId` ON `ListItem` (`listId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ListItem_rootId` ON `ListItem` (`rootId`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_ListItem_parentId` ON `ListItem` (`parentId`)");
    db.execSQL("CREATE VIEW `StructureWithCondition` AS SELECT\n        Structure.structureId as id,\n        Structure.version as version,\n        Structure.name as structureName,\n        StructureCondition.*\n    FROM Structure\n        INNER JOIN StructureCondition\n            ON Structure.structureId = StructureCondition.structureId\n            AND Structure.version = StructureCondition.structureVersion");
    db.execSQL("CREATE VIEW `StructureWithField` AS SELECT\n        Structure.structureId as id,\n        Structure.version as version,\n        Structure.name as structureName,\n        Structure.firstLevel as firstLevel,\n        StructureField.*\n    FROM Structure\n        INNER JOIN StructureField\n            ON Structure.structureId = StructureField.structureId\n            AND Structure.version = StructureField.structureVersion\n    ORDER BY StructureField.position");
    callback.onPostMigrate(db);
  }
}
