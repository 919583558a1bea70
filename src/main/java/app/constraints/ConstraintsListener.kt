package app.constraints

import app.model.NetworkState
import constraints.controllers.TrackConstraintJob
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class ConstraintsListener(
    private val tracker: ConstraintControllers,
    private val networkState: NetworkState,
    private val listener: ConstraintListener,
) {
    suspend fun listen() {
        // Controllers that are not constrained for this network state are dropped, so only the
        // rest decide the result.
        val flows = tracker.constraintControllers
            .filter { controller -> controller.isConstrained(networkState) }
            .map { controller -> channelFlow(TrackConstraintJob(controller)) }
        // Equal consecutive states are filtered out, so the listener is called only when the
        // combined state changes.
        CombinedFlow(flows.toTypedArray()).distinctUntilChanged().collect { getState ->
            listener.onConstraintsChanged(networkState, getState)
        }
    }
}
