/*
 * Binds the views of the summary_activity_old layout to typed final fields, so callers reach each
 * one without repeated ID lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by ID in a fixed order and builds the object only when
 * every lookup returns a view. The first absent view ends the search, and a NullPointerException
 * names its resource, so no binding is ever half-filled. The root itself also fills
 * rootFrameLayout, and getRoot returns that same object.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.DetectableScrollView;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * A view binding class for the layout {@code summary_activity_old.xml}.
 */
@SuppressWarnings("unused")
public final class SummaryActivityOldBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind casts it to FrameLayout, so a root of any other
   * type fails there with ClassCastException before any child lookup runs.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A view with ID {@code ad_banner_container_top}.
   */
  @NonNull
  public final LinearLayout adBannerContainerTop;

  /**
   * A view with ID {@code appbar}.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * A view with ID {@code avloadingIndicatorView}.
   */
  @NonNull
  public final AVLoadingIndicatorView avloadingIndicatorView;

  /**
   * A view with ID {@code categoryIcon}.
   */
  @NonNull
  public final ImageView categoryIcon;

  /**
   * A view with ID {@code collapsing_toolbar}.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A view with ID {@code curatorName}.
   */
  @NonNull
  public final ResizableTextView curatorName;

  /**
   * A view with ID {@code disable}.
   */
  @NonNull
  public final ImageView disable;

  /**
   * A view with ID {@code fab_share}.
   */
  @NonNull
  public final FloatingActionButton fabShare;

  /**
   * A view with ID {@code fav_button}.
   */
  @NonNull
  public final Button favButton;

  /**
   * A view with ID {@code gacha_banner}.
   */
  @NonNull
  public final ImageView gachaBanner;

  /**
   * A view with ID {@code gacha_container}.
   */
  @NonNull
  public final RelativeLayout gachaContainer;

  /**
   * A view with ID {@code gain_coin_animation}.
   */
  @NonNull
  public final ImageView gainCoinAnimation;

  /**
   * A view with ID {@code horizontalLine}.
   */
  @NonNull
  public final View horizontalLine;

  /**
   * A view with ID {@code live_exit}.
   */
  @NonNull
  public final ImageView liveExit;

  /**
   * A view with ID {@code live_layout}.
   */
  @NonNull
  public final RelativeLayout liveLayout;

  /**
   * A view with ID {@code root_frame_layout}.
   */
  @NonNull
  public final FrameLayout rootFrameLayout;

  /**
   * A view with ID {@code root_linear_layout}.
   */
  @NonNull
  public final LinearLayout rootLinearLayout;

  /**
   * A view with ID {@code scrollView}.
   */
  @NonNull
  public final DetectableScrollView scrollView;

  /**
   * A view with ID {@code separator}.
   */
  @NonNull
  public final ResizableTextView separator;

  /**
   * A view with ID {@code summaryApprovedAt}.
   */
  @NonNull
  public final ResizableTextView summaryApprovedAt;

  /**
   * A view with ID {@code summaryContents}.
   */
  @NonNull
  public final LinearLayout summaryContents;

  /**
   * A view with ID {@code summary_image}.
   */
  @NonNull
  public final ImageView summaryImage;

  /**
   * A view with ID {@code summaryIntroduction}.
   */
  @NonNull
  public final ResizableTextView summaryIntroduction;

  /**
   * A view with ID {@code summary_kiss}.
   */
  @NonNull
  public final ResizableTextView summaryKiss;

  /**
   * A view with ID {@code summary_title}.
   */
  @NonNull
  public final ResizableTextView summaryTitle;

  /**
   * A view with ID {@code toolbar}.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * A view with ID {@code video}.
   */
  @NonNull
  public final SimpleExoPlayerView video;

  private SummaryActivityOldBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout adBannerContainerTop, @NonNull AppBarLayout appbar,
      @NonNull AVLoadingIndicatorView avloadingIndicatorView, @NonNull ImageView categoryIcon,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ResizableTextView curatorName,
      @NonNull ImageView disable, @NonNull FloatingActionButton fabShare, @NonNull Button favButton,
      @NonNull ImageView gachaBanner, @NonNull RelativeLayout gachaContainer,
      @NonNull ImageView gainCoinAnimation, @NonNull View horizontalLine,
      @NonNull ImageView liveExit, @NonNull RelativeLayout liveLayout,
      @NonNull FrameLayout rootFrameLayout, @NonNull LinearLayout rootLinearLayout,
      @NonNull DetectableScrollView scrollView, @NonNull ResizableTextView separator,
      @NonNull ResizableTextView summaryApprovedAt, @NonNull LinearLayout summaryContents,
      @NonNull ImageView summaryImage, @NonNull ResizableTextView summaryIntroduction,
      @NonNull ResizableTextView summaryKiss, @NonNull ResizableTextView summaryTitle,
      @NonNull Toolbar toolbar, @NonNull SimpleExoPlayerView video) {
    // Every field is final and set once here, so a binding stays tied to one view tree. A newly
    // inflated layout needs a new call to bind and a new binding object.
    this.rootView = rootView;
    this.adBannerContainerTop = adBannerContainerTop;
    this.appbar = appbar;
    this.avloadingIndicatorView = avloadingIndicatorView;
    this.categoryIcon = categoryIcon;
    this.collapsingToolbar = collapsingToolbar;
    this.curatorName = curatorName;
    this.disable = disable;
    this.fabShare = fabShare;
    this.favButton = favButton;
    this.gachaBanner = gachaBanner;
    this.gachaContainer = gachaContainer;
    this.gainCoinAnimation = gainCoinAnimation;
    this.horizontalLine = horizontalLine;
    this.liveExit = liveExit;
    this.liveLayout = liveLayout;
    this.rootFrameLayout = rootFrameLayout;
    this.rootLinearLayout = rootLinearLayout;
    this.scrollView = scrollView;
    this.separator = separator;
    this.summaryApprovedAt = summaryApprovedAt;
    this.summaryContents = summaryContents;
    this.summaryImage = summaryImage;
    this.summaryIntroduction = summaryIntroduction;
    this.summaryKiss = summaryKiss;
    this.summaryTitle = summaryTitle;
    this.toolbar = toolbar;
    this.video = video;
  }

  /**
   * Returns the same object that bind received, which rootFrameLayout also holds.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static SummaryActivityOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only when attachToParent is false. With true and null,
   * parent.addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SummaryActivityOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params for the root from the
    // parent's type, while the attach step is left to the check below.
    View root = inflater.inflate(R.layout.summary_activity_old, parent, false);
    // Attaching happens before bind runs. If a required view is missing, the inflated root is
    // therefore already inside parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, not only one from inflate, as long as it is a FrameLayout
   * whose descendants carry every required ID.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static SummaryActivityOldBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for failures. Each null check breaks out of it and
    // skips the constructor call, so control reaches the exception code only after a failed
    // lookup. Lookups run in the order listed, so with both appbar and toolbar absent, only appbar
    // is named.
    missingId: {
      id = R.id.ad_banner_container_top;
      // findChildViewById searches the views under rootView, not rootView itself. Its result is
      // cast to the declared local type by generic inference, so a view with this ID but a
      // different class fails with ClassCastException at this assignment; the unchecked cast is
      // why the method suppresses that warning.
      LinearLayout adBannerContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (adBannerContainerTop == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.avloadingIndicatorView;
      AVLoadingIndicatorView avloadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (avloadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.curatorName;
      ResizableTextView curatorName = ViewBindings.findChildViewById(rootView, id);
      if (curatorName == null) {
        break missingId;
      }

      id = R.id.disable;
      ImageView disable = ViewBindings.findChildViewById(rootView, id);
      if (disable == null) {
        break missingId;
      }

      id = R.id.fab_share;
      FloatingActionButton fabShare = ViewBindings.findChildViewById(rootView, id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.fav_button;
      Button favButton = ViewBindings.findChildViewById(rootView, id);
      if (favButton == null) {
        break missingId;
      }

      id = R.id.gacha_banner;
      ImageView gachaBanner = ViewBindings.findChildViewById(rootView, id);
      if (gachaBanner == null) {
        break missingId;
      }

      id = R.id.gacha_container;
      RelativeLayout gachaContainer = ViewBindings.findChildViewById(rootView, id);
      if (gachaContainer == null) {
        break missingId;
      }

      id = R.id.gain_coin_animation;
      ImageView gainCoinAnimation = ViewBindings.findChildViewById(rootView, id);
      if (gainCoinAnimation == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      // Declared only as View, so a view of any class carrying this ID satisfies the lookup.
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.live_exit;
      ImageView liveExit = ViewBindings.findChildViewById(rootView, id);
      if (liveExit == null) {
        break missingId;
      }

      id = R.id.live_layout;
      RelativeLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      // There is no lookup for root_frame_layout, because the root itself fills this field. It can
      // never be the reported missing ID, and id keeps the previous value here.
      FrameLayout rootFrameLayout = (FrameLayout) rootView;

      id = R.id.root_linear_layout;
      LinearLayout rootLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLinearLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      DetectableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      ResizableTextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.summaryApprovedAt;
      ResizableTextView summaryApprovedAt = ViewBindings.findChildViewById(rootView, id);
      if (summaryApprovedAt == null) {
        break missingId;
      }

      id = R.id.summaryContents;
      LinearLayout summaryContents = ViewBindings.findChildViewById(rootView, id);
      if (summaryContents == null) {
        break missingId;
      }

      id = R.id.summary_image;
      ImageView summaryImage = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage == null) {
        break missingId;
      }

      id = R.id.summaryIntroduction;
      ResizableTextView summaryIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (summaryIntroduction == null) {
        break missingId;
      }

      id = R.id.summary_kiss;
      ResizableTextView summaryKiss = ViewBindings.findChildViewById(rootView, id);
      if (summaryKiss == null) {
        break missingId;
      }

      id = R.id.summary_title;
      ResizableTextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup. If only this view is absent, the message names video even though all
      // twenty-five earlier views were found.
      id = R.id.video;
      SimpleExoPlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached only when all twenty-six child lookups succeeded. The root is passed twice, once
      // as rootView and once as rootFrameLayout, so both fields hold the same object.
      return new SummaryActivityOldBinding((FrameLayout) rootView, adBannerContainerTop, appbar,
          avloadingIndicatorView, categoryIcon, collapsingToolbar, curatorName, disable, fabShare,
          favButton, gachaBanner, gachaContainer, gainCoinAnimation, horizontalLine, liveExit,
          liveLayout, rootFrameLayout, rootLinearLayout, scrollView, separator, summaryApprovedAt,
          summaryContents, summaryImage, summaryIntroduction, summaryKiss, summaryTitle, toolbar,
          video);
    }
    // id still holds the last ID tried, which is the missing one. getResourceName returns the full
    // name, e.g. "com.elbelio.sistacafeapplication:id/appbar" when the appbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a layout mismatch.
    // Callers that catch by type must expect it from bind and from both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
