/*
 * Stand-in for J2V8's V8ScriptExecutionException (com.eclipsesource.j2v8:j2v8): a script failed
 * while it ran in the Rhino-backed runtime.
 */
package com.eclipsesource.v8;

public class V8ScriptExecutionException extends RuntimeException {
    public V8ScriptExecutionException(String message) {
        super(message);
    }

    public V8ScriptExecutionException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
