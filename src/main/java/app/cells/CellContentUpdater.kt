/*
 * Watches the stored value of one field in a cell's submission and passes each non-null value to a
 * callback on the main thread.
 */
package app.cells

import com.elvotia.air.core.entities.StructureField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.withContext

class CellContentUpdater(
    private val repository: CellValueProvider,
    private val cell: CellContent,
    private val field: StructureField,
    private val block: suspend (CellContent) -> Unit,
) {
    /**
     * Suspends as long as the flow emits, and cancelling the caller's coroutine ends collection.
     * Null items are skipped, so the block only ever sees values that are present.
     */
    suspend fun updateCellContent() {
        (repository.resolveValue(cell.submission.submissionId, field) as kotlinx.coroutines.flow.Flow<com.elvotia.air.core.entities.SubmissionItem?>)
            .cancellable()
            .filter { it != null }
            .collect { item ->
                // The block is handed a copy of the cell that carries the new item
                withContext(Dispatchers.Main) {
                    block(
                        CellContent(
                            cell.viewType,
                            cell.submission,
                            cell.structureField,
                            item
                        )
                    )
                }
            }
    }
}
