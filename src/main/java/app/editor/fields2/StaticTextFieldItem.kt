/*
 * Holds the settings of a static text field for its layout to render: whether the text is rich,
 * and its content. Nothing is read from the submission item.
 */
package app.editor.fields2

import android.content.Context
import app.editor.fields.SubmissionFieldEditor
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.editor.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import serialization.TextFormatter

/**
 * Displays a static text block (plain or rich text).
 */
class StaticTextFieldItem(structureField: StructureField, editable: Boolean, context: Context) : SubmissionFieldEditor<SubmissionItem>(structureField, editable, context), KoinComponent {
    override fun getLayoutRes(): Int = R.layout.view_field_statictext

    val richText: Boolean
    val content: String
    /**
     * This is a Koin Lazy, so the formatter is resolved only when its value is first accessed.
     */
    val markdownProvider = inject<TextFormatter>()

    init {
        val field = structureField.typedField as StructureFieldType.StaticTextField
        richText = field.richText
        // Missing content becomes an empty string, so content is never null.
        content = field.content.orEmpty()
    }

    override fun onItemChanged(item: SubmissionItem) {
        // nothing changes static text
    }
}
