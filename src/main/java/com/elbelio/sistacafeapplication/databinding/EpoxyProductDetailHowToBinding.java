/*
 * Wraps the view tree inflated from the epoxy_product_detail_how_to layout and exposes its table
 * and five text views as typed fields, so callers reach them without repeated lookups. Both
 * inflate overloads build the tree and hand it to bind. bind resolves every child by id in a fixed
 * order and either returns a complete instance or throws, so no instance exists with a missing
 * view. The private constructor sets each field once, and the fields are final.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class EpoxyProductDetailHowToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView txtFormulation;

  @NonNull
  public final TextView txtHowto;

  @NonNull
  public final TextView txtNameEn;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSize;

  private EpoxyProductDetailHowToBinding(@NonNull ConstraintLayout rootView,
      @NonNull TableLayout tableLayout, @NonNull TextView txtFormulation,
      @NonNull TextView txtHowto, @NonNull TextView txtNameEn, @NonNull TextView txtPrice,
      @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
    this.txtFormulation = txtFormulation;
    this.txtHowto = txtHowto;
    this.txtNameEn = txtNameEn;
    this.txtPrice = txtPrice;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyProductDetailHowToBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from XML are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyProductDetailHowToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root itself rather than
    // the parent; attaching is done separately below, and a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.epoxy_product_detail_how_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyProductDetailHowToBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Each lookup sets id before it searches, so breaking out of the block leaves id naming the
    // first view not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.txt_formulation;
      TextView txtFormulation = ViewBindings.findChildViewById(rootView, id);
      if (txtFormulation == null) {
        break missingId;
      }

      id = R.id.txt_howto;
      TextView txtHowto = ViewBindings.findChildViewById(rootView, id);
      if (txtHowto == null) {
        break missingId;
      }

      id = R.id.txt_name_en;
      TextView txtNameEn = ViewBindings.findChildViewById(rootView, id);
      if (txtNameEn == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_size;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the layout's top element to
      // be a ConstraintLayout, otherwise it throws ClassCastException.
      return new EpoxyProductDetailHowToBinding((ConstraintLayout) rootView, tableLayout,
          txtFormulation, txtHowto, txtNameEn, txtPrice, txtSize);
    }
    // Example: if txt_howto is absent, id still holds R.id.txt_howto and the message ends with its
    // full resource name in package:id/txt_howto form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
