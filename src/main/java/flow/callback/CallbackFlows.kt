package flow.callback

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the channel of this producer is closed, then runs [block].
 */
public suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // Only the producer's own coroutine may wait here; any other caller fails at once.
    check(coroutineContext[Job] == this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // Runs block also when cancelled before the channel closes.
        block()
    }
}
