/*
 * Binds the summary_content_location_test2 layout, whose LinearLayout root holds a MapView. The
 * root is exposed twice, through getRoot and as linearLayoutForMapView, and both refer to the same
 * object. bind requires map_view to be present under the root before it returns a binding.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.google.android.gms.maps.MapView;

public final class SummaryContentLocationTest2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutForMapView;

  @NonNull
  public final MapView mapView;

  private SummaryContentLocationTest2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutForMapView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.linearLayoutForMapView = linearLayoutForMapView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryContentLocationTest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryContentLocationTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this method can return it. With attachToParent true it is
    // added to parent here, and parent then must not be null.
    View root = inflater.inflate(R.layout.summary_content_location_test2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryContentLocationTest2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the MapView lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout linearLayoutForMapView = (LinearLayout) rootView;

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, R.id.map_view);
      if (mapView != null) {
        return new SummaryContentLocationTest2Binding(linearLayoutForMapView,
            linearLayoutForMapView, mapView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
