/*
 * Replaces, one relation at a time, the stored indexes of a submission field with the indexes that
 * the relation currently produces.
 */
package app.submission.local

import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.database.room.values.dao.RelationIndexDao

/**
 * Updates the relation indexes for submission items.
 *
 */
class UpdateRelationsCoroutine(
    private val relations: List<SubmissionItemRelation>,
    private val dao: RelationIndexDao,
) {
    suspend operator fun invoke() {
        for (relation in relations) {
            val relationField =
                relation.fieldName

            // Clearing first drops indexes the relation no longer produces, which insertOrUpdate
            // alone would leave in place.
            dao.deleteFieldIndexes(
                relation.submissionId,
                relationField,
            )
            dao.insertOrUpdate(
                relation.indexes(),
            )
        }
    }
}
