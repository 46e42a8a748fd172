/*
 * Binds a shop profile row: an ImageView, the app's TextViewFollow widget and three TextViews
 * under a LinearLayout root. inflate builds item_list_shop_profile and passes the root to bind,
 * which finds each child by id in a fixed order and throws on the first miss. The returned holder
 * keeps only final references, so callers reach these views through it instead of searching the
 * tree again.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ItemListShopProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final com.elbelio.sistacafeapplication.widget.TextViewFollow textViewFollow;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNumberOfFollower;

  @NonNull
  public final TextView textViewNumberOfPromotion;

  private ItemListShopProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull com.elbelio.sistacafeapplication.widget.TextViewFollow textViewFollow, @NonNull TextView textViewName, @NonNull TextView textViewNumberOfFollower, @NonNull TextView textViewNumberOfPromotion) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewFollow = textViewFollow;
    this.textViewName = textViewName;
    this.textViewNumberOfFollower = textViewNumberOfFollower;
    this.textViewNumberOfPromotion = textViewNumberOfPromotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListShopProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListShopProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_shop_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListShopProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewFollow;
      // findChildViewById returns the type of the variable it is assigned to. The view with id
      // textViewFollow must therefore be a TextViewFollow or a subclass, and any other view class
      // there throws ClassCastException at this assignment.
      com.elbelio.sistacafeapplication.widget.TextViewFollow textViewFollow = ViewBindings.findChildViewById(rootView, id);
      if (textViewFollow == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The ids switch from camelCase to snake_case here. Each must match the layout's id exactly,
      // because every lookup uses the matching R.id constant.
      id = R.id.text_view_number_of_follower;
      TextView textViewNumberOfFollower = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberOfFollower == null) {
        break missingId;
      }

      id = R.id.text_view_number_of_promotion;
      TextView textViewNumberOfPromotion = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberOfPromotion == null) {
        break missingId;
      }

      return new ItemListShopProfileBinding((LinearLayout) rootView, imageView, textViewFollow, textViewName, textViewNumberOfFollower, textViewNumberOfPromotion);
    }
    // This line is reached only through a break, and id still holds whichever lookup failed. For
    // example, it holds text_view_number_of_promotion when only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
