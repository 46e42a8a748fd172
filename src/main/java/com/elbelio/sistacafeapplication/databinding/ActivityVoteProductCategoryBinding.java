/*
 * Holds typed references to the FrameLayout root and eighteen views of the
 * activity_vote_product_category layout, so callers can reach them without looking each one up.
 * Both inflate overloads inflate that layout and pass the root to bind. bind is the only place
 * views are found and checked, and it can also be called on a tree that was inflated elsewhere.
 * Each view is looked up once and kept in a final field, so the object reflects the tree as it
 * stood at bind time. The private constructor is reached only after every lookup succeeded, so a
 * returned binding has no null fields.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;
import com.facebook.login.widget.LoginButton;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class ActivityVoteProductCategoryBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field references the live view in the inflated tree, so text set or read through
   * it is what the screen shows.
   */
  @NonNull
  public final EditText addressInput;

  @NonNull
  public final ResizableTextView addressText;

  @NonNull
  public final LinearLayout backgroundHover;

  @NonNull
  public final LinearLayout backgroundHoverFillData;

  @NonNull
  public final ImageView bannerNotifyCheckData;

  @NonNull
  public final RelativeLayout createUserVoteProductProfileForm;

  @NonNull
  public final EditText fullnameInput;

  @NonNull
  public final ResizableTextView fullnameText;

  @NonNull
  public final ResizableTextView infoSecretText;

  /**
   * The LoginButton type comes from the Facebook login library. bind assigns the lookup result to
   * this type, so a view with this ID of another class fails with ClassCastException instead of
   * being reported as missing.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ResizableTextView phoneText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This LinearLayout is found by ID inside the tree and is a different view from the FrameLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView send;

  /**
   * The SwipyRefreshLayout type comes from a separate refresh library; it is bound like the other
   * views and gets no setup here.
   */
  @NonNull
  public final SwipyRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView topBanner;

  @NonNull
  public final ImageView voteProductBottom;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check. The
   * argument order must match the order in which bind passes them.
   */
  private ActivityVoteProductCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull EditText addressInput, @NonNull ResizableTextView addressText,
      @NonNull LinearLayout backgroundHover, @NonNull LinearLayout backgroundHoverFillData,
      @NonNull ImageView bannerNotifyCheckData,
      @NonNull RelativeLayout createUserVoteProductProfileForm, @NonNull EditText fullnameInput,
      @NonNull ResizableTextView fullnameText, @NonNull ResizableTextView infoSecretText,
      @NonNull LoginButton loginButton, @NonNull EditText phoneInput,
      @NonNull ResizableTextView phoneText, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootLayout, @NonNull ImageView send,
      @NonNull SwipyRefreshLayout swipeRefreshLayout, @NonNull ImageView topBanner,
      @NonNull ImageView voteProductBottom) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.addressText = addressText;
    this.backgroundHover = backgroundHover;
    this.backgroundHoverFillData = backgroundHoverFillData;
    this.bannerNotifyCheckData = bannerNotifyCheckData;
    this.createUserVoteProductProfileForm = createUserVoteProductProfileForm;
    this.fullnameInput = fullnameInput;
    this.fullnameText = fullnameText;
    this.infoSecretText = infoSecretText;
    this.loginButton = loginButton;
    this.phoneInput = phoneInput;
    this.phoneText = phoneText;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.send = send;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBanner = topBanner;
    this.voteProductBottom = voteProductBottom;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the XML root's layout_* attributes have no parent to be
   * resolved against.
   */
  @NonNull
  public static ActivityVoteProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflated layout root is returned rather than the parent. The
    // parent is still supplied so that layout params are built for it.
    View root = inflater.inflate(R.layout.activity_vote_product_category, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a FrameLayout. Lookups follow the ID names in
   * alphabetical order, and that order decides which ID is reported when several are missing.
   */
  @NonNull
  public static ActivityVoteProductCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.address_input;
      // findChildViewById is generic, so this assignment casts its result; a view of the wrong
      // type throws ClassCastException on this line.
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.address_text;
      ResizableTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.background_hover;
      LinearLayout backgroundHover = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHover == null) {
        break missingId;
      }

      id = R.id.background_hover_fill_data;
      LinearLayout backgroundHoverFillData = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHoverFillData == null) {
        break missingId;
      }

      id = R.id.banner_notify_check_data;
      ImageView bannerNotifyCheckData = ViewBindings.findChildViewById(rootView, id);
      if (bannerNotifyCheckData == null) {
        break missingId;
      }

      id = R.id.create_user_vote_product_profile_form;
      RelativeLayout createUserVoteProductProfileForm = ViewBindings.findChildViewById(rootView, id);
      if (createUserVoteProductProfileForm == null) {
        break missingId;
      }

      id = R.id.fullname_input;
      EditText fullnameInput = ViewBindings.findChildViewById(rootView, id);
      if (fullnameInput == null) {
        break missingId;
      }

      id = R.id.fullname_text;
      ResizableTextView fullnameText = ViewBindings.findChildViewById(rootView, id);
      if (fullnameText == null) {
        break missingId;
      }

      id = R.id.info_secret_text;
      ResizableTextView infoSecretText = ViewBindings.findChildViewById(rootView, id);
      if (infoSecretText == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phone_text;
      ResizableTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipyRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top_banner;
      ImageView topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.vote_product_bottom;
      ImageView voteProductBottom = ViewBindings.findChildViewById(rootView, id);
      if (voteProductBottom == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a different root type fails here, after all
      // eighteen lookups have succeeded.
      return new ActivityVoteProductCategoryBinding((FrameLayout) rootView, addressInput,
          addressText, backgroundHover, backgroundHoverFillData, bannerNotifyCheckData,
          createUserVoteProductProfileForm, fullnameInput, fullnameText, infoSecretText,
          loginButton, phoneInput, phoneText, recyclerView, rootLayout, send, swipeRefreshLayout,
          topBanner, voteProductBottom);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null. For
    // example, if address_input is present but address_text is not, id equals R.id.address_text.
    // getResourceName expands it to the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a resource exception, with the full
    // resource name appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
