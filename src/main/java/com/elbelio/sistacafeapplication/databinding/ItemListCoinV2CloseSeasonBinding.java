/*
 * Wraps the item_list_coin_v2_close_season layout, exposing its title text and image as fields on
 * top of a ConstraintLayout root. The inflate overloads produce the view and pass it to bind,
 * which checks closeTitle and then imageSisCry and throws if either is absent, so a returned
 * binding always carries both views.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ItemListCoinV2CloseSeasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeTitle;

  @NonNull
  public final ImageView imageSisCry;

  private ItemListCoinV2CloseSeasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeTitle, @NonNull ImageView imageSisCry) {
    this.rootView = rootView;
    this.closeTitle = closeTitle;
    this.imageSisCry = imageSisCry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCoinV2CloseSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCoinV2CloseSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only shapes layout params, and the optional attach
    // below adds the returned root itself.
    View root = inflater.inflate(R.layout.item_list_coin_v2_close_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCoinV2CloseSeasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeTitle;
      TextView closeTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeTitle == null) {
        break missingId;
      }

      id = R.id.imageSisCry;
      ImageView imageSisCry = ViewBindings.findChildViewById(rootView, id);
      if (imageSisCry == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeed. The root must be a ConstraintLayout
      // for this cast to hold.
      return new ItemListCoinV2CloseSeasonBinding((ConstraintLayout) rootView, closeTitle,
          imageSisCry);
    }
    // If only imageSisCry is missing, id still holds the value set for the second check, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
