/*
 * Binds the views of the fragment_new_first_time_sign_up layout to typed, final fields, so callers
 * reach them without repeated lookups. A caller either calls one of the inflate overloads, which
 * builds the view tree and hands it to bind, or passes an already inflated tree straight to bind.
 * bind looks up each of the twenty-nine required ids in a fixed order and builds the object only
 * when every one is found; otherwise it throws, naming the first absent id. After construction the
 * instance keeps no other state, and getRoot returns the root ConstraintLayout for the caller to
 * display.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentNewFirstTimeSignUpBinding implements ViewBinding {
  /**
   * The tree that bind received, cast to ConstraintLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to a view found under rootView by its layout id. bind finds
   * them all before the constructor runs, so none is null once an instance exists, and being
   * final, none can be reassigned.
   */
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnNextStep2;

  @NonNull
  public final MaterialButton btnNextStep3;

  @NonNull
  public final Button btnSkipStep2;

  @NonNull
  public final Button btnSkipStep3;

  @NonNull
  public final Button button3;

  @NonNull
  public final ChipGroup chipGroupSkinIssue;

  /**
   * The three ConstraintLayouts with the cl_sign_up_step_1, _2 and _3 ids; the binding only holds
   * them and never changes their visibility or contents.
   */
  @NonNull
  public final ConstraintLayout clSignUpStep1;

  @NonNull
  public final ConstraintLayout clSignUpStep2;

  @NonNull
  public final ConstraintLayout clSignUpStep3;

  @NonNull
  public final EpoxyRecyclerView epoxyRecViewInterested;

  @NonNull
  public final ShapeableImageView ivProfileImage;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSelectInterestCategory;

  @NonNull
  public final TextView textSkinIssue;

  @NonNull
  public final TextView textSkinType;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final EditText txtProfileName;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewPoint1;

  @NonNull
  public final View viewPoint2;

  @NonNull
  public final View viewPoint3;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the layout; each argument is stored unchanged.
   */
  private FragmentNewFirstTimeSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnNextStep2,
      @NonNull MaterialButton btnNextStep3, @NonNull Button btnSkipStep2,
      @NonNull Button btnSkipStep3, @NonNull Button button3, @NonNull ChipGroup chipGroupSkinIssue,
      @NonNull ConstraintLayout clSignUpStep1, @NonNull ConstraintLayout clSignUpStep2,
      @NonNull ConstraintLayout clSignUpStep3, @NonNull EpoxyRecyclerView epoxyRecViewInterested,
      @NonNull ShapeableImageView ivProfileImage, @NonNull LinearLayout llProgress,
      @NonNull TextView textFirst, @NonNull TextView textSelectInterestCategory,
      @NonNull TextView textSkinIssue, @NonNull TextView textSkinType, @NonNull TextView textView24,
      @NonNull TextView textView29, @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull TextView textView33, @NonNull TextView textView34, @NonNull EditText txtProfileName,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewPoint1,
      @NonNull View viewPoint2, @NonNull View viewPoint3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNextStep2 = btnNextStep2;
    this.btnNextStep3 = btnNextStep3;
    this.btnSkipStep2 = btnSkipStep2;
    this.btnSkipStep3 = btnSkipStep3;
    this.button3 = button3;
    this.chipGroupSkinIssue = chipGroupSkinIssue;
    this.clSignUpStep1 = clSignUpStep1;
    this.clSignUpStep2 = clSignUpStep2;
    this.clSignUpStep3 = clSignUpStep3;
    this.epoxyRecViewInterested = epoxyRecViewInterested;
    this.ivProfileImage = ivProfileImage;
    this.llProgress = llProgress;
    this.textFirst = textFirst;
    this.textSelectInterestCategory = textSelectInterestCategory;
    this.textSkinIssue = textSkinIssue;
    this.textSkinType = textSkinType;
    this.textView24 = textView24;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.txtProfileName = txtProfileName;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewPoint1 = viewPoint1;
    this.viewPoint2 = viewPoint2;
    this.viewPoint3 = viewPoint3;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent, LayoutInflater does not
   * turn the root element's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static FragmentNewFirstTimeSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFirstTimeSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false. Passing parent still lets the inflater build
    // LayoutParams of the parent's type, and with attachToRoot true inflate would return parent
    // rather than the new root, so bind would get the wrong view.
    View root = inflater.inflate(R.layout.fragment_new_first_time_sign_up, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so if an id is missing this throws even though root has
    // already been added to parent.
    return FragmentNewFirstTimeSignUpBinding.bind(root);
  }

  /**
   * Inflates nothing, so it also suits a view that was inflated elsewhere. rootView must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException, and that happens only
   * after every lookup has succeeded.
   */
  @NonNull
  public static FragmentNewFirstTimeSignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so when a lookup returns null and the break leaves the block,
    // id still names the absent view. For example, with btn_next present but btn_next_step_2
    // absent, the block stops at the second check and the other twenty-seven ids are never
    // searched.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches only the descendants of rootView, so an id placed on rootView
      // itself is not found here.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_next_step_2;
      MaterialButton btnNextStep2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep2 == null) {
        break missingId;
      }

      id = R.id.btn_next_step_3;
      MaterialButton btnNextStep3 = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep3 == null) {
        break missingId;
      }

      id = R.id.btn_skip_step_2;
      Button btnSkipStep2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipStep2 == null) {
        break missingId;
      }

      id = R.id.btn_skip_step_3;
      Button btnSkipStep3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipStep3 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.chip_group_skin_issue;
      ChipGroup chipGroupSkinIssue = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSkinIssue == null) {
        break missingId;
      }

      id = R.id.cl_sign_up_step_1;
      ConstraintLayout clSignUpStep1 = ViewBindings.findChildViewById(rootView, id);
      if (clSignUpStep1 == null) {
        break missingId;
      }

      id = R.id.cl_sign_up_step_2;
      ConstraintLayout clSignUpStep2 = ViewBindings.findChildViewById(rootView, id);
      if (clSignUpStep2 == null) {
        break missingId;
      }

      id = R.id.cl_sign_up_step_3;
      ConstraintLayout clSignUpStep3 = ViewBindings.findChildViewById(rootView, id);
      if (clSignUpStep3 == null) {
        break missingId;
      }

      id = R.id.epoxy_rec_view_interested;
      // The result is assigned to the declared type without a check, so if the view with this id
      // is of another class, the assignment fails with ClassCastException instead of producing
      // null.
      EpoxyRecyclerView epoxyRecViewInterested = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecViewInterested == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      ShapeableImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_select_interest_category;
      TextView textSelectInterestCategory = ViewBindings.findChildViewById(rootView, id);
      if (textSelectInterestCategory == null) {
        break missingId;
      }

      id = R.id.text_skin_issue;
      TextView textSkinIssue = ViewBindings.findChildViewById(rootView, id);
      if (textSkinIssue == null) {
        break missingId;
      }

      id = R.id.text_skin_type;
      TextView textSkinType = ViewBindings.findChildViewById(rootView, id);
      if (textSkinType == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      EditText txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_point1;
      View viewPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint1 == null) {
        break missingId;
      }

      id = R.id.view_point2;
      View viewPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint2 == null) {
        break missingId;
      }

      id = R.id.view_point3;
      View viewPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint3 == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded, so every constructor argument meets
      // the non-null rule of the fields.
      return new FragmentNewFirstTimeSignUpBinding((ConstraintLayout) rootView, btnNext,
          btnNextStep2, btnNextStep3, btnSkipStep2, btnSkipStep3, button3, chipGroupSkinIssue,
          clSignUpStep1, clSignUpStep2, clSignUpStep3, epoxyRecViewInterested, ivProfileImage,
          llProgress, textFirst, textSelectInterestCategory, textSkinIssue, textSkinType,
          textView24, textView29, textView31, textView32, textView33, textView34, txtProfileName,
          viewLine1, viewLine2, viewPoint1, viewPoint2, viewPoint3);
    }
    // Turns the integer id into its full resource name, in the form package:id/entry, so the
    // message ends with, for example, :id/btn_next_step_2 rather than a bare number. An id these
    // resources do not know would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
