/*
 * Binds the hash_tag_search_list_model layout: a ConstraintLayout root with a plain View,
 * greyLine2, and two text views for a hashtag name and a post count. bind looks the three children
 * up by id in that order. It throws naming the first one absent, so the constructor only ever
 * receives non-null views.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class HashTagSearchListModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, since bind requests no narrower class for this id.
   */
  @NonNull
  public final View greyLine2;

  @NonNull
  public final TextView txtHashtagName;

  @NonNull
  public final TextView txtPostCount;

  private HashTagSearchListModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View greyLine2, @NonNull TextView txtHashtagName, @NonNull TextView txtPostCount) {
    this.rootView = rootView;
    this.greyLine2 = greyLine2;
    this.txtHashtagName = txtHashtagName;
    this.txtPostCount = txtPostCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HashTagSearchListModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashTagSearchListModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hash_tag_search_list_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashTagSearchListModelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block to the error path below. id is set before every
    // lookup, so it always names the view that failed.
    missingId: {
      id = R.id.grey_line_2;
      View greyLine2 = ViewBindings.findChildViewById(rootView, id);
      if (greyLine2 == null) {
        break missingId;
      }

      id = R.id.txt_hashtag_name;
      TextView txtHashtagName = ViewBindings.findChildViewById(rootView, id);
      if (txtHashtagName == null) {
        break missingId;
      }

      id = R.id.txt_post_count;
      TextView txtPostCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPostCount == null) {
        break missingId;
      }

      return new HashTagSearchListModelBinding((ConstraintLayout) rootView, greyLine2,
          txtHashtagName, txtPostCount);
    }
    // getResourceName turns the numeric id into its full resource name for the message. With
    // txt_post_count missing, for example, the first two lookups pass and the message ends in that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
