/*
 * Binds the summary_show_native layout to typed fields: a loading indicator, a
 * DetectableScrollView, a summaryContents container, an image, a category icon and several
 * ResizableTextView fields such as title, introduction and curator name. inflate builds the view
 * tree and passes its root to bind, which searches each ID in order and calls the constructor only
 * after all twelve required views are found. decreaseFontButton and increaseFontButton are looked
 * up without a check, so they are the only fields a caller must null-check before use.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.DetectableScrollView;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class SummaryShowNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avloadingIndicatorView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final ResizableTextView curatorName;

  /**
   * Null when the inflated view tree has no decreaseFontButton; bind stores the lookup result
   * unchecked.
   */
  @Nullable
  public final Button decreaseFontButton;

  /**
   * Typed as plain View, so any view class carrying ID horizontalLine satisfies the lookup.
   */
  @NonNull
  public final View horizontalLine;

  @Nullable
  public final Button increaseFontButton;

  /**
   * The layout must declare DetectableScrollView for ID scrollView; a plain ScrollView there would
   * make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final DetectableScrollView scrollView;

  @NonNull
  public final ResizableTextView separator;

  @NonNull
  public final ResizableTextView summaryApprovedAt;

  @NonNull
  public final LinearLayout summaryContents;

  @NonNull
  public final ImageView summaryImage;

  @NonNull
  public final ResizableTextView summaryIntroduction;

  @NonNull
  public final ResizableTextView summaryKiss;

  @NonNull
  public final ResizableTextView summaryTitle;

  /**
   * Private so instances come only from bind; it stores references without checking, including
   * null for the two font buttons.
   */
  private SummaryShowNativeBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avloadingIndicatorView, @NonNull ImageView categoryIcon,
      @NonNull ResizableTextView curatorName, @Nullable Button decreaseFontButton,
      @NonNull View horizontalLine, @Nullable Button increaseFontButton,
      @NonNull DetectableScrollView scrollView, @NonNull ResizableTextView separator,
      @NonNull ResizableTextView summaryApprovedAt, @NonNull LinearLayout summaryContents,
      @NonNull ImageView summaryImage, @NonNull ResizableTextView summaryIntroduction,
      @NonNull ResizableTextView summaryKiss, @NonNull ResizableTextView summaryTitle) {
    this.rootView = rootView;
    this.avloadingIndicatorView = avloadingIndicatorView;
    this.categoryIcon = categoryIcon;
    this.curatorName = curatorName;
    this.decreaseFontButton = decreaseFontButton;
    this.horizontalLine = horizontalLine;
    this.increaseFontButton = increaseFontButton;
    this.scrollView = scrollView;
    this.separator = separator;
    this.summaryApprovedAt = summaryApprovedAt;
    this.summaryContents = summaryContents;
    this.summaryImage = summaryImage;
    this.summaryIntroduction = summaryIntroduction;
    this.summaryKiss = summaryKiss;
    this.summaryTitle = summaryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryShowNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryShowNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.summary_show_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing required view, or ClassCastException at
   * the final cast if rootView is not a LinearLayout.
   */
  @NonNull
  public static SummaryShowNativeBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found;
    // the font buttons are optional and may be null.
    int id;
    // id is set before each search, so a break leaves it on the first missing view; for example,
    // with categoryIcon found but curatorName absent, the exception names curatorName and later
    // views are never searched.
    missingId: {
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

      id = R.id.curatorName;
      ResizableTextView curatorName = ViewBindings.findChildViewById(rootView, id);
      if (curatorName == null) {
        break missingId;
      }

      // No break here: a missing button just leaves null and the search goes on. The next required
      // step reassigns id, so the error message can never name a font button.
      id = R.id.decreaseFontButton;
      Button decreaseFontButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.increaseFontButton;
      Button increaseFontButton = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.summaryImage;
      ImageView summaryImage = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage == null) {
        break missingId;
      }

      id = R.id.summaryIntroduction;
      ResizableTextView summaryIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (summaryIntroduction == null) {
        break missingId;
      }

      id = R.id.summaryKiss;
      ResizableTextView summaryKiss = ViewBindings.findChildViewById(rootView, id);
      if (summaryKiss == null) {
        break missingId;
      }

      id = R.id.summaryTitle;
      ResizableTextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      // Reached only when all twelve required views were found; the buttons pass through as found,
      // and arguments must follow the constructor's order.
      return new SummaryShowNativeBinding((LinearLayout) rootView, avloadingIndicatorView,
          categoryIcon, curatorName, decreaseFontButton, horizontalLine, increaseFontButton,
          scrollView, separator, summaryApprovedAt, summaryContents, summaryImage,
          summaryIntroduction, summaryKiss, summaryTitle);
    }
    // getResourceName turns id into its full package:type/entry name, such as
    // com.elbelio.sistacafeapplication:id/curatorName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
