package app.dispatch

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.base.BaseActivity
import app.di2.FormulaFieldItem
import app.editor.databinding.BindableItem
import app.editor.databinding.CoordinatorBinding
import app.editor.databinding.FieldIncludeHeaderBinding
import app.editor.databinding.FormBinding
import app.editor.fields.BaseFieldEditor
import app.editor.fields.SubmissionFieldEditor
import app.editor.listitem.NoInlineListFieldItem
import app.editor.location2.LocationFieldData
import app.editor.location2.LocationFieldView
import app.editor.relation.CountableRelationFieldItem
import app.editor.relation.RelationFieldItem
import app.editor.text.StringField
import app.fields.file.FileFieldItem
import app.fields.file.SaveFileCoroutine
import app.fields.file.SubmissionFileState
import app.fields.file.uploadFile
import app.fragment.BaseFragment
import app.ui.getValue
import app.ui.setValue
import bb.u_2
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionItemLocation
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemNumberValue
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.editor.fields.data.phone.CountryCodePickerActivity
import com.elvotia.air.editor.search.editor.SubmissionSearchFieldItem
import editor.fields.image.ImageField
import editor.fields2.NumberField
import i.b_2
import i.j_2
import kotlinx.coroutines.launch

/**
 * Holds pending picker and scan results keyed by field name, so a result that arrives after the
 * screen is rebuilt can still reach the field that started it.
 */
class FieldStateRestorer(val host: BaseFragment, stateListener: StateListener) {
    interface StateListener {
        fun onStateRestored()
    }

    /**
     * Unchecked cast: the listener must also be a BaseFragment, or construction throws
     * ClassCastException.
     */
    val listener = stateListener as BaseFragment

    val state: Bundle = bundleOf()

    /**
     * AndroidX requires launchers to be registered before the fragment reaches STARTED, so this
     * object must be built during fragment initialisation or onCreate.
     */
    val cameraLauncher = host.registerForActivityResult(j_2(), CameraResultCallback(0, this))
    val permissionLauncher = host.registerForActivityResult(IntentResultContract(1), PermissionResultCallback(0, this))
    val filePickLauncher = host.registerForActivityResult(IntentResultContract(1), FilePickResultCallback(0, this))
    val documentPickLauncher = host.registerForActivityResult(b_2(), DocumentPickResultCallback(0, this))
    val imageCaptureLauncher = host.registerForActivityResult(IntentResultContract(0), PickerResultCallback(this, 1))
    val captureLauncher = host.registerForActivityResult(PickerInputContract(), PickerResultCallback(this, 0))
    val countryCodeLauncher = host.registerForActivityResult(IntentResultContract(1), CountryCodeResultCallback(0, this))


    fun requestCameraPermissionByName(structureFieldName: String) {
        (host.requireActivity() as? BaseActivity)?.checkPermissions(
            arrayOf(android.Manifest.permission.CAMERA),
            CameraLaunchHandler(this, 0, structureFieldName)
        )
    }

    fun requestCameraPermission(structureField: StructureField) {
        (host.requireActivity() as? BaseActivity)?.checkPermissions(
            arrayOf(android.Manifest.permission.CAMERA),
            ScannerLaunchHandler(this, 0, structureField)
        )
    }

    fun launchPhotoCapture(input: PickerInput) {
        // The field name is stored before launching so the result can be matched back to its
        // field.
        state.putString(FIELD_NAME_STATE_KEY, input.structureFieldName)
        captureLauncher.launch(input)
    }


    fun launchCountryCodePicker(fieldName: String, title: String) {
        state.putString(FIELD_NAME_STATE_KEY, fieldName)
        countryCodeLauncher.launch(
            Intent(
                host.requireActivity(),
                CountryCodePickerActivity::class.java
            ).putExtra("TITLE_EXTRA", title)
        )
    }

    /**
     * Only the three listed bindings have a known RecyclerView; any other binding throws.
     */
    fun saveScrollState(bundle: Bundle, viewBinding: ViewBinding) {
        val recyclerView = when (viewBinding) {
            is CoordinatorBinding -> viewBinding.recyclerView
            is FieldIncludeHeaderBinding -> viewBinding.recyclerList
            is FormBinding -> viewBinding.recyclerView
            else -> throw IllegalStateException("Unknown ViewBinding")
        }
        // With no layout manager, no scroll position is saved, but the pending field state is
        // still copied below.
        recyclerView.layoutManager?.onSaveInstanceState()?.let {
            state.putParcelable(RECYCLER_POSITION_STATE_KEY, it)
        }
        // putAll copies every pending entry into the outgoing bundle and overwrites any existing
        // values under the same keys.
        bundle.putAll(state)
    }

