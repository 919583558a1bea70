/*
 * Shows the title cell of one submission group as a RecyclerView row, or no row when the group has
 * no group item. Each bind takes the listener's active group, or the constructor's group when the
 * listener returns null. It builds a GroupContent on the IO dispatcher, then binds that content
 * and a click listener on the main thread. A list-type group item takes its title, color and image
 * from its first referenced list item, and any other item gives only a title.
 */
package app.editor.groups

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.editor.databinding.CellsGroupTitleBinding
import app.editor.listitem.ListProxy
import app.concurrent.SyncReport
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.editor.R
import editor.submissions.table.TableViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject

class GroupTitleAdapter constructor(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val listener: GroupTitleListener,
    private val viewModel: TableViewModel,
    private val submissionGroup: SubmissionGroup
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set on every bind to the holder bound last, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentHolder: GroupTitleViewHolder

    /**
     * Resolved through Koin on first access, which happens only when a list item with an image is
     * loaded.
     */
    private val imageLoader: Lazy<ListProxy> = inject(ListProxy::class.java)

    init {
        // Each id comes from getItemId below.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CellsGroupTitleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).let { GroupTitleViewHolder(it, listener) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val groupHolder = holder as GroupTitleViewHolder
        currentHolder = groupHolder

        // The repository lookup and image fetch run on the IO dispatcher inside the lifecycle
        // scope, so they stop when that scope is cancelled.
        lifecycleScope.launch(Dispatchers.IO) {
            val context = groupHolder.itemView.context
            val submissionGroup = listener.getSubmissionGroup(this@GroupTitleAdapter) ?: submissionGroup
            val groupContent = when (val groupItem = submissionGroup.groupItem) {
                is SubmissionItemList -> loadGroupContent(context, groupItem)
                else -> {
                    val title = (groupItem as? SubmissionItemString)?.value
                        ?: context.getString(R.string.cell_group_title_undefined_value)
                    GroupContent(title, null, null)
                }
            }

            withContext(Dispatchers.Main) {
                // The group is read again because the listener's active group may change while
                // content loads, but the content still comes from the group read before loading.
                val submissionGroup = listener.getSubmissionGroup(this@GroupTitleAdapter)
                    ?: this@GroupTitleAdapter.submissionGroup
                groupHolder.bindGroup(groupContent, submissionGroup)
                groupHolder.binding.cellsGroupTitleLayout.setOnClickListener(
                    GroupClickListener(
                        groupHolder,
                        submissionGroup,
                        groupContent
                    )
                )
            }
        }
    }

    suspend fun loadGroupContent(
        context: Context,
        groupItem: SubmissionItemList
    ): GroupContent {
        // Only the first value is used, and an empty value list leaves listItem null, which gives
        // the undefined title and no color or image.
        val listValueId = groupItem.value.firstOrNull()
        val listItem = listValueId?.let { viewModel.listItemRepository.loadListItem(it) }

        val title = listItem?.name ?: context.getString(R.string.cell_group_title_undefined_value)
        // A null or blank color gives a null color and never reaches Color.parseColor, which
        // throws IllegalArgumentException on a string it cannot parse.
        val color = listItem?.functionalStatusColor.takeUnless { it.isNullOrBlank() }?.run(Color::parseColor)
        val imageUri = if (listItem?.hasImage == true) imageLoader.value.imageLoader.fetchImage(listItem, SyncReport()) else null

        return GroupContent(title, color, imageUri)
    }

    override fun getItemCount(): Int {
        val submissionGroup = listener.getSubmissionGroup(this) ?: submissionGroup
        // A group without a group item shows no title row.
        return if (submissionGroup.groupItem == null) 0 else 1
    }

    override fun getItemId(position: Int): Long {
        val groupPosition = listener.getGroupPosition(this)
        // Ids start past the view model's items: with itemCount 10 and group position 2, the id is
        // 2 + 11 = 13.
        val offset = viewModel.itemCount + 1L
        return groupPosition.toLong() + offset
    }

    /**
     * Interface definition for a callback to be invoked when some events occur around the group title views.
     */
    interface GroupTitleListener {

        /**
         * Returns the active submission group, if there is one.
         *
         * @param adapter The [GroupTitleAdapter] requesting the group.
         * @return The active [SubmissionGroup].
         */
        fun getSubmissionGroup(adapter: GroupTitleAdapter): SubmissionGroup?

        /**
         * Sets the active submission group.
         *
         * @param submissionGroup The group to activate.
         */
        fun setSubmissionGroup(submissionGroup: SubmissionGroup)

        /**
         * Returns the group position.
         *
         * @param adapter The [GroupTitleAdapter] requesting the position.
         * @return The group position.
         */
        fun getGroupPosition(adapter: GroupTitleAdapter): Int
    }
}
