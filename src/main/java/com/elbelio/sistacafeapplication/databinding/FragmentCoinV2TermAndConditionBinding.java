/*
 * Binds the terms-acceptance screen: two buttons, a checkbox, a text view and an included toolbar
 * wrapped in its own ToolbarMainNewBinding. inflate creates the tree and passes it to bind. bind
 * resolves the five ids in order and either returns the holder or throws, naming the first id it
 * could not find.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class FragmentCoinV2TermAndConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnNotAccept;

  @NonNull
  public final CheckBox checkBox;

  /**
   * A nested binding rather than a View: the toolbar's own views are reached through it, and its
   * root is the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarMainNewBinding toolbar;

  @NonNull
  public final TextView tvTermAndCondition;

  private FragmentCoinV2TermAndConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAccept, @NonNull Button btnNotAccept, @NonNull CheckBox checkBox,
      @NonNull ToolbarMainNewBinding toolbar, @NonNull TextView tvTermAndCondition) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnNotAccept = btnNotAccept;
    this.checkBox = checkBox;
    this.toolbar = toolbar;
    this.tvTermAndCondition = tvTermAndCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinV2TermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinV2TermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned value as the inflated view rather than the parent; attaching, when
    // asked for, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coin_v2_term_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinV2TermAndConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_not_accept;
      Button btnNotAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnNotAccept == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding below needs its concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own binding is built here, before tv_term_and_condition is checked, so it
      // runs even if that later lookup fails.
      ToolbarMainNewBinding binding_toolbar = ToolbarMainNewBinding.bind(toolbar);

      id = R.id.tv_term_and_condition;
      TextView tvTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndCondition == null) {
        break missingId;
      }

      // All five lookups succeeded; the root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentCoinV2TermAndConditionBinding((ConstraintLayout) rootView, btnAccept,
          btnNotAccept, checkBox, binding_toolbar, tvTermAndCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
