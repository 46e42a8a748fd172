/*
 * Wraps a ConstraintLayout bottom sheet with a close ImageView, a header ConstraintLayout and an
 * EpoxyRecyclerView, and exposes them as typed final fields. inflate builds the tree and passes it
 * to bind. bind looks up the three children in order and stops at the first one it cannot find,
 * naming it in the exception. Only after all three are found does it cast the root and build the
 * instance.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class LayoutBottomSheetSelectShopBranchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private LayoutBottomSheetSelectShopBranchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull ConstraintLayout layoutHeader,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetSelectShopBranchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetSelectShopBranchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the ConstraintLayout root; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_select_shop_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetSelectShopBranchBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The order is imageViewClose, then layoutHeader, then recycler_view: if both of the last two
    // are missing, only layoutHeader is reported, because the block is left at the first miss.
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // The header is itself a ConstraintLayout nested inside the root, and is found by id, unlike
      // the root, which is only cast.
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The lookup uses recycler_view while the field is named recyclerView, so renaming the id
      // means updating this line, not just the field.
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root type shows up as
      // ClassCastException and never as the missing-view error.
      return new LayoutBottomSheetSelectShopBranchBinding((ConstraintLayout) rootView, imageViewClose,
          layoutHeader, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
