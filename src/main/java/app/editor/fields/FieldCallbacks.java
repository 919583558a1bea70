/*
 * Callback contract through which field editors reach evaluation state for formulas and items, and
 * report formula changes and item selections.
 */
package app.editor.fields;

import app.concurrent.EvaluationHost;

import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.StructureFieldType;
import com.elvotia.air.core.entities.SubmissionItem;

public interface FieldCallbacks {
    EvaluationHost getFormulaState();

    EvaluationHost getItemState();

    void onFormulaChanged(StructureFieldType.FormulaField formula, StructureField field);

    void onItemSelected(SubmissionItem item);
}
