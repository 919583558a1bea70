/*
 * Continuation for the static DatabaseIOManager.saveJsonDatabaseFiles, keeping its iterator, dump
 * folder and current name so the loop can resume after a suspension.
 */
package database.io;

import java.util.Iterator;

@gb.DebugMetadata(c = "com.elvotia.air.database.common.DatabaseIOManager", f = "DatabaseIOManager.kt", l = {165}, m = "saveJsonDatabaseFiles")
public final class SaveJsonDatabaseFilesContinuation extends gb.ContinuationImpl {
    public final DatabaseIOManager manager;
    public DatabaseIOManager instance;
    public Iterator iterator;
    public vb.c_2 dumpFolder;
    public String name;
    public Object result;
    public int label;

    public SaveJsonDatabaseFilesContinuation(DatabaseIOManager databaseIOManager, gb.ContinuationImpl continuation) {
        super(continuation);
        this.manager = databaseIOManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Marks the call as a resumption through the sign bit of label, then re-enters the static
        // method with the bound manager.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DatabaseIOManager.saveJsonDatabaseFiles(this.manager, null, null, null, this);
    }
}
