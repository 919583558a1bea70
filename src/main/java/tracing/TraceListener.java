package tracing;

import monitoring.PerfTrace;

/**
 * API côté domaine pour le tracing.
 */
public interface TraceListener {
    /**
     * @param trace   trace d'échelle supérieure (ex: FORMULAS_COMPUTATION)
     * @param message étape ou information à enregistrer
     */
    void onTraceEvent(PerfTrace trace, String message);

    void onTraceStarted(PerfTrace trace);

    /**
     * Ended and failed accept only SyncUseCaseTrace, while started, event and cancelled accept any
     * trace.
     */
    void onTraceEnded(SyncUseCaseTrace trace);

    void onTraceFailed(SyncUseCaseTrace trace, Exception exception);

    void onTraceCancelled(PerfTrace trace);

    /**
     * Enregistrer une métrique.
     * @param metricName Nom de la métrique
     * @param value Valeur de la métrique.
     */
    void onValueRecorded(String metricName, String key, String value);

    void onCountRecorded(String ignored, Integer ignored2);

    void onStepError(String step, Throwable throwable);

    /**
     * Loggue une exception.
     * Ne pas passer de données sensibles (PII, tokens, contenu financier...).
     *
     * @param message message contextualisant l'exception (clé de corrélation, step, ressource...)
     * @param exception exception à logger
     */
    void onExceptionLogged(String message, Exception exception);

    final class TraceListenerHelper {
        /**
         * Reports a plain step through onStepError with a null throwable, so implementations must
         * accept a null throwable there.
         */
        public static void reportStep(TraceListener listener, String step) {
            listener.onStepError(step, null);
        }
    }
}
