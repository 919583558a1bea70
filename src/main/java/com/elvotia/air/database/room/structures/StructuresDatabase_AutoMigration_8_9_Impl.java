/*
 * Moves the structures database from schema 8 to 9 by rebuilding ListRoot and then ListItem, each
 * through a create-copy-drop-rename sequence. The Structure views are dropped before and recreated
 * after. The spec's post-migrate hook runs only once both tables and the views are in place. The
 * ListItem layout produced here still has createdAt and updatedAt, which the step to version 11
 * removes.
 */
package com.elvotia.air.database.room.structures;


import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class StructuresDatabase_AutoMigration_8_9_Impl extends Migration {
  /**
   * Spec invoked last through onPostMigrate, so it sees both rebuilt tables.
   */
  private final AutoMigrationSpec callback = new StructuresDatabase.DeleteListsReadableAndSelectableMigration();

  public StructuresDatabase_AutoMigration_8_9_Impl() {
    super(8, 9);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("DROP VIEW StructureWithCondition");
        db.execSQL("DROP VIEW StructureWithField");
        // The new ListRoot keeps createdAt and updatedAt as NOT NULL, so an old row missing either
        // makes the copy fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_ListRoot` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listId` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `deletedAt` TEXT, `name` TEXT NOT NULL, `error` TEXT, `accessSetUpdatedAt` TEXT)");
        // Every column is named on both sides, so dbId values carry over and rows keep their keys.
        db.execSQL("INSERT INTO `_new_ListRoot` (`dbId`,`listId`,`createdAt`,`updatedAt`,`deletedAt`,`name`,`error`,`accessSetUpdatedAt`) SELECT `dbId`,`listId`,`createdAt`,`updatedAt`,`deletedAt`,`name`,`error`,`accessSetUpdatedAt` FROM `ListRoot`");
    // Reached only after the copy succeeds; the drop also removes the old listId index, which is
    // recreated after the rename.
    db.execSQL("DROP TABLE `ListRoot`");
        db.execSQL("ALTER TABLE `_new_ListRoot` RENAME TO `ListRoot`");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ListRoot_listId` ON `ListRoot` (`listId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_ListItem` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listId` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `deletedAt` TEXT, `name` TEXT NOT NULL, `rootId` INTEGER NOT NULL, `parentId` INTEGER NOT NULL, `level` INTEGER NOT NULL, `hasImage` INTEGER NOT NULL, `position` INTEGER NOT NULL, `url` TEXT, `externalId` TEXT, `functionalStatusColor` TEXT, `imageUuid` TEXT)");
    db.execSQL("INSERT INTO `_new_ListItem` (`dbId`,`listId`,`createdAt`,`updatedAt`,`deletedAt`,`name`,`rootId`,`parentId`,`level`,`hasImage`,`position`,`url`,`externalId`,`functionalStatusColor`,`imageUuid`) SELECT `dbId`,`listId`,`createdAt`,`updatedAt`,`deletedAt`,`name`,`rootId`,`parentId`,`level`,`hasImage`,`position`,`url`,`externalId`,`functionalStatusColor`,`imageUuid` FROM `ListItem`");
        db.execSQL("DROP TABLE `ListItem`");
        db.execSQL("ALTER TABLE `_new_ListItem` RENAME TO `ListItem`");
        // Only the listId index is restored here; the rootId and parentId indexes appear later, in
        // the step to version 11.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ListItem_listId` ON `ListItem` (`listId`)");
    db.execSQL("CREATE VIEW `StructureWithCondition` AS SELECT\n        Structure.structureId as id,\n        Structure.version as version,\n        Structure.name as structureName,\n        StructureCondition.*\n    FROM Structure\n        INNER JOIN StructureCondition\n            ON Structure.structureId = StructureCondition.structureId\n            AND Structure.version = StructureCondition.structureVersion");
    db.execSQL("CREATE VIEW `StructureWithField` AS SELECT\n        Structure.structureId as id,\n        Structure.version as version,\n        Structure.name as structureName,\n        Structure.firstLevel as firstLevel,\n        StructureField.*\n    FROM Structure\n        INNER JOIN StructureField\n            ON Structure.structureId = StructureField.structureId\n            AND Structure.version = StructureField.structureVersion\n    ORDER BY StructureField.position");
    callback.onPostMigrate(db);
  }
}
