/*
 * Gives typed access to the views of the fragment_product_feed layout, so a fragment can drive its
 * Epoxy list, refresh container and toolbar without repeated lookups. Both inflate overloads lead
 * into bind. bind resolves each required child in a fixed order and either returns a binding with
 * every field set or throws, naming the first child it could not find.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.elbelio.sistacafeapplication.R;

public final class FragmentProductFeedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EpoxyRecyclerView epoxyProductFeed;

    @NonNull
    public final ImageView logoMain;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so instances come only from bind, which calls it only after all four lookups return
     * non-null.
     */
    private FragmentProductFeedBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull EpoxyRecyclerView epoxyProductFeed,
                                       @NonNull ImageView logoMain,
                                       @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                       @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.epoxyProductFeed = epoxyProductFeed;
        this.logoMain = logoMain;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a parent, so the parent only provides layout params.
        // bind then gets the inflated root itself, not the parent that an attaching inflate
        // returns.
        View root = inflater.inflate(R.layout.fragment_product_feed, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductFeedBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id before searching, so a break leaves id set to the missing
        // view. For example, if epoxy_product_feed is found but logo_main is not, id equals
        // R.id.logo_main when control reaches the throw.
        missingId:
        {
            id = R.id.epoxy_product_feed;
            EpoxyRecyclerView epoxyProductFeed = ViewBindings.findChildViewById(rootView, id);
            if (epoxyProductFeed == null) {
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

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new FragmentProductFeedBinding((ConstraintLayout) rootView, epoxyProductFeed,
                    logoMain, swipeRefreshLayout, toolbar);
        }
        // Turns the numeric id of the first missing view into its readable resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
