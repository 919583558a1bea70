/*
 * Saves a picked date into a cell's date item when invoked; the cell's item must be a
 * SubmissionItemDate or the cast throws.
 */
package app.cells

import date.DateItemSaver
import app.moment.ZonedMoment
import com.elvotia.air.core.entities.SubmissionItemDate
import di.KoinInjector

class OnUpdateDate(
    val cell: CellContent,
    val date: ZonedMoment,
) {
    suspend operator fun invoke() {
        val item = cell.submissionItem as SubmissionItemDate
        val useCase: DateItemSaver = KoinInjector.get(DateItemSaver::class.java, null, null)
        useCase.saveItem(item, date)
    }
}
