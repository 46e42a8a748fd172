/*
 * Binds the suggest_detail_comment_header_2022 layout, a RelativeLayout root with three TextViews,
 * to typed fields. Both inflate overloads inflate the layout, optionally attach it and hand it to
 * bind. bind looks up each required child by id and builds the binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the missing id. linearLayout3 is not a
 * child but the root view itself.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class SuggestDetailCommentHeader2022Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout linearLayout3;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtCommentNumber;

  @NonNull
  public final TextView txtLookupAll;

  private SuggestDetailCommentHeader2022Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linearLayout3, @NonNull TextView txtComment,
      @NonNull TextView txtCommentNumber, @NonNull TextView txtLookupAll) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.txtComment = txtComment;
    this.txtCommentNumber = txtCommentNumber;
    this.txtLookupAll = txtLookupAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestDetailCommentHeader2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestDetailCommentHeader2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with attachToRoot true would return
    // the parent rather than the layout root, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.suggest_detail_comment_header_2022, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestDetailCommentHeader2022Binding bind(@NonNull View rootView) {
    // linearLayout3 is filled from the root itself, so a root that isn't a RelativeLayout fails
    // this cast with ClassCastException before any child lookup.
    RelativeLayout linearLayout3 = (RelativeLayout) rootView;

    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the id of the view that was not found.
    missingId: {
      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_comment_number;
      TextView txtCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentNumber == null) {
        break missingId;
      }

      id = R.id.txt_lookup_all;
      TextView txtLookupAll = ViewBindings.findChildViewById(rootView, id);
      if (txtLookupAll == null) {
        break missingId;
      }

      return new SuggestDetailCommentHeader2022Binding((RelativeLayout) rootView, linearLayout3,
          txtComment, txtCommentNumber, txtLookupAll);
    }
    // getResourceName gives "package:type/entry", e.g.
    // "com.elbelio.sistacafeapplication:id/txt_comment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
