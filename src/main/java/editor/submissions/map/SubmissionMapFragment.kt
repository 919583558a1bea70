/*
 * Shows the listed submissions as clustered markers on a map, with a swipeable card carousel
 * below, and shows the properties of tapped map-layer features in an info panel. Submissions go
 * from the listing view model into the map view model, which clusters them on an IO coroutine and
 * posts them back. The fragment then rebuilds the carousel cards and, once the map is ready,
 * replaces the markers and fits the camera to them. The map's marker and camera callbacks go
 * through a ClusterManager, and a tapped marker stays highlighted until the next map tap or marker
 * refresh. Card taps open the editor, toggle status selection or pick a relation, depending on
 * state in view models shared across the activity.
 */
package editor.submissions.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.map.layers.FeatureListener
import app.map.layers.MapLayerDetailsDialog
import app.map.layers.MapLayerExecutors
import app.map.layers.MapLayerFeatureSelector
import app.map.layers.MapLayerInfoAdapter
import app.navigation.NavigationIntentsKt.createEditIntent
import app.submission.local.MixedOrderComparator
import app.submission.ui.AbsSubmissionBindItem
import app.submission.ui.SubmissionInMapBindItem
import app.submission.ui.SubmissionItemBindItem
import app.submission.ui.SubmissionListingViewModel
import app.submission.ui.SubmissionRelationViewModel
import app.submission.ui.SubmissionStatusViewModel
import ui.fragments.ToolbarFragment
import delegates.viewBinding
import app.ui.hasPermissions
import ui.setFlag
import androidx.core.view.isVisible
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.elvotia.air.core.entities.MapLayerItem
import com.elvotia.air.core.entities.MapLayerOption
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.editor.R
import com.elvotia.air.editor.databinding.FragmentSubmissionMapBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.data.Feature
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.concurrent.Executors
import timber.log.Timber

/**
 * Serves as the map callback target, the feature listener for map layers and the action listener
 * of every carousel card, so all three kinds of events end up in this one fragment.
 */
