/*
 * Marker interface that adds nothing beyond Executor's single execute method.
 */
package app.executors;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
