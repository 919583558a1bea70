/*
 * Continuation for DatabaseIOManager.loadCurrentUser, bound to the manager whose method it
 * re-enters, keeping only the resumed value and the state label.
 */
package database.io;

@gb.DebugMetadata(c = "com.elvotia.air.database.common.DatabaseIOManager", f = "DatabaseIOManager.kt", l = {300}, m = "loadCurrentUser")
public final class LoadCurrentUserContinuation extends gb.ContinuationImpl {
    public final DatabaseIOManager manager;
    public Object result;
    public int label;

    public LoadCurrentUserContinuation(DatabaseIOManager databaseIOManager, gb.ContinuationImpl continuation) {
        super(continuation);
        this.manager = databaseIOManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The sign bit set on label marks the call below as a resumption of this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadCurrentUser(this);
    }
}
