package app.tree

import app.submission2.TreeElement
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.SubmissionItemRelation

/**
 * The submissions of [all] that [completeSubmission] links to in its relation items, each with its own
 * linked submissions, depth first. Every id taken goes into [created], so a submission joins one tree only.
 */
fun collectTreeElements(
    completeSubmission: CompleteSubmission,
    all: List<CompleteSubmission>,
    created: MutableList<String>
): List<TreeElement> {
    val childIds = completeSubmission.submissionItems.map { it.item }
        .filterIsInstance<SubmissionItemRelation>()
        .flatMap { relation -> relation.value.map { it.submissionId } }
    return all.filter { it.submission.submissionId in childIds && it.submission.submissionId !in created }
        .onEach { created += it.submission.submissionId }
        .map { TreeElement(it, collectTreeElements(it, all, created)) }
}

/** Appends the descendants of [elements], children before their parents; the elements themselves are not added. */
fun appendTreeElements(organized: MutableList<CompleteSubmission>, elements: List<TreeElement>) {
    elements.forEach { element ->
        appendTreeElements(organized, element.treeElements)
        organized += element.treeElements.map { it.completeSubmission }
    }
}
