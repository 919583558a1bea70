/*
 * Reports a save result by passing the submission list's size to the callback, which
 * SaveSubmissionsCoroutine runs on the main dispatcher.
 */
package editor.search.result

import com.elvotia.air.core.entities.CompleteSubmission
import kotlinx.coroutines.CoroutineScope

class SaveSubmissionsCountCoroutine(
    private val callback: suspend (Int) -> Unit,
    private val submissions: List<CompleteSubmission>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback(submissions.size)
    }
}
