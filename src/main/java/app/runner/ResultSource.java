/*
 * Exposes one accessor, getResult, that returns a ResultHolder to its caller.
 */
package app.runner;

import camera.ResultHolder;

public interface ResultSource<T> {
    ResultHolder getResult();
}
