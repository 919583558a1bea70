/*
 * Builds the evaluator's form values from its submission and stores them in evaluator.formValues,
 * which is state shared with the evaluator. It then reports a CREATE_VALUES trace event, records
 * the submission id and the items, parents, children and enabled parts of the new values, and
 * reports the step error with null.
 */
package evaluator

import tracing.FormulaTraces

class EvaluateAllContinuation2(private val evaluator: SubmissionEvaluator) { suspend fun evaluateAll()
    {
        evaluator.tracker.onTraceEvent(FormulaTraces.FORMULAS_COMPUTATION, "CREATE_VALUES")
        // formValues is replaced here, so this must run before any of the recorded values below
        // are read from it.
        evaluator.formValues = evaluator.submissionMapper.buildSubmissionMap(evaluator.submission)
        evaluator.tracker.onValueRecorded("CREATE_VALUES", "valuesSubmissionId", evaluator.formValues.submission.submissionId)
        evaluator.tracker.onValueRecorded("CREATE_VALUES", "valuesItemsForFormula", evaluator.formValues.itemsForFormula.toString())
        evaluator.tracker.onValueRecorded("CREATE_VALUES", "parentsSubmissionValues", evaluator.formValues.parents.toString())
        evaluator.tracker.onValueRecorded("CREATE_VALUES", "childrenSubmissionValues", evaluator.formValues.children.toString())
        evaluator.tracker.onValueRecorded("CREATE_VALUES", "hasSameNamesInRelations", evaluator.formValues.enabled.toString())
        evaluator.tracker.onStepError("CREATE_VALUES", null)
        }
}
