/*
 * Binds the views of the activity_edit_profile layout to typed final fields, so callers can reach
 * them without doing their own lookups. Callers get an instance through inflate, which inflates
 * the layout, optionally adds it to a parent and passes the root to bind. They can also call bind
 * directly with a view that is already inflated. bind looks up each required child by resource ID
 * and stops at the first one that is absent, throwing a NullPointerException that names it. Only
 * when every view is found does it cast the root to LinearLayout and build the object, which then
 * holds fixed references and no other state.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

/**
 * Instances come only from bind, because the constructor is private. Each instance is tied to one
 * view tree, so calling inflate twice produces two separate instances over two separate sets of
 * views.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires. It is typed LinearLayout
   * because bind casts the root to that class just before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The checkbox fields are numbered 1 to 14, and so are the iv image fields below. The binding
   * stores no pairing between a checkbox and an image, so any link between them comes from the
   * layout or from the caller's own code.
   */
  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox10;

  @NonNull
  public final CheckBox checkBox11;

  @NonNull
  public final CheckBox checkBox12;

  @NonNull
  public final CheckBox checkBox13;

  @NonNull
  public final CheckBox checkBox14;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox checkBox5;

  @NonNull
  public final CheckBox checkBox6;

  @NonNull
  public final CheckBox checkBox7;

  @NonNull
  public final CheckBox checkBox8;

  @NonNull
  public final CheckBox checkBox9;

  /**
   * These give direct access to the text inputs. The binding sets no text, hints or listeners, so
   * any initial content comes from the layout or from the caller.
   */
  @NonNull
  public final EditText etAboutMe;

  @NonNull
  public final EditText etDisplayName;

  @NonNull
  public final EditText etFacebook;

  @NonNull
  public final EditText etInstagram;

  @NonNull
  public final EditText etTwitter;

  @NonNull
  public final EditText etWebsite;

  /**
   * iv1 through iv14 are looked up in the same text order as the checkboxes: 1, then 10 to 14,
   * then 2 to 9. That order decides which ID is reported when several image views are absent.
   */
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

  /**
   * These are two independent lookups under distinct IDs. The binding does not relate them to each
   * other; how they sit on screen is set by the layout alone.
   */
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView profileImageOverlay;

  /**
   * The binding sets neither the progress value nor the text of tvPercentOfProgressbar. A caller
   * that updates one has to update the other itself to keep them consistent.
   */
  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Radio buttons are stored one by one, alongside the four RadioGroup fields below. bind finds
   * each button by ID under the root and does not check which group contains it.
   */
  @NonNull
  public final RadioButton radioBtnFemaleGender;

  @NonNull
  public final RadioButton radioBtnHeight1;

  @NonNull
  public final RadioButton radioBtnHeight2;

  @NonNull
  public final RadioButton radioBtnHeight3;

  @NonNull
  public final RadioButton radioBtnHeight4;

  @NonNull
  public final RadioButton radioBtnHeight5;

  @NonNull
  public final RadioButton radioBtnInRelationship;

  @NonNull
  public final RadioButton radioBtnMaleGender;

  @NonNull
  public final RadioButton radioBtnMarried;

  @NonNull
  public final RadioButton radioBtnOtherGender;

  @NonNull
  public final RadioButton radioBtnSingle;

  @NonNull
  public final RadioButton radioBtnStatusUnidentified;

  @NonNull
  public final RadioButton radioBtnUnidentifiedGender;

  /**
   * A RadioGroup lets only one of its child buttons be checked. getCheckedRadioButtonId gives the
   * current choice as an R.id value to compare against the button IDs, or -1 when none is checked.
   */
  @NonNull
  public final RadioGroup radiogroupGender;

  @NonNull
  public final RadioGroup radiogroupHeight;

  @NonNull
  public final RadioGroup radiogroupSkinColor;

  @NonNull
  public final RadioGroup radiogroupStatus;

  /**
   * skin1 to skin7 are RadioButtons like the radioBtn fields. Their lookups in bind come after the
   * four groups, so a missing group is reported before a missing skin button.
   */
  @NonNull
  public final RadioButton skin1;

  @NonNull
  public final RadioButton skin2;

  @NonNull
  public final RadioButton skin3;

  @NonNull
  public final RadioButton skin4;

  @NonNull
  public final RadioButton skin5;

  @NonNull
  public final RadioButton skin6;

  @NonNull
  public final RadioButton skin7;

  /**
   * Typed as the AndroidX Toolbar, so the view with this ID must be of that class. A plain
   * framework Toolbar or any other class fails with a ClassCastException in bind, not with the
   * missing-view error.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * tvSave is a TextView, not a Button. The binding attaches no click handling, so any save action
   * depends on a listener the caller sets.
   */
  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPercentOfProgressbar;

  @NonNull
  public final TextView tvSave;

  /**
   * Only assigns and does no null checks of its own. It relies on bind having rejected every null,
   * which holds because the constructor is private and bind is its only caller. Parameter order
   * must match the argument order in bind exactly: many neighbouring parameters share a type, so a
   * swap would still compile but would bind the wrong view.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox1,
      @NonNull CheckBox checkBox10, @NonNull CheckBox checkBox11, @NonNull CheckBox checkBox12,
      @NonNull CheckBox checkBox13, @NonNull CheckBox checkBox14, @NonNull CheckBox checkBox2,
      @NonNull CheckBox checkBox3, @NonNull CheckBox checkBox4, @NonNull CheckBox checkBox5,
      @NonNull CheckBox checkBox6, @NonNull CheckBox checkBox7, @NonNull CheckBox checkBox8,
      @NonNull CheckBox checkBox9, @NonNull EditText etAboutMe, @NonNull EditText etDisplayName,
      @NonNull EditText etFacebook, @NonNull EditText etInstagram, @NonNull EditText etTwitter,
      @NonNull EditText etWebsite, @NonNull ImageView iv1, @NonNull ImageView iv10,
      @NonNull ImageView iv11, @NonNull ImageView iv12, @NonNull ImageView iv13,
      @NonNull ImageView iv14, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView iv7,
      @NonNull ImageView iv8, @NonNull ImageView iv9, @NonNull ImageView profileImage,
      @NonNull ImageView profileImageOverlay, @NonNull ProgressBar progressBar1,
      @NonNull RadioButton radioBtnFemaleGender, @NonNull RadioButton radioBtnHeight1,
      @NonNull RadioButton radioBtnHeight2, @NonNull RadioButton radioBtnHeight3,
      @NonNull RadioButton radioBtnHeight4, @NonNull RadioButton radioBtnHeight5,
      @NonNull RadioButton radioBtnInRelationship, @NonNull RadioButton radioBtnMaleGender,
      @NonNull RadioButton radioBtnMarried, @NonNull RadioButton radioBtnOtherGender,
      @NonNull RadioButton radioBtnSingle, @NonNull RadioButton radioBtnStatusUnidentified,
      @NonNull RadioButton radioBtnUnidentifiedGender, @NonNull RadioGroup radiogroupGender,
      @NonNull RadioGroup radiogroupHeight, @NonNull RadioGroup radiogroupSkinColor,
      @NonNull RadioGroup radiogroupStatus, @NonNull RadioButton skin1, @NonNull RadioButton skin2,
      @NonNull RadioButton skin3, @NonNull RadioButton skin4, @NonNull RadioButton skin5,
      @NonNull RadioButton skin6, @NonNull RadioButton skin7, @NonNull Toolbar toolbar,
      @NonNull TextView tvBirthDate, @NonNull TextView tvDisplayName, @NonNull TextView tvPageTitle,
      @NonNull TextView tvPercentOfProgressbar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox10 = checkBox10;
    this.checkBox11 = checkBox11;
    this.checkBox12 = checkBox12;
    this.checkBox13 = checkBox13;
    this.checkBox14 = checkBox14;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.checkBox7 = checkBox7;
    this.checkBox8 = checkBox8;
    this.checkBox9 = checkBox9;
    this.etAboutMe = etAboutMe;
    this.etDisplayName = etDisplayName;
    this.etFacebook = etFacebook;
    this.etInstagram = etInstagram;
    this.etTwitter = etTwitter;
    this.etWebsite = etWebsite;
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
    this.profileImage = profileImage;
    this.profileImageOverlay = profileImageOverlay;
    this.progressBar1 = progressBar1;
    this.radioBtnFemaleGender = radioBtnFemaleGender;
    this.radioBtnHeight1 = radioBtnHeight1;
    this.radioBtnHeight2 = radioBtnHeight2;
    this.radioBtnHeight3 = radioBtnHeight3;
    this.radioBtnHeight4 = radioBtnHeight4;
    this.radioBtnHeight5 = radioBtnHeight5;
    this.radioBtnInRelationship = radioBtnInRelationship;
    this.radioBtnMaleGender = radioBtnMaleGender;
    this.radioBtnMarried = radioBtnMarried;
    this.radioBtnOtherGender = radioBtnOtherGender;
    this.radioBtnSingle = radioBtnSingle;
    this.radioBtnStatusUnidentified = radioBtnStatusUnidentified;
    this.radioBtnUnidentifiedGender = radioBtnUnidentifiedGender;
    this.radiogroupGender = radiogroupGender;
    this.radiogroupHeight = radiogroupHeight;
    this.radiogroupSkinColor = radiogroupSkinColor;
    this.radiogroupStatus = radiogroupStatus;
    this.skin1 = skin1;
    this.skin2 = skin2;
    this.skin3 = skin3;
    this.skin4 = skin4;
    this.skin5 = skin5;
    this.skin6 = skin6;
    this.skin7 = skin7;
    this.toolbar = toolbar;
    this.tvBirthDate = tvBirthDate;
    this.tvDisplayName = tvDisplayName;
    this.tvPageTitle = tvPageTitle;
    this.tvPercentOfProgressbar = tvPercentOfProgressbar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout's own root. With
    // true, LayoutInflater would return parent instead, and bind would then search and cast the
    // wrong view. Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // Adding the view here gives the same placement as attach set to true, while keeping root in
    // hand for bind. The add happens before bind, so if bind then throws, the view is already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, with id
    // still holding the ID that failed. The block ends in a return, so the code after it runs only
    // after a break.
    missingId: {
      // Lookups follow field order, which sorts numbers as text, so checkBox10 to checkBox14 come
      // before checkBox2. If checkBox2 and checkBox10 are both absent, checkBox10 is the one
      // reported.
      id = R.id.checkBox1;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches. If rootView is not a ViewGroup, every lookup returns null and the
      // error names checkBox1. The result is cast to the variable's type, so a view of the wrong
      // class throws instead of returning null.
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox10;
      CheckBox checkBox10 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox10 == null) {
        break missingId;
      }

      id = R.id.checkBox11;
      CheckBox checkBox11 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox11 == null) {
        break missingId;
      }

      id = R.id.checkBox12;
      CheckBox checkBox12 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox12 == null) {
        break missingId;
      }

      id = R.id.checkBox13;
      CheckBox checkBox13 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox13 == null) {
        break missingId;
      }

      id = R.id.checkBox14;
      CheckBox checkBox14 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox14 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.checkBox3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.checkBox4;
      CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.checkBox5;
      CheckBox checkBox5 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox5 == null) {
        break missingId;
      }

      id = R.id.checkBox6;
      CheckBox checkBox6 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox6 == null) {
        break missingId;
      }

      id = R.id.checkBox7;
      CheckBox checkBox7 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox7 == null) {
        break missingId;
      }

      id = R.id.checkBox8;
      CheckBox checkBox8 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox8 == null) {
        break missingId;
      }

      id = R.id.checkBox9;
      CheckBox checkBox9 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox9 == null) {
        break missingId;
      }

      // Resource IDs use underscores while the fields use camelCase. The error message shows the
      // resource name, so search the layout for et_aboutMe, not etAboutMe.
      id = R.id.et_aboutMe;
      EditText etAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (etAboutMe == null) {
        break missingId;
      }

      id = R.id.et_displayName;
      EditText etDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (etDisplayName == null) {
        break missingId;
      }

      id = R.id.et_facebook;
      EditText etFacebook = ViewBindings.findChildViewById(rootView, id);
      if (etFacebook == null) {
        break missingId;
      }

      id = R.id.et_instagram;
      EditText etInstagram = ViewBindings.findChildViewById(rootView, id);
      if (etInstagram == null) {
        break missingId;
      }

      id = R.id.et_twitter;
      EditText etTwitter = ViewBindings.findChildViewById(rootView, id);
      if (etTwitter == null) {
        break missingId;
      }

      id = R.id.et_website;
      EditText etWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etWebsite == null) {
        break missingId;
      }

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

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_overlay;
      ImageView profileImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (profileImageOverlay == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.radioBtnFemaleGender;
      RadioButton radioBtnFemaleGender = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnFemaleGender == null) {
        break missingId;
      }

      // The IDs radioBtnHeight_1 to radioBtnHeight_5 map to the fields radioBtnHeight1 to
      // radioBtnHeight5. An error for this set names the underscored form.
      id = R.id.radioBtnHeight_1;
      RadioButton radioBtnHeight1 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnHeight1 == null) {
        break missingId;
      }

      id = R.id.radioBtnHeight_2;
      RadioButton radioBtnHeight2 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnHeight2 == null) {
        break missingId;
      }

      id = R.id.radioBtnHeight_3;
      RadioButton radioBtnHeight3 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnHeight3 == null) {
        break missingId;
      }

      id = R.id.radioBtnHeight_4;
      RadioButton radioBtnHeight4 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnHeight4 == null) {
        break missingId;
      }

      id = R.id.radioBtnHeight_5;
      RadioButton radioBtnHeight5 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnHeight5 == null) {
        break missingId;
      }

      id = R.id.radioBtnInRelationship;
      RadioButton radioBtnInRelationship = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnInRelationship == null) {
        break missingId;
      }

      id = R.id.radioBtnMaleGender;
      RadioButton radioBtnMaleGender = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnMaleGender == null) {
        break missingId;
      }

      id = R.id.radioBtnMarried;
      RadioButton radioBtnMarried = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnMarried == null) {
        break missingId;
      }

      id = R.id.radioBtnOtherGender;
      RadioButton radioBtnOtherGender = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOtherGender == null) {
        break missingId;
      }

      id = R.id.radioBtnSingle;
      RadioButton radioBtnSingle = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSingle == null) {
        break missingId;
      }

      id = R.id.radioBtnStatusUnidentified;
      RadioButton radioBtnStatusUnidentified = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnStatusUnidentified == null) {
        break missingId;
      }

      id = R.id.radioBtnUnidentifiedGender;
      RadioButton radioBtnUnidentifiedGender = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnUnidentifiedGender == null) {
        break missingId;
      }

      // Each group is looked up separately from its buttons. Removing a group from the layout
      // makes bind fail here, even if all of its buttons still exist elsewhere under the root.
      id = R.id.radiogroupGender;
      RadioGroup radiogroupGender = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupGender == null) {
        break missingId;
      }

      id = R.id.radiogroupHeight;
      RadioGroup radiogroupHeight = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupHeight == null) {
        break missingId;
      }

      id = R.id.radiogroupSkinColor;
      RadioGroup radiogroupSkinColor = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupSkinColor == null) {
        break missingId;
      }

      id = R.id.radiogroupStatus;
      RadioGroup radiogroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupStatus == null) {
        break missingId;
      }

      id = R.id.skin1;
      RadioButton skin1 = ViewBindings.findChildViewById(rootView, id);
      if (skin1 == null) {
        break missingId;
      }

      id = R.id.skin2;
      RadioButton skin2 = ViewBindings.findChildViewById(rootView, id);
      if (skin2 == null) {
        break missingId;
      }

      id = R.id.skin3;
      RadioButton skin3 = ViewBindings.findChildViewById(rootView, id);
      if (skin3 == null) {
        break missingId;
      }

      id = R.id.skin4;
      RadioButton skin4 = ViewBindings.findChildViewById(rootView, id);
      if (skin4 == null) {
        break missingId;
      }

      id = R.id.skin5;
      RadioButton skin5 = ViewBindings.findChildViewById(rootView, id);
      if (skin5 == null) {
        break missingId;
      }

      id = R.id.skin6;
      RadioButton skin6 = ViewBindings.findChildViewById(rootView, id);
      if (skin6 == null) {
        break missingId;
      }

      id = R.id.skin7;
      RadioButton skin7 = ViewBindings.findChildViewById(rootView, id);
      if (skin7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_birthDate;
      TextView tvBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tv_displayName;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_percentOfProgressbar;
      TextView tvPercentOfProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentOfProgressbar == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every required view was found
      // and none of the references is null.
      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one. The root is cast only now,
      // so a wrong root type is detected after all the missing-view checks, not before them.
      return new ActivityEditProfileBinding((LinearLayout) rootView, checkBox1, checkBox10,
          checkBox11, checkBox12, checkBox13, checkBox14, checkBox2, checkBox3, checkBox4, checkBox5,
          checkBox6, checkBox7, checkBox8, checkBox9, etAboutMe, etDisplayName, etFacebook,
          etInstagram, etTwitter, etWebsite, iv1, iv10, iv11, iv12, iv13, iv14, iv2, iv3, iv4, iv5,
          iv6, iv7, iv8, iv9, profileImage, profileImageOverlay, progressBar1, radioBtnFemaleGender,
          radioBtnHeight1, radioBtnHeight2, radioBtnHeight3, radioBtnHeight4, radioBtnHeight5,
          radioBtnInRelationship, radioBtnMaleGender, radioBtnMarried, radioBtnOtherGender,
          radioBtnSingle, radioBtnStatusUnidentified, radioBtnUnidentifiedGender, radiogroupGender,
          radiogroupHeight, radiogroupSkinColor, radiogroupStatus, skin1, skin2, skin3, skin4, skin5,
          skin6, skin7, toolbar, tvBirthDate, tvDisplayName, tvPageTitle, tvPercentOfProgressbar,
          tvSave);
    }
    // Reached only through a break, so id is the first required view that was not found.
    // getResourceName gives the "package:type/entry" form. For the first lookup that would be
    // "com.elbelio.sistacafeapplication:id/checkBox1".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing partial is returned. The caller receives either a fully populated binding or this
    // exception, whose message combines the fixed prefix with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
