/*
 * Binds a product_detail_comment_filter layout whose LinearLayout root holds seven required
 * buttons. Both inflate overloads end in bind. bind looks each button up by id and builds the
 * binding only when all seven exist; otherwise it throws naming the first absent id. The buttons
 * are final public fields set once in the private constructor, and the root is reached through
 * getRoot.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ProductDetailCommentFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnFive;

  @NonNull
  public final Button btnFour;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnPhoto;

  @NonNull
  public final Button btnThree;

  @NonNull
  public final Button btnTwo;

  private ProductDetailCommentFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnAll,
      @NonNull Button btnFive, @NonNull Button btnFour, @NonNull Button btnOne,
      @NonNull Button btnPhoto, @NonNull Button btnThree, @NonNull Button btnTwo) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnOne = btnOne;
    this.btnPhoto = btnPhoto;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailCommentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailCommentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater is told not to attach. The addView
    // below attaches instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.product_detail_comment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailCommentFilterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups follow the field names alphabetically (all, five, four, one, photo, three, two),
      // not rating order. With btn_two and btn_one both missing, the error names btn_one, because
      // it is checked first.
      id = R.id.btn_all;
      Button btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_five;
      Button btnFive = ViewBindings.findChildViewById(rootView, id);
      if (btnFive == null) {
        break missingId;
      }

      id = R.id.btn_four;
      Button btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btn_one;
      Button btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      // btn_photo sits between the numbered buttons in this order. If it and btn_three are both
      // missing, btn_photo is the one reported.
      Button btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_three;
      Button btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btn_two;
      Button btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all seven buttons are found, so a wrong
      // root type throws ClassCastException here.
      return new ProductDetailCommentFilterBinding((LinearLayout) rootView, btnAll, btnFive, btnFour,
          btnOne, btnPhoto, btnThree, btnTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
