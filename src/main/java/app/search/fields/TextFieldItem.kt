package app.search.fields

import android.content.Context
import app.editor.databinding.BindableItem
import com.elvotia.air.editor.R

/** The text row between the two value editors of a RANGE search (view_search_text_field_item). */
class TextFieldItem(context: Context) : BindableItem(context) {

    override fun getLayoutRes(): Int = R.layout.view_search_text_field_item
}
