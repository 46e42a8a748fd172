/*
 * Binds the address-update form, rooted in a ScrollView, to an object with twelve final view
 * fields. The fields are three EditText inputs (address, full name, phone), four ResizableTextView
 * labels, four images and one RelativeLayout. inflate creates the view tree and passes its root to
 * bind. bind looks up every id in turn and builds the object only when all are present. Otherwise
 * it throws, naming the first id it could not resolve. Field names are camelCase forms of the ids,
 * and the ids mix styles: addressInputForUpdate is spelled as is, while address_text_for_update
 * becomes addressTextForUpdate.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

public final class ActivityUpdateAddressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText addressInputForUpdate;

  @NonNull
  public final ResizableTextView addressTextForUpdate;

  @NonNull
  public final ImageView bannerNotifyCheckDataForUpdate;

  @NonNull
  public final ImageView closeCreateUserVoteProductProfileFormForUpdate;

  @NonNull
  public final RelativeLayout createUserVoteProductProfileFormForUpdate;

  @NonNull
  public final EditText fullnameInputForUpdate;

  @NonNull
  public final ResizableTextView fullnameTextForUpdate;

  @NonNull
  public final ResizableTextView infoSecretTextForUpdate;

  @NonNull
  public final EditText phoneInputForUpdate;

  @NonNull
  public final ResizableTextView phoneTextForUpdate;

  @NonNull
  public final ImageView sendForUpdate;

  @NonNull
  public final ImageView topBannerForUpdate;

  /**
   * Private and reached only from bind, which guarantees every argument is non-null.
   */
  private ActivityUpdateAddressBinding(@NonNull ScrollView rootView,
      @NonNull EditText addressInputForUpdate, @NonNull ResizableTextView addressTextForUpdate,
      @NonNull ImageView bannerNotifyCheckDataForUpdate,
      @NonNull ImageView closeCreateUserVoteProductProfileFormForUpdate,
      @NonNull RelativeLayout createUserVoteProductProfileFormForUpdate,
      @NonNull EditText fullnameInputForUpdate, @NonNull ResizableTextView fullnameTextForUpdate,
      @NonNull ResizableTextView infoSecretTextForUpdate, @NonNull EditText phoneInputForUpdate,
      @NonNull ResizableTextView phoneTextForUpdate, @NonNull ImageView sendForUpdate,
      @NonNull ImageView topBannerForUpdate) {
    this.rootView = rootView;
    this.addressInputForUpdate = addressInputForUpdate;
    this.addressTextForUpdate = addressTextForUpdate;
    this.bannerNotifyCheckDataForUpdate = bannerNotifyCheckDataForUpdate;
    this.closeCreateUserVoteProductProfileFormForUpdate = closeCreateUserVoteProductProfileFormForUpdate;
    this.createUserVoteProductProfileFormForUpdate = createUserVoteProductProfileFormForUpdate;
    this.fullnameInputForUpdate = fullnameInputForUpdate;
    this.fullnameTextForUpdate = fullnameTextForUpdate;
    this.infoSecretTextForUpdate = infoSecretTextForUpdate;
    this.phoneInputForUpdate = phoneInputForUpdate;
    this.phoneTextForUpdate = phoneTextForUpdate;
    this.sendForUpdate = sendForUpdate;
    this.topBannerForUpdate = topBannerForUpdate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not turned into layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the ScrollView itself; when attachToParent is set,
    // addView attaches it next. bind then always works on the inflated root.
    View root = inflater.inflate(R.layout.activity_update_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block acts as a single exit for failures: any break skips the constructor call
    // and falls through to the exception code below.
    missingId: {
      // This id is spelled in camelCase, unlike most others here; it still must match the layout
      // exactly or this lookup returns null.
      id = R.id.addressInputForUpdate;
      EditText addressInputForUpdate = ViewBindings.findChildViewById(rootView, id);
      if (addressInputForUpdate == null) {
        break missingId;
      }

      id = R.id.address_text_for_update;
      ResizableTextView addressTextForUpdate = ViewBindings.findChildViewById(rootView, id);
      if (addressTextForUpdate == null) {
        break missingId;
      }

      id = R.id.banner_notify_check_data_for_update;
      ImageView bannerNotifyCheckDataForUpdate = ViewBindings.findChildViewById(rootView, id);
      if (bannerNotifyCheckDataForUpdate == null) {
        break missingId;
      }

      id = R.id.close_create_user_vote_product_profile_form_for_update;
      // A null from this lookup stops the scan at once, so later views such as send_for_update are
      // never searched.
      ImageView closeCreateUserVoteProductProfileFormForUpdate = ViewBindings.findChildViewById(rootView, id);
      if (closeCreateUserVoteProductProfileFormForUpdate == null) {
        break missingId;
      }

      id = R.id.create_user_vote_product_profile_form_for_update;
      // Declared as RelativeLayout, so the view with this id must be that class or the assignment
      // throws ClassCastException rather than breaking out.
      RelativeLayout createUserVoteProductProfileFormForUpdate = ViewBindings.findChildViewById(rootView, id);
      if (createUserVoteProductProfileFormForUpdate == null) {
        break missingId;
      }

      id = R.id.fullnameInputForUpdate;
      EditText fullnameInputForUpdate = ViewBindings.findChildViewById(rootView, id);
      if (fullnameInputForUpdate == null) {
        break missingId;
      }

      id = R.id.fullname_text_for_update;
      ResizableTextView fullnameTextForUpdate = ViewBindings.findChildViewById(rootView, id);
      if (fullnameTextForUpdate == null) {
        break missingId;
      }

      id = R.id.info_secret_text_for_update;
      // Like the other ResizableTextView lookups, the found view must be that app class, not a
      // plain TextView.
      ResizableTextView infoSecretTextForUpdate = ViewBindings.findChildViewById(rootView, id);
      if (infoSecretTextForUpdate == null) {
        break missingId;
      }

      id = R.id.phoneInputForUpdate;
      EditText phoneInputForUpdate = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputForUpdate == null) {
        break missingId;
      }

      id = R.id.phone_text_for_update;
      ResizableTextView phoneTextForUpdate = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextForUpdate == null) {
        break missingId;
      }

      id = R.id.send_for_update;
      ImageView sendForUpdate = ViewBindings.findChildViewById(rootView, id);
      if (sendForUpdate == null) {
        break missingId;
      }

      id = R.id.top_banner_for_update;
      // Last check; reaching the constructor below means all twelve ids resolved.
      ImageView topBannerForUpdate = ViewBindings.findChildViewById(rootView, id);
      if (topBannerForUpdate == null) {
        break missingId;
      }

      // A root that is not a ScrollView fails only at this cast, after all lookups succeeded, with
      // ClassCastException.
      return new ActivityUpdateAddressBinding((ScrollView) rootView, addressInputForUpdate,
          addressTextForUpdate, bannerNotifyCheckDataForUpdate,
          closeCreateUserVoteProductProfileFormForUpdate, createUserVoteProductProfileFormForUpdate,
          fullnameInputForUpdate, fullnameTextForUpdate, infoSecretTextForUpdate,
          phoneInputForUpdate, phoneTextForUpdate, sendForUpdate, topBannerForUpdate);
    }
    // Maps the failing id to its resource name. For example, a missing phone_text_for_update
    // yields package:id/phone_text_for_update.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or inflate get this NullPointerException with the id name in its message; no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
