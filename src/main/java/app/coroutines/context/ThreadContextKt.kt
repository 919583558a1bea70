/*
 * Tracks the thread context elements of a coroutine context so they can be applied and later
 * restored around a block of work. updateThreadContext counts the elements, calls b0 on each one
 * and returns a marker, the single b0 result, or a ThreadState of elements and values, and
 * restoreThreadContext takes that returned value back. For several elements the results are passed
 * to L0 in reverse order of application.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

private val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

// Counts the thread context elements; a single element is kept as is
private val countThreadElements = { countOrElement: Any?, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        // The fold starts at 0, so the first element returns itself, a second turns that element
        // into 2 and each further one adds 1; zero elements leaves 0.
        val count = countOrElement as? Int ?: 1
        if (count == 0) element else count + 1
    } else {
        countOrElement
    }
}

// Finds the first thread context element
private val threadContextKey = { found: ThreadContextElement<*>?, element: CoroutineContext.Element ->
    found ?: element as? ThreadContextElement<*>
}

// Updates every thread context element and records its previous state
private val elementKey = { state: ThreadState, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
        val contextElement = element as ThreadContextElement<Any?>
        // The b0 result is stored next to its element so restoreThreadContext can pass the same
        // value back to L0.
        state.append(contextElement, contextElement.b0(state.context))
    }
    state
}

internal fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    when (oldState) {
        is ThreadState -> {
            // Walking the indices backwards restores elements in the reverse of the order
            // updateThreadContext applied them.
            oldState.elements.indices.reversed().forEach {
                val element = oldState.elements[it]!!
                element.L0(oldState.values[it])
            }
        }

        else -> {
            // A non-ThreadState value comes from the single-element case, so the only thread
            // context element is found again here.
            val element = fold(null, threadContextKey)
            @Suppress("UNCHECKED_CAST")
            element as ThreadContextElement<Any?>
            element.L0(oldState)
        }
    }
}

/**
 * The fold starts from a non-null 0 and every branch returns a non-null value, so the assertion
 * holds.
 */
internal fun CoroutineContext.threadContextElements(): Any = fold(0, countThreadElements)!!

internal fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    // A null state means the count or single element has not been computed yet.
    val countOrElement = oldState ?: threadContextElements()
    return when {
        countOrElement == 0 -> NO_THREAD_ELEMENTS
        countOrElement is Int -> fold(ThreadState(countOrElement, this), elementKey)
        else -> {
            @Suppress("UNCHECKED_CAST")
            (countOrElement as ThreadContextElement<Any?>).b0(this)
        }
    }
}
