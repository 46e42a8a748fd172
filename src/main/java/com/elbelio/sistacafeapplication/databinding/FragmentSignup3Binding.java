/*
 * Holds typed references to the views of the fragment_signup_3 layout: a ScrollView root
 * containing fourteen image views iv1 to iv14, a linear layout, a submit button and a skip text.
 * inflate creates the layout and passes its root to bind, and bind can also be used alone on an
 * already inflated view. bind returns a binding only when every one of these children is found;
 * otherwise it throws an exception naming the first missing ID.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

/**
 * Fields are set only by the private constructor, so a binding never holds a null view reference.
 */
public final class FragmentSignup3Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSubmitInFragmentSignup3;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv12;

  @NonNull
  public final ImageView iv13;

  @NonNull
  public final ImageView iv14;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView iv9;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvSkipInFragmentSignup3;

  /**
   * Parameters follow the same order as the lookups in bind, with iv10 to iv14 coming between iv1
   * and iv2, so argument positions must be kept aligned if views are added.
   */
  private FragmentSignup3Binding(@NonNull ScrollView rootView,
      @NonNull Button btnSubmitInFragmentSignup3, @NonNull ImageView iv1, @NonNull ImageView iv10,
      @NonNull ImageView iv11, @NonNull ImageView iv12, @NonNull ImageView iv13,
      @NonNull ImageView iv14, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull ImageView iv7, @NonNull ImageView iv8, @NonNull ImageView iv9,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvSkipInFragmentSignup3) {
    this.rootView = rootView;
    this.btnSubmitInFragmentSignup3 = btnSubmitInFragmentSignup3;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv11 = iv11;
    this.iv12 = iv12;
    this.iv13 = iv13;
    this.iv14 = iv14;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.iv9 = iv9;
    this.linearLayout = linearLayout;
    this.tvSkipInFragmentSignup3 = tvSkipInFragmentSignup3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters derived
   * from a parent.
   */
  @NonNull
  public static FragmentSignup3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignup3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent. Inflating with attachToRoot false returns the
    // layout root itself, which bind requires, while the parent still supplies layout parameters;
    // attaching happens afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_signup_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id, searches below rootView and breaks out of the labeled block on null. A full
   * pass returns from inside the block, so the lines after it run only when a view is absent.
   */
  @NonNull
  public static FragmentSignup3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_submit_in_fragment_signup_3;
      Button btnSubmitInFragmentSignup3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitInFragmentSignup3 == null) {
        break missingId;
      }

      // The sequence here is iv1, then iv10 through iv14, then iv2 through iv9, and this decides
      // what is reported: if iv2 and iv10 are both absent, the exception names iv10 because it is
      // looked up first.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv10;
      ImageView iv10 = ViewBindings.findChildViewById(rootView, id);
      if (iv10 == null) {
        break missingId;
      }

      id = R.id.iv11;
      ImageView iv11 = ViewBindings.findChildViewById(rootView, id);
      if (iv11 == null) {
        break missingId;
      }

      id = R.id.iv12;
      ImageView iv12 = ViewBindings.findChildViewById(rootView, id);
      if (iv12 == null) {
        break missingId;
      }

      id = R.id.iv13;
      ImageView iv13 = ViewBindings.findChildViewById(rootView, id);
      if (iv13 == null) {
        break missingId;
      }

      id = R.id.iv14;
      ImageView iv14 = ViewBindings.findChildViewById(rootView, id);
      if (iv14 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv8;
      ImageView iv8 = ViewBindings.findChildViewById(rootView, id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv9;
      ImageView iv9 = ViewBindings.findChildViewById(rootView, id);
      if (iv9 == null) {
        break missingId;
      }

      // linear_layout is checked after all the image views, so it is reported only when all
      // fourteen images are present.
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_skip_in_fragment_signup_3;
      TextView tvSkipInFragmentSignup3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipInFragmentSignup3 == null) {
        break missingId;
      }

      // Requires the root to be a ScrollView; another root type throws ClassCastException here
      // after all children have been found.
      return new FragmentSignup3Binding((ScrollView) rootView, btnSubmitInFragmentSignup3, iv1,
          iv10, iv11, iv12, iv13, iv14, iv2, iv3, iv4, iv5, iv6, iv7, iv8, iv9, linearLayout,
          tvSkipInFragmentSignup3);
    }
    // getResourceName expands the integer ID to package:type/entry form, for example
    // com.elbelio.sistacafeapplication:id/iv7, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
