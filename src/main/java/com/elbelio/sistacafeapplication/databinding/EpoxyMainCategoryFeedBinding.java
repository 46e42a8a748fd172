/*
 * Gives typed access to the epoxy_main_category_feed layout, a ConstraintLayout root holding a
 * circular category image and a main category text view. Callers inflate it through either
 * overload or bind an existing view. Both routes end in bind, which requires the image and then
 * the text. An absent view causes a NullPointerException naming the first id not found, and no
 * object is built.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EpoxyMainCategoryFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the CircleImageView type so callers can use its own methods without casting.
   */
  @NonNull
  public final CircleImageView ivCategory;

  @NonNull
  public final TextView txtMainCategory;

  private EpoxyMainCategoryFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivCategory, @NonNull TextView txtMainCategory) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.txtMainCategory = txtMainCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyMainCategoryFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyMainCategoryFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, then adds it to parent when
    // asked. parent must then be non-null.
    View root = inflater.inflate(R.layout.epoxy_main_category_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyMainCategoryFeedBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the error can name the first missing view.
    int id;
    // The image is checked before the text, so if both are missing the error names iv_category.
    missingId: {
      id = R.id.iv_category;
      CircleImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.txt_main_category;
      TextView txtMainCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtMainCategory == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new EpoxyMainCategoryFeedBinding((ConstraintLayout) rootView, ivCategory,
          txtMainCategory);
    }
    // Builds the message from the full resource name of whichever id failed, such as one ending in
    // id/txt_main_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
