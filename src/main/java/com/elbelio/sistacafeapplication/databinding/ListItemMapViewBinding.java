/*
 * Binds a map list item: a LinearLayout root that contains a FrameLayout and a Google Maps
 * MapView. The inflate overloads create the view and hand it to bind, which resolves each required
 * child by ID and throws with the resource name of the first one missing. The root is stored
 * twice, once as the value getRoot returns and once as linearLayoutForMapView.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.google.android.gms.maps.MapView;

public final class ListItemMapViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnToMap;

  /**
   * The same LinearLayout object as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout linearLayoutForMapView;

  @NonNull
  public final MapView listItemMapViewMapview;

  private ListItemMapViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnToMap,
      @NonNull LinearLayout linearLayoutForMapView, @NonNull MapView listItemMapViewMapview) {
    this.rootView = rootView;
    this.btnToMap = btnToMap;
    this.linearLayoutForMapView = linearLayoutForMapView;
    this.listItemMapViewMapview = listItemMapViewMapview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMapViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run btn_to_map first, then the map view; a missing btn_to_map stops the search
    // before the map view is tried, so the error names only the first absent view.
    missingId: {
      id = R.id.btn_to_map;
      FrameLayout btnToMap = ViewBindings.findChildViewById(rootView, R.id.btn_to_map);
      if (btnToMap == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than searched for, so it cannot be missing and id is
      // left unchanged.
      LinearLayout linearLayoutForMapView = (LinearLayout) rootView;

      id = R.id.list_item_map_view_mapview;
      MapView listItemMapViewMapview = ViewBindings.findChildViewById(rootView,
          R.id.list_item_map_view_mapview);
      if (listItemMapViewMapview == null) {
        break missingId;
      }

      return new ListItemMapViewBinding((LinearLayout) rootView, btnToMap, linearLayoutForMapView,
          listItemMapViewMapview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
