package work.scheduling;

/**
 * Log tag and file suffixes of the work database.
 */
public final class WorkDatabasePathHelper {

    public static final String TAG = v1.k.tagWithPrefix("WrkDbPathHelper");
    /**
     * Side files SQLite keeps next to the database file: rollback journal, shared memory and
     * write-ahead log.
     */
    public static final String[] SUFFIXES = new String[] {
            "-journal",
            "-shm",
            "-wal"
    };
}
