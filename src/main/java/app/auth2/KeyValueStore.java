/*
 * Minimal key-based store contract: test whether a key is present, or remove it.
 */
package app.auth2;

public interface KeyValueStore {
    boolean contains(String key);

    void remove(String key);
}
