/*
 * Wraps the epoxy_product_detail_review_header layout. Its RelativeLayout root is exposed both
 * through getRoot and through the public field linearLayout3, alongside two text views. bind needs
 * no lookup for that field because it casts the root directly. Only txt_lookup_all and
 * txt_review_number can cause the missing-view exception, checked in that order.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class EpoxyProductDetailReviewHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; reading either gives the header's top RelativeLayout.
   */
  @NonNull
  public final RelativeLayout linearLayout3;

  @NonNull
  public final TextView txtLookupAll;

  @NonNull
  public final TextView txtReviewNumber;

  private EpoxyProductDetailReviewHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linearLayout3, @NonNull TextView txtLookupAll,
      @NonNull TextView txtReviewNumber) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.txtLookupAll = txtLookupAll;
    this.txtReviewNumber = txtReviewNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyProductDetailReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyProductDetailReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_product_detail_review_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyProductDetailReviewHeaderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // Taken from the root itself before any id is assigned, so it can never take the break; a
      // root of another type fails here with ClassCastException instead.
      RelativeLayout linearLayout3 = (RelativeLayout) rootView;

      // id is first assigned here, and every break below follows an assignment, so id is always
      // set when the throw is reached.
      id = R.id.txt_lookup_all;
      TextView txtLookupAll = ViewBindings.findChildViewById(rootView, id);
      if (txtLookupAll == null) {
        break missingId;
      }

      id = R.id.txt_review_number;
      TextView txtReviewNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewNumber == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so both arguments point at the same
      // view.
      return new EpoxyProductDetailReviewHeaderBinding((RelativeLayout) rootView, linearLayout3,
          txtLookupAll, txtReviewNumber);
    }
    // Example: with txt_review_number absent, id holds R.id.txt_review_number and the message ends
    // in package:id/txt_review_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
