/*
 * Holds typed references to the coin image, the circular profile image and the three text views of
 * the aaaaaaaa layout, plus its root. bind resolves each child by id in a fixed order and throws
 * on the first one that is absent, while inflate builds the tree and delegates to bind. The root
 * is cast to ConstraintLayout and kept twice, as rootView and as rootLayout2.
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

import com.elbelio.sistacafeapplication.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class AaaaaaaaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin2;

  @NonNull
  public final CircularImageView ivUserProfile2;

  /**
   * Same object as rootView: bind takes it from the root itself rather than through a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout2;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumberOfCoin2;

  @NonNull
  public final TextView tvUserName2;

  private AaaaaaaaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoin2,
      @NonNull CircularImageView ivUserProfile2, @NonNull ConstraintLayout rootLayout2,
      @NonNull TextView tvNumber2, @NonNull TextView tvNumberOfCoin2,
      @NonNull TextView tvUserName2) {
    this.rootView = rootView;
    this.ivCoin2 = ivCoin2;
    this.ivUserProfile2 = ivUserProfile2;
    this.rootLayout2 = rootLayout2;
    this.tvNumber2 = tvNumber2;
    this.tvNumberOfCoin2 = tvNumberOfCoin2;
    this.tvUserName2 = tvUserName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaaaaaaaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaaaaaaaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the view is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.aaaaaaaa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaaaaaaaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_coin_2;
      ImageView ivCoin2 = (ImageView) rootView.findViewById(id);
      if (ivCoin2 == null) {
        break missingId;
      }

      id = R.id.iv_user_profile_2;
      CircularImageView ivUserProfile2 = (CircularImageView) rootView.findViewById(id);
      if (ivUserProfile2 == null) {
        break missingId;
      }

      // No lookup or null check here, because the root is this layout itself; a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-id error.
      ConstraintLayout rootLayout2 = (ConstraintLayout) rootView;

      id = R.id.tv_number_2;
      TextView tvNumber2 = (TextView) rootView.findViewById(id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number_of_coin_2;
      TextView tvNumberOfCoin2 = (TextView) rootView.findViewById(id);
      if (tvNumberOfCoin2 == null) {
        break missingId;
      }

      id = R.id.tv_user_name_2;
      TextView tvUserName2 = (TextView) rootView.findViewById(id);
      if (tvUserName2 == null) {
        break missingId;
      }

      return new AaaaaaaaBinding(rootLayout2, ivCoin2, ivUserProfile2, rootLayout2,
          tvNumber2, tvNumberOfCoin2, tvUserName2);
    }
    // Reached only through a break, with id holding the first view not found. For example, if
    // tv_number_2 is absent, iv_coin_2 and iv_user_profile_2 were already found, and the message
    // names tv_number_2's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
