/*
 * Binds the fragment_coin_v2_main_reward layout, a LinearLayout root with a single RecyclerView
 * inside. Both inflate overloads finish in bind. bind resolves the recycler view by id and throws
 * with that id's name if it cannot be found. rootFrameLayout needs no search, since it is the root
 * cast to LinearLayout and so the same object getRoot returns.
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

public final class FragmentCoinV2MainRewardBinding implements ViewBinding {
  /**
   * The View handed to bind, held as LinearLayout and shared with rootFrameLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootFrameLayout;

  private FragmentCoinV2MainRewardBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCoinV2MainRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinV2MainRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout params, never for attaching. The addView
    // below runs on a true attachToParent and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.fragment_coin_v2_main_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinV2MainRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Being the sole lookup, this is the only id the exception below can ever report.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken straight from the root instead of found by id, and throws ClassCastException for a
      // non-LinearLayout root.
      LinearLayout rootFrameLayout = (LinearLayout) rootView;

      return new FragmentCoinV2MainRewardBinding((LinearLayout) rootView, recyclerView,
          rootFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
