/*
 * Binds the activity_reward_detail layout, whose root is a FrameLayout, to fifteen typed fields.
 * These hold image views, ResizableTextViews, a MaterialSpinner with its LinearLayout and label, a
 * dim background layout and a ScrollView. inflate creates the tree and passes it to bind, which
 * looks up each child by id in a fixed order. bind then either builds the binding with every field
 * set or throws a NullPointerException naming the first absent id. The frameLayout field is not
 * looked up; it is the root itself.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class ActivityRewardDetailBinding implements ViewBinding {
  /**
   * Same object as frameLayout; both come from casting the view given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ResizableTextView coins;

  /**
   * Spinner from the com.jaredrummler.materialspinner library, resolved by the color id like the
   * other children.
   */
  @NonNull
  public final MaterialSpinner color;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final ResizableTextView colorText;

  @NonNull
  public final ResizableTextView description;

  @NonNull
  public final ResizableTextView descriptionText;

  @NonNull
  public final LinearLayout dimBackgroundLayout;

  /**
   * Not a child lookup: holds the root itself, so it can never be reported missing.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iconCoin;

  /**
   * Resolved with an id from com.facebook.R instead of the app's R class.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ResizableTextView name;

  @NonNull
  public final ResizableTextView redeem;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private; bind is the only way in, and it calls this only after every argument has been
   * resolved.
   */
  private ActivityRewardDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ResizableTextView coins, @NonNull MaterialSpinner color,
      @NonNull LinearLayout colorLayout, @NonNull ResizableTextView colorText,
      @NonNull ResizableTextView description, @NonNull ResizableTextView descriptionText,
      @NonNull LinearLayout dimBackgroundLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView iconCoin, @NonNull ImageView image, @NonNull ImageView logo,
      @NonNull ResizableTextView name, @NonNull ResizableTextView redeem,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.back = back;
    this.coins = coins;
    this.color = color;
    this.colorLayout = colorLayout;
    this.colorText = colorText;
    this.description = description;
    this.descriptionText = descriptionText;
    this.dimBackgroundLayout = dimBackgroundLayout;
    this.frameLayout = frameLayout;
    this.iconCoin = iconCoin;
    this.image = image;
    this.logo = logo;
    this.name = name;
    this.redeem = redeem;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the step below while parent can still supply the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_reward_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardDetailBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // A failed lookup jumps past the return to the code after this block, with id still holding
    // the id just tried.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coins;
      ResizableTextView coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.color;
      MaterialSpinner color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.color_layout;
      LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.color_text;
      ResizableTextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.description;
      ResizableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_text;
      ResizableTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.dim_background_layout;
      LinearLayout dimBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimBackgroundLayout == null) {
        break missingId;
      }

      // Casts the root itself in the middle of the lookups. A root that is not a FrameLayout
      // throws ClassCastException here, before icon_coin is searched.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.icon_coin;
      ImageView iconCoin = ViewBindings.findChildViewById(rootView, id);
      if (iconCoin == null) {
        break missingId;
      }

      // The id comes from com.facebook.R, so this lookup matches only a view whose id resolves to
      // that value.
      id = com.facebook.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      ResizableTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.redeem;
      ResizableTextView redeem = ViewBindings.findChildViewById(rootView, id);
      if (redeem == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This second cast of rootView yields the same object already stored in frameLayout.
      return new ActivityRewardDetailBinding((FrameLayout) rootView, back, coins, color,
          colorLayout, colorText, description, descriptionText, dimBackgroundLayout, frameLayout,
          iconCoin, image, logo, name, redeem, scrollView);
    }
    // Converts the failed numeric id into its resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
