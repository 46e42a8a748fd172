/*
 * Binds the activity_giftbox_category layout to an object that holds its FrameLayout root and
 * eighteen child views as public final fields. These include text inputs for name, address and
 * phone, their ResizableTextView labels, a RecyclerView, a SwipyRefreshLayout, a LoginButton and
 * several images and containers. Callers get an instance from one of the inflate overloads or from
 * bind, and then use the fields directly. bind looks up the eighteen IDs in a fixed order and
 * builds the object only when every lookup succeeds. Otherwise it stops at the first view it
 * cannot find and throws an exception that names it.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityGiftboxCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
  public final Button btnEditAddress;

  @NonNull
  public final RelativeLayout createUserVoteProductProfileForm;

  @NonNull
  public final EditText fullnameInput;

  @NonNull
  public final ResizableTextView fullnameText;

  @NonNull
  public final ResizableTextView infoSecretText;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ResizableTextView phoneText;

  /**
   * Set once in bind and never reassigned, so it refers to the same RecyclerView for as long as
   * this binding exists.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootLayout is a LinearLayout child found by ID; it is a different object from rootView, which
   * is the FrameLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView send;

  @NonNull
  public final SwipyRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView topBanner;

  /**
   * Private, so every instance comes from bind after all eighteen lookups have returned non-null
   * views. The arguments must be given in the same order as the fields, since several of them
   * share a type.
   */
  private ActivityGiftboxCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull EditText addressInput, @NonNull ResizableTextView addressText,
      @NonNull LinearLayout backgroundHover, @NonNull LinearLayout backgroundHoverFillData,
      @NonNull ImageView bannerNotifyCheckData, @NonNull Button btnEditAddress,
      @NonNull RelativeLayout createUserVoteProductProfileForm, @NonNull EditText fullnameInput,
      @NonNull ResizableTextView fullnameText, @NonNull ResizableTextView infoSecretText,
      @NonNull LoginButton loginButton, @NonNull EditText phoneInput,
      @NonNull ResizableTextView phoneText, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootLayout, @NonNull ImageView send,
      @NonNull SwipyRefreshLayout swipeRefreshLayout, @NonNull ImageView topBanner) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.addressText = addressText;
    this.backgroundHover = backgroundHover;
    this.backgroundHoverFillData = backgroundHoverFillData;
    this.bannerNotifyCheckData = bannerNotifyCheckData;
    this.btnEditAddress = btnEditAddress;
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
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftboxCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftboxCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from it. The
    // actual attaching is left to the flag checked on the next line.
    View root = inflater.inflate(R.layout.activity_giftbox_category, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Any view missing from the inflated layout makes bind throw here, before the caller gets a
    // binding.
    return bind(root);
  }

  @NonNull
  public static ActivityGiftboxCategoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed. For
      // example, if address_input is found but address_text is not, the message names
      // address_text, and the remaining sixteen lookups are skipped.
      id = R.id.address_input;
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

      id = R.id.btn_edit_address;
      Button btnEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAddress == null) {
        break missingId;
      }

      id = R.id.create_user_vote_product_profile_form;
      // Each lookup uses the field's own declared type. A view found under this ID that is not a
      // RelativeLayout fails with a ClassCastException instead of a null result.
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

      // The cast requires the layout's top-level view to be a FrameLayout. All eighteen local
      // views are non-null here, since every null case broke out of the block above.
      return new ActivityGiftboxCategoryBinding((FrameLayout) rootView, addressInput, addressText,
          backgroundHover, backgroundHoverFillData, bannerNotifyCheckData, btnEditAddress,
          createUserVoteProductProfileForm, fullnameInput, fullnameText, infoSecretText, loginButton,
          phoneInput, phoneText, recyclerView, rootLayout, send, swipeRefreshLayout, topBanner);
    }
    // This code is reached only through a break. getResourceName turns the failing numeric ID into
    // its resource name, so the message shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
