/*
 * Holds a map coordinate and a title for that location, with plain getters and setters. The
 * no-argument constructor leaves both fields null until they are set.
 */
package com.elbelio.sistacafeapplication.Adapters;

import com.google.android.gms.maps.model.LatLng;

public class MapViewModel {

    private LatLng latLng;
    private String titleLocation;

    public MapViewModel(LatLng latLng, String titleLocation) {
        this.latLng = latLng;
        this.titleLocation = titleLocation;
    }

    public MapViewModel() {
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public String getTitleLocation() {
        return titleLocation;
    }

    public void setTitleLocation(String titleLocation) {
        this.titleLocation = titleLocation;
    }


}
