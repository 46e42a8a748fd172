/*
 * Holds typed references to the search_activity_2 layout. These include a RelativeLayout root and
 * hover layout, a LinearLayout main layout, a FrameLayout container for results, a
 * ClearableAutoCompleteTextView, a Toolbar and an ImageView. Inflation goes through the
 * three-argument inflate, which inflates unattached, optionally attaches the view to a parent, and
 * then calls bind. bind resolves the six children by id in a fixed order. It throws a
 * NullPointerException naming the first missing id, so a returned binding has all fields non-null.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ClearableAutoCompleteTextView;
import com.elbelio.sistacafeapplication.R;

public final class SearchActivity2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout hoverLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final FrameLayout resultLayoutAsContainerInSearchActivity2;

  @NonNull
  public final ClearableAutoCompleteTextView searchTextField;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView visionSearchIcon;

  private SearchActivity2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout hoverLayout, @NonNull LinearLayout mainLayout,
      @NonNull FrameLayout resultLayoutAsContainerInSearchActivity2,
      @NonNull ClearableAutoCompleteTextView searchTextField, @NonNull Toolbar toolbar,
      @NonNull ImageView visionSearchIcon) {
    this.rootView = rootView;
    this.hoverLayout = hoverLayout;
    this.mainLayout = mainLayout;
    this.resultLayoutAsContainerInSearchActivity2 = resultLayoutAsContainerInSearchActivity2;
    this.searchTextField = searchTextField;
    this.toolbar = toolbar;
    this.visionSearchIcon = visionSearchIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.search_activity_2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivity2Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hoverLayout;
      RelativeLayout hoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoverLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // This FrameLayout takes the place that search_activity gives to a ListView and a result
      // LinearLayout. The other five ids match those bound in SearchActivityBinding.
      id = R.id.result_layout_as_container_in_search_activity_2;
      FrameLayout resultLayoutAsContainerInSearchActivity2 = ViewBindings.findChildViewById(rootView, id);
      if (resultLayoutAsContainerInSearchActivity2 == null) {
        break missingId;
      }

      id = R.id.search_text_field;
      ClearableAutoCompleteTextView searchTextField = ViewBindings.findChildViewById(rootView, id);
      if (searchTextField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vision_search_icon;
      ImageView visionSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (visionSearchIcon == null) {
        break missingId;
      }

      // Cast requires the layout's top element to be a RelativeLayout.
      return new SearchActivity2Binding((RelativeLayout) rootView, hoverLayout, mainLayout,
          resultLayoutAsContainerInSearchActivity2, searchTextField, toolbar, visionSearchIcon);
    }
    // id is the lookup that triggered the break. For example, a layout lacking only toolbar passes
    // the first four checks and reports toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
