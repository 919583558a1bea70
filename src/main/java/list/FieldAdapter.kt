package list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * The RecyclerView adapter of a field's element rows (the image field's pictures and its add row): each row is a bindable
 * item that inflates and binds its own layout. FieldListBinding
 * sets it on the row's RecyclerView and submits the field's items.
 */
@Suppress("UNCHECKED_CAST")
class FieldAdapter<T : Any> : ListAdapter<T, GroupieViewHolder>(SameItem as DiffUtil.ItemCallback<T>) {

    private fun row(position: Int) = getItem(position) as Item<GroupieViewHolder>

    override fun getItemViewType(position: Int): Int = row(position).layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder {
        val item = currentList.first { (it as Item<*>).layout == viewType } as Item<GroupieViewHolder>
        return item.createViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int) = row(position).bind(holder, position)

    private object SameItem : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = (oldItem as Item<*>).id == (newItem as Item<*>).id

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
