/*
 * Stand-in for J2V8's V8 runtime (com.eclipsesource.j2v8:j2v8). The native V8 library cannot load
 * on the JVM that hosts the app here, so a runtime is a Mozilla Rhino global scope: scripts run in
 * Rhino's interpreter with ES6 language features, and values cross as J2V8 hands them to Java
 * (Integer for whole numbers in int range, Double, Boolean, String, V8Array, V8Object, null).
 */
package com.eclipsesource.v8;

import org.mozilla.javascript.ConsString;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class V8 extends V8Object {
    final ScriptableObject scope;

    private V8(ScriptableObject scope) {
        super(null, scope);
        this.scope = scope;
        this.runtime = this;
    }

    private static final ContextFactory FACTORY = new ContextFactory() {
        @Override
        protected void onContextCreated(Context cx) {
            super.onContextCreated(cx);
            cx.setLanguageVersion(Context.VERSION_ES6);
            cx.setOptimizationLevel(-1);
        }
    };

    static Context enter() {
        return FACTORY.enterContext();
    }

    public static V8 createV8Runtime() {
        Context cx = enter();
        try {
            return new V8(cx.initStandardObjects());
        } finally {
            Context.exit();
        }
    }

    /** Runs the script in the global scope and gives its completion value. */
    public Object executeScript(String script) {
        Context cx = enter();
        try {
            return fromJs(cx.evaluateString(scope, script, "script", 1, null), false);
        } catch (RhinoException e) {
            throw new V8ScriptExecutionException(e);
        } finally {
            Context.exit();
        }
    }

    /** J2V8 hands undefined object members back as an undefined V8Object, and a script's undefined result as null. */
    Object fromJs(Object value, boolean undefinedAsObject) {
        if (value == null) {
            return null;
        }
        if (Undefined.isUndefined(value)) {
            return undefinedAsObject ? new V8Object(this, null) : null;
        }
        if (value instanceof ConsString || value instanceof CharSequence) {
            return value.toString();
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE && !(d == 0 && 1 / d < 0)) {
                return (int) d;
            }
            return d;
        }
        if (value instanceof NativeArray) {
            return new V8Array(this, (Scriptable) value);
        }
        if (value instanceof Scriptable) {
            return new V8Object(this, (Scriptable) value);
        }
        return value;
    }

    Object toJs(Object value) {
        if (value instanceof V8Value) {
            return ((V8Value) value).handle;
        }
        if (value instanceof Long) {
            return ((Long) value).doubleValue();
        }
        return value;
    }
}
