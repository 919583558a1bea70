package tracing;

/**
 * Predefined traces for the sync pipeline.
 *
 * <p>All traces use tag "da.client.sync".
 */
public final class SyncTraces {

    /** Trace for the complete SyncUseCase execution. */
    public static final SyncUseCaseTrace SYNC_USE_CASE = new SyncUseCaseTrace();
}
