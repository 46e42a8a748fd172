/*
 * Binds activity_product_detail_all_comment: a LinearLayout root holding an EpoxyRecyclerView
 * rv_all_comment, a SwipeRefreshLayout, a toolbar and a TextView txt_no_result. inflate builds the
 * views and passes the root to bind. bind finds the four children in order and returns the binding
 * only when all of them exist. A missing child stops the search at once, and the exception names
 * that child. The views are held as final references for the caller to configure.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class ActivityProductDetailAllCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvAllComment;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoResult;

  private ActivityProductDetailAllCommentBinding(@NonNull LinearLayout rootView, @NonNull EpoxyRecyclerView rvAllComment, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar, @NonNull TextView txtNoResult) {
    this.rootView = rootView;
    this.rvAllComment = rvAllComment;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_detail_all_comment, parent, false);
    // A true flag with a null parent cannot attach, so callers that attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailAllCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters only for the error. Example: with rv_all_comment present and
    // swipe_refresh_layout absent, the break happens at the second check. The message then names
    // swipe_refresh_layout even if toolbar or txt_no_result is also missing.
    missingId: {
      id = R.id.rv_all_comment;
      EpoxyRecyclerView rvAllComment = ViewBindings.findChildViewById(rootView, id);
      if (rvAllComment == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_no_result;
      TextView txtNoResult = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResult == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, so every field of the binding is
      // set.
      return new ActivityProductDetailAllCommentBinding((LinearLayout) rootView, rvAllComment, swipeRefreshLayout, toolbar, txtNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
