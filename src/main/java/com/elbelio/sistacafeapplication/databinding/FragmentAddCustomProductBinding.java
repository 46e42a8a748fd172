/*
 * Binds the fragment_add_custom_product layout, a ConstraintLayout root with sixteen required
 * descendants: a toolbar, text inputs, labels, photo controls and a submit button. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up every descendant by id in
 * a fixed order and stops at the first one it cannot find. The private constructor only copies the
 * found views into public final fields, so callers reach each view through the binding instead of
 * searching for it.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class FragmentAddCustomProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText. bind assigns the lookup result to this type, so a view of any other type at
   * btn_category throws ClassCastException there.
   */
  @NonNull
  public final EditText btnCategory;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtBarcode;

  @NonNull
  public final EditText edtProductBrand;

  @NonNull
  public final EditText edtProductName;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivDeletePhoto;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout llChoosePhoto;

  @NonNull
  public final TextView textAddPhoto;

  @NonNull
  public final TextView textBarcode;

  @NonNull
  public final TextView textMainCategory;

  @NonNull
  public final TextView textProductBrand;

  @NonNull
  public final TextView textProductName;

  /**
   * This is the AndroidX AppCompat Toolbar, so the view at R.id.toolbar must be that class or a
   * subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtPhotoCount;

  /**
   * Arguments come in the same order as the lookups in bind, and the constructor only stores them.
   */
  private FragmentAddCustomProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText btnCategory, @NonNull ImageView btnClose, @NonNull Button btnSubmit,
      @NonNull EditText edtBarcode, @NonNull EditText edtProductBrand,
      @NonNull EditText edtProductName, @NonNull ImageView ivAddPhoto,
      @NonNull ImageView ivDeletePhoto, @NonNull ConstraintLayout llChoosePhoto,
      @NonNull TextView textAddPhoto, @NonNull TextView textBarcode,
      @NonNull TextView textMainCategory, @NonNull TextView textProductBrand,
      @NonNull TextView textProductName, @NonNull Toolbar toolbar,
      @NonNull TextView txtPhotoCount) {
    this.rootView = rootView;
    this.btnCategory = btnCategory;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.edtBarcode = edtBarcode;
    this.edtProductBrand = edtProductBrand;
    this.edtProductName = edtProductName;
    this.ivAddPhoto = ivAddPhoto;
    this.ivDeletePhoto = ivDeletePhoto;
    this.llChoosePhoto = llChoosePhoto;
    this.textAddPhoto = textAddPhoto;
    this.textBarcode = textBarcode;
    this.textMainCategory = textMainCategory;
    this.textProductBrand = textProductBrand;
    this.textProductName = textProductName;
    this.toolbar = toolbar;
    this.txtPhotoCount = txtPhotoCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCustomProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCustomProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is not attached to it here. If attachToParent
    // is true and the parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_custom_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCustomProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in order from btn_category to txt_photo_count, and id is overwritten before each
    // one. Suppose btn_submit and toolbar are both missing. btn_category and btn_close are found,
    // id becomes R.id.btn_submit, and that lookup returns null. The exception names btn_submit,
    // and toolbar is never checked.
    missingId: {
      id = R.id.btn_category;
      // findChildViewById returns a generic type, so the cast to EditText happens at this
      // assignment.
      EditText btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_barcode;
      EditText edtBarcode = ViewBindings.findChildViewById(rootView, id);
      if (edtBarcode == null) {
        break missingId;
      }

      id = R.id.edt_product_brand;
      EditText edtProductBrand = ViewBindings.findChildViewById(rootView, id);
      if (edtProductBrand == null) {
        break missingId;
      }

      id = R.id.edt_product_name;
      EditText edtProductName = ViewBindings.findChildViewById(rootView, id);
      if (edtProductName == null) {
        break missingId;
      }

      id = R.id.iv_add_photo;
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.iv_delete_photo;
      ImageView ivDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePhoto == null) {
        break missingId;
      }

      id = R.id.ll_choose_photo;
      ConstraintLayout llChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llChoosePhoto == null) {
        break missingId;
      }

      id = R.id.text_add_photo;
      TextView textAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textAddPhoto == null) {
        break missingId;
      }

      id = R.id.text_barcode;
      TextView textBarcode = ViewBindings.findChildViewById(rootView, id);
      if (textBarcode == null) {
        break missingId;
      }

      id = R.id.text_main_category;
      TextView textMainCategory = ViewBindings.findChildViewById(rootView, id);
      if (textMainCategory == null) {
        break missingId;
      }

      id = R.id.text_product_brand;
      TextView textProductBrand = ViewBindings.findChildViewById(rootView, id);
      if (textProductBrand == null) {
        break missingId;
      }

      id = R.id.text_product_name;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Must resolve to the AppCompat Toolbar type declared for the field, or this assignment
      // fails its cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_photo_count;
      TextView txtPhotoCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoCount == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new FragmentAddCustomProductBinding((ConstraintLayout) rootView, btnCategory, btnClose,
          btnSubmit, edtBarcode, edtProductBrand, edtProductName, ivAddPhoto, ivDeletePhoto,
          llChoosePhoto, textAddPhoto, textBarcode, textMainCategory, textProductBrand,
          textProductName, toolbar, txtPhotoCount);
    }
    // At this point id holds the missing view's id, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
