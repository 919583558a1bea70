/*
 * Presents a formula-typed structure field by wrapping another field editor that renders the
 * computed value. It reads the formula's refresh and cyclic settings, exposes the inner editor to
 * the layout as a one-element bindable list, and passes every item change straight to that inner
 * editor.
 */
package app.di2

import android.content.Context
import app.editor.databinding.BindableItem
import app.editor.fields.FieldCallbacks
import app.editor.fields.SubmissionFieldEditor
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.editor.R
import androidx.databinding.ObservableField

class FormulaFieldItem(
    structureField: StructureField,
    editable: Boolean,
    val owner: FieldCallbacks?,
    val innerItem: SubmissionFieldEditor<out SubmissionItem>,
    context: Context,
) : SubmissionFieldEditor<SubmissionItem>(structureField, editable, context) {

    /**
     * Throws ClassCastException at construction if the structure field's typed field is not a
     * formula field.
     */
    @JvmField val formulaField = structureField.typedField as StructureFieldType.FormulaField

    @JvmField val autoRefresh = formulaField.autoRefresh

    /**
     * A missing cyclic flag counts as not cyclic.
     */
    @JvmField val cyclic = formulaField.isCyclic ?: false

    override fun getLayoutRes(): Int = R.layout.view_field_formula

    /**
     * Set once here and never replaced, so the layout always binds exactly the inner editor.
     */
    @JvmField val valueLiveData = ObservableField<List<BindableItem>>().apply {
        set(listOf(innerItem))
    }

    override fun onItemChanged(item: SubmissionItem) {
        // The inner item receives the formula's value as its own
        @Suppress("UNCHECKED_CAST")
        (innerItem as SubmissionFieldEditor<SubmissionItem>).onItemChanged(item)
    }
}
