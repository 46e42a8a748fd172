/*
 * Wraps the fragment_new_other_profile layout, whose root must be a DrawerLayout: inflate creates
 * the tree, optionally adds it to a parent, and passes it to bind. bind resolves each required
 * descendant by id in a fixed sequence, from the app bar through the profile texts to the
 * ViewPager2. It stops at the first absent view and throws a NullPointerException that names it.
 * Only when all views are found does it cast the root and construct the binding, whose public
 * final fields then give direct access to each view. Each binding refers only to the tree it was
 * bound to, and no state is shared between instances.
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
 * The private constructor is called only from bind, so any instance holds a non-null reference for
 * each view listed below, all taken from one view tree.
 */
public final class FragmentNewOtherProfileBinding implements ViewBinding {
  /**
   * Not found by id: it is the view passed to bind, cast to DrawerLayout once every child lookup
   * has succeeded.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The field shares its name with its type; Java resolves a name in a type position and one in an
   * expression position separately, so the declaration compiles as written.
   */
  @NonNull
  public final AppBarLayout AppBarLayout;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final ImageButton btnMore;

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
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentNewOtherProfileBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout AppBarLayout, @NonNull MaterialButton btnFollow,
      @NonNull ImageButton btnMore, @NonNull ImageButton imvFacebook,
      @NonNull ImageButton imvInstagram, @NonNull ImageButton imvTwitter,
      @NonNull ImageButton imvWebsite, @NonNull CircleImageView ivProfileImage,
      @NonNull LinearLayout llSocialMediaProfile, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView textView26, @NonNull TextView textView27,
      @NonNull TextView textView28, @NonNull Toolbar toolbar,
      @NonNull TextView txtArticleReviewNumber, @NonNull TextView txtBirthday,
      @NonNull TextView txtFollowerNumber, @NonNull TextView txtFollowingNumber,
      @NonNull TextView txtGender, @NonNull TextView txtProfileDetail,
      @NonNull TextView txtProfileName, @NonNull TextView txtProfileTitle, @NonNull View view1,
      @NonNull View view11, @NonNull View view12, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.AppBarLayout = AppBarLayout;
    this.btnFollow = btnFollow;
    this.btnMore = btnMore;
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
    this.view1 = view1;
    this.view11 = view11;
    this.view12 = view12;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Typed as DrawerLayout rather than View, so callers can use drawer methods on the root
    // without their own cast.
    return rootView;
  }

  @NonNull
  public static FragmentNewOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into LayoutParams and
    // the view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater would return
    // the parent rather than the DrawerLayout root that bind needs; parent only supplies
    // LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_new_other_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, as addView is called on it
      // without a check.
      parent.addView(root);
    }
    // Runs after addView, so a missing required view raises the exception with the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewOtherProfileBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The labeled block gives a single exit for failure: each null lookup breaks out to the throw
    // with id still naming the view that failed, while full success returns from inside the block.
    missingId: {
      id = R.id.AppBarLayout;
      // From here to the end of the block, a bare AppBarLayout in an expression refers to this
      // local rather than to the class, while declarations still read it as the type.
      AppBarLayout AppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (AppBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      // findChildViewById looks through the root's descendants and returns null if none carries
      // this id; the result is cast to the declared type, so a widget of another class under this
      // id throws ClassCastException rather than reaching the missing-view report.
      MaterialButton btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      // Lookups stop at the first null in this sequence, so if btn_more and tab_layout are both
      // absent, only btn_more is reported.
      id = R.id.btn_more;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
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
      // The view under iv_profile_image must be a CircleImageView, or the cast on assignment fails
      // before the null check is reached.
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

      // Last in the sequence, so viewPager2 is reported missing only when every earlier view was
      // found.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root's type is first checked by this cast: a root that is not a DrawerLayout passes
      // every child lookup and then fails here with ClassCastException instead of the missing-view
      // message.
      return new FragmentNewOtherProfileBinding((DrawerLayout) rootView, AppBarLayout, btnFollow,
          btnMore, imvFacebook, imvInstagram, imvTwitter, imvWebsite, ivProfileImage,
          llSocialMediaProfile, swipeRefreshLayout, tabLayout, textView26, textView27, textView28,
          toolbar, txtArticleReviewNumber, txtBirthday, txtFollowerNumber, txtFollowingNumber,
          txtGender, txtProfileDetail, txtProfileName, txtProfileTitle, view1, view11, view12,
          viewPager2);
    }
    // For example, "com.elbelio.sistacafeapplication:id/tab_layout" would be reported when the
    // tab layout is absent. The id always comes from R, so the name lookup has a resource to
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull result of bind and both inflate
    // overloads, so no partially filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
