/*
 * Lets the user pick a point on a Google map and returns it to the caller. A point comes from a
 * map tap, from the address search, or from the latitude, longitude and address extras the
 * launching intent carries. Every route sets the single marker through moveCamera. The marker's
 * position stays the choice until the validate button passes it to LocationResultSender. The map
 * arrives asynchronously in onMapReady. Before that, googleMap is null, so moveCamera and the map
 * type button do nothing; the setup built in onCreate runs only once the map exists.
 */
package com.elvotia.air.editor.fields.data.location

import app.editor.location2.MarkerAtAddressCoroutine
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import app.base.databinding.AppBarLayoutBinding
import app.editor.databinding.FilterItemBinding
import app.editor.databinding.LocationPickerBinding
import app.editor.location2.LocationFinder
import app.editor.location2.LocationPickerSetup
import app.ui.hasPermissions
import app.ui.icons.IconFactory
import com.elvotia.air.editor.R
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import org.koin.android.ext.android.get

/**
 * The up arrow finishes the activity with NO_RESULT. Only the validate button produces a result,
 * through LocationResultSender.
 */
class LocationPickerActivity : BaseActivity(), OnMapReadyCallback {

    companion object {
        /**
         * Its value is 0, the same as Activity.RESULT_CANCELED.
         */
        const val NO_RESULT = 0
    }

