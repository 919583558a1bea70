/*
 * Receives sync progress as a stage with current and total counts. The default method goes through
 * the nested DefaultImpls helper, which reports the stage with both counts set to zero.
 */
package app.sync;

public interface SyncProgressListener {

    void reportProgress(SyncStage syncStage, int current, int total);

    default void reportDefaultProgress(SyncStage counter) {
        DefaultImpls.reportDefaultProgress(this, counter);
    }


    static final class DefaultImpls {
        public static void reportDefaultProgress(SyncProgressListener syncProgressListener, SyncStage counter) {
            syncProgressListener.reportProgress(counter, 0, 0);
        }
    }
}
