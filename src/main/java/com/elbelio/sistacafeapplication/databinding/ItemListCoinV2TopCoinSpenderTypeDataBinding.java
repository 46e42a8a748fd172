/*
 * Wraps the inflated item_list_coin_v2_top_coin_spender_type_data layout and gives callers direct
 * references to sixteen of its child views plus the root LinearLayout. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up every required child id in a fixed order
 * and calls the private constructor only when all lookups succeed. A single missing child stops
 * binding with a NullPointerException naming that id, so no instance is ever built with a null
 * field. Every field is final and set once, so one binding always reflects one inflated tree.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Holds final references to the views, so callers read the public fields instead of searching the
 * tree again after bind.
 */
public final class ItemListCoinV2TopCoinSpenderTypeDataBinding implements ViewBinding
{
    /**
     * The view that bind received, kept private and exposed only through getRoot; every other
     * field was found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView ivCoin;
    @NonNull
    public final ImageView ivCoin2;
    @NonNull
    public final ImageView ivCrown;
    @NonNull
    public final ImageView ivDecorator;
    @NonNull
    public final CircularImageView ivUserProfile;
    @NonNull
    public final CircularImageView ivUserProfile2;
    @NonNull
    public final ConstraintLayout layoutCrown;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout rootLayout2;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvNumber2;
    @NonNull
    public final TextView tvNumberOfCoin;
    @NonNull
    public final TextView tvNumberOfCoin2;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserName2;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null. The argument order must match the call in bind: many parameters share a type, so a
     * swapped pair would still compile and silently exchange two views.
     */
    private ItemListCoinV2TopCoinSpenderTypeDataBinding(@NonNull final LinearLayout rootView, @NonNull final ConstraintLayout constraintLayout, @NonNull final ImageView ivCoin, @NonNull final ImageView ivCoin2, @NonNull final ImageView ivCrown, @NonNull final ImageView ivDecorator, @NonNull final CircularImageView ivUserProfile, @NonNull final CircularImageView ivUserProfile2, @NonNull final ConstraintLayout layoutCrown, @NonNull final ConstraintLayout rootLayout, @NonNull final ConstraintLayout rootLayout2, @NonNull final TextView tvNumber, @NonNull final TextView tvNumber2, @NonNull final TextView tvNumberOfCoin, @NonNull final TextView tvNumberOfCoin2, @NonNull final TextView tvUserName, @NonNull final TextView tvUserName2) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.ivCoin = ivCoin;
        this.ivCoin2 = ivCoin2;
        this.ivCrown = ivCrown;
        this.ivDecorator = ivDecorator;
        this.ivUserProfile = ivUserProfile;
        this.ivUserProfile2 = ivUserProfile2;
        this.layoutCrown = layoutCrown;
        this.rootLayout = rootLayout;
        this.rootLayout2 = rootLayout2;
        this.tvNumber = tvNumber;
        this.tvNumber2 = tvNumber2;
        this.tvNumberOfCoin = tvNumberOfCoin;
        this.tvNumberOfCoin2 = tvNumberOfCoin2;
        this.tvUserName = tvUserName;
        this.tvUserName2 = tvUserName2;
    }

    @NonNull
    public static ItemListCoinV2TopCoinSpenderTypeDataBinding bind(@NonNull final View view) {
        // id is overwritten before each lookup, so when a check fails it still holds the id that
        // came back null, and the code after the nest can report it. For example, if every lookup
        // up to root_layout_2 succeeds and tv_number is absent, the nest falls through with id
        // equal to R.id.tv_number.
        int id = R.id.constraintLayout;
        // findChildViewById searches the views beneath view, so these ids must belong to
        // descendants of the root. The cast assumes the layout declares this id on a
        // ConstraintLayout.
        final ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.iv_coin;
            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.iv_coin_2;
                final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.iv_crown;
                    final ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, id);
                    if (imageView3 != null) {
                        id = R.id.iv_decorator;
                        final ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(view, id);
                        if (imageView4 != null) {
                            id = R.id.iv_user_profile;
                            final CircularImageView circularImageView = (CircularImageView)ViewBindings.findChildViewById(view, id);
                            if (circularImageView != null) {
                                id = R.id.iv_user_profile_2;
                                final CircularImageView circularImageView2 = (CircularImageView)ViewBindings.findChildViewById(view, id);
                                if (circularImageView2 != null) {
                                    id = R.id.layout_crown;
                                    final ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                    if (constraintLayout2 != null) {
                                        id = R.id.root_layout;
                                        final ConstraintLayout constraintLayout3 = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                        if (constraintLayout3 != null) {
                                            // Each view with an id ending in _2 is checked exactly
                                            // like its counterpart, so the layout must contain
                                            // both sets of views for bind to succeed.
                                            id = R.id.root_layout_2;
                                            final ConstraintLayout constraintLayout4 = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                            if (constraintLayout4 != null) {
                                                id = R.id.tv_number;
                                                final TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                                                if (textView != null) {
                                                    id = R.id.tv_number_2;
                                                    final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                                                    if (textView2 != null) {
                                                        id = R.id.tv_number_of_coin;
                                                        final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, id);
                                                        if (textView3 != null) {
                                                            id = R.id.tv_number_of_coin_2;
                                                            final TextView textView4 = (TextView)ViewBindings.findChildViewById(view, id);
                                                            if (textView4 != null) {
                                                                id = R.id.tv_user_name;
                                                                final TextView textView5 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                if (textView5 != null) {
                                                                    id = R.id.tv_user_name_2;
                                                                    final TextView textView6 = (TextView)ViewBindings.findChildViewById(view, id);
                                                                    if (textView6 != null) {
                                                                        // Reached only when all sixteen lookups succeed.
                                                                        // Casting the root to LinearLayout throws
                                                                        // ClassCastException if the layout's top element is
                                                                        // another type.
                                                                        return new ItemListCoinV2TopCoinSpenderTypeDataBinding((LinearLayout)view, constraintLayout, imageView, imageView2, imageView3, imageView4, circularImageView, circularImageView2, constraintLayout2, constraintLayout3, constraintLayout4, textView, textView2, textView3, textView4, textView5, textView6);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the full resource name of
        // the missing id, such as com.elbelio.sistacafeapplication:id/iv_crown.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    /**
     * Inflates without a parent, so the root's layout_ attributes are not turned into layout
     * params until the view is added somewhere.
     */
    @NonNull
    public static ItemListCoinV2TopCoinSpenderTypeDataBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ItemListCoinV2TopCoinSpenderTypeDataBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new root rather than the
        // parent. Passing viewGroup still gives the root layout params suited to that parent.
        final View inflate = layoutInflater.inflate(R.layout.item_list_coin_v2_top_coin_spender_type_data, viewGroup, false);
        // Attaching is done by hand after inflation. With attachToParent true, viewGroup must be
        // non-null, or addView throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Returns the exact view handed to bind, typed as LinearLayout through a covariant override of
     * ViewBinding.getRoot.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
