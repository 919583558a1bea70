package app.proto;

/**
 * Interface for objects that report their size through a single method.
 */
public interface SizedItem {
    int size();
}
