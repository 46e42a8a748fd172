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

/**
 * The type Add photo selected model binding.
 */
public final class AddPhotoSelectedModelBinding implements ViewBinding {
  /**
   * Binding for add_photo_selected_model. bind fails unless btnDelete, ivSelectedPhoto and
   * txtCover all exist under the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Btn delete.
   */
  @NonNull
  public final ImageView btnDelete;

  /**
   * The Iv selected photo.
   */
  @NonNull
  public final ImageView ivSelectedPhoto;

  /**
   * The Txt cover.
   */
  @NonNull
  public final TextView txtCover;

  private AddPhotoSelectedModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDelete, @NonNull ImageView ivSelectedPhoto,
      @NonNull TextView txtCover) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivSelectedPhoto = ivSelectedPhoto;
    this.txtCover = txtCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate add photo selected model binding.
   *
   * @param inflater the inflater
   * @return the add photo selected model binding
   */
  @NonNull
  public static AddPhotoSelectedModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate add photo selected model binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the add photo selected model binding
   */
  @NonNull
  public static AddPhotoSelectedModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to parent below, and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_photo_selected_model, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind add photo selected model binding.
   *
   * @param rootView the root view
   * @return the add photo selected model binding
   */
  @NonNull
  public static AddPhotoSelectedModelBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error reports the first missing view. For example, if
    // btn_delete exists but iv_selected_photo does not, the message names iv_selected_photo and
    // txt_cover is never looked up.
    int id;
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_selected_photo;
      ImageView ivSelectedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedPhoto == null) {
        break missingId;
      }

      id = R.id.txt_cover;
      TextView txtCover = ViewBindings.findChildViewById(rootView, id);
      if (txtCover == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AddPhotoSelectedModelBinding((ConstraintLayout) rootView, btnDelete,
          ivSelectedPhoto, txtCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
