/*
 * Binds the item_list_comment_no_comment_type layout, which has no referenced child views, so the
 * binding only wraps its LinearLayout root. bind makes no id lookups; it checks for null and
 * casts, and both inflate overloads end in it.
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

public final class ItemListCommentNoCommentTypeBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    
    private ItemListCommentNoCommentTypeBinding(@NonNull final LinearLayout rootView) {
        this.rootView = rootView;
    }
    
    @NonNull
    public static ItemListCommentNoCommentTypeBinding bind(@NonNull final View view) {
        // A null view fails here with a NullPointerException carrying the message rootView. A root
        // that is not a LinearLayout fails on the cast below with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new ItemListCommentNoCommentTypeBinding((LinearLayout)view);
    }
    
    @NonNull
    public static ItemListCommentNoCommentTypeBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ItemListCommentNoCommentTypeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot stays false so inflate returns this root. The root is added to viewGroup
        // only when attachToParent is true, which then requires viewGroup to be non-null.
        final View inflate = layoutInflater.inflate(R.layout.item_list_comment_no_comment_type, viewGroup, false);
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
