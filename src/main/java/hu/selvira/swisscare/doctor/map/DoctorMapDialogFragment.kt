/*
 * Shows doctors as markers on a full-screen dialog map, with a horizontal card list kept in step
 * with the selected marker. onViewCreated registers observers and then adds a map fragment. Once
 * the map arrives, onMapReady configures it and asks the view model to load doctors for the
 * configuration; each doctors emission adds markers, records them in markersByDoctorId and fits
 * the camera around them. Selecting a marker by tap, list pick or an id from mapTitle highlights
 * it, narrows the list to that doctor and requests its details. Tapping empty map clears the
 * selection and the list.
 */
package hu.selvira.swisscare.doctor.map

import android.annotation.SuppressLint
import android.os.Bundle
import com.orhanobut.logger.Logger
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.core.observable.FragmentArgumentDelegate
import hu.selvira.swisscare.core.resource.IntentHelper
import hu.selvira.swisscare.permission.hasLocationPermission
import hu.selvira.swisscare.doctor.Doctor
import hu.selvira.swisscare.databinding.MapRecyclerBinding
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.story.doctors.list.adapter.ContactAction
import hu.selvira.swisscare.doctors.map.DoctorListAdapter
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import hu.selvira.swisscare.ui.loader.fragment.BaseFragment
import kotlinx.android.synthetic.main.doctor_map_dialog.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class DoctorMapDialogFragment : BaseFragment(), OnMapReadyCallback {

    /**
     * Set only by newInstance, and handed to loadDoctors once the map is ready.
     */
    private var configuration: Configuration by FragmentArgumentDelegate()

    /**
     * The marker currently drawn with the selected icon, or null when nothing is selected.
     */
    private var selectedMarker: Marker? = null

    private lateinit var viewDataBinding: MapRecyclerBinding

    private lateinit var supportMapFragment: SupportMapFragment

    /**
     * Assigned only in onMapReady. Other methods reach it only through markers, which exist only
     * after it is set.
     */
    private lateinit var googleMap: GoogleMap

    private val mapViewModel: DoctorMapViewModel by viewModel()

    /**
     * Filled by populateMap, keyed by the doctor id stored in each marker's tag. A later marker
     * with the same id replaces the earlier entry.
     */
    private val markersByDoctorId = hashMapOf<String, Marker>()

    /**
     * Adapter for doctorList. Its two callbacks are wired in observeViewModels.
     */
    private val listViewModel: DoctorListAdapter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.doctor_map_dialog, container, false)
        return viewDataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so it can be stretched here to match the
        // full-screen style set in onCreate.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the map exists. populateMap ignores emissions until
        // onMapReady has stored the map.
        observeViewModels()
        initViews()
    }

    private fun initViews() {
        supportMapFragment = SupportMapFragment.newInstance()
        childFragmentManager.beginTransaction().add(R.id.mapContainer, supportMapFragment).commit()
        // onMapReady is called back later, so nothing here may touch googleMap.
        supportMapFragment.getMapAsync(this)
        closeButton.setOnClickListener(::onCloseClicked)
        doctorList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        doctorList.adapter = listViewModel
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun loadConfiguration() {
        mapViewModel.loadDoctors(configuration)
    }

    /**
     * Returns false and changes nothing when the tag is not a String. Otherwise it returns true,
     * which tells the map the click was handled, so its default marker behaviour does not run.
     */
    private fun applySelectedMarker(newSelectedMarker: Marker): Boolean {
        val id = newSelectedMarker.tag as? String ?: return false

        // If the same marker is chosen again, it is reset here and set back to selected on the
        // next line.
        selectedMarker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker))

        newSelectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_selected))
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(newSelectedMarker.position))

        this.selectedMarker = newSelectedMarker

        // If the view model finds no doctor for the id, the marker stays highlighted but the list
        // is left as it was.
        mapViewModel.findDoctorById(id)?.also {
            listViewModel.setItems(listOf(it))
            mapViewModel.loadDoctorDetails(it)
        }

        return true
    }

    @SuppressLint("MissingPermission")
    private fun setupGoogleMap() {
        googleMap.apply {
            mapType = GoogleMap.MAP_TYPE_NORMAL
            context?.also {
                if (it.hasLocationPermission()) {
                    // Location is enabled only after hasLocationPermission passes, which is why
                    // the missing-permission lint is suppressed.
                    isMyLocationEnabled = true
                }
            }
            uiSettings?.also {
                it.isZoomControlsEnabled = true
                it.isCompassEnabled = true
                it.isMapToolbarEnabled = false
            }
            setOnMarkerClickListener(::onMarkerClick)
            setOnMapClickListener(::onMapClick)
        }
    }

    private fun onMarkerClick(marker: Marker): Boolean {
        val position = listViewModel.selectById(marker.tag as String)
        // A position of -1 is taken as not found and no scroll happens.
        if (position != -1) {
            doctorList.smoothScrollToPosition(position)
        }

        return applySelectedMarker(marker)

    }

    private fun onMapClick(latLng: LatLng) {
        // Restores the plain icon and empties the list, the reverse of applySelectedMarker.
        selectedMarker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker))
        selectedMarker = null
        listViewModel.setItems(listOf())
    }

    private fun observeViewModels() {
        mapViewModel.doctorDetails.observe(viewLifecycleOwner, ::handleDoctorDetails)
        mapViewModel.mapTitle.observe(viewLifecycleOwner, ::moveCameraToDoctor)
        // MarkerInfoMapper turns each doctors emission into (options, id) pairs; a null list
        // becomes no markers.
        mapViewModel.doctors.mapLiveData(MarkerInfoMapper).observe(viewLifecycleOwner, ::populateMap)
        // A list pick selects the matching marker. Ids with no marker are ignored.
        listViewModel.onDoctorIdSelected = {
            markersByDoctorId[it]?.let { marker -> applySelectedMarker(marker) }
        }
        // Contact actions from list items arrive through this callback.
        listViewModel.onMarkerClick = ::onContactAction
    }

    private fun onContactAction(action: ContactAction) = when (action) {
        is ContactAction.Phone -> {
            IntentHelper.dial(action.phoneNumber, context)
        }
        is ContactAction.Website -> {
            IntentHelper.openCustomTab(action.web, context)
        }
        is ContactAction.Location -> {
            IntentHelper.openMap(action.location, context)
        }
    }

    private fun handleDoctorDetails(result: ValueWithAction<Doctor>) {
        // A present doctor replaces the list. With no doctor, the result's action is shown as a
        // notification, and when there is no action either, nothing happens.
        val doctor = result.value as Doctor?
        doctor?.also {
            listViewModel.setItems(listOf(it))
        }
        if (doctor == null) {
            result.action?.also {
                PopupDialog(requireContext()).showNotificationDialog(it)
            }
        }
    }

    private fun moveCameraToDoctor(id: String?) {
        // Does nothing for a null id or an id without a marker. Otherwise it selects the marker
        // and then zooms to level 16, replacing the plain pan started in applySelectedMarker.
        id?.let { markersByDoctorId[it] }?.also {
            applySelectedMarker(it)
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(it.position, 16f))
        }
    }

    /**
     * Doctors kept by the view model (after a rotation) arrive before the map is ready and are
     * skipped; onMapReady loads them again. moveCameraToDoctor needs no such check, as it finds
     * only markers added here.
     */
    private fun populateMap(markerInfo: List<Pair<MarkerOptions, String>>) {
        if (!::googleMap.isInitialized) return
        var bounds = LatLngBounds.Builder()
        Logger.d("Should populate map")
        markerInfo.forEach {
            val marker = googleMap.addMarker(it.first)
            marker.tag = it.second
            markersByDoctorId[it.second] = marker

            bounds = bounds.include(marker.position)
        }

        // LatLngBounds.Builder.build throws when no point was included, so an empty list skips the
        // camera move.
        if (markerInfo.isNotEmpty()) {
            moveCameraToBounds(bounds.build())
        }
    }

    private fun moveCameraToBounds(bounds: LatLngBounds) {
        // The padding of 100 pixels keeps edge markers away from the map's border.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
    }

    override fun onMapReady(googleMap: GoogleMap?) {

        // Without a map, loadConfiguration is skipped, so no doctors are loaded or shown.
        if (googleMap == null) {
            Logger.e("Google map can't be initialized")
            return
        }

        this.googleMap = googleMap

        setupGoogleMap()
        // Loading starts only after the map is stored, so the result that follows can be drawn.
        loadConfiguration()

    }

    /**
     * Serializable so it can be stored in a Bundle. selectedDoctorId defaults to null.
     */
    data class Configuration(val selectedDoctorId: String? = null) : Serializable

    companion object {
        fun newInstance(configuration: Configuration): DoctorMapDialogFragment {
            return DoctorMapDialogFragment().apply {
                this.configuration = configuration
            }
        }

        /**
         * Passes the tag "DoctorMapDialogFragment" to show.
         */
        fun show(fragmentManager: FragmentManager?, configuration: Configuration): DoctorMapDialogFragment =
            newInstance(configuration).also {
                // With a null manager the new instance is still returned, but show is never called.
                it.show(fragmentManager ?: return@also, "DoctorMapDialogFragment")
            }
    }

}
