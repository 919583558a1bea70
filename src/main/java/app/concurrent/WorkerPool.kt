package app.concurrent

import app.lists.ListSyncer
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import timber.log.Timber

class WorkerPool<T>
	(
		val size: Int,
		val scope: CoroutineScope,
		val owner: ListSyncer,
	)
{

	val workers = ArrayList<Job>()
	/**
	 * No capacity is given, so each send suspends until a worker receives the task.
	 */
	val channel = Channel<SuspendTask<T>>()
	val started = AtomicInteger(0)
	val completed = AtomicInteger(0)

	init
	{
		repeat(size) {
			workers.add(
				scope.launch(Dispatchers.IO) {
					Timber.d("worker #${it + 1} starting")
					// The loop ends only when the channel is closed. Without a close, workers stay
					// suspended here and the joins in awaitWorkers never return.
					runWorker()
					Timber.d("worker #${it + 1} complete")
				}
			)
		}
	}

	suspend fun awaitWorkers()
	{
		// The result is ignored, so the joins run even if the count never reaches size.
		waitUntil(1000) { completed.get() == size }
		workers.forEach { it.join() }
	}

	// Checks the condition every 100 ms until it holds or the timeout has run out
	suspend fun waitUntil(timeout: Long, condition: () -> Boolean): Boolean
	{
		var remaining = timeout
		// With a timeout of 1000 the condition is checked 11 times (1000 down to 0), and the call
		// waits 1100 ms before returning false.
		while(remaining >= 0L)
		{
			if(condition()) return true
			delay(100L)
			remaining -= 100L
		}
		return false
	}

}
