/*
 * Persists SubmissionBundle values and answers per-field queries for a structure; exists and
 * evaluateFormula return Object and take a trailing eb.d_2 $completion argument.
 */
package serialization;

import com.elvotia.air.core.entities.StructureFieldType;

import app.concurrent.SubmissionBundle;

public interface RecordStore {
    void saveValues(SubmissionBundle values);

    void clear();

    Object exists(String structureId, SubmissionBundle values, String fieldId, eb.d_2<? super Boolean> $completion);

    Object evaluateFormula(String structureId, SubmissionBundle values, String fieldId, StructureFieldType.FormulaField field, eb.d_2<Object> $completion);
}
