/*
 * Binds the row_ranking_layout layout to typed fields for its curator name, ranking icon, summary
 * image, summaryKiss text and summary title; the root is a LinearLayout. inflate inflates the
 * layout and delegates to bind. bind resolves the five children in declaration order, all
 * required, and throws on the first that is absent. Here the resource IDs are written in the same
 * camelCase as the fields.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class RowRankingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableTextView curatorName;

  @NonNull
  public final ImageView rankingIcon;

  @NonNull
  public final ImageView summaryImage;

  @NonNull
  public final ResizableTextView summaryKiss;

  @NonNull
  public final ResizableTextView summaryTitle;

  private RowRankingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableTextView curatorName, @NonNull ImageView rankingIcon,
      @NonNull ImageView summaryImage, @NonNull ResizableTextView summaryKiss,
      @NonNull ResizableTextView summaryTitle) {
    this.rootView = rootView;
    this.curatorName = curatorName;
    this.rankingIcon = rankingIcon;
    this.summaryImage = summaryImage;
    this.summaryKiss = summaryKiss;
    this.summaryTitle = summaryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params, and the addView below
    // attaches the row when asked. That path throws if parent is null.
    View root = inflater.inflate(R.layout.row_ranking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRankingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the failed view. If
    // curatorName, rankingIcon and summaryImage resolve but summaryKiss does not, the exception
    // names summaryKiss and summaryTitle is never looked up.
    missingId: {
      id = R.id.curatorName;
      ResizableTextView curatorName = ViewBindings.findChildViewById(rootView, id);
      if (curatorName == null) {
        break missingId;
      }

      id = R.id.rankingIcon;
      ImageView rankingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankingIcon == null) {
        break missingId;
      }

      id = R.id.summaryImage;
      ImageView summaryImage = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage == null) {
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

      // The root is cast to LinearLayout only after all five children are found, so a wrong root
      // type surfaces as ClassCastException.
      return new RowRankingLayoutBinding((LinearLayout) rootView, curatorName, rankingIcon,
          summaryImage, summaryKiss, summaryTitle);
    }
    // Reached only through a break; the message uses the resource name of the ID held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
