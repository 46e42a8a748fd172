/*
 * Binds the single RecyclerView of the item_list_coin_v2_main_mission_type_special_mission layout,
 * with its LinearLayout root, to final fields. inflate produces the view tree and passes it to
 * bind, which looks up recycler_view beneath the root and either builds the holder or throws,
 * naming that ID.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ItemListCoinV2MainMissionTypeSpecialMissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is the only caller and passes a non-null recyclerView.
   */
  private ItemListCoinV2MainMissionTypeSpecialMissionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCoinV2MainMissionTypeSpecialMissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCoinV2MainMissionTypeSpecialMissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_coin_v2_main_mission_type_special_mission, parent, false);
    // Attachment is manual and needs a non-null parent; the one-argument inflate passes false and
    // never reaches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCoinV2MainMissionTypeSpecialMissionBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here means recycler_view was not found.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemListCoinV2MainMissionTypeSpecialMissionBinding((LinearLayout) rootView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
