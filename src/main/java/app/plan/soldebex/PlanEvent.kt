package app.plan.soldebex

/**
 * One annotation of the plan the user acts on: its unique id in the document and its page
 * (1-based).
 */
data class PlanEvent(val annotationId: String, val pageNumber: Int)
