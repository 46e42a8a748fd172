/*
 * Holds typed references to the three buttons of the a1 layout, under its ConstraintLayout root.
 * inflate creates the view tree and hands it to bind, which looks up each button by id and either
 * builds the holder or throws, naming the first id it did not find.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class A1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dummyView;

  @NonNull
  public final Button target;

  @NonNull
  public final Button viewToAlign;

  private A1Binding(@NonNull ConstraintLayout rootView, @NonNull Button dummyView,
      @NonNull Button target, @NonNull Button viewToAlign) {
    this.rootView = rootView;
    this.dummyView = dummyView;
    this.target = target;
    this.viewToAlign = viewToAlign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static A1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static A1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the parent's layout params still apply; when attachToParent is
    // true the view is added with addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.a1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static A1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of the labeled block with id still holding the missing id. For
    // example, a layout lacking target ends with an exception message naming target's resource.
    missingId: {
      id = R.id.dummy_view;
      Button dummyView = (Button) rootView.findViewById(id);
      if (dummyView == null) {
        break missingId;
      }

      id = R.id.target;
      Button target = (Button) rootView.findViewById(id);
      if (target == null) {
        break missingId;
      }

      id = R.id.view_to_align;
      Button viewToAlign = (Button) rootView.findViewById(id);
      if (viewToAlign == null) {
        break missingId;
      }

      return new A1Binding((ConstraintLayout) rootView, dummyView, target, viewToAlign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
