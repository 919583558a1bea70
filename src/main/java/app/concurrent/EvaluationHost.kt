package app.concurrent

/**
 * What the editor's evaluator answers to automatisms and relation fields: the results of the
 * structure's conditions, by condition uuid.
 */
interface EvaluationHost {
    fun getConditionValues(): Map<String, Boolean>

    fun isConditionMet(fieldName: String): Boolean
}