class SubmissionMapFragment : ToolbarFragment(), OnMapReadyCallback,
    FeatureListener,
    AbsSubmissionBindItem.SubmissionActionListener {

    /**
     * Null until onMapReady assigns it, so code that runs earlier cannot use the map.
     */
    @JvmField
    internal var googleMap: GoogleMap? = null

    /**
     * Assigned only in onMapReady, so addClusterItems, which uses it, is registered as an observer
     * only after this assignment.
     */
    internal lateinit var clusterManager: ClusterManager<SubmissionClusterItem>
    private lateinit var clusterRenderer: ClusterRenderer
    /**
     * The single marker drawn in azure; clearSelection turns it back to the default icon and
     * resets this to null.
     */
    private var selectedItem: SubmissionClusterItem? = null

    private lateinit var mapLayerInfoAdapter: MapLayerInfoAdapter

    override val layoutId = R.layout.fragment_submission_map

    @get:JvmName("getBinding")
    internal val binding by viewBinding(FragmentSubmissionMapBinding::bind)

    private val supportMapFragment by lazy {
        childFragmentManager.findFragmentById(R.id.fragment_submissions_map_google_map) as? SupportMapFragment
    }
    /**
     * Supplies the uploading state and derivedInfoBuilder that setSubmissions passes to every
     * card.
     */
    private val clusterLiveDataHolder: ClusterLiveDataHolder by inject()
    /**
     * All of these are scoped to the activity, so other screens of the same activity see the same
     * filter, relation and busy state.
     */
    private val mapViewModel: SubmissionMapViewModel by activityViewModel()
    private val relationViewModel by activityViewModel<SubmissionRelationViewModel>()
    internal val submissionsViewModel by activityViewModel<SubmissionListingViewModel>()
    private val statusViewModel by activityViewModel<SubmissionStatusViewModel>()
    /** How many active layers the map view model listed last (ActiveLayersObserver). */
    @JvmField
    internal var activeLayerCount = 0
    internal var scrollTargetOffset = 0

    /**
     * Backs the carousel; setSubmissions replaces all of its contents at once.
     */
    private val itemAdapter = GroupAdapter<GroupieViewHolder>()

    /** The rendered map layers and the tapped feature. */
    @JvmField
    val featureSelector = lazy {
                val service = Executors.newSingleThreadExecutor()
                val handler = Handler(Looper.getMainLooper())
                val executors = MapLayerExecutors(service, handler)
                MapLayerFeatureSelector(this, executors)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mapFragment = childFragmentManager.findFragmentById(R.id.fragment_submissions_map_google_map)
        if (mapFragment is SupportMapFragment) {
            // onMapReady runs later, so everything that needs the map or the cluster manager is
            // set up there rather than here.
            mapFragment.getMapAsync(this)
        }

        // Must exist before any feature tap reaches refreshLayerInfo, which fills this adapter.
        mapLayerInfoAdapter = MapLayerInfoAdapter(requireContext())

        with(binding.fragmentSubmissionsMapDiscreteScrollView) {
            adapter = itemAdapter
            setSlideOnFling(true)
            setHasFixedSize(true)
            // The centred card is drawn at full size and its neighbours shrink toward 0.8 of it as
            // they move off centre.
            setItemTransformer(
                ScaleTransformer.Builder()
                    .setMinScale(0.8f)
                    .setMaxScale(1.0f)
                    .build())
        }

        // Looked up in the activity's layout, not the fragment's; the !! throws if the activity
        // has no such view. With HORIZONTAL orientation the span count 2 lays the key/value items
        // out in two rows.
        with(requireActivity().findViewById<RecyclerView>(R.id.layer_info_recycler_view)!!) {
            layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
            adapter = mapLayerInfoAdapter
        }

        binding.fragmentSubmissionsMapFab.setOnClickListener {
            submissionsViewModel.createSubmission(requireActivity())
        }

        // The layers button opens the layer details dialog.
        binding.mapTraceButton.setOnClickListener {
                val mapLayerDetailsDialog = MapLayerDetailsDialog()
                mapLayerDetailsDialog.show((activity as AppCompatActivity).supportFragmentManager, "mapLayer")
        }

        // Listed submissions are placed on the map by the map view model; the carousel shows the
        // ones that have a position.
        submissionsViewModel.submissionsLiveData.observe(viewLifecycleOwner) { mapViewModel.clusterSubmissions(it) }
        // Registered here so the carousel fills before the map is ready; the marker observer added
        // in onMapReady still gets the latest list, because LiveData hands its current value to a
        // new observer.
        mapViewModel.submissions.observe(viewLifecycleOwner, Observer(::setSubmissions))
        // Request code 0; the answer is not handled in this class, and onMapReady reads the
        // permissions only at the moment it runs.
        androidx.core.app.ActivityCompat.requestPermissions(requireActivity(),
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        , 0)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        // Becomes true only when the activity is attached and hasPermissions returns true; a null
        // activity makes the comparison false.
        map.isMyLocationEnabled = activity?.hasPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION) == true

        googleMap = map

        // Hides the map toolbar that Google Maps otherwise shows after a marker tap.
        map.uiSettings.isMapToolbarEnabled = false

        // set map layer
        val filter = submissionsViewModel.currentFilter.value!!
        // Any option other than SATELLITE or RELIEF, including ones added later, gets the normal
        // road map.
        map.mapType = when (filter.displayConfiguration.mapLayerOption) {
            MapLayerOption.SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
            MapLayerOption.RELIEF -> GoogleMap.MAP_TYPE_TERRAIN
            else -> GoogleMap.MAP_TYPE_NORMAL
        }

        // This listener is set before the renderer exists. That is fine because clearSelection
        // reads the renderer only when selectedItem is set, which happens only inside the cluster
        // item click listener.
        // While layers are listed, the tap also ends the layer
        // feature selection, which closes the feature info panel.
        map.setOnMapClickListener {
            clearSelection()
            if (activeLayerCount > 0) featureSelector.value.clearSelection()
        }

        if (googleMap == null) {
            Timber.d("Unable to create cluster because GoogleMap instance is null")
        } else {
            // Created anew on each onMapReady call, and the observers below use this instance.
            clusterManager = ClusterManager(context, googleMap)
            clusterRenderer = ClusterRenderer(requireContext(), googleMap!!, clusterManager)
            // Groups of two or more nearby items are drawn as a cluster icon, so only a lone item
            // keeps its own marker.
            clusterRenderer.minClusterSize = 2

            clusterManager.renderer = clusterRenderer

            // Point the map's listeners at the listeners implemented by the
            // cluster manager.
            googleMap?.setOnCameraIdleListener(clusterManager)
            googleMap?.setOnMarkerClickListener(clusterManager)

            // The previous highlight is cleared first, so at most one marker is azure. getMarker
            // can return null while the item sits inside a cluster, and then nothing turns azure
            // although the item still counts as selected. Returning true consumes the tap.
            clusterManager.setOnClusterItemClickListener { item ->
                clearSelection()
                selectedItem = item
                clusterRenderer.getMarker(item)?.setIcon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                true
            }
            // A cluster tap zooms in one level, so that the cluster can split up.
            clusterManager.setOnClusterClickListener {
                googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
                true
            }
        }

        // observe the map view model
        mapViewModel.submissions.observe(viewLifecycleOwner, Observer(::addClusterItems))
        mapViewModel.activeLayers.observe(viewLifecycleOwner, Observer(::showActiveLayers))
        // A second observer on the same LiveData; both get every change of the active layers.
        mapViewModel.activeLayers.observe(viewLifecycleOwner, ActiveLayersObserver(this))
        mapViewModel.missingPositionCount.observe(viewLifecycleOwner, Observer(::showMissingPositionCount))
    }

    // Rebuilds the carousel items, marking those already linked by the current relation.
    fun setSubmissions(items: List<SubmissionClusterItem>) {
        // showSelection is false when the filter shows only selected items or no relation is open.
        // Example: with relation items holding ids [7, 9], the card for submission 9 starts
        // selected and the card for 4 does not.
        val relationConfig = submissionsViewModel.relationConfig
        val filter = submissionsViewModel.currentFilter.value!!
        val showSelection = !filter.selectedOnly && submissionsViewModel.relationConfig != null
        val context = requireContext()
        val selectedIds = relationConfig?.submissionItem?.value?.map { it.submissionId } ?: emptyList()
        val bindItems = items.map { item ->
            SubmissionInMapBindItem(item.submissions, clusterLiveDataHolder.uploading, clusterLiveDataHolder.derivedInfoBuilder, showSelection, context).apply {
                selected.setFlag(selectedIds.contains(item.submissions.submissionId))
                // Card clicks, long clicks and delete requests come back to this fragment's
                // listener methods.
                listener = this@SubmissionMapFragment
            }
        }
        itemAdapter.clear()
        itemAdapter.addAll(bindItems)
    }

    /**
     * Hue 0 is the default red marker that ClusterRenderer also gives to new markers, so the
     * highlight goes back to the normal look. A highlighted item hidden in a cluster has no
     * marker, and then only the reference is dropped.
     */
    internal fun clearSelection() {
        selectedItem?.let {
            val marker = clusterRenderer.getMarker(it)
            marker?.setIcon(BitmapDescriptorFactory.defaultMarker(0f))
        }
        selectedItem = null
    }

    private fun addClusterItems(items: List<SubmissionClusterItem>) {
        // An empty list leaves the current markers and camera untouched.
        if (items.isEmpty()) return
        // Runs only for a non-empty list, so the empty view is hidden as soon as any marker
        // exists.
        binding.emptyView.visibility = View.INVISIBLE
        // The selection is cleared before clearItems, while its marker can still be looked up.
        clearSelection()
        clusterManager.clearItems()
        clusterManager.addItems(items)
        // cluster() redraws the markers for the new items; until it is called, the items added
        // above are not drawn.
        clusterManager.cluster()
        // The camera shows every item; before the map has a size this throws and is logged.
        val bounds = items.fold(LatLngBounds.Builder()) { builder, item -> builder.include(item.position) }.build()
        try {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun showActiveLayers(layers: List<MapLayerItem>?) {
        // A non-empty list (or null, for no change) changes nothing here. An empty one hides the
        // info panel the same way a null feature does.
        if (layers != null && layers.isEmpty()) {
            onFeatureChanged(null)
        }
    }

    /**
     * A count of zero hides the layer info panel; a positive count leaves its visibility as it is.
     */
    private fun showMissingPositionCount(count: Int) {
        if (count == 0) {
            binding.fragmentSubmissionsMapMapLayerInfo.root.visibility = View.GONE
        }
    }

    override fun onFeatureChanged(feature: Feature?) {
        // The panel is shown only for a non-null feature that has properties, and the FAB is
        // hidden while it is shown and shown again when it hides.
        val isVisible = feature != null && feature.hasProperties()
        val fab = binding.fragmentSubmissionsMapFab
        if (isVisible) fab.hide() else fab.show()
        binding.fragmentSubmissionsMapMapLayerInfo.root.isVisible = isVisible
        if (isVisible) {
            // feature is non-null here because isVisible requires it.
            refreshLayerInfo(feature)
        }
    }

    // Lists the feature's properties as sorted key/value pairs.
    private fun refreshLayerInfo(feature: Feature?) {
        val adapter = mapLayerInfoAdapter
        // Entries that do not cast to Map.Entry become null and are dropped before sorting.
        val properties = feature!!.properties
        adapter.items.apply {
            clear()
            addAll(properties
                .map { (it as? Map.Entry<String, String>)?.let { entry -> entry.key to entry.value } }
                .filterNotNull()
                .sortedWith(MixedOrderComparator(1)))
        }
        // The whole list was replaced, so the adapter redraws everything.
        adapter.notifyDataSetChanged()
    }

    override fun onSubmissionClicked(submission: Submission, item: SubmissionItemBindItem) {
        with(submission) {
            // The busy check comes first: while busy a tap only toggles the card and records the
            // submission's id with its status, whatever the relation state.
            if (statusViewModel.isBusyNow()) {
                item?.toggleSelection()
                statusViewModel.addStatus(submissionId to status)
            } else {
                if (relationViewModel.active) {
                    val filter = submissionsViewModel.currentFilter.value!!
                    if (filter.selectedOnly) {
                        // Shown with a filter of selected items only, the relation screen opens
                        // the editor instead of picking the submission.
                        startActivity(createEditIntent(6, submissionId, false, false))
                    } else {
                        // Picks this submission for the open relation and finishes the activity in
                        // the callback passed to selectSubmission.
                        relationViewModel.selectSubmission(submissionId) {
                            activity?.finish()
                        }
                    }
                } else
                    startActivity(createEditIntent(6, submissionId, false, false))
            }
        }
    }

    override fun onSubmissionLongClicked(submission: Submission, item: SubmissionItemBindItem) {
        if (!relationViewModel.active) {
            // busyState is raised before the normal click handling below runs; while a relation is
            // open a long click is just a click.
            statusViewModel.busyState.value = true
        }
        onSubmissionClicked(submission, item)
    }

    override fun onDeleteRequested(submission: Submission, item: SubmissionItemBindItem) {
    }

    // Renders every submission marker with the default icon.
    inner class ClusterRenderer(
        context: Context,
        map: GoogleMap,
        clusterManager: ClusterManager<SubmissionClusterItem>
    ) : DefaultClusterRenderer<SubmissionClusterItem>(context, map, clusterManager) {

        /**
         * Every marker starts with hue 0, the same icon clearSelection sets, whatever selectedItem
         * holds.
         */
        override fun onBeforeClusterItemRendered(item: SubmissionClusterItem, markerOptions: MarkerOptions) {
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker(0f))
        }
    }
}

