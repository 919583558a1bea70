/*
 * Moves app data between the Room databases and files in three ways. runIoTask checkpoints each
 * database's write-ahead log and writes each non-empty table as a JSON array into local storage.
 * The file is named by the entity's simple class name, "_dbdump_" and a date string.
 * importDumpFiles reads such files back, keys them by the name part before the first underscore,
 * and lets populateModel decode each one into its table's BaseDao, database by database. import
 * instead restores a zip of raw database files: it stages them in the cache, checks the schema
 * version of the values database, closes the open databases and copies the files over the
 * databases folder.
 */
package database.io

import android.content.Context
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.core.net.toFile
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.auth2.AuthPreferences
import app.auth2.FileStorage
import app.auth2.SessionManager
import com.elvotia.air.core.entities.AppUser
import com.elvotia.air.core.entities.Automatism
import com.elvotia.air.core.entities.Channel
import com.elvotia.air.core.entities.CustomApp
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.ListRoot
import com.elvotia.air.core.entities.MapLayerItem
import com.elvotia.air.core.entities.Model
import com.elvotia.air.core.entities.RelationIndex
import com.elvotia.air.core.entities.SessionUser
import com.elvotia.air.core.entities.Structure
import com.elvotia.air.core.entities.StructureCondition
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionFilter
import com.elvotia.air.core.entities.SubmissionItemBoolean
import com.elvotia.air.core.entities.SubmissionItemDate
import com.elvotia.air.core.entities.SubmissionItemDuration
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemFileData
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.core.entities.SubmissionItemLocation
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.core.entities.SubmissionItemUser
import com.elvotia.air.core.entities.SubmissionSearch
import com.elvotia.air.core.entities.SubmissionSearchItem
import com.elvotia.air.core.entities.Vertical
import com.elvotia.air.core.entities.Workflow
import com.elvotia.air.core.entities.WorkflowState
import com.elvotia.air.core.entities.WorkflowTransition
import com.elvotia.air.core.entities.WorkflowTrigger
import com.elvotia.air.database.room.BaseDao
import com.elvotia.air.database.room.ElvotiaDatabase
import com.elvotia.air.database.room.events.ElvotiaAirEventsDatabase
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.users.SessionUsersDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import json.appJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import repository.SessionUserService
import serialization.LogSink
import serialization.SessionStore
import timber.log.Timber
import java.io.File
import java.util.zip.ZipInputStream
import kotlin.reflect.KClass

/**
 * localStorage is where dump files are written and looked up by name; databaseStorage is read only
 * in copyDatabaseFile, to resolve the provider URI of a live database file.
 */
