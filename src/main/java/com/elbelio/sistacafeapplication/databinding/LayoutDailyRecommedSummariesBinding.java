/*
 * Wraps an inflated layout_daily_recommed_summaries view tree and exposes eighty of its child
 * views as final fields: ten kinds of view, each numbered 1 to 8. Both inflate overloads end in
 * bind. bind looks up each child by its R.id constant in a fixed order. Only when all eighty are
 * found does it pass them, in that same order, to the private constructor. The first lookup that
 * returns null ends the search and becomes a NullPointerException that names that view's resource.
 * An instance only hands out stored references and holds no other state.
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

public final class LayoutDailyRecommedSummariesBinding implements ViewBinding {
  /**
   * The outer view passed to bind, cast to LinearLayout there and returned by getRoot. It is
   * private and is not one of the public rootView1 to rootView8. Those are eight separate
   * LinearLayout children, each found by its own ID. Keep the two apart when renaming.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of eight CardView fields, cardView1 to cardView8, matched to the IDs card_view1 to
   * card_view8. The IDs are snake_case while the fields are camelCase. cardView1 is the very first
   * lookup in bind, so a layout missing it fails before anything else is searched. It is the
   * second constructor argument, right after the outer root.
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
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  /**
   * Eighth lookup in bind, under ID card_view8. It is ninth in the constructor's parameter list.
   * Once it is found, the search moves on to the category banners.
   */
  @NonNull
  public final CardView cardView8;

  /**
   * The banners are the only group declared as plain TextView. Their IDs run category_banner1 to
   * category_banner8, and they are lookups 9 to 16. findChildViewById's generic result is cast to
   * the declared type at the assignment. So a view with this ID that is not a TextView fails with
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final TextView categoryBanner1;

  @NonNull
  public final TextView categoryBanner2;

  @NonNull
  public final TextView categoryBanner3;

  @NonNull
  public final TextView categoryBanner4;

  @NonNull
  public final TextView categoryBanner5;

  @NonNull
  public final TextView categoryBanner6;

  @NonNull
  public final TextView categoryBanner7;

  /**
   * Lookup 16, ID category_banner8. This is the last banner and the last TextView-typed field; the
   * curator names follow.
   */
  @NonNull
  public final TextView categoryBanner8;

  /**
   * First ResizableTextView group. The IDs curatorName1 to curatorName8 match the field names
   * exactly, and these are lookups 17 to 24. Four groups share this type: curator names, view
   * counts, kiss texts and titles. That makes thirty-two constructor parameters of one type, so a
   * swapped argument among them still compiles and binds the wrong view without error.
   */
  @NonNull
  public final ResizableTextView curatorName1;

  @NonNull
  public final ResizableTextView curatorName2;

  @NonNull
  public final ResizableTextView curatorName3;

  @NonNull
  public final ResizableTextView curatorName4;

  @NonNull
  public final ResizableTextView curatorName5;

  @NonNull
  public final ResizableTextView curatorName6;

  @NonNull
  public final ResizableTextView curatorName7;

  /**
   * Lookup 24. If this is the first missing view, bind reports curatorName8 after twenty-three
   * successful searches.
   */
  @NonNull
  public final ResizableTextView curatorName8;

  /**
   * ImageView fields imageView1 to imageView8, looked up under IDs with the same names as lookups
   * 25 to 32. Together with rankingIcon and summaryImage they make twenty-four ImageView
   * parameters. Their order in the constructor call must therefore match the declaration exactly,
   * because a mix-up between these groups is not caught at compile time.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  /**
   * Lookup 32, the midpoint of bind's eighty searches: exactly half the views are confirmed once
   * this one is found.
   */
  @NonNull
  public final ImageView imageView8;

  /**
   * View-count texts numberOfViews1 to numberOfViews8, bound to the snake_case IDs
   * number_of_views1 to number_of_views8. They are searched as lookups 33 to 40. They share the
   * ResizableTextView type with the curator names, so the same argument-order risk applies in the
   * constructor call.
   */
  @NonNull
  public final ResizableTextView numberOfViews1;

  @NonNull
  public final ResizableTextView numberOfViews2;

  @NonNull
  public final ResizableTextView numberOfViews3;

  @NonNull
  public final ResizableTextView numberOfViews4;

  @NonNull
  public final ResizableTextView numberOfViews5;

  @NonNull
  public final ResizableTextView numberOfViews6;

  @NonNull
  public final ResizableTextView numberOfViews7;

  /**
   * Lookup 40 under number_of_views8; the ranking icons follow.
   */
  @NonNull
  public final ResizableTextView numberOfViews8;

  /**
   * Ranking icons rankingIcon1 to rankingIcon8, IDs ranking_icon1 to ranking_icon8, lookups 41 to
   * 48. Like card_view and number_of_views, this ID family uses underscores, so searching the
   * layout for the field name will not find these views.
   */
  @NonNull
  public final ImageView rankingIcon1;

  @NonNull
  public final ImageView rankingIcon2;

  @NonNull
  public final ImageView rankingIcon3;

  @NonNull
  public final ImageView rankingIcon4;

  @NonNull
  public final ImageView rankingIcon5;

  @NonNull
  public final ImageView rankingIcon6;

  @NonNull
  public final ImageView rankingIcon7;

  /**
   * Lookup 48, ID ranking_icon8; next comes the rootView family of inner layouts.
   */
  @NonNull
  public final ImageView rankingIcon8;

  /**
   * First of eight inner LinearLayout children, with IDs rootView1 to rootView8, searched as
   * lookups 49 to 56. They share the stem of the private rootView field but are distinct views
   * found beneath it, and getRoot never returns any of them.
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
  public final LinearLayout rootView5;

  @NonNull
  public final LinearLayout rootView6;

  @NonNull
  public final LinearLayout rootView7;

  /**
   * Lookup 56, ID rootView8. Inside bind, the locals rootView1 to rootView8 sit next to the
   * method's rootView parameter and differ from it only by the numeric suffix.
   */
  @NonNull
  public final LinearLayout rootView8;

  /**
   * Images summaryImage1 to summaryImage8, looked up by matching IDs as lookups 57 to 64. This is
   * the third ImageView family, after imageView and rankingIcon.
   */
  @NonNull
  public final ImageView summaryImage1;

  @NonNull
  public final ImageView summaryImage2;

  @NonNull
  public final ImageView summaryImage3;

  @NonNull
  public final ImageView summaryImage4;

  @NonNull
  public final ImageView summaryImage5;

  @NonNull
  public final ImageView summaryImage6;

  @NonNull
  public final ImageView summaryImage7;

  /**
   * Lookup 64. After it, sixteen lookups remain, all for ResizableTextView fields.
   */
  @NonNull
  public final ImageView summaryImage8;

  /**
   * Texts summaryKiss1 to summaryKiss8, with IDs of the same names, searched as lookups 65 to 72.
   * Example: if only summaryKiss3 is absent, bind finds 66 views, gets null on the 67th search and
   * reports summaryKiss3.
   */
  @NonNull
  public final ResizableTextView summaryKiss1;

  @NonNull
  public final ResizableTextView summaryKiss2;

  @NonNull
  public final ResizableTextView summaryKiss3;

  @NonNull
  public final ResizableTextView summaryKiss4;

  @NonNull
  public final ResizableTextView summaryKiss5;

  @NonNull
  public final ResizableTextView summaryKiss6;

  @NonNull
  public final ResizableTextView summaryKiss7;

  /**
   * Lookup 72 under ID summaryKiss8; only the eight titles remain after it.
   */
  @NonNull
  public final ResizableTextView summaryKiss8;

  /**
   * Titles summaryTitle1 to summaryTitle8 are the last group searched, lookups 73 to 80, and the
   * last eight constructor parameters. Adding a field means adding a declaration, a parameter, an
   * assignment, a lookup with its else branch and a call argument, each in matching position.
   */
  @NonNull
  public final ResizableTextView summaryTitle1;

  @NonNull
  public final ResizableTextView summaryTitle2;

  @NonNull
  public final ResizableTextView summaryTitle3;

  @NonNull
  public final ResizableTextView summaryTitle4;

  @NonNull
  public final ResizableTextView summaryTitle5;

  @NonNull
  public final ResizableTextView summaryTitle6;

  @NonNull
  public final ResizableTextView summaryTitle7;

  /**
   * Lookup 80, the final one. Its success is the only path that reaches the constructor call.
   */
  @NonNull
  public final ResizableTextView summaryTitle8;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null. Its 81
   * parameters are positional, with long runs of the same type. bind passes them in exactly this
   * order: the outer root, then the ten groups in declaration order, each numbered 1 to 8.
   */
  private LayoutDailyRecommedSummariesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull CardView cardView4, @NonNull CardView cardView5, @NonNull CardView cardView6,
      @NonNull CardView cardView7, @NonNull CardView cardView8, @NonNull TextView categoryBanner1,
      @NonNull TextView categoryBanner2, @NonNull TextView categoryBanner3,
      @NonNull TextView categoryBanner4, @NonNull TextView categoryBanner5,
      @NonNull TextView categoryBanner6, @NonNull TextView categoryBanner7,
      @NonNull TextView categoryBanner8, @NonNull ResizableTextView curatorName1,
      @NonNull ResizableTextView curatorName2, @NonNull ResizableTextView curatorName3,
      @NonNull ResizableTextView curatorName4, @NonNull ResizableTextView curatorName5,
      @NonNull ResizableTextView curatorName6, @NonNull ResizableTextView curatorName7,
      @NonNull ResizableTextView curatorName8, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull ResizableTextView numberOfViews1,
      @NonNull ResizableTextView numberOfViews2, @NonNull ResizableTextView numberOfViews3,
      @NonNull ResizableTextView numberOfViews4, @NonNull ResizableTextView numberOfViews5,
      @NonNull ResizableTextView numberOfViews6, @NonNull ResizableTextView numberOfViews7,
      @NonNull ResizableTextView numberOfViews8, @NonNull ImageView rankingIcon1,
      @NonNull ImageView rankingIcon2, @NonNull ImageView rankingIcon3,
      @NonNull ImageView rankingIcon4, @NonNull ImageView rankingIcon5,
      @NonNull ImageView rankingIcon6, @NonNull ImageView rankingIcon7,
      @NonNull ImageView rankingIcon8, @NonNull LinearLayout rootView1,
      @NonNull LinearLayout rootView2, @NonNull LinearLayout rootView3,
      @NonNull LinearLayout rootView4, @NonNull LinearLayout rootView5,
      @NonNull LinearLayout rootView6, @NonNull LinearLayout rootView7,
      @NonNull LinearLayout rootView8, @NonNull ImageView summaryImage1,
      @NonNull ImageView summaryImage2, @NonNull ImageView summaryImage3,
      @NonNull ImageView summaryImage4, @NonNull ImageView summaryImage5,
      @NonNull ImageView summaryImage6, @NonNull ImageView summaryImage7,
      @NonNull ImageView summaryImage8, @NonNull ResizableTextView summaryKiss1,
      @NonNull ResizableTextView summaryKiss2, @NonNull ResizableTextView summaryKiss3,
      @NonNull ResizableTextView summaryKiss4, @NonNull ResizableTextView summaryKiss5,
      @NonNull ResizableTextView summaryKiss6, @NonNull ResizableTextView summaryKiss7,
      @NonNull ResizableTextView summaryKiss8, @NonNull ResizableTextView summaryTitle1,
      @NonNull ResizableTextView summaryTitle2, @NonNull ResizableTextView summaryTitle3,
      @NonNull ResizableTextView summaryTitle4, @NonNull ResizableTextView summaryTitle5,
      @NonNull ResizableTextView summaryTitle6, @NonNull ResizableTextView summaryTitle7,
      @NonNull ResizableTextView summaryTitle8) {
    // The outer root is stored first. Java requires each final field to be assigned exactly once
    // here, so a new field without an assignment below will not compile.
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    // The banners arrive as the tenth to seventeenth parameters, right after the eight cards.
    this.categoryBanner1 = categoryBanner1;
    this.categoryBanner2 = categoryBanner2;
    this.categoryBanner3 = categoryBanner3;
    this.categoryBanner4 = categoryBanner4;
    this.categoryBanner5 = categoryBanner5;
    this.categoryBanner6 = categoryBanner6;
    this.categoryBanner7 = categoryBanner7;
    this.categoryBanner8 = categoryBanner8;
    this.curatorName1 = curatorName1;
    this.curatorName2 = curatorName2;
    this.curatorName3 = curatorName3;
    this.curatorName4 = curatorName4;
    this.curatorName5 = curatorName5;
    this.curatorName6 = curatorName6;
    this.curatorName7 = curatorName7;
    this.curatorName8 = curatorName8;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.numberOfViews1 = numberOfViews1;
    this.numberOfViews2 = numberOfViews2;
    this.numberOfViews3 = numberOfViews3;
    this.numberOfViews4 = numberOfViews4;
    this.numberOfViews5 = numberOfViews5;
    this.numberOfViews6 = numberOfViews6;
    this.numberOfViews7 = numberOfViews7;
    this.numberOfViews8 = numberOfViews8;
    this.rankingIcon1 = rankingIcon1;
    this.rankingIcon2 = rankingIcon2;
    this.rankingIcon3 = rankingIcon3;
    this.rankingIcon4 = rankingIcon4;
    this.rankingIcon5 = rankingIcon5;
    this.rankingIcon6 = rankingIcon6;
    this.rankingIcon7 = rankingIcon7;
    this.rankingIcon8 = rankingIcon8;
    // These assignments fill the public rootView1 to rootView8. Only this.rootView above, without
    // a suffix, holds the private outer layout.
    this.rootView1 = rootView1;
    this.rootView2 = rootView2;
    this.rootView3 = rootView3;
    this.rootView4 = rootView4;
    this.rootView5 = rootView5;
    this.rootView6 = rootView6;
    this.rootView7 = rootView7;
    this.rootView8 = rootView8;
    this.summaryImage1 = summaryImage1;
    this.summaryImage2 = summaryImage2;
    this.summaryImage3 = summaryImage3;
    this.summaryImage4 = summaryImage4;
    this.summaryImage5 = summaryImage5;
    this.summaryImage6 = summaryImage6;
    this.summaryImage7 = summaryImage7;
    this.summaryImage8 = summaryImage8;
    this.summaryKiss1 = summaryKiss1;
    this.summaryKiss2 = summaryKiss2;
    this.summaryKiss3 = summaryKiss3;
    this.summaryKiss4 = summaryKiss4;
    this.summaryKiss5 = summaryKiss5;
    this.summaryKiss6 = summaryKiss6;
    this.summaryKiss7 = summaryKiss7;
    this.summaryKiss8 = summaryKiss8;
    // The titles are the last eight parameters and assignments, matching their place as the final
    // group in bind's search.
    this.summaryTitle1 = summaryTitle1;
    this.summaryTitle2 = summaryTitle2;
    this.summaryTitle3 = summaryTitle3;
    this.summaryTitle4 = summaryTitle4;
    this.summaryTitle5 = summaryTitle5;
    this.summaryTitle6 = summaryTitle6;
    this.summaryTitle7 = summaryTitle7;
    this.summaryTitle8 = summaryTitle8;
  }

  /**
   * Satisfies ViewBinding with a narrower return type: LinearLayout instead of View, which Java
   * allows for an override. Callers that hold this class get the LinearLayout directly, with no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the inflater has nothing to
   * build layout parameters from. So the root's layout width and height attributes are not turned
   * into LayoutParams until a caller adds the view to a container.
   */
  @NonNull
  public static LayoutDailyRecommedSummariesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the null parent never reaches
    // parent.addView in the other overload.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The method calls parent.addView
   * directly, so a null parent with true throws NullPointerException after inflation has already
   * happened.
   */
  @NonNull
  public static LayoutDailyRecommedSummariesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters but always false for attaching. LayoutInflater.inflate
    // returns the parent, not the new view, when asked to attach, and bind needs the inflated
    // LinearLayout itself. So attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_daily_recommed_summaries, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the last child of parent, using the layout parameters that
      // inflate already built from parent.
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any View, with two preconditions. All eighty IDs must resolve beneath it to views of
   * the declared types, and rootView itself must be a LinearLayout. It does not inflate anything,
   * so it also works on a view tree that was built elsewhere.
   */
  @NonNull
  public static LayoutDailyRecommedSummariesBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets every failing branch set id and leave through one break. A successful
    // run returns from inside the block and never reaches the throw after it. Java accepts id as
    // definitely assigned after the block, because every path that reaches the break assigns it
    // first.
    missingId: {
      // Lookups run in declaration order and stop at the first null, so each later view is
      // searched only if every earlier one was found. On a complete layout this means eighty
      // searches and no early exit. If an ID occurs more than once below rootView, only one match
      // is returned.
      CardView cardView1 = ViewBindings.findChildViewById(rootView, R.id.card_view1);
      // Each null test guards the next lookup, and its matching else far below records this view's
      // ID. So a lookup's nesting depth equals its position in the search order.
      if (cardView1 != null) {
        CardView cardView2 = ViewBindings.findChildViewById(rootView, R.id.card_view2);
        if (cardView2 != null) {
          CardView cardView3 = ViewBindings.findChildViewById(rootView, R.id.card_view3);
          if (cardView3 != null) {
            CardView cardView4 = ViewBindings.findChildViewById(rootView, R.id.card_view4);
            if (cardView4 != null) {
              CardView cardView5 = ViewBindings.findChildViewById(rootView, R.id.card_view5);
              if (cardView5 != null) {
                CardView cardView6 = ViewBindings.findChildViewById(rootView, R.id.card_view6);
                if (cardView6 != null) {
                  CardView cardView7 = ViewBindings.findChildViewById(rootView, R.id.card_view7);
                  if (cardView7 != null) {
                    CardView cardView8 = ViewBindings.findChildViewById(rootView, R.id.card_view8);
                    if (cardView8 != null) {
                      // Lookup 9: the eight TextView banners are searched from here. Reaching this
                      // line means all eight cards were found.
                      TextView categoryBanner1 = ViewBindings.findChildViewById(rootView, R.id.category_banner1);
                      if (categoryBanner1 != null) {
                        TextView categoryBanner2 = ViewBindings.findChildViewById(rootView, R.id.category_banner2);
                        if (categoryBanner2 != null) {
                          TextView categoryBanner3 = ViewBindings.findChildViewById(rootView, R.id.category_banner3);
                          if (categoryBanner3 != null) {
                            TextView categoryBanner4 = ViewBindings.findChildViewById(rootView, R.id.category_banner4);
                            if (categoryBanner4 != null) {
                              TextView categoryBanner5 = ViewBindings.findChildViewById(rootView, R.id.category_banner5);
                              if (categoryBanner5 != null) {
                                TextView categoryBanner6 = ViewBindings.findChildViewById(rootView, R.id.category_banner6);
                                if (categoryBanner6 != null) {
                                  TextView categoryBanner7 = ViewBindings.findChildViewById(rootView, R.id.category_banner7);
                                  if (categoryBanner7 != null) {
                                    TextView categoryBanner8 = ViewBindings.findChildViewById(rootView, R.id.category_banner8);
                                    if (categoryBanner8 != null) {
                                      // Lookup 17, the first curator name. The local's declared
                                      // type decides the cast, so this ID must name a
                                      // ResizableTextView or a subclass of it.
                                      ResizableTextView curatorName1 = ViewBindings.findChildViewById(rootView, R.id.curatorName1);
                                      if (curatorName1 != null) {
                                        ResizableTextView curatorName2 = ViewBindings.findChildViewById(rootView, R.id.curatorName2);
                                        if (curatorName2 != null) {
                                          ResizableTextView curatorName3 = ViewBindings.findChildViewById(rootView, R.id.curatorName3);
                                          if (curatorName3 != null) {
                                            ResizableTextView curatorName4 = ViewBindings.findChildViewById(rootView, R.id.curatorName4);
                                            if (curatorName4 != null) {
                                              ResizableTextView curatorName5 = ViewBindings.findChildViewById(rootView, R.id.curatorName5);
                                              if (curatorName5 != null) {
                                                ResizableTextView curatorName6 = ViewBindings.findChildViewById(rootView, R.id.curatorName6);
                                                if (curatorName6 != null) {
                                                  ResizableTextView curatorName7 = ViewBindings.findChildViewById(rootView, R.id.curatorName7);
                                                  if (curatorName7 != null) {
                                                    ResizableTextView curatorName8 = ViewBindings.findChildViewById(rootView, R.id.curatorName8);
                                                    if (curatorName8 != null) {
                                                      // Lookup 25. The image views begin here, each
                                                      // assigned to an ImageView local.
                                                      ImageView imageView1 = ViewBindings.findChildViewById(rootView, R.id.imageView1);
                                                      if (imageView1 != null) {
                                                        ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.imageView2);
                                                        if (imageView2 != null) {
                                                          ImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.imageView3);
                                                          if (imageView3 != null) {
                                                            ImageView imageView4 = ViewBindings.findChildViewById(rootView, R.id.imageView4);
                                                            if (imageView4 != null) {
                                                              ImageView imageView5 = ViewBindings.findChildViewById(rootView, R.id.imageView5);
                                                              if (imageView5 != null) {
                                                                ImageView imageView6 = ViewBindings.findChildViewById(rootView, R.id.imageView6);
                                                                if (imageView6 != null) {
                                                                  ImageView imageView7 = ViewBindings.findChildViewById(rootView, R.id.imageView7);
                                                                  if (imageView7 != null) {
                                                                    ImageView imageView8 = ViewBindings.findChildViewById(rootView, R.id.imageView8);
                                                                    if (imageView8 != null) {
                                                                      // Lookup 33, the first of the snake_case
                                                                      // number_of_views IDs.
                                                                      ResizableTextView numberOfViews1 = ViewBindings.findChildViewById(rootView, R.id.number_of_views1);
                                                                      if (numberOfViews1 != null) {
                                                                        ResizableTextView numberOfViews2 = ViewBindings.findChildViewById(rootView, R.id.number_of_views2);
                                                                        if (numberOfViews2 != null) {
                                                                          ResizableTextView numberOfViews3 = ViewBindings.findChildViewById(rootView, R.id.number_of_views3);
                                                                          if (numberOfViews3 != null) {
                                                                            ResizableTextView numberOfViews4 = ViewBindings.findChildViewById(rootView, R.id.number_of_views4);
                                                                            if (numberOfViews4 != null) {
                                                                              ResizableTextView numberOfViews5 = ViewBindings.findChildViewById(rootView, R.id.number_of_views5);
                                                                              if (numberOfViews5 != null) {
                                                                                ResizableTextView numberOfViews6 = ViewBindings.findChildViewById(rootView, R.id.number_of_views6);
                                                                                if (numberOfViews6 != null) {
                                                                                  ResizableTextView numberOfViews7 = ViewBindings.findChildViewById(rootView, R.id.number_of_views7);
                                                                                  if (numberOfViews7 != null) {
                                                                                    ResizableTextView numberOfViews8 = ViewBindings.findChildViewById(rootView, R.id.number_of_views8);
                                                                                    if (numberOfViews8 != null) {
                                                                                      // Lookup 41, ranking_icon1; forty views have already
                                                                                      // been confirmed.
                                                                                      ImageView rankingIcon1 = ViewBindings.findChildViewById(rootView, R.id.ranking_icon1);
                                                                                      if (rankingIcon1 != null) {
                                                                                        ImageView rankingIcon2 = ViewBindings.findChildViewById(rootView, R.id.ranking_icon2);
                                                                                        if (rankingIcon2 != null) {
                                                                                          ImageView rankingIcon3 = ViewBindings.findChildViewById(rootView, R.id.ranking_icon3);
                                                                                          if (rankingIcon3 != null) {
                                                                                            ImageView rankingIcon4 = ViewBindings.findChildViewById(rootView, R.id.ranking_icon4);
                                                                                            if (rankingIcon4 != null) {
                                                                                              ImageView rankingIcon5 = ViewBindings.findChildViewById(rootView, R.id.ranking_icon5);
                                                                                              if (rankingIcon5 != null) {
                                                                                                ImageView rankingIcon6 = ViewBindings.findChildViewById(rootView, R.id.ranking_icon6);
                                                                                                if (rankingIcon6 != null) {
                                                                                                  ImageView rankingIcon7 = ViewBindings.findChildViewById(rootView, R.id.ranking_icon7);
                                                                                                  if (rankingIcon7 != null) {
                                                                                                    ImageView rankingIcon8 = ViewBindings.findChildViewById(rootView, R.id.ranking_icon8);
                                                                                                    if (rankingIcon8 != null) {
                                                                                                      // Lookup 49. This local rootView1 is a child found
                                                                                                      // by ID and differs from the rootView parameter
                                                                                                      // being searched.
                                                                                                      LinearLayout rootView1 = ViewBindings.findChildViewById(rootView, R.id.rootView1);
                                                                                                      if (rootView1 != null) {
                                                                                                        LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, R.id.rootView2);
                                                                                                        if (rootView2 != null) {
                                                                                                          LinearLayout rootView3 = ViewBindings.findChildViewById(rootView, R.id.rootView3);
                                                                                                          if (rootView3 != null) {
                                                                                                            LinearLayout rootView4 = ViewBindings.findChildViewById(rootView, R.id.rootView4);
                                                                                                            if (rootView4 != null) {
                                                                                                              LinearLayout rootView5 = ViewBindings.findChildViewById(rootView, R.id.rootView5);
                                                                                                              if (rootView5 != null) {
                                                                                                                LinearLayout rootView6 = ViewBindings.findChildViewById(rootView, R.id.rootView6);
                                                                                                                if (rootView6 != null) {
                                                                                                                  LinearLayout rootView7 = ViewBindings.findChildViewById(rootView, R.id.rootView7);
                                                                                                                  if (rootView7 != null) {
                                                                                                                    LinearLayout rootView8 = ViewBindings.findChildViewById(rootView, R.id.rootView8);
                                                                                                                    if (rootView8 != null) {
                                                                                                                      // Lookup 57, the first summary image; eight more
                                                                                                                      // ImageView lookups follow before the text groups.
                                                                                                                      ImageView summaryImage1 = ViewBindings.findChildViewById(rootView, R.id.summaryImage1);
                                                                                                                      if (summaryImage1 != null) {
                                                                                                                        ImageView summaryImage2 = ViewBindings.findChildViewById(rootView, R.id.summaryImage2);
                                                                                                                        if (summaryImage2 != null) {
                                                                                                                          ImageView summaryImage3 = ViewBindings.findChildViewById(rootView, R.id.summaryImage3);
                                                                                                                          if (summaryImage3 != null) {
                                                                                                                            ImageView summaryImage4 = ViewBindings.findChildViewById(rootView, R.id.summaryImage4);
                                                                                                                            if (summaryImage4 != null) {
                                                                                                                              ImageView summaryImage5 = ViewBindings.findChildViewById(rootView, R.id.summaryImage5);
                                                                                                                              if (summaryImage5 != null) {
                                                                                                                                ImageView summaryImage6 = ViewBindings.findChildViewById(rootView, R.id.summaryImage6);
                                                                                                                                if (summaryImage6 != null) {
                                                                                                                                  ImageView summaryImage7 = ViewBindings.findChildViewById(rootView, R.id.summaryImage7);
                                                                                                                                  if (summaryImage7 != null) {
                                                                                                                                    ImageView summaryImage8 = ViewBindings.findChildViewById(rootView, R.id.summaryImage8);
                                                                                                                                    if (summaryImage8 != null) {
                                                                                                                                      // Lookup 65, the first of the summaryKiss texts.
                                                                                                                                      ResizableTextView summaryKiss1 = ViewBindings.findChildViewById(rootView, R.id.summaryKiss1);
                                                                                                                                      if (summaryKiss1 != null) {
                                                                                                                                        ResizableTextView summaryKiss2 = ViewBindings.findChildViewById(rootView, R.id.summaryKiss2);
                                                                                                                                        if (summaryKiss2 != null) {
                                                                                                                                          ResizableTextView summaryKiss3 = ViewBindings.findChildViewById(rootView, R.id.summaryKiss3);
                                                                                                                                          if (summaryKiss3 != null) {
                                                                                                                                            ResizableTextView summaryKiss4 = ViewBindings.findChildViewById(rootView, R.id.summaryKiss4);
                                                                                                                                            if (summaryKiss4 != null) {
                                                                                                                                              ResizableTextView summaryKiss5 = ViewBindings.findChildViewById(rootView, R.id.summaryKiss5);
                                                                                                                                              if (summaryKiss5 != null) {
                                                                                                                                                ResizableTextView summaryKiss6 = ViewBindings.findChildViewById(rootView, R.id.summaryKiss6);
                                                                                                                                                if (summaryKiss6 != null) {
                                                                                                                                                  ResizableTextView summaryKiss7 = ViewBindings.findChildViewById(rootView, R.id.summaryKiss7);
                                                                                                                                                  if (summaryKiss7 != null) {
                                                                                                                                                    ResizableTextView summaryKiss8 = ViewBindings.findChildViewById(rootView, R.id.summaryKiss8);
                                                                                                                                                    if (summaryKiss8 != null) {
                                                                                                                                                      // Lookup 73; the last eight searches, for the
                                                                                                                                                      // titles, start here.
                                                                                                                                                      ResizableTextView summaryTitle1 = ViewBindings.findChildViewById(rootView, R.id.summaryTitle1);
                                                                                                                                                      if (summaryTitle1 != null) {
                                                                                                                                                        ResizableTextView summaryTitle2 = ViewBindings.findChildViewById(rootView, R.id.summaryTitle2);
                                                                                                                                                        if (summaryTitle2 != null) {
                                                                                                                                                          ResizableTextView summaryTitle3 = ViewBindings.findChildViewById(rootView, R.id.summaryTitle3);
                                                                                                                                                          if (summaryTitle3 != null) {
                                                                                                                                                            ResizableTextView summaryTitle4 = ViewBindings.findChildViewById(rootView, R.id.summaryTitle4);
                                                                                                                                                            if (summaryTitle4 != null) {
                                                                                                                                                              ResizableTextView summaryTitle5 = ViewBindings.findChildViewById(rootView, R.id.summaryTitle5);
                                                                                                                                                              if (summaryTitle5 != null) {
                                                                                                                                                                ResizableTextView summaryTitle6 = ViewBindings.findChildViewById(rootView, R.id.summaryTitle6);
                                                                                                                                                                if (summaryTitle6 != null) {
                                                                                                                                                                  ResizableTextView summaryTitle7 = ViewBindings.findChildViewById(rootView, R.id.summaryTitle7);
                                                                                                                                                                  if (summaryTitle7 != null) {
                                                                                                                                                                    ResizableTextView summaryTitle8 = ViewBindings.findChildViewById(rootView, R.id.summaryTitle8);
                                                                                                                                                                    if (summaryTitle8 != null) {
                                                                                                                                                                      // Reached only after all eighty lookups returned
                                                                                                                                                                      // non-null. rootView is cast to LinearLayout only at
                                                                                                                                                                      // this point. So a root of another type that still
                                                                                                                                                                      // contains every ID fails with ClassCastException,
                                                                                                                                                                      // not the missing-view message. Arguments follow
                                                                                                                                                                      // constructor order; a misplaced name within a
                                                                                                                                                                      // group, or across groups of the same type, compiles
                                                                                                                                                                      // without error.
                                                                                                                                                                      return new LayoutDailyRecommedSummariesBinding((LinearLayout) rootView,
                                                                                                                                                                          cardView1, cardView2, cardView3, cardView4, cardView5, cardView6, cardView7,
                                                                                                                                                                          cardView8, categoryBanner1, categoryBanner2, categoryBanner3, categoryBanner4,
                                                                                                                                                                          categoryBanner5, categoryBanner6, categoryBanner7, categoryBanner8, curatorName1,
                                                                                                                                                                          curatorName2, curatorName3, curatorName4, curatorName5, curatorName6, curatorName7,
                                                                                                                                                                          curatorName8, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6,
                                                                                                                                                                          imageView7, imageView8, numberOfViews1, numberOfViews2, numberOfViews3, numberOfViews4,
                                                                                                                                                                          numberOfViews5, numberOfViews6, numberOfViews7, numberOfViews8, rankingIcon1, rankingIcon2,
                                                                                                                                                                          rankingIcon3, rankingIcon4, rankingIcon5, rankingIcon6, rankingIcon7, rankingIcon8,
                                                                                                                                                                          rootView1, rootView2, rootView3, rootView4, rootView5, rootView6, rootView7, rootView8,
                                                                                                                                                                          summaryImage1, summaryImage2, summaryImage3, summaryImage4, summaryImage5, summaryImage6,
                                                                                                                                                                          summaryImage7, summaryImage8, summaryKiss1, summaryKiss2, summaryKiss3, summaryKiss4,
                                                                                                                                                                          summaryKiss5, summaryKiss6, summaryKiss7, summaryKiss8, summaryTitle1, summaryTitle2,
                                                                                                                                                                          summaryTitle3, summaryTitle4, summaryTitle5, summaryTitle6, summaryTitle7, summaryTitle8);
                                                                                                                                                                    }
                                                                                                                                                                    // The innermost else: every view except
                                                                                                                                                                    // summaryTitle8 was found, so seventy-nine searches
                                                                                                                                                                    // succeeded before this one returned null.
                                                                                                                                                                    id = R.id.summaryTitle8;
                                                                                                                                                                  }
                                                                                                                                                                  else {
                                                                                                                                                                    // summaryTitle7 is missing. summaryTitle8 was never
                                                                                                                                                                    // searched, so a layout lacking both reports only
                                                                                                                                                                    // summaryTitle7.
                                                                                                                                                                    id = R.id.summaryTitle7;
                                                                                                                                                                  }
                                                                                                                                                                }
                                                                                                                                                                else {
                                                                                                                                                                  id = R.id.summaryTitle6;
                                                                                                                                                                }
                                                                                                                                                              }
                                                                                                                                                              else {
                                                                                                                                                                id = R.id.summaryTitle5;
                                                                                                                                                              }
                                                                                                                                                            }
                                                                                                                                                            else {
                                                                                                                                                              id = R.id.summaryTitle4;
                                                                                                                                                            }
                                                                                                                                                          }
                                                                                                                                                          else {
                                                                                                                                                            id = R.id.summaryTitle3;
                                                                                                                                                          }
                                                                                                                                                        }
                                                                                                                                                        else {
                                                                                                                                                          id = R.id.summaryTitle2;
                                                                                                                                                        }
                                                                                                                                                      }
                                                                                                                                                      else {
                                                                                                                                                        // The first title is missing after seventy-two
                                                                                                                                                        // successes; none of the later titles are checked.
                                                                                                                                                        id = R.id.summaryTitle1;
                                                                                                                                                      }
                                                                                                                                                    }
                                                                                                                                                    else {
                                                                                                                                                      // summaryKiss8 is missing after 71 successes; the
                                                                                                                                                      // title lookups never run.
                                                                                                                                                      id = R.id.summaryKiss8;
                                                                                                                                                    }
                                                                                                                                                  }
                                                                                                                                                  else {
                                                                                                                                                    id = R.id.summaryKiss7;
                                                                                                                                                  }
                                                                                                                                                }
                                                                                                                                                else {
                                                                                                                                                  id = R.id.summaryKiss6;
                                                                                                                                                }
                                                                                                                                              }
                                                                                                                                              else {
                                                                                                                                                id = R.id.summaryKiss5;
                                                                                                                                              }
                                                                                                                                            }
                                                                                                                                            else {
                                                                                                                                              id = R.id.summaryKiss4;
                                                                                                                                            }
                                                                                                                                          }
                                                                                                                                          else {
                                                                                                                                            id = R.id.summaryKiss3;
                                                                                                                                          }
                                                                                                                                        }
                                                                                                                                        else {
                                                                                                                                          id = R.id.summaryKiss2;
                                                                                                                                        }
                                                                                                                                      }
                                                                                                                                      else {
                                                                                                                                        // summaryKiss1 is missing: the block exits after 65
                                                                                                                                        // searches, 64 of them successful.
                                                                                                                                        id = R.id.summaryKiss1;
                                                                                                                                      }
                                                                                                                                    }
                                                                                                                                    else {
                                                                                                                                      // summaryImage8 is missing: lookup 64 returned null
                                                                                                                                      // after 63 views were found.
                                                                                                                                      id = R.id.summaryImage8;
                                                                                                                                    }
                                                                                                                                  }
                                                                                                                                  else {
                                                                                                                                    id = R.id.summaryImage7;
                                                                                                                                  }
                                                                                                                                }
                                                                                                                                else {
                                                                                                                                  id = R.id.summaryImage6;
                                                                                                                                }
                                                                                                                              }
                                                                                                                              else {
                                                                                                                                id = R.id.summaryImage5;
                                                                                                                              }
                                                                                                                            }
                                                                                                                            else {
                                                                                                                              id = R.id.summaryImage4;
                                                                                                                            }
                                                                                                                          }
                                                                                                                          else {
                                                                                                                            id = R.id.summaryImage3;
                                                                                                                          }
                                                                                                                        }
                                                                                                                        else {
                                                                                                                          id = R.id.summaryImage2;
                                                                                                                        }
                                                                                                                      }
                                                                                                                      else {
                                                                                                                        // summaryImage1 is lookup 57. Reaching this branch
                                                                                                                        // means every card, banner, curator, image, count,
                                                                                                                        // icon and inner layout view was present.
                                                                                                                        id = R.id.summaryImage1;
                                                                                                                      }
                                                                                                                    }
                                                                                                                    else {
                                                                                                                      // rootView8 is missing at lookup 56; the eight
                                                                                                                      // summary images are then never searched.
                                                                                                                      id = R.id.rootView8;
                                                                                                                    }
                                                                                                                  }
                                                                                                                  else {
                                                                                                                    id = R.id.rootView7;
                                                                                                                  }
                                                                                                                }
                                                                                                                else {
                                                                                                                  id = R.id.rootView6;
                                                                                                                }
                                                                                                              }
                                                                                                              else {
                                                                                                                id = R.id.rootView5;
                                                                                                              }
                                                                                                            }
                                                                                                            else {
                                                                                                              id = R.id.rootView4;
                                                                                                            }
                                                                                                          }
                                                                                                          else {
                                                                                                            id = R.id.rootView3;
                                                                                                          }
                                                                                                        }
                                                                                                        else {
                                                                                                          id = R.id.rootView2;
                                                                                                        }
                                                                                                      }
                                                                                                      else {
                                                                                                        // Reports the inner layout rootView1, not the outer
                                                                                                        // rootView; the message names this child's ID.
                                                                                                        id = R.id.rootView1;
                                                                                                      }
                                                                                                    }
                                                                                                    else {
                                                                                                      // ranking_icon8 is missing at lookup 48, after 47
                                                                                                      // successes.
                                                                                                      id = R.id.ranking_icon8;
                                                                                                    }
                                                                                                  }
                                                                                                  else {
                                                                                                    id = R.id.ranking_icon7;
                                                                                                  }
                                                                                                }
                                                                                                else {
                                                                                                  id = R.id.ranking_icon6;
                                                                                                }
                                                                                              }
                                                                                              else {
                                                                                                id = R.id.ranking_icon5;
                                                                                              }
                                                                                            }
                                                                                            else {
                                                                                              id = R.id.ranking_icon4;
                                                                                            }
                                                                                          }
                                                                                          else {
                                                                                            id = R.id.ranking_icon3;
                                                                                          }
                                                                                        }
                                                                                        else {
                                                                                          id = R.id.ranking_icon2;
                                                                                        }
                                                                                      }
                                                                                      else {
                                                                                        // ranking_icon1 is missing and is reported under its
                                                                                        // snake_case resource name.
                                                                                        id = R.id.ranking_icon1;
                                                                                      }
                                                                                    }
                                                                                    else {
                                                                                      // number_of_views8 is missing at lookup 40; the
                                                                                      // message shows the underscore form of the ID.
                                                                                      id = R.id.number_of_views8;
                                                                                    }
                                                                                  }
                                                                                  else {
                                                                                    id = R.id.number_of_views7;
                                                                                  }
                                                                                }
                                                                                else {
                                                                                  id = R.id.number_of_views6;
                                                                                }
                                                                              }
                                                                              else {
                                                                                id = R.id.number_of_views5;
                                                                              }
                                                                            }
                                                                            else {
                                                                              id = R.id.number_of_views4;
                                                                            }
                                                                          }
                                                                          else {
                                                                            id = R.id.number_of_views3;
                                                                          }
                                                                        }
                                                                        else {
                                                                          id = R.id.number_of_views2;
                                                                        }
                                                                      }
                                                                      else {
                                                                        // number_of_views1 is absent after 32 successful
                                                                        // lookups.
                                                                        id = R.id.number_of_views1;
                                                                      }
                                                                    }
                                                                    else {
                                                                      // imageView8 is missing at lookup 32, the midpoint
                                                                      // of the search.
                                                                      id = R.id.imageView8;
                                                                    }
                                                                  }
                                                                  else {
                                                                    id = R.id.imageView7;
                                                                  }
                                                                }
                                                                else {
                                                                  id = R.id.imageView6;
                                                                }
                                                              }
                                                              else {
                                                                id = R.id.imageView5;
                                                              }
                                                            }
                                                            else {
                                                              id = R.id.imageView4;
                                                            }
                                                          }
                                                          else {
                                                            id = R.id.imageView3;
                                                          }
                                                        }
                                                        else {
                                                          id = R.id.imageView2;
                                                        }
                                                      }
                                                      else {
                                                        // imageView1 is absent, and every curator name
                                                        // before it was found.
                                                        id = R.id.imageView1;
                                                      }
                                                    }
                                                    else {
                                                      // curatorName8 is missing at lookup 24.
                                                      id = R.id.curatorName8;
                                                    }
                                                  }
                                                  else {
                                                    id = R.id.curatorName7;
                                                  }
                                                }
                                                else {
                                                  id = R.id.curatorName6;
                                                }
                                              }
                                              else {
                                                id = R.id.curatorName5;
                                              }
                                            }
                                            else {
                                              id = R.id.curatorName4;
                                            }
                                          }
                                          else {
                                            id = R.id.curatorName3;
                                          }
                                        }
                                        else {
                                          id = R.id.curatorName2;
                                        }
                                      }
                                      else {
                                        // curatorName1 is absent after sixteen views, the eight
                                        // banners and eight cards, were found.
                                        id = R.id.curatorName1;
                                      }
                                    }
                                    else {
                                      // category_banner8 is missing at lookup 16, just before the
                                      // first ResizableTextView lookup would have run.
                                      id = R.id.category_banner8;
                                    }
                                  }
                                  else {
                                    id = R.id.category_banner7;
                                  }
                                }
                                else {
                                  id = R.id.category_banner6;
                                }
                              }
                              else {
                                id = R.id.category_banner5;
                              }
                            }
                            else {
                              id = R.id.category_banner4;
                            }
                          }
                          else {
                            id = R.id.category_banner3;
                          }
                        }
                        else {
                          id = R.id.category_banner2;
                        }
                      }
                      else {
                        // category_banner1 is missing; only the eight cards were checked before
                        // it.
                        id = R.id.category_banner1;
                      }
                    }
                    else {
                      // card_view8 is missing at lookup 8, after seven card views were found.
                      id = R.id.card_view8;
                    }
                  }
                  else {
                    id = R.id.card_view7;
                  }
                }
                else {
                  id = R.id.card_view6;
                }
              }
              else {
                id = R.id.card_view5;
              }
            }
            else {
              id = R.id.card_view4;
            }
          }
          else {
            id = R.id.card_view3;
          }
        }
        else {
          // card_view2 is missing: only card_view1 was found before it.
          id = R.id.card_view2;
        }
      }
      else {
        // The outermost else: card_view1, the first search, returned null. No other view was
        // looked at, so the report names card_view1 even when many views are absent.
        id = R.id.card_view1;
      }
      // Every else branch above falls through to this single break, which leaves the labeled block
      // with id set to the first missing view.
      break missingId;
    }
    // getResourceName turns the integer ID into a readable name of the form package:type/entry,
    // for example one ending in id/summaryKiss3. This local can share the label's name because
    // Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // On failure the method never returns normally. Callers get a NullPointerException, never a
    // null binding, and its message carries the first missing view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
