/*
 * Holds direct references to the four child views of the list_suggest_curators layout: a curator
 * image, two text views and a ResizableTextView, all under a LinearLayout root. Callers either
 * inflate the layout through one of the inflate methods or hand an existing view to bind. Both
 * paths end in bind, which looks up each child by id and only then builds the object, so every
 * public field is non-null once an instance exists.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class ListSuggestCuratorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurator;

  @NonNull
  public final TextView numberOfFollwers;

  @NonNull
  public final ResizableTextView rtvFollow;

  @NonNull
  public final TextView tvName;

  private ListSuggestCuratorsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCurator,
      @NonNull TextView numberOfFollwers, @NonNull ResizableTextView rtvFollow,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCurator = ivCurator;
    this.numberOfFollwers = numberOfFollwers;
    this.rtvFollow = rtvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSuggestCuratorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSuggestCuratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes the inflater return the layout's own top view rather than the
    // parent, and bind needs that view as its root. The parent, when given, still supplies layout
    // parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.list_suggest_curators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSuggestCuratorsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = 2131362778;
      // Lookups run in a fixed order, so when several views are missing the exception names the
      // first one, here the image.
      ImageView ivCurator = ViewBindings.findChildViewById(rootView, 2131362778);
      if (ivCurator == null) {
        break missingId;
      }

      id = 2131363155;
      TextView numberOfFollwers = ViewBindings.findChildViewById(rootView, 2131363155);
      if (numberOfFollwers == null) {
        break missingId;
      }

      id = 2131363403;
      ResizableTextView rtvFollow = ViewBindings.findChildViewById(rootView, 2131363403);
      if (rtvFollow == null) {
        break missingId;
      }

      id = 2131363869;
      TextView tvName = ViewBindings.findChildViewById(rootView, 2131363869);
      if (tvName == null) {
        break missingId;
      }

      return new ListSuggestCuratorsBinding((LinearLayout) rootView, ivCurator, numberOfFollwers,
          rtvFollow, tvName);
    }
    // This is reached only through a break, so id holds the view that came back null.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
