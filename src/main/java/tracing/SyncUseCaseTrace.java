/*
 * PerfTrace fixed to the name "SyncUseCase" and the tag "da.client.sync". Both are passed to the
 * superclass and also held in fields that describe and describeSource return.
 */
package tracing;

import monitoring.PerfTrace;

/**
 * Trace sur l'ensemble d'un SyncUseCase.
 */
public final class SyncUseCaseTrace extends PerfTrace {
    public final String name = "SyncUseCase";
    public final String tag = "da.client.sync";

    public SyncUseCaseTrace() {
        super("SyncUseCase", "da.client.sync");
    }

    @Override
    public final String describe() {
        return name;
    }

    @Override
    public final String describeSource() {
        return tag;
    }
}
