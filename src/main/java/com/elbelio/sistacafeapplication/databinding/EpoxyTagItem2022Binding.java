/*
 * Wraps the hashtag item layout, whose LinearLayout root holds a single TextView. The inflate
 * overloads build the layout and pass it to bind. bind finds the text view, or throws a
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

public final class EpoxyTagItem2022Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHashTag;

  private EpoxyTagItem2022Binding(@NonNull LinearLayout rootView, @NonNull TextView txtHashTag) {
    this.rootView = rootView;
    this.txtHashTag = txtHashTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyTagItem2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyTagItem2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off during inflation so that bind receives the item's own root, not the
    // parent. addView below performs the attach when it is requested.
    View root = inflater.inflate(R.layout.epoxy_tag_item_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyTagItem2022Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_hashTag;
      TextView txtHashTag = ViewBindings.findChildViewById(rootView, id);
      if (txtHashTag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new EpoxyTagItem2022Binding((LinearLayout) rootView, txtHashTag);
    }
    // getResourceName turns the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
