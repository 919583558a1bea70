/*
 * Connects the editor's field items to saving, formula evaluation, page navigation and validation.
 * loadFieldItems must run first: it builds the per-page item map through the field factory,
 * passing itself as every callback, and indexes submission editors by structure field name, and
 * later calls read these lateinit maps. evaluationProvider must also be assigned from outside
 * before getItemState is used. Field callbacks launch coroutines that save items, force evaluation
 * or compute formulas, while refreshPages drops pages whose structure fields are all hidden.
 * validateAllPages checks every editor and, on failure, selects the page holding the first error
 * and posts that editor as a page-state event.
 */
package editor

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.viewModelScope
import app.concurrent.EvaluationHost
import app.concurrent.Event
import app.editor.EditorConfiguration
import app.editor.EditorPageViewModel
import app.editor.EditorSubmissionLoader
import app.editor.EditorUpdaterViewModel
import app.editor.onComputeFormula
import app.editor.forceFieldEvaluation
import app.editor.UpdateSubmissionItem
import app.editor.databinding.BindableItem
import app.editor.fields.BaseFieldEditor
import app.editor.fields.FieldCallbacks
import app.editor.fields.FieldDesc
import app.editor.fields.NavigationContract
import app.editor.fields.StructureFieldDesc
import app.editor.fields.SubmissionFieldEditor
import app.editor.fields.ValidationTriggerItem
import app.session.ActivityIntentHelper
import ui.getValue
import com.elvotia.air.core.entities.Page
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItem
import editor.fields.FieldFactory
import evaluator.SubmissionEvaluator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditorFieldMediator(
    private val editorConfiguration: EditorConfiguration,
    private val updaterViewModel: EditorUpdaterViewModel,
    private val evaluationMediator: EditorSubmissionLoader,
    val navigationViewModel: EditorPageViewModel,
    private val fieldFactory: FieldFactory,
    private val fragmentWrapper: ActivityIntentHelper,
    private val lifecycleScope: LifecycleCoroutineScope
) : FieldCallbacks, NavigationContract, SubmissionFieldEditor.ItemListener {

    /**
     * Items keyed by page position, as returned by the field factory; validation and triggers read
     * it, so calling them before loadFieldItems throws an uninitialized property error.
     */
    private lateinit var fieldItems: MutableMap<Int, MutableList<BindableItem>>
    /**
     * Submission editors keyed by structure field name in factory order; a later editor with the
     * same name replaces the value but keeps the earlier key's position.
     */
    lateinit var structureFieldItems: LinkedHashMap<String, SubmissionFieldEditor<*>>
    /**
     * Each trigger item seen in loadFieldItems overwrites this, so the last trigger decides: it is
     * kept if showTrigger is set, otherwise this becomes null.
     */
    var activeField: ValidationTriggerItem? = null
    lateinit var evaluationProvider: SubmissionEvaluator

    /** User added values should be saved immediately **/
    override fun submitItem(item: SubmissionItem) {
        // Runs in the updater view model's scope rather than the lifecycle scope, so the save is
        // not cancelled with the lifecycle owner.
        updaterViewModel.viewModelScope.launch {
            UpdateSubmissionItem(
                viewModel = updaterViewModel, item = item
            ).execute()
        }
    }

    /** Navigation **/
    override fun refreshPages() {
        // Update page availability
        val structureVisibilities = structureFieldItems.mapValues { it.value.visible.get() }
        // A field counts as visible unless it is a structure field whose editor is hidden; a name
        // missing from the editor map counts as visible. Example: a page with two hidden structure
        // fields is dropped, and adding one plain field keeps it.
        val visiblePages = navigationViewModel.editorConfiguration.allFieldDesc.mapNotNull { (position, fields) ->
            // A page stays available as long as one of its fields is not hidden
            val hasVisibleField = fields.any { field ->
                (field as? StructureFieldDesc)?.let { structureVisibilities[it.structureField.name] } ?: true
            }
            if (hasVisibleField) {
                // Positions with no matching layout page are dropped by mapNotNull.
                navigationViewModel.editorConfiguration.layout.pages.firstOrNull { it.position == position }
            } else null
        }
        navigationViewModel.pages.value = visiblePages.sortedBy { it.position }
        // Reselects the current page by its position once the page list has been replaced.
        navigationViewModel.currentPage.value?.let { navigationViewModel.selectPage(it.position) }
    }

    override fun onItemSelected(item: SubmissionItem) {
        lifecycleScope.launch {
            evaluationMediator.forceFieldEvaluation(item)
        }
    }

    override fun getItemState(): EvaluationHost {
        return evaluationProvider
    }

    /*
    Triggers & formulas
     */
    override fun onTriggerSelected(trigger: String) {
        // Triggers only act when every page validates; then each base field editor gets onBound2
        // before relations are checked on the IO dispatcher.
        if (validateAllPages()) {
            fieldItems.values.flatMap { items -> items.mapNotNull { it as? BaseFieldEditor } }
                .forEach { it.onBound2() }
            lifecycleScope.launch(Dispatchers.IO) {
                updaterViewModel.checkSubmissionRelations(getItemState(), trigger)
            }
        }

    }

    override fun onFormulaChanged(formulaField: StructureFieldType.FormulaField, structureField: StructureField) {
        lifecycleScope.launch {
            evaluationMediator.onComputeFormula(formulaField, structureField)
        }
    }

    override fun getFormulaState(): EvaluationHost? {
        // Returns null instead of throwing while evaluationProvider is still unset.
        return if (::evaluationProvider.isInitialized) getItemState() else null
    }

    /**
    Helper
    **/
    suspend fun loadFieldItems(
        list: List<FieldDesc>,
        context: Context,
        isOpen: Boolean
    ): MutableMap<Int, MutableList<BindableItem>> {
        fieldItems = fieldFactory.createFieldItems(
            editorConfiguration = editorConfiguration,
            fieldDesc = list,
            fieldCallbacks = this,
            editorCallbacks = this,
            navigationContract = this,
            activityNavigator = fragmentWrapper,
            lifecycleScope = this.lifecycleScope,
            context = context,
            isOpen = isOpen
        )
        // Rebuilt on each load and assigned at the end, so the previous map is replaced rather
        // than updated.
        val editorsByName = LinkedHashMap<String, SubmissionFieldEditor<*>>()
        fieldItems.values.flatten().forEach {
            when (it) {
                is SubmissionFieldEditor<*> -> editorsByName[it.structureField.name] = it
                is ValidationTriggerItem -> activeField = it.takeIf { field -> field.showTrigger }
            }
        }
        structureFieldItems = editorsByName
        return fieldItems
    }

    /** Validation **/
    fun validateAllPages(): Boolean {
        // Validate all pages
        return editorConfiguration.layout.pages.mapIndexed { index, page ->
            validatePage(page, index == editorConfiguration.layout.pages.size - 1, true)
        }.all { it }
    }

    /** Form validation, ignores missing elements **/
    private fun validatePage(
        page: Page?,
        last: Boolean,
        includeAll: Boolean = false
    ): Boolean {
        if (page == null) return false
        // With skipValidation set in the layout, every page except the last passes unchecked;
        // validateAllPages flags the final index as last.
        if (editorConfiguration.structure.layout.skipValidation && !last) return true

        // Get the items to check
        val items = if (includeAll) fieldItems.mapNotNull { it.value }.flatten()
        else fieldItems[page.position] ?: emptyList()

        // Every editor is validated, so that each one can display its own error
        var valid = true
        items.filterIsInstance<SubmissionFieldEditor<*>>().forEach {
            if (!SubmissionFieldEditor.validate(it, null, true, 1)) valid = false
        }
        // Setup triggerField error display
        if (!valid) {
            val fistError: SubmissionFieldEditor<*>? =
                structureFieldItems.values.firstOrNull { it.errorText.getValue()?.isNotEmpty() == true }
            if (fistError != null) {
                // The index counts map entries in iteration order, matching editors by structure
                // field, and that index is what selectPage receives.
                val errorPageIndex = fieldItems.values.mapIndexedNotNull { index, fieldItemsByPage ->
                    if (fieldItemsByPage.filterIsInstance<BaseFieldEditor>()
                            .any { it.structureField == fistError.structureField }
                    ) {
                        index
                    } else null
                }.firstOrNull()

                if (errorPageIndex != null) {
                    // Navigate to the page holding the first error
                    navigationViewModel.selectPage(errorPageIndex)
                    // Wraps the failing editor in an Event for observers of the page state.
                    navigationViewModel.mutablePageState.value = Event(fistError)
                }
            }
        }

        // False whenever any editor failed, even if no page holding the error was found.
        return valid
    }
}
