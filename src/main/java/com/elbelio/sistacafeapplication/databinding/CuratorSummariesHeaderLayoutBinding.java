/*
 * Holds typed references to the views of the curator_summaries_header_layout layout, which has a
 * LinearLayout root. inflate builds the layout, optionally attaches it to a parent and passes the
 * root to bind. bind finds each view by id and passes them to the private constructor. Unlike the
 * ranking binding, this one has no optional views: all thirteen child lookups are required, and
 * the first one that fails ends binding with an error naming its id.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.Helpers.RoundedImageView;
import com.elbelio.sistacafeapplication.R;

/**
 * The private constructor leaves bind as the only factory, so every field here is already
 * confirmed non-null once an instance exists.
 */
public final class CuratorSummariesHeaderLayoutBinding implements ViewBinding {
  /**
   * Set to the view passed to bind, cast to LinearLayout; a root of another type fails with
   * ClassCastException when the instance is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout curatorBlogUrlLinearLayout;

  @NonNull
  public final ResizableTextView curatorBlogUrlTextView;

  @NonNull
  public final LinearLayout curatorFacebookUrlLinearLayout;

  @NonNull
  public final ResizableTextView curatorFacebookUrlTextView;

  @NonNull
  public final RoundedImageView curatorImageImageView;

  @NonNull
  public final LinearLayout curatorInstagramUrlLinearLayout;

  @NonNull
  public final ResizableTextView curatorInstagramUrlTextView;

  @NonNull
  public final ResizableTextView curatorIntroductionTextView;

  @NonNull
  public final ResizableTextView curatorKissTextView;

  @NonNull
  public final ResizableTextView curatorNameTextView;

  @NonNull
  public final ResizableTextView curatorSummariesCountTextView;

  @NonNull
  public final LinearLayout curatorTwitterUrlLinearLayout;

  @NonNull
  public final ResizableTextView curatorTwitterUrlTextView;

  /**
   * Most arguments are ResizableTextView or LinearLayout, so a reordered call from bind would
   * compile yet bind the wrong views; keep the order in step with this signature.
   */
  private CuratorSummariesHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout curatorBlogUrlLinearLayout,
      @NonNull ResizableTextView curatorBlogUrlTextView,
      @NonNull LinearLayout curatorFacebookUrlLinearLayout,
      @NonNull ResizableTextView curatorFacebookUrlTextView,
      @NonNull RoundedImageView curatorImageImageView,
      @NonNull LinearLayout curatorInstagramUrlLinearLayout,
      @NonNull ResizableTextView curatorInstagramUrlTextView,
      @NonNull ResizableTextView curatorIntroductionTextView,
      @NonNull ResizableTextView curatorKissTextView, @NonNull ResizableTextView curatorNameTextView,
      @NonNull ResizableTextView curatorSummariesCountTextView,
      @NonNull LinearLayout curatorTwitterUrlLinearLayout,
      @NonNull ResizableTextView curatorTwitterUrlTextView) {
    this.rootView = rootView;
    this.curatorBlogUrlLinearLayout = curatorBlogUrlLinearLayout;
    this.curatorBlogUrlTextView = curatorBlogUrlTextView;
    this.curatorFacebookUrlLinearLayout = curatorFacebookUrlLinearLayout;
    this.curatorFacebookUrlTextView = curatorFacebookUrlTextView;
    this.curatorImageImageView = curatorImageImageView;
    this.curatorInstagramUrlLinearLayout = curatorInstagramUrlLinearLayout;
    this.curatorInstagramUrlTextView = curatorInstagramUrlTextView;
    this.curatorIntroductionTextView = curatorIntroductionTextView;
    this.curatorKissTextView = curatorKissTextView;
    this.curatorNameTextView = curatorNameTextView;
    this.curatorSummariesCountTextView = curatorSummariesCountTextView;
    this.curatorTwitterUrlLinearLayout = curatorTwitterUrlLinearLayout;
    this.curatorTwitterUrlTextView = curatorTwitterUrlTextView;
  }

  /**
   * Covariant override of the interface method that returns the stored LinearLayout, so callers
   * get the concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent and leaves it unattached; the caller adds getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static CuratorSummariesHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuratorSummariesHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind expects, while
    // the parent argument still supplies its layout params.
    View root = inflater.inflate(R.layout.curator_summaries_header_layout, parent, false);
    // A true flag with a null parent fails on this addView call, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up below rootView in the order of the checks, and the cast of rootView comes
   * only after all of them succeed.
   */
  @NonNull
  public static CuratorSummariesHeaderLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id so the error can name it.
    int id;
    // The id variable always holds the last id tried, so a break leaves it naming the view that
    // was missing. For example, if the instagram text view is absent, id is
    // R.id.curatorInstagramUrlTextView and the twitter lookups never run.
    missingId: {
      id = R.id.curatorBlogUrlLinearLayout;
      LinearLayout curatorBlogUrlLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (curatorBlogUrlLinearLayout == null) {
        break missingId;
      }

      id = R.id.curatorBlogUrlTextView;
      ResizableTextView curatorBlogUrlTextView = ViewBindings.findChildViewById(rootView, id);
      if (curatorBlogUrlTextView == null) {
        break missingId;
      }

      id = R.id.curatorFacebookUrlLinearLayout;
      LinearLayout curatorFacebookUrlLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (curatorFacebookUrlLinearLayout == null) {
        break missingId;
      }

      id = R.id.curatorFacebookUrlTextView;
      ResizableTextView curatorFacebookUrlTextView = ViewBindings.findChildViewById(rootView, id);
      if (curatorFacebookUrlTextView == null) {
        break missingId;
      }

      id = R.id.curatorImageImageView;
      RoundedImageView curatorImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (curatorImageImageView == null) {
        break missingId;
      }

      id = R.id.curatorInstagramUrlLinearLayout;
      LinearLayout curatorInstagramUrlLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (curatorInstagramUrlLinearLayout == null) {
        break missingId;
      }

      id = R.id.curatorInstagramUrlTextView;
      ResizableTextView curatorInstagramUrlTextView = ViewBindings.findChildViewById(rootView, id);
      if (curatorInstagramUrlTextView == null) {
        break missingId;
      }

      id = R.id.curatorIntroductionTextView;
      ResizableTextView curatorIntroductionTextView = ViewBindings.findChildViewById(rootView, id);
      if (curatorIntroductionTextView == null) {
        break missingId;
      }

      id = R.id.curatorKissTextView;
      ResizableTextView curatorKissTextView = ViewBindings.findChildViewById(rootView, id);
      if (curatorKissTextView == null) {
        break missingId;
      }

      id = R.id.curatorNameTextView;
      ResizableTextView curatorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (curatorNameTextView == null) {
        break missingId;
      }

      id = R.id.curatorSummariesCountTextView;
      ResizableTextView curatorSummariesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (curatorSummariesCountTextView == null) {
        break missingId;
      }

      id = R.id.curatorTwitterUrlLinearLayout;
      LinearLayout curatorTwitterUrlLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (curatorTwitterUrlLinearLayout == null) {
        break missingId;
      }

      id = R.id.curatorTwitterUrlTextView;
      ResizableTextView curatorTwitterUrlTextView = ViewBindings.findChildViewById(rootView, id);
      if (curatorTwitterUrlTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast of rootView here is what
      // ties the root type to LinearLayout.
      return new CuratorSummariesHeaderLayoutBinding((LinearLayout) rootView,
          curatorBlogUrlLinearLayout, curatorBlogUrlTextView, curatorFacebookUrlLinearLayout,
          curatorFacebookUrlTextView, curatorImageImageView, curatorInstagramUrlLinearLayout,
          curatorInstagramUrlTextView, curatorIntroductionTextView, curatorKissTextView,
          curatorNameTextView, curatorSummariesCountTextView, curatorTwitterUrlLinearLayout,
          curatorTwitterUrlTextView);
    }
    // Converts the failing numeric id back to its resource name for the message, which works only
    // if the id belongs to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as an inflation error, so handlers
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
