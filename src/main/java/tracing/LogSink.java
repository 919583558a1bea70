package tracing;

import android.app.Application;

import com.elvotia.air.core.entities.SessionUser;

/**
 * Abstraction de logging vers un sink externe.
 * Ne jamais logguer de données sensibles (PII, tokens, contenu financier...).
 */
public interface LogSink {

    /**
     * Enregistre un événement simple.
     * Ne pas passer de données sensibles (PII, tokens, contenu financier...).
     *
     * @param event événement simple logué dans la librairie de trace
     */
    void recordEvent(Application event);

    /**
     * Clé / Valeur envoyée à la librairie de trace.<br/>
     * Ne pas passer de données sensibles (PII, tokens, contenu financier...).
     *
     * @param key clé associée
     * @param value valeur associée
     */
    void putAttribute(String key, String value);

    /**
     * Logue un message.
     * Ne pas utiliser pour logger des exceptions.
     * Ne pas passer de données sensibles (PII, tokens, contenu financier...).
     *
     * @param message log envoyé vers la librairie de trace
     * @param category catégorie du message.
     *                 Voir {@link Category}
     * @param level niveau de log
     */
    void log(String message, Category category, Severity level);

    /**
     * Flush les buffers vers le sink.
     */
    void flush();

    /**
     * Associe un utilisateur au sink.
     * @param user user
     */
    void setUser(SessionUser user);

    /**
     * Supprime l'utilisateur courant du sink.
     * @param user user
     */
    void clearUser(SessionUser user);

    /**
     * Indique si le sink est actif.
     */
    boolean isEnabled();

    default void logInfo(String message, Category category) {
        LogSinkDefaults.logInfo(this, message, category);
    }

    /**
     * Static helper in place of a default method. logInfo always uses Severity.INFO and passes
     * message and category through unchanged.
     */
    final class LogSinkDefaults {
        public static void logInfo(LogSink sink, String message, Category category) {
            // sink is called directly, so a null sink throws NullPointerException.
            sink.log(message, category, Severity.INFO);
        }
    }
}
