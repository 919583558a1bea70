package app.work;

/**
 * A data type to represent the execution state of a unit of work.
 */
public interface WorkState {

    /**
     * Success and InProgress carry no fields, so one shared instance of each is enough.
     */
    Result.Success SUCCESS = new Result.Success();

    Result.InProgress IN_PROGRESS = new Result.InProgress();

    /**
     * Base type of the possible states.
     */
    abstract class Result {

        public static final class Success extends Result {
            public final String toString() {
                return "SUCCESS";
            }
        }

        public static final class Failure extends Result {
            public final Throwable throwable;

            public Failure(Throwable throwable) {
                this.throwable = throwable;
            }

            public final String toString() {
                // Shows only the throwable's message. A null message prints as "FAILURE (null)".
                return "FAILURE (" + throwable.getMessage() + ")";
            }
        }

        public static final class InProgress extends Result {
            public final String toString() {
                return "IN_PROGRESS";
            }
        }

    }

}
