/*
 * Shows a map screen that either displays a location or lets the user pick one, and returns the
 * pick to the caller or saves it as the center's address. The intent's "mode" extra selects the
 * behaviour: MODE_VIEW only shows a point, the pick modes accept long-presses, place searches and
 * address lookups, and MODE_SETUP_CENTER_ADDRESS can send the pick to the server through
 * centerRepository. onCreate sets up the views, restores state and asks for location permission;
 * the map itself is set up only once both the map is ready and permission is granted. Every way of
 * picking a location stores the current choice as a Bundle in btnPopupSelect.tag, and the select
 * button reads that Bundle to build the result. The Bundle keys ("addr", "latlng", "shopName",
 * "country", "title") are shared by the markers, the result list and the result intent.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.ColorResources as ColorRes
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnFocusChangeListener
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMapClickListener
import com.google.android.gms.maps.GoogleMap.OnMapLongClickListener
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.model.center.CenterAddress
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.role.Role
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.util.StringUtil
import repository.CenterApi
import app.databinding.FindLocationItemBinding
import app.databinding.ItemSearchAddressBinding
import app.databinding.MyMapBinding
import app.date.UrlUtil
import adapter.BaseBindingAdapter
import logging.AppLog
import app.playservices.PlayServicesUtil
import java.util.Locale
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope

/**
 * Implements the map, marker and list callbacks itself, so the same instance is registered as the
 * listener for the map, the buttons and the address result list.
 */
