/*
 * Applies transform to all items concurrently and returns the results in input order; one failure
 * cancels the others.
 */
package app.concurrent

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun <T, R> parallelMap(
	items: List<T>,
	transform: suspend (T) -> R
): List<R> = coroutineScope {
	items
		.map { async { transform(it) } }
		.awaitAll()
}
