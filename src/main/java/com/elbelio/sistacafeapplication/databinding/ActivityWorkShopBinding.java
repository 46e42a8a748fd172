/*
 * Holds typed references to the ScrollView root and twenty-three views of the activity_work_shop
 * layout. These are nine EditText fields, eleven RadioButtons, two RadioGroups and one TextView.
 * The inflate overloads inflate the layout and hand the root to bind, which finds every view,
 * stops at the first one missing and reports its ID. Each RadioButton and each RadioGroup is bound
 * as its own field. Which group holds which button is set by the layout tree, not by this class,
 * so checked-state logic belongs to callers.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ActivityWorkShopBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The nine EditText fields give direct access to the text the user enters; nothing here reads,
   * validates or clears them.
   */
  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etExpectation;

  @NonNull
  public final EditText etFullname;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etOtherOccupation;

  @NonNull
  public final EditText etOtherPr;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etTelNumber;

  @NonNull
  public final RadioButton radioBtnApplication;

  @NonNull
  public final RadioButton radioBtnEmployee;

  @NonNull
  public final RadioButton radioBtnFreelance;

  @NonNull
  public final RadioButton radioBtnFriend;

  @NonNull
  public final RadioButton radioBtnGovernment;

  @NonNull
  public final RadioButton radioBtnOtherOccupation;

  @NonNull
  public final RadioButton radioBtnOtherPr;

  @NonNull
  public final RadioButton radioBtnSocial;

  @NonNull
  public final RadioButton radioBtnStudent;

  /**
   * Both groups are plain references. Reading a selection means asking the group for its checked
   * ID and comparing it with the button IDs in the layout.
   */
  @NonNull
  public final RadioGroup radiogroupOccupation;

  @NonNull
  public final RadioGroup radiogroupPr;

  /**
   * rtvNotUsedTo and rtvUsedTo are RadioButtons, and bind casts to that type. The layout must
   * therefore declare these IDs on RadioButton or a subclass, or binding fails with
   * ClassCastException.
   */
  @NonNull
  public final RadioButton rtvNotUsedTo;

  @NonNull
  public final RadioButton rtvUsedTo;

  /**
   * tvSubmit is a TextView; any click handling on it is attached by callers after binding.
   */
  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so the only way to obtain an instance is bind. The twenty-four arguments must stay in
   * the order bind passes them.
   */
  private ActivityWorkShopBinding(@NonNull ScrollView rootView, @NonNull EditText etAge,
      @NonNull EditText etEmail, @NonNull EditText etExpectation, @NonNull EditText etFullname,
      @NonNull EditText etNickname, @NonNull EditText etOtherOccupation,
      @NonNull EditText etOtherPr, @NonNull EditText etReason, @NonNull EditText etTelNumber,
      @NonNull RadioButton radioBtnApplication, @NonNull RadioButton radioBtnEmployee,
      @NonNull RadioButton radioBtnFreelance, @NonNull RadioButton radioBtnFriend,
      @NonNull RadioButton radioBtnGovernment, @NonNull RadioButton radioBtnOtherOccupation,
      @NonNull RadioButton radioBtnOtherPr, @NonNull RadioButton radioBtnSocial,
      @NonNull RadioButton radioBtnStudent, @NonNull RadioGroup radiogroupOccupation,
      @NonNull RadioGroup radiogroupPr, @NonNull RadioButton rtvNotUsedTo,
      @NonNull RadioButton rtvUsedTo, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etAge = etAge;
    this.etEmail = etEmail;
    this.etExpectation = etExpectation;
    this.etFullname = etFullname;
    this.etNickname = etNickname;
    this.etOtherOccupation = etOtherOccupation;
    this.etOtherPr = etOtherPr;
    this.etReason = etReason;
    this.etTelNumber = etTelNumber;
    this.radioBtnApplication = radioBtnApplication;
    this.radioBtnEmployee = radioBtnEmployee;
    this.radioBtnFreelance = radioBtnFreelance;
    this.radioBtnFriend = radioBtnFriend;
    this.radioBtnGovernment = radioBtnGovernment;
    this.radioBtnOtherOccupation = radioBtnOtherOccupation;
    this.radioBtnOtherPr = radioBtnOtherPr;
    this.radioBtnSocial = radioBtnSocial;
    this.radioBtnStudent = radioBtnStudent;
    this.radiogroupOccupation = radiogroupOccupation;
    this.radiogroupPr = radiogroupPr;
    this.rtvNotUsedTo = rtvNotUsedTo;
    this.rtvUsedTo = rtvUsedTo;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the ScrollView type so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root's layout_* attributes are not applied against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the layout root, not the parent, comes back; parent, when given, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.activity_work_shop, parent, false);
    // A true flag with a null parent fails on this addView call, so callers must pair true with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of ID name: the et_ fields, then radio_btn_, radiogroup_,
   * rtv_ and finally tv_submit. So a missing group is reported only if every button lookup
   * succeeded first.
   */
  @NonNull
  public static ActivityWorkShopBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_age;
      // The generic lookup result is cast on assignment, so a view with this ID but another class
      // throws ClassCastException here.
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_expectation;
      EditText etExpectation = ViewBindings.findChildViewById(rootView, id);
      if (etExpectation == null) {
        break missingId;
      }

      id = R.id.et_fullname;
      EditText etFullname = ViewBindings.findChildViewById(rootView, id);
      if (etFullname == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.et_other_occupation;
      EditText etOtherOccupation = ViewBindings.findChildViewById(rootView, id);
      if (etOtherOccupation == null) {
        break missingId;
      }

      id = R.id.et_other_pr;
      EditText etOtherPr = ViewBindings.findChildViewById(rootView, id);
      if (etOtherPr == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.et_tel_number;
      EditText etTelNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTelNumber == null) {
        break missingId;
      }

      id = R.id.radio_btn_application;
      RadioButton radioBtnApplication = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnApplication == null) {
        break missingId;
      }

      id = R.id.radio_btn_employee;
      RadioButton radioBtnEmployee = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnEmployee == null) {
        break missingId;
      }

      id = R.id.radio_btn_freelance;
      RadioButton radioBtnFreelance = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnFreelance == null) {
        break missingId;
      }

      id = R.id.radio_btn_friend;
      RadioButton radioBtnFriend = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnFriend == null) {
        break missingId;
      }

      id = R.id.radio_btn_government;
      RadioButton radioBtnGovernment = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnGovernment == null) {
        break missingId;
      }

      id = R.id.radio_btn_other_occupation;
      RadioButton radioBtnOtherOccupation = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOtherOccupation == null) {
        break missingId;
      }

      id = R.id.radio_btn_other_pr;
      RadioButton radioBtnOtherPr = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOtherPr == null) {
        break missingId;
      }

      id = R.id.radio_btn_social;
      RadioButton radioBtnSocial = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSocial == null) {
        break missingId;
      }

      id = R.id.radio_btn_student;
      RadioButton radioBtnStudent = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnStudent == null) {
        break missingId;
      }

      id = R.id.radiogroup_occupation;
      RadioGroup radiogroupOccupation = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupOccupation == null) {
        break missingId;
      }

      id = R.id.radiogroup_pr;
      RadioGroup radiogroupPr = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupPr == null) {
        break missingId;
      }

      id = R.id.rtv_not_used_to;
      RadioButton rtvNotUsedTo = ViewBindings.findChildViewById(rootView, id);
      if (rtvNotUsedTo == null) {
        break missingId;
      }

      id = R.id.rtv_used_to;
      RadioButton rtvUsedTo = ViewBindings.findChildViewById(rootView, id);
      if (rtvUsedTo == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root class fails at this cast even when every
      // child was found.
      return new ActivityWorkShopBinding((ScrollView) rootView, etAge, etEmail, etExpectation,
          etFullname, etNickname, etOtherOccupation, etOtherPr, etReason, etTelNumber,
          radioBtnApplication, radioBtnEmployee, radioBtnFreelance, radioBtnFriend,
          radioBtnGovernment, radioBtnOtherOccupation, radioBtnOtherPr, radioBtnSocial,
          radioBtnStudent, radiogroupOccupation, radiogroupPr, rtvNotUsedTo, rtvUsedTo, tvSubmit);
    }
    // id still holds the last ID tried. If et_age and et_email exist but et_expectation does not,
    // the message names et_expectation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
