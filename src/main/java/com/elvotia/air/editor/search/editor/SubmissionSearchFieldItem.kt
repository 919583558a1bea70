/*
 * Edits one structure field inside a submission search. It offers the operators that suit the
 * field's storage type and shows as many value editors as the chosen operator needs. selectedKeys
 * and fieldItemsByKey are shared state: each key names a stored value as submissionId_valueName
 * and maps to a cached editor. Operator changes, adds and removes run on lifecycleScope, change
 * searchItem or the keys, and then call updateFields. updateFields rebuilds the editors through
 * buildFieldItems and publishes them in fieldViews, while refreshFieldItems deletes the stored
 * items of dropped keys.
 */
package com.elvotia.air.editor.search.editor

import android.content.Context
import android.text.SpannableString
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.SearchOperator
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionSearchItem
import com.elvotia.air.editor.R
import app.editor.fields.SubmissionFieldEditor
import app.editor.fields.FieldViewModel
import editor.fields.FieldViewFactory
import app.editor.databinding.BindableItem
import kotlinx.coroutines.launch
import kotlin.math.max
import app.editor.listitem.ListFieldBase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.search.fields.AddFieldItem
import app.search.fields.DeletableFieldItem
import app.search.fields.OperatorValue
import app.search.fields.SubmissionSearchEditorViewModel
import app.search.fields.TextFieldItem
import search.SearchFieldKeysUseCase
import search.searchValueName
import search.SearchItemOperatorUpdater
import search.UseCaseHolder
import androidx.lifecycle.lifecycleScope

/**
 * Acts both as a bindable list item and as a field view model, so the layout binds its label,
 * name, visibility, editability, error and tooltip observables.
 */
