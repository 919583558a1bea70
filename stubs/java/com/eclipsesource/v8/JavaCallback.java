/*
 * Stand-in for J2V8's JavaCallback (com.eclipsesource.j2v8:j2v8): a Java function that scripts
 * call; see V8Object.registerJavaMethod.
 */
package com.eclipsesource.v8;

public interface JavaCallback {
    Object invoke(V8Object receiver, V8Array parameters);
}
