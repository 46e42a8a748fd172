/*
 * Binds a reduced terms screen that holds only an included toolbar and one text view, with no
 * accept controls. inflate builds the tree and hands it to bind. bind resolves the toolbar first
 * and wraps it in a ToolbarMainNewBinding, then finds the text view. If either id is not found, it
 * throws with that id's resource name.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class FragmentCoinV2TermAndConditionCopyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the view found under R.id.toolbar; its children are reached through it,
   * not through fields here.
   */
  @NonNull
  public final ToolbarMainNewBinding toolbar;

  @NonNull
  public final TextView tvTermAndCondition;

  private FragmentCoinV2TermAndConditionCopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarMainNewBinding toolbar, @NonNull TextView tvTermAndCondition) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTermAndCondition = tvTermAndCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinV2TermAndConditionCopyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinV2TermAndConditionCopyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflated view, not the parent, is returned and
    // passed to bind.
    View root = inflater.inflate(R.layout.fragment_coin_v2_term_and_condition_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinV2TermAndConditionCopyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound before the text view lookup, so if tv_term_and_condition is absent, the toolbar
      // binding has already been built and is then dropped when the exception is thrown.
      ToolbarMainNewBinding binding_toolbar = ToolbarMainNewBinding.bind(toolbar);

      id = R.id.tv_term_and_condition;
      TextView tvTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      return new FragmentCoinV2TermAndConditionCopyBinding((ConstraintLayout) rootView,
          binding_toolbar, tvTermAndCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
