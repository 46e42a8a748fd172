/*
 * Binds the small reward item layout, a LinearLayout root holding a plain RecyclerView and a terms
 * text view. Both inflate overloads hand the inflated root to bind. bind either returns a complete
 * binding or throws naming the first required view it could not find. All fields are final and set
 * once.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ItemListCoinV2MainRewardTypeSmallRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTermsIfUse;

  private ItemListCoinV2MainRewardTypeSmallRewardBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvTermsIfUse) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTermsIfUse = tvTermsIfUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCoinV2MainRewardTypeSmallRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCoinV2MainRewardTypeSmallRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns this layout's root rather than the container, so bind
    // gets the right view.
    View root = inflater.inflate(R.layout.item_list_coin_v2_main_reward_type_small_reward, parent, false);
    // When attaching, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCoinV2MainRewardTypeSmallRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still holding that view's id. recycler_view is checked
    // before tv_terms_if_use, so it is reported first if both are absent.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_terms_if_use;
      TextView tvTermsIfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsIfUse == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ItemListCoinV2MainRewardTypeSmallRewardBinding((LinearLayout) rootView, recyclerView, tvTermsIfUse);
    }
    // Turns the id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
