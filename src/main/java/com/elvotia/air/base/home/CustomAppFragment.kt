package com.elvotia.air.base.home

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.viewModelScope
import delegates.viewBinding
import com.elvotia.air.base.HomeActivity
import com.elvotia.air.core.entities.CustomApp
import com.elvotia.air.core.entities.CustomAppScreenLayout
import com.elvotia.air.core.entities.CustomAppScreenWidget
import com.elvotia.air.v2.base.R
import com.elvotia.air.v2.base.databinding.FragmentCustomappBinding
import ui.fragments.ToolbarFragment
import homeui.CustomAppViewModel
import app.home.HomeViewModel
import kotlinx.coroutines.launch
import labels.format
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import providers.ResourceProvider
import serialization.SessionStore

/**
 * Displays a custom app in a grid which is filled at runtime with the custom app's widgets.
 * Tapping a widget calls [HomeActivity.openTarget] and passes the target from the tapped widget.
 */
internal class CustomAppFragment : ToolbarFragment(),
    CustomAppWidget.CustomAppWidgetListener {

    private val _binding by viewBinding(FragmentCustomappBinding::bind)
    private var binding: FragmentCustomappBinding? = null
    private val preferences: SessionStore by inject()
    private var pendingCount: Int = 0
    private var customApp: CustomApp? = null
    private val customAppViewModel: CustomAppViewModel by activityViewModel()
    private val widgetViewModel: HomeViewModel by activityViewModel()
    private val resourceProvider: ResourceProvider by inject()

    override val layoutId: Int
        get() = R.layout.fragment_customapp

    companion object {
        /**
         * Returns the number of columns and rows needed to hold every item of [layout].
         */
        fun computeGridSize(layout: CustomAppScreenLayout): Pair<Int, Int> {
            var cols = 0
            var rows = 0

            layout.layout.forEach {
                val colCount = it.x + it.width
                if (colCount > cols) cols = colCount

                val rowCount = it.y + it.height
                if (rowCount > rows) rows = rowCount
            }

            return cols to rows
        }
    }

    override fun resolveFile(path: String, callback: (Uri) -> Unit) {
        customAppViewModel.viewModelScope.launch {
            customAppViewModel.downloadAndResolveFile(path).collect { callback(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        view?.post { binding?.fragmentCustomappGrid?.requestLayout() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = _binding

        customAppViewModel.pendingItems.observe(viewLifecycleOwner) {
            val layout = customApp?.getLayout() ?: return@observe
            val grid = binding?.fragmentCustomappGrid ?: return@observe
            val (columns, rows) = computeGridSize(layout)

            grid.removeAllViews()
            grid.columnCount = columns
            grid.rowCount = rows
            for (item in layout.layout) {
                grid.addView(CustomAppWidget(requireContext(), item, this).apply {
                    layoutParams = GridLayout.LayoutParams(
                        GridLayout.spec(item.y, item.height),
                        GridLayout.spec(item.x, item.width)
                    )
                })
            }
        }
    }

    override fun onWidgetClicked(widget: CustomAppScreenWidget) {
        (activity as? HomeActivity)?.openAppTarget(widget.target, widget.label.format(preferences))
    }
}
