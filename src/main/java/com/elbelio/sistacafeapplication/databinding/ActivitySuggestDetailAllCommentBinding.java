/*
 * Binds the activity_suggest_detail_all_comment layout by finding its seven required child views
 * by ID and holding them, with the ConstraintLayout root, in final fields. Both inflate overloads
 * inflate the layout and pass the resulting root to bind. bind is also the entry point for an
 * already inflated view. It returns a complete binding or throws, naming the first view it could
 * not find.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class ActivitySuggestDetailAllCommentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageButton btnSendComment;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EpoxyRecyclerView rvAllComment;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances are built only by bind after all seven lookups succeed.
   */
  private ActivitySuggestDetailAllCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageButton btnSendComment,
      @NonNull ConstraintLayout constraintLayout5, @NonNull EditText edtComment,
      @NonNull EpoxyRecyclerView rvAllComment, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSendComment = btnSendComment;
    this.constraintLayout5 = constraintLayout5;
    this.edtComment = edtComment;
    this.rvAllComment = rvAllComment;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestDetailAllCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is left unattached and without parent layout
    // parameters until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestDetailAllCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that the inflated layout root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_suggest_detail_all_comment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestDetailAllCommentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the view that was missing. For
    // example, if edt_comment is absent, the three earlier lookups pass and the message names
    // edt_comment.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_send_comment;
      ImageButton btnSendComment = ViewBindings.findChildViewById(rootView, id);
      if (btnSendComment == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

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

      // Fails with ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivitySuggestDetailAllCommentBinding((ConstraintLayout) rootView, btnClose,
          btnSendComment, constraintLayout5, edtComment, rvAllComment, swipeRefreshLayout, toolbar);
    }
    // Converts the failing numeric ID into its resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
