/*
 * Wraps the activity_delete_account layout: a LinearLayout root with a delete button, a profile
 * image and a toolbar. inflate creates the views and passes them to bind. bind looks up each view
 * by id in a fixed order and builds the binding only if all three are found. Otherwise it throws,
 * naming the first view it could not find. The fields are final and are set once in the private
 * constructor.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteAccount;

  @NonNull
  public final ImageView profileImageCircle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityDeleteAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnDeleteAccount, @NonNull ImageView profileImageCircle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.profileImageCircle = profileImageCircle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so a break leaves id on the view that was not
    // found. Example: with btn_delete_account present and profile_image_circle absent, the block
    // breaks at the second check. The toolbar is never searched, and the message names
    // profile_image_circle.
    missingId: {
      id = R.id.btn_delete_account;
      Button btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.profile_image_circle;
      ImageView profileImageCircle = ViewBindings.findChildViewById(rootView, id);
      if (profileImageCircle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDeleteAccountBinding((LinearLayout) rootView, btnDeleteAccount, profileImageCircle, toolbar);
    }
    // getResourceName returns the package:type/entry form, so in that example the message ends in
    // id/profile_image_circle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
