package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.xwray.groupie.Group
import com.xwray.groupie.GroupDataObserver
import com.xwray.groupie.Item
import com.xwray.groupie.GroupieViewHolder

/**
 * Shows list items inside a plain container (not a RecyclerView): each item's layout is inflated
 * into the container and bound at its position. The container follows its groups: when one
 * changes (a group header expanding or collapsing its rows), the items are shown again.
 */
object ListBindingAdapter {
    @JvmStatic
    fun bind(container: ViewGroup, groups: List<Group>?) {
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        val items = groups.orEmpty().flatMap { group -> (0 until group.itemCount).map { group.getItem(it) } }
        items.forEachIndexed { position, item ->
            @Suppress("UNCHECKED_CAST")
            val bindable = item as Item<GroupieViewHolder>
            val view = inflater.inflate(bindable.layout, container, false)
            bindable.bind(bindable.createViewHolder(view), position)
            container.addView(view)
        }
        val observer = Rebind(container, groups)
        groups.orEmpty().forEach { it.registerGroupDataObserver(observer) }
    }

    private class Rebind(private val container: ViewGroup, private val groups: List<Group>?) : GroupDataObserver {
        override fun onChanged(group: Group) = rebind()
        override fun onItemInserted(group: Group, position: Int) = rebind()
        override fun onItemChanged(group: Group, position: Int) = rebind()
        override fun onItemRemoved(group: Group, position: Int) = rebind()
        override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) = rebind()
        override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) = rebind()

        private fun rebind() {
            groups.orEmpty().forEach { it.unregisterGroupDataObserver(this) }
            bind(container, groups)
        }
    }
}
