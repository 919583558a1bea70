/*
 * Continuation for DatabaseIOManager.loadJsonIntoSessionUsersDatabase, keeping the current item,
 * the source file and the json map between suspensions.
 */
package database.io;

import java.io.File;
import java.util.Map;

@gb.DebugMetadata(c = "com.elvotia.air.database.common.DatabaseIOManager", f = "DatabaseIOManager.kt", l = {517, 564}, m = "loadJsonIntoSessionUsersDatabase")
public final class LoadJsonIntoSessionUsersContinuation extends gb.ContinuationImpl {
    public final DatabaseIOManager manager;
    public Object current;
    public File file;
    public Map json;
    public Object result;
    public int label;

    public LoadJsonIntoSessionUsersContinuation(DatabaseIOManager databaseIOManager, gb.ContinuationImpl continuation) {
        super(continuation);
        this.manager = databaseIOManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value, flags label with its sign bit as a resumption and re-enters the
        // method with this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadJsonIntoSessionUsersDatabase(null, this);
    }
}
