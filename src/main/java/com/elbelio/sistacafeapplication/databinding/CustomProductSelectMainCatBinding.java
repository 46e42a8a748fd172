/*
 * Binds the custom_product_select_main_cat layout to typed fields. inflate builds the view tree
 * and hands its root to bind. bind looks up one CircleImageView, one ImageView and one TextView by
 * id and stores them beside the ConstraintLayout root. A binding is returned only when all three
 * children exist. Otherwise bind throws a NullPointerException naming the missing id, and a root
 * of any other class fails its cast.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomProductSelectMainCatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivMainCategory;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView txtMainCat;

  private CustomProductSelectMainCatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivMainCategory, @NonNull ImageView ivNext,
      @NonNull TextView txtMainCat) {
    this.rootView = rootView;
    this.ivMainCategory = ivMainCategory;
    this.ivNext = ivNext;
    this.txtMainCat = txtMainCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProductSelectMainCatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProductSelectMainCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is always done by the step below, so
    // one path serves both cases.
    View root = inflater.inflate(R.layout.custom_product_select_main_cat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProductSelectMainCatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is assigned before its lookup, so when a lookup returns null and the block is left,
    // id still holds the failing id; lookups run in the listed order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.iv_main_category;
      CircleImageView ivMainCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivMainCategory == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.txt_main_cat;
      TextView txtMainCat = ViewBindings.findChildViewById(rootView, id);
      if (txtMainCat == null) {
        break missingId;
      }

      return new CustomProductSelectMainCatBinding((ConstraintLayout) rootView, ivMainCategory,
          ivNext, txtMainCat);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
