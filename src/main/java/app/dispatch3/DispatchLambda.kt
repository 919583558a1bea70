/*
 * Routes one callback value to one of eighteen handlers, chosen by an integer kind fixed at
 * construction, and each handler acts on a captured target object. The owner builds an instance
 * with a kind and its matching target, then hands it anywhere a one-argument function is expected.
 * Each emitted value arrives as p1 and is cast to the type that branch expects. Kind 0 returns the
 * script result. Every other branch returns Unit and works only through side effects on its
 * target. No state is shared between calls beyond the target itself.
 */
package app.dispatch3

import app.submission.local.MixedOrderComparator
import app.runner.PointerIcons
import app.runner.DispatchTask
import app.ui.continuations.SetItemContinuation
import app.misc.Reflection
import app.header.HeaderListener
import app.bindings.SubmissionListFragment
import date.TableCellDateViewHolder
import app.navigation.navigateSafely
import app.state.CountState
import app.state.VisibilityState
import app.map.layers.MapLayerFeatureSelector
import app.moment.ZonedMoment
import app.drawer.DrawerState
import app.drawer.dsl.DrawerScope
import app.drawer.items.ContainerItem
import app.drawer.utils.DrawerWidthUtil
import app.holder.IconHolder
import app.holder.TextColorHolder
import app.system.StatusBarUtil
import app.font.DrawerFont
import app.icons.FontIconDrawable
import app.icons.IconSpacing
import app.icons.IconColor
import app.submissions.ui.ActionClickListener
import app.util.CommonUtils
import app.callbacks.ImageLoadedCallback
import app.tasks.Reflection2
import editor.fields2.DateField
import app.fields.file.FileFieldItem
import login.customapp.CustomAppAdapter
import app.views.ViewUtils
import app.editors.SubmissionFieldEditorHolder
import app.plans.PlansAdapter
import com.elvotia.air.base.HomeActivity
import com.elvotia.air.base.home.CustomAppFragment
import com.elvotia.air.base.home.CustomAppWidget
import com.elvotia.air.core.entities.CustomApp
import com.elvotia.air.core.entities.CustomAppImage
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionItemFileData
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.editor.R.plurals
import com.elvotia.air.editor.R.string
import com.elvotia.air.editor.R.id
import com.elvotia.air.editor.fields.base.scanner.CodeScannerActivity
import com.elvotia.air.editor.fields.data.lists.ListItemPickerActivity
import com.elvotia.air.editor.fields.data.user.UserPickerActivity
import com.elvotia.air.editor.telbenex.TelbeNexFragment
import com.elvotia.air.login.LoginActivity
import com.elvotia.air.login.companycode.CompanyCodeFragment
import com.elvotia.air.login.customapppicker.CustomAppPickerFragment
import com.elvotia.air.login.loading.LoadingScreenFragment
import com.elvotia.air.plan.PlanActivity
import com.elvotia.air.plan.myplans.PlansFragment
import com.elvotia.air.v2.base.R.color
import com.elvotia.air.v2.base.R.dimen
import com.mikepenz.iconics.view.IconicsTextView
import com.mikepenz.materialdrawer.R.attr
import com.mikepenz.materialdrawer.R.dimen as drawerDimen
import com.mikepenz.materialdrawer.R.id as drawerId
import com.mikepenz.materialdrawer.R.layout
import com.mikepenz.materialdrawer.view.BezelImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * kind and target are paired by the creator. Each branch casts target to one concrete type, so a
 * kind built with the wrong target throws ClassCastException on its first call rather than at
 * construction.
 */
