/*
 * Shows the current custom app as a grid of tappable widget views with an optional banner,
 * rebuilding it whenever the repository emits a newer app. The repository observer in
 * onViewCreated feeds showCustomApp, which sizes the grid, pairs layout cells with sorted widgets
 * and fills the unused cells with spaces. Images load through the activity-scoped HomeViewModel
 * via fetchImage, and widgets with filter targets get their counts in the view lifecycle scope.
 * showCustomApp sets gridSpacing before building cells, because the cell, grid and banner margins
 * all read it. shownCustomApp keeps the last drawn app so that repeat emissions can be skipped.
 */
package com.elvotia.air.base.home

import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.content.ContextCompat
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.label.translate
import app.submission.local.MixedOrderComparator
import delegates.viewBinding
import com.elvotia.air.base.HomeActivity
import com.elvotia.air.core.entities.AppTarget
import com.elvotia.air.core.entities.CustomApp
import com.elvotia.air.core.entities.CustomAppImage
import com.elvotia.air.core.entities.CustomAppScreenLayout
import com.elvotia.air.core.entities.CustomAppScreenWidget
import com.elvotia.air.v2.base.R
import com.elvotia.air.v2.base.R.color
import com.elvotia.air.v2.base.R.dimen
import com.elvotia.air.v2.base.databinding.FragmentCustomappBinding
import com.mikepenz.iconics.view.IconicsTextView
import com.squareup.picasso.Picasso
import ui.fragments.ToolbarFragment
import app.home.HomeViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import repository.CustomAppRepository
import serialization.SessionStore

/**
 * Displays a custom app in a grid which is filled at runtime with the custom app's widgets.
 * Tapping a widget calls [HomeActivity.openAppTarget] and passes the target from the tapped widget.
 */
