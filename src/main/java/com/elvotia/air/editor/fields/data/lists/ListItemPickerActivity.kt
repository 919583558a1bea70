/*
 * Lets the user walk a tree of list items one level at a time, pick one or several items, and
 * return the chosen ids to the caller. The inner FragmentStack holds the navigation state: each
 * level replaces the container fragment, adds a breadcrumb and records the parent id, and popTo
 * trims all three together. The selected ids and the search flag (viewModel.selectedState) live in
 * the view model, and that flag hides the breadcrumbs while a search is open. A QR scan or a
 * search hit jumps straight to an item, and returnResult is the only exit that sets a result.
 */
package com.elvotia.air.editor.fields.data.lists

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.editor.R
import com.elvotia.air.editor.databinding.ActivityListItemPickerBinding
import com.elvotia.air.v2.base.R.anim
import app.dispatch.LocationPickerContract
import ui.inflateMenuResource
import ui.fragments.BaseMessageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moe.feng.common.view.breadcrumbs.model.BreadcrumbItem
import moe.feng.common.view.breadcrumbs.DefaultBreadcrumbsCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.ThrottleKt.debounce
import app.ui.StateKt.getFlag as isFlagSet
import app.ui.StateKt.addCallback as observeFlag
import app.ui.StateKt.setFlag
import app.ui.ColoredLabelFormatter.setVisible

