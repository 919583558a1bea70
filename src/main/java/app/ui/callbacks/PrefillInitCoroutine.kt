/*
 * A suspend lambda that, when invoked, reads the prefill structure ids from the view model's
 * structure repository and passes them, wrapped in an Event, to structureIds through l.
 */
package app.ui.callbacks

import app.concurrent.Event
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PrefillInitCoroutine(
    private val viewModel: PrefillActivityViewModel,
    completion: Continuation<PrefillInitCoroutine>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val liveData = viewModel.structureIds
        liveData.l(Event(viewModel.dependencies.structureRepository.getPrefillStructureIds()))
    }
}
