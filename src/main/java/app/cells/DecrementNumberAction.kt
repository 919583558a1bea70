/*
 * Lowers a number cell's value by one through the shared incrementer; a non-number item makes the
 * cast throw.
 */
package app.cells

import app.submission.number.SubmissionNumberIncrementer
import di.KoinInjector
import com.elvotia.air.core.entities.SubmissionItemNumber

suspend fun decrementNumber(cell: CellContent) {
    KoinInjector.get<SubmissionNumberIncrementer>()
        .incrementNumber(cell.submissionItem as SubmissionItemNumber, -1)
}
