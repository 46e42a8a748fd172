/*
 * Shows a Google map inside a fragment and moves it to a coordinate passed in the fragment's
 * arguments. newInstance stores the coordinate under "latlng". onCreateView reads it back and asks
 * the MapView for its map asynchronously. The callback then sets up the location layer and moves
 * the camera. A MapView is not a fragment, so the lifecycle overrides pass their events to
 * mapView; this lets the map start, pause, save state and free resources in step with the
 * fragment.
 */
package com.elbelio.sistacafeapplication.Fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.elbelio.sistacafeapplication.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng

class MapViewFragment: Fragment() {

    var mapView: MapView? = null
    var map: GoogleMap? = null
    var title: String? = null
    var mlatLng: LatLng? = null

    companion object {

        fun newInstance(latLng: LatLng?, title: String?): MapViewFragment {
            val fragment = MapViewFragment()
            val args = Bundle()
            args.putParcelable("latlng", latLng)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.summary_content_location_test2, container, false)

        // requireArguments throws if the fragment was made without a bundle. A bundle without
        // "latlng" gives null, and the camera move in the map callback is then skipped.
        mlatLng = requireArguments().getParcelable<LatLng>("latlng")

        mapView = view.findViewById<View>(R.id.map_view) as MapView
        // The MapView must get onCreate with the saved state before any other use, so it can
        // restore its own state.
        mapView?.onCreate(savedInstanceState)

        mapView?.getMapAsync { googleMap ->
            map = googleMap

            map?.let{
                // The built-in my-location button stays hidden even when the location layer is
                // turned on below.
                it.uiSettings?.isMyLocationButtonEnabled = false
            }

            // The location layer is enabled if either fine or coarse permission is already
            // granted. Nothing is requested here, so with neither permission the map shows without
            // the user's position.
            if(activity?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED } == true
                || ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED) {

                map?.let{
                    it.isMyLocationEnabled = true
                }
            }


            activity?.let {
                MapsInitializer.initialize(it)
            }

            mlatLng?.let {
                // Zoom level 10 shows roughly a city-sized area. The camera animates to the
                // coordinate rather than jumping there.
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(it, 10f)
                map?.animateCamera(cameraUpdate)
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        // The MapView resumes before the fragment's own onResume. In onPause and onStop it pauses
        // or stops before the fragment does.
        mapView?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Nulling both references after onDestroy lets the destroyed view and map be collected.
        // Later lifecycle calls then find mapView null and do nothing.
        mapView?.onDestroy()
        mapView = null
        map = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }


}
