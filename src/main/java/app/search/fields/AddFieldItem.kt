package app.search.fields

import android.content.Context
import app.editor.databinding.BindableItem
import com.elvotia.air.editor.R

/** A search field's "add a value" row: its button (ActionButtonBinding) runs [owner]. */
class AddFieldItem(@JvmField val owner: Trigger, context: Context) : BindableItem(context) {

    fun interface Trigger {
        fun trigger()
    }

    override fun getLayoutRes(): Int = R.layout.view_search_add_field_item
}
