/*
 * Private extension that fires an automatism's trigger type for one submission through the field's
 * automatism runner. It passes the field name when the field has one, and an empty list otherwise.
 */
package app.editor.relation

import app.concurrent.EvaluationHost
import com.elvotia.air.core.entities.Automatism

private suspend fun RelationFieldItem.evaluateAutomatism(automatism: Automatism, submissionId: String, evaluationHost: EvaluationHost) {
    automatismRunner.trigger(
        automatism.triggerType,
        submissionId,
        evaluationHost,
        findScannerFragment(),
        item?.fieldName?.let { listOf(it) } ?: listOf()
    )
}
