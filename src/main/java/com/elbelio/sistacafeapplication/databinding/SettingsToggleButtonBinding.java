/*
 * Binds the settings_toggle_button layout, which is inflated straight into a parent supplied by
 * the caller rather than into a separate root. The binding's root is that parent, typed only as
 * View. The four children are found beneath it: two background views, a FrameLayout and a circle
 * view. Only one inflate overload exists, and it requires a parent.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class SettingsToggleButtonBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View backGroundOvalOff;

  @NonNull
  public final View backGroundOvalOn;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final View toggleCircle;

  private SettingsToggleButtonBinding(@NonNull View rootView, @NonNull View backGroundOvalOff,
      @NonNull View backGroundOvalOn, @NonNull FrameLayout layout, @NonNull View toggleCircle) {
    this.rootView = rootView;
    this.backGroundOvalOff = backGroundOvalOff;
    this.backGroundOvalOn = backGroundOvalOn;
    this.layout = layout;
    this.toggleCircle = toggleCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required: the layout's children are added to it, and it becomes the root
    // passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so its views end up under parent and
    // the returned view is not needed.
    inflater.inflate(R.layout.settings_toggle_button, parent);
    // bind searches parent, so getRoot later returns the caller's own container and not a view
    // created here.
    return SettingsToggleButtonBinding.bind(parent);
  }

  @NonNull
  public static SettingsToggleButtonBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backGroundOvalOff;
      View backGroundOvalOff = ViewBindings.findChildViewById(rootView, id);
      if (backGroundOvalOff == null) {
        break missingId;
      }

      id = R.id.backGroundOvalOn;
      View backGroundOvalOn = ViewBindings.findChildViewById(rootView, id);
      if (backGroundOvalOn == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.toggleCircle;
      View toggleCircle = ViewBindings.findChildViewById(rootView, id);
      if (toggleCircle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new SettingsToggleButtonBinding(rootView, backGroundOvalOff, backGroundOvalOn, layout,
          toggleCircle);
    }
    // id is the first lookup that failed. If backGroundOvalOff and backGroundOvalOn exist but
    // layout does not, layout is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
