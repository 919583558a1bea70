/*
 * Opens an SQLite file at a fixed path and keeps one cached connection, replacing
 * SQLiteOpenHelper's own opening logic. getWritableDatabase opens the existing file read-write,
 * creates or upgrades it to version 1 inside a transaction, calls onOpen and caches the result.
 * getReadableDatabase reuses the cache or goes through the writable path, and falls back to a
 * read-only open only after an SQLiteException. Both get methods and close are synchronized on the
 * helper, and isInitializing marks the window in which a re-entrant get or a close throws
 * IllegalStateException.
 */
package sqlite.wrapper;



import android.content.Context;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.net.URL;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public class DatabaseOpenHelper extends SQLiteOpenHelper {
    /**
     * Database from the last successful writable open or read-only fallback; reused while it is
     * still open, and closed when replaced or in close().
     */
    public SQLiteDatabase cachedDatabase;
    public final Context context;
    public final String databaseName;
    public final File file;
    /**
     * True only while a database is being opened and prepared; it blocks re-entry from the
     * callbacks and makes close() throw during that window.
     */
    public boolean isInitializing;
    /**
     * File path that openExistingDatabase opens; empty when neither a directory nor a class-loader
     * resource supplies one.
     */
    public final String path;
    public final int version;

    public static final class DatabaseOpenException extends SQLiteException {
    }

    public DatabaseOpenHelper(Context mContext, String databaseName, String directory) {
        // The framework helper gets version 1 with no cursor factory or error handler, and that
        // same 1 in version is the target of each create or upgrade.
        super(mContext, databaseName, null, 1, null);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.databaseName = databaseName;
        this.version = 1;
        String path;
        if (databaseName == null) {
            throw new IllegalArgumentException("Database name cannot be null");
        }
        // With a directory, for example "dir" and "app.db", the path becomes "dir/app.db". Without
        // one, the name is looked up as a class-loader resource and its URL path is used.
        // Otherwise the path stays empty, so file.exists() is false.
        if (directory != null) {
            path = ("" + directory + "/" + databaseName);
        } else {
            ClassLoader classLoader = getClass().getClassLoader();
            URL url = classLoader != null ? classLoader.getResource(databaseName) : null;
            if (url != null) {
                String path2 = url.getPath();
                if (path2 == null) {
                    path2 = "";
                }
                path = path2;
            } else {
                path = "";
            }
        }
        this.path = path;
        this.file = new File(path);
    }

    /**
     * Opens the file read-write. Returns null when the file is missing or the open fails,
     * and a failure is logged rather than thrown.
     */
    public final SQLiteDatabase openExistingDatabase() throws DatabaseOpenException {
        SQLiteDatabase sQLiteDatabase = null;
        // A missing file yields null without any open attempt, so nothing is ever created here.
        if (this.file.exists()) {
            String name = this.databaseName;
            SQLiteDatabase sQLiteDatabase2 = null;
            try {
                SQLiteDatabase openDatabase = SQLiteDatabase.openDatabase(this.path, null, SQLiteDatabase.OPEN_READWRITE);
                Timber.Forest tree = Timber.Forest;
                Intrinsics.checkNotNull(name);
                tree.i("successfully opened database %s", name);
                sQLiteDatabase2 = openDatabase;
            } catch (SQLiteException e) {
                Timber.Forest.w("%s%s", ("" + "could not open database " + name + " - "), e.getMessage());
            }
            sQLiteDatabase = sQLiteDatabase2;
        }
        return sQLiteDatabase;
    }

    @Override
    public synchronized void close() {
        // Refused while an open is in progress, so the database being prepared is not closed under
        // the running callbacks.
        if (this.isInitializing) {
            throw new IllegalStateException("Closed during initialization");
        }
        SQLiteDatabase sQLiteDatabase = this.cachedDatabase;
        // A cached database that is already closed stays referenced; the next get call closes and
        // replaces it.
        if (sQLiteDatabase != null && sQLiteDatabase.isOpen()) {
            SQLiteDatabase sQLiteDatabase2 = this.cachedDatabase;
            Intrinsics.checkNotNull(sQLiteDatabase2);
            sQLiteDatabase2.close();
            this.cachedDatabase = null;
        }
    }

    @Override
    public final synchronized SQLiteDatabase getReadableDatabase() {
        SQLiteDatabase sQLiteDatabase = this.cachedDatabase;
        if (sQLiteDatabase != null && sQLiteDatabase.isOpen()) {
            SQLiteDatabase sQLiteDatabase2 = this.cachedDatabase;
            Intrinsics.checkNotNull(sQLiteDatabase2);
            return sQLiteDatabase2;
        }
        // isInitializing is set only inside the two open paths, so reaching here with it true
        // means a callback asked for a database before the first open finished.
        if (this.isInitializing) {
            throw new IllegalStateException("getReadableDatabase called recursively");
        }
        // Read access first tries the full writable path, so creation and upgrade happen here too.
        // Only an SQLiteException leads to the read-only fallback; other failures propagate, such
        // as the NullPointerException from a missing file.
        try {
            return getWritableDatabase();
        } catch (SQLiteException e10) {
            if (this.databaseName == null) {
                throw e10;
            }
            Timber.Forest tree = Timber.Forest;
            tree.w(e10, "Couldn't open " + this.databaseName + " for writing (will try read-only):");
            SQLiteDatabase openDatabase = null;
            try {
                this.isInitializing = true;
                // The fallback path comes from context.getDatabasePath(databaseName), the app's
                // default database directory, not from this.path.
                String path = this.context.getDatabasePath(this.databaseName).getPath();
                openDatabase = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
                Intrinsics.checkNotNull(openDatabase);
                // A read-only database cannot be created or upgraded, so any stored version other
                // than 1 aborts the fallback with SQLiteException.
                if (openDatabase.getVersion() != this.version) {
                    throw new SQLiteException("Can't upgrade read-only database from version " + openDatabase.getVersion() + " to " + this.version + ": " + path);
                }
                onOpen(openDatabase);
                tree.w("Opened " + this.databaseName + " in read-only mode");
                this.cachedDatabase = openDatabase;
            } catch (Throwable th) {
                this.isInitializing = false;
                if (openDatabase != null && !openDatabase.equals(this.cachedDatabase)) {
                    openDatabase.close();
                }
                throw th;
            }
            this.isInitializing = false;
            if (!openDatabase.equals(openDatabase)) {
                openDatabase.close();
            }
            return openDatabase;
        }
    }

    @Override
    public final synchronized SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase sQLiteDatabase = this.cachedDatabase;
        if (sQLiteDatabase != null && sQLiteDatabase.isOpen()) {
            SQLiteDatabase sQLiteDatabase2 = this.cachedDatabase;
            Intrinsics.checkNotNull(sQLiteDatabase2);
            return sQLiteDatabase2;
        }
        if (this.isInitializing) {
            throw new IllegalStateException("getWritableDatabase called recursively");
        }
        SQLiteDatabase database = null;
        try {
            this.isInitializing = true;
            // If openExistingDatabase returns null, the not-null check throws
            // NullPointerException, which the outer catch turns into a cleared flag and a rethrow.
            database = openExistingDatabase();
            Intrinsics.checkNotNull(database);
            int version = database.getVersion();
            // A negative stored version makes the code reopen the file and overwrite the version
            // with 1, so the file counts as current and skips the create or upgrade step.
            if (version != 0 && version < 0) {
                database = openExistingDatabase();
                Intrinsics.checkNotNull(database);
                database.setVersion(this.version);
                version = database.getVersion();
            }
            // Create or upgrade runs in one transaction. Stored version 0 calls onCreate; any
            // other stored version goes to onUpgrade, with a warning logged first when it is above
            // 1. The new version is committed only if the callback returns normally, and
            // endTransaction in finally rolls back otherwise.
            if (version != this.version) {
                database.beginTransaction();
                try {
                    if (version == 0) {
                        onCreate(database);
                    } else {
                        int i10 = this.version;
                        if (version > i10) {
                            Timber.Forest.w("Can't downgrade read-only database from version " + version + " to " + i10 + " : " + database.getPath());
                        }
                        onUpgrade(database, version, this.version);
                    }
                    database.setVersion(this.version);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
            // onOpen runs after the version transaction has ended, on every successful writable
            // open.
            onOpen(database);
        } catch (Throwable th) {
            this.isInitializing = false;
            if (database != null) {
                database.close();
            }
            throw th;
        }
        this.isInitializing = false;
        // After the entry check, any previous cached database is null or already closed; closing
        // it again is attempted with exceptions ignored, and then the new one is cached.
        SQLiteClosable sQLiteClosable = this.cachedDatabase;
        if (sQLiteClosable != null) {
            try {
                sQLiteClosable.close();
            } catch (Exception unused) {
            }
        }
        this.cachedDatabase = database;
        return database;
    }

    /**
     * Subclasses must override onCreate and onUpgrade: these base bodies execute throw null, which
     * raises NullPointerException.
     */
    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        throw null;
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i10, int i11) {
        throw null;
    }
}
