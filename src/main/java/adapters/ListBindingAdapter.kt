package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.xwray.groupie.Group
import com.xwray.groupie.Item
import com.xwray.groupie.GroupieViewHolder

/**
 * Shows list items inside a plain container (not a RecyclerView): each item's layout is inflated
 * into the container and bound at its position.
 */
object ListBindingAdapter {
    @JvmStatic
    fun bind(container: ViewGroup, groups: List<Group>?) {
        val inflater = LayoutInflater.from(container.context)
        val items = groups.orEmpty().flatMap { group -> (0 until group.itemCount).map { group.getItem(it) } }
        items.forEachIndexed { position, item ->
            @Suppress("UNCHECKED_CAST")
            val bindable = item as Item<GroupieViewHolder>
            val view = inflater.inflate(bindable.layout, container, false)
            bindable.bind(bindable.createViewHolder(view), position)
            container.addView(view)
        }
    }
}
