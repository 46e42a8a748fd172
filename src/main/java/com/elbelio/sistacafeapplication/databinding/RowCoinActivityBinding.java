/*
 * Binds the row_coin_activity layout: a LinearLayout root with a coin count, coin icon, name,
 * progress bar and an inner linear_layout2. bind looks up the children in a fixed order and throws
 * on the first required one that is absent. linear_layout2 is stored as found, so callers must
 * null-check that field. The root doubles as the linearLayout field.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class RowCoinActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableTextView coinsView;

  @NonNull
  public final ImageView iconCoin;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * May be null when the layout has no linear_layout2; use it only after a null check.
   */
  @Nullable
  public final LinearLayout linearLayout2;

  @NonNull
  public final ResizableTextView name;

  @NonNull
  public final ProgressBar progress;

  private RowCoinActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableTextView coinsView, @NonNull ImageView iconCoin,
      @NonNull LinearLayout linearLayout, @Nullable LinearLayout linearLayout2,
      @NonNull ResizableTextView name, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.coinsView = coinsView;
    this.iconCoin = iconCoin;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.name = name;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the code below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_coin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCoinActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing;
    // linearLayout2 is optional and may be null.
    int id;
    missingId: {
      id = R.id.coins_view;
      ResizableTextView coinsView = ViewBindings.findChildViewById(rootView, id);
      if (coinsView == null) {
        break missingId;
      }

      id = R.id.icon_coin;
      ImageView iconCoin = ViewBindings.findChildViewById(rootView, id);
      if (iconCoin == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, so this is the same object getRoot returns.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.linear_layout2;
      // No null check, so a missing view is stored as null. id is reassigned on the next line, so
      // a later failure never reports linear_layout2.
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.name;
      ResizableTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new RowCoinActivityBinding((LinearLayout) rootView, coinsView, iconCoin, linearLayout,
          linearLayout2, name, progress);
    }
    // Example: if coins_view and icon_coin exist but name does not, id is R.id.name and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
