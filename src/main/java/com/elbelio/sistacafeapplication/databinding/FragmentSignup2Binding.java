/*
 * Gives typed access to the views of the fragment_signup_2 layout: a ScrollView root holding name
 * and about-me inputs, a profile image, labels, a next button and a skip text. inflate builds the
 * layout and hands its root to bind, and bind may also be called on an already inflated view. bind
 * either returns a binding with all eight child references set or throws an exception naming the
 * first required ID it could not find.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class FragmentSignup2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNextInFragmentSignup2;

  @NonNull
  public final EditText etAboutMe;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final CircularImageView imageProfile;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvSkipInFragmentSignup2;

  /**
   * Reachable only through bind, which has already verified that every argument is non-null.
   */
  private FragmentSignup2Binding(@NonNull ScrollView rootView,
      @NonNull Button btnNextInFragmentSignup2, @NonNull EditText etAboutMe,
      @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull CircularImageView imageProfile, @NonNull TextView tvDisplayName,
      @NonNull TextView tvFirstName, @NonNull TextView tvSkipInFragmentSignup2) {
    this.rootView = rootView;
    this.btnNextInFragmentSignup2 = btnNextInFragmentSignup2;
    this.etAboutMe = etAboutMe;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.imageProfile = imageProfile;
    this.tvDisplayName = tvDisplayName;
    this.tvFirstName = tvFirstName;
    this.tvSkipInFragmentSignup2 = tvSkipInFragmentSignup2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters. Attaching is done
    // separately so that inflate returns the layout root, not the parent. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_signup_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup records its ID before searching, and a null result breaks out of the labeled block
   * with id still holding that ID; the lines after the block report it. For example, if
   * et_first_name and tv_skip_in_fragment_signup_2 are both absent, only et_first_name is named,
   * because lookups stop at the first miss.
   */
  @NonNull
  public static FragmentSignup2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_next_in_fragment_signup_2;
      Button btnNextInFragmentSignup2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNextInFragmentSignup2 == null) {
        break missingId;
      }

      id = R.id.et_about_me;
      EditText etAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (etAboutMe == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.image_profile;
      CircularImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.tv_display_name;
      TextView tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_skip_in_fragment_signup_2;
      TextView tvSkipInFragmentSignup2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipInFragmentSignup2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other view type fails here with
      // ClassCastException.
      return new FragmentSignup2Binding((ScrollView) rootView, btnNextInFragmentSignup2, etAboutMe,
          etFirstName, etLastName, imageProfile, tvDisplayName, tvFirstName, tvSkipInFragmentSignup2
          );
    }
    // getResourceName returns the package:type/entry form, so the message ends with a name such as
    // id/et_about_me.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
