/*
 * Wraps a single E1.n_2 value fixed at construction.
 */
package work.scheduling;

public final class WorkSpecHolder {
    public final E1.n_2 workGenerationalId;

    public WorkSpecHolder(E1.n_2 workGenerationalId) {
        this.workGenerationalId = workGenerationalId;
    }
}
