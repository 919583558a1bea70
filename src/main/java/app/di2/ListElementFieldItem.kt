/*
 * Shows, read-only, the list entry that another list field of the same submission currently holds,
 * resolved to a configured level. When bound, it observes the linked field's value in the
 * submission repository and sends each non-null value to onItemChanged. That method takes the
 * first selected key, looks up the entry at the level through ListProxy on the lifecycle scope,
 * and passes it to publishItem. publishItem wraps the entry in a read-only view, loads its image
 * if it has one, and sets the result into listLiveData.
 */
package app.di2

import android.content.Context
import androidx.lifecycle.Observer
import app.editor.databinding.BindableItem
import app.editor.fields.SubmissionFieldEditor
import app.editor.listitem.ListProxy
import app.editor.listitem.ReadOnlyListItemView
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.editor.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.databinding.ObservableField
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import androidx.lifecycle.lifecycleScope

class ListElementFieldItem(
    context: Context,
    structureField: StructureField,
    private val submissionId: String,
    editable: Boolean,
) : SubmissionFieldEditor<SubmissionItem>(structureField, editable, context), KoinComponent {

    /**
     * Lazily injected, so the proxy is resolved on first use of value; it supplies the repository,
     * the level lookup and the image loader.
     */
    private val koinLazy = inject<ListProxy>()

    private val listElementField = structureField.typedField as StructureFieldType.ListElementField

    private val linkedField = listElementField.linkedField

    override fun getLayoutRes(): Int = R.layout.view_field_list_element

    @JvmField val listLiveData = ObservableField<List<BindableItem>>()

    override fun onBound() {
        // Observed with this item as lifecycle owner; null values are skipped and leave the last
        // published entry in place.
        koinLazy.value.submissionRepository.getItemLiveData(submissionId, linkedField, com.elvotia.air.core.entities.FieldType.list).observe(this, Observer { listValueHolder ->
            listValueHolder?.let { onItemChanged(it) }
        })
    }

    override fun onItemChanged(item: SubmissionItem) {
        // Throws ClassCastException for anything other than a list value.
        item as SubmissionItemList

        lifecycleScope.launch {
            // Only the first selected key is used; an empty selection clears the display and ends
            // the coroutine.
            val key = item.value.firstOrNull() ?: publishItem(null).let { return@launch }

            val listItem = koinLazy.value.getItemAtLevel(
                listItemId = key,
                level = listElementField.level,
            )

            publishItem(listItem)
        }
    }

    private fun publishItem(item: ListItem?) {
        val internalItem = item?.let { item ->
            ReadOnlyListItemView(item, item.hasImage, context) {
            }.also {
                // The image is fetched only for entries that have one, in the entry view's own
                // scope, and the icon is set on the main thread.
                if (it.listItem.hasImage)
                    it.lifecycleScope.launch {
                        val uri = koinLazy.value.imageLoader.fetchImage(it.listItem, app.concurrent.SyncReport())
                        withContext(Dispatchers.Main) {
                            it.iconUri.set(uri)
                        }
                    }
            }
        }

        // No entry yields a null list rather than an empty one.
        listLiveData.set(internalItem?.let { listOf(it) })
    }
}
