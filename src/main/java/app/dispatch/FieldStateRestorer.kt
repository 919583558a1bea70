/*
 * Keeps results that come back from other screens in one shared Bundle and applies them to the
 * matching form field once the fields exist. Each launch method first records the target field's
 * name under FIELD_NAME_STATE_KEY, then starts a registered activity-result launcher. The
 * launcher's callback stores the returned value under its own key and usually calls
 * onStateRestored on the listener. The restore methods find the field by that stored name, hand it
 * the value and remove the value's key; the name itself stays until the next launch overwrites it.
 * saveScrollState copies the whole Bundle, plus the list scroll position, into the outgoing
 * bundle.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope as viewModelScope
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
import text.TextField as StringField
import app.fields.file.FileFieldItem
import app.fields.file.saveFileCoroutine
import app.fields.file.SubmissionFileState
import androidx.fragment.app.Fragment as BaseFragment
import app.ui.StateKt.getValue
import app.ui.StateKt.setValue
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.SubmissionItemLocation
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemNumberValue
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.editor.fields.data.phone.CountryCodePickerActivity
import com.elvotia.air.editor.search.editor.SubmissionSearchFieldItem
import editor.fields.image.ImageFieldItem as ImageField
import editor.fields2.NumberField
import androidx.activity.result.contract.ActivityResultContracts
import com.elvotia.air.editor.fields.data.phone.PhoneFieldEditor
import timber.log.Timber
import ui.fragments.BaseMessageFragment
import kotlinx.coroutines.launch

/**
 * The launchers are registered in the initializers, so an instance must be built while the host
 * fragment is still initializing, since AndroidX only accepts registrations made before the
 * fragment is created.
 */
class FieldStateRestorer(val host: BaseFragment, stateListener: StateListener) {
    interface StateListener {
        fun onStateRestored()
    }

    /**
     * The listener object must itself be a Fragment, or this cast throws at construction; the
     * result callbacks cast it back to StateListener to notify it.
     */
    @JvmField val listener = stateListener as BaseFragment

    /**
     * Launcher callbacks write into this Bundle, the restore methods read and then remove keys,
     * and saveScrollState copies it out.
     */
    @JvmField val state: Bundle = bundleOf()

    /** The name the search editor (SubmissionSearchEditorFragment, LoadFieldsContinuation) uses for [state]. */
    val bundle: Bundle get() = state

