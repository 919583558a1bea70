/*
 * Resume state for FormulaEvaluator.evaluateFormula. It keeps the StructureField being computed
 * along with the label and the awaited result.
 */
package evaluator;

import com.elvotia.air.core.entities.StructureField;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.FormulaEvaluator", f = "FormulaEvaluator.kt", l = 106, m = "evaluateFormula")
public final class EvaluateFormulaContinuation extends ContinuationImpl {
    public final FormulaEvaluator formulaEvaluator;
    public StructureField field;
    public Object result;
    public int label;
    public FormulaEvaluator outer;


    public EvaluateFormulaContinuation(FormulaEvaluator formulaEvaluator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.formulaEvaluator = formulaEvaluator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; evaluateFormula is re-entered with this continuation, and
        // its value or COROUTINE_SUSPENDED comes back.
        this.label |= 0x80000000;
        return formulaEvaluator.evaluateFormula(null, null, this);
    }
}
