/*
 * Stand-in for J2V8's V8Object (com.eclipsesource.j2v8:j2v8), backed by a Mozilla Rhino object.
 */
package com.eclipsesource.v8;

import java.util.ArrayList;
import java.util.List;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * Wraps a Rhino object as a J2V8 object: add writes a property inside a Rhino context, get passes
 * the value through the runtime's fromJs so an absent key reads as an undefined V8Object, and
 * executeJSFunction converts arguments with toJs and the result with fromJs. registerJavaMethod
 * installs a Rhino function that hands the script's arguments to the Java callback as a V8Array.
 */
public class V8Object extends V8Value {

    /** A new empty JavaScript object, as `{}` in the runtime. */
    public V8Object(V8 runtime) {
        super(runtime, null);
        Context cx = V8.enter();
        try {
            this.handle = cx.newObject(runtime.scope);
        } finally {
            Context.exit();
        }
    }

    V8Object(V8 runtime, Scriptable handle) {
        super(runtime, handle);
    }

    public V8Object add(String key, int value) {
        return put(key, value);
    }

    public V8Object add(String key, boolean value) {
        return put(key, value);
    }

    public V8Object add(String key, double value) {
        return put(key, value);
    }

    public V8Object add(String key, String value) {
        return put(key, value);
    }

    public V8Object add(String key, V8Value value) {
        return put(key, value == null ? null : value.handle);
    }

    /** Puts a key as J2V8 does for any key: one that shadows a built-in (such as "toString") needs a Rhino context. */
    private V8Object put(String key, Object value) {
        V8.enter();
        try {
            ScriptableObject.putProperty(handle, key, value);
        } finally {
            Context.exit();
        }
        return this;
    }

    public Object get(String key) {
        Object value = ScriptableObject.getProperty(handle, key);
        return runtime.fromJs(value == Scriptable.NOT_FOUND ? org.mozilla.javascript.Undefined.instance : value, true);
    }

    public String[] getKeys() {
        List<String> keys = new ArrayList<>();
        for (Object id : handle.getIds()) {
            keys.add(String.valueOf(id));
        }
        return keys.toArray(new String[0]);
    }

    public Object executeJSFunction(String name) {
        return executeJSFunction(name, new Object[0]);
    }

    /** Calls this object's function property `name` with `this` bound to the object. */
    public Object executeJSFunction(String name, Object... parameters) {
        Context cx = V8.enter();
        try {
            Object fn = ScriptableObject.getProperty(handle, name);
            if (!(fn instanceof Function)) {
                throw new V8ScriptExecutionException("TypeError: " + name + " is not a function");
            }
            Object[] args = new Object[parameters.length];
            for (int i = 0; i < parameters.length; i++) {
                args[i] = runtime.toJs(parameters[i]);
            }
            return runtime.fromJs(((Function) fn).call(cx, runtime.scope, handle, args), false);
        } catch (org.mozilla.javascript.RhinoException e) {
            throw new V8ScriptExecutionException(e);
        } finally {
            Context.exit();
        }
    }

    /** Makes `name` a function of this object that calls back into Java with its arguments. */
    public V8Object registerJavaMethod(final JavaCallback callback, String name) {
        final V8 v8 = runtime;
        BaseFunction function = new BaseFunction(v8.scope, ScriptableObject.getFunctionPrototype(v8.scope)) {
            @Override
            public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
                V8Array parameters = new V8Array(v8, cx.newArray(scope, args));
                V8Object receiver = thisObj == null ? null : new V8Object(v8, thisObj);
                return v8.toJs(callback.invoke(receiver, parameters));
            }
        };
        ScriptableObject.putProperty(handle, name, function);
        return this;
    }

    @Override
    public String toString() {
        Context cx = V8.enter();
        try {
            return isUndefined() ? "undefined" : Context.toString(handle);
        } finally {
            Context.exit();
        }
    }
}
