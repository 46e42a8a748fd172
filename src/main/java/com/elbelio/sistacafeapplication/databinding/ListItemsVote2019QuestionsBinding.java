/*
 * Binds a voting question list item whose LinearLayout root holds an EditText and a TextView.
 * inflate builds the view and passes it to bind, which finds the two children by ID and throws
 * naming the first missing one. The root is also kept in the public rootLayout field, the same
 * object getRoot returns.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ListItemsVote2019QuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  /**
   * Same LinearLayout that getRoot returns; callers can use either.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tv;

  private ListItemsVote2019QuestionsBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull LinearLayout rootLayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.et = et;
    this.rootLayout = rootLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemsVote2019QuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemsVote2019QuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_items_vote_2019_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemsVote2019QuestionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Only et and tv are searched; if et is absent, id stays R.id.et and tv is never looked up.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, R.id.et);
      if (et == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, so no missing-view check applies to it.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        break missingId;
      }

      return new ListItemsVote2019QuestionsBinding((LinearLayout) rootView, et, rootLayout, tv);
    }
    // Reached only through a break; the resource name of the absent ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