internal class CustomAppFragment : ToolbarFragment(),
    CustomAppWidget.CustomAppWidgetListener {

    val binding by viewBinding(FragmentCustomappBinding::bind)
    /**
     * Used only to translate a widget's label when the widget is tapped.
     */
    private val preferences: SessionStore by inject()
    /**
     * Supplies the current custom app, which is observed in onViewCreated.
     */
    private val store: CustomAppRepository by inject()
    /** The app the grid shows; a redraw is skipped while the stored app keeps its update time. */
    var shownCustomApp: CustomApp? = null
    /**
     * Margin in pixels, taken from one of two dimens in showCustomApp; the cells and the grid use
     * it as is, and the banner uses twice this value.
     */
    var gridSpacing: Int = 0
    /**
     * A lazy activity-scoped view model, so every fragment of the activity shares the same
     * instance.
     */
    val widgetViewModel = activityViewModel<HomeViewModel>()
    /**
     * Image loads are launched in this view model's scope, so they are bound to the view model's
     * lifetime rather than to this fragment's view.
     */
    val imageViewModel: HomeViewModel get() = widgetViewModel.value

    override val layoutId: Int
        get() = R.layout.fragment_customapp

    companion object {
        /**
         * Returns the number of columns and rows needed to hold every item of [layout].
         */
        fun gridSize(layout: CustomAppScreenLayout): Pair<Int, Int> {
            // Example: cells (x0,y0,w2,h1) and (x2,y0,w1,h3) give cols max(2,3)=3 and rows
            // max(1,3)=3, so the result is (3,3); an empty layout gives (0,0).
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

    override fun fetchImage(url: String, onSuccess: (Uri) -> Unit) {
        // Called by widgets through the listener interface; onSuccess receives the Uri that
        // loadImage produces.
        imageViewModel.viewModelScope.launch {
            imageViewModel.loadImage(url, onSuccess)
        }
    }

    override fun onResume() {
        super.onResume()
        // The layout is requested after the current message, and view is checked again because it
        // may be gone by the time the runnable runs.
        view?.post { view?.let { binding.customAppGrid.requestLayout() } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The grid is rebuilt each time the current custom app is stored again.
        store.observeCurrent()?.observe(viewLifecycleOwner) { showCustomApp(it) }
    }

    /** The widget's badge counts the submissions of its filter target. */
    suspend fun updateWidgetCount(target: AppTarget, widget: CustomAppWidget) {
        SetupWidgetCountCoroutine(this, target, widget).run()
    }

    /** Draws [customApp]: the grid of its first page's widgets, then its banner. */
    private fun showCustomApp(customApp: CustomApp?) {
        // Alias for this fragment; every member access below goes through it.
        val target = this
        // Without an attached activity or app data nothing is drawn, and shownCustomApp is left
        // unchanged.
        if (target.activity != null && customApp?.data != null) {
            // Nothing to redraw when the shown app has the same update time
            if (target.shownCustomApp != null) {
                if (!customApp.updatedAt.isAfter(target.shownCustomApp!!.updatedAt) && !customApp.updatedAt.isBefore(target.shownCustomApp!!.updatedAt)) {
                    return
                }
            }
            // The grid is rebuilt from the incoming app, which is stored at the end.
            target.setTitle(customApp.name)
            // Only the first screen is drawn; first() throws on an empty list, while a null list
            // yields null.
            val screen = customApp.data?.screens?.first()
            if (screen != null) {
                // A widgetSpacing of 0 selects the no-spacing dimen; null defaults to 1, and any
                // other value selects the normal spacing.
                target.gridSpacing = target.resources.getDimension(if ((customApp.data?.widgetSpacing ?: 1) == 0) dimen.fragment_customapp_grid_no_spacing else dimen.fragment_customapp_grid_spacing).toInt()
                // The old views are cleared so that a rebuild does not stack new cells on the
                // previous ones.
                target.binding.customAppGrid.removeAllViews()
                val labelOverlay = customApp.data?.labelOverlay ?: false
                // With no page the grid stays empty, but the banner and grid weight are still
                // applied.
                val layoutPage = screen.pages.firstOrNull()
                if (layoutPage != null) {
                    // Landscape takes rows from the first grid dimension, portrait swaps them.
                    if (target.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        // Example: with gridSize (4,2), landscape gives 4 rows and 2 columns, and
                        // portrait gives 2 rows and 4 columns.
                        target.binding.customAppGrid.rowCount = CustomAppFragment.gridSize(layoutPage.layout).first
                        target.binding.customAppGrid.columnCount = CustomAppFragment.gridSize(layoutPage.layout).second
                    } else {
                        target.binding.customAppGrid.rowCount = CustomAppFragment.gridSize(layoutPage.layout).second
                        target.binding.customAppGrid.columnCount = CustomAppFragment.gridSize(layoutPage.layout).first
                    }
                    val screenLayout = layoutPage.layout
                    // Widgets are matched to layout cells by index after this sort, so the sort
                    // order decides which widget lands in which cell.
                    val sortedWidgets = layoutPage.widgets.sortedWith(MixedOrderComparator(3))
                    screenLayout.layout.forEachIndexed { i, cell ->
                        val xSpec = GridLayout.spec(cell.x, cell.width, GridLayout.FILL, cell.width.toFloat())
                        val ySpec = GridLayout.spec(cell.y, cell.height, GridLayout.FILL, cell.height.toFloat())
                        // LayoutParams takes the row spec first, so landscape uses x as the row
                        // axis, matching the swapped counts above.
                        val cellParams = if (target.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) GridLayout.LayoutParams(xSpec, ySpec) else GridLayout.LayoutParams(ySpec, xSpec)
                        cellParams.setMargins(target.gridSpacing, target.gridSpacing, target.gridSpacing, target.gridSpacing)
                        // Zero sizes let the weights alone divide the grid's space.
                        cellParams.height = 0
                        cellParams.width = 0

                        // Cells beyond the widget count get a Space, and widgets beyond the cell
                        // count are never shown.
                        if (sortedWidgets.size > i) {
                            val widgetData = sortedWidgets[i]
                            val widget = CustomAppWidget(target.requireActivity())
                            widget.layoutParams = cellParams
                            widget.listener = target
                            widget.widget = widgetData
                            val view: View
                            // A background image fills the cell; otherwise a menuIconType starting
                            // with "image" (case-sensitive) loads a centered image; otherwise an
                            // Iconics glyph is drawn in white.
                            if (!TextUtils.isEmpty(widgetData.background)) {
                                view = ImageView(widget.context)
                                // Posted so the widget has its measured width and height before
                                // the image is sized to them.
                                widget.binding.widgetRoot.post { widget.listener.fetchImage(widgetData.background!!) { uri -> CustomAppWidget.loadWithPlaceholder(widget.width, widget.height, uri, view as ImageView, widget) } }
                            } else if (widget.widget.menuIconType != null && widget.widget.menuIconType!!.startsWith("image", false)) {
                                widget.updateBackgroundColor()
                                view = ImageView(widget.context)
                                widget.binding.widgetRoot.post { widget.listener.fetchImage(widgetData.menuIconValue!!) { uri -> CustomAppWidget.loadImageCenterInside(widget.width, widget.height, uri, view as ImageView, widget) } }
                            } else {
                                widget.updateBackgroundColor()
                                val actionMenuIcon = IconicsTextView(widget.context)
                                view = actionMenuIcon
                                actionMenuIcon.gravity = Gravity.CENTER
                                actionMenuIcon.setTextColor(ContextCompat.getColor(widget.context, color.white))
                                widget.binding.widgetRoot.post { widget.showIcon(actionMenuIcon) }
                            }
                            widget.binding.widgetContent.addView(view)
                            widget.updateLabel()
                            val label: View = widget.binding.widgetLabel
                            // When labelOverlay is set the label gets the transparentBlack
                            // backing; otherwise it gets transparent.
                            label.setBackgroundColor(ContextCompat.getColor(label.context, if (labelOverlay) color.transparentBlack else color.transparent))
                            widget.binding.widgetRoot.setOnClickListener { target.onWidgetClicked(widgetData) }
                            val appTarget = widgetData.target
                            // Only filter targets get a count, launched in the view lifecycle
                            // scope so the job is cancelled when the view is destroyed.
                            if (appTarget.isFilterTarget) {
                                target.viewLifecycleOwner.lifecycleScope.launch {
                                    target.updateWidgetCount(appTarget, widget)
                                }
                            }
                            target.binding.customAppGrid.addView(widget)
                        } else {
                            // The activity was checked non-null at the top of this method.
                            val space = Space(target.activity!!)
                            space.layoutParams = cellParams
                            target.binding.customAppGrid.addView(space)
                        }
                    }
                }
                val banner: CustomAppImage? = customApp.data?.banner
                if (banner != null && banner.active) {
                    val bannerView = ImageView(target.activity!!)
                    // Only the exact aspect "fit" keeps the whole image visible; any other value
                    // crops it.
                    bannerView.scaleType = if ("fit" == banner.aspect) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
                    val bannerParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)
                    bannerParams.weight = 1.0f
                    // The side facing the grid gets no margin, and the other three get twice
                    // gridSpacing.
                    if (banner.position == "bottom") {
                        bannerParams.setMargins(target.gridSpacing * 2, 0, target.gridSpacing * 2, target.gridSpacing * 2)
                    } else {
                        bannerParams.setMargins(target.gridSpacing * 2, target.gridSpacing * 2, target.gridSpacing * 2, 0)
                    }
                    // The index is 2 for a bottom banner and 1 for any other position; the
                    // child-count check means a redraw adds no further banner once the container
                    // holds three children.
                    val addIndex = if (banner.position == "bottom") 2 else 1
                    bannerView.layoutParams = bannerParams
                    if (target.binding.customAppContainer.childCount < 3) {
                        target.binding.customAppContainer.addView(bannerView, addIndex)
                    }
                    if (!TextUtils.isEmpty(banner.color)) {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse.
                        bannerView.setBackgroundColor(Color.parseColor(banner.color))
                    }
                    if (!TextUtils.isEmpty(banner.image)) {
                        val imageViewModel = target.imageViewModel
                        val image = banner.image!!
                        // Picasso is resolved from Koin when the image arrives, then loads it into
                        // the banner.
                        val onImageLoaded = { uri: Uri -> get<Picasso>().load(uri).into(bannerView) }
                        imageViewModel.viewModelScope.launch {
                            imageViewModel.loadImage(image, onImageLoaded)
                        }
                    }
                }
                // The grid's weight is set against the banner's weight of 1, so the default of 7
                // gives the grid 7 parts to the banner's 1.
                val bannerHeight = customApp.data?.banner?.height ?: 7
                val gridParams = target.binding.customAppGrid.layoutParams as LinearLayout.LayoutParams
                gridParams.setMargins(target.gridSpacing, target.gridSpacing, target.gridSpacing, target.gridSpacing)
                gridParams.weight = bannerHeight.toFloat()
                // Assigning the params again, after the current layout pass, is what applies the
                // changed margins and weight.
                target.binding.customAppGrid.post { target.binding.customAppGrid.layoutParams = gridParams }
            }
            // The app is recorded even when it has no screen, so a later emission with the same
            // update time is skipped.
            target.shownCustomApp = customApp
        }
    }

    /**
     * The label is translated with the session preferences; if the activity is not a HomeActivity,
     * the tap does nothing.
     */
    override fun onWidgetClicked(widget: CustomAppScreenWidget) {
        (activity as? HomeActivity)?.openAppTarget(widget.target, translate(widget.label, preferences))
    }
}
