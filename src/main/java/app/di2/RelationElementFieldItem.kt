/*
 * Shows the field of a related record that this submission's relation field points to. On the
 * first bind it observes the linked relation field's value in the repository's submission source,
 * filtered so repeated equal values do not reload. Each new value is turned into a string and
 * handed to showInnerValue. That method finds the matching structure field using the relation id
 * and field name, has the RelatedFieldLoader build an editor for it, hides that editor and
 * publishes it as a one-element list. onItemChanged only checks the item's type.
 */
package app.di2

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import app.editor.databinding.BindableItem
import app.editor.fields.SubmissionFieldEditor
import app.editor.relation.RelationRepository
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.editor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.databinding.ObservableField
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import androidx.lifecycle.lifecycleScope

class RelationElementFieldItem(
    structureField: StructureField,
    editable: Boolean,
    private val submissionId: String,
    private val relationElementListener: RelatedFieldLoader,
    context: Context,
) : SubmissionFieldEditor<SubmissionItem>(structureField, editable, context), KoinComponent {

    private val koinLazy = inject<RelationRepository>()

    private val relationField = structureField.typedField as StructureFieldType.RelationElementField

    override fun getLayoutRes(): Int = R.layout.view_field_relation_element

    @JvmField val relationLiveData = ObservableField<List<BindableItem?>>()

    /**
     * A null result from the loader is still published, as a list holding one null element.
     */
    interface RelatedFieldLoader {
        suspend fun loadRelatedField(field: StructureField, value: String?, context: Context): SubmissionFieldEditor<out SubmissionItem>?
    }

    /**
     * Set after the first successful subscription so later binds do not subscribe again; it stays
     * null when no source is found, so the next bind retries.
     */
    private var liveData: LiveData<*>? = null

    override fun onItemChanged(item: SubmissionItem) {
        item as SubmissionItemRelation
    }

    override fun onBound() {
        if (liveData == null) {
            val repository = koinLazy.value
            // Throws NullPointerException if the relation element field has no linked field.
            val linkedField = relationField.linkedField!!
            val uniqueId = submissionId
                ?: throw IllegalStateException("A submissionId should be provided at this point")

            // If the source is null or not a LiveData, nothing is observed.
            @Suppress("UNCHECKED_CAST")
            val source = repository.submissionSource.getItemLiveData(
                uniqueId,
                linkedField,
                FieldType.relation
            ) as? LiveData<Any?>

            if (source != null) {
                liveData = source.distinctUntilChanged().apply {
                    observe(this@RelationElementFieldItem) { value ->
                        showInnerValue(value?.toString())
                    }
                }
            }
        }
    }

    private fun showInnerValue(value: String?) {
        lifecycleScope.launch {
            // A null value ends the coroutine without changing what is displayed.
            val structureField = koinLazy.value.findField(value ?: return@launch, relationId, relationFieldName)

            if (structureField != null) {
                val field = relationElementListener.loadRelatedField(structureField, value, context)?.also {
                    it.visible.set(false)
                }
                // Published on the main thread because the suspending loader may resume elsewhere.
                withContext(Dispatchers.Main) {
                    relationLiveData.set(listOf(field))
                }
            }
        }
    }

    /**
     * Evaluated at construction, so an empty relation map throws NoSuchElementException when the
     * item is created; only the first entry is used.
     */
    val relationFieldName = relationField.relationFields.values.first()

    /**
     * The key must parse as a Long or construction fails with NumberFormatException.
     */
    val relationId = relationField.relationFields.keys.first().toLong()
}
