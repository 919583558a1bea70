/*
 * Continuation for DatabaseIOManager.loadJsonIntoStructuresDatabase, which saves the file, the
 * json map and the current item between its many suspension points.
 */
package database.io;

import java.io.File;
import java.util.Map;

@gb.DebugMetadata(c = "com.elvotia.air.database.common.DatabaseIOManager", f = "DatabaseIOManager.kt", l = {517, 564, 611, 658, 705, 752, 799, 846, 893, 940, 987, 1034, 1081, 1128}, m = "loadJsonIntoStructuresDatabase")
public final class LoadJsonIntoStructuresContinuation extends gb.ContinuationImpl {
    public final DatabaseIOManager manager;
    public Object current;
    public File file;
    public Map json;
    public Object result;
    public int label;

    public LoadJsonIntoStructuresContinuation(DatabaseIOManager databaseIOManager, gb.ContinuationImpl continuation) {
        super(continuation);
        this.manager = databaseIOManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value, flags label with its sign bit as a resumption and re-enters the
        // method with this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadJsonIntoStructuresDatabase(null, this);
    }
}