class SubmissionSearchFieldItem internal constructor(val field: StructureField,
                                val submission: Submission,
                                initialSearchItem: SubmissionSearchItem,
                                private val fieldViewFactory: FieldViewFactory,
                                private val fieldContext: FieldViewFactory.FieldContext,
                                private val editorViewModel: SubmissionSearchEditorViewModel,
                                private val onOperatorChanged: OperatorChangedListener,
                                context: Context) : BindableItem(context), FieldViewModel, KoinComponent {

    interface OperatorChangedListener {

        fun onChanged()
    }

    override fun getLayoutRes(): Int = R.layout.view_search_field_container

    /**
     * These are Koin lazy injections, so each dependency is resolved on its first use of value.
     */
    private val operatorUpdater = inject<SearchItemOperatorUpdater>()
    private val repositoryHolder = inject<UseCaseHolder>()
    private val fieldKeysUseCase = inject<SearchFieldKeysUseCase>()

    var searchItem = initialSearchItem
    /**
     * Starts from the field adjusted for the initial operator, and updateFields adjusts it again
     * each time it runs.
     */
    internal var currentField = field.withOperator(initialSearchItem.operator)

    internal var selectedKeys = emptyList<String>()
    /**
     * Computed once at construction from the initial storage type and not recomputed when the
     * operator changes.
     */
    private val multiValued = currentField.storageFieldType == FieldType.list || currentField.storageFieldType == FieldType.user
    private val isBoolean = currentField.storageFieldType == FieldType.boolean

    private val label = ObservableField(SpannableString(currentField.label))
    override fun getLabel() = label
    private val visible = ObservableBoolean(true)
    override fun getVisible() = visible
    private val editable = ObservableBoolean(true)
    override fun getEditable() = editable

    private val errorText = ObservableField<String>()
    override fun getErrorText() = errorText
    private val tooltipText = ObservableField<String>()
    override fun getTooltipText() = tooltipText

    private val name = ObservableField(currentField.name)
    override fun getName() = name

    /**
     * Any storage type outside these branches throws during construction, so such a field can
     * never become a search item.
     */
    val operatorItems: List<OperatorValue> = when (currentField.storageFieldType) {
        FieldType.string,
        FieldType.formula,
        FieldType.email -> SearchOperator.stringOperators
        FieldType.phone -> SearchOperator.phoneOperators
        FieldType.duration,
        FieldType.number -> SearchOperator.numberOperators
        FieldType.boolean -> SearchOperator.booleanOperators
        FieldType.date -> SearchOperator.dateOperators
        FieldType.list,
        FieldType.user -> SearchOperator.arrayType
        else -> throw IllegalStateException("Type ${currentField.storageFieldType} is not supported for search")
    }.map {
        // Each operator's label comes from the string resource named search_operator_ plus its
        // key. IN also takes a _list or _primitive suffix depending on multiValued. A missing
        // resource makes getIdentifier return 0, and getString then throws.
        val operatorName = "search_operator_${it.key}"
        OperatorValue(
            it, resources.getString(
                resources.getIdentifier(
                    if (it == SearchOperator.IN) {
                        operatorName + if (multiValued) "_list" else "_primitive"
                    } else operatorName, "string", context.packageName
                )
            )
        )
    }

    val operatorClickListener: (SearchOperator) -> Unit = { operator -> onOperatorSelected(operator) }

    // Number of value editors shown for the current operator
    private val valueCount: Int
        get() = when (searchItem.operator) {
            // Under IN, a single-value field shows one editor per selected key and at least one,
            // so three keys show three editors. List, user and boolean fields keep one editor that
            // holds all their values.
            SearchOperator.IN -> if (multiValued || isBoolean) 1 else max(selectedKeys.size, 1)
            SearchOperator.RANGE -> 2
            SearchOperator.IS_FALSE,
            SearchOperator.IS_TRUE,
            SearchOperator.IS_NOT_NULL,
            SearchOperator.IS_NULL -> 0
            else -> 1
        }

    val fieldViews = ObservableField<List<BindableItem>>()

    /**
     * Editors are cached by key and reused through getOrPut, so values already entered survive
     * when the list is rebuilt.
     */
    val fieldItemsByKey = mutableMapOf<String, SubmissionFieldEditor<*>>()

    /**
     * Must run after searchItem has its new operator, because valueCount reads it.
     */
    internal suspend fun refreshFieldItems() {
        // For a multi-valued field, only the first key's editor is dropped and its stored item
        // deleted, while selectedKeys itself stays as it is.
        if (multiValued) {
            selectedKeys.firstOrNull()?.let { fieldItemsByKey[it]?.owner?.value }?.let {
                repositoryHolder.value.repository.delegate.deleteItems(listOf(it))
            }
            selectedKeys.firstOrNull()?.let { fieldItemsByKey.remove(it) }
        } else {
            val previousKeys = selectedKeys
            // Trims the keys to the new count and deletes the stored items of the dropped ones.
            // For example, going from RANGE with two keys to IS_NULL (count 0) removes both.
            if (selectedKeys.size > valueCount) {
                selectedKeys = selectedKeys.take(valueCount)
            }
            val removedFieldKeys = previousKeys - selectedKeys.toSet()

            repositoryHolder.value.repository.delegate.deleteItems(removedFieldKeys.mapNotNull { fieldItemsByKey[it]?.owner?.value })

            removedFieldKeys.forEach { fieldItemsByKey.remove(it) }
        }
    }

    private suspend fun loadFieldItem(key: String): SubmissionFieldEditor<*> {
        // The editor gets the field renamed to the key without its submissionId_ prefix. If the
        // factory returns null, the !! throws.
        return fieldViewFactory.createFieldView(currentField.copy(name = key.removePrefix("${submission.submissionId}_")),
                                                       readOnly = false,
                                                       submissionId = submission.submissionId,
                                                       fieldContext = fieldContext,
                                                       context = context)!!.apply {
            // Loaded editors start hidden and uninitialized, and report changes to editorViewModel.
            visible.set(false)
            initialized = false
            changeListener = editorViewModel

            if (this is ListFieldBase) {
                autoSelect = true
            }
        }
    }

    private suspend fun buildFieldItems(count: Int, focus: Boolean): List<BindableItem> {

        return (0 until count).map { index ->
            // A value without a stored key gets the next value name of the field, kept as selected
            val key = selectedKeys.getOrElse(index) { "${submission.submissionId}_${searchValueName(currentField.name, index)}" }
                .also { if (index >= selectedKeys.size) selectedKeys = selectedKeys + it }
            val field = fieldItemsByKey.getOrPut(key) {
                loadFieldItem(key)
            }
            // The first value is always a plain editor and so can never be deleted. Under RANGE,
            // the second editor is preceded by a TextFieldItem; otherwise each later editor is
            // wrapped with a delete action that calls removeField.
            if (index == 0) {
                listOf(field)
            } else {
                when {
                    searchItem.operator == SearchOperator.RANGE -> {
                        listOf(TextFieldItem(context),
                               field)
                    }

                    else -> {
                        listOf(DeletableFieldItem(editor = field,
                                                  key = key,
                                                  onDelete = this::removeField,
                                                  context = context))
                    }
                }
            }
        }.flatten().also {
            // Only the editor of the last key gets the focus flag, and after addField that is the
            // newly added key.
            selectedKeys.lastOrNull()?.let { key ->
                fieldItemsByKey[key]?.focusOnBind = focus
            }
        }
    }

    /**
     * Reloads the keys from the stored values and rebuilds without refresh, so no stored item is
     * deleted.
     */
    internal suspend fun reloadFieldValues() {
        selectedKeys = fieldKeysUseCase.value.getSubmissionKeys(submissionId = submission.submissionId,
                                                                   field = currentField)

        updateFields()
    }

    suspend fun updateFields(refresh: Boolean = false, focus: Boolean = false) {

        currentField = currentField.withOperator(searchItem.operator)

        if (refresh) {
            refreshFieldItems()
        }

        var result = buildFieldItems(count = valueCount,
                                     focus = focus)
        // The add button appears only for IN on a single-value, non-boolean field, the one case
        // where the editor count follows the number of keys.
        if (searchItem.operator == SearchOperator.IN && !multiValued && !isBoolean) {
            result = result + listOf(AddFieldItem(this::addField, context))
        }
        fieldViews.set(result)
    }

    // One more value editor, focused (as AddFieldCoroutine does)
    private fun addField() {
        // Picks the lowest value index whose name is unused, so with indices 0 and 2 taken it adds
        // index 1. Under IN, valueCount then equals the key count, so the refresh that follows
        // trims nothing.
        selectedKeys = selectedKeys + generateSequence(0) { it + 1 }
            .map { "${submission.submissionId}_${searchValueName(currentField.name, it)}" }.first { it !in selectedKeys }
        lifecycleScope.launch { updateFields(refresh = true, focus = true) }
    }

    // Drops the value's key and editor, deletes its stored item, then rebuilds the editors
    private fun removeField(key: String, editor: SubmissionFieldEditor<*>) {
        lifecycleScope.launch {
            selectedKeys = selectedKeys - key
            fieldItemsByKey.remove(key)
            // The stored item is deleted only after its key and editor are gone. The rebuild skips
            // refresh, because the key has already been dropped by hand.
            editor.owner?.value?.let { repositoryHolder.value.repository.delegate.deleteItems(listOf(it)) }
            updateFields()
        }
    }

    // Applies the newly selected operator to the search item and rebuilds the value editors
    private fun onOperatorSelected(operator: SearchOperator) {
        lifecycleScope.launch {
            searchItem = operatorUpdater.value.updateItemOperator(searchItem, operator)
            // After the change, so the values beyond the new operator's count are dropped
            refreshFieldItems()

            updateFields()
            if (operator.isNoValueOperator) {
            }

            // Runs after the editors are rebuilt, so the listener sees the updated searchItem and
            // field views.
            onOperatorChanged.onChanged()
        }
    }

    companion object {

        const val ZERO = 0

        // List and user fields become multi-valued when searched with the IN operator
        fun StructureField.withOperator(operator: SearchOperator): StructureField {
            // Any operator other than IN sets multiple to false on list and user fields. All other
            // typed fields are returned unchanged.
            return when (val type = typedField) {
                is StructureFieldType.ListField -> copy(typedField = type.copy(multiple = operator == SearchOperator.IN))
                is StructureFieldType.UserField -> copy(typedField = type.copy(multiple = operator == SearchOperator.IN))
                else -> this
            }
        }
    }
}
