/*
 * Binds the fragment_search_original_content layout: a FrameLayout root with a result list and a
 * no-result text view as required children. The inflate overloads inflate the layout and pass its
 * root to bind, which finds both children by id and throws a NullPointerException naming the first
 * one absent, so a returned binding never holds a null field.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class FragmentSearchOriginalContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvSearchOriginalContent;

  @NonNull
  public final TextView txtNoResult;

  private FragmentSearchOriginalContentBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView rvSearchOriginalContent, @NonNull TextView txtNoResult) {
    this.rootView = rootView;
    this.rvSearchOriginalContent = rvSearchOriginalContent;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchOriginalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchOriginalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true the root is added by
    // hand, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.fragment_search_original_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchOriginalContentBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The list is looked up before the text, so if both are missing only
    // rv_search_original_content appears in the message.
    missingId: {
      id = R.id.rv_search_original_content;
      EpoxyRecyclerView rvSearchOriginalContent = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchOriginalContent == null) {
        break missingId;
      }

      id = R.id.txt_no_result;
      TextView txtNoResult = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResult == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentSearchOriginalContentBinding((FrameLayout) rootView,
          rvSearchOriginalContent, txtNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
