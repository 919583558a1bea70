package editor.fields

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import app.editor.EditorConfiguration
import app.editor.databinding.BindableItem
import app.editor.fields.FieldCallbacks
import app.editor.fields.FieldDesc
import app.editor.fields.NavigationContract
import app.editor.fields.StructureFieldDesc
import app.editor.fields.SubmissionFieldEditor
import app.editor.fields.ValidationFieldDesc
import app.editor.fields.ValidationTriggerItem
import app.editor.fields.WorkflowTriggerItem
import app.session.ActivityIntentHelper
import app.di2.RelationElementFieldItem
import com.elvotia.air.core.entities.StructureField

/**
 * Builds the editor's items page by page: one field editor per structure field (fields the view
 * factory does not show are skipped) and the validation trigger row where the layout puts it.
 */
class FieldFactory(private val fieldViewFactory: FieldViewFactory) {

    /**
     * Returns the items of each page, keyed by the page position, in the layout's order. Only the
     * given descriptors are built. A read-only editor builds read-only fields.
     */
    suspend fun createFieldItems(
        editorConfiguration: EditorConfiguration,
        fieldDesc: List<FieldDesc>,
        fieldCallbacks: FieldCallbacks,
        editorCallbacks: SubmissionFieldEditor.ItemListener?,
        navigationContract: NavigationContract,
        activityNavigator: ActivityIntentHelper,
        lifecycleScope: LifecycleCoroutineScope,
        context: Context,
        isOpen: Boolean
    ): MutableMap<Int, MutableList<BindableItem>> {
        val readOnly = editorConfiguration.readOnly
        // A relation element field shows a field of the related submission: built read-only, on that submission's item, and
        // writing nothing back.
        val relatedContext = FieldViewFactory.FieldContext(editorConfiguration.submission, fieldCallbacks, navigationContract, null,
            activityNavigator, lifecycleScope, false, false)
        val relatedFieldLoader = object : RelationElementFieldItem.RelatedFieldLoader {
            override suspend fun loadRelatedField(field: StructureField, value: String?, context: Context) =
                fieldViewFactory.createFieldView(field, true, value, relatedContext, context)
        }
        val fieldContext = FieldViewFactory.FieldContext(
            submission = editorConfiguration.submission,
            formConfig = fieldCallbacks,
            stateHolder = navigationContract,
            callback = editorCallbacks,
            fragmentWrapper = activityNavigator,
            coroutineScope = lifecycleScope,
            // The complex fields (relation, file, image) read this flag as "show every item", as the dedicated field screen
            // sets it: the editor's rows show their first items and a "see more" that opens that screen.
            editable = false,
            compact = false,
            relationListener = relatedFieldLoader
        )
        val wanted = fieldDesc.toSet()
        val items = LinkedHashMap<Int, MutableList<BindableItem>>()
        for ((page, descs) in editorConfiguration.allFieldDesc) {
            val pageItems = mutableListOf<BindableItem>()
            for (desc in descs) {
                if (desc !in wanted) continue
                when (desc) {
                    is StructureFieldDesc -> fieldViewFactory.createFieldView(
                        desc.structureField,
                        readOnly,
                        editorConfiguration.submission.submissionId,
                        fieldContext,
                        context
                    )?.let { pageItems.add(it) }
                    // An editor validated by an NFC scan shows no trigger buttons.
                    is ValidationFieldDesc -> if (!readOnly) {
                        pageItems.add(ValidationTriggerItem(navigationContract, !isOpen, desc.isInSeparatePage, context, !readOnly).apply {
                            // A structure without a workflow has no trigger: its row offers one unlabelled button (Save), which
                            // validates and sends the submission with no trigger.
                            if (!desc.isWorkflow) setTriggers(listOf(WorkflowTriggerItem("", null, null, null)))
                        })
                    }
                }
            }
            items[page] = pageItems
        }
        return items
    }
}
