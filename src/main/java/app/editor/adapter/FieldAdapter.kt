package app.editor.adapter

import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/** The adapter of a screen's field items: [submitList] replaces them, then runs [commitCallback]. */
class FieldAdapter : GroupAdapter<GroupieViewHolder>() {

    fun submitList(items: List<Group>, commitCallback: Runnable? = null) {
        update(items)
        commitCallback?.run()
    }
}
