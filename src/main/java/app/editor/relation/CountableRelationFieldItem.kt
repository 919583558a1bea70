/*
 * Displays a relation field whose related submissions each carry a count, and keeps those counts
 * in the field's relation value. fetchRelatedItems turns the relation's (submissionId, count)
 * pairs into bind items ordered by update time and registers this item as each one's listener and
 * index listener. Those bind items then call onIndexChanged, which rewrites the matching entry in
 * place, asks for the item's deletion when its count falls to zero or below, and passes the new
 * relation to updateItem.
 */
package app.editor.relation

import android.content.Context
import app.editor.fields.FieldCallbacks
import app.submission.derived.DerivedInfoBuilder
import app.submission.ui.SubmissionInCountableRelationBindItem
import app.submission.ui.SubmissionIndexListener
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionItemRelationValue
import com.elvotia.air.editor.R
import java.util.Comparator

class CountableRelationFieldItem(
        structureField: StructureField,
        editable: Boolean,
        private val derivedInfoBuilder: DerivedInfoBuilder,
        focusOnBind: Boolean,
        context: Context,
        fieldCallbacks: FieldCallbacks?
) : RelationFieldItem(structureField, editable, focusOnBind, context, fieldCallbacks), SubmissionIndexListener {
    override fun getLayoutRes(): Int = R.layout.view_field_relation_countable

    override suspend fun fetchRelatedItems(relation: SubmissionItemRelation): List<SubmissionInCountableRelationBindItem> {
        // If a submission id appears twice, associate keeps the last count. Ids that
        // findSubmissions cannot resolve are dropped, so they produce no bind item.
        val relatedSubmissionIdWithIndex = relation.value.associate { it.submissionId to it.count }
        val relatedSubmissionIds = relatedSubmissionIdWithIndex.keys.toList()
        // getValue throws if a returned submission's id is not one of the requested keys.
        return relationRepository.findSubmissions(relatedSubmissionIds).associateWith { submission ->
            relatedSubmissionIdWithIndex.getValue(submission.submissionId)
        }.map { (submission, index) ->
            SubmissionInCountableRelationBindItem(submission, index, editable.get(), derivedInfoBuilder, context, null, false,).apply {
                listener = this@CountableRelationFieldItem
                indexListener = this@CountableRelationFieldItem
            }
        }.sortedWith(UpdatedAtComparator())
    }

    override fun onIndexChanged(countableSubmission: Submission, newIndex: Int) {
        // Nothing happens unless the submission is already an entry of the current relation value.
        item?.value?.find { it.submissionId == countableSubmission.submissionId }?.let { relationItem ->
            val newRelationItem = relationItem.copy(count = newIndex)
            val newRelationValue: List<SubmissionItemRelationValue> = this@CountableRelationFieldItem.item?.let { item ->
                item.value?.toMutableList()?.also {
                    // indexOf uses equality. Because relationItem came from this same list, it is
                    // normally found. Remove-then-add keeps its position: for [A(2), B(1)] with B
                    // changed to 3, the result is [A(2), B(3)].
                    val index = it.indexOf(relationItem)
                    if (index == -1)
                        it.add(it.size, newRelationItem)
                    else {
                        it.remove(relationItem)
                        it.add(index, newRelationItem)
                    }
                }
            } ?: emptyList()
            // For a count that drops from 1 to 0, deletion is requested for the matching bind
            // item. The relation is still updated afterwards with the count set to 0.
            this@CountableRelationFieldItem.item?.copy(value = newRelationValue)?.let { newRelation ->
                if (newIndex <= 0) {
                    (itemsState.get()?.filterIsInstance<SubmissionInCountableRelationBindItem>()?.find { it.submission.submissionId == countableSubmission.submissionId })?.let { onDeleteRequested(countableSubmission, it) }
                }
                updateItem(newRelation, false)
            }
        }
    }

    /**
     * compareValues puts a null updatedAt before any non-null value.
     */
    class UpdatedAtComparator : Comparator<SubmissionInCountableRelationBindItem> {
        override fun compare(o1: SubmissionInCountableRelationBindItem, o2: SubmissionInCountableRelationBindItem) =
            compareValues(o1.submission.updatedAt, o2.submission.updatedAt)
    }
}
