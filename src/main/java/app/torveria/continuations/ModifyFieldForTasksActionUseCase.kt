package app.torveria.continuations

import app.torveria.continuations.ModifyFieldActionHandler.ModifyFieldAction
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.torveria.LegacyTaskAutomatismAction
import com.elvotia.air.core.entities.torveria.ModifyFieldItem

/**
 * The task form of "modify field": the field named by the item's key gets the item's value, or
 * the value of its from-field, through the same handler as MODIFY_FIELD.
 */
class ModifyFieldForTasksActionUseCase(private val handler: ModifyFieldActionHandler) {
    suspend fun execute(action: LegacyTaskAutomatismAction.ModifyField, submission: Submission) {
        val item = action.field
        val fromField = item.fromField
        if (fromField != null) {
            handler.applyFromField(ModifyFieldAction.ModifyFieldActionFromField(fromField), submission, item.key)
        } else {
            // "NOW" (the task's start and end stamps) is the current moment.
            handler.applyWithValue(ModifyFieldAction.ModifyFieldActionWithValue(if (item.value == ModifyFieldItem.NOW_VALUE) item.dateValue else item.value), submission, item.key)
        }
    }
}
