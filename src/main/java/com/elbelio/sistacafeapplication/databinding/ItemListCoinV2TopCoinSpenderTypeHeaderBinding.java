/*
 * Binds the item_list_coin_v2_top_coin_spender_type_header layout, which exposes no child views,
 * so the binding holds only its root. bind makes no child lookups; it checks the view for null and
 * casts it to LinearLayout. Both inflate overloads route through bind.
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

import java.util.Objects;

public final class ItemListCoinV2TopCoinSpenderTypeHeaderBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    
    private ItemListCoinV2TopCoinSpenderTypeHeaderBinding(@NonNull final LinearLayout rootView) {
        this.rootView = rootView;
    }
    
    @NonNull
    public static ItemListCoinV2TopCoinSpenderTypeHeaderBinding bind(@NonNull final View view) {
        // Rejects a null view with a NullPointerException whose message is rootView. There are no
        // child ids to verify, unlike the bindings that have view fields.
        Objects.requireNonNull(view, "rootView");
        return new ItemListCoinV2TopCoinSpenderTypeHeaderBinding((LinearLayout)view);
    }
    
    @NonNull
    public static ItemListCoinV2TopCoinSpenderTypeHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ItemListCoinV2TopCoinSpenderTypeHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the header root, then attaches
        // it by hand only when asked. attachToParent true needs a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.item_list_coin_v2_top_coin_spender_type_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
