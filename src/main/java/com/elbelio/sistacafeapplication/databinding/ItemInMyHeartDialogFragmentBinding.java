/*
 * Binds the item_in_my_heart_dialog_fragment layout to fields for its close and header images, a
 * background layout, and cancel and OK texts. Both inflate overloads create the view tree and hand
 * it to bind, and bind may also be called on a tree inflated elsewhere. bind resolves the five ids
 * in declaration order and either returns a binding with every field filled or throws, naming the
 * first id it could not find. getRoot returns the outer LinearLayout that holds these views.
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

public final class ItemInMyHeartDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeaderLogo;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private ItemInMyHeartDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivHeaderLogo,
      @NonNull LinearLayout layoutBackground, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHeaderLogo = ivHeaderLogo;
    this.layoutBackground = layoutBackground;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInMyHeartDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInMyHeartDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Adding the root to parent happens in the
    // next step, so a caller asking to attach must supply a parent.
    View root = inflater.inflate(R.layout.item_in_my_heart_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInMyHeartDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeaderLogo;
      ImageView ivHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderLogo == null) {
        break missingId;
      }

      id = R.id.layoutBackground;
      LinearLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a LinearLayout. Any other root type
      // fails here with a ClassCastException, not with the missing-view error below.
      return new ItemInMyHeartDialogFragmentBinding((LinearLayout) rootView, ivClose, ivHeaderLogo,
          layoutBackground, tvCancel, tvOk);
    }
    // getResourceName turns the int id into its resource name. For example, if ivClose and tvOk
    // were both absent, the message would name ivClose, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