    /**
     * Matches the first BaseFieldEditor whose structure field name equals the stored name. With no
     * stored name or no match, nothing is applied and every key stays pending.
     */
    fun restoreFieldState(paginatedFields: LinkedHashMap<*, out List<BindableItem>>) {
        state.getString(FIELD_NAME_STATE_KEY)?.let { fieldName ->
            paginatedFields.values.flatten().firstOrNull { (it as? BaseFieldEditor<*>)?.structureField?.name == fieldName }?.let { bindableItem ->
                // The typed getParcelable overload only exists from API 33 on
                @Suppress("DEPRECATION")
                val imageUri: Uri? = if (Build.VERSION.SDK_INT >= 33) {
                    state.getParcelable(IMAGE_URI_STATE_KEY, Uri::class.java)
                } else {
                    state.getParcelable<Parcelable>(IMAGE_URI_STATE_KEY) as? Uri
                }

                // The URI is removed even when the matched item is not an ImageField, so it is
                // applied at most once.
                imageUri?.let { uri ->
                    (bindableItem as? ImageField)?.saveImages(listOf(uri))
                    state.remove(IMAGE_URI_STATE_KEY)
                }
                @Suppress("DEPRECATION")
                val fileUri: Uri? = if (Build.VERSION.SDK_INT >= 33) {
                    state.getParcelable(FILE_URI_STATE_KEY, Uri::class.java)
                } else {
                    state.getParcelable<Parcelable>(FILE_URI_STATE_KEY) as? Uri
                }

                // The URI is removed whether or not the upload ran, including when the item is
                // null or not a FileFieldItem.
                fileUri?.let { uri ->
                    (bindableItem as? FileFieldItem)?.run {
                        item?.let { fileItem ->
                            when (val fileState = fileProxy.uploadFile(uri, fileItem)) {
                                is SubmissionFileState.ErrorState -> fileState.errorType?.post(errorEvent)
                                is SubmissionFileState.FileDataState -> viewModelScope.launch(block = SaveFileCoroutine(this, fileState, fileItem))
                            }
                        }
                    }
                    state.remove(FILE_URI_STATE_KEY)
                }
                // The location, list and phone keys are removed after use. The scanned-code and
                // recognized-text keys are kept, so every later call applies them again.
                restoreLocationData(bindableItem)
                restoreListData(bindableItem)
                restorePhoneFlag(bindableItem)
                restoreScannedCodes(bindableItem)
                // Recognized text goes through SubmissionItemNumberValue.fromAny for number fields
                // and is copied as-is for string fields. Other field types ignore it.
                state.getString(RECOGNIZED_TEXT_STATE_KEY)?.let { scannedCode ->
                    when (bindableItem) {
                        is NumberField -> {
                            (bindableItem.item as? SubmissionItemNumber)?.copy(value = SubmissionItemNumberValue.fromAny(scannedCode))?.let { updatedItem ->
                                bindableItem.updateItem(updatedItem, true)
                            }
                        }
                        is StringField -> {
                            (bindableItem.item as? SubmissionItemString)?.copy(value = scannedCode)?.let { updatedItem ->
                                bindableItem.updateItem(updatedItem, true)
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    fun restoreListData(fieldItem: BindableItem) {
        // The selected ids are removed even when the item is neither list type.
        state.getLongArray(LIST_DATA_STATE_KEY)?.let { longArray ->
            when (fieldItem) {
                is NoInlineListFieldItem -> fieldItem.setSelectedIds(longArray)
                is SubmissionSearchFieldItem -> {
                    // Falls back to a list nested inside a formula field
                    (getValue(fieldItem.fieldViews)?.firstOrNull { (it as? NoInlineListFieldItem)?.item?.fieldName == fieldItem.currentField.name } as? NoInlineListFieldItem)?.setSelectedIds(longArray) ?: (fieldItem.fieldViews.get()?.firstOrNull { ((it as? FormulaFieldItem)?.item)?.fieldName == fieldItem.currentField.name } as? FormulaFieldItem)?.run {
                        (innerItem as? NoInlineListFieldItem)?.setSelectedIds(longArray)
                    }
                }
            }
            state.remove(LIST_DATA_STATE_KEY)
        }
    }

    fun restoreLocationData(fieldItem: BindableItem) {
        @Suppress("DEPRECATION")
        val locationData: LocationFieldData? = if (Build.VERSION.SDK_INT >= 33) {
            state.getParcelable(LOCATION_DATA_STATE_KEY, LocationFieldData::class.java)
        } else {
            state.getParcelable<Parcelable>(LOCATION_DATA_STATE_KEY) as? LocationFieldData
        }
        // Only latitude, longitude and address are copied. All other location fields keep their
        // current values.
        locationData?.let { data ->
            (fieldItem as? LocationFieldView)?.apply {
                (item as? SubmissionItemLocation)?.copy(latitude = data.latitude, longitude = data.longitude, address = data.address)?.let { updatedItem ->
                    updateItem(updatedItem, true)
                }
            }
            state.remove(LOCATION_DATA_STATE_KEY)
        }
    }

    fun restorePhoneFlag(fieldItem: BindableItem) {
        // The handler is created on every call, but it is only invoked when a phone flag is
        // stored.
        ActionHandler(fieldItem, 0, this).apply {
            state.getString(PHONE_FLAG_STATE_KEY)?.let { phoneFlag ->
                invoke(phoneFlag)
                state.remove(PHONE_FLAG_STATE_KEY)
            }
        }
    }

    /**
     * Matches on item?.fieldName, not the structure field name. Image, file and recognized-text
     * results are not applied on this path.
     */
    fun restoreSelectedItem(fieldItems: ArrayList<SubmissionFieldEditor<*>>) {
        state.getString(FIELD_NAME_STATE_KEY)?.let { fieldName ->
            fieldItems.firstOrNull { it.item?.fieldName == fieldName }?.let { selectFieldItem ->
                restoreListData(selectFieldItem)
                restoreScannedCodes(selectFieldItem)
                restoreLocationData(selectFieldItem)
                restorePhoneFlag(selectFieldItem)
            }
        }
    }

    fun restoreScannedCodes(fieldItem: BindableItem) {
        state.getStringArrayList(SCANNED_CODE_STATE_KEY)?.let { list ->
            when (fieldItem) {
                is NumberField -> setValue(fieldItem.textState, u_2.H(list))
                is StringField -> fieldItem.setScannedCodes(list)
                is RelationFieldItem -> fieldItem.saveScannedValue(list)
                is SubmissionSearchFieldItem -> {
                    // Only the first nested NumberField or StringField whose field name equals the
                    // container's current field receives the codes.
                    when (val searchedItem = getValue(fieldItem.fieldViews)?.firstOrNull { ((it as? NumberField) ?: (it as? StringField))?.item?.fieldName == fieldItem.currentField.name }) {
                        is NumberField -> setValue(searchedItem.textState, u_2.H(list))
                        is StringField -> searchedItem.setScannedCodes(list)
                        else -> Unit
                    }
                }

                is CountableRelationFieldItem -> fieldItem.saveScannedValue(list)
                else -> Unit
            }
        }
    }

    /**
     * Matches on field.name. Location data is not restored for containers.
     */
    fun restoreContainerItem(fieldContainerItems: ArrayList<SubmissionSearchFieldItem>) {
        state.getString(FIELD_NAME_STATE_KEY)?.let { fieldName ->
            fieldContainerItems.firstOrNull { it.field.name == fieldName }?.let { selectContainerFieldItem ->
                restoreListData(selectContainerFieldItem)
                restoreScannedCodes(selectContainerFieldItem)
                restorePhoneFlag(selectContainerFieldItem)
            }
        }
    }

    private companion object {
        /**
         * These strings become keys in the bundle passed to saveScrollState. They must not clash
         * with other keys the host writes there, or putAll will overwrite those values.
         */
        const val FIELD_NAME_STATE_KEY = "FIELD_NAME_STATE_KEY"
        const val RECYCLER_POSITION_STATE_KEY = "RECYCLER_POSITION_STATE_KEY"
        const val IMAGE_URI_STATE_KEY = "IMAGE_URI_STATE_KEY"
        const val FILE_URI_STATE_KEY = "FILE_URI_STATE_KEY"
        const val RECOGNIZED_TEXT_STATE_KEY = "RECOGNIZED_TEXT_STATE_KEY"
        const val LIST_DATA_STATE_KEY = "LIST_DATA_STATE_KEY"
        const val LOCATION_DATA_STATE_KEY = "LOCATION_DATA_STATE_KEY"
        const val PHONE_FLAG_STATE_KEY = "PHONE_FLAG_STATE_KEY"
        const val SCANNED_CODE_STATE_KEY = "SCANNED_CODE_STATE_KEY"
    }
}
