/*
 * Stand-in for J2V8's V8Array (com.eclipsesource.j2v8:j2v8), backed by a Mozilla Rhino array.
 */
package com.eclipsesource.v8;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * Wraps a Rhino array as a J2V8 array: each push writes at index length(), and get passes the
 * value through the runtime's fromJs, so a missing index reads as an undefined V8Object.
 */
public class V8Array extends V8Object {

    /** A new empty JavaScript array, as `[]` in the runtime. */
    public V8Array(V8 runtime) {
        super(runtime, newArray(runtime));
    }

    V8Array(V8 runtime, Scriptable handle) {
        super(runtime, handle);
    }

    private static Scriptable newArray(V8 runtime) {
        Context cx = V8.enter();
        try {
            return cx.newArray(runtime.scope, 0);
        } finally {
            Context.exit();
        }
    }

    public int length() {
        return (int) ((NativeArray) handle).getLength();
    }

    public Object get(int index) {
        Object value = ScriptableObject.getProperty(handle, index);
        return runtime.fromJs(value == Scriptable.NOT_FOUND ? org.mozilla.javascript.Undefined.instance : value, true);
    }

    private V8Array append(Object jsValue) {
        ScriptableObject.putProperty(handle, length(), jsValue);
        return this;
    }

    public V8Array push(int value) {
        return append(value);
    }

    public V8Array push(boolean value) {
        return append(value);
    }

    public V8Array push(double value) {
        return append(value);
    }

    public V8Array push(String value) {
        return append(value);
    }

    public V8Array push(V8Value value) {
        return append(value == null ? null : value.handle);
    }

    public V8Array push(Object value) {
        return append(runtime.toJs(value));
    }
}
