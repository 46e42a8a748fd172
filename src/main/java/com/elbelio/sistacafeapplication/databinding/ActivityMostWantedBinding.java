/*
 * Holds typed references to the views of the activity_most_wanted layout, whose root is a
 * FrameLayout. Instances come from inflate, which builds the tree and calls bind, or from bind on
 * a tree inflated elsewhere. bind looks up twelve children by id in field order; all are required,
 * so the first one absent stops the lookups and triggers a NullPointerException naming it, and
 * otherwise the found views go to the private constructor and stay fixed in final fields.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.RoundedCornerImageView;
import com.elbelio.sistacafeapplication.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class ActivityMostWantedBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; unlike the children it is not looked up but taken from
   * the cast argument of bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backToHome;

  @NonNull
  public final LinearLayout backgroundHoverForm;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipyRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RoundedCornerImageView thankYouForVote;

  @NonNull
  public final ImageView vote;

  @NonNull
  public final RoundedCornerImageView voteProductBg;

  @NonNull
  public final FrameLayout voteProductForm;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityMostWantedBinding(@NonNull FrameLayout rootView, @NonNull ImageView backToHome,
      @NonNull LinearLayout backgroundHoverForm, @NonNull ImageView close, @NonNull ImageView line,
      @NonNull ImageView logo, @NonNull EditText reasonInput, @NonNull RecyclerView recyclerView,
      @NonNull SwipyRefreshLayout swipeRefreshLayout,
      @NonNull RoundedCornerImageView thankYouForVote, @NonNull ImageView vote,
      @NonNull RoundedCornerImageView voteProductBg, @NonNull FrameLayout voteProductForm) {
    this.rootView = rootView;
    this.backToHome = backToHome;
    this.backgroundHoverForm = backgroundHoverForm;
    this.close = close;
    this.line = line;
    this.logo = logo;
    this.reasonInput = reasonInput;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.thankYouForVote = thankYouForVote;
    this.vote = vote;
    this.voteProductBg = voteProductBg;
    this.voteProductForm = voteProductForm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ActivityMostWantedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, which then receives the root via addView
   * after inflation and before binding.
   */
  @NonNull
  public static ActivityMostWantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent, if any, supplies only layout params; adding
    // the view is left to the branch below.
    View root = inflater.inflate(R.layout.activity_most_wanted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a FrameLayout whose subtree holds all twelve ids; the root itself is
   * not searched, since findChildViewById looks only below it.
   */
  @NonNull
  public static ActivityMostWantedBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If, say, close and vote are both missing, the break at close fires first and the message
    // names close; vote is never looked up.
    missingId: {
      id = R.id.back_to_home;
      ImageView backToHome = ViewBindings.findChildViewById(rootView, id);
      if (backToHome == null) {
        break missingId;
      }

      id = R.id.background_hover_form;
      LinearLayout backgroundHoverForm = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHoverForm == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.reason_input;
      EditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipyRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.thank_you_for_vote;
      RoundedCornerImageView thankYouForVote = ViewBindings.findChildViewById(rootView, id);
      if (thankYouForVote == null) {
        break missingId;
      }

      id = R.id.vote;
      ImageView vote = ViewBindings.findChildViewById(rootView, id);
      if (vote == null) {
        break missingId;
      }

      id = R.id.vote_product_bg;
      RoundedCornerImageView voteProductBg = ViewBindings.findChildViewById(rootView, id);
      if (voteProductBg == null) {
        break missingId;
      }

      id = R.id.vote_product_form;
      FrameLayout voteProductForm = ViewBindings.findChildViewById(rootView, id);
      if (voteProductForm == null) {
        break missingId;
      }

      // Runs only when no break occurred, so every argument is non-null; the cast throws
      // ClassCastException if the root is another view type.
      return new ActivityMostWantedBinding((FrameLayout) rootView, backToHome, backgroundHoverForm,
          close, line, logo, reasonInput, recyclerView, swipeRefreshLayout, thankYouForVote, vote,
          voteProductBg, voteProductForm);
    }
    // Resolves the failing id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, inside bind, makes a layout that lacks a required view surface at binding time
    // rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