    /**
     * Inflated on first access, which is setContentView in onCreate. The NONE mode assumes
     * main-thread use only.
     */
    val binding: LocationPickerBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.activity_location_picker_view, null, false)

        // Every view of the layout is required: the first missing one fails with its resource name
        var id = R.id.activity_location_edit_text
        val editText = ViewBindings.findChildViewById<EditText>(view, id)
        if (editText != null) {
            // The app bar, coordinator, guideline and dial views are only looked up to confirm
            // they exist. None of them is stored in the returned binding.
            id = R.id.activity_location_picker_app_bar_layout
            val appBarLayout = ViewBindings.findChildViewById<View>(view, id)
            if (appBarLayout != null) {
                AppBarLayoutBinding.bind(appBarLayout)
                id = R.id.activity_location_picker_clear_button
                val clearButton = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (clearButton != null) {
                    id = R.id.activity_location_picker_coordinator
                    if (ViewBindings.findChildViewById<CoordinatorLayout>(view, id) != null) {
                        id = R.id.activity_location_picker_guideline
                        if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                            id = R.id.activity_location_picker_map_type_normal
                            val mapTypeNormalView = ViewBindings.findChildViewById<View>(view, id)
                            if (mapTypeNormalView != null) {
                                val mapTypeNormal = FilterItemBinding.bindLinear(mapTypeNormalView)
                                id = R.id.activity_location_picker_map_type_picker
                                val mapTypePicker = ViewBindings.findChildViewById<FloatingActionButton>(view, id)
                                if (mapTypePicker != null) {
                                    id = R.id.activity_location_picker_map_type_satellite
                                    val mapTypeSatelliteView = ViewBindings.findChildViewById<View>(view, id)
                                    if (mapTypeSatelliteView != null) {
                                        val mapTypeSatellite = FilterItemBinding.bindLinear(mapTypeSatelliteView)
                                        id = R.id.activity_location_picker_map_type_terrain
                                        val mapTypeTerrainView = ViewBindings.findChildViewById<View>(view, id)
                                        if (mapTypeTerrainView != null) {
                                            val mapTypeTerrain = FilterItemBinding.bindLinear(mapTypeTerrainView)
                                            id = R.id.activity_location_picker_search
                                            val search = ViewBindings.findChildViewById<ImageButton>(view, id)
                                            if (search != null) {
                                                id = R.id.activity_location_picker_validate_button
                                                val validateButton =
                                                    ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                                if (validateButton != null) {
                                                    id = R.id.dial
                                                    if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                                                        return@lazy LocationPickerBinding(
                                                            view as ConstraintLayout,
                                                            editText,
                                                            clearButton,
                                                            mapTypeNormal,
                                                            mapTypePicker,
                                                            mapTypeSatellite,
                                                            mapTypeTerrain,
                                                            search,
                                                            validateButton
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID assigned, which is the one whose lookup failed. For example,
        // if the clear button is absent, the chain stops at its check and the message names
        // activity_location_picker_clear_button.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Resolved from Koin on first use. LocationResultSender reaches it through locationFinder for
     * reverse geocoding.
     */
    private val viewModel: LocationFinder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LocationFinder>()
    }

    /**
     * Null until onMapReady assigns it. Callers therefore use safe calls, and actions taken before
     * the map is ready are silently dropped.
     */
    var googleMap: GoogleMap? = null

    /**
     * At most one marker exists at a time, because moveCamera removes the previous one before
     * adding the next.
     */
    private var marker: Marker? = null

    /** The point the marker stands on, null until the user picks one. */
    val chosenPosition: LatLng? get() = marker?.position

    /** The geocoder helper, for the result sender. */
    val locationFinder: LocationFinder get() = viewModel

    /**
     * Created in onCreate from the intent extras and invoked once the map is ready in onMapReady.
     */
    private var locationHelper: LocationPickerSetup? = null

    /**
     * Registered in a property initializer so it exists before the activity starts, as the result
     * API requires. The callback ignores the grant map and re-checks both permissions, turning the
     * my-location layer on only when they are held.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            googleMap?.isMyLocationEnabled = hasPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }

    override fun onSupportNavigateUp(): Boolean {
        setResult(NO_RESULT)
        finish()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first read of binding happens here, so a missing layout view throws during onCreate.
        setContentView(binding.rootView)

        // The toolbar comes from the included app bar layout, using the base module's resource ID.
        setSupportActionBar(findViewById<Toolbar>(com.elvotia.air.v2.base.R.id.view_toolbar_widget))

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeButtonEnabled(true)
        }

        (intent.getStringExtra("EXTRA_LOCATION_FIELD_LABEL"))?.let {
            // Applied only when the launching intent carries a label.
            setTitle(it)
        }

        // The optional address pre-fills the search box and is also handed to the setup.
        val address = intent.getStringExtra("address")
        address?.let {
            binding.editText.setText(it)
        }

        // Missing extras default to 0.0. A launch without coordinates therefore hands the setup
        // the point 0, 0.
        val latitude = intent.getDoubleExtra("latitude", 0.0)
        val longitude = intent.getDoubleExtra("longitude", 0.0)
        // Built before getMapAsync is requested, so it is in place when onMapReady runs.
        locationHelper = LocationPickerSetup(latitude, longitude, this, address)

        (supportFragmentManager.findFragmentById(R.id.activity_location_picker_map_fragment) as? SupportMapFragment)
            ?.getMapAsync(this)

        // Each tap searches for the text as it stands at that moment. The coroutine runs in
        // lifecycleScope and is cancelled when the activity is destroyed.
        binding.search.setOnClickListener {
            lifecycleScope.launch { MarkerAtAddressCoroutine(this@LocationPickerActivity, binding.editText.text.toString()).run() }
        }
        // When no marker has been placed, the sender returns without setting a result.
        binding.validateButton.setOnClickListener { LocationResultSender(this).send() }

        // The dialog's second callback argument is unused. The chosen map type is applied only if
        // the map is already ready.
        binding.mapTypePicker.setOnClickListener { showMapTypeDialog(this) { map, view -> googleMap?.mapType = map } }
        binding.clearButton.setOnClickListener { binding.editText.text?.clear() }

        // The search button gets a FontAwesome magnifier tinted with the base module's primary
        // color.
        binding.search.setImageDrawable(
            IconFactory.setIconOnView(
                binding.search, FontAwesome.Icon.faw_search,
                null,
                getColor(com.elvotia.air.v2.base.R.color.colorPrimary), null, 0
            )
        )
    }

    /**
     * The lint check is suppressed because isMyLocationEnabled receives the permission check
     * itself, so it is true only when both permissions are held.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        // This asks only when a permission is missing. The answer arrives later in
        // permissionLauncher's callback, which re-applies the my-location setting.
        if (!hasPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
        // While the request is pending this evaluates to false; the launcher callback updates it
        // afterwards.
        map.isMyLocationEnabled = hasPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // A tap on the map moves the marker and camera to the tapped point.
        map.setOnMapClickListener(::moveCamera)
        // The map is stored before locationHelper runs. From here on, moveCamera, the map type
        // button and the permission callback act on this map.
        googleMap = map

        locationHelper?.invoke()
    }

    /**
     * Replaces the marker at latLng and jumps the camera there. For example, a tap at 48.85, 2.35
     * leaves one marker there and centres the view on it at zoom 17, with zero tilt and bearing.
     */
    fun moveCamera(latLng: LatLng) {
        googleMap?.apply {
            marker?.remove()
            marker = addMarker(
                MarkerOptions().apply {
                    position(latLng)
                }
            )

            val cameraUpdate: CameraUpdate = CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    latLng,
                    17f,
                    0f,
                    0f
                )
            )
            // Inside apply, this call resolves to GoogleMap.moveCamera(CameraUpdate) on the
            // receiver, not recursively to this method. The move is immediate, without animation.
            moveCamera(cameraUpdate)
        }
    }
}