/**
 * ActiveLayersObserver sets it on the map's area and line taps: the feature drawn by the tapped map object is selected in the rendered layer holding
 * it and handed to the selector's listener, the fragment's feature info panel.
 */
class FeatureClickCallback(val featureSelector: MapLayerFeatureSelector) : (Any?) -> Unit {
    /**
     * Tries every rendered layer for the tapped map object and selects and reports each layer that
     * holds a matching feature.
     */
    override fun invoke(mapObject: Any?) {
            run {
                // A null mapObject makes this cast throw.
                val feature = mapObject as Any
                for (mapLayer in featureSelector.renderedLayers.values) {
                    val renderer = mapLayer.renderer
                    // Lookup order is the renderer's index of drawn objects, then the layer's own
                    // search (KML containers); a layer with no renderer is skipped.
                    val mapFeature = if (renderer == null) null else if (renderer.index[feature] != null) renderer.index[feature] else mapLayer.findLayerItem(feature, renderer)
                    // Every matching layer overwrites selectedFeature, so the last match in
                    // renderedLayers iteration order stays selected, while each match is reported
                    // to the listener.
                    if (mapFeature != null) {
                        // Any earlier selection is cleared before the new feature is coloured and
                        // stored.
                        featureSelector.clearSelection()
                        val settings = mapLayer.settings
                        // A layer is recoloured only when showFeatureOnClick is set and an
                        // opaqueColor is present; parseColor accepts strings such as "#FF0000" and
                        // throws on an unknown color string.
                        if (settings.showFeatureOnClick) {
                            val color = settings.opaqueColor
                            if (color != null) mapLayer.setFeatureColor(mapFeature, Color.parseColor(color))
                        }
                        featureSelector.selectedFeature = Pair(mapLayer, mapFeature)
                        // The listener gets the matched feature itself, so a feature with
                        // properties opens the info panel through onFeatureChanged.
                        featureSelector.layerListener.onFeatureChanged(mapFeature)
                    }
                }
            }
    }
}
