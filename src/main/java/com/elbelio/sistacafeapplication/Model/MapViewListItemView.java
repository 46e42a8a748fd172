package com.elbelio.sistacafeapplication.Model;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.elbelio.sistacafeapplication.databinding.ListItemMapViewBinding;
import com.google.android.gms.maps.MapView;

/**
 * One list row holding a MapView. A MapView must be told of its host's lifecycle, so the adapter
 * forwards each event through the mapViewOn* methods.
 */
public class MapViewListItemView extends FrameLayout {
    private final MapView mapView;

    public MapViewListItemView(Context context) {
        super(context);
        ListItemMapViewBinding binding = ListItemMapViewBinding.inflate(LayoutInflater.from(context), this, true);
        mapView = binding.listItemMapViewMapview;
    }

    public void mapViewOnCreate(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
    }

    public void mapViewOnResume() {
        mapView.onResume();
    }

    public void mapViewOnPause() {
        mapView.onPause();
    }

    public void mapViewOnDestroy() {
        mapView.onDestroy();
    }

    public void mapViewOnLowMemory() {
        mapView.onLowMemory();
    }

    public void mapViewOnSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
    }
}
