/*
 * Lets a form field capture a signature: its one action row opens SignatureActivity, and the image
 * that comes back is uploaded and saved as the field's file item. The request code is the layout
 * resource id, in both openSignatureActivity and onActivityResult. onItemChanged turns a stored
 * file back into a preview URI in signatureState and tells the change listener. refresh clears
 * both the preview and the stored file.
 */
package app.editor.signature

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope as viewModelScope
import app.editor.fields.Refreshable
import app.editor.fields.ScannableTextItem
import app.editor.fields.SubmissionFieldEditor
import app.fields.file.SignatureUploader
import app.fields.file.SubmissionFileProxy
import app.fields.file.SubmissionFileState
import ui.setValue
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.editor.R
import com.elvotia.air.editor.fields.data.signature.SignatureActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class SignatureFieldItem(
    structureField: StructureField,
    editable: Boolean, context: Context
) : SubmissionFieldEditor<SubmissionItem>(structureField, editable, context), KoinComponent, Refreshable {

    /**
     * Fetched from Koin on first access; SYNCHRONIZED makes the coroutines and the main thread
     * share one instance.
     */
    private val repositoryLazy: Lazy<SubmissionFileProxy> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }

    private val uploaderLazy: Lazy<SignatureUploader> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get() }

    private val lockLazy = lazy {
        Mutex()
    }

    @JvmField val signatureState: ObservableField<Uri> = ObservableField()

    override fun getLayoutRes(): Int =
        R.layout.view_field_signature

    /**
     * A single action row: tapping it calls openSignatureActivity, and it shows the base editor's
     * errorText.
     */
    @JvmField val itemList: List<ScannableTextItem> =
        listOf(
            ScannableTextItem(
                context.getString(R.string.placeholder_add_signature),
                "faw_plus_circle",
                errorText,
                context,
                ::openSignatureActivity
            )
        )

    /**
     * The cast throws for any item that is not a SubmissionItemFile. A non-empty value loads the
     * first stored file's image URI in a coroutine. An empty value clears the preview at once.
     */
    override fun onItemChanged(item: SubmissionItem) {
        item as SubmissionItemFile
        if (item.value.isNotEmpty()) {
            viewModelScope.launch {
                repository.loadFileData(item)
                    .firstOrNull()
                    ?.run {
                        repository.loadImageUri(fileUuid)
                            .map {
                                // The state update and the listener call run on the main
                                // dispatcher, since this code runs inside a launched coroutine.
                                withContext(Dispatchers.Main) {
                                    signatureState.setValue(it)
                                    changeListener?.onFieldChanged(this@SignatureFieldItem)
                                }
                            }
                    }
            }
        } else {
            signatureState.setValue(null)
            changeListener?.onFieldChanged(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, bundle: Bundle?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                layoutRes -> {
                    // API 33 added the typed getParcelable; older releases use the untyped call
                    // and a safe cast. A missing or non-Uri extra gives null, and nothing is
                    // uploaded.
                    val value: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle?.getParcelable("URI_EXTRA", Uri::class.java)
                    } else {
                        bundle?.getParcelable<Parcelable>("URI_EXTRA") as? Uri
                    }
                    value?.let { uri ->
                        viewModelScope.launch {
                            uploadSignature(uri)
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    override fun refresh() {
        signatureState.setValue(null)
        val item = item as? SubmissionItemFile
        item?.let {
            // The removal is launched but not awaited, so updateItem below runs before the stored
            // file is deleted.
            viewModelScope.launch {
                repository.removeFileData(it, null)
            }
            updateItem(it.copy(value = emptyList()), true)
        }
    }

    private fun openSignatureActivity(context: Context) {
        // With no item there is nothing to attach a signature to, so the tap is ignored.
        if (item != null) {
            val intent = Intent(context, SignatureActivity::class.java)
            intent.putExtra("TITLE_EXTRA", structureField.label)
            // Passes a fresh image URI from the repository under the same key the result is read
            // from.
            intent.putExtra("URI_EXTRA", repository.createCameraImageUri)
            intent.putExtra("ITEM", item as Parcelable)
            actionHandler?.startForResult(
                intent,
                layoutRes,
                null, this
            )
        }
    }

    private val repository by repositoryLazy

    private suspend fun uploadSignature(uri: Uri) {
        val item = item as? SubmissionItemFile
        item?.let {
            // An ErrorState with a null errorType shows nothing. Any state other than these two
            // leaves the item unchanged.
            when (val result = uploaderLazy.value.uploadFile(uri, null, false, item, null)) {
                is SubmissionFileState.ErrorState -> {
                    result.errorType?.onError(context)
                }
                is SubmissionFileState.FileDataState -> {
                    val file = repository.saveFile(result, item)
                    updateItem(file, true)
                }
            }
        }
    }
}
