/*
 * Runs one import of the named dump file through the manager, passing "current_dump" as the
 * current dump name and setting every erase flag to true.
 */
package database.io

class ImportDumpCoroutine(
    private val manager: DatabaseIOManager,
    private val fileName: String,
) {

    suspend operator fun invoke() {
        manager.importDumpFiles(
            importDumpFileName = fileName,
            currentDumpFileName = "current_dump",
            eraseSessionUsers = true,
            eraseAppUserSessions = true,
            eraseStructures = true,
            eraseSubmissions = true,
            eraseAutocompletions = true,
        )
    }

}
