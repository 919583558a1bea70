/*
 * Runs EvaluateAllCoroutine on the table view model on the IO dispatcher and returns whatever it
 * produces.
 */
package editor.submissions.table

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SendProgressionCoroutine(private val fragment: TableFragment) {
    suspend operator fun invoke(): Any? {
        val viewModel = fragment.tableViewModel
        return withContext(Dispatchers.IO) { EvaluateAllCoroutine(viewModel)() }
    }
}
