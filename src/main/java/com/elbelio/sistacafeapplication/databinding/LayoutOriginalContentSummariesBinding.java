/*
 * Binds one inflated layout to typed references for the 41 child views it must contain, plus its
 * outer LinearLayout. The child views form four numbered slots (1 to 4), each with the same set of
 * cards, text views, images and icons, plus one extra ivSeeAll image. Callers either inflate
 * through one of the two inflate methods, which both end in bind, or call bind directly on a view
 * tree they already have. bind either finds every child and returns a fully populated instance, or
 * throws before building anything, so no instance ever holds a missing view.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

/**
 * Holds final references that never change after construction; callers read the public fields
 * instead of repeating view lookups, and the same four-field pattern repeats for each kind of slot
 * view.
 */
public final class LayoutOriginalContentSummariesBinding implements ViewBinding {
  /**
   * Outer container of the whole layout, kept private and exposed only through getRoot; it is not
   * one of the four numbered rootView1 to rootView4 fields below.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four CardView fields, like every numbered group in this class, line up by suffix:
   * cardView2, categoryBanner2, summaryTitle2 and so on all belong to the second slot.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final TextView categoryBanner1;

  @NonNull
  public final TextView categoryBanner2;

  @NonNull
  public final TextView categoryBanner3;

  @NonNull
  public final TextView categoryBanner4;

  @NonNull
  public final ResizableTextView curatorName1;

  @NonNull
  public final ResizableTextView curatorName2;

  @NonNull
  public final ResizableTextView curatorName3;

  @NonNull
  public final ResizableTextView curatorName4;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * The only child view without a numbered sibling; bind still treats it as required like the
   * others.
   */
  @NonNull
  public final ImageView ivSeeAll;

  @NonNull
  public final ResizableTextView numberOfViews1;

  @NonNull
  public final ResizableTextView numberOfViews2;

  @NonNull
  public final ResizableTextView numberOfViews3;

  @NonNull
  public final ResizableTextView numberOfViews4;

  @NonNull
  public final ImageView rankingIcon1;

  @NonNull
  public final ImageView rankingIcon2;

  @NonNull
  public final ImageView rankingIcon3;

  @NonNull
  public final ImageView rankingIcon4;

