/*
 * Merges several ConstraintState flows into one that emits ConstraintsMet only while every flow's
 * latest value is ConstraintsMet. Otherwise it emits the first other value in array order.
 */
package app.constraints

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedFlow(private val flows: Array<Flow<ConstraintState>>): Flow<ConstraintState> {
    override suspend fun collect(collector: FlowCollector<ConstraintState>) {
        // The first state that is not ConstraintsMet wins
        combine(*flows) { values ->
            values.find { getState -> getState != ConstraintState.ConstraintsMet }
                ?: ConstraintState.ConstraintsMet
        }.collect(collector)
    }
}
