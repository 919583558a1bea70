package work.scheduling;

/**
 * Interface for schedulers that receive work specs.
 */
public interface Scheduler {

    /**
     * Schedules work for execution.
     *
     * @param workSpecs The work specs that need to be scheduled
     */
    void schedule(E1.z_2... workSpecs);

    /**
     * @param workSpecId The id of the work
     */
    void cancelWork(String workSpecId);

    /**
     * @return {@code true} if this {@link Scheduler} gets the selected eligible work,
     * {@code false} if it gets all eligible work.
     */
    boolean isEnabled();
}
