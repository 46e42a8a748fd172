/*
 * Holds typed references to the views of the fragment_signup_1 layout: a ScrollView root with
 * sign-up inputs, warning texts, a checkbox, a button and profile images. Callers get an instance
 * through inflate, which builds the layout and passes its root to bind, or they call bind directly
 * on a view already inflated from that layout. bind looks up every required child by resource ID.
 * It either returns a binding whose fields are all non-null or throws an exception naming the
 * first ID it could not find. An instance keeps no state beyond these final references.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * The only constructor is private, so every instance comes from bind and has passed all of its
 * null checks.
 */
public final class FragmentSignup1Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ScrollView, so the layout's root must
   * be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etDisplayName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final ImageView profileImageOverlay;

  @NonNull
  public final TextView tvAlreadyReadRule;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvConfirmPasswordWarning;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailWarning;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordWarning;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only stores the references and checks nothing, because bind has already rejected any null view
   * before calling it.
   */
  private FragmentSignup1Binding(@NonNull ScrollView rootView, @NonNull Button btnSignup,
      @NonNull CheckBox checkBox, @NonNull LinearLayout constraintLayout2,
      @NonNull EditText etConfirmPassword, @NonNull EditText etDisplayName,
      @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull ImageView ivBack,
      @NonNull CircularImageView profileImage, @NonNull ImageView profileImageOverlay,
      @NonNull TextView tvAlreadyReadRule, @NonNull TextView tvConfirmPassword,
      @NonNull TextView tvConfirmPasswordWarning, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailWarning, @NonNull TextView tvPassword,
      @NonNull TextView tvPasswordWarning, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.checkBox = checkBox;
    this.constraintLayout2 = constraintLayout2;
    this.etConfirmPassword = etConfirmPassword;
    this.etDisplayName = etDisplayName;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.profileImage = profileImage;
    this.profileImageOverlay = profileImageOverlay;
    this.tvAlreadyReadRule = tvAlreadyReadRule;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvConfirmPasswordWarning = tvConfirmPasswordWarning;
    this.tvEmail = tvEmail;
    this.tvEmailWarning = tvEmailWarning;
    this.tvPassword = tvPassword;
    this.tvPasswordWarning = tvPasswordWarning;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentSignup1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView before binding.
   */
  @NonNull
  public static FragmentSignup1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from the parent, yet still returns the inflated root itself rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.fragment_signup_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside the labeled block. The first null lookup
   * breaks out with id still set to that view's ID, and the code after the block turns it into an
   * exception. If every lookup succeeds the method returns from inside the block, so the throw is
   * reached only when a view is absent.
   */
  @NonNull
  public static FragmentSignup1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the error.
    int id;
    // Lookups run in this order, so when several views are absent only the first one here is
    // reported; for example, btn_signup is named before checkBox.
    missingId: {
      id = R.id.btn_signup;
      // findChildViewById returns null rather than throwing when the ID is not found under
      // rootView, which is what the break-on-null pattern relies on.
      Button btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_display_name;
      EditText etDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (etDisplayName == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircularImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_overlay;
      ImageView profileImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (profileImageOverlay == null) {
        break missingId;
      }

      id = R.id.tv_already_read_rule;
      TextView tvAlreadyReadRule = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyReadRule == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password;
      TextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password_warning;
      TextView tvConfirmPasswordWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPasswordWarning == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_warning;
      TextView tvEmailWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailWarning == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_warning;
      TextView tvPasswordWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordWarning == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ScrollView, even after all
      // children were found.
      return new FragmentSignup1Binding((ScrollView) rootView, btnSignup, checkBox,
          constraintLayout2, etConfirmPassword, etDisplayName, etEmail, etPassword, ivBack,
          profileImage, profileImageOverlay, tvAlreadyReadRule, tvConfirmPassword,
          tvConfirmPasswordWarning, tvEmail, tvEmailWarning, tvPassword, tvPasswordWarning,
          tvUsername);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.elbelio.sistacafeapplication:id/tv_username, so the message identifies the exact view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
