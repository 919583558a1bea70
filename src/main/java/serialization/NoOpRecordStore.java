/*
 * Implements RecordStore without storage: saveValues and clear do nothing, while exists completes
 * at once with false and evaluateFormula with null, neither using its Continuation nor suspending.
 */
package serialization;

import com.elvotia.air.core.entities.StructureFieldType;

import app.concurrent.SubmissionBundle;

public final class NoOpRecordStore implements RecordStore {

    @Override
    public final void saveValues(SubmissionBundle values) {

    }

    @Override
    public final void clear() {

    }

    @Override
    public final Object exists(String structureId, SubmissionBundle values, String fieldId, kotlin.coroutines.Continuation<? super Boolean> $completion) {
        return false;
    }

    @Override
    public final Object evaluateFormula(String structureId, SubmissionBundle values, String fieldId, StructureFieldType.FormulaField field, kotlin.coroutines.Continuation<? super Object> $completion) {
        return null;
    }

}
