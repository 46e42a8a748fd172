/*
 * Binds the fragment_create_review_preview layout to two MaterialButtons, a LinearLayout, an
 * EmptyView, an EpoxyRecyclerView, a Toolbar and a plain View. inflate produces the view tree and
 * always passes its root to bind. bind resolves the seven child IDs in field order and either
 * constructs the binding or throws, naming the first ID it could not find. All seven child fields
 * are required, so a binding that bind returns holds no null view references.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;
import com.google.android.material.button.MaterialButton;
import com.santalu.emptyview.EmptyView;

/**
 * Holds the root privately as a ConstraintLayout; the seven public fields are final and fixed at
 * construction.
 */
public final class FragmentCreateReviewPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEditReview;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout flBtnSubmit;

  @NonNull
  public final EmptyView layoutContainer;

  @NonNull
  public final EpoxyRecyclerView rvArticlePreview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view1;

  private FragmentCreateReviewPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEditReview, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayout flBtnSubmit, @NonNull EmptyView layoutContainer,
      @NonNull EpoxyRecyclerView rvArticlePreview, @NonNull Toolbar toolbar, @NonNull View view1) {
    this.rootView = rootView;
    this.btnEditReview = btnEditReview;
    this.btnSubmit = btnSubmit;
    this.flBtnSubmit = flBtnSubmit;
    this.layoutContainer = layoutContainer;
    this.rvArticlePreview = rvArticlePreview;
    this.toolbar = toolbar;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, leaving the caller to place getRoot in a hierarchy.
   */
  @NonNull
  public static FragmentCreateReviewPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation and the attach step is separate;
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentCreateReviewPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_review_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root; all seven IDs must resolve, and the cast happens only after
   * they do.
   */
  @NonNull
  public static FragmentCreateReviewPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Each break leaves id set to the lookup that returned null, and the code after the block
    // turns that ID into its name.
    missingId: {
      id = R.id.btn_edit_review;
      MaterialButton btnEditReview = ViewBindings.findChildViewById(rootView, id);
      if (btnEditReview == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_btn_submit;
      LinearLayout flBtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (flBtnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_container;
      EmptyView layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.rv_article_preview;
      EpoxyRecyclerView rvArticlePreview = ViewBindings.findChildViewById(rootView, id);
      if (rvArticlePreview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when none of the seven checks broke out.
      return new FragmentCreateReviewPreviewBinding((ConstraintLayout) rootView, btnEditReview,
          btnSubmit, flBtnSubmit, layoutContainer, rvArticlePreview, toolbar, view1);
    }
    // e.g. a missing btn_submit gives "Missing required view with ID:
    // com.elbelio.sistacafeapplication:id/btn_submit".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; any missing view ends the bind with this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
