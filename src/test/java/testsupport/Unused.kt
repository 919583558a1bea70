package testsupport

import java.lang.reflect.Proxy

/** A collaborator the path under test must not call: any call fails the test with the method's name. */
inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("not expected: ${m.name}") } as T
