/*
 * Binds R.layout.layout_curator_infomation: a ConstraintLayout root holding a CircularImageView, a
 * LinearLayout, a nested ConstraintLayout and six TextViews, all exposed as final fields. The two
 * inflate overloads build the tree and pass it to bind. bind resolves each child by ID in a fixed
 * order and throws a NullPointerException for the first one it cannot find. A binding object
 * therefore exists only when all nine children are present.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class LayoutCuratorInfomationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView circularImageViewCurator;

  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout innerConstrain;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCurator;

  @NonNull
  public final TextView tvCuratorName;

  @NonNull
  public final TextView tvFollowButton;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvTotalOfFollower;

  private LayoutCuratorInfomationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView circularImageViewCurator, @NonNull LinearLayout constraintLayout3,
      @NonNull ConstraintLayout innerConstrain, @NonNull TextView tvBottom,
      @NonNull TextView tvCurator, @NonNull TextView tvCuratorName,
      @NonNull TextView tvFollowButton, @NonNull TextView tvFollower,
      @NonNull TextView tvTotalOfFollower) {
    this.rootView = rootView;
    this.circularImageViewCurator = circularImageViewCurator;
    this.constraintLayout3 = constraintLayout3;
    this.innerConstrain = innerConstrain;
    this.tvBottom = tvBottom;
    this.tvCurator = tvCurator;
    this.tvCuratorName = tvCuratorName;
    this.tvFollowButton = tvFollowButton;
    this.tvFollower = tvFollower;
    this.tvTotalOfFollower = tvTotalOfFollower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCuratorInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCuratorInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachToParent true with a null parent throws from
    // addView below.
    View root = inflater.inflate(R.layout.layout_curator_infomation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCuratorInfomationBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so the code after the block knows which view was missing.
    int id;
    // Breaking out of this labeled block is the only path to the throw; when no break happens, the
    // return inside the block ends the method.
    missingId: {
      id = R.id.circularImageView_curator;
      // findChildViewById searches the root's children and everything nested under them, but never
      // matches the root itself.
      CircularImageView circularImageViewCurator = ViewBindings.findChildViewById(rootView, id);
      if (circularImageViewCurator == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.innerConstrain;
      ConstraintLayout innerConstrain = ViewBindings.findChildViewById(rootView, id);
      if (innerConstrain == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_curator;
      TextView tvCurator = ViewBindings.findChildViewById(rootView, id);
      if (tvCurator == null) {
        break missingId;
      }

      id = R.id.tv_curatorName;
      TextView tvCuratorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCuratorName == null) {
        break missingId;
      }

      id = R.id.tv_follow_button;
      TextView tvFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowButton == null) {
        break missingId;
      }

      id = R.id.tv_follower;
      TextView tvFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvFollower == null) {
        break missingId;
      }

      id = R.id.tv_total_of_follower;
      TextView tvTotalOfFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOfFollower == null) {
        break missingId;
      }

      // The order of lookups above decides which ID is reported when several are missing. For
      // example, with tv_bottom and tv_follower both absent, the message names tv_bottom, because
      // its lookup runs first.
      return new LayoutCuratorInfomationBinding((ConstraintLayout) rootView,
          circularImageViewCurator, constraintLayout3, innerConstrain, tvBottom, tvCurator,
          tvCuratorName, tvFollowButton, tvFollower, tvTotalOfFollower);
    }
    // getResourceName yields the package:type/name string, so the message points straight at the
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
