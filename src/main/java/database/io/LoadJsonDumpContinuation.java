/*
 * Continuation for DatabaseIOManager.loadJsonDump, whose fields keep the json, the table map and
 * the include and clear flags across the method's several suspension points.
 */
package database.io;

import java.util.Map;

@gb.DebugMetadata(c = "com.elvotia.air.database.common.DatabaseIOManager", f = "DatabaseIOManager.kt", l = {352, 372, 378, 384, 389}, m = "loadJsonDump")
public final class LoadJsonDumpContinuation extends gb.ContinuationImpl {
    public final DatabaseIOManager manager;

    public Object result;
    public int label;

    public DatabaseIOManager instance;
    public Object json;
    public Map tables;
    public boolean includeEvents;
    public boolean includeValues;
    public boolean includeStructures;
    public boolean includeUsers;
    public boolean clearExisting;

    public LoadJsonDumpContinuation(DatabaseIOManager databaseIOManager, gb.ContinuationImpl continuation) {
        super(continuation);
        this.manager = databaseIOManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The sign bit set on label marks this call to loadJsonDump as a resumption of the saved
        // state.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadJsonDump(null, null, false, false, false, false, false, this);
    }
}
