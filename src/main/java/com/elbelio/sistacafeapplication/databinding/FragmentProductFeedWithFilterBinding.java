/*
 * Holds direct references to the views a filtered product feed screen uses. Besides the product
 * list, its refresh container and a toolbar, these are a category header with an image and text, a
 * filter button and a text view for no results. Inflation always ends in bind, which checks nine
 * children one after another in a fixed order, so any existing binding has all of them. The first
 * missing child stops the checks and is reported by name in a NullPointerException.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProductFeedWithFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnFilter;

    /**
     * A second ConstraintLayout found below the root, kept apart from rootView, which is the
     * layout's outer element.
     */
    @NonNull
    public final ConstraintLayout clCategoryHead;

    @NonNull
    public final EpoxyRecyclerView epoxyProductFeed;

    /**
     * Typed as the circleimageview library's CircleImageView so callers can use it without
     * casting.
     */
    @NonNull
    public final CircleImageView ivCategoryImage;

    @NonNull
    public final ImageView logoMain;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtCategory;

    @NonNull
    public final TextView txtNoResult;

    /**
     * Private, so the only way to obtain an instance is bind, after all nine lookups have
     * succeeded.
     */
    private FragmentProductFeedWithFilterBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull Button btnFilter,
                                                 @NonNull ConstraintLayout clCategoryHead,
                                                 @NonNull EpoxyRecyclerView epoxyProductFeed,
                                                 @NonNull CircleImageView ivCategoryImage,
                                                 @NonNull ImageView logoMain,
                                                 @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                                 @NonNull Toolbar toolbar,
                                                 @NonNull TextView txtCategory,
                                                 @NonNull TextView txtNoResult) {
        this.rootView = rootView;
        this.btnFilter = btnFilter;
        this.clCategoryHead = clCategoryHead;
        this.epoxyProductFeed = epoxyProductFeed;
        this.ivCategoryImage = ivCategoryImage;
        this.logoMain = logoMain;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.txtCategory = txtCategory;
        this.txtNoResult = txtNoResult;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductFeedWithFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductFeedWithFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a parent, because bind needs the inflated root. An
        // attaching inflate would return the parent instead, and the lookups and root cast would
        // then run against the wrong view.
        View root = inflater.inflate(R.layout.fragment_product_feed_with_filter, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductFeedWithFilterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is assigned before its lookup, so breaking out of this block leaves id naming
        // the view that was not found. For example, if only txt_no_result is missing, eight
        // lookups succeed, id becomes R.id.txt_no_result, and the throw reports that name.
        missingId:
        {
            id = R.id.btn_filter;
            Button btnFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }

            id = R.id.cl_category_head;
            // Searched from rootView like the others, so this must be a descendant
            // ConstraintLayout rather than the root itself.
            ConstraintLayout clCategoryHead = ViewBindings.findChildViewById(rootView, id);
            if (clCategoryHead == null) {
                break missingId;
            }

            id = R.id.epoxy_product_feed;
            EpoxyRecyclerView epoxyProductFeed = ViewBindings.findChildViewById(rootView, id);
            if (epoxyProductFeed == null) {
                break missingId;
            }

            id = R.id.iv_category_image;
            CircleImageView ivCategoryImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCategoryImage == null) {
                break missingId;
            }

            id = R.id.logo_main;
            ImageView logoMain = ViewBindings.findChildViewById(rootView, id);
            if (logoMain == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_category;
            TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
            if (txtCategory == null) {
                break missingId;
            }

            id = R.id.txt_no_result;
            TextView txtNoResult = ViewBindings.findChildViewById(rootView, id);
            if (txtNoResult == null) {
                break missingId;
            }

            // The cast requires the inflated layout's root element to be a ConstraintLayout.
            return new FragmentProductFeedWithFilterBinding((ConstraintLayout) rootView, btnFilter,
                    clCategoryHead, epoxyProductFeed, ivCategoryImage, logoMain, swipeRefreshLayout,
                    toolbar, txtCategory, txtNoResult);
        }
        // Converts the id left by the failed lookup into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
