/*
 * Inflates the activity_quiz2020_page2 layout, or takes a tree that is already inflated, and
 * gathers fourteen child views plus the LinearLayout root into one immutable object. Both inflate
 * overloads end in bind. bind looks each view up by id in a fixed order and then either builds the
 * object through the private constructor or throws on the first id it cannot find. After
 * construction, callers only read the public fields; nothing in the object changes.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

import de.markusressel.android.library.pageindicatorview.PageIndicatorView;

/**
 * Instances come only from bind, because the constructor is private. Each field is assigned once
 * there and is non-null by the time the object exists.
 */
public final class ActivityQuiz2020Page2Binding implements ViewBinding {
  /**
   * Holds the same object as rootLayout, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PageIndicatorView dotsIndicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivQuestionHeaderImage;

  @NonNull
  public final FrameLayout layoutChoice1;

  @NonNull
  public final FrameLayout layoutChoice2;

  @NonNull
  public final LinearLayout layoutQuestion;

  @NonNull
  public final LinearLayout linearChoices;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Not found by a child lookup. bind casts the root itself into this field, so rootLayout and
   * getRoot() return one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChoice1;

  @NonNull
  public final TextView tvChoice2;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Receives views that bind has already found, in bind's order, and does no lookups or checks of
   * its own.
   */
  private ActivityQuiz2020Page2Binding(@NonNull LinearLayout rootView,
      @NonNull PageIndicatorView dotsIndicator, @NonNull ImageView ivClose,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivQuestionHeaderImage,
      @NonNull FrameLayout layoutChoice1, @NonNull FrameLayout layoutChoice2,
      @NonNull LinearLayout layoutQuestion, @NonNull LinearLayout linearChoices,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout,
      @NonNull LinearLayout rootLayout, @NonNull Toolbar toolbar, @NonNull TextView tvChoice1,
      @NonNull TextView tvChoice2, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.ivClose = ivClose;
    this.ivQuestion = ivQuestion;
    this.ivQuestionHeaderImage = ivQuestionHeaderImage;
    this.layoutChoice1 = layoutChoice1;
    this.layoutChoice2 = layoutChoice2;
    this.layoutQuestion = layoutQuestion;
    this.linearChoices = linearChoices;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvChoice1 = tvChoice1;
    this.tvChoice2 = tvChoice2;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without layout parameters from a parent, for the caller to place,
   * e.g. through setContentView.
   */
  @NonNull
  public static ActivityQuiz2020Page2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuiz2020Page2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout parameters. With true,
    // inflate would return parent rather than the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_quiz2020_page2, parent, false);
    // A true attachToParent with a null parent fails on addView with a NullPointerException.
    // Callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids below rootView, not only one made by inflate. rootView
   * itself must be a LinearLayout.
   */
  @NonNull
  public static ActivityQuiz2020Page2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    // A failed lookup jumps past the return to the code after this block, leaving in id the id
    // that was just tried.
    missingId: {
      id = R.id.dots_indicator;
      PageIndicatorView dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_question_header_image;
      ImageView ivQuestionHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionHeaderImage == null) {
        break missingId;
      }

      id = R.id.layout_choice1;
      FrameLayout layoutChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoice1 == null) {
        break missingId;
      }

      id = R.id.layout_choice2;
      FrameLayout layoutChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoice2 == null) {
        break missingId;
      }

      id = R.id.layout_question;
      LinearLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.linear_choices;
      LinearLayout linearChoices = ViewBindings.findChildViewById(rootView, id);
      if (linearChoices == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a LinearLayout throws
      // ClassCastException only after the first ten views were found, and before toolbar is looked
      // up.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_choice1;
      TextView tvChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice1 == null) {
        break missingId;
      }

      id = R.id.tv_choice2;
      TextView tvChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice2 == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ActivityQuiz2020Page2Binding((LinearLayout) rootView, dotsIndicator, ivClose,
          ivQuestion, ivQuestionHeaderImage, layoutChoice1, layoutChoice2, layoutQuestion,
          linearChoices, progressBar, relativeLayout, rootLayout, toolbar, tvChoice1, tvChoice2,
          tvQuestion);
    }
    // getResourceName turns the int id into its full name. For example, if tv_question was the
    // lookup that failed, the message ends in the form package:id/tv_question.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so a returned binding never holds a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
