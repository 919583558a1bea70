/*
 * Lets the user pick users and returns their ids to the caller. A UserPickerExtra, required under
 * "USERS_EXTRA", seeds the view model with the item being edited and its selected ids. It also
 * starts loading the user list. The list adapter shares the view model and is refreshed from its
 * pickerState and usersData. Search text is passed to the view model after a delay. The validate
 * and clear buttons both finish with the current selectedIds as a LongArray under
 * "USER_IDS_EXTRA".
 */
package com.elvotia.air.editor.fields.data.user

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.elvotia.air.editor.R
import com.elvotia.air.editor.databinding.ActivityUserPickerBinding
import com.mikepenz.iconics.context.IconicsLayoutInflater2
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.userpicker.UserListAdapter
import app.userpicker.UserPickerExtra
import app.userpicker.UserPickerViewModel
import android.os.Handler
import android.os.Looper

class UserPickerActivity : BaseActivity(), SearchView.OnQueryTextListener {

    companion object {
        const val initialFlag = 0
    }

    val viewModel: UserPickerViewModel by viewModel()
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityUserPickerBinding.inflate(layoutInflater)
    }

    lateinit var adapter: UserListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate: a LayoutInflater accepts a factory only once, and AppCompat
        // installs its own during onCreate. Passing the delegate keeps AppCompat's view inflation
        // behind the Iconics factory.
        layoutInflater.factory2 = IconicsLayoutInflater2(delegate)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setSupportActionBar(findViewById<Toolbar>(com.elvotia.air.v2.base.R.id.view_toolbar_widget))

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
            setHomeButtonEnabled(true)
            title = intent.getStringExtra("TITLE_EXTRA")
        }

        val userPickerExtra = intent?.getParcelableExtra<UserPickerExtra>("USERS_EXTRA")
            ?: error("User extra should be provided")

        // A view model kept over a rotation already holds the picker's selection.
        val restored = viewModel.editorState != null
        // Always overwritten, so the view model holds this launch's extra even after a restore.
        viewModel.editorState = userPickerExtra

        val item = userPickerExtra.item
        viewModel.item = item

        // A new view model starts from the item's current ids, or from an empty set when the item or
        // its value is null. Both set types keep insertion order.
        if (!restored) viewModel.selectedIds = item?.value?.toMutableSet() ?: LinkedHashSet()

        // Launched in the view model's scope, so loading goes on across a configuration change and
        // stops only when the view model is cleared.
        viewModel.viewModelScope.launch { viewModel.loadItems(userPickerExtra) }

        // Redraws every row on any picker state change.
        viewModel.pickerState.observe(this) { adapter.notifyDataSetChanged() }

        binding.activityUserPickerRecyclerview.run {
            this@UserPickerActivity.adapter = UserListAdapter(userPickerExtra, viewModel)
            this.adapter = this@UserPickerActivity.adapter
            layoutManager = LinearLayoutManager(this@UserPickerActivity)
            setHasFixedSize(true)
        }

        binding.activityUserPickerValidateButton.setOnClickListener { finishWithSelection() }
        binding.activityUserPickerClearButton.setOnClickListener {
            // Clearing finishes straight away with an empty id array rather than leaving the
            // picker open.
            viewModel.selectedIds = LinkedHashSet()
            finishWithSelection()
        }

        viewModel.usersData.observe(this) { users -> adapter.update(users) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_user_picker, menu)

        val myActionMenuItem = menu.findItem(R.id.menu_user_picker_search)

        (myActionMenuItem?.actionView as SearchView).setOnQueryTextListener(this)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onQueryTextSubmit(s: String?): Boolean {
        // False hands submission back to the SearchView's default handling; results are driven by
        // text changes alone.
        return false
    }

    override fun onQueryTextChange(s: String?): Boolean {
        // Earlier posts are not cancelled, so each change runs its own search. Typing "ab" runs
        // search("a") and then search("ab"), each 500 ms after its keystroke.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.search(s)
        }, 500L)
        return true
    }

    fun finishWithSelection() {
        val data = Intent()
        // Ids are returned in the selection set's iteration order, which is insertion order.
        data.putExtra("USER_IDS_EXTRA", viewModel.selectedIds.toLongArray())

        setResult(RESULT_OK, data)
        finish()
    }
}
