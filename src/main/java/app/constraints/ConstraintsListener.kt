package app.constraints

import app.work.model.WorkSpec
import constraints.controllers.TrackConstraintJob
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class ConstraintsListener(
    private val tracker: ConstraintControllers,
    private val workSpec: WorkSpec,
    private val listener: ConstraintListener,
) {
    suspend fun listen() {
        // Controllers that do not constrain this work spec are dropped, so only the
        // rest decide the result.
        val flows = tracker.constraintControllers
            .filter { controller -> controller.hasConstraint(workSpec) }
            .map { controller -> channelFlow(TrackConstraintJob(controller)) }
        // Equal consecutive states are filtered out, so the listener is called only when the
        // combined state changes.
        CombinedFlow(flows.toTypedArray()).distinctUntilChanged().collect { getState ->
            listener.onConstraintsChanged(workSpec, getState)
        }
    }
}
