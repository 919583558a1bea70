package app.editor.fields

/** A workflow trigger shown as a button of the editor while its condition holds. */
data class WorkflowTriggerItem(
    val triggerId: String,
    val color: String?,
    val label: String?,
    val icon: String?,
)
