/*
 * Wraps the grey hashtag item layout in the same way as the plain tag binding. The inflate
 * overloads build the layout and pass it to bind, which finds the single text view or throws a
 * NullPointerException that names the missing ID.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class EpoxyTagItemGrey2022Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHashTag;

  private EpoxyTagItemGrey2022Binding(@NonNull LinearLayout rootView,
      @NonNull TextView txtHashTag) {
    this.rootView = rootView;
    this.txtHashTag = txtHashTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyTagItemGrey2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyTagItemGrey2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the plain tag binding. Both layouts must contain a
    // view with the ID txt_hashTag.
    View root = inflater.inflate(R.layout.epoxy_tag_item_grey_2022, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyTagItemGrey2022Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_hashTag;
      TextView txtHashTag = ViewBindings.findChildViewById(rootView, id);
      if (txtHashTag == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, so changing the layout's root type breaks
      // bind.
      return new EpoxyTagItemGrey2022Binding((LinearLayout) rootView, txtHashTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