class DispatchLambda(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {
    /**
     * Non-null casts on p1 throw when p1 is null. Branches 13 and 14 ignore p1 entirely.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> run {
                val script = p1 as String
                val target = target as V8JavascriptEngine
                val runtime = target.runtime
                // The script result is returned as is, so kind 0 is the only branch whose result
                // is not Unit.
                runtime.executeBooleanScript(script)
            }
            1 -> run {
                val structures = p1 as List<Nothing>?
                val target = target as TelbeNexFragment
                val adapter = target.structureAdapter
                // The new list must be assigned before refresh so the adapter redraws with it. A
                // null list throws NullPointerException here.
                adapter.structures = structures!!
                adapter.refresh()
                Unit
            }
            2 -> run {
                val state = p1 as CountState?
                if (state != null) {
                    val count = state.count
                    val target = target as SubmissionListFragment
                    // count is passed twice: once to pick the plural form and once as the format
                    // argument. In an English locale, a count of 1 selects the singular string and
                    // 4 selects the other form with 4 substituted. If there is no action mode,
                    // nothing is shown.
                    target.actionMode?.setTitle(target.resources.getQuantityString(plurals.action_mode_title, count, count))
                }
            }
            3 -> run {
                val feature = p1 as Any?
                val target = target as MapLayerFeatureSelector
                // Every rendered layer is checked, not just the first match.
                for (mapLayer in target.renderedLayers.values) {
                    val listener = mapLayer.renderer
                    // Lookup order is the primary index, then the fallback index, and only when
                    // both miss is a feature created through the layer. A layer without a renderer
                    // yields null and is skipped.
                    val mapFeature = if (listener == null) null else if (listener.primary.index[feature] != null) listener.primary.index[feature] else if ((listener.fallback?.index?.get(feature)) == null) mapLayer.createFeature(feature, listener) else listener.fallback?.index?.get(feature)
                    // Selection is cleared and replaced for each layer that yields a feature. When
                    // several layers match, the last layer iterated becomes selectedFeature, while
                    // selectionQueue gets one push per match.
                    if (mapFeature != null) {
                        target.clearSelection()
                        val settings = mapLayer.settings
                        if (settings.showFeatureOnClick) {
                            val color = settings.opaqueColor
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot parse.
                            if (color != null) mapLayer.applyColor(mapFeature, Color.parseColor(color))
                        }
                        target.selectedFeature = Pair(mapLayer, mapFeature)
                        target.selectionQueue.push(mapFeature)
                    }
                }
            }
            4 -> run {
                val date = p1 as ZonedMoment?
                val target = target as TableCellDateViewHolder
                // The listener and content are read before launching, so the coroutine uses the
                // values present when the date arrived.
                val cellListener3 = target.cellListener3
                val content = target.content
                // updateDate runs on the IO dispatcher inside the view model's scope, so it is
                // cancelled together with that view model.
                cellListener3.viewModelScope.launch(Dispatchers.IO) {
                    cellListener3.updateDate(content, date)
                }
                Unit
            }
            5 -> run {
                val scope = p1 as DrawerScope
                val activity2 = scope.activity
                // A fresh DrawerState is built on every call, with default background and text
                // colors applied before any view is set up.
                val drawer = DrawerState()
                drawer.activity = activity2
                drawer.iconHolder = IconHolder().also({
                    it.color = color.defaultBackground
                })
                drawer.colorHolder = TextColorHolder().also({
                    it.value = color.defaultText
                })
                drawer.showHeader = true
                // activity was just copied from the scope, so this throws only when scope.activity
                // is null.
                val fragment = drawer.activity ?: throw RuntimeException("please pass an activity first to use this call")
                // Inflating with a null root means the root view may get no layout params, which
                // is why they are null-checked below.
                if (drawer.accountHeaderContainer == null) drawer.accountHeaderContainer = fragment.layoutInflater.inflate(layout.material_drawer_header, null as ViewGroup?, false)
                drawer.accountHeader = drawer.accountHeaderContainer!!.findViewById<View>(drawerId.material_drawer_account_header)
                drawer.statusBarGuideline = drawer.accountHeaderContainer!!.findViewById<View>(drawerId.material_drawer_statusbar_guideline) as Guideline
                val intValue = fragment.resources.getDimensionPixelSize(drawerDimen.material_drawer_account_header_height)
                // The status bar height is taken first so the header can reserve room for it.
                val intValue2 = StatusBarUtil.statusBarHeight(fragment, true)
                // Header height follows a 16:9 ratio of the drawer width
                val intValue3 = (DrawerWidthUtil.optimalWidth(fragment) * 0.5625).toInt()
                drawer.statusBarGuideline.setGuidelineBegin(intValue2)
                // The ratio height is used when, after subtracting the status bar, it still
                // exceeds the minimum header height; otherwise the minimum plus the status bar is
                // used. With a ratio height of 540, a status bar of 72 and a minimum of 148, 468 >
                // 148 gives 540. With a ratio height of 168, 96 fails the test and the result is
                // 148 + 72 = 220.
                val intValue4 = if ((intValue3 - intValue2) > intValue) intValue3 else intValue + intValue2
                val layoutParams = drawer.accountHeaderContainer!!.layoutParams
                if (layoutParams != null) {
                    layoutParams.height = intValue4
                    drawer.accountHeaderContainer!!.layoutParams = layoutParams
                }
                // The same height goes on the container, the account header and its background, so
                // all three line up.
                val findViewById = drawer.accountHeaderContainer!!.findViewById<View>(drawerId.material_drawer_account_header)
                if (findViewById != null) {
                    val layoutParams2 = findViewById.layoutParams
                    if (layoutParams2 != null) {
                        layoutParams2.height = intValue4
                        findViewById.layoutParams = layoutParams2
                    }
                }
                val findViewById2 = drawer.accountHeaderContainer!!.findViewById<View>(drawerId.material_drawer_account_header_background)
                if (findViewById2 != null) {
                    val layoutParams3 = findViewById2.layoutParams
                    layoutParams3.height = intValue4
                    findViewById2.layoutParams = layoutParams3
                }
                val headerBackground = drawer.accountHeaderContainer!!.findViewById<View>(drawerId.material_drawer_account_header_background) as ImageView
                val iconHolder = drawer.iconHolder
                iconHolder?.apply(headerBackground, "ACCOUNT_HEADER")
                // Both colors are resolved once. The subtext color is reused for the email text
                // and the dropdown arrow tint.
                val selectionTextColor = Reflection.resolveColor(drawer.colorHolder, fragment, attr.material_drawer_header_selection_text, com.mikepenz.materialdrawer.R.color.material_drawer_header_selection_text)
                val selectionSubtextColor = Reflection.resolveColor(drawer.colorHolder, fragment, attr.material_drawer_header_selection_subtext, com.mikepenz.materialdrawer.R.color.material_drawer_header_selection_subtext)
                val typedValue = TypedValue()
                // resolveAttribute with resolveRefs set to true yields the resource id of the
                // theme's selectable background, which is kept as the selection background.
                fragment.theme.resolveAttribute(com.mikepenz.materialize.R.attr.selectableItemBackground, typedValue, true)
                drawer.selectionBackground = typedValue.resourceId
                drawer.setSelection(drawer.selectionId, true)
                val arrowView = drawer.accountHeaderContainer!!.findViewById<View>(drawerId.material_drawer_account_header_text_switcher) as ImageView
                drawer.arrowView = arrowView
                // The dropdown arrow is drawn from an icon font, sized and padded from drawer
                // dimension resources.
                val iconicsDrawable = FontIconDrawable(fragment, DrawerFont.Icon.mdf_arrow_drop_down)
                iconicsDrawable.setSizeDp(IconSpacing(drawerDimen.material_drawer_account_header_dropdown))
                iconicsDrawable.setPaddingDp(IconSpacing(drawerDimen.material_drawer_account_header_dropdown_padding))
                iconicsDrawable.setColor(IconColor(selectionSubtextColor))
                arrowView.setImageDrawable(iconicsDrawable)
                drawer.currentAvatar = drawer.accountHeader.findViewById<View>(drawerId.material_drawer_account_header_current) as BezelImageView
                drawer.currentProfileName = drawer.accountHeader.findViewById<View>(drawerId.material_drawer_account_header_name) as TextView
                drawer.currentProfileEmail = drawer.accountHeader.findViewById<View>(drawerId.material_drawer_account_header_email) as TextView
                drawer.currentProfileName.setTextColor(selectionTextColor)
                drawer.currentProfileEmail.setTextColor(selectionSubtextColor)
                drawer.smallFirst = drawer.accountHeader.findViewById<View>(drawerId.material_drawer_account_header_small_first) as BezelImageView
                drawer.smallSecond = drawer.accountHeader.findViewById<View>(drawerId.material_drawer_account_header_small_second) as BezelImageView
                drawer.smallThird = drawer.accountHeader.findViewById<View>(drawerId.material_drawer_account_header_small_third) as BezelImageView
                // These updates run only after every avatar and text view field above has been
                // assigned.
                drawer.updateProfile()
                drawer.updateSmallProfiles()
                val adapter2 = drawer.adapter
                // The header is attached to the drawer list only when the state already has an
                // adapter; otherwise it stays unattached.
                if (adapter2 != null) {
                    val container = drawer.accountHeaderContainer!!
                    val drawerBuilder = adapter2.drawerBuilder
                    // Clear the current header items and notify the removal
                    val headerAdapter = drawerBuilder.headerAdapter
                    val owner = headerAdapter.owner
                    // start counts items in the adapters ordered before the header adapter, so the
                    // removal is reported at list-wide positions. With no owner it is 0. For
                    // example, two items before and one header item give a removal notice at 2
                    // with count 1.
                    val start = if (owner != null) owner.itemCountBefore(headerAdapter.order) else 0
                    val items = headerAdapter.items
                    // The size must be read before clear, which leaves it at zero.
                    val size = items.list.size
                    items.list.clear()
                    val itemsOwner = items.owner
                    if (itemsOwner != null) itemsOwner.notifyItemsRemoved(start, size)
                    // Put the account header container on top of the drawer
                    val headerAdapter2 = drawerBuilder.headerAdapter
                    // The inflated header is wrapped as the top item, with a divider and no fixed
                    // height.
                    val containerItem = ContainerItem()
                    containerItem.view = container
                    containerItem.divider = true
                    containerItem.height = null
                    containerItem.position = ContainerItem.Position.TOP
                    headerAdapter2.add(containerItem)
                    // Only the top padding is zeroed, keeping left, right and bottom, so the
                    // header sits flush at the top of the list.
                    drawerBuilder.recyclerView().setPadding(drawerBuilder.recyclerView().paddingLeft, 0, drawerBuilder.recyclerView().paddingRight, drawerBuilder.recyclerView().paddingBottom)
                }
                drawer.activity = null
                val listener = HeaderListener(drawer)
                val drawerBuilder = scope.drawerBuilder
                // The same listener instance is set on the scope's builder and on the HomeActivity
                // below, so both refer to one header state. The drawer starts closed.
                drawerBuilder.listener = listener
                drawerBuilder.open = false
                (target as HomeActivity).headerListener = listener
                Unit
            }
            6 -> run {
                val customApp = p1 as CustomApp?
                val target = target as CustomAppFragment
                // Nothing happens unless the fragment has an activity and the app carries data. In
                // that case shownCustomApp is left unchanged.
                if (target.activity != null && customApp?.data != null) {
                    // Nothing to redraw when the shown app has the same update time
                    if (target.shownCustomApp != null) {
                        // When the time is neither after nor before, the two are the same instant.
                        // invoke then returns early, so neither the grid nor shownCustomApp
                        // changes.
                        if (!customApp.updatedAt.isAfter(target.shownCustomApp!!.updatedAt) && !customApp.updatedAt.isBefore(target.shownCustomApp!!.updatedAt)) {
                            return Unit
                        }
                    }
                    // The grid is rebuilt from the incoming app, which is stored at the end.
                    val customApp2 = customApp
                    target.computeGridSize(customApp2.name)
                    // Only the first screen and its first page are drawn. A non-null but empty
                    // screens list makes first() throw NoSuchElementException.
                    val screen2 = customApp2.data?.screens?.first()
                    if (screen2 != null) {
                        // A widgetSpacing of exactly 0 picks the no-spacing dimension. A missing
                        // value defaults to 1, and any non-zero value picks the normal spacing.
                        target.gridSpacing = target.resources.getDimension(if ((customApp2.data?.widgetSpacing ?: 1) == 0) dimen.fragment_customapp_grid_no_spacing else dimen.fragment_customapp_grid_spacing).toInt()
                        // Old widgets are removed before rebuilding so repeated updates do not
                        // stack cells.
                        target.binding.customAppGrid.removeAllViews()
                        val labelOverlay = customApp2.data?.labelOverlay ?: false
                        val layoutPage = screen2.pages.firstOrNull()
                        if (layoutPage != null) {
                            // When the orientation value is 2, rows take the first grid dimension
                            // and columns the second; otherwise the two are swapped.
                            if (target.resources.configuration.orientation == 2) {
                                target.binding.customAppGrid.rowCount = CustomAppFragment.gridSize(layoutPage.layout).first
                                target.binding.customAppGrid.columnCount = CustomAppFragment.gridSize(layoutPage.layout).second
                            } else {
                                target.binding.customAppGrid.rowCount = CustomAppFragment.gridSize(layoutPage.layout).second
                                target.binding.customAppGrid.columnCount = CustomAppFragment.gridSize(layoutPage.layout).first
                            }
                            val widgets = layoutPage.layout
                            // The i-th widget after sorting fills the i-th layout cell.
                            val sortedWidgets = layoutPage.widgets.sortedWith(MixedOrderComparator(3))
                            widgets.layout.forEachIndexed { i, page ->
                                val xSpec = GridLayout.spec(page.x, page.width, GridLayout.D, page.width.toFloat())
                                val ySpec = GridLayout.spec(page.y, page.height, GridLayout.D, page.height.toFloat())
                                // The spec order swaps with orientation, matching the row and
                                // column swap above.
                                val layoutParams2 = if (target.resources.configuration.orientation == 2) GridLayout.LayoutParams(xSpec, ySpec) else GridLayout.LayoutParams(ySpec, xSpec)
                                layoutParams2.setMargins(target.gridSpacing, target.gridSpacing, target.gridSpacing, target.gridSpacing)
                                // Zero width and height leave cell size to the weights, so cells
                                // share space in proportion to their spans.
                                layoutParams2.height = 0
                                layoutParams2.width = 0

                                // Cells beyond the widget count get an empty Space with the same
                                // params, keeping the grid shape. With six cells and four widgets,
                                // cells 4 and 5 become Spaces.
                                if (sortedWidgets.size > i) {
                                    val widgetData = sortedWidgets[i]
                                    val widget = CustomAppWidget(target.requireActivity())
                                    widget.layoutParams = layoutParams2
                                    widget.listener = target
                                    widget.widget = widgetData
                                    val view: View
                                    // A non-empty background takes precedence. Next comes a
                                    // menuIconType starting with "image", matched
                                    // case-sensitively. Anything else gets a centered white icon
                                    // text view. Each content view is filled by a runnable posted
                                    // to the widget root.
                                    if (!TextUtils.isEmpty(widgetData.background)) {
                                        view = ImageView(widget.context)
                                        (widget.binding.widgetRoot as ConstraintLayout).post(SetItemContinuation(widget, 3, view))
                                    } else if (widget.widget.menuIconType != null && widget.widget.menuIconType!!.startsWith("image", false)) {
                                        widget.updateBackgroundColor()
                                        view = ImageView(widget.context)
                                        (widget.binding.widgetRoot as ConstraintLayout).post(PointerIcons(widget, 4, view))
                                    } else {
                                        widget.updateBackgroundColor()
                                        val actionMenuIcon = IconicsTextView(widget.context)
                                        view = actionMenuIcon
                                        actionMenuIcon.gravity = 17
                                        actionMenuIcon.setTextColor(ContextCompat.getColor(widget.context, color.white))
                                        (widget.binding.widgetRoot as ConstraintLayout).post(DispatchTask(widget, 4, view))
                                    }
                                    (widget.binding.widgetContent as LinearLayout).addView(view)
                                    widget.updateLabel()
                                    val label: View = widget.binding.widgetLabel as TextView
                                    // With labelOverlay the label gets a translucent black
                                    // backdrop; otherwise it is fully transparent.
                                    label.setBackgroundColor(ContextCompat.getColor(label.context, if (labelOverlay) color.transparentBlack else color.transparent))
                                    (widget.binding.widgetRoot as ConstraintLayout).setOnClickListener(ActionClickListener(target, 2, widgetData))
                                    val appTarget = widgetData.target
                                    // Only filter targets start an asynchronous count update,
                                    // launched in a scope tied to the fragment.
                                    if (appTarget.isFilterTarget) {
                                        CommonUtils.scope(target).launch {
                                            target.updateWidgetCount(appTarget, widget)
                                        }
                                    }
                                    target.binding.customAppGrid.addView(widget)
                                } else {
                                    val space = Space(target.activity!!)
                                    space.layoutParams = layoutParams2
                                    target.binding.customAppGrid.addView(space)
                                }
                            }
                        }
                        val avatar: CustomAppImage? = customApp2.data?.banner
                        // Only an active banner gets a view; an inactive or missing banner adds
                        // nothing.
                        if (avatar != null && avatar.active) {
                            val businessLogoView = ImageView(target.activity!!)
                            // The aspect "fit" scales the whole image into the view; any other
                            // value crops to fill.
                            businessLogoView.scaleType = if ("fit" == avatar.aspect) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
                            // Zero height with weight 1 makes the banner share vertical space with
                            // the grid, whose weight is set below.
                            val layoutParams3 = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)
                            layoutParams3.weight = 1.0f
                            if (avatar.position == "bottom") {
                                layoutParams3.setMargins(target.gridSpacing * 2, 0, target.gridSpacing * 2, target.gridSpacing * 2)
                            } else {
                                layoutParams3.setMargins(target.gridSpacing * 2, target.gridSpacing * 2, target.gridSpacing * 2, 0)
                            }
                            // A "bottom" banner goes in at index 2 and drops its top margin. Any
                            // other position goes in at index 1 and drops its bottom margin. All
                            // kept margins are twice the grid spacing.
                            val addIndex = if (avatar.position == "bottom") 2 else 1
                            businessLogoView.layoutParams = layoutParams3
                            // When the container already has three or more children, the banner
                            // view is not added, though its color and image are still applied to
                            // that detached view.
                            if (target.binding.customAppContainer.childCount < 3) {
                                target.binding.customAppContainer.addView(businessLogoView, addIndex)
                            }
                            if (!TextUtils.isEmpty(avatar.color)) {
                                businessLogoView.setBackgroundColor(Color.parseColor(avatar.color))
                            }
                            if (!TextUtils.isEmpty(avatar.image)) {
                                val cloudImagesClient = target.imageViewModel
                                val image = avatar.image!!
                                // The callback is given the banner view so the loaded image can be
                                // placed into it.
                                val onImageLoaded = ImageLoadedCallback(target, 3, businessLogoView)
                                cloudImagesClient.viewModelScope.launch {
                                    cloudImagesClient.loadImage(image, onImageLoaded)
                                }
                            }
                        }
                        // The grid's weight equals the banner height, defaulting to 7 when there
                        // is no banner or height. With a banner weight of 1 and a height of 3, the
                        // grid takes three of four parts.
                        val bannerHeight = customApp2.data?.banner?.height ?: 7
                        val layoutParams4 = target.binding.customAppGrid.layoutParams as LinearLayout.LayoutParams
                        layoutParams4.setMargins(target.gridSpacing, target.gridSpacing, target.gridSpacing, target.gridSpacing)
                        layoutParams4.weight = bannerHeight.toFloat()
                        // The params are applied through a runnable posted to the grid rather than
                        // set directly.
                        target.binding.customAppGrid.post(Reflection2(target, 4, layoutParams4))
                    }
                    // The app is stored even when no screen was found, so a later call with the
                    // same update time returns early.
                    target.shownCustomApp = customApp
                }
                Unit
            }
            7 -> run {
                val results = p1 as List<Submission>
                val target = target as CodeScannerActivity
                val snackbar = target.snackbar
                // While a snackbar is showing, the scan is dropped entirely and nothing is
                // recorded.
                if (snackbar != null && snackbar.isShown) {
                    return Unit
                }
                // Only the first result counts. Its id is inserted at the front of scannedValues
                // before counting.
                if (results.isNotEmpty()) {
                    val submissionId = results.first().submissionId
                    target.scannedValues.add(0, submissionId)
                    val preSelected = target.preSelectedRelations.find({
                        it.submissionId == submissionId
                    })?.count ?: 0
                    // The shown count is the id's occurrences in scannedValues plus any
                    // preselected count. An id scanned twice before, now a third time, with 2
                    // preselected, shows 5.
                    val x = target.scannedValues.count({
                        it == submissionId
                    }) + preSelected
                    val message = target.getString(string.snackbar_countable_relation_added)
                    // The title falls back to the raw id when the result has no derived title.
                    val title = results.first().derivedInfo?.title ?: submissionId
                    target.showSnackbar(String.format(message, x, title), false)
                    return Unit
                }
                // An empty result list shows the not-recognized message, passing true instead of
                // false.
                target.showSnackbar(target.getString(string.snackbar_id_not_recognized), true)
                Unit
            }
            8 -> run {
                val bounds = p1 as ZonedMoment?
                val date = target as DateField
                // With useCurrentDate the bound is kept as given; otherwise it is moved to the
                // start of its day. A null bound stays null.
                date.boundsValid = if (date.useCurrentDate) bounds else if (bounds == null) null else bounds.startOfDay()
                // Bounds are validated before the value is refreshed, so the refresh sees the
                // checked bounds.
                DateField.validateBounds(date)
                date.refreshValue(false)
                Unit
            }
            9 -> run {
                // Navigation happens only on true; false does nothing.
                if (p1 as Boolean) (target as CompanyCodeFragment).navigateSafely(com.elvotia.air.login.R.id.action_companyCodeFragment_to_passwordFragment)
            }
            10 -> run {
                val file = p1 as SubmissionItemFileData
                val target = target as FileFieldItem
                // The deletion runs in a coroutine scope tied to the field item.
                CommonUtils.scope(target).launch {
                    target.deleteFile(file)
                }
                Unit
            }
            11 -> run {
                val throwable = p1 as Throwable?
                val recyclerView = (target as CustomAppPickerFragment).binding.customAppsRecycler as RecyclerView
                val adapter = recyclerView.adapter
                val a = if (adapter is CustomAppAdapter) adapter else null
                if (a != null) {
                    val viewHolder = a.viewHolder
                    // INVISIBLE hides the loader but keeps its layout space. If no view holder is
                    // held, nothing changes.
                    if (viewHolder != null) viewHolder.iconLoader.visibility = View.INVISIBLE
                }
            }
            12 -> run {
                val breadCrumb = p1 as VisibilityState?
                val target = target as ListItemPickerActivity
                val breadcrumbs = target.binding.activityListItemPickerBreadcrumbs
                // Breadcrumb visibility follows the state. The QR menu item is then set from
                // hasQrCode, but only if the menu contains it.
                ViewUtils.setVisible(breadcrumbs, breadCrumb?.visible)
                val menu = target.menu
                val findItem = menu.findItem(id.listitem_qr_code)
                if (findItem != null) findItem.isVisible = target.hasQrCode
            }
            13 -> run {
                val target = target as LoadingScreenFragment
                val host = target.activity
                // The cancel dialog appears only when the hosting activity is a LoginActivity; any
                // other host, or none, does nothing.
                val loginActivity = if (host is LoginActivity) host else null
                if (loginActivity != null) {
                    loginActivity.showCancelDialog()
                }
            }
            14 -> run {
                val target = target as SubmissionFieldEditorHolder
                // p1 is ignored; every call reloads the editor holder.
                target.reload()
                Unit
            }
            15 -> run {
                val users = p1 as List<Nothing>?
                val target = target as UserPickerActivity
                val adapter = target.userAdapter
                // This mirrors kind 1 for users. A null list throws NullPointerException before
                // refresh.
                adapter.users = users!!
                adapter.refresh()
                Unit
            }
            16 -> run {
                val data = p1 as Uri?
                (target as PlanActivity).loadPlan(data!!)
                Unit
            }
            else -> run {
                // Any kind not listed above lands here, including 17.
                val relations = p1 as List<SubmissionItemRelation>?
                val relationsWithPlans = relations!!.filter({
                    !it.plans.isNullOrEmpty()
                })
                val target = target as PlansFragment
                target.binding!!.emptyPlans.visibility = if (relationsWithPlans.isNotEmpty()) View.GONE else View.VISIBLE
                // A new layout manager and adapter are installed on every call, so each update
                // replaces the whole list.
                target.binding!!.plansList.apply {
                    this.setHasFixedSize(true)
                    this.layoutManager = LinearLayoutManager(target.requireActivity())
                    this.adapter = PlansAdapter(relationsWithPlans, target, target.viewModel)
                }
                Unit
            }
        }
    }
}
