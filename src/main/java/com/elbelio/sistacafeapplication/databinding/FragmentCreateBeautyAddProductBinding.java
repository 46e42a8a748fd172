/*
 * Wraps the inflated fragment_create_beauty_add_product layout and keeps direct references to
 * eight of its child views, so callers reach them through fields instead of repeated lookups.
 * Control runs from inflate to bind. inflate builds the view tree from the layout, may add it to a
 * parent, and hands the root to bind. bind finds every child by ID and either builds the binding
 * or throws. The constructor is private, so bind is the only way to get an instance, and every
 * required field it fills has already been checked for null.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

/**
 * Fields are final and set once in the constructor; the root stays private and is exposed through
 * getRoot with the ConstraintLayout type that bind casts it to.
 */
public final class FragmentCreateBeautyAddProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edtProductSearch;

  @NonNull
  public final View greyLine2;

  @NonNull
  public final EpoxyRecyclerView rvProductAdded;

  @NonNull
  public final EpoxyRecyclerView rvProductSearchList;

  @NonNull
  public final TextView textBeautyReview2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCancelSearch;

  private FragmentCreateBeautyAddProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull EditText edtProductSearch, @NonNull View greyLine2,
      @NonNull EpoxyRecyclerView rvProductAdded, @NonNull EpoxyRecyclerView rvProductSearchList,
      @NonNull TextView textBeautyReview2, @NonNull Toolbar toolbar,
      @NonNull TextView txtCancelSearch) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtProductSearch = edtProductSearch;
    this.greyLine2 = greyLine2;
    this.rvProductAdded = rvProductAdded;
    this.rvProductSearchList = rvProductSearchList;
    this.textBeautyReview2 = textBeautyReview2;
    this.toolbar = toolbar;
    this.txtCancelSearch = txtCancelSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached; the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentCreateBeautyAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and only added with addView afterwards, so during
   * inflation the parent only supplies layout params; with attachToParent true the parent must not
   * be null, or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentCreateBeautyAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_beauty_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root holding all eight IDs; a root of another type passes every
   * lookup and then fails with ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentCreateBeautyAddProductBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // id always holds the ID being tried, so after a break it names the view that failed; the
    // lookups run in field order, and that order decides which ID is reported when several are
    // absent.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_product_search;
      EditText edtProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtProductSearch == null) {
        break missingId;
      }

      id = R.id.grey_line_2;
      View greyLine2 = ViewBindings.findChildViewById(rootView, id);
      if (greyLine2 == null) {
        break missingId;
      }

      id = R.id.rv_product_added;
      EpoxyRecyclerView rvProductAdded = ViewBindings.findChildViewById(rootView, id);
      if (rvProductAdded == null) {
        break missingId;
      }

      id = R.id.rv_product_search_list;
      EpoxyRecyclerView rvProductSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductSearchList == null) {
        break missingId;
      }

      id = R.id.text_beauty_review_2;
      TextView textBeautyReview2 = ViewBindings.findChildViewById(rootView, id);
      if (textBeautyReview2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_cancel_search;
      TextView txtCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelSearch == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new FragmentCreateBeautyAddProductBinding((ConstraintLayout) rootView, btnNext,
          edtProductSearch, greyLine2, rvProductAdded, rvProductSearchList, textBeautyReview2,
          toolbar, txtCancelSearch);
    }
    // The name has the form package:id/entry, e.g.
    // "com.elbelio.sistacafeapplication:id/btn_next".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails the whole bind instead of returning a partial binding; for example,
    // with btn_next found but edt_product_search absent, the second check breaks and the message
    // ends with the edt_product_search resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
