/*
 * Binds the explore_epoxy_header_2022 layout, a LinearLayout root holding an icon and two text
 * views, into a typed holder. The inflate overloads build the layout and pass its root to bind,
 * which finds each child by id in a fixed order and either returns the holder or throws naming the
 * first missing view.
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

import com.elbelio.sistacafeapplication.R;

public final class ExploreEpoxyHeader2022Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView txtHashtag;

  @NonNull
  public final TextView txtHeaderContent;

  private ExploreEpoxyHeader2022Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView txtHashtag, @NonNull TextView txtHeaderContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.txtHashtag = txtHashtag;
    this.txtHeaderContent = txtHeaderContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreEpoxyHeader2022Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreEpoxyHeader2022Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only shapes layout params;
    // attachment happens just below when asked for.
    View root = inflater.inflate(R.layout.explore_epoxy_header_2022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreEpoxyHeader2022Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this labeled
    // block straight to the error code, skipping the constructor.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.txt_hashtag;
      TextView txtHashtag = ViewBindings.findChildViewById(rootView, id);
      if (txtHashtag == null) {
        break missingId;
      }

      id = R.id.txt_header_content;
      TextView txtHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderContent == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a LinearLayout
      // but has all three children fails here with ClassCastException.
      return new ExploreEpoxyHeader2022Binding((LinearLayout) rootView, ivIcon, txtHashtag,
          txtHeaderContent);
    }
    // Example: with iv_icon present but txt_hashtag missing, id is R.id.txt_hashtag here and the
    // message ends with id/txt_hashtag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
