/*
 * Binds widget_textview_follow, a LinearLayout root with a single TextView, textViewFollow, which
 * bind requires. inflate builds the layout and hands its root to bind. bind throws a
 * NullPointerException naming textViewFollow when the lookup finds no such view.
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

public final class WidgetTextviewFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewFollow;

  private WidgetTextviewFollowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewFollow) {
    this.rootView = rootView;
    this.textViewFollow = textViewFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTextviewFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTextviewFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies its layout parameters while returning the
    // LinearLayout root for bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_textview_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTextviewFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textViewFollow;
      // findChildViewById returns null both when no child has this id and when rootView is not a
      // ViewGroup; both cases are reported as a missing view.
      TextView textViewFollow = ViewBindings.findChildViewById(rootView, id);
      if (textViewFollow == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new WidgetTextviewFollowBinding((LinearLayout) rootView, textViewFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
