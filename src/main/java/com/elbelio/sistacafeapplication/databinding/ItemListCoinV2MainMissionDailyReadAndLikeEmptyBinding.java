/*
 * Gives typed access to the LinearLayout root of the
 * item_list_coin_v2_main_mission_daily_read_and_like_empty layout, which binds no child views. The
 * inflate overloads build that root, and bind wraps it without any id lookup.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class ItemListCoinV2MainMissionDailyReadAndLikeEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemListCoinV2MainMissionDailyReadAndLikeEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCoinV2MainMissionDailyReadAndLikeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCoinV2MainMissionDailyReadAndLikeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching, when asked for, happens after
    // inflation and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_coin_v2_main_mission_daily_read_and_like_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCoinV2MainMissionDailyReadAndLikeEmptyBinding bind(@NonNull View rootView) {
    // With no child views to check, a null root is the only failure reported with a message. A
    // root that is not a LinearLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemListCoinV2MainMissionDailyReadAndLikeEmptyBinding((LinearLayout) rootView);
  }
}
