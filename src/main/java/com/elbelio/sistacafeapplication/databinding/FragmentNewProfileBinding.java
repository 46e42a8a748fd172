/*
 * Holds typed references to the views of the fragment_new_profile layout, whose root is a
 * DrawerLayout. Either inflate overload builds the view tree and hands its root to bind, or a
 * caller passes an existing root straight to bind. bind looks up each required child by resource
 * id in a fixed order and creates the object only when every lookup succeeds. Once built, the
 * object does not change: every field is final and set once by the private constructor, so all
 * references point into that one tree.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elbelio.sistacafeapplication.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only through bind, so each public field refers to a non-null view from the same
 * tree that getRoot returns.
 */
public final class FragmentNewProfileBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the passed root to this type, so a root of any other
   * class fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This field has the same name as its type. Inside this class, the bare name AppBarLayout in an
   * expression therefore means the field, or the local variable in bind, never the class.
   */
  @NonNull
  public final AppBarLayout AppBarLayout;

  @NonNull
  public final MaterialButton btnEditInformation;

  @NonNull
  public final ImageButton btnSetting;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageButton imvFacebook;

  @NonNull
  public final ImageButton imvInstagram;

  @NonNull
  public final ImageButton imvTwitter;

  @NonNull
  public final ImageButton imvWebsite;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final LinearLayout llSocialMediaProfile;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtArticleReviewNumber;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtFollowerNumber;

  @NonNull
  public final TextView txtFollowingNumber;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtProfileDetail;

  @NonNull
  public final TextView txtProfileName;

  @NonNull
  public final TextView txtProfileTitle;

  @NonNull
  public final TextView txtRestore;

  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only way to create an instance. Each argument is stored unchanged, and
   * rootView is exposed only through getRoot.
   */
  private FragmentNewProfileBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout AppBarLayout, @NonNull MaterialButton btnEditInformation,
      @NonNull ImageButton btnSetting, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageButton imvFacebook, @NonNull ImageButton imvInstagram,
      @NonNull ImageButton imvTwitter, @NonNull ImageButton imvWebsite,
      @NonNull CircleImageView ivProfileImage, @NonNull LinearLayout llSocialMediaProfile,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView textView26, @NonNull TextView textView27, @NonNull TextView textView28,
      @NonNull Toolbar toolbar, @NonNull TextView txtArticleReviewNumber,
      @NonNull TextView txtBirthday, @NonNull TextView txtFollowerNumber,
      @NonNull TextView txtFollowingNumber, @NonNull TextView txtGender,
      @NonNull TextView txtProfileDetail, @NonNull TextView txtProfileName,
      @NonNull TextView txtProfileTitle, @NonNull TextView txtRestore, @NonNull View view1,
      @NonNull View view11, @NonNull View view12, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.AppBarLayout = AppBarLayout;
    this.btnEditInformation = btnEditInformation;
    this.btnSetting = btnSetting;
    this.clToolbar = clToolbar;
    this.imvFacebook = imvFacebook;
    this.imvInstagram = imvInstagram;
    this.imvTwitter = imvTwitter;
    this.imvWebsite = imvWebsite;
    this.ivProfileImage = ivProfileImage;
    this.llSocialMediaProfile = llSocialMediaProfile;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.toolbar = toolbar;
    this.txtArticleReviewNumber = txtArticleReviewNumber;
    this.txtBirthday = txtBirthday;
    this.txtFollowerNumber = txtFollowerNumber;
    this.txtFollowingNumber = txtFollowingNumber;
    this.txtGender = txtGender;
    this.txtProfileDetail = txtProfileDetail;
    this.txtProfileName = txtProfileName;
    this.txtProfileTitle = txtProfileTitle;
    this.txtRestore = txtRestore;
    this.view1 = view1;
    this.view11 = view11;
    this.view12 = view12;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the very root that bind received. Because the return type narrows ViewBinding's
    // View, callers get DrawerLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the inflater has no parent ViewGroup from
    // which to generate layout parameters for the root. The caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root's layout parameters are built for that parent's type.
    View root = inflater.inflate(R.layout.fragment_new_profile, parent, false);
    // Attaching is done here after inflation instead. parent must therefore be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached. If a required child is missing, bind
    // throws even though the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry all the listed ids, such as a tree inflated
   * elsewhere. It does no inflation itself.
   */
  @NonNull
  public static FragmentNewProfileBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the missing view, and
    // the error message below depends on that.
    int id;
    // Each failed lookup uses this labeled block to jump past the return to the error path. The
    // first missing id in this order is the one reported: if both btn_setting and toolbar were
    // absent, the message would name btn_setting.
    missingId: {
      id = R.id.AppBarLayout;
      // ViewBindings.findChildViewById searches the views below rootView and returns null, rather
      // than throwing, when no view has the id.
      AppBarLayout AppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (AppBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_edit_information;
      MaterialButton btnEditInformation = ViewBindings.findChildViewById(rootView, id);
      if (btnEditInformation == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.imv_facebook;
      ImageButton imvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imvFacebook == null) {
        break missingId;
      }

      id = R.id.imv_instagram;
      ImageButton imvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imvInstagram == null) {
        break missingId;
      }

      id = R.id.imv_twitter;
      ImageButton imvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imvTwitter == null) {
        break missingId;
      }

      id = R.id.imv_website;
      ImageButton imvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (imvWebsite == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      CircleImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.ll_social_media_profile;
      LinearLayout llSocialMediaProfile = ViewBindings.findChildViewById(rootView, id);
      if (llSocialMediaProfile == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_article_review_number;
      TextView txtArticleReviewNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtArticleReviewNumber == null) {
        break missingId;
      }

      id = R.id.txt_birthday;
      TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txt_follower_number;
      TextView txtFollowerNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowerNumber == null) {
        break missingId;
      }

      id = R.id.txt_following_number;
      TextView txtFollowingNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowingNumber == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_profile_detail;
      TextView txtProfileDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileDetail == null) {
        break missingId;
      }

      id = R.id.txt_profile_name;
      TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      id = R.id.txt_profile_title;
      TextView txtProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileTitle == null) {
        break missingId;
      }

      id = R.id.txt_restore;
      TextView txtRestore = ViewBindings.findChildViewById(rootView, id);
      if (txtRestore == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned views. The cast to DrawerLayout happens only
      // here, so a root of the wrong type is detected after the child lookups have all succeeded.
      return new FragmentNewProfileBinding((DrawerLayout) rootView, AppBarLayout,
          btnEditInformation, btnSetting, clToolbar, imvFacebook, imvInstagram, imvTwitter,
          imvWebsite, ivProfileImage, llSocialMediaProfile, swipeRefreshLayout, tabLayout,
          textView26, textView27, textView28, toolbar, txtArticleReviewNumber, txtBirthday,
          txtFollowerNumber, txtFollowingNumber, txtGender, txtProfileDetail, txtProfileName,
          txtProfileTitle, txtRestore, view1, view11, view12, viewPager2);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // shows a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying that name. No partly filled
    // binding is ever returned, which keeps every field's non-null guarantee.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
