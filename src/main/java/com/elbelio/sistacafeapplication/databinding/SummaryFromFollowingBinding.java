/*
 * Binds the views of the summary_from_following layout to typed fields, so callers reach each
 * child without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new root to bind, or passes an already inflated root to bind directly.
 * bind searches for all thirty-four child IDs in a fixed order and calls the private constructor
 * only when every one is found, so each public field of a returned binding is non-null. Most
 * fields come in triples suffixed 1 to 3, alongside imageView7, ivSeeAll and the two containers
 * layoutHasData and layoutHasNoData.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was built from; inflating the layout again needs a new binding.
 */
public final class SummaryFromFollowingBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; it is the very object handed to bind, cast to
   * RelativeLayout, not a copy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView categoryBanner1;

  @NonNull
  public final TextView categoryBanner2;

  @NonNull
  public final TextView categoryBanner3;

  @NonNull
  public final TextView curatorName1;

  @NonNull
  public final TextView curatorName2;

  @NonNull
  public final TextView curatorName3;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivSeeAll;

  @NonNull
  public final LinearLayout layoutHasData;

  @NonNull
  public final ConstraintLayout layoutHasNoData;

  @NonNull
  public final TextView numberOfViews1;

  @NonNull
  public final TextView numberOfViews2;

  @NonNull
  public final TextView numberOfViews3;

  /**
   * Filled from layout ID root_1, as rootView2 and rootView3 come from root_2 and root_3; these
   * are inner LinearLayouts, distinct from the private rootView field.
   */
  @NonNull
  public final LinearLayout rootView1;

  @NonNull
  public final LinearLayout rootView2;

  @NonNull
  public final LinearLayout rootView3;

  @NonNull
  public final ImageView summaryImage1;

  @NonNull
  public final ImageView summaryImage2;

  @NonNull
  public final ImageView summaryImage3;

  @NonNull
  public final TextView summaryKiss1;

  @NonNull
  public final TextView summaryKiss2;

  @NonNull
  public final TextView summaryKiss3;

  @NonNull
  public final TextView summaryTag1;

  @NonNull
  public final TextView summaryTag2;

  @NonNull
  public final TextView summaryTag3;

  /**
   * Typed as ResizableTextView, so the layout must declare that class for summaryTitle1 to
   * summaryTitle3; a plain TextView with the same ID would make the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ResizableTextView summaryTitle1;

  @NonNull
  public final ResizableTextView summaryTitle2;

  @NonNull
  public final ResizableTextView summaryTitle3;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * constructor itself only stores references and checks nothing.
   */
  private SummaryFromFollowingBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull TextView categoryBanner1, @NonNull TextView categoryBanner2,
      @NonNull TextView categoryBanner3, @NonNull TextView curatorName1,
      @NonNull TextView curatorName2, @NonNull TextView curatorName3, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView7,
      @NonNull ImageView ivSeeAll, @NonNull LinearLayout layoutHasData,
      @NonNull ConstraintLayout layoutHasNoData, @NonNull TextView numberOfViews1,
      @NonNull TextView numberOfViews2, @NonNull TextView numberOfViews3,
      @NonNull LinearLayout rootView1, @NonNull LinearLayout rootView2,
      @NonNull LinearLayout rootView3, @NonNull ImageView summaryImage1,
      @NonNull ImageView summaryImage2, @NonNull ImageView summaryImage3,
      @NonNull TextView summaryKiss1, @NonNull TextView summaryKiss2, @NonNull TextView summaryKiss3,
      @NonNull TextView summaryTag1, @NonNull TextView summaryTag2, @NonNull TextView summaryTag3,
      @NonNull ResizableTextView summaryTitle1, @NonNull ResizableTextView summaryTitle2,
      @NonNull ResizableTextView summaryTitle3) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.categoryBanner1 = categoryBanner1;
    this.categoryBanner2 = categoryBanner2;
    this.categoryBanner3 = categoryBanner3;
    this.curatorName1 = curatorName1;
    this.curatorName2 = curatorName2;
    this.curatorName3 = curatorName3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView7 = imageView7;
    this.ivSeeAll = ivSeeAll;
    this.layoutHasData = layoutHasData;
    this.layoutHasNoData = layoutHasNoData;
    this.numberOfViews1 = numberOfViews1;
    this.numberOfViews2 = numberOfViews2;
    this.numberOfViews3 = numberOfViews3;
    this.rootView1 = rootView1;
    this.rootView2 = rootView2;
    this.rootView3 = rootView3;
    this.summaryImage1 = summaryImage1;
    this.summaryImage2 = summaryImage2;
    this.summaryImage3 = summaryImage3;
    this.summaryKiss1 = summaryKiss1;
    this.summaryKiss2 = summaryKiss2;
    this.summaryKiss3 = summaryKiss3;
    this.summaryTag1 = summaryTag1;
    this.summaryTag2 = summaryTag2;
    this.summaryTag3 = summaryTag3;
    this.summaryTitle1 = summaryTitle1;
    this.summaryTitle2 = summaryTitle2;
    this.summaryTitle3 = summaryTitle3;
  }

  /**
   * Returns the root stored at construction, the same view bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no LayoutParams from a parent
   * and stays detached until the caller adds it.
   */
  @NonNull
  public static SummaryFromFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attaching false lets the inflater build the root's LayoutParams from that
   * parent, and attaching is then done by the explicit addView; with attachToParent true, parent
   * must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static SummaryFromFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.summary_from_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation can succeed and bind still throw if the layout file lacks any required ID.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, and ClassCastException at the
   * final cast if rootView is not a RelativeLayout.
   */
  @NonNull
  public static SummaryFromFollowingBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // Each step sets id before searching, so a break leaves id on the first missing view in this
    // order. Example: with card_view found but card_view2 absent, the block exits at the second
    // check, id equals R.id.card_view2, and no later view is searched.
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the ID.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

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

      id = R.id.categoryBanner1;
      TextView categoryBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBanner1 == null) {
        break missingId;
      }

      id = R.id.categoryBanner2;
      TextView categoryBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBanner2 == null) {
        break missingId;
      }

      id = R.id.categoryBanner3;
      TextView categoryBanner3 = ViewBindings.findChildViewById(rootView, id);
      if (categoryBanner3 == null) {
        break missingId;
      }

      id = R.id.curatorName1;
      TextView curatorName1 = ViewBindings.findChildViewById(rootView, id);
      if (curatorName1 == null) {
        break missingId;
      }

      id = R.id.curatorName2;
      TextView curatorName2 = ViewBindings.findChildViewById(rootView, id);
      if (curatorName2 == null) {
        break missingId;
      }

      id = R.id.curatorName3;
      TextView curatorName3 = ViewBindings.findChildViewById(rootView, id);
      if (curatorName3 == null) {
        break missingId;
      }

      // imageView1 to imageView3 and imageView7 are separate required IDs; adding a view here
      // means a new lookup, field and constructor argument together.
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

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ivSeeAll;
      ImageView ivSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeAll == null) {
        break missingId;
      }

      // Both containers are required, even though they are different types, LinearLayout here and
      // ConstraintLayout next.
      id = R.id.layout_has_data;
      LinearLayout layoutHasData = ViewBindings.findChildViewById(rootView, id);
      if (layoutHasData == null) {
        break missingId;
      }

      id = R.id.layout_has_no_data;
      ConstraintLayout layoutHasNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutHasNoData == null) {
        break missingId;
      }

      // numberOfViews1 to numberOfViews3 are plain TextViews; bind only checks that they exist,
      // not their content.
      id = R.id.numberOfViews1;
      TextView numberOfViews1 = ViewBindings.findChildViewById(rootView, id);
      if (numberOfViews1 == null) {
        break missingId;
      }

      id = R.id.numberOfViews2;
      TextView numberOfViews2 = ViewBindings.findChildViewById(rootView, id);
      if (numberOfViews2 == null) {
        break missingId;
      }

      id = R.id.numberOfViews3;
      TextView numberOfViews3 = ViewBindings.findChildViewById(rootView, id);
      if (numberOfViews3 == null) {
        break missingId;
      }

      id = R.id.root_1;
      LinearLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.root_2;
      LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.root_3;
      LinearLayout rootView3 = ViewBindings.findChildViewById(rootView, id);
      if (rootView3 == null) {
        break missingId;
      }

      id = R.id.summaryImage1;
      ImageView summaryImage1 = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage1 == null) {
        break missingId;
      }

      id = R.id.summaryImage2;
      ImageView summaryImage2 = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage2 == null) {
        break missingId;
      }

      id = R.id.summaryImage3;
      ImageView summaryImage3 = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage3 == null) {
        break missingId;
      }

      // summaryKiss1 to summaryKiss3 are TextViews, not ResizableTextView like the titles, so a
      // layout change that upgrades them must also change the field and local types.
      id = R.id.summaryKiss1;
      TextView summaryKiss1 = ViewBindings.findChildViewById(rootView, id);
      if (summaryKiss1 == null) {
        break missingId;
      }

      id = R.id.summaryKiss2;
      TextView summaryKiss2 = ViewBindings.findChildViewById(rootView, id);
      if (summaryKiss2 == null) {
        break missingId;
      }

      id = R.id.summaryKiss3;
      TextView summaryKiss3 = ViewBindings.findChildViewById(rootView, id);
      if (summaryKiss3 == null) {
        break missingId;
      }

      id = R.id.summaryTag1;
      TextView summaryTag1 = ViewBindings.findChildViewById(rootView, id);
      if (summaryTag1 == null) {
        break missingId;
      }

      id = R.id.summaryTag2;
      TextView summaryTag2 = ViewBindings.findChildViewById(rootView, id);
      if (summaryTag2 == null) {
        break missingId;
      }

      id = R.id.summaryTag3;
      TextView summaryTag3 = ViewBindings.findChildViewById(rootView, id);
      if (summaryTag3 == null) {
        break missingId;
      }

      id = R.id.summaryTitle1;
      ResizableTextView summaryTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle1 == null) {
        break missingId;
      }

      id = R.id.summaryTitle2;
      ResizableTextView summaryTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle2 == null) {
        break missingId;
      }

      id = R.id.summaryTitle3;
      ResizableTextView summaryTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle3 == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeeded. Arguments must follow the
      // constructor's parameter order exactly; many share a type, so a swap would still compile
      // but bind the wrong view.
      return new SummaryFromFollowingBinding((RelativeLayout) rootView, cardView, cardView2,
          cardView3, categoryBanner1, categoryBanner2, categoryBanner3, curatorName1, curatorName2,
          curatorName3, imageView1, imageView2, imageView3, imageView7, ivSeeAll, layoutHasData,
          layoutHasNoData, numberOfViews1, numberOfViews2, numberOfViews3, rootView1, rootView2,
          rootView3, summaryImage1, summaryImage2, summaryImage3, summaryKiss1, summaryKiss2,
          summaryKiss3, summaryTag1, summaryTag2, summaryTag3, summaryTitle1, summaryTitle2,
          summaryTitle3);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, for
    // example com.elbelio.sistacafeapplication:id/card_view2 in the trace above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix plus that name is all a caller gets; there is no partial binding to fall
    // back on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
