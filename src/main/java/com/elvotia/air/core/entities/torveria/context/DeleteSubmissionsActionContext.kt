/*
 * Describes which submissions a delete action targets and whether the current submission is
 * removed as well. It is built either by serialization or by the map-based fromMap parser.
 */
package com.elvotia.air.core.entities.torveria.context

import com.elvotia.air.core.entities.DeleteSubmissionsActionContextType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteSubmissionsActionContext(
    val context: DeleteSubmissionsActionContextType,
    @SerialName(DELETE_SELF_KEY)
    val deleteSelf: Boolean = true,
) {
    companion object {
        fun fromMap(params: Map<String, Any?>): DeleteSubmissionsActionContext? {
            // The context entry's string form must match an enum name exactly, so an absent key
            // (which becomes "null") or an unknown name returns null.
            val type: DeleteSubmissionsActionContextType = DeleteSubmissionsActionContextType.values()
                .firstOrNull { type -> type.name == params[CONTEXT_KEY].toString() }
                ?: return null
            var deleteSelf = true

            // delete_self is read only for CURRENT_SUBMISSION, and every other type keeps true.
            if (type == DeleteSubmissionsActionContextType.CURRENT_SUBMISSION) {
                (params[DELETE_SELF_KEY] as? Boolean)?.let { deleteSelf = it }
            }

            return DeleteSubmissionsActionContext(
                context = type,
                deleteSelf = deleteSelf,
            )
        }
    }
}
