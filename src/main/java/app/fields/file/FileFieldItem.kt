/*
 * Shows a form field's attached files as rows and lets the user add, view and delete them.
 * loadItems asks the shared SubmissionFileProxy, fetched through Koin on first use, for the item's
 * file data. It wraps each entry in a FileFieldElementView whose delete and view callbacks launch
 * coroutines on the hosting EditorActivity's lifecycle scope. Files are added through
 * openFilePicker, which also runs when there are no items. It stores the field name in the editor
 * fragment's state before launching the document picker.
 */
package app.fields.file

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.editor.databinding.BindableItem
import app.editor.fields.ComplexFieldItem
import app.editor.fields.ScannableTextItem
import app.editor.fields.SeeMoreButtonItem
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemFileData
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.editor.R
import com.elvotia.air.core.entities.SubmissionItem
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class FileFieldItem(
    mContext: Context,
    structureField: StructureField,
    edit: Boolean,
    display: Boolean
) : ComplexFieldItem<SubmissionItemFile>(mContext, structureField, edit, display), KoinComponent {

    // the file proxy is created on first use
    private val fileProxyLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<SubmissionFileProxy>() }
    /**
     * Returned as maxCount, so the base class is given 10 here.
     */
    private val pageLimit = 10
    /**
     * Unlimited when only displaying; in edit mode loadItems keeps at most 3 rows, so 5 attached
     * files show 3. The same number is reported as visibleCount.
     */
    private val maxFiles = if (display) Int.MAX_VALUE else 3
    override fun getLayoutRes(): Int = R.layout.view_field_file
    override val maxCount: Int
        get() = pageLimit
    override val visibleCount: Int
        get() = maxFiles
    override fun createMoreItem(): BindableItem = ScannableTextItem(
        context.getString(R.string.placeholder_add_file),
        "faw_plus_circle",
        errorText,
        context,
        { openFilePicker() }
    )

    override fun createItems(countDiff: Int, moreLast: Boolean): BindableItem =
        SeeMoreButtonItem(countDiff, context, moreLast) { openDedicatedScreen() }

    override suspend fun loadItems(item: SubmissionItem): List<BindableItem> {
        // The cast assumes the base class passes a SubmissionItemFile. The proxy does the lookup
        // on the IO dispatcher and returns an empty list when the item has no value.
        return getFileProxy().loadFileData(item as SubmissionItemFile)
            .take(maxFiles)
            .map {
                FileFieldElementView(
                    it,
                    editable,
                    { onDelete(it) },
                    { viewFile(it) },
                    context
                )
            }
    }

    fun getFileProxy(): SubmissionFileProxy = fileProxyLazy.value

    override fun onNoItems() {
        openFilePicker()
    }

    fun openFilePicker() {
        (context as? EditorActivity)?.currentEditorFragment?.run {
            // remember which field the picked file belongs to
            stateSaver.state.putString("FIELD_NAME_STATE_KEY", structureField.name)
            stateSaver.documentPickLauncher.launch("*/*")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Bundle?) {
    }

    private fun viewFile(data: SubmissionItemFileData) {
        (context as? EditorActivity)?.lifecycleScope?.launch {
            viewFileCoroutine(data)
        }
    }

    /** DispatchLambda(10): the delete button of a file row. */
    suspend fun deleteFile(fileData: SubmissionItemFileData) = onDeleteFileCoroutine(fileData)

    private fun onDelete(fileData: SubmissionItemFileData) {
        (context as? EditorActivity)?.lifecycleScope?.launch {
            onDeleteFileCoroutine(fileData)
        }
    }
}
