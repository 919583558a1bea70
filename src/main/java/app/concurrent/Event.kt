package app.concurrent

/**
 * A value published through LiveData that is acted on once: [getContentIfNotHandled] returns it
 * the first time only, [content] always.
 */
open class Event<out T>(val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
