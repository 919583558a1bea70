/*
 * Resume state for FormulaEvaluator.evaluateFieldFormula. It holds the StructureField whose
 * formula is being worked out, so the field is still available after the suspension.
 */
package evaluator;

import com.elvotia.air.core.entities.StructureField;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.FormulaEvaluator", f = "FormulaEvaluator.kt", l = 71, m = "evaluateFormulaForField")
public final class EvaluateFormulaForFieldContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FormulaEvaluator formulaEvaluator;
    public FormulaEvaluator outer;
    public StructureField field;

    public EvaluateFormulaForFieldContinuation(FormulaEvaluator formulaEvaluator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.formulaEvaluator = formulaEvaluator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resume with the sign bit, then calls evaluateFieldFormula again with this
        // continuation as its last argument.
        this.label |= 0x80000000;
        return formulaEvaluator.evaluateFieldFormula(null, null, null, this);
    }
}