class MyMapActivity : MyMapComponentActivity(),
    OnClickListener, OnItemClickListener, OnMapClickListener, OnMapLongClickListener, OnMarkerClickListener, OnMapReadyCallback,
    OnConnectionFailedListener {

    /**
     * Created in onCreate only after the Play Services check passes; it stays null otherwise, and
     * the place lookups are null-safe calls that then do nothing.
     */
    private var placesClient : PlacesClient? = null
    /**
     * Created on the first autocomplete search and reused by every later prediction request from
     * this screen.
     */
    internal var sessionToken : AutocompleteSessionToken? = null

    lateinit var centerRepository: CenterApi

    /**
     * One of the MODE_ constants from the companion, read from the "mode" intent extra in
     * onCreate; most handlers branch on it.
     */
    internal var mode = MODE_VIEW
    /**
     * The point the map opens on and the latest point chosen from a place search; the pick flows
     * themselves read the position from btnPopupSelect.tag.
     */
    internal var selectedLatLng: LatLng? = null
    /**
     * Address passed in the "addr" extra or restored from saved state; when it is blank,
     * initMapSettings looks up the address by reverse geocoding instead.
     */
    private var address: String? = null
    private var shopName: String? = null
    /**
     * Holds the last searched query (URL-encoded) and the last long-pressed position; it is saved
     * and restored with the instance state.
     */
    private var requestData: Bundle? = null
    private var myRole: Role? = null
    private var mapFragment: SupportMapFragment? = null
    internal var googleMap: GoogleMap? = null
    /**
     * Only the pin dropped from the address result list; it is removed before a new one is added,
     * so at most one such pin exists.
     */
    private var selectedMarker: Marker? = null
    /**
     * Becomes true once the user has chosen a point; in center setup mode it controls the
     * back-press confirmation and whether the select button saves to the server.
     */
    internal var hasPinSelected: Boolean = false

    /**
     * True after the keyboard's search action; PredictionAdapter uses it to choose the row icon,
     * and setSearchMode(false) resets it.
     */
    private var searchActive: Boolean = false

    /**
     * Selects which analytics category ("scheduleMap" or "weatherMap") the events on this screen
     * are sent under.
     */
    internal var isCalendar: Boolean = false

    /**
     * Created on first use with the device's default locale, so address text comes back in that
     * language.
     */
    private val geocoder: Geocoder by lazy {
        Geocoder(this, Locale.getDefault())
    }

    /**
     * Bundles for the markers passed in the "markerList" extra, keyed -1, -2, -3 and so on in list
     * order; onMarkerClick looks up these keys from the marker title.
     */
    private val markerBundles = HashMap<Int, Bundle>()

    /**
     * Every marker added by showMarker, so that a later call with removePrev can take them off the
     * map.
     */
    private val markers = ArrayList<Marker>()

    /**
     * Zoom used for every camera move on this screen.
     */
    internal val zoomLevel = 15f

    private val resultAdapter: ShopResultAdapter
    internal val searchAdapter: PredictionAdapter

    
    /**
     * Binds the geocoder results shown in listResult in MODE_PICK_BY_ADDR; each item is a Bundle
     * holding "addr" and "latlng".
     */
    private inner class ShopResultAdapter : BaseBindingAdapter<ItemSearchAddressBinding, Bundle>() {

        override fun setupViewBinding(): ItemSearchAddressBinding {
            return ItemSearchAddressBinding.inflate(layoutInflater)
        }

        override fun bindData(
            binding: ItemSearchAddressBinding, data: Bundle?, position: Int
        ) {
            // Only the address line is shown; the position in the same Bundle is used when the row
            // is tapped.
            binding.lblAddress.text = data?.getString("addr")
        }
    }

    /**
     * Binds the Places autocomplete predictions shown while the user types in edtSearch.
     */
    inner class PredictionAdapter : BaseBindingAdapter<FindLocationItemBinding, AutocompletePrediction>() {

        override fun setupViewBinding(): FindLocationItemBinding {
            return FindLocationItemBinding.inflate(layoutInflater)
        }

        override fun bindData(binding: FindLocationItemBinding, data: AutocompletePrediction?, position: Int) {
            data?.run {
                // Passing null for the style returns the primary text without span markup.
                val primary = this.getPrimaryText(null).toString()
                try {

                    // Highlights the part of the primary text that matches what is currently typed
                    // in edtSearch, so the highlight follows the live query.
                    val highlightedText = StringUtil.makeSpannableString(this@MyMapActivity,
                        primary, ColorRes.kidsnoteblue_light1, ColorRes.transparent,
                        this@MyMapActivity.binding.edtSearch.text.toString())
                    binding.lblAddress1.text = highlightedText

                } catch (e: Exception) {
                    // If highlighting throws, the row shows the typed query instead of the
                    // prediction's primary text.
                    binding.lblAddress1.text = this@MyMapActivity.binding.edtSearch.text.toString()
                }

                // The full text is returned with the matched substrings made bold by the Places
                // library.
                binding.lblAddress2.text = this.getFullText(StyleSpan(Typeface.BOLD))

                val activity = this@MyMapActivity
                // After the keyboard's search action the rows switch to the searching icon;
                // notifyDataSetChanged in the editor listener rebinds them so the new icon shows.
                binding.imgLocation.setImageResource(if (activity.searchActive) DrawableRes.ico_searching_gray else DrawableRes.ic_location_light)
            }
        }

    }

    /**
     * The adapters are inner classes that need this activity instance, so they are created in the
     * init block.
     */
    init {
        resultAdapter = ShopResultAdapter()
        searchAdapter = PredictionAdapter()
    }

    /**
     * Drops a red pin at latlng, updates the info panel, and makes this location the current
     * choice by storing it as a Bundle in btnPopupSelect.tag. With removePrev true, all earlier
     * pins are removed from the map first; showSavedMarkers passes false so that the saved markers
     * stay together. A null latlng returns before anything changes, so the previous choice stays
     * in place.
     */
    internal fun showMarker(country: String?, shopName: String?, addr: String?, latlng: LatLng?, removePrev: Boolean) {
        if (latlng == null) {
            return
        }

        if (removePrev) {
            for (eachMarker in markers) {
                eachMarker.remove()
            }
        }

        showLocationInfo(shopName, addr)

        val bundle = Bundle()
        bundle.putString("shopName", shopName)
        bundle.putString("addr", addr)
        bundle.putParcelable("latlng", latlng)
        // The country code is stored only when it is non-blank; the select button in center setup
        // mode reads it to decide whether to ask for confirmation first.
        if (country != null && country.isNotBlank()) {
            bundle.putString("country", country)
        }

        // Any later call replaces this tag, so the last pin shown is the one the select button
        // returns.
        binding.btnPopupSelect.tag = bundle

        val markerOptions = MarkerOptions()
        markerOptions.position(latlng)
        markerOptions.icon(BitmapDescriptorFactory.fromResource(DrawableRes.ic_location_red))
        // Centers the icon on the point instead of placing its bottom edge there.
        markerOptions.anchor(0.5f, 0.5f)
        googleMap?.run {
            addMarker(markerOptions)?.run {
                // The info window opens at once; showInfoWindow only displays something when the
                // marker has a title or snippet.
                showInfoWindow()
                markers.add(this)
            }
        }
    }

    /**
     * Sends the new center address and, on success, returns the address and coordinates to the
     * caller and closes the screen. Both outcomes switch to the main dispatcher before changing
     * the activity, because the call runs inside apiCoroutineScope. A failure only shows an error
     * toast, so the screen stays open and the user can try again.
     */
    private suspend fun updateCenterOnServer(centerNo: Long, param: CenterModel, bundle: Bundle?, latlng: LatLng?) {
        val result = centerRepository.updateCenter(centerNo, param)

        if (result is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                val retIntent = Intent()
                // Uses the same extras ("addr", "lat", "lng") as the non-server return path in
                // onClick, so callers read one format.
                retIntent.putExtra("addr", bundle?.getString("addr"))
                if (latlng != null) {
                    retIntent.putExtra("lat", latlng.latitude)
                    retIntent.putExtra("lng", latlng.longitude)
                }
                setResult(RESULT_OK, retIntent)
                finish()
            }
        }
        if (result is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                showToast(StringResourceIds.error_occurred, 3)
            }
        }
    }

    /**
     * The checks run in a set order: trial users always leave at once; an open search panel is
     * closed first; in center setup mode with a chosen pin the user must confirm leaving; any
     * other case uses the default back behaviour.
     */
    override fun onBackPressed() {
        if (InfoManager.isTrial()) {
            super.onBackPressed()
            return
        }
        if (binding.layoutSearchResult.isShown) {
            setSearchMode(false)
            return
        }
        if (mode == MODE_SETUP_CENTER_ADDRESS && hasPinSelected) {
            // Confirming finishes without saving, so the chosen pin is discarded.
            ConfirmDialog.Builder().with(this).title(StringResourceIds.setup_nursery_location)
                .content(StringResourceIds.changed_location_popup).cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.confirm) { finish() }
                .build().show()
            return
        }
        super.onBackPressed()
    }

    /**
     * Chooses the point the map opens on, based on the mode. View mode uses the "latlng" extra and
     * otherwise the last saved coordinates. The pick modes start from the device's last known
     * location (when location use is agreed) and then let a "latlng" extra override it. Center
     * setup mode uses only the extra. Outside view mode a missing point falls back to the center's
     * stored GPS, and then to a geocoder search for the center's address.
     */
    internal fun resolveInitialLocation() {
        shopName = intent.getStringExtra("shopName")
        address = intent.getStringExtra("addr")

        when {
            (mode == MODE_VIEW) -> {
                selectedLatLng = intent.getParcelableExtra<Parcelable>("latlng") as? LatLng
                if (selectedLatLng == null && mode != MODE_PICK_BY_ADDR) {
                    // Coordinates are stored as the raw long bits of a double; when nothing is
                    // saved, the default bits of defaultLat and defaultLng decode back to those
                    // values.
                    val latitude: Double = java.lang.Double.longBitsToDouble(
                        KidsPreferences.getInstance().getLong("latitude", java.lang.Double.doubleToLongBits(defaultLat))
                    )
                    val longitude: Double = java.lang.Double.longBitsToDouble(
                        KidsPreferences.getInstance().getLong("longitude", java.lang.Double.doubleToLongBits(defaultLng))
                    )
                    selectedLatLng = LatLng(latitude, longitude)
                }
            }
            (mode != MODE_SETUP_CENTER_ADDRESS) -> {
                // The agreement flag defaults to true, so the device location is tried unless the
                // user has turned it off.
                if (KidsPreferences.getInstance().getBoolean("agreement_LBS", true)) {
                    selectedLatLng = lastKnownLatLng
                }
                val launchIntent = intent
                if (launchIntent != null) {
                    val restoredLatLng = launchIntent.getParcelableExtra<Parcelable>("latlng") as? LatLng
                    if (restoredLatLng != null) {
                        selectedLatLng = restoredLatLng
                    }
                }
            }
            else -> {
                selectedLatLng = intent.getParcelableExtra<Parcelable>("latlng") as? LatLng
            }
        }
        if (mode != MODE_VIEW && selectedLatLng == null) {
            selectedLatLng = InfoManager.getCenterGPS()
            if (selectedLatLng == null) {
                if (InfoManager.myRole != null && InfoManager.myRole.center != null) {
                    val address: CenterAddress? = InfoManager.myRole.center.address
                    if (address != null) {
                        // searchAddress places a marker and moves the camera itself;
                        // selectedLatLng stays null in this case.
                        searchAddress(address.getAddr())
                    }
                }
            }
        }
    }


    /**
     * Returns the first of up to five addresses found for the point, or null. In MODE_VIEW, or
     * when latlng is null, it returns null without any lookup or message. When the lookup finds
     * nothing or throws IOException, it shows a toast before returning null.
     */
    internal fun reverseGeocode(latlng: LatLng?): Address? {
        if (latlng != null && mode != MODE_VIEW) {
            try {
                val ret = getGeocoder().getFromLocation(latlng.latitude, latlng.longitude, 5) as? ArrayList<Address>
                if (ret != null && ret.size > 0) {
                    return ret[0]
                }
                showAlertToast(StringResourceIds.failed_to_load_address)
            } catch (e: IOException) {
                e.printStackTrace()
                showAlertToast(StringResourceIds.failed_to_load_address)
            }
        }
        return null
    }

    /**
     * Turns a map point into a pin with its address: reverse-geocodes it, stores the point in
     * requestData and shows a marker that carries the country code and the first address line. A
     * failed lookup becomes an IOException, so the not-found case and the I/O error case reach the
     * same catch.
     */
    private fun showGeocodedLocation(latlng: LatLng?) {
        // Reverse Geocoding
        try {
            val address = reverseGeocode(latlng) ?: throw IOException("not found address")
            updateLayoutForMode()
            requestData?.putParcelable("latlng", latlng)

            val countryCode = address.countryCode
            val addr = address.getAddressLine(0)
            val shopName = null
            // The position is read back from requestData, so the marker is drawn only when
            // requestData exists; shopName is null, which leaves the info panel's title hidden.
            showMarker(countryCode, shopName, addr, requestData?.getParcelable<Parcelable>("latlng") as? LatLng, true)
        } catch (e: IOException) {
            e.printStackTrace()
            showAlertToast(StringResourceIds.failed_to_load_address)
        }

    }

    /**
     * Gives the JVM method a different name so it cannot clash with the accessor generated for the
     * lazily delegated geocoder property.
     */
    @JvmName("geocoderOf")
    private fun getGeocoder(): Geocoder {
        return geocoder
    }

    /**
     * Returns the device's last known position, or null. It gives null while location services are
     * off (after showing the settings dialog) and when fine-location permission is missing. The
     * network provider is preferred; GPS is asked only when the network provider is disabled, so
     * an enabled network provider with no fix returns null without trying GPS.
     */
    internal val lastKnownLatLng: LatLng?
        get() {
            if (ensureLocationServicesEnabled()) return null

            if (!PermissionUtil.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) return null

            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            try {
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    val location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    if (location != null) {
                        return LatLng(location.latitude, location.longitude)
                    }
                } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    if (location != null) {
                        return LatLng(location.latitude, location.longitude)
                    }
                }
            } catch (e: SecurityException) {
                AppLog.i(TAG, "getMyLocation() needs permission")
            }
            return null
        }

    /**
     * Sets up the map after it is ready and permission has been granted. It sets the map type and
     * controls, registers the listeners, redraws the saved markers, resets the search and mode
     * layout, and finally pins selectedLatLng and jumps the camera there without animation. The
     * my-location button appears in every mode except MODE_VIEW.
     */
    internal fun initMapSettings() {
        googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL

        try {
            if (PermissionUtil.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // The my-location layer is turned on only with fine-location permission; the catch
                // covers the SecurityException the map throws if the permission is missing at call
                // time.
                googleMap?.isMyLocationEnabled = true
            }
        } catch (e: SecurityException) {
            AppLog.i(TAG, "setMyLocationEnabled() needs permission")
        }
        googleMap?.uiSettings?.isCompassEnabled = true
        googleMap?.uiSettings?.isZoomControlsEnabled = true
        googleMap?.uiSettings?.isMyLocationButtonEnabled = (mode != MODE_VIEW)

        googleMap?.setOnMapClickListener(this)
        googleMap?.setOnMapLongClickListener(this)
        googleMap?.setOnMarkerClickListener(this)
        googleMap?.setOnMyLocationButtonClickListener { onMyLocationButtonClicked() }

        showSavedMarkers()

        setSearchMode(false)
        updateLayoutForMode()

        selectedLatLng?.let {
            // With no address from the intent, the address is looked up by reverse geocoding
            // (which does nothing in MODE_VIEW); otherwise the given name and address label the
            // pin directly.
            if (address.isNullOrBlank()) {
                showGeocodedLocation(it)
            } else {
                showMarker(null, shopName, address, it, true)
            }
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, zoomLevel))
        }

    }

    /**
     * Handles the my-location button; the return value tells the map whether the click was
     * consumed. After agreement, when services are on, it drops a pin at the last known location
     * and returns false, so the map still runs its default behaviour of moving to the user's
     * location. Without agreement it asks for consent and returns true; on refusal the map falls
     * back to the default location.
     */
    private fun onMyLocationButtonClicked(): Boolean {
        if (KidsPreferences.getInstance().getBoolean("agreement_LBS", true)) {
            AnalyticsTrackers.trackEvent(
                if (isCalendar) "scheduleMap" else "weatherMap",
                "click",
                "currentLocation|mb_1:" + InfoManager.whoAmI()
            )
            // A disabled location service shows the settings dialog and consumes the click.
            if (ensureLocationServicesEnabled()) return true
            val lastLatln = lastKnownLatLng
            if (lastLatln != null) {
                onMapLongClick(lastLatln)
            }
            return false
        } else {
            ConfirmDialog.Builder().with(this).title(StringResourceIds.location_info_use_agree_title)
                .content(StringResourceIds.location_info_use_agree_desc)
                .cancel(StringResourceIds.cancel).confirm(StringResourceIds.agree)
                .onConfirmed {
                    // Agreeing saves the flag at once and then behaves like a long-press at the
                    // current location.
                    KidsPreferences.getInstance().putBoolean("agreement_LBS", true).commit()
                    lastKnownLatLng?.let { onMapLongClick(it) }
                }
                .onCancelled {
                    showDefaultLocation()
                }
                .build().show()
        }
        return true
    }

    /**
     * Asks Places for autocomplete predictions matching query, limited to the country of the
     * device's default locale, and passes them to showSearchResults. The current selectedLatLng
     * serves as both corners of the location-bias rectangle. Only ApiException failures clear the
     * list, by calling showSearchResults(null); other exceptions leave the results unchanged.
     */
    internal fun searchPlaces(query: String) {

        if (sessionToken == null) {
            sessionToken = AutocompleteSessionToken.newInstance()
        }

        val builder = FindAutocompletePredictionsRequest.builder()
            .setCountry(Locale.getDefault().country)
            .setSessionToken(sessionToken)
            .setQuery(query)
        selectedLatLng?.let { bounds ->
            builder.setLocationBias(
                RectangularBounds.newInstance(
                    bounds,
                    bounds
                )
            )
        }
        val request : FindAutocompletePredictionsRequest = builder.build()

        AppLog.i(TAG, "request > getAutocompletePredictions >> query : $query")
        // Responses come back on their own, so after fast typing an earlier response can replace
        // the list after a later one.
        val responseTask = placesClient?.findAutocompletePredictions(request)
        responseTask?.addOnSuccessListener { response: FindAutocompletePredictionsResponse ->

            AppLog.i(TAG, "response.getAutocompletePredictions : ${response.autocompletePredictions.size}")

            showSearchResults(response.autocompletePredictions)

        }?.addOnFailureListener { exception: Exception ->
            if (exception is ApiException) {
                AppLog.e(TAG, "Place not found: " + exception.statusCode)
                showSearchResults(null)
            }
        }

    }

    /**
     * Geocodes a typed address, asking for up to five matches, and reacts to how many are found.
     * In MODE_PICK_BY_ADDR, matches with coordinates fill the result list. When there are several
     * matches the user picks one from a dialog, and a single match is pinned directly. No matches,
     * or an IOException, shows a toast and falls back to showDefaultLocation.
     */
    private fun searchAddress(query: String) {
        try {
            // The raw query is kept, URL-encoded, in requestData under "addr".
            requestData?.putString("addr", UrlUtil.encodeUrlUtf8(query))

            val result = getGeocoder().getFromLocationName(query, 5) as? ArrayList<Address>
            if (result != null && result.size > 0) {
                if (mode == MODE_PICK_BY_ADDR) {
                    resultAdapter.clearItems()
                    val toBeAdded: MutableList<Address> = ArrayList()
                    for (address in result) {
                        if (address.hasLatitude() && address.hasLongitude()) {
                            toBeAdded.add(address)
                        }
                    }

                    for (eachAddress in toBeAdded) {
                        val bundle = Bundle()
                        bundle.putString("addr", eachAddress.getAddressLine(0))
                        bundle.putParcelable("latlng", LatLng(eachAddress.latitude, eachAddress.longitude))
                        resultAdapter.addItem(bundle)
                    }
                    // When none of the matches has coordinates the list stays as it was, apart
                    // from being cleared, and no message is shown.
                    if (resultAdapter.count != 0) {
                        resultAdapter.notifyDataSetChanged()
                        binding.listResult.visibility = View.VISIBLE
                        binding.lblNoResult.visibility = View.GONE
                    }
                } else if (result.size > 1) {

                    // The dialog lists feature names, which can be null for some results; the
                    // selected index maps back into the same result list.
                    val addressArray: Array<CharSequence?> = Array(result.size) { result[it]?.featureName }

                    CustomAlertDialog.Builder(this).apply{
                        setTitle(StringResourceIds.find_result)
                        setItems(addressArray) { _, which ->
                            val toBeShown = result[which]
                            if (toBeShown != null && toBeShown.hasLatitude() && toBeShown.hasLongitude()) {
                                val selectedLatLng = LatLng(toBeShown.latitude, toBeShown.longitude)
                                showMarker(toBeShown.countryCode, null, toBeShown.getAddressLine(0), selectedLatLng, true)
                                googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, zoomLevel))
                            }
                        }
                    }.show()
                } else { // isOne()
                    val toBeShown = result[0]
                    // A single match is accepted when it has either coordinate. The camera moves
                    // before the address check, so a null address line leaves the camera moved but
                    // no pin.
                    if (toBeShown.hasLongitude() || toBeShown.hasLatitude()) {
                        val selectedLatLng = LatLng(toBeShown.latitude, toBeShown.longitude)
                        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, zoomLevel))
                        val addressLine = toBeShown.getAddressLine(0)
                        if (addressLine == null) {
                            return
                        } else if (addressLine.isNotBlank()) {
                            showLocationInfo(null, toBeShown.getAddressLine(0))
                            showMarker(toBeShown.countryCode, null, toBeShown.getAddressLine(0), selectedLatLng, true)
                        }
                    } else {
                        showAlertToast(StringResourceIds.no_results_enter_address)
                        return
                    }

                }
            } else {
                showAlertToast(StringResourceIds.failed_to_load_address)
                showDefaultLocation()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            AppLog.e(TAG, e.toString())
            showToast(StringResourceIds.error_occurred, 3)
            showDefaultLocation()
        }

    }

    /**
     * Shows a pin at the saved or default location when nothing else is chosen. In
     * MODE_PICK_BY_ADDR, or when a point already exists, it keeps the current point, name and
     * address. Otherwise it loads the saved coordinates and blanks the name and address, so the
     * info panel is hidden. With a null selectedLatLng, showMarker returns early and the camera
     * does not move.
     */
    private fun showDefaultLocation() {
        if (selectedLatLng == null && mode != MODE_PICK_BY_ADDR) {
            val latitude: Double = java.lang.Double.longBitsToDouble(
                KidsPreferences.getInstance().getLong("latitude", java.lang.Double.doubleToLongBits(defaultLat))
            )
            val longitude: Double = java.lang.Double.longBitsToDouble(
                KidsPreferences.getInstance().getLong("longitude", java.lang.Double.doubleToLongBits(defaultLng))
            )
            selectedLatLng = LatLng(latitude, longitude)
            shopName = ""
            address = ""
        }
        showMarker(null, shopName, address, selectedLatLng, true)
        selectedLatLng?.let { track ->
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(track, zoomLevel))
        }
    }

    /**
     * Returns true when location services are off, after showing a dialog that can open the system
     * location settings; returns false when they are on. Callers stop their location work on true.
     */
    private fun ensureLocationServicesEnabled(): Boolean {
        if (!DeviceUtil.isAvailableLocationServices(this)) {
            ConfirmDialog.Builder().with(this).title(StringResourceIds.location_services_disabled_title)
                .content(StringResourceIds.location_services_disabled_msg).cancel(StringResourceIds.ignore)
                .confirm(StringResourceIds.settings) {
                    val gpsOptionsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(gpsOptionsIntent)
                }
                .cancelOnTouchOutside(false)
                .build().show()
            return true
        }
        return false
    }

    /**
     * Saves the pin held in btnPopupSelect.tag as the center's address. A position and a non-blank
     * address are both required; otherwise only a toast is shown. The progress indicator is closed
     * after either outcome, and a successful save finishes the activity from inside
     * updateCenterOnServer.
     */
    private fun updateCenterLocation() {
        apiCoroutineScope.launch {
            queryPopup(2201)

            val data = binding.btnPopupSelect.tag
            val bundle = data as? Bundle
            
            val param = CenterModel()
            val centerAddress = CenterAddress()

            val latlng = bundle?.getParcelable<Parcelable>("latlng") as? LatLng
            val addr = bundle?.getString("addr")

            if (bundle != null && latlng != null && !addr.isNullOrBlank()) { // 위치 정보 정확한 지 체크
                centerAddress.lat = latlng.latitude
                centerAddress.lng = latlng.longitude
                centerAddress.address_summary = addr
                // The place name goes into line_2, or an empty string when the pin has no name, as
                // happens for long-press and geocoder pins.
                centerAddress.line_2 = bundle.getString("shopName") ?: ""

                param.address = centerAddress
                // Without a role the center number falls back to 0.
                updateCenterOnServer(myRole?.centerNo ?: 0 , param, bundle, latlng)
            } else {
                showToast(StringResourceIds.enter_exact_address_plz, 3)
            }

            closeProgress()
        }

    }

    /**
     * Fills the location info panel. The title view is hidden unless title is non-blank. A blank
     * address leaves the previous address text in place. Only when both are blank is the whole
     * panel hidden; otherwise its visibility is left to updateLayoutForMode.
     */
    private fun showLocationInfo(title: String?, addressStr: String?) {
        binding.imgPopupMarker.visibility = View.GONE
        if (!title.isNullOrBlank()) {
            binding.imgPopupMarker.text = title
            binding.imgPopupMarker.visibility = View.VISIBLE
        }
        if (!addressStr.isNullOrBlank()) {
            binding.lblPopupAddress.text = addressStr
        }
        if (!title.isNullOrBlank() || !addressStr.isNullOrBlank()) {
            return
        }
        binding.layoutCenterLocation.visibility = View.GONE
    }

    /**
     * Redraws the markers from markerBundles without removing the others. The address label comes
     * from each bundle's "title" entry. Each call also replaces btnPopupSelect.tag, so afterwards
     * it holds whichever bundle the HashMap returned last.
     */
    private fun showSavedMarkers() {
        for (bundle in markerBundles.values) {
            val shopName = bundle.getString("shopName")
            val addr = bundle.getString("title")
            val locationArr = bundle.getParcelable<Parcelable>("latlng") as? LatLng
            showMarker(null, shopName, addr, locationArr, false)
        }
    }

    /**
     * Resets the shared controls (pin, "here" button, info panel) and then shows the controls that
     * belong to the current mode. Any mode not listed, MODE_VIEW and MODE_SELECT_NURSERY included,
     * hides the select button, the result list and the search icon.
     */
    private fun updateLayoutForMode() {
        binding.apply {
            imgPin.visibility = View.GONE
            btnHere.visibility = View.GONE
            layoutCenterLocation.visibility = View.VISIBLE

            when (mode) {
                MODE_PICK_BY_MAP -> {
                    btnPopupSelect.visibility = View.VISIBLE
                }
                MODE_PICK_BY_ADDR -> {
                    listResult.visibility = View.VISIBLE

                    edtLocation.setHint(StringResourceIds.enter_exact_address_plz)
                    edtLocation.requestFocus()
                }
                MODE_SETUP_CENTER_ADDRESS -> {
                    layoutCenterLocation.visibility = View.VISIBLE
                }
                else -> {
                    listResult.visibility = View.GONE
                    imgPin.visibility = View.GONE
                    btnHere.visibility = View.GONE
                    btnPopupSelect.visibility = View.GONE
                    imgSearch.visibility = View.INVISIBLE
                }
            }

        }
    }

    /**
     * Replaces the prediction list with predictions. A null or empty list shows the "no result"
     * label built from the current query, for example "no results for 'abc'" when edtSearch holds
     * "abc". The adapter is always cleared and refilled, so stale rows never stay.
     */
    private fun showSearchResults(predictions: List<AutocompletePrediction>?) {
        val items = ArrayList<AutocompletePrediction>()
        if (predictions?.isNotEmpty() == true) {
            binding.apply {
                imgSearchBackground.visibility = View.GONE
                lblSearchEmpty.visibility = View.GONE
            }
            items.addAll(predictions)
        } else {
            binding.apply {
                lblSearchEmpty.visibility = View.VISIBLE
                imgSearchBackground.visibility = View.GONE
                lblSearchEmpty.text = getString(StringResourceIds.no_result_for_search, edtSearch.text)
            }
        }
        searchAdapter.apply {
            clearItems()
            addItems(items)
            notifyDataSetChanged()
        }
    }

    /**
     * Switches the title bar between the title and the search field. Leaving search mode clears
     * the text first; that fires the TextWatcher with a blank query, which empties the
     * predictions. It then slides the results panel out, hides the keyboard and resets
     * searchActive.
     */
    internal fun setSearchMode(searchMode: Boolean) {
        binding.apply {
            if (searchMode) {
                lblTitle.visibility = View.GONE
                edtSearch.visibility = View.VISIBLE
                edtSearch.requestFocus()
                imgSearch.setBackgroundResource(DrawableRes.btn_delete_text)
                imgSearch.visibility = View.GONE
            } else {
                edtSearch.setText("")
                edtSearch.visibility = View.GONE

                lblTitle.visibility = View.VISIBLE
                imgSearch.visibility = View.VISIBLE
                imgSearch.setBackgroundResource(DrawableRes.vic_searching_toolbar)

                layoutSearchResult.startAnimation(AnimationUtils.loadAnimation(this@MyMapActivity, R.anim.slide_out_to_bottom))
                layoutSearchResult.visibility = View.GONE

                edtSearch.hideSoftInput()
                searchActive = false
            }
        }
    }

    
    /* =========================================================================================================================================================== *
     * 	View Binding
     * =========================================================================================================================================================== */
    override val bindingInflater: (LayoutInflater) -> MyMapBinding
        get() = MyMapBinding::inflate
    /* =========================================================================================================================================================== *
     * 	View Handler Implement
     * =========================================================================================================================================================== */
    override fun onClick(v: View) {

        // Ignores clicks that arrive while the activity is closing, so finish and setResult do not
        // run twice.
        if (isFinishing) return

        binding.apply {
            when (v) {
                btnBack -> {
                    onBackPressed()
                }
                btnHere -> {
                    mapFragment?.view?.apply {
                        // Converts the center pixel of the map view into a map position and treats
                        // it as the chosen point.
                        val centerPoint = Point(this.width/2, this.height/2)
                        val postionPoint = googleMap?.projection?.fromScreenLocation(centerPoint)
                        showGeocodedLocation(postionPoint)
                    }
                }
                btnFind -> {
                    val query = edtLocation.text.toString()
                    if (query.isNullOrBlank()) return
                    searchAddress(query)
                }
                btnPopupSelect -> {
                    if (InfoManager.isTrial()) {
                        showToast(StringResourceIds.not_available_in_trial_mode)
                        return
                    }

                    // In center setup mode, a chosen pin is saved to the server, and pins without
                    // country code "kr" need confirmation first. Pins from a place search carry no
                    // country entry, so they always take the confirmation path. With no pin
                    // chosen, the current tag is returned to the caller without saving.
                    if (mode == MODE_SETUP_CENTER_ADDRESS) {
                        val data = btnPopupSelect.tag
                        val bundle = data as Bundle
                        if (hasPinSelected) {
                            if (bundle.containsKey("country") && "kr".equals(bundle.getString("country"), ignoreCase = true)) { // korea mode
                                updateCenterLocation()
                            } else {
                                ConfirmDialog.Builder().with(this@MyMapActivity).title(StringResourceIds.setup_current_location)
                                    .content(StringResourceIds.popup_really_setup_this_location).cancel(StringResourceIds.cancel_no)
                                    .confirm(StringResourceIds.confirm_yes) {
                                        updateCenterLocation()
                                    }
                                    .build().show()
                            }
                        } else {
                            val data = btnPopupSelect.tag
                            val bundle = data as? Bundle
                            val latlng = bundle?.getParcelable<Parcelable>("latlng") as? LatLng
                            val retIntent = Intent()
                            retIntent.putExtra("addr", bundle?.getString("addr"))
                            if (latlng != null) {
                                retIntent.putExtra("lat", latlng.latitude)
                                retIntent.putExtra("lng", latlng.longitude)
                            }
                            setResult(RESULT_OK, retIntent)
                            finish()
                        }
                    } else {
                        // The other modes return the tag's address and position;
                        // MODE_SELECT_NURSERY also adds "ns_no" (-1 when missing) and the "title"
                        // entry as "ns_name".
                        val data = btnPopupSelect.tag
                        val bundle = data as? Bundle
                        val latlng = bundle?.getParcelable<Parcelable>("latlng") as? LatLng
                        val retIntent = Intent()
                        retIntent.putExtra("addr", bundle?.getString("addr", ""))
                        if (latlng != null) {
                            retIntent.putExtra("lat", latlng.latitude)
                            retIntent.putExtra("lng", latlng.longitude)
                        }
                        if (mode == MODE_SELECT_NURSERY) {
                            retIntent.putExtra("ns_no", bundle?.getInt("ns_no", -1))
                            retIntent.putExtra("ns_name", bundle?.getString("title", ""))
                        }
                        setResult(RESULT_OK, retIntent)
                        // finish only schedules closing, so the lines below still run and store
                        // the chosen point for the next time the map opens with no point.
                        finish()

                        if (latlng != null) {
                            KidsPreferences.getInstance().putLong("latitude", java.lang.Double.doubleToLongBits(latlng.latitude))
                            KidsPreferences.getInstance().putLong("longitude", java.lang.Double.doubleToLongBits(latlng.longitude))
                            KidsPreferences.getInstance().commit()
                        }

                        AnalyticsTrackers.trackEvent(
                            if (isCalendar) "scheduleMap" else "weatherMap",
                            "click",
                            "setLocation|mb_1:" + InfoManager.whoAmI()
                        )
                    }
                }
                lblOk -> {
                    layoutGuide.startAnimation(AnimationUtils.loadAnimation(this@MyMapActivity, R.anim.fade_out))
                    layoutGuide.visibility = View.GONE

                    // Counts how often the guide was dismissed; onCreate shows the guide in center
                    // setup mode only while the count is below 3.
                    var seenGuide = KidsPreferences.getInstance().getInt("HasEnteredMapGuide", 0)
                    KidsPreferences.getInstance().putInt("HasEnteredMapGuide", (seenGuide + 1))
                    KidsPreferences.getInstance().commit()

                    AnalyticsTrackers.trackEvent(
                        "popup",
                        "click",
                        "weatherMapGuide|mb_1:" + InfoManager.whoAmI()
                    )

                }
                imgSearch -> {
                    if (layoutSearchResult.isShown) {
                        // With the results panel open, this button clears the query instead of
                        // opening search.
                        edtSearch.setText("")
                    } else {
                        // In center setup mode the first three taps show an explanation dialog
                        // before search opens, each tap raising the count. For example, counts 0,
                        // 1 and 2 show the dialog and store 1, 2 and 3, and the fourth tap opens
                        // search directly. Other modes always open search directly.
                        var hasSeenSearch = KidsPreferences.getInstance().getInt("mHadSeenSearchLocation", 0)
                        if (hasSeenSearch >= 3 || mode != MODE_SETUP_CENTER_ADDRESS) {
                            setSearchMode(true)
                            edtSearch.showSoftInput(InputMethodManager.SHOW_IMPLICIT, 500)
                            AnalyticsTrackers.trackEvent(
                                if (isCalendar) "scheduleMap" else "weatherMap",
                                "click",
                                "searchLocation|mb_1:" + InfoManager.whoAmI()
                            )
                        } else {
                            KidsPreferences.getInstance().putInt("mHadSeenSearchLocation", ++hasSeenSearch).commit()
                            ConfirmDialog.Builder().with(this@MyMapActivity).title(StringResourceIds.search_nursery_location)
                                .content(StringResourceIds.search_nursery_location_desc)
                                .confirm(StringResourceIds.confirm) {
                                    setSearchMode(true)
                                    binding.edtSearch.showSoftInput(InputMethodManager.SHOW_IMPLICIT, 500)
                                    AnalyticsTrackers.trackEvent(
                                        if (isCalendar) "scheduleMap" else "weatherMap",
                                        "click",
                                        "searchLocation|mb_1:" + InfoManager.whoAmI()
                                    )
                                }
                                .build().show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only logs the failure; the screen keeps working.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        if (!connectionResult.isSuccess) {
            AppLog.i(TAG, "googleApiClient connected fail " + connectionResult.errorMessage)
        }
    }

    /* ============================================================================================================================================================ *
     * 	Activity Event Main
     * ============================================================================================================================================================ */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Logs whether the activity is being recreated from saved state.
        AppLog.v(TAG, if (savedInstanceState == null) "" else " has savedInstanceState")
        super.onCreate(savedInstanceState)

        // Without Play Services the rest of setup is skipped and the screen closes as soon as the
        // dialog is answered or cancelled.
        if (!PlayServicesUtil.isAvailabilityPlayServices(this)) {
            ConfirmDialog.Builder().with(this)
                .title(StringResourceIds.notification).content(StringResourceIds.check_playservice_message)
                .confirm(StringResourceIds.confirm) { finish() }
                .onCancelled {
                    finish()
                }
                .cancelOnTouchOutside(false)
                .build().show()
            return
        }

        // The Places key comes from remote config; the client must exist before any search, which
        // the text watcher starts.
        Places.initialize(applicationContext, RemoteConfigManager.getInstance().getGcpMapsV2ApiKey())
        placesClient = Places.createClient(this)

        isCalendar = intent.getBooleanExtra("isCalendar", false)
        // Stores the default coordinates for the device's country in the companion fields, which
        // are shared by every instance of this activity.
        defaultLat = getLocationTalsaroLat(this)
        defaultLng = getLocationTalsaroLng(this)

        myRole = InfoManager.myRole

        binding.apply {
            btnBack.setOnClickListener(this@MyMapActivity)
            btnBack.setBackgroundResource(DrawableRes.btn_title_back_xml)

            lblSearchEmpty.visibility = View.GONE

            // Tapping a prediction fetches the place's ID, name, address and position, pins it,
            // and makes it the current choice. A prediction with no place ID only shows a toast.
            searchListView.setOnItemClickListener { _, _, position, _ ->
                val item = searchAdapter.getItem(position)
                item?.apply {
                    val placeId = item.placeId
                    if (placeId.isNullOrBlank()) {
                        showAlertToast(StringResourceIds.no_results_enter_address)
                        return@setOnItemClickListener
                    }
                    val placeFields = listOf(
                        Place.Field.ID,
                        Place.Field.NAME,
                        Place.Field.ADDRESS,
                        Place.Field.LAT_LNG
                    )
                    val request : FetchPlaceRequest = FetchPlaceRequest.builder(placeId, placeFields).build()
                    val place = placesClient?.fetchPlace(request)
                    val onFetchPlaceComplte = { response: FetchPlaceResponse? ->
                        response?.apply {
                            val location = this.place?.latLng
                            showMarker(null, this.place?.name, this.place?.address, location, true)

                            selectedLatLng = location
                            // The tag is replaced with a bundle holding only "addr" and "latlng",
                            // overwriting the one showMarker just stored, so the name and country
                            // are dropped.
                            binding.btnPopupSelect.tag = bundleOf(
                                "addr" to this.place?.address,
                                "latlng" to location
                            )

                            showLocationInfo(null, this.place?.address)
                            // Marks a point as chosen and closes the search panel, which also
                            // clears the query.
                            hasPinSelected = true

                            setSearchMode(false)
                        }
                    }
                    place?.addOnSuccessListener { response : FetchPlaceResponse ->
                        onFetchPlaceComplte(response)
                    }?.addOnFailureListener { exception: Exception ->
                        if (exception is ApiException) {
                            val statusCode = exception.statusCode
                            // Handle error with given status code.
                            var errorMessage: String = getString(StringResourceIds.failed_to_load_address)
                            // The message shown adds the status code and the exception text to the
                            // standard error, for example "...\n[7] ..." for status code 7.
                            errorMessage += "\n" + "[" + statusCode.toString() + "] " + exception.message.toString()
                            AppLog.e(TAG, errorMessage)
                            showAlertToast(errorMessage)
                        }
                    }

                }
            }
            searchListView.adapter = searchAdapter
            searchListView.divider = null

            // The address result list uses this activity's onItemClick.
            listResult.onItemClickListener = this@MyMapActivity
            val drawable = ColorDrawable(getCompatColor(ColorRes.list_divider))
            listResult.divider = drawable
            listResult.dividerHeight = 1
            listResult.adapter = resultAdapter

            btnHere.setOnClickListener(this@MyMapActivity)
            btnFind.setOnClickListener(this@MyMapActivity)
            lblNoResult.visibility = View.GONE
            btnPopupSelect.setOnClickListener(this@MyMapActivity)
            imgSearch.setOnClickListener(this@MyMapActivity)
            layoutCenterLocation.visibility = View.GONE

            layoutGuide.visibility = View.GONE
            lblOk.setOnClickListener(this@MyMapActivity)

            // Gaining focus slides the results panel in; losing it leaves the panel open.
            edtSearch.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    layoutSearchResult.startAnimation(AnimationUtils.loadAnimation(this@MyMapActivity, R.anim.slide_in_from_bottom_2))
                    layoutSearchResult.visibility = View.VISIBLE
                }
            }
            edtSearch.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(arg0: Editable) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
                // Each text change starts a new autocomplete request; a blank query clears the
                // list instead of sending a request.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    var result: List<AutocompletePrediction>? = ArrayList()

                    val query = binding.edtSearch.text.toString()
                    if (query.isBlank()) {
                        result?.let { showSearchResults(it) }
                        return
                    }

                    searchPlaces(query)
                }

            })

            // The search key only marks the search as submitted, rebinds the rows to show the new
            // icon and hides the keyboard; returning false lets the default editor handling
            // continue.
            edtSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchActive = true
                    searchAdapter.notifyDataSetChanged()
                    edtSearch.hideSoftInput()
                }
                return@OnEditorActionListener false
            })
        }

        
        // Map setup needs both the map and the permission. When permission is granted after the
        // map is ready, this callback does the setup; when the map becomes ready later, onMapReady
        // does it. Denial closes the screen.
        lifecycleScope.launch {
            PermissionUtil.requestPermission(this@MyMapActivity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                getString(StringResourceIds.require_permission_location),
                getString(StringResourceIds.need_permission_location),
                deniedSetting = getString(StringResourceIds.check_problem_btn_appinfo_talsaro),
                onGranted = {
                    googleMap?.let {
                        resolveInitialLocation()
                        initMapSettings()
                    }
                },
                onDenied = {
                    finish()
                }
                )
        }


        // The mode is read after the permission request is launched; the setup it guards waits for
        // the map, which is requested further down.
        mode = intent.getIntExtra("mode", MODE_VIEW)

        binding.lblTitle.text = if (intent.hasExtra("title")) {
            intent.getStringExtra("title")
        } else {
            // Without a "title" extra the title is built from an empty string.
            StringUtil.toCapWords("")
        }

        if (intent.hasExtra("picker_text")) {
            binding.btnHere.text = intent.getStringExtra("picker_text")
        }
        markerBundles.clear()
        // A recreated activity restores the camera point, request data, result rows, saved
        // markers, name, address, role and calendar flag; a fresh start reads the markers from the
        // intent instead.
        savedInstanceState?.run {
            selectedLatLng = getParcelable<Parcelable>("mLatlng") as? LatLng
            requestData = getBundle("mRequestData")

            val resultItemList: ArrayList<Bundle>? = getParcelableArrayList("mResultItemList")
            resultItemList?.let {
                resultAdapter.addItems(resultItemList)
            }
            val bundleList = getSerializable("mBundleList") as? HashMap<*, *>
            bundleList?.forEach {
                // Keys may come back as any Number type, so they are turned back into Int to match
                // what onMarkerClick looks up.
                markerBundles[(it.key as Number).toInt()] = it.value as Bundle
            }
            shopName = getString("shopName")
            address = getString("address_summary")

            myRole = CommonClass.fromJSon(Role::class.java, getString("myRole"))
            isCalendar = getBoolean("isCalendar")
        } ?: run {
            requestData = Bundle()

            if (intent.hasExtra("markerList")) {

                val markerList = intent.getParcelableArrayListExtra<Bundle>("markerList")
                markerList?.let {
                    var i = -1
                    for (bundle in markerList) {
                        // Keys count down from -1, so the first marker is -1, the second -2, and
                        // so on.
                        markerBundles[i--] = bundle
                    }
                }
            }
        }

        // The map is requested only after mode and state are set, so onMapReady sees them.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.run {
            getMapAsync(this@MyMapActivity)
        }

        // The count defaults to -1 here, so a fresh install shows the guide in center setup mode.
        var seenGuide = KidsPreferences.getInstance().getInt("HasEnteredMapGuide", -1)
        if (seenGuide < 3 && mode == MODE_SETUP_CENTER_ADDRESS) {
            // 맵에 뜨는 가이드 팝업은 최대 3회로 조정
            AnalyticsTrackers.trackEvent(
                "popup",
                "view",
                "weatherMapGuide|mb_1:" + InfoManager.whoAmI()
            )
            binding.layoutGuide.visibility = View.VISIBLE
        }

    } // end onCreate

    /**
     * Saves the camera's current center rather than the chosen pin, so after recreation the map
     * opens where the user was looking.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        googleMap?.let {
            outState.putParcelable("mLatlng", it.cameraPosition?.target)
        }
        outState.putBundle("mRequestData", requestData)
        // The result rows are saved so the address list survives recreation, and the marker
        // bundles are saved as the serializable HashMap.
        outState.putParcelableArrayList("mResultItemList", resultAdapter.getItems() as ArrayList<Bundle>?)
        outState.putSerializable("mBundleList", markerBundles)

        // The role is saved as JSON and parsed back with CommonClass.fromJSon in onCreate.
        outState.putString("myRole", myRole?.toJson())
        outState.putBoolean("isCalendar", isCalendar)

    }

    /* =========================================================================================================================================================== *
     * 	ListView Event Implement(AdapterView.OnItemClickListener)
     *	1. onItemClick
     * =========================================================================================================================================================== */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {

        // Handles a tap on an address result: hides the list, drops a separate pin icon that
        // replaces the previous one, and makes the row's Bundle the current choice. A row without
        // a position does nothing beyond hiding the list.
        binding.apply {
            listResult.visibility = View.GONE
            val data = resultAdapter.getItem(position)
            data?.run {
                val latlng = data.getParcelable<Parcelable>("latlng") as? LatLng ?: return@run
                val markerOptions = MarkerOptions()
                markerOptions.position(latlng)
                markerOptions.icon(BitmapDescriptorFactory.fromResource(DrawableRes.cal_location_pin))
                markerOptions.anchor(0.5.toFloat(), 0.5.toFloat())

                selectedMarker?.remove()
                selectedMarker = googleMap?.addMarker(markerOptions)
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, zoomLevel))

                btnPopupSelect.tag = data
                showLocationInfo(null, data.getString("addr"))

                hasPinSelected = true
            }
        }

    }


    override fun onMapClick(point: LatLng) {

    }

    /**
     * Keeps the map and sets it up right away when permission is already granted; otherwise the
     * permission callback in onCreate does it later.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        if (PermissionUtil.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            resolveInitialLocation()
            initMapSettings()
        }
    }

    /**
     * A long-press is ignored in MODE_VIEW; otherwise it marks a point as chosen and pins the
     * address found there.
     */
    override fun onMapLongClick(point: LatLng) {
        if (mode == MODE_VIEW) {
            return
        }

        hasPinSelected = true
        showGeocodedLocation(point)

        AnalyticsTrackers.trackEvent(
            if (isCalendar) "scheduleMap" else "weatherMap",
            "click",
            "mapPin|mb_1:" + InfoManager.whoAmI()
        )
    }

    /**
     * Shows the details of a marker from markerBundles, in view and nursery-select modes only. The
     * marker title must parse as the Int key of its bundle, for example "-2" for the second marker
     * in "markerList". Every path returns true, so the map never runs its default marker
     * behaviour.
     */
    override fun onMarkerClick(arg0: Marker): Boolean {
        if (mode != MODE_VIEW && mode != MODE_SELECT_NURSERY) {
            return true
        }

        val title = arg0.title ?: return true
        val locationId: Int = try {
            title.toInt()
        } catch (e: NumberFormatException) {
            return true
        }

        val bundle = markerBundles[locationId] ?: return true
        binding.apply {
            lblPopupAddress.text = bundle.getString("addr")
            // Only in MODE_SELECT_NURSERY can the shown marker be returned through the select
            // button.
            btnPopupSelect.visibility = if (mode == MODE_SELECT_NURSERY) View.VISIBLE else View.GONE
            btnPopupSelect.tag = bundle
            layoutPopup.visibility = View.VISIBLE
        }

        return true
    }

    companion object {

        /**
         * Returns the default latitude for the user's country code, Japan, Korea or any other,
         * parsed from a string resource; a resource that is not a number throws
         * NumberFormatException.
         */
        @JvmStatic
        fun getLocationTalsaroLat(context: Context): Double {
            return when {
                InfoManager.isEqualCountryCode(Locale.JAPAN.country) -> {
                    context.getString(StringResourceIds.location_talsaro_lat_jp).toDouble()
                }
                InfoManager.isEqualCountryCode(Locale.KOREA.country) -> {
                    context.getString(StringResourceIds.location_talsaro_lat).toDouble()
                }
                else -> {
                    context.getString(StringResourceIds.location_talsaro_lat_en).toDouble()
                }
            }
        }

        /**
         * Same country choice as the latitude helper, applied to the default longitude.
         */
        @JvmStatic
        fun getLocationTalsaroLng(context: Context): Double {
            return when {
                InfoManager.isEqualCountryCode(Locale.JAPAN.country) -> {
                    context.getString(StringResourceIds.location_talsaro_lng_jp).toDouble()
                }
                InfoManager.isEqualCountryCode(Locale.KOREA.country) -> {
                    context.getString(StringResourceIds.location_talsaro_lng).toDouble()
                }
                else -> {
                    context.getString(StringResourceIds.location_talsaro_lng_en).toDouble()
                }
            }
        }
        
        /**
         * Set in onCreate and used wherever no saved coordinates exist; they stay 0.0 until then.
         */
        private var defaultLat: Double = 0.toDouble()
        private var defaultLng: Double = 0.toDouble()

        /**
         * Screen behaviour selected by the "mode" extra; MODE_VIEW is the default when the extra
         * is missing.
         */
        const val MODE_VIEW = 0
        const val MODE_PICK_BY_MAP = 1
        const val MODE_PICK_BY_ADDR = 2
        const val MODE_SELECT_NURSERY = 3
        const val MODE_SETUP_CENTER_ADDRESS = 4
    }

}