class DatabaseDumpImporter(
    context: Context,
    private val localStorage: FileStorage,
    private val databaseStorage: FileStorage,
    private val sessionManager: SessionManager,
    private val sessionStore: SessionStore
): KoinComponent {
    /**
     * A custom getter with no backing field, so the service is fetched from Koin again on every
     * access, unlike the lazily cached databases below.
     */
    val sessionUserRepository: SessionUserService get() = get()
    /**
     * SYNCHRONIZED lazy resolves the instance from Koin once, under a lock, so concurrent first
     * accesses share one object; import closes this same instance later.
     */
    val sessionUsersDatabase: SessionUsersDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    val structuresDatabase: StructuresDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    val valuesDatabase: ValuesDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    /**
     * Used here only to checkpoint its log in runIoTask and to be closed before import overwrites
     * files.
     */
    private val eventsDatabase: ElvotiaAirEventsDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val logSink: LogSink by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    /**
     * Runs on the IO dispatcher in a fixed order: users, structures, values, events. Each
     * dumpDatabases call checkpoints first, so a blocked checkpoint throws and skips every
     * database after it. The date string goes into every file name written.
     */
    suspend fun runIoTask(dateString: String) {
        withContext(Dispatchers.IO) {
            // allTables maps each entity class to its DAO; every entry with rows becomes one JSON
            // file.
            dumpDatabases(this@DatabaseDumpImporter, sessionUsersDatabase, sessionUsersDatabase.allTables, dateString)
            dumpDatabases(this@DatabaseDumpImporter, structuresDatabase, structuresDatabase.allTables, dateString)
            dumpDatabases(this@DatabaseDumpImporter, valuesDatabase, valuesDatabase.allTables, dateString)
            // The event log has no table DAO to read (its DAO only inserts): its WAL is checkpointed, no file written.
            dumpDatabases(this@DatabaseDumpImporter, eventsDatabase, emptyMap(), dateString)
        }
    }

    /**
     * Restores a backup as SettingsActivity exports it: a zip of the app's databases folder. The
     * zip is unpacked into the cache first; a backup whose values database was written by a newer
     * schema than [version] is refused (null), as is a zip with no database. Otherwise the open
     * databases are closed and their files replaced by the backup's (Room reopens them on next use).
     */
    suspend fun import(version: Int, uri: Uri, resources: Resources): File? = withContext(Dispatchers.IO) {
        // The Context comes from Koin here rather than from the constructor parameter.
        val context: Context = get()
        // Wiping and recreating the staging folder keeps files from an earlier import out of this
        // one's .db scan and copy.
        val folder = File(context.cacheDir, "backup_import").apply { deleteRecursively(); mkdirs() }
        // A URI the resolver cannot open returns null before any database is touched.
        val input = context.contentResolver.openInputStream(uri) ?: return@withContext null
        // use closes the zip stream and the underlying input. generateSequence stops when
        // nextEntry returns null. Directory entries are skipped; their folders are created from
        // file paths instead.
        ZipInputStream(input).use { zip ->
            generateSequence { zip.nextEntry }.filterNot { it.isDirectory }.forEach { entry ->
                val target = File(folder, entry.name)
                // Entries whose canonical path falls outside the staging folder, such as
                // "../a.db", are dropped without notice. The appended separator stops a sibling
                // like "backup_import2/a.db" from passing the prefix test.
                if (!target.canonicalPath.startsWith(folder.canonicalPath + File.separator)) return@forEach
                target.parentFile?.mkdirs()
                // copyTo reads the zip stream only to the end of the current entry, so the next
                // nextEntry call continues correctly.
                target.outputStream().use { zip.copyTo(it) }
            }
        }
        // Every .db file at any depth counts; companion files such as -wal or -shm are still
        // copied later but are not counted here.
        val databases = folder.walkTopDown().filter { it.isFile && it.name.endsWith(".db") }.toList()
        // Only files ending in "_values.db" are version-checked, using the SQLite user_version
        // opened read-only. A backup at version 12 with version 11 is refused; an equal or lower
        // version is accepted.
        val tooNew = databases.filter { it.name.endsWith("_values.db") }.any { file ->
            SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { it.version > version }
        }
        // Refusal happens before the databases are closed, so a rejected backup leaves the live
        // data untouched.
        if (databases.isEmpty() || tooNew) return@withContext null
        // All four databases are closed so no open connection keeps writing over the files copied
        // in next.
        listOf(sessionUsersDatabase, structuresDatabase, valuesDatabase, eventsDatabase).forEach { it.close() }
        // "x" serves only to reach the databases directory through parentFile; no such file is
        // created.
        val target = context.getDatabasePath("x").parentFile!!
        // The staged tree keeps its relative layout. Same-named files are replaced, other files in
        // the databases folder stay, and zip entries inside a subfolder land in that subfolder.
        // The databases folder is returned.
        folder.copyRecursively(target, overwrite = true)
        target
    }

    /**
     * Throws IllegalStateException via error when no last user id is stored or that user is
     * missing from the session database.
     */
    suspend fun getCurrentSessionUser(): SessionUser {
        val currentUserId = get<AuthPreferences>().getLastUserId() ?: error("Cannot import dump when user is not connected")
        return sessionUserRepository.getSessionUser(currentUserId) ?: error("Cannot import dump when connected user is not found in current database")
    }

    /**
     * Each flag selects one database to reload. restoreLastUser also reloads the session database
     * and then writes the connected user back. clearOnImport empties a selected database before
     * loading it.
     */
    suspend fun importDumpFiles(folderPath: String, filter: String, importUsers: Boolean, importStructures: Boolean, importValues: Boolean, restoreLastUser: Boolean, clearOnImport: Boolean) {
        val importFolder = File(folderPath)
        // A missing path or a plain file fails with IllegalStateException before anything is read.
        if (!importFolder.exists() || importFolder.isFile) error("Should have a folder for path $folderPath")
        // filter is matched as a substring of the name without extension; listFiles returning null
        // gives an empty list.
        val files = importFolder.listFiles()?.filter { it.nameWithoutExtension.contains(filter) }.orEmpty()
        Timber.d("Import dump - Files are $files")
        // The user is captured before the session database can be cleared, and
        // getCurrentSessionUser throws when nobody is connected, aborting before any change.
        var currentUser: SessionUser? = null
        if (restoreLastUser) {
            currentUser = this.getCurrentSessionUser()
            Timber.d("Import dump - Current user is $currentUser")
        }
        // Files are keyed by the model name that prefixes their name
        val fileMap = files.mapNotNull { file ->
            val namePart = file.nameWithoutExtension.split("_").firstOrNull()?.let {
                it to file
            }
            namePart
        }.toMap()
        // Returning here leaves every database uncleared when no file matched.
        if (fileMap.isEmpty()) {
            Timber.w("Import dump - File map is empty")
            return
        }
        if (importUsers || restoreLastUser) {
            Timber.d("Import dump - Clear session database")
            // Clearing happens even if some model has no file, leaving that table empty after the
            // import.
            if (clearOnImport) sessionUsersDatabase.clearAllTables()
            Timber.d("Import dump - Load dump files into session database")
            importSessionModels(fileMap)
        }
        if (importStructures) {
            Timber.d("Import dump - Clear structure database")
            if (clearOnImport) structuresDatabase.clearAllTables()
            Timber.d("Import dump - Load dump files into structure database")
            importStructureModels(fileMap)
        }
        if (importValues) {
            Timber.d("Import dump - Clear values database")
            if (clearOnImport) valuesDatabase.clearAllTables()
            Timber.d("Import dump - Load dump files into values database")
            importSubmissionModels(fileMap)
        }
        // currentUser is non-null whenever restoreLastUser holds, since getCurrentSessionUser
        // throws otherwise. It is saved last, after the dump's session users are loaded.
        if (restoreLastUser && currentUser != null) {
            Timber.d("Import dump - Save back current user : $currentUser")
            sessionUserRepository.saveSessionUser(currentUser)
        }
    }

    /**
     * Each populateModel call is independent: a missing, unparsable or failing file only logs and
     * the next model still loads.
     */
    suspend fun importSessionModels(files: Map<String, File>) {
        populateModel<SessionUser>(sessionUsersDatabase, files)
        populateModel<Vertical>(sessionUsersDatabase, files)
    }

    /**
     * Tables are filled in the call order listed, one populateWith call per model.
     */
    suspend fun importStructureModels(files: Map<String, File>) {
        populateModel<CustomApp>(structuresDatabase, files)
        populateModel<Structure>(structuresDatabase, files)
        populateModel<StructureCondition>(structuresDatabase, files)
        populateModel<StructureField>(structuresDatabase, files)
        populateModel<Channel>(structuresDatabase, files)
        populateModel<AppUser>(structuresDatabase, files)
        populateModel<Workflow>(structuresDatabase, files)
        populateModel<WorkflowState>(structuresDatabase, files)
        populateModel<WorkflowTransition>(structuresDatabase, files)
        populateModel<WorkflowTrigger>(structuresDatabase, files)
        populateModel<ListRoot>(structuresDatabase, files)
        populateModel<ListItem>(structuresDatabase, files)
        populateModel<MapLayerItem>(structuresDatabase, files)
        populateModel<Automatism>(structuresDatabase, files)
    }

    /**
     * Same pattern for the values database; files for models absent from this list are ignored.
     */
    suspend fun importSubmissionModels(files: Map<String, File>) {
        populateModel<Submission>(valuesDatabase, files)
        populateModel<SubmissionItemString>(valuesDatabase, files)
        populateModel<SubmissionItemNumber>(valuesDatabase, files)
        populateModel<SubmissionItemBoolean>(valuesDatabase, files)
        populateModel<SubmissionItemDate>(valuesDatabase, files)
        populateModel<SubmissionItemDuration>(valuesDatabase, files)
        populateModel<SubmissionItemLocation>(valuesDatabase, files)
        populateModel<SubmissionItemFile>(valuesDatabase, files)
        populateModel<SubmissionItemUser>(valuesDatabase, files)
        populateModel<SubmissionItemFileData>(valuesDatabase, files)
        populateModel<SubmissionItemList>(valuesDatabase, files)
        populateModel<SubmissionItemRelation>(valuesDatabase, files)
        populateModel<SubmissionFilter>(valuesDatabase, files)
        populateModel<RelationIndex>(valuesDatabase, files)
        populateModel<SubmissionSearch>(valuesDatabase, files)
        populateModel<SubmissionSearchItem>(valuesDatabase, files)
    }

    /**
     * reified T supplies both the class name used as the file key and the element type for JSON
     * decoding.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend inline fun <reified T: Model> populateModel(database: ElvotiaDatabase, files: Map<String, File>) {
        val file = files[T::class.simpleName]
        // The cast is unchecked on the generic type; a class missing from allTables gives null and
        // a warning.
        val baseDao = database.allTables[T::class] as BaseDao<T>?
        if (file == null) Timber.w("Cannot find relative file for model ${T::class.simpleName}")
        else if (baseDao == null) Timber.w("Cannot find relative table for model ${T::class.simpleName}")
        else {
            try {
                val fileText = file.readText(Charsets.UTF_8)
                // A parse failure becomes null and a warning rather than an exception. Read and
                // populateWith failures are caught at the catch below.
                val models = runCatching<List<T>> { appJson.decodeFromString(fileText) }.getOrNull()
                if (models == null) Timber.w("Cannot parse file ${file.absolutePath} from json")
                else {
                    baseDao.populateWith(models)
                    Timber.i("Model ${T::class.simpleName} populated")
                }
            } catch (e: Exception) {
                Timber.e(e, "Cannot read json file ${file.absolutePath}")
            }
        }
    }

    /**
     * Helpers take the importer explicitly because they live in a private companion without
     * instance access.
     */
    private companion object {

        /**
         * Checkpointing first moves committed log pages into the main file, so copying that file
         * alone captures them.
         */
        fun copyDatabaseFile(
            importer: DatabaseDumpImporter,
            database: RoomDatabase,
            filePath: String,
            newFilePath: String
        ) {
            checkpointWal(database)
            // A database file without a provider URI fails here with IllegalStateException.
            val uri = importer.databaseStorage.getProviderUri(filePath)
                ?: error("Database file $filePath should exists at this point")

            val localStorage = importer.localStorage
            localStorage.exists(newFilePath)
            val dumpUri = localStorage.getUriForPath(newFilePath)
            // Kotlin's File.copyTo defaults to overwrite = false, so an existing dump at
            // newFilePath makes this throw.
            uri.toFile().copyTo(dumpUri.toFile())
        }

        @Suppress("UNCHECKED_CAST")
        suspend fun dumpDatabases(
            importer: DatabaseDumpImporter,
            database: RoomDatabase,
            tables: Map<out KClass<out Any>, BaseDao<*>>,
            dateString: String
        ) {
            // Flushes the write-ahead log before rows are read; for the events database, called
            // with no tables, this is the only effect.
            checkpointWal(database)
            tables.forEach { (key, value) ->
                val table = value.loadAll()
                // Empty tables write no file, so a later import logs a missing file for that
                // model.
                if (table.isEmpty()) return@forEach
                // The serializer is chosen from the type of the first row; a list of Channel rows
                // encodes with Channel.serializer(). A type matching no branch is written as "[]".
                val tableText = when (table[0]) {
                    is AppUser -> appJson.encodeToString(ListSerializer(AppUser.serializer()), table as List<AppUser>)
                    is Channel -> appJson.encodeToString(ListSerializer(Channel.serializer()), table as List<Channel>)
                    is CustomApp -> appJson.encodeToString(ListSerializer(CustomApp.serializer()), table as List<CustomApp>)
                    is ListItem -> appJson.encodeToString(ListSerializer(ListItem.serializer()), table as List<ListItem>)
                    is ListRoot -> appJson.encodeToString(ListSerializer(ListRoot.serializer()), table as List<ListRoot>)
                    is MapLayerItem -> appJson.encodeToString(ListSerializer(MapLayerItem.serializer()), table as List<MapLayerItem>)
                    is RelationIndex -> appJson.encodeToString(ListSerializer(RelationIndex.serializer()), table as List<RelationIndex>)
                    is SessionUser -> appJson.encodeToString(ListSerializer(SessionUser.serializer()), table as List<SessionUser>)
                    is Structure -> appJson.encodeToString(ListSerializer(Structure.serializer()), table as List<Structure>)
                    is StructureCondition -> appJson.encodeToString(ListSerializer(StructureCondition.serializer()), table as List<StructureCondition>)
                    is StructureField -> appJson.encodeToString(ListSerializer(StructureField.serializer()), table as List<StructureField>)
                    is Submission -> appJson.encodeToString(ListSerializer(Submission.serializer()), table as List<Submission>)
                    is SubmissionFilter -> appJson.encodeToString(ListSerializer(SubmissionFilter.serializer()), table as List<SubmissionFilter>)
                    is SubmissionItemBoolean -> appJson.encodeToString(ListSerializer(SubmissionItemBoolean.serializer()), table as List<SubmissionItemBoolean>)
                    is SubmissionItemDate -> appJson.encodeToString(ListSerializer(SubmissionItemDate.serializer()), table as List<SubmissionItemDate>)
                    is SubmissionItemDuration -> appJson.encodeToString(ListSerializer(SubmissionItemDuration.serializer()), table as List<SubmissionItemDuration>)
                    is SubmissionItemFile -> appJson.encodeToString(ListSerializer(SubmissionItemFile.serializer()), table as List<SubmissionItemFile>)
                    is SubmissionItemList -> appJson.encodeToString(ListSerializer(SubmissionItemList.serializer()), table as List<SubmissionItemList>)
                    is SubmissionItemLocation -> appJson.encodeToString(ListSerializer(SubmissionItemLocation.serializer()), table as List<SubmissionItemLocation>)
                    is SubmissionItemNumber -> appJson.encodeToString(ListSerializer(SubmissionItemNumber.serializer()), table as List<SubmissionItemNumber>)
                    is SubmissionItemRelation -> appJson.encodeToString(ListSerializer(SubmissionItemRelation.serializer()), table as List<SubmissionItemRelation>)
                    is SubmissionItemString -> appJson.encodeToString(ListSerializer(SubmissionItemString.serializer()), table as List<SubmissionItemString>)
                    is SubmissionItemUser -> appJson.encodeToString(ListSerializer(SubmissionItemUser.serializer()), table as List<SubmissionItemUser>)
                    is SubmissionItemFileData -> appJson.encodeToString(ListSerializer(SubmissionItemFileData.serializer()), table as List<SubmissionItemFileData>)
                    is SubmissionSearch -> appJson.encodeToString(ListSerializer(SubmissionSearch.serializer()), table as List<SubmissionSearch>)
                    is SubmissionSearchItem -> appJson.encodeToString(ListSerializer(SubmissionSearchItem.serializer()), table as List<SubmissionSearchItem>)
                    is Vertical -> appJson.encodeToString(ListSerializer(Vertical.serializer()), table as List<Vertical>)
                    is Workflow -> appJson.encodeToString(ListSerializer(Workflow.serializer()), table as List<Workflow>)
                    is WorkflowState -> appJson.encodeToString(ListSerializer(WorkflowState.serializer()), table as List<WorkflowState>)
                    is WorkflowTransition -> appJson.encodeToString(ListSerializer(WorkflowTransition.serializer()), table as List<WorkflowTransition>)
                    is WorkflowTrigger -> appJson.encodeToString(ListSerializer(WorkflowTrigger.serializer()), table as List<WorkflowTrigger>)
                    else -> "[]"
                }
                // Produces "Submission_dbdump_d.json"; importDumpFiles recovers "Submission" by
                // splitting on "_", which matches simpleName only for class names without an
                // underscore.
                val fileName = "${key.simpleName!!}_dbdump_${dateString}.json"

                val localStorage = importer.localStorage
                localStorage.exists(fileName)
                val inputStream = tableText.byteInputStream()
                // The JSON text is written through a byte stream under the file name alone, inside
                // localStorage.
                localStorage.saveStream(inputStream, fileName)
            }
        }

        private fun checkpointWal(db: RoomDatabase) {
            db.query(SimpleSQLiteQuery("pragma wal_checkpoint(full)")).use { c ->
                if (c.moveToFirst()) {
                    if (c.getInt(0) == 1) {
                        throw RuntimeException("Checkpoint was blocked from completing")
                    }
                }
            }
        }
    }
}
