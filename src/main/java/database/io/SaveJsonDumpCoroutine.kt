/*
 * Dumps the tables of three manager databases into the same file name: session users, then
 * structures, then values.
 */
package database.io

class SaveJsonDumpCoroutine(
    private val manager: DatabaseIOManager,
    private val fileName: String,
) {

    suspend operator fun invoke() {
        // Each step calls the database getter twice, once for the database and once for its
        // allTables list.
        manager.dumpDatabases(
            database = manager.getSessionUsersDatabase(),
            tables = manager.getSessionUsersDatabase().allTables,
            fileName = fileName
        )

        manager.dumpDatabases(
            database = manager.getStructuresDatabase(),
            tables = manager.getStructuresDatabase().allTables,
            fileName = fileName
        )

        manager.dumpDatabases(
            database = manager.getValuesDatabase(),
            tables = manager.getValuesDatabase().allTables,
            fileName = fileName
        )
    }

}
