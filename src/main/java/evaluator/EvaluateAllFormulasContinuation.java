/*
 * Resume state for FormulaEvaluator.evaluateFormulas. It holds the key, the formula collection
 * with its iterator, and a ViewUtils value, so the loop over formulas continues at the element
 * where it paused.
 */
package evaluator;

import app.proto.ViewUtils;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.FormulaEvaluator", f = "FormulaEvaluator.kt", l = 28, m = "evaluateAllFormulas")
public final class EvaluateAllFormulasContinuation extends ContinuationImpl {
    public final FormulaEvaluator formulaEvaluator;
    public FormulaEvaluator formulaEvaluator2;
    public String key;
    public Collection formulas;
    public Iterator iterator;
    public Object result;
    public ViewUtils viewUtils;
    public int label;

    /**
     * completion is the caller's continuation; it is resumed with the final value once
     * evaluateFormulas finishes.
     */
    public EvaluateAllFormulasContinuation(FormulaEvaluator formulaEvaluator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.formulaEvaluator = formulaEvaluator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume, and evaluateFormulas is then re-entered with this
        // continuation.
        this.label |= 0x80000000;
        return formulaEvaluator.evaluateFormulas(null, null, this);
    }
}
