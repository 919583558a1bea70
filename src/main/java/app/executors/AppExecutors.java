/*
 * Contract for a holder that hands out a dispatcher, a main-thread executor and a background
 * executor.
 */
package app.executors;

import F1.u_2;

import Jc.X_2;

public interface AppExecutors {

    X_2 getDispatcher();

    MainThreadExecutor getMainExecutor();

    u_2 getBackgroundExecutor();

    void execute(Runnable command);
}
