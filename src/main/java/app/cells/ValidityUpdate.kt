/*
 * Re-validates the submissions, then marks a date cell's background not ok if its field name is
 * among the invalid items.
 */
package app.cells

import androidx.constraintlayout.widget.ConstraintLayout

suspend fun TableCellDateViewHolder.updateValidity(constraintLayout: ConstraintLayout) {
    viewModel.validateSubmissions()
    updateBackground(
        constraintLayout,
        isOk = !viewModel.validation.invalidItems
            .map { it.item }
            .map { it.fieldName }
            .contains(content.submissionItem?.fieldName)
    )
}
