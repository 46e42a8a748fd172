/*
 * Holds typed references to the search_activity layout. These include a RelativeLayout root and
 * hover layout, a ListView, two LinearLayouts, a ClearableAutoCompleteTextView, a Toolbar and an
 * ImageView. The inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, and pass it to bind. bind looks up the seven children by id in order and stops at the
 * first absent one, throwing a NullPointerException with that id's resource name. Any binding it
 * returns therefore has every field non-null.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ClearableAutoCompleteTextView;
import com.elbelio.sistacafeapplication.R;

public final class SearchActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout hoverLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final ClearableAutoCompleteTextView searchTextField;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView visionSearchIcon;

  private SearchActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout hoverLayout, @NonNull ListView listView,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout resultLayout,
      @NonNull ClearableAutoCompleteTextView searchTextField, @NonNull Toolbar toolbar,
      @NonNull ImageView visionSearchIcon) {
    this.rootView = rootView;
    this.hoverLayout = hoverLayout;
    this.listView = listView;
    this.mainLayout = mainLayout;
    this.resultLayout = resultLayout;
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
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      // parent is dereferenced without a check, so it must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.hoverLayout;
      RelativeLayout hoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoverLayout == null) {
        break missingId;
      }

      // list_view and result_layout are the two ids bound here but not in SearchActivity2Binding,
      // which binds a single FrameLayout container instead.
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new SearchActivityBinding((RelativeLayout) rootView, hoverLayout, listView, mainLayout,
          resultLayout, searchTextField, toolbar, visionSearchIcon);
    }
    // id names the first failed lookup. With only result_layout absent, hoverLayout, list_view and
    // main_layout pass, and result_layout is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
