/*
 * Binds the fragment_choose_category layout to four typed view fields plus its LinearLayout root.
 * Either inflate overload builds the tree and delegates to bind. bind finds btn_close,
 * rv_category, toolbar and txt_main_cat in that order, and either returns a fully populated
 * instance or throws. Nothing in the binding changes after construction.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class FragmentChooseCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final EpoxyRecyclerView rvCategory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtMainCat;

  private FragmentChooseCategoryBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose, @NonNull EpoxyRecyclerView rvCategory, @NonNull Toolbar toolbar, @NonNull TextView txtMainCat) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvCategory = rvCategory;
    this.toolbar = toolbar;
    this.txtMainCat = txtMainCat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: there is no parent, so the root gets no container layout params and is
   * not attached.
   */
  @NonNull
  public static FragmentChooseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent shape the root's layout params while keeping the
    // returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_choose_category, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On any missing ID the labeled block is left, and the last assigned id identifies the missing
   * view. For example, a missing toolbar means btn_close and rv_category were found and
   * txt_main_cat was never searched.
   */
  @NonNull
  public static FragmentChooseCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_category;
      EpoxyRecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_main_cat;
      TextView txtMainCat = ViewBindings.findChildViewById(rootView, id);
      if (txtMainCat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentChooseCategoryBinding((LinearLayout) rootView, btnClose, rvCategory, toolbar, txtMainCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing view rather than its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
