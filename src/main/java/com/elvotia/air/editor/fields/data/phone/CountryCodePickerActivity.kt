/*
 * Shows a searchable list of countries and returns the one the user picks. DialCodeAdapter
 * displays the view model's countries and reports a tap through the shared view model. The
 * observer on viewModel.countries then sends that country's name code back with RESULT_OK and
 * finishes. Typing in the menu's search view replaces the adapter's items with the view model's
 * loaded list, filtered by name.
 */
package com.elvotia.air.editor.fields.data.phone

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import app.editor.databinding.LinearRecyclerBinding
import app.dialcode.DialCodeAdapter
import app.dialcode.DialCodeViewModel
import com.elvotia.air.editor.R
import com.hbb20.CCPCountry
import org.koin.android.ext.android.get
import java.util.Locale

/**
 * The activity registers itself as the search view's listener in onCreateOptionsMenu.
 */
class CountryCodePickerActivity : BaseActivity(), SearchView.OnQueryTextListener {

    companion object {
        const val NO_RESULT = 0
    }

    /**
     * Inflated lazily on first access in setContentView. The NONE mode assumes only the main
     * thread touches it.
     */
    private val binding: LinearRecyclerBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_countrycode_picker, null, false)

        val id = R.id.activity_dialcode_picker_recyclerview
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        LinearRecyclerBinding(
            view as LinearLayout,
            recyclerView
        )
    }

    /**
     * Resolved from Koin once. The same instance is given to the adapter, which is how taps reach
     * the observer below.
     */
    private val viewModel: DialCodeViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<DialCodeViewModel>()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.rootView)

        setSupportActionBar(findViewById<Toolbar>(com.elvotia.air.v2.base.R.id.view_toolbar_widget))

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeButtonEnabled(true)
            title = intent.getStringExtra("TITLE_EXTRA")
        }

        // The adapter and the observer share one view model: the adapter sets the tapped
        // country, the observer hands it back.
        binding.recyclerView.adapter = DialCodeAdapter(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Fixed size is declared because filtering changes the items but not the list's own
        // dimensions.
        binding.recyclerView.setHasFixedSize(true)

        viewModel.countries.observe(this) { country ->
            // The tapped country's name code goes back to the caller.
            setResult(RESULT_OK, Intent().putExtra("COUNTRY_NAMECODE_EXTRA", country.nameCode))
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_dialcode_picker, menu)

        // The safe cast leaves the search inactive if the action view is not an AppCompat
        // SearchView.
        menu.findItem(R.id.menu_dialcode_picker_search)?.actionView?.let { searchView ->
            (searchView as? SearchView)?.setOnQueryTextListener(this)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Finishing without setResult returns RESULT_CANCELED, the default result.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returning false leaves submission to the SearchView's default handling; filtering happens on
     * each change instead.
     */
    override fun onQueryTextSubmit(newText: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        (binding.recyclerView.adapter as? DialCodeAdapter)?.let { adapter ->
            val adapterViewModel = adapter.viewModel
            // Matching ignores case by lowercasing both sides with Locale.ROOT, so "fra" matches
            // "France". An empty query is contained in every name and keeps the whole list, as a
            // null query does.
            val countries: List<CCPCountry> = if (newText != null) {
                (adapterViewModel.countryLoader.value as List<CCPCountry>).filter { country ->
                    country.name.lowercase(Locale.ROOT).contains(newText.lowercase(Locale.ROOT))
                }
            } else {
                adapterViewModel.countryLoader.value as List<CCPCountry>
            }
            // The loaded list in the view model is never altered. Each query filters it afresh, so
            // deleting characters widens the result again.
            adapter.items = countries
            // The whole list is redrawn because filtering can change any row.
            adapter.notifyDataSetChanged()
        }

        return true
    }

}
