/*
 * Rebuilds the table's RecyclerView adapter as one ConcatAdapter: the corner and header adapters
 * first, then a title adapter and a submission adapter for each group in group order, and the
 * action-mode adapter last when one exists. Each group's pair is recorded in adaptersByItem under
 * the group's item. The adapter is then attached and the spans, corner and warnings are updated on
 * the main thread.
 */
package editor.submissions.table

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.editor.groups.GroupTitleAdapter
import editor.submissions.table.SubmissionAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InsertInTableCoroutine(private val fragment: TableFragment) {
    suspend operator fun invoke() {
        val adapters = buildList<RecyclerView.Adapter<out RecyclerView.ViewHolder>> {
            add(fragment.cornerAdapter)
            add(fragment.headersAdapter)

            val groupsToAdapters = fragment.groups.map { group ->
                val groupAdapter = GroupTitleAdapter(
                    lifecycleScope = fragment.lifecycleScope,
                    tableFragment = fragment,
                    tableViewModel = fragment.tableViewModel,
                    group = group
                )

                val submissionAdapter = SubmissionAdapter(
                    lifecycleScope = fragment.lifecycleScope,
                    tableContainer = fragment,
                    menuItemClickHandler = fragment.listingViewModel.value,
                    dropdownAdapterArgs = fragment.listingViewModel.value,
                    hostFragment = fragment,
                    group = group,
                    tableCellsViewModel = fragment.tableViewModel,
                    width = fragment.columnWidth
                ).apply {
                    // PREVENT_WHEN_EMPTY holds back scroll-state restoration until the adapter has
                    // items.
                    stateRestorationPolicy =
                        RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                }

                // A later group with the same item replaces the earlier pair in the map, though
                // both pairs stay in the list.
                fragment.adaptersByItem[group.item] = groupAdapter to submissionAdapter

                listOf(groupAdapter, submissionAdapter)
            }

            addAll(groupsToAdapters.flatten())

            fragment.actionModeAdapter?.also { adapter -> add(adapter) }
        }

        fragment.concatAdapter = ConcatAdapter(
            fragment.concatConfig,
            adapters
        )

        // Assigning the adapter and updating spans touch views, so they run on the main
        // dispatcher.
        withContext(Dispatchers.Main) {
            fragment.binding.recyclerView.adapter = fragment.concatAdapter

            fragment.updateGridSpans()
            fragment.updateCornerAdapter()
            fragment.showNextWarning()
        }
    }
}