  /**
   * Inner LinearLayouts found beneath the outer root, one per slot, distinct from the private
   * rootView that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView1;

  @NonNull
  public final LinearLayout rootView2;

  @NonNull
  public final LinearLayout rootView3;

  @NonNull
  public final LinearLayout rootView4;

  @NonNull
  public final ImageView summaryImage1;

  @NonNull
  public final ImageView summaryImage2;

  @NonNull
  public final ImageView summaryImage3;

  @NonNull
  public final ImageView summaryImage4;

  @NonNull
  public final ResizableTextView summaryKiss1;

  @NonNull
  public final ResizableTextView summaryKiss2;

  @NonNull
  public final ResizableTextView summaryKiss3;

  @NonNull
  public final ResizableTextView summaryKiss4;

  @NonNull
  public final ResizableTextView summaryTitle1;

  @NonNull
  public final ResizableTextView summaryTitle2;

  @NonNull
  public final ResizableTextView summaryTitle3;

  @NonNull
  public final ResizableTextView summaryTitle4;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores what it receives.
   */
  private LayoutOriginalContentSummariesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull CardView cardView4, @NonNull TextView categoryBanner1,
      @NonNull TextView categoryBanner2, @NonNull TextView categoryBanner3,
      @NonNull TextView categoryBanner4, @NonNull ResizableTextView curatorName1,
      @NonNull ResizableTextView curatorName2, @NonNull ResizableTextView curatorName3,
      @NonNull ResizableTextView curatorName4, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView ivSeeAll, @NonNull ResizableTextView numberOfViews1,
      @NonNull ResizableTextView numberOfViews2, @NonNull ResizableTextView numberOfViews3,
      @NonNull ResizableTextView numberOfViews4, @NonNull ImageView rankingIcon1,
      @NonNull ImageView rankingIcon2, @NonNull ImageView rankingIcon3,
      @NonNull ImageView rankingIcon4, @NonNull LinearLayout rootView1,
      @NonNull LinearLayout rootView2, @NonNull LinearLayout rootView3,
      @NonNull LinearLayout rootView4, @NonNull ImageView summaryImage1,
      @NonNull ImageView summaryImage2, @NonNull ImageView summaryImage3,
      @NonNull ImageView summaryImage4, @NonNull ResizableTextView summaryKiss1,
      @NonNull ResizableTextView summaryKiss2, @NonNull ResizableTextView summaryKiss3,
      @NonNull ResizableTextView summaryKiss4, @NonNull ResizableTextView summaryTitle1,
      @NonNull ResizableTextView summaryTitle2, @NonNull ResizableTextView summaryTitle3,
      @NonNull ResizableTextView summaryTitle4) {
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.categoryBanner1 = categoryBanner1;
    this.categoryBanner2 = categoryBanner2;
    this.categoryBanner3 = categoryBanner3;
    this.categoryBanner4 = categoryBanner4;
    this.curatorName1 = curatorName1;
    this.curatorName2 = curatorName2;
    this.curatorName3 = curatorName3;
    this.curatorName4 = curatorName4;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.ivSeeAll = ivSeeAll;
    this.numberOfViews1 = numberOfViews1;
    this.numberOfViews2 = numberOfViews2;
    this.numberOfViews3 = numberOfViews3;
    this.numberOfViews4 = numberOfViews4;
    this.rankingIcon1 = rankingIcon1;
    this.rankingIcon2 = rankingIcon2;
    this.rankingIcon3 = rankingIcon3;
    this.rankingIcon4 = rankingIcon4;
    this.rootView1 = rootView1;
    this.rootView2 = rootView2;
    this.rootView3 = rootView3;
    this.rootView4 = rootView4;
    this.summaryImage1 = summaryImage1;
    this.summaryImage2 = summaryImage2;
    this.summaryImage3 = summaryImage3;
    this.summaryImage4 = summaryImage4;
    this.summaryKiss1 = summaryKiss1;
    this.summaryKiss2 = summaryKiss2;
    this.summaryKiss3 = summaryKiss3;
    this.summaryKiss4 = summaryKiss4;
    this.summaryTitle1 = summaryTitle1;
    this.summaryTitle2 = summaryTitle2;
    this.summaryTitle3 = summaryTitle3;
    this.summaryTitle4 = summaryTitle4;
  }

  /**
   * Returns the same outer LinearLayout that bind cast and stored, so callers can hand it to
   * setContentView or add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated tree is left detached, and without a parent
   * the root's own layout attributes from the XML are not turned into layout params.
   */
  @NonNull
  public static LayoutOriginalContentSummariesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOriginalContentSummariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and lets the parent only supply layout params;
    // attaching is done by hand below so that the returned root is the inflated layout itself and
    // not the parent.
    View root = inflater.inflate(R.layout.layout_original_content_summaries, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child view surfaces here as the exception thrown by bind, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent, so
   * the error always names exactly one missing view even if several are absent.
   */
  @NonNull
  public static LayoutOriginalContentSummariesBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id of the lookup
    // that failed and can be turned into a readable name below.
    int id;
    // Labeled block: every failed lookup breaks out of it to the throw at the end, and only the
    // path where all 41 lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.card_view1;
      // findChildViewById is generic, so the declared local type (CardView here) is the type
      // checked at assignment; a view with this id but of another class raises ClassCastException
      // instead of returning null.
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      // Example trace: if card_view1 and card_view2 exist but card_view3 does not, id is left at
      // R.id.card_view3, the break skips every later lookup, and the thrown message names that
      // resource.
      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.card_view3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.card_view4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      // Category banner lookups use numeric ids directly rather than R.id fields; they behave the
      // same way, and the failure message still resolves each one through Resources.
      id = 2131362111;
      TextView categoryBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBanner1 == null) {
        break missingId;
      }

      id = 2131362112;
      TextView categoryBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBanner2 == null) {
        break missingId;
      }

      id = 2131362113;
      TextView categoryBanner3 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBanner3 == null) {
        break missingId;
      }

      id = 2131362114;
      TextView categoryBanner4 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBanner4 == null) {
        break missingId;
      }

      // Curator name views are looked up as ResizableTextView, so each must be declared with that
      // class in the layout or the assignment fails with a cast error.
      id = 2131362302;
      ResizableTextView curatorName1 = ViewBindings.findChildViewById(rootView, id);
      if (curatorName1 == null) {
        break missingId;
      }

      id = 2131362303;
      ResizableTextView curatorName2 = ViewBindings.findChildViewById(rootView, id);
      if (curatorName2 == null) {
        break missingId;
      }

      id = 2131362304;
      ResizableTextView curatorName3 = ViewBindings.findChildViewById(rootView, id);
      if (curatorName3 == null) {
        break missingId;
      }

      id = 2131362305;
      ResizableTextView curatorName4 = ViewBindings.findChildViewById(rootView, id);
      if (curatorName4 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // Checked between the imageView group and the numberOfViews group, which is the point where
      // a missing ivSeeAll stops the sequence.
      id = 2131362852;
      ImageView ivSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeAll == null) {
        break missingId;
      }

      id = 2131363158;
      ResizableTextView numberOfViews1 = ViewBindings.findChildViewById(rootView, id);
      if (numberOfViews1 == null) {
        break missingId;
      }

      id = 2131363159;
      ResizableTextView numberOfViews2 = ViewBindings.findChildViewById(rootView, id);
      if (numberOfViews2 == null) {
        break missingId;
      }

      id = 2131363160;
      ResizableTextView numberOfViews3 = ViewBindings.findChildViewById(rootView, id);
      if (numberOfViews3 == null) {
        break missingId;
      }

      id = 2131363161;
      ResizableTextView numberOfViews4 = ViewBindings.findChildViewById(rootView, id);
      if (numberOfViews4 == null) {
        break missingId;
      }

      // Ranking icons follow the same rule as every other slot view: each of the four is required,
      // even though a caller may hide some of them.
      id = R.id.ranking_icon1;
      ImageView rankingIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (rankingIcon1 == null) {
        break missingId;
      }

      id = R.id.ranking_icon2;
      ImageView rankingIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rankingIcon2 == null) {
        break missingId;
      }

      id = R.id.ranking_icon3;
      ImageView rankingIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (rankingIcon3 == null) {
        break missingId;
      }

      id = R.id.ranking_icon4;
      ImageView rankingIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (rankingIcon4 == null) {
        break missingId;
      }

      // These inner containers must be LinearLayout instances in the layout; any other ViewGroup
      // with these ids fails the typed assignment.
      id = 2131363372;
      LinearLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = 2131363373;
      LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = 2131363374;
      LinearLayout rootView3 = ViewBindings.findChildViewById(rootView, id);
      if (rootView3 == null) {
        break missingId;
      }

      id = 2131363375;
      LinearLayout rootView4 = ViewBindings.findChildViewById(rootView, id);
      if (rootView4 == null) {
        break missingId;
      }

      // The remaining three groups (images, kiss texts, titles) are the last lookups; the
      // constructor is reached only after summaryTitle4 is found.
      id = 2131363563;
      ImageView summaryImage1 = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage1 == null) {
        break missingId;
      }

      id = 2131363564;
      ImageView summaryImage2 = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage2 == null) {
        break missingId;
      }

      id = 2131363565;
      ImageView summaryImage3 = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage3 == null) {
        break missingId;
      }

      id = 2131363566;
      ImageView summaryImage4 = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage4 == null) {
        break missingId;
      }

      id = 2131363573;
      ResizableTextView summaryKiss1 = ViewBindings.findChildViewById(rootView, id);
      if (summaryKiss1 == null) {
        break missingId;
      }

      id = 2131363574;
      ResizableTextView summaryKiss2 = ViewBindings.findChildViewById(rootView, id);
      if (summaryKiss2 == null) {
        break missingId;
      }

      id = 2131363575;
      ResizableTextView summaryKiss3 = ViewBindings.findChildViewById(rootView, id);
      if (summaryKiss3 == null) {
        break missingId;
      }

      id = 2131363576;
      ResizableTextView summaryKiss4 = ViewBindings.findChildViewById(rootView, id);
      if (summaryKiss4 == null) {
        break missingId;
      }

      id = 2131363587;
      ResizableTextView summaryTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle1 == null) {
        break missingId;
      }

      id = 2131363588;
      ResizableTextView summaryTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle2 == null) {
        break missingId;
      }

      id = 2131363589;
      ResizableTextView summaryTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle3 == null) {
        break missingId;
      }

      id = 2131363590;
      ResizableTextView summaryTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle4 == null) {
        break missingId;
      }

      // The outer view is cast only after every child has been found, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error below.
      return new LayoutOriginalContentSummariesBinding((LinearLayout) rootView, cardView1, cardView2,
          cardView3, cardView4, categoryBanner1, categoryBanner2, categoryBanner3, categoryBanner4,
          curatorName1, curatorName2, curatorName3, curatorName4, imageView1, imageView2, imageView3,
          imageView4, ivSeeAll, numberOfViews1, numberOfViews2, numberOfViews3, numberOfViews4,
          rankingIcon1, rankingIcon2, rankingIcon3, rankingIcon4, rootView1, rootView2, rootView3,
          rootView4, summaryImage1, summaryImage2, summaryImage3, summaryImage4, summaryKiss1,
          summaryKiss2, summaryKiss3, summaryKiss4, summaryTitle1, summaryTitle2, summaryTitle3,
          summaryTitle4);
    }
    // Reached only through a break; getResourceName turns the saved id into its full resource
    // name, and it throws Resources.NotFoundException instead if the id is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as an unchecked NullPointerException whose message
    // carries the resolved name, so the caller of inflate or bind sees exactly which child was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
