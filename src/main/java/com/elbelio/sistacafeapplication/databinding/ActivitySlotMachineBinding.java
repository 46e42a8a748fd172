/*
 * Holds typed references to the views of the activity_slot_machine layout, so callers reach them
 * as fields instead of looking each one up by ID. Instances come only from bind. Callers reach it
 * directly with an already inflated view, or through either inflate overload, which inflates the
 * layout and then binds the result. bind resolves each required child by ID in a fixed order. It
 * either returns a binding with every field set or throws an exception naming the first ID it
 * could not find. All fields are final, so a binding stays tied to the view tree it was built
 * from.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class ActivitySlotMachineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backgroundHover;

  @NonNull
  public final Button close;

  @NonNull
  public final ResizableTextView coin;

  @NonNull
  public final ListView firstListView;

  @NonNull
  public final ImageView iconCoin;

  @NonNull
  public final ImageView jackpotPopup;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final ImageView notifyJackpotReward;

  @NonNull
  public final ResizableTextView remainTime;

  @NonNull
  public final ListView secondListView;

  @NonNull
  public final ResizableTextView spinText;

  @NonNull
  public final ImageView style;

  @NonNull
  public final ListView thirdListView;

  @NonNull
  public final ResizableTextView useCoin;

  /**
   * Private so that bind is the only way to build an instance, which means every field has passed
   * a null check before it is assigned.
   */
  private ActivitySlotMachineBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backgroundHover, @NonNull Button close,
      @NonNull ResizableTextView coin, @NonNull ListView firstListView,
      @NonNull ImageView iconCoin, @NonNull ImageView jackpotPopup,
      @NonNull FrameLayout mainFrameLayout, @NonNull ImageView notifyJackpotReward,
      @NonNull ResizableTextView remainTime, @NonNull ListView secondListView,
      @NonNull ResizableTextView spinText, @NonNull ImageView style,
      @NonNull ListView thirdListView, @NonNull ResizableTextView useCoin) {
    this.rootView = rootView;
    this.backgroundHover = backgroundHover;
    this.close = close;
    this.coin = coin;
    this.firstListView = firstListView;
    this.iconCoin = iconCoin;
    this.jackpotPopup = jackpotPopup;
    this.mainFrameLayout = mainFrameLayout;
    this.notifyJackpotReward = notifyJackpotReward;
    this.remainTime = remainTime;
    this.secondListView = secondListView;
    this.spinText = spinText;
    this.style = style;
    this.thirdListView = thirdListView;
    this.useCoin = useCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlotMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached, so
    // the caller must place getRoot() into a hierarchy itself, for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlotMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root. Attachment is always
    // deferred here because inflating with attach set to true returns the parent rather than the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_slot_machine, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlotMachineBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a null result that breaks out of this labelled
    // block leaves id holding the first missing view's ID and skips all later lookups. For
    // example, if close is absent, background_hover succeeds, id becomes R.id.close, and the
    // exception names close.
    missingId: {
      id = R.id.background_hover;
      // The search runs over the root's descendants. The result is cast to the local variable's
      // type, so a view of a different class under this ID fails with ClassCastException rather
      // than returning null.
      LinearLayout backgroundHover = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHover == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coin;
      ResizableTextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.first_list_view;
      ListView firstListView = ViewBindings.findChildViewById(rootView, id);
      if (firstListView == null) {
        break missingId;
      }

      id = R.id.icon_coin;
      ImageView iconCoin = ViewBindings.findChildViewById(rootView, id);
      if (iconCoin == null) {
        break missingId;
      }

      id = R.id.jackpot_popup;
      ImageView jackpotPopup = ViewBindings.findChildViewById(rootView, id);
      if (jackpotPopup == null) {
        break missingId;
      }

      id = R.id.main_frame_layout;
      FrameLayout mainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFrameLayout == null) {
        break missingId;
      }

      id = R.id.notify_jackpot_reward;
      ImageView notifyJackpotReward = ViewBindings.findChildViewById(rootView, id);
      if (notifyJackpotReward == null) {
        break missingId;
      }

      id = R.id.remain_time;
      ResizableTextView remainTime = ViewBindings.findChildViewById(rootView, id);
      if (remainTime == null) {
        break missingId;
      }

      id = R.id.second_list_view;
      ListView secondListView = ViewBindings.findChildViewById(rootView, id);
      if (secondListView == null) {
        break missingId;
      }

      id = R.id.spin_text;
      ResizableTextView spinText = ViewBindings.findChildViewById(rootView, id);
      if (spinText == null) {
        break missingId;
      }

      id = R.id.style;
      ImageView style = ViewBindings.findChildViewById(rootView, id);
      if (style == null) {
        break missingId;
      }

      id = R.id.third_list_view;
      ListView thirdListView = ViewBindings.findChildViewById(rootView, id);
      if (thirdListView == null) {
        break missingId;
      }

      id = R.id.use_coin;
      ResizableTextView useCoin = ViewBindings.findChildViewById(rootView, id);
      if (useCoin == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so binding a view of any other type throws
      // ClassCastException even when every child was found.
      return new ActivitySlotMachineBinding((RelativeLayout) rootView, backgroundHover, close,
          coin, firstListView, iconCoin, jackpotPopup, mainFrameLayout, notifyJackpotReward,
          remainTime, secondListView, spinText, style, thirdListView, useCoin);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
