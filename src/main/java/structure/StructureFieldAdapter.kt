/*
 * Shows structure fields in a RecyclerView, one cell per field, each indented by its level times
 * indentWidth and titled with a label built from the field and any matching column name. Creating
 * a view inflates the cell layout into a holder that carries the columns list. Binding reads the
 * row's indent and field and sets the title.
 */
package structure

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.proto.ViewUtils
import app.ui.ColoredLabelFormatter
import com.elvotia.air.core.entities.AccessRightsItemConstant
import com.elvotia.air.core.entities.StructureWithField
import com.elvotia.air.core.entities.SubmissionsViewOptionsColumn
import com.elvotia.air.editor.R

class StructureFieldAdapter(
        val fields: List<StructureWithField>,
        val indentLevels: ArrayList<Number>,
        val indentWidth: Int,
        val columns: List<SubmissionsViewOptionsColumn>?
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Passes position + 1, so bindStructureField reads indentLevels one slot ahead of fields:
        // adapter position 0 uses indentLevels[1] and fields[0], so indentLevels needs at least
        // fields.size + 1 entries.
        bindStructureField(holder as StructureFieldHolder, position + 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateCell(parent)
    }

    fun bindStructureField(holder: StructureFieldHolder, position: Int) {
        val indentation = indentLevels[position].toInt() * indentWidth
        val structureWithField = fields[position - 1]
        val field = structureWithField.field
        holder.itemView.apply {
            ColoredLabelFormatter.setIndentation(this, indentation)
            val titleView: TextView = findViewById<AppCompatTextView>(R.id.cell_sf_title)!!
            // A null field gives an empty title. Otherwise the column name comes from the first
            // column whose fieldName equals the field's name, or is null when there are no columns
            // or none match. The required access right must be an AccessRightsItemConstant, or the
            // cast throws.
            val title = field?.let { field ->
                val columnName = holder.columns?.firstOrNull { it.fieldName == field.name }?.name
                ViewUtils.buildFieldLabel(context, field, columnName, (field.accessRights.required as AccessRightsItemConstant).value)
            } ?: ""

            titleView.text = title
        }
    }

    fun inflateCell(parent: ViewGroup): StructureFieldHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_structure_field, parent, false)
        return StructureFieldHolder(view, columns)
    }

    override fun getItemCount(): Int = fields.size

    /**
     * Ids are the position offset by one, so position 0 has id 1.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong() + 1
    }

    inner class StructureFieldHolder(view: View, val columns: List<SubmissionsViewOptionsColumn>?) : RecyclerView.ViewHolder(view)

}
