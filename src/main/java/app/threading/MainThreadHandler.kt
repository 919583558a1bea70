/*
 * Builds a Handler bound to a given Looper whose messages are posted as asynchronous. On API 28
 * and later it uses Handler.createAsync; older versions use the hidden three-argument constructor,
 * or a plain Handler when that constructor is absent. When the object loads, it also wraps a
 * main-looper handler in a HandlerDispatcher.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainThreadHandler {

    /**
     * This is evaluated once, at object initialisation. Any exception from reflection or
     * construction leaves it null instead of propagating.
     */
    private val handlerResult: HandlerResult? = kotlin.runCatching {
        HandlerDispatcher(createMainHandler(Looper.getMainLooper())) as HandlerResult
    }.getOrNull()

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            // The static factory is called through reflection, so invoke takes a null receiver.
            val _constructor = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return _constructor.invoke(null, looper) as Handler
        }

        val constructor: Constructor<Handler>
        try {
            constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.java
            )
        } catch (ignored: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to a normal Handler.
            return Handler(looper)
        }

        // The trailing true sets the constructor's async flag, and the callback is left null.
        return constructor.newInstance(looper, null, true)
    }

    @Volatile
    private var choreographer: Choreographer? = null

}
