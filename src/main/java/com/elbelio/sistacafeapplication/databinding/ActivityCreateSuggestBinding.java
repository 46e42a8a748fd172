/*
 * Gives typed access to the views of the activity_create_suggest layout: a FrameLayout root
 * holding one required FrameLayout child, create_suggest_container. Both inflate overloads build
 * the view tree and pass it to bind. bind is the single place that checks the child exists and
 * constructs the binding.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ActivityCreateSuggestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout createSuggestContainer;

  private ActivityCreateSuggestBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout createSuggestContainer) {
    this.rootView = rootView;
    this.createSuggestContainer = createSuggestContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately
    // below, so a null parent with attachToParent false still works.
    View root = inflater.inflate(R.layout.activity_create_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSuggestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.create_suggest_container;
      FrameLayout createSuggestContainer = ViewBindings.findChildViewById(rootView, id);
      if (createSuggestContainer == null) {
        break missingId;
      }

      return new ActivityCreateSuggestBinding((FrameLayout) rootView, createSuggestContainer);
    }
    // Reached only when the lookup found nothing. id still holds the container's id, which is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
