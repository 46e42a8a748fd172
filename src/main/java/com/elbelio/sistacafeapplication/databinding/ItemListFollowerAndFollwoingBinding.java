/*
 * Binds a row built from item_list_follower_and_follwoing: a LinearLayout root with one ImageView
 * and two TextViews found by ID. inflate builds the tree and passes it to bind. bind returns the
 * binding only when all three views exist, and otherwise throws naming the first missing ID.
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

public final class ItemListFollowerAndFollwoingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvFollow;

  private ItemListFollowerAndFollwoingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProfile, @NonNull TextView name, @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.name = name;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFollowerAndFollwoingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFollowerAndFollwoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching by hand keeps the inflated root as
    // bind's input, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_list_follower_and_follwoing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFollowerAndFollwoingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The checks run iv_profile, name, tvFollow in that order; the id still set at the break is
    // the one the exception names.
    missingId: {
      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when all three
      // children are present.
      return new ItemListFollowerAndFollwoingBinding((LinearLayout) rootView, ivProfile, name,
          tvFollow);
    }
    // Reached only through a break; converts the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
