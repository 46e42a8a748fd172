/*
 * Wraps the profile-settings screen's layout in one object whose final fields point at its
 * required child views. Both inflate overloads build the activity_profile_setting layout and pass
 * its root to bind. bind looks up each required child by id in a fixed order and hands them, with
 * the root LinearLayout, to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that view's resource instead of returning a partly filled object.
 * The fields are set once and never reassigned, so a binding stays tied to the view tree it was
 * built from.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.nightonke.jellytogglebutton.JellyToggleButton;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

/**
 * Instances come only from bind, so every public field below is non-null once a caller holds one.
 * Adding a view means adding a field, a constructor parameter with its assignment, and a lookup in
 * bind, keeping the same order in all of them.
 */
public final class ActivityProfileSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is LinearLayout because bind casts the view
   * it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginButton buttonFacebookLogin;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etConfirmNewPassword;

  /**
   * Declared and looked up as TextView even though its name starts with et like the EditText
   * fields, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etTelNumber;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGmail;

  @NonNull
  public final ImageView ivTwitter;

  /**
   * The field name is camelCase, but bind looks it up by the id layout_facebook. The Gmail and
   * Twitter layouts, signInButton and tvDisplayInformationOption are also found by snake_case ids.
   */
  @NonNull
  public final LinearLayout layoutFacebook;

  @NonNull
  public final LinearLayout layoutGmail;

  @NonNull
  public final LinearLayout layoutTwitter;

  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final JellyToggleButton toggleBirthday;

  @NonNull
  public final JellyToggleButton toggleGender;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvConfirmPasswordWarning;

  @NonNull
  public final TextView tvConnectAccount;

  @NonNull
  public final TextView tvDisplayInformationOption;

  @NonNull
  public final TextView tvFacebookTitle;

  @NonNull
  public final TextView tvFacebookUserAccount;

  @NonNull
  public final TextView tvGmailTitle;

  @NonNull
  public final TextView tvGmailUserAccount;

  @NonNull
  public final TextView tvLinkFacebook;

  @NonNull
  public final TextView tvLinkGmail;

  @NonNull
  public final TextView tvLinkTwitter;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPasswordWarning;

  @NonNull
  public final TextView tvPersonalInformation;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSecurityInformation;

  @NonNull
  public final TextView tvTelWarning;

  @NonNull
  public final TextView tvTwitterTitle;

  @NonNull
  public final TextView tvTwitterUserAccount;

  @NonNull
  public final TwitterLoginButton twitterLoginButton;

  @NonNull
  public final TextView txtDeleteAccount;

  @NonNull
  public final TextView txtRecoveryAccount;

  /**
   * Only stores views that bind has already checked and does no null checks of its own, which is
   * why only bind may call it.
   */
  private ActivityProfileSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LoginButton buttonFacebookLogin, @NonNull EditText etAddress,
      @NonNull EditText etConfirmNewPassword, @NonNull TextView etEmail,
      @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etNewPassword, @NonNull EditText etOldPassword,
      @NonNull EditText etTelNumber, @NonNull ImageView ivFacebook, @NonNull ImageView ivGmail,
      @NonNull ImageView ivTwitter, @NonNull LinearLayout layoutFacebook,
      @NonNull LinearLayout layoutGmail, @NonNull LinearLayout layoutTwitter,
      @NonNull SignInButton signInButton, @NonNull JellyToggleButton toggleBirthday,
      @NonNull JellyToggleButton toggleGender, @NonNull Toolbar toolbar,
      @NonNull TextView tvChangePassword, @NonNull TextView tvConfirmPasswordWarning,
      @NonNull TextView tvConnectAccount, @NonNull TextView tvDisplayInformationOption,
      @NonNull TextView tvFacebookTitle, @NonNull TextView tvFacebookUserAccount,
      @NonNull TextView tvGmailTitle, @NonNull TextView tvGmailUserAccount,
      @NonNull TextView tvLinkFacebook, @NonNull TextView tvLinkGmail,
      @NonNull TextView tvLinkTwitter, @NonNull TextView tvLogout,
      @NonNull TextView tvPasswordWarning, @NonNull TextView tvPersonalInformation,
      @NonNull TextView tvSave, @NonNull TextView tvSecurityInformation,
      @NonNull TextView tvTelWarning, @NonNull TextView tvTwitterTitle,
      @NonNull TextView tvTwitterUserAccount, @NonNull TwitterLoginButton twitterLoginButton,
      @NonNull TextView txtDeleteAccount, @NonNull TextView txtRecoveryAccount) {
    this.rootView = rootView;
    this.buttonFacebookLogin = buttonFacebookLogin;
    this.etAddress = etAddress;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etTelNumber = etTelNumber;
    this.ivFacebook = ivFacebook;
    this.ivGmail = ivGmail;
    this.ivTwitter = ivTwitter;
    this.layoutFacebook = layoutFacebook;
    this.layoutGmail = layoutGmail;
    this.layoutTwitter = layoutTwitter;
    this.signInButton = signInButton;
    this.toggleBirthday = toggleBirthday;
    this.toggleGender = toggleGender;
    this.toolbar = toolbar;
    this.tvChangePassword = tvChangePassword;
    this.tvConfirmPasswordWarning = tvConfirmPasswordWarning;
    this.tvConnectAccount = tvConnectAccount;
    this.tvDisplayInformationOption = tvDisplayInformationOption;
    this.tvFacebookTitle = tvFacebookTitle;
    this.tvFacebookUserAccount = tvFacebookUserAccount;
    this.tvGmailTitle = tvGmailTitle;
    this.tvGmailUserAccount = tvGmailUserAccount;
    this.tvLinkFacebook = tvLinkFacebook;
    this.tvLinkGmail = tvLinkGmail;
    this.tvLinkTwitter = tvLinkTwitter;
    this.tvLogout = tvLogout;
    this.tvPasswordWarning = tvPasswordWarning;
    this.tvPersonalInformation = tvPersonalInformation;
    this.tvSave = tvSave;
    this.tvSecurityInformation = tvSecurityInformation;
    this.tvTelWarning = tvTelWarning;
    this.tvTwitterTitle = tvTwitterTitle;
    this.tvTwitterUserAccount = tvTwitterUserAccount;
    this.twitterLoginButton = twitterLoginButton;
    this.txtDeleteAccount = txtDeleteAccount;
    this.txtRecoveryAccount = txtRecoveryAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, which is the view a caller puts on screen or
    // adds to a hierarchy; it never changes after construction.
    return rootView;
  }

  @NonNull
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached anywhere and is built without a
    // parent to size its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent instead
    // of the new view when it attaches. That keeps root equal to the layout's own root, which bind
    // needs for its cast, while passing parent still lets the inflater build layout params that
    // suit it.
    View root = inflater.inflate(R.layout.activity_profile_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown while the
    // inflated tree is already inside the parent.
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout. rootView must be a LinearLayout, but
   * that cast runs only after all 41 lookups succeed, so a missing child is reported before a
   * wrong root type.
   */
  @NonNull
  public static ActivityProfileSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id it is about to search for before the lookup, so after a break, id
    // still holds the failing one for the code below the block.
    missingId: {
      id = R.id.buttonFacebookLogin;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails here with ClassCastException rather than producing null.
      LoginButton buttonFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebookLogin == null) {
        // The first missing view decides the message. If both etAddress and tvSave were absent,
        // the etAddress check runs first and is the one named, and tvSave is never looked up.
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etConfirmNewPassword;
      EditText etConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.etTelNumber;
      EditText etTelNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTelNumber == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivGmail;
      ImageView ivGmail = ViewBindings.findChildViewById(rootView, id);
      if (ivGmail == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.layout_facebook;
      LinearLayout layoutFacebook = ViewBindings.findChildViewById(rootView, id);
      if (layoutFacebook == null) {
        break missingId;
      }

      id = R.id.layout_gmail;
      LinearLayout layoutGmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutGmail == null) {
        break missingId;
      }

      id = R.id.layout_twitter;
      LinearLayout layoutTwitter = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwitter == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      SignInButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // These are JellyToggleButton views, and like every lookup here, the view under this id must
      // be of the declared class.
      id = R.id.toggleBirthday;
      JellyToggleButton toggleBirthday = ViewBindings.findChildViewById(rootView, id);
      if (toggleBirthday == null) {
        break missingId;
      }

      id = R.id.toggleGender;
      JellyToggleButton toggleGender = ViewBindings.findChildViewById(rootView, id);
      if (toggleGender == null) {
        break missingId;
      }

      // The declared class is the androidx.appcompat Toolbar, so a view of another Toolbar class
      // under this id would not match the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChangePassword;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvConfirmPasswordWarning;
      TextView tvConfirmPasswordWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPasswordWarning == null) {
        break missingId;
      }

      id = R.id.tvConnectAccount;
      TextView tvConnectAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectAccount == null) {
        break missingId;
      }

      id = R.id.tv_display_information_option;
      TextView tvDisplayInformationOption = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayInformationOption == null) {
        break missingId;
      }

      id = R.id.tvFacebookTitle;
      TextView tvFacebookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookTitle == null) {
        break missingId;
      }

      id = R.id.tvFacebookUserAccount;
      TextView tvFacebookUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebookUserAccount == null) {
        break missingId;
      }

      id = R.id.tvGmailTitle;
      TextView tvGmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGmailTitle == null) {
        break missingId;
      }

      id = R.id.tvGmailUserAccount;
      TextView tvGmailUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvGmailUserAccount == null) {
        break missingId;
      }

      id = R.id.tvLinkFacebook;
      TextView tvLinkFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkFacebook == null) {
        break missingId;
      }

      id = R.id.tvLinkGmail;
      TextView tvLinkGmail = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkGmail == null) {
        break missingId;
      }

      id = R.id.tvLinkTwitter;
      TextView tvLinkTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTwitter == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvPasswordWarning;
      TextView tvPasswordWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordWarning == null) {
        break missingId;
      }

      id = R.id.tvPersonalInformation;
      TextView tvPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInformation == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSecurityInformation;
      TextView tvSecurityInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityInformation == null) {
        break missingId;
      }

      id = R.id.tvTelWarning;
      TextView tvTelWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTelWarning == null) {
        break missingId;
      }

      id = R.id.tvTwitterTitle;
      TextView tvTwitterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitterTitle == null) {
        break missingId;
      }

      id = R.id.tvTwitterUserAccount;
      TextView tvTwitterUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTwitterUserAccount == null) {
        break missingId;
      }

      id = R.id.twitterLoginButton;
      TwitterLoginButton twitterLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (twitterLoginButton == null) {
        break missingId;
      }

      id = R.id.txtDeleteAccount;
      TextView txtDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAccount == null) {
        break missingId;
      }

      id = R.id.txtRecoveryAccount;
      TextView txtRecoveryAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtRecoveryAccount == null) {
        break missingId;
      }

      // All 41 children are known to be non-null at this point. The arguments are positional and
      // 22 of them are TextViews, so swapping two would still compile but would bind each field to
      // the other's view. Keep this list in the constructor's parameter order.
      return new ActivityProfileSettingBinding((LinearLayout) rootView, buttonFacebookLogin,
          etAddress, etConfirmNewPassword, etEmail, etFirstName, etLastName, etNewPassword,
          etOldPassword, etTelNumber, ivFacebook, ivGmail, ivTwitter, layoutFacebook, layoutGmail,
          layoutTwitter, signInButton, toggleBirthday, toggleGender, toolbar, tvChangePassword,
          tvConfirmPasswordWarning, tvConnectAccount, tvDisplayInformationOption, tvFacebookTitle,
          tvFacebookUserAccount, tvGmailTitle, tvGmailUserAccount, tvLinkFacebook, tvLinkGmail,
          tvLinkTwitter, tvLogout, tvPasswordWarning, tvPersonalInformation, tvSave,
          tvSecurityInformation, tvTelWarning, tvTwitterTitle, tvTwitterUserAccount,
          twitterLoginButton, txtDeleteAccount, txtRecoveryAccount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full package,
    // type and entry name, so the message shows which view is missing rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so callers that want to handle a failed bind or inflate
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