    /**
     * TakePicture reports only whether the image was written, so the listener is notified only on
     * true; the URI is read later from IMAGE_URI_STATE_KEY by restoreFieldState.
     */
    @JvmField val cameraLauncher = host.registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        if (saved) {
            Timber.i("Image of uri " + state.getParcelable<Parcelable>(IMAGE_URI_STATE_KEY) + "has been saved for field " + state.getString(FIELD_NAME_STATE_KEY))
            (listener as StateListener).onStateRestored()
        }
    }
    /**
     * Stores the codes regardless of result code: a cancelled scan puts null under the key, which
     * restoreScannedCodes then skips, yet the listener is still notified.
     */
    @JvmField val scannerLauncher = host.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        state.putStringArrayList(SCANNED_CODE_STATE_KEY, result.data?.extras?.getStringArrayList("CODE_SCANNER_EXTRA"))
        (listener as StateListener).onStateRestored()
    }
    val textRecognitionLauncher = host.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val intent = result.data
        // A cancelled result that carries an error extra shows an error snackbar; any other non-OK
        // result, or a cancellation without a message, is dropped silently and the listener is not
        // told.
        if (result.resultCode != Activity.RESULT_OK) {
            val error = if (result.resultCode == Activity.RESULT_CANCELED) intent?.extras?.getString("ERROR_EXTRA_KEY") else null
            if (error != null) host.activity?.let { app.ui.showSnackbarWithDefaults(it, error, app.ui.MessageType.ERROR) }
        } else {
            state.putString(RECOGNIZED_TEXT_STATE_KEY, intent?.extras?.getString("TEXT_EXTRA_KEY"))
            (listener as StateListener).onStateRestored()
        }
    }
    /**
     * GetContent yields null when the user backs out; the null is stored, and restoreFieldState
     * then finds no file URI to upload.
     */
    val documentPickLauncher = host.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        state.putParcelable(FILE_URI_STATE_KEY, uri)
        (listener as StateListener).onStateRestored()
    }
    val imageCaptureLauncher = host.registerForActivityResult(LocationPickerContract(0), ListStateSaver(this, 1))
    val captureLauncher = host.registerForActivityResult(ListItemPickerContract(), ListStateSaver(this, 0))
    /**
     * Stores the picked country name code, or null when nothing came back, and notifies the
     * listener either way.
     */
    val countryCodeLauncher = host.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        state.putString(PHONE_FLAG_STATE_KEY, result.data?.extras?.getString("COUNTRY_NAMECODE_EXTRA"))
        (listener as StateListener).onStateRestored()
    }


    /**
     * The scanner is started only after CAMERA is granted; a denial does nothing.
     */
    fun requestCameraPermissionByName(structureFieldName: String) {
        app.session.ActivityIntentHelper(host).requestPermissions(
            arrayOf(android.Manifest.permission.CAMERA)
        ) { granted -> if (granted) ScannerLaunchHandler(this, 0, structureFieldName).invoke(host.requireContext()) }
    }

    fun requestCameraPermission(structureField: StructureField) {
        app.session.ActivityIntentHelper(host).requestPermissions(
            arrayOf(android.Manifest.permission.CAMERA)
        ) { granted -> if (granted) launchTextRecognition(structureField) }
    }

    /** The field name is stored in the state before launching; the result reads it back. */
    private fun launchTextRecognition(field: StructureField) {
        // This must come before launch: the result carries no field name, so restoreFieldState can
        // find the target field only through this key.
        state.putString(FIELD_NAME_STATE_KEY, field.name)
        val intent = Intent(host.requireContext(), com.elvotia.air.editor.fields.base.textRecognition.TextRecognitionActivity::class.java)
        intent.putExtra("FIELD_IS_NUMBER_KEY", field.type)
        textRecognitionLauncher.launch(intent)
    }

    fun push(input: PickerInput) {
        // The field is recorded before launching for the same reason as in launchTextRecognition.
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
     * The scroll position is written into state as well, and putAll then copies every pending
     * result key into the outgoing bundle along with it.
     */
    fun saveScrollState(bundle: Bundle, viewBinding: ViewBinding) {
        // Each supported binding names its list differently; any other binding throws
        // IllegalStateException.
        val recyclerView = when (viewBinding) {
            is CoordinatorBinding -> viewBinding.recyclerView
            is FieldIncludeHeaderBinding -> viewBinding.recyclerList
            is FormBinding -> viewBinding.recyclerView
            else -> throw IllegalStateException("Unknown ViewBinding")
        }
        // With no layout manager nothing is written, so any position saved earlier stays in state.
        recyclerView.layoutManager?.onSaveInstanceState()?.let {
            state.putParcelable(RECYCLER_POSITION_STATE_KEY, it)
        }
        bundle.putAll(state)
    }

    /**
     * Only BaseFieldEditor items can match; all pages are flattened in map order and the first
     * item whose structure field name matches wins. Image URIs, file URIs and recognized text are
     * applied only here, while the other kinds go through the shared restore methods.
     */
    fun restoreFieldState(paginatedFields: LinkedHashMap<*, out List<BindableItem>>) {
        state.getString(FIELD_NAME_STATE_KEY)?.let { fieldName ->
            paginatedFields.values.flatten().firstOrNull { (it as? BaseFieldEditor)?.structureField?.name == fieldName }?.let { bindableItem ->
                // The typed getParcelable overload only exists from API 33 on
                @Suppress("DEPRECATION")
                val imageUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    state.getParcelable(IMAGE_URI_STATE_KEY, Uri::class.java)
                } else {
                    state.getParcelable<Parcelable>(IMAGE_URI_STATE_KEY) as? Uri
                }

                // The key is removed even when the matched item is not an image field, so a stale
                // URI is never applied to a later field.
                imageUri?.let { uri ->
                    (bindableItem as? ImageField)?.saveImages(listOf(uri))
                    state.remove(IMAGE_URI_STATE_KEY)
                }
                @Suppress("DEPRECATION")
                val fileUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    state.getParcelable(FILE_URI_STATE_KEY, Uri::class.java)
                } else {
                    state.getParcelable<Parcelable>(FILE_URI_STATE_KEY) as? Uri
                }

                // An upload error is shown through its error type; a successful file state is
                // saved in a launched coroutine, so saving may finish after this method returns.
                fileUri?.let { uri ->
                    (bindableItem as? FileFieldItem)?.run {
                        item?.let { fileItem ->
                            when (val fileState = getFileProxy().uploadFile(uri, fileItem)) {
                                is SubmissionFileState.ErrorState -> fileState.errorType?.showError(context)
                                is SubmissionFileState.FileDataState -> viewModelScope.launch { saveFileCoroutine(fileState, fileItem) }
                            }
                        }
                    }
                    state.remove(FILE_URI_STATE_KEY)
                }
                // The location, list, phone, scanned-code and recognized-text keys are removed
                // after use, so each result is applied at most once.
                restoreLocationData(bindableItem)
                restoreListData(bindableItem)
                restorePhoneFlag(bindableItem)
                restoreScannedCodes(bindableItem)
                // A number field parses the text through SubmissionItemNumberValue.fromAny and a
                // text field takes it unchanged; any other item ignores it, but the key is removed
                // either way.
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
                    state.remove(RECOGNIZED_TEXT_STATE_KEY)
                }
            }
        }
    }

    /**
     * For a search container, the nested NoInlineListFieldItem whose field name equals
     * currentField.name is tried first; when that chain yields null, a FormulaFieldItem with that
     * name has its inner list updated instead. Other item types ignore the ids, and the key is
     * removed in every case.
     */
    fun restoreListData(fieldItem: BindableItem) {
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

    /**
     * Latitude, longitude and address are copied only into a LocationFieldView whose item is a
     * SubmissionItemLocation; the key is removed even when nothing was updated.
     */
    fun restoreLocationData(fieldItem: BindableItem) {
        @Suppress("DEPRECATION")
        val locationData: LocationFieldData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            state.getParcelable(LOCATION_DATA_STATE_KEY, LocationFieldData::class.java)
        } else {
            state.getParcelable<Parcelable>(LOCATION_DATA_STATE_KEY) as? LocationFieldData
        }
        locationData?.let { data ->
            (fieldItem as? LocationFieldView)?.apply {
                (item as? SubmissionItemLocation)?.copy(latitude = data.latitude, longitude = data.longitude, value = data.address)?.let { updatedItem ->
                    updateItem(updatedItem, true)
                }
            }
            state.remove(LOCATION_DATA_STATE_KEY)
        }
    }

    /**
     * The host must be a BaseMessageFragment or this cast throws. A phone editor is updated
     * directly; otherwise a search container's nested phone editor with the matching field name is
     * updated.
     */
    private fun updatePhoneCode(bindableItem: BindableItem, code: String) {
        val fragment = host as BaseMessageFragment<*>
        (bindableItem as? PhoneFieldEditor)?.updateCode(code, fragment) ?: (bindableItem as? SubmissionSearchFieldItem)?.let { searchItem ->
            (getValue(searchItem.fieldViews)?.firstOrNull { (it as? PhoneFieldEditor)?.item?.fieldName == searchItem.currentField.name } as? PhoneFieldEditor)?.updateCode(code, fragment)
        }
    }

    /** Scanned codes reach a text field as its text, as for a number field. */
    private fun StringField.setScannedCodes(codes: List<String>) = setValue(textState, codes.firstOrNull())

    /**
     * Wraps updatePhoneCode in a lambda, invokes it with the stored country code and then removes
     * the key, so the code reaches one field at most once.
     */
    fun restorePhoneFlag(fieldItem: BindableItem) {
        { code: String -> updatePhoneCode(fieldItem, code) }.apply {
            state.getString(PHONE_FLAG_STATE_KEY)?.let { phoneFlag ->
                invoke(phoneFlag)
                state.remove(PHONE_FLAG_STATE_KEY)
            }
        }
    }

    /**
     * Matches a flat list of editors by item fieldName and applies list, scanned-code, location
     * and phone results, but not images, files or recognized text.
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

    /**
     * Number and text fields take only the first code, or null for an empty list, while relation
     * items get the whole list. A search container forwards to its nested number or text field
     * with the matching name. Branches are tested in order, so an item matching an earlier type
     * never reaches a later branch.
     */
    fun restoreScannedCodes(fieldItem: BindableItem) {
        state.getStringArrayList(SCANNED_CODE_STATE_KEY)?.let { list ->
            when (fieldItem) {
                is NumberField -> setValue(fieldItem.textState, list.firstOrNull())
                is StringField -> fieldItem.setScannedCodes(list)
                is RelationFieldItem -> fieldItem.saveScannedValue(list)
                is SubmissionSearchFieldItem -> {
                    when (val searchedItem = getValue(fieldItem.fieldViews)?.firstOrNull { ((it as? NumberField) ?: (it as? StringField))?.item?.fieldName == fieldItem.currentField.name }) {
                        is NumberField -> setValue(searchedItem.textState, list.firstOrNull())
                        is StringField -> searchedItem.setScannedCodes(list)
                        else -> Unit
                    }
                }

                is CountableRelationFieldItem -> fieldItem.saveScannedValue(list)
                else -> Unit
            }
            state.remove(SCANNED_CODE_STATE_KEY)
        }
    }

    /**
     * Matches containers by field.name, whereas the nested lookups compare against
     * currentField.name, and applies list, scanned-code and phone results but no location.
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

    /**
     * Each key's value equals its constant's name; these keys travel with the rest of state when
     * saveScrollState copies it.
     */
    private companion object {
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
