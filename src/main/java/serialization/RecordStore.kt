/*
 * Declares a store that keeps a submission's values, can be cleared, and answers existence checks
 * and formula results for a structure's field.
 */
package serialization

import app.concurrent.SubmissionBundle
import com.elvotia.air.core.entities.StructureFieldType

interface RecordStore {
    fun saveValues(values: SubmissionBundle)

    fun clear()

    suspend fun exists(structureId: String, values: SubmissionBundle, fieldId: String?): Boolean

    /**
     * The result is typed Any?, so callers must check its type themselves.
     */
    suspend fun evaluateFormula(structureId: String, values: SubmissionBundle, fieldId: String?, field: StructureFieldType.FormulaField): Any?
}
