/*
 * Bridges a controller's shared tracker to a coroutine producer: each track call registers a
 * listener that turns tracker values into ConstraintState and sends them on the channel. Under
 * tracker.lock, the tracker starts with the first listener and stops once the last is removed.
 */
package constraints.controllers

import app.constraints.ConstraintListener
import app.constraints.ConstraintState
import app.constraints.ConstraintState.ConstraintsMet
import app.constraints.ConstraintState.ConstraintsNotMet
import app.constraints.trackers.TAG
import app.work.Logger
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class TrackConstraintJob<T : Any>(private val controller: ConstraintController<T>) {

    suspend fun ProducerScope<ConstraintState>.track() {
        val tracker = controller.tracker
        val listener = object : ConstraintListener<T> {
            override fun onConstraintChanged(value: T) {
                // A value the controller does not consider constrained maps to ConstraintsMet;
                // otherwise the state carries constraintId.
                val state = if (!controller.isConstrained(value)) ConstraintsMet.INSTANCE
                else ConstraintsNotMet(controller.constraintId)
                // trySend never suspends, so it can run inside the lock; a failed send is dropped.
                channel.trySend(state)
            }
        }

        synchronized(tracker.lock) {
            if (tracker.listeners.add(listener)) {
                // First listener has been added, start tracking
                if (tracker.listeners.size == 1) {
                    tracker.state = tracker.initialState()
                    Logger.getInstance().debug(TAG, "${tracker.javaClass.simpleName}: initial state = ${tracker.state}")
                    tracker.start()
                }
                // Reporting initial state on every new subscriber
                listener.onConstraintChanged(tracker.state)
            }
        }
        // Suspends until the channel closes or the collector cancels, then unregisters this
        // listener.
        awaitClose {
            synchronized(tracker.lock) {
                if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                    // Last listener has been removed, stop tracking
                    tracker.stop()
                }
            }
        }
    }

}
