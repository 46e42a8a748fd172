/*
 * Wraps activity_other_profile as a FrameLayout root and its
 * fragment_container_in_OtherProfileActivity FrameLayout. inflate creates the views and delegates
 * to bind, the only caller of the constructor. bind looks up that container by id and throws
 * NullPointerException naming it if it is missing. The binding only holds references; it neither
 * copies nor changes the views.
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

public final class ActivityOtherProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Container view found under the root by id. It is non-null in any constructed binding.
   */
  @NonNull
  public final FrameLayout fragmentContainerInOtherProfileActivity;

  private ActivityOtherProfileBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainerInOtherProfileActivity) {
    this.rootView = rootView;
    this.fragmentContainerInOtherProfileActivity = fragmentContainerInOtherProfileActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so it returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Set before the search so that, on failure, the code below reports this id.
      id = R.id.fragment_container_in_OtherProfileActivity;
      FrameLayout fragmentContainerInOtherProfileActivity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerInOtherProfileActivity == null) {
        break missingId;
      }

      return new ActivityOtherProfileBinding((FrameLayout) rootView, fragmentContainerInOtherProfileActivity);
    }
    // getResourceName turns the int id back into its package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
