/*
 * Stand-in for J2V8 (com.eclipsesource.j2v8:j2v8): its native V8 library does not load on the JVM
 * that hosts the app here, so these classes hand the JavaScript to Mozilla Rhino. Only the members
 * the app calls are present.
 */
package com.eclipsesource.v8;

import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

/** A JavaScript value held by a runtime: an object, an array, or undefined. */
public abstract class V8Value {
    protected V8 runtime;
    protected Scriptable handle;
    protected boolean released;

    V8Value(V8 runtime, Scriptable handle) {
        this.runtime = runtime;
        this.handle = handle;
    }

    public V8 getRuntime() {
        return runtime;
    }

    public boolean isUndefined() {
        return handle == null || Undefined.isUndefined(handle);
    }

    public String getConstructorName() {
        return isUndefined() ? "undefined" : handle.getClassName();
    }

    /** Rhino's objects are garbage collected: closing only marks the handle as released. */
    public void close() {
        released = true;
    }

    public void release() {
        close();
    }

    public boolean isReleased() {
        return released;
    }
}
