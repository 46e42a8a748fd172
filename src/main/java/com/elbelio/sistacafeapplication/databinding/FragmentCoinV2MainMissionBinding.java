/*
 * Binds the fragment_coin_v2_main_mission layout: a LinearLayout root containing one RecyclerView.
 * inflate produces the root and passes it to bind. bind finds the recycler view by id and throws
 * with its resource name if it is absent. rootFrameLayout is the root itself rather than a
 * looked-up child, so it and getRoot return one instance.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class FragmentCoinV2MainMissionBinding implements ViewBinding {
  /**
   * The View passed to bind, narrowed to LinearLayout; the same instance as rootFrameLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootFrameLayout;

  private FragmentCoinV2MainMissionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootFrameLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rootFrameLayout = rootFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinV2MainMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinV2MainMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so parent only shapes layout params. The manual
    // addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coin_v2_main_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinV2MainMissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The only id searched for, so any exception from this method names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reuses the root with no lookup. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootFrameLayout = (LinearLayout) rootView;

      return new FragmentCoinV2MainMissionBinding((LinearLayout) rootView, recyclerView,
          rootFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
