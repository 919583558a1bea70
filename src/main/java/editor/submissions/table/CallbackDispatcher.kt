package editor.submissions.table

import android.content.Context
import android.text.Spanned
import androidx.appcompat.app.AlertDialog
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.editor.R
import com.elvotia.air.v2.base.R as BaseR
import app.editor.databinding.FieldBaseBinding
import editor.actions.TableAction
import app.editor.EditorConfiguration
import app.editor.listitem.InlineListFieldItem
import editor.fields.list.ListItemView
import editor.fields.text.TextFieldView
import app.navigation.EditorDestination
import editor.EditorFragment
import kotlinx.coroutines.launch
import ui.helpers.ViewHelper
import utils.Extensions
import java.util.ArrayList

// Shared callback; kind selects which of the four handlers runs.
class CallbackDispatcher(
    private val receiver: Any,
    private val kind: Int,
    private val argument: Any,
) : (Any?) -> Unit {

    /**
     * param and argument are cast according to kind; a mismatched type throws ClassCastException.
     */
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                param as Context
                val fragment = receiver as TableFragment
                // Re-applies the current submission group before launching the action in the
                // fragment's scope.
                fragment.setSubmissionGroup(fragment.submissionGroup, null)
                Extensions.scopeOf(fragment).launch(
                    block = TableFragmentCoroutine(fragment, argument as TableAction),
                )
            }
            1 -> {
                // Reacts only when the notified id matches the submission being edited; a null id
                // is ignored.
                val deleteId = param as String?
                if (deleteId != null &&
                    deleteId == ((receiver as EditorConfiguration).editorQuery as? EditorDestination.EditorEdition)?.submissionId) {
                    (argument as EditorFragment).run {
                        // deleteDialogShown stops repeated notifications from stacking dialogs.
                        // The notification reset still runs when no dialog is shown.
                        if (isAdded && !deleteDialogShown) {
                            deleteDialogShown = true

                            // Not cancelable, so the dialog closes only through one of its
                            // buttons.
                            AlertDialog.Builder(requireContext(), BaseR.style.AppTheme_Dialog).run {
                                setCancelable(false)
                                setTitle(R.string.fragment_editor_submission_updated_title)
                                setMessage(R.string.fragment_editor_submission_updated_message)
                                setNegativeButton(R.string.fragment_editor_submission_keep) { _, _ -> }
                                setOnDismissListener { }
                                setPositiveButton(R.string.fragment_editor_submission_update) { _, _ -> }
                                create()
                            }.show()
                        }
                        submissionViewModel.resetNotificationSubmission()
                    }
                }
            }
            2 -> {
                val data = param as Boolean
                val editorListItemView = receiver as InlineListFieldItem
                val listItem = argument as ListItem
                // Editable items keep several ids: add on check, remove on uncheck. Otherwise only
                // one id can be selected.
                val selectedItemIds: List<Long> = if (editorListItemView.isMultipleSelection) {
                    // Multiple selection.
                    (editorListItemView.itemList?.value?.toMutableList() ?: ArrayList()).apply {
                        if (data) add(listItem.listId) else remove(listItem.listId)
                    }
                } else {
                    // Single selection.
                    if (data) {
                        // The other rows are unchecked when the field rebinds its rows from the new value.
                        listOf(listItem.listId)
                    } else {
                        // Unchecking in single mode clears the whole selection.
                        emptyList()
                    }
                }

                // Nothing is stored when the field has no item yet.
                editorListItemView.itemList?.copy(value = selectedItemIds)?.let { updatedItem ->
                    editorListItemView.applyList(updatedItem, true)
                }
            }
            else -> {
                // A null string sets both the edit text and the label to null.
                val config = param as String?
                val spanner: Spanned? = config?.let { text ->
                    with((argument as TextFieldView).textFormatter) { text.toSpanned() }
                }

                (receiver as FieldBaseBinding).run {
                    editText.setText(spanner)
                    labelView.text = spanner
                }
            }
        }
    }
}
