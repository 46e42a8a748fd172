/*
 * Shows a scrolling list in which each row holds an embedded Google map for one MapViewModel
 * entry. onCreateViewHolder inflates a row, and its ViewHolder creates the MapView once.
 * onBindViewHolder then asks that map asynchronously to set itself up, mark the entry and center
 * on it, and resumes the view. Each row's frame also gets a click handler that shows the location
 * title as a toast.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.elbelio.sistacafeapplication.R
import com.facebook.FacebookSdk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.MarkerOptions

class MapViewAdapter (private val mapViewModelList: List<MapViewModel>) : RecyclerView.Adapter<MapViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_map_view, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mapViewModel = mapViewModelList[position]
        // The callback runs later, once the map is ready, and keeps this position's mapViewModel.
        holder.mapView.getMapAsync {
            it.uiSettings.isMyLocationButtonEnabled = true
            it.uiSettings.isMapToolbarEnabled = false
            // The 500-pixel top padding pushes the map controls and the visible center downward.
            it.setPadding(0,500,0,0)

            // If neither fine nor coarse location permission is held, the callback returns before
            // the marker and camera steps, so the row shows an unmarked map.
            if (ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return@getMapAsync
            }else{
                it.isMyLocationEnabled = true
                MapsInitializer.initialize(FacebookSdk.getApplicationContext())
            }

            // latLng must be non-null here, or this line throws.
            it.addMarker(MarkerOptions().position(mapViewModel.latLng!!).title(mapViewModel.titleLocation))
            it.moveCamera(CameraUpdateFactory.newLatLngZoom(mapViewModel.latLng, 16F))
        }

        // The map is resumed on every bind so that it draws.
        holder.mapView.onResume()
        holder.frameLayout.setOnClickListener {
            Toast.makeText(FacebookSdk.getApplicationContext(), mapViewModel.titleLocation, Toast.LENGTH_SHORT).show()
            // For example, latitude 13.7, longitude 100.5 and name Cafe give
            // geo:13.7,100.5?q=13.7,100.5(Cafe) below.
            val strLatitude = mapViewModel.latLng?.latitude!!
            val strLongitude = mapViewModel.latLng?.longitude!!

            val name: String = mapViewModel.titleLocation

            // Create a Uri from an intent string. Use the result to create an Intent
            val gmmIntentUri =
                Uri.parse("geo:$strLatitude,$strLongitude?q=$strLatitude,$strLongitude($name)")

            // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

        }
    }

    override fun getItemCount(): Int {
        return mapViewModelList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mapView : MapView = itemView.findViewById<View>(R.id.list_item_map_view_mapview) as MapView
        val frameLayout : FrameLayout = itemView.findViewById<View>(R.id.btn_to_map) as FrameLayout

        init {
            // An empty Bundle restores no saved map state, and this runs once per holder, not once
            // per bind.
            mapView.onCreate(Bundle())
        }
    }
}
