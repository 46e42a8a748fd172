package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

/**
 * The type Add photo footer model binding.
 */
public final class AddPhotoFooterModelBinding implements ViewBinding {
  /**
   * Binding for add_photo_footer_model: a LinearLayout root holding txtPhotoCount.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Txt photo count.
   */
  @NonNull
  public final TextView txtPhotoCount;

  private AddPhotoFooterModelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtPhotoCount) {
    this.rootView = rootView;
    this.txtPhotoCount = txtPhotoCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate add photo footer model binding.
   *
   * @param inflater the inflater
   * @return the add photo footer model binding
   */
  @NonNull
  public static AddPhotoFooterModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate add photo footer model binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the add photo footer model binding
   */
  @NonNull
  public static AddPhotoFooterModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent.
    // Attaching is done below.
    View root = inflater.inflate(R.layout.add_photo_footer_model, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind add photo footer model binding.
   *
   * @param rootView the root view
   * @return the add photo footer model binding
   */
  @NonNull
  public static AddPhotoFooterModelBinding bind(@NonNull View rootView) {
    int id;
    // If txt_photo_count is missing, the constructor is skipped and control falls through to the
    // exception. At that point id still holds txt_photo_count.
    missingId: {
      id = R.id.txt_photo_count;
      TextView txtPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AddPhotoFooterModelBinding((LinearLayout) rootView, txtPhotoCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