class ListItemPickerActivity : BaseActivity(), BaseMessageFragment.MessageListener, ListItemPickerFragment.Listener, SearchView.OnQueryTextListener {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityListItemPickerBinding.inflate(layoutInflater)
    }
    /**
     * Owns the selection, the item lists, the search flag and the label and path lookups that the
     * stack and the breadcrumbs use.
     */
    private val viewModel by viewModel<ListItemPickerViewModel>()
    /**
     * Set only in onCreateOptionsMenu, so clearSearch throws if it runs before the options menu
     * exists.
     */
    private lateinit var menu: Menu

    /**
     * Saved in onSaveInstanceState under "fragmentStack" and restored in onCreate.
     */
    private val fragmentStack = FragmentStack()
    /**
     * Root id of the tree, read from the intent (default 0). It is also sent to the scanner as
     * ROOT_ID and is the base entry when navigateTo rebuilds the stack.
     */
    private var parentId = 0L
    private var isMultipleSelection = false
    private var hasQrCode = false
    /**
     * Passed to processQrCodeLabel and echoed back in the result intent.
     */
    private var listItemSubmissionId: String? = null
    private var fieldName: String? = null

    inner class FragmentStack {

        /**
         * Parent ids of the levels that have been opened, with the visible level last. popTo
         * treats a breadcrumb position as an index into this list, so the two must keep the same
         * order and length.
         */
        var stack: MutableList<Long> = mutableListOf()

        fun push(parentId: Long) {
            // Forward animations: the new level slides in from the right, and the reverse pair
            // plays if the transaction is popped. The fragment's tag is its parent id as text.
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    anim.slide_in_right,
                    anim.slide_out_left,
                    anim.slide_in_left,
                    anim.slide_out_right,
                )
                .replace(
                    R.id.activity_list_item_picker_container,
                    ListItemPickerFragment.newInstance(parentId),
                    parentId.toString(),
                )
                .commit()

            // Load the item's label and add it to the breadcrumb bar
            lifecycleScope.launch(Dispatchers.Main) {
                // The label is loaded in a coroutine, so the id is added to the stack right away
                // but the breadcrumb only appears once the name arrives. A null name falls back to
                // the empty-text string.
                val label = viewModel.getItemName(parentId)
                binding.activityListItemPickerBreadcrumbs.addItem(
                    BreadcrumbItem(listOf(label ?: getString(R.string.list_item_picker_activity_empty_text))),
                )
            }

            // Add the current parent id to the stack
            stack.add(parentId)
        }

        /**
         * With ROOT_INDEX the last entry is dropped; otherwise the entries up to and including `index` are kept,
         * e.g. index 2 on [root, a, b, c] leaves [root, a, b]. The fragment for the new top entry is
         * then shown.
         */
        fun popTo(index: Int) {
            // ROOT_INDEX means "go up one level" and is what the back callback passes. That
            // callback only calls here while the stack holds more than one entry.
            if (index == ROOT_INDEX) {
                // A one-entry stack throws IllegalStateException here instead of leaving nothing
                // to show.
                if (stack.size == 1) {
                    // Stacks with one element cannot be emptied
                    error("The stack is empty")
                }
                // Pop the current item
                stack.remove(stack.last())
            } else {
                // Keep only the items up to "index"
                stack = stack.subList(0, index + 1)
            }

            // Reverse animations, because this moves back up the tree. The fragment for the new
            // last entry replaces the current one.
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    anim.slide_in_left,
                    anim.slide_out_right,
                    anim.slide_in_right,
                    anim.slide_out_left,
                )
                .replace(
                    R.id.activity_list_item_picker_container,
                    ListItemPickerFragment.newInstance(stack.last()),
                    stack.last().toString(),
                )
                .commit()

            // Sync the breadcrumb bar with the stack
            if (index == ROOT_INDEX) {
                // Drops only the last crumb. For example, with 4 crumbs it calls
                // removeItemAfter(2), which keeps positions 0 to 2, matching the stack that just
                // lost its last entry.
                val breadcrumbs = binding.activityListItemPickerBreadcrumbs
                breadcrumbs.removeItemAfter(breadcrumbs.items.size - 2)
            } else {
                // Same index the stack was cut at, so positions after it disappear from both.
                binding.activityListItemPickerBreadcrumbs.removeItemAfter(index)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLongArray("fragmentStack", fragmentStack.stack.toLongArray())
    }

    /**
     * Fragments report a message here, and it becomes the toolbar title.
     */
    override fun onMessage(message: String?) {
        binding.activityListItemPickerToolbar.title = message
    }

    /**
     * Asks for the camera permission before scanning. Only a grant opens the scanner, in LIST mode
     * and rooted at parentId; a denial does nothing.
     */
    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        if (granted) qrScannerLauncher.launch(Intent(this, com.elvotia.air.editor.fields.base.scanner.CodeScannerActivity::class.java).putExtra("SCANNER_FROM_MODE_EXTRA", scanner.ScannerMode.LIST).putExtra("ROOT_ID", parentId))
    }

    private val qrScannerLauncher = registerForActivityResult(
        LocationPickerContract(1),
    ) { result -> lifecycleScope.launch {
        // The scan result is resolved to an item id, and 0 means there is nothing to navigate to.
        val id = viewModel.processQrCodeLabel(result as androidx.activity.result.ActivityResult, listItemSubmissionId)
        if (id != 0L) {
            navigateTo(id)
        }
    } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // backPressedCallback is a property initializer, so it already exists when onCreate
        // registers it.
        onBackPressedDispatcher.addCallback(backPressedCallback)

        parentId = intent.getLongExtra("parentId", 0L)
        isMultipleSelection = intent.getBooleanExtra("isMultipleSelection", false)
        hasQrCode = intent.getBooleanExtra("HAS_QR_CODE", false)
        listItemSubmissionId = intent.getStringExtra("EXTRA_LIST_ITEM_SUBMISSION_ID")
        fieldName = intent.getStringExtra("fieldName")
        // After recreation the stack comes back from the saved ids, while the fragment manager
        // restores the visible fragment itself.
        savedInstanceState?.getLongArray("fragmentStack")?.let { fragmentStack.stack = it.toMutableList() }

        setSupportActionBar(binding.activityListItemPickerToolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            show()
            setHomeButtonEnabled(true)
            setTitle(intent.getStringExtra("EXTRA_LIST_FIELD_LABEL"))
        }

        // Only on first creation: the view model keeps its display info across recreation. A
        // missing "selectedItems" extra throws instead of starting with no selection.
        if (savedInstanceState == null) {
            val isPartialEntry = intent.getBooleanExtra("IS_PARTIAL_ENTRY", false)

            with(viewModel) {
                setDisplayInfo(
                    maxColumn = intent.getIntExtra("depth", Int.MAX_VALUE),
                    isPartialEntry = isPartialEntry,
                    isMultiSelected = intent.getBooleanExtra("isMultipleSelection", false),
                    fragmentParentId = parentId,
                    itemIds = intent.getLongArrayExtra("selectedItems")?.toMutableList()
                        ?: throw IllegalStateException("Unable to get previously selected items"),
                    actionDispatcher = { listId: Long -> fragmentStack.push(listId) },
                )
            }
        }

        binding.activityListItemPickerBreadcrumbs.setCallback(object : DefaultBreadcrumbsCallback<BreadcrumbItem>() {
            override fun onNavigateNewLocation(newItem: BreadcrumbItem, changedPosition: Int) {}
            // The tapped crumb's position is used as the stack index to cut back to.
            override fun onNavigateBack(item: BreadcrumbItem, position: Int) {
                fragmentStack.popTo(position)
            }
        })

        // The validate button only shows for multiple selection; single selection returns through
        // onItemExpandedChanged.
        setVisible(binding.activityListPickerValidateButton, isMultipleSelection)
        binding.activityListPickerValidateButton.setOnClickListener {
            returnResult()
        }

        // While the search flag is set, the breadcrumbs are hidden because a search list does not
        // belong to one level.
        observeFlag(viewModel.selectedState) { isSearching ->
            binding.activityListItemPickerBreadcrumbs.visibility = if (isSearching!!.get()) View.GONE else View.VISIBLE
        }
    }

    override fun onQueryTextSubmit(query: String): Boolean = false

    /**
     * Each keystroke goes through a 500 ms debounce before the view model searches. Returning
     * false leaves the default SearchView handling in place.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        debounce(500L) {
            viewModel.search(newText)
        }
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflateMenuResource(this, R.menu.list_item_picker_menu, menu)
        this.menu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when {
        item.itemId == R.id.listitem_qr_code -> {
            // The QR action starts with the permission request; the scanner only opens from its
            // callback.
            storagePermissionLauncher.launch(Manifest.permission.CAMERA)
            true
        }

        item.itemId == android.R.id.home -> {
            finish()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Runs on every menu preparation and installs the query and expand listeners again each time.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.listitem_search)?.let { searchMenuItem ->
            (searchMenuItem.actionView as SearchView).let { searchView ->
                searchView.setMaxWidth(Integer.MAX_VALUE)
                searchView.setOnQueryTextListener(this)

                searchMenuItem.setOnActionExpandListener(
                    object : MenuItem.OnActionExpandListener {
                        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                            clearSearch()
                            return true
                        }

                        override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                            // Opening the search view flips the search flag rather than setting it
                            // to true.
                            setFlag(viewModel.selectedState, !isFlagSet(viewModel.selectedState))
                            return true
                        }
                    },
                )
            }
        }

        // The QR action is only visible when the caller passed HAS_QR_CODE.
        menu.findItem(R.id.listitem_qr_code)?.let { qrCodeItem ->
            qrCodeItem.isVisible = hasQrCode
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Collapses the search view, clears the search flag, and posts the view model's currentItems
     * to itemsLiveData again.
     */
    private fun clearSearch() {
        val searchMenuItem = menu.findItem(R.id.listitem_search)?.actionView as? SearchView
        searchMenuItem?.onActionViewCollapsed()
        setFlag(viewModel.selectedState, false)
        viewModel.itemsLiveData.postValue(viewModel.currentItems)
    }

    override fun onItemClicked(item: ListItem) {
        navigateTo(item.listId)
    }

    override fun onItemSelectionChanged(item: ListItem, selected: Boolean) {
        updateHierarchyWithParent(item.listId, selected)
    }

    /**
     * Expanding returns an empty selection, while collapsing returns this item alone. Both paths
     * finish the activity.
     */
    override fun onItemExpandedChanged(item: ListItem, expanded: Boolean) {
        if (expanded) {
            viewModel.selectedIds.clear()
        } else {
            viewModel.selectedIds = mutableListOf(item.listId)
        }
        returnResult()
    }

    /**
     * Selecting updates ancestor counts immediately. Deselecting runs removeAncestors in a
     * viewModelScope coroutine, so that count change can land after this returns.
     */
    private fun updateHierarchyWithParent(listId: Long, isSelected: Boolean) {
        val countHandler = viewModel.childCounter
        if (isSelected) {
            viewModel.selectedIds.add(listId)
            countHandler.addAncestors(itemId = listId)
        } else {
            viewModel.selectedIds.remove(listId)
            viewModel.viewModelScope.launch {
                countHandler.removeAncestors(itemId = listId)
            }
        }
    }

    private fun navigateTo(listId: Long) {
        // A hit from a search can sit at any depth, so the whole path from the root is rebuilt.
        // Without a search, the target is one level below the current one.
        if (isFlagSet(viewModel.selectedState)) {
            // Disable search status
            clearSearch()
            lifecycleScope.launch {
                // Load all items to navigate to given "listId"
                val pathList = viewModel.getChildIds(listId).toList()
                // Changing the stack content
                withContext(Dispatchers.Main) {
                    with(fragmentStack) {
                        // Clear the previous stack
                        stack.clear()
                        // Always add the parent ID by default
                        stack.add(parentId)
                        // Keeps only the root crumb so the breadcrumbs match the stack, which is
                        // reset to [parentId].
                        binding.activityListItemPickerBreadcrumbs.removeItemAfter(0)
                        // Example: parentId 1, pathList [4, 7] and listId 9 give the stack [1, 4,
                        // 7, 9]. The replaces for 4 and 7 share this transaction, and push then
                        // commits 9 separately.
                        supportFragmentManager.beginTransaction().let { transaction ->
                            pathList.forEach {
                                // Load all fragments needed
                                transaction.replace(
                                    R.id.activity_list_item_picker_container,
                                    ListItemPickerFragment.newInstance(it),
                                    it.toString(),
                                )
                                // Update the breadcrumbs for each new item
                                lifecycleScope.launch(Dispatchers.Main) {
                                    // Each crumb's label loads in its own coroutine, so crumbs are
                                    // added as their names arrive.
                                    val label = viewModel.getItemName(it)
                                        ?: getString(R.string.list_item_picker_activity_empty_text)
                                    binding.activityListItemPickerBreadcrumbs.addItem(BreadcrumbItem(listOf(label)))
                                }
                                // Add to stack
                                stack.add(it)
                            }
                            transaction.commit()
                        }
                        // Finish by pushing the last fragment to be loaded
                        push(listId)
                    }
                }
            }
        } else {
            fragmentStack.push(
                listId,
            )
        }
    }

    /**
     * Sends the selected ids, the submission id, the field name and the selection mode back with
     * RESULT_OK, then finishes.
     */
    private fun returnResult() {
        Intent().apply {
            putExtra("resultIds", viewModel.selectedIds.toLongArray())
            putExtra("EXTRA_LIST_ITEM_SUBMISSION_ID", listItemSubmissionId)
            putExtra("fieldName", fieldName)
            putExtra("isMultipleSelection", isMultipleSelection)
            setResult(RESULT_OK, this)
        }
        finish()
    }

    /**
     * Back goes up one level while the stack is deeper than the root. At the root it returns the
     * current selection with RESULT_OK instead of cancelling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (fragmentStack.stack.size > 1) {
                fragmentStack.popTo(ROOT_INDEX)
            } else {
                returnResult()
            }
        }
    }

    companion object {
        /**
         * Sentinel for popTo meaning "drop the last entry", as opposed to a breadcrumb position.
         */
        const val ROOT_INDEX = -1
    }
}
