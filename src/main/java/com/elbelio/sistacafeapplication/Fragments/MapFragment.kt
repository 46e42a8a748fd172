/*
 * Shows one position on a Google Map with a titled marker. newInstance stores the position and
 * title in the fragment's arguments, and onCreate reads them back. onCreateView inflates the
 * layout, finds the child SupportMapFragment with id frg and requests the map asynchronously. When
 * the map is ready, onMapReady places the marker, zooms to it and switches on the my-location
 * layer, but only if fine or coarse location permission has been granted.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elbelio.sistacafeapplication.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class MapFragment : RootFragment(), OnMapReadyCallback {

    /**
     * Found in onCreateView; if the layout has no frg view of this type, the !! that follows
     * throws.
     */
    var mapFragment : SupportMapFragment? = null

    /**
     * Read from the arguments; onMapReady dereferences it with !!, so a null position passed to
     * newInstance throws there.
     */
    var mlatLng : LatLng? = null
    var title : String? = null
    var tv_to_map: TextView? = null

    companion object {
        fun newInstance(latLng : LatLng?, title: String?) : MapFragment{

            val fragment = MapFragment()
            val bundle = Bundle()
            // onCreate reads the position back under this same "latlng" key, and the title under
            // "title".
            bundle.putParcelable("latlng", latLng)
            bundle.putString("title", title)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init has an empty body, so this call does nothing before the arguments are read.
        init(savedInstanceState)

        mlatLng = requireArguments().getParcelable("latlng")
        title = requireArguments().getString("title")

        // A saved state exists only when the fragment is recreated, for example after a
        // configuration change.
        savedInstanceState?.let {
            onRestoreInstanceState(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_map, container, false)

        mapFragment = childFragmentManager.findFragmentById(R.id.frg) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)

        initInstances(view, savedInstanceState)

        return view
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onSaveInstanceState(outstate: Bundle) {
        super.onSaveInstanceState(outstate)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // A top padding of 400 pixels moves the map's controls and the camera's visual centre
        // below the upper part of the map.
        googleMap.setPadding(0,400,0,0)
        val position = LatLng(mlatLng!!.latitude, mlatLng!!.longitude)

        val markerOptions = MarkerOptions()

        markerOptions
            .position(position)
            .title(title)

        googleMap.addMarker(markerOptions)

        // moveCamera jumps straight to zoom level 15 around the marker without animating.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f))

        val setting = googleMap.uiSettings
        // The my-location button only appears while the my-location layer is enabled, which
        // happens only when the permission check below passes.
        setting.isMyLocationButtonEnabled = true
        setting.isMapToolbarEnabled = false

        val fineLocation = Manifest.permission.ACCESS_FINE_LOCATION
        val hasFineAccess =
            ContextCompat.checkSelfPermission(requireActivity(), fineLocation)

        val coarseLocation = Manifest.permission.ACCESS_COARSE_LOCATION

        // Without any location permission the my-location layer stays off
        if(hasFineAccess != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(activity!!, coarseLocation) != PackageManager.PERMISSION_GRANTED
            ) return

        // Enabling the layer requires a location permission; the check above guarantees that at
        // least one of the two has been granted.
        googleMap.isMyLocationEnabled = true
        mapFragment!!.onResume()
    }



    private fun init(savedInstanceState: Bundle?) {

    }

    /**
     * Has an empty body, so the call from onCreateView does nothing.
     */
    private fun initInstances(rootView: View, savedInstanceState: Bundle?) {

    }

    /**
     * Has an empty body, so restoring from a saved state leaves the position and title read from
     * the arguments in place.
     */
    private fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }


}
