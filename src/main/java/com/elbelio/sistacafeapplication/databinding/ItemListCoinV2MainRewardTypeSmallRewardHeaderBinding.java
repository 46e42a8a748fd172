/*
 * Binds the small reward header item layout, exposing its LinearLayout root and a sorting spinner.
 * The inflate overloads feed the inflated root into bind. bind throws naming spinner_sorting if
 * the spinner is missing.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ItemListCoinV2MainRewardTypeSmallRewardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinnerSorting;

  private ItemListCoinV2MainRewardTypeSmallRewardHeaderBinding(@NonNull LinearLayout rootView, @NonNull Spinner spinnerSorting) {
    this.rootView = rootView;
    this.spinnerSorting = spinnerSorting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCoinV2MainRewardTypeSmallRewardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCoinV2MainRewardTypeSmallRewardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the header's root; the parent only sets its
    // layout params.
    View root = inflater.inflate(R.layout.item_list_coin_v2_main_reward_type_small_reward_header, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCoinV2MainRewardTypeSmallRewardHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // spinner_sorting is the only required child, so any break here reports it.
    missingId: {
      id = R.id.spinner_sorting;
      Spinner spinnerSorting = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSorting == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemListCoinV2MainRewardTypeSmallRewardHeaderBinding((LinearLayout) rootView, spinnerSorting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
