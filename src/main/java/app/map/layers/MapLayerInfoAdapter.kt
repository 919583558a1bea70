/*
 * A RecyclerView adapter that shows each pair in the mutable items list as one TextView line, with
 * the first value in bold, then a colon, then the second value, rendered as HTML.
 */
package app.map.layers

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvotia.air.editor.R

class MapLayerInfoAdapter(context: Context) : RecyclerView.Adapter<LayerViewHolder>() {

    val inflater: LayoutInflater = LayoutInflater.from(context)
    val items = mutableListOf<Pair<String?, Any?>>()

    override fun onBindViewHolder(holder: LayerViewHolder, position: Int) {
        items[position].apply {
            // The pair ("Name", 5) gives "<b>Name</b> : 5", and a null in either position prints
            // as "null".
            val value = "<b>${this.first}</b> : ${this.second}"
            holder.itemView.findViewById<TextView>(R.id.layer_info_textview)!!.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)
                else
                    Html.fromHtml(value)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayerViewHolder =
        LayerViewHolder(
            inflater.inflate(R.layout.item_map_layer_info, parent, false) as TextView)

    override fun getItemCount() = items.size
}
