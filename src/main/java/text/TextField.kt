package text

import android.content.Context
import app.editor.fields.TextBackedFieldEditor
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.editor.R
import util.toValue

/**
 * The plain text field: the typed text is the item's value, blank text stores no value. A field
 * set for it offers the code scanner or the text recognition to fill it.
 */
open class TextField(item: StructureField, editable: Boolean, context: Context) :
    TextBackedFieldEditor<SubmissionItemString>(item, editable, context) {

    val stringField: StructureFieldType.StringField = item.typedField as StructureFieldType.StringField
    val hasScanner: Boolean = stringField.barcodeScan || stringField.textRecognition
    val supportsBarcode: Boolean = stringField.barcodeScan

    init {
        // The row's binding reads these: the scan button shows with a scanner, a click scans a code or reads text.
        barcodeMode.set(supportsBarcode)
        iconVisible.set(hasScanner)
    }

    override fun getLayoutRes(): Int = R.layout.view_field_string

    override fun formatItem(item: SubmissionItemString): String = item.value ?: ""

    override fun parseItem(text: String?): SubmissionItemString? = item?.copy(value = text?.toValue())
}
