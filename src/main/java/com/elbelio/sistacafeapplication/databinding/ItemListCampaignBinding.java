package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

/**
 * A View Binding class for the layout file "item_list_campaign.xml".
 * This class contains views for the ImageView and TextView in the layout.
 */
public final class ItemListCampaignBinding implements ViewBinding {

    // The root view of the layout file
    @NonNull
    private final ConstraintLayout rootView;

    // The ImageView in the layout file
    @NonNull
    public final ImageView imageView;

    // The TextView in the layout file
    @NonNull
    public final TextView textViewCampaignName;

    // Constructor to initialize the views
    private ItemListCampaignBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView imageView,
                                    @NonNull TextView textViewCampaignName) {
        // bind checks both child views for null before calling, so neither field is ever null.
        this.rootView = rootView;
        this.imageView = imageView;
        this.textViewCampaignName = textViewCampaignName;
    }

    // Returns the root view of the layout file
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Inflates the layout file and returns an instance of this View Binding class
    @NonNull
    public static ItemListCampaignBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    // Inflates the layout file and returns an instance of this View Binding class
    @NonNull
    public static ItemListCampaignBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, so the parent here only shapes layout params.
        View root = inflater.inflate(R.layout.item_list_campaign, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true, or NullPointerException is
            // thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    // Binds the views in the layout file to the View Binding class and returns an instance of this class
    @NonNull
    public static ItemListCampaignBinding bind(@NonNull View rootView) {
        // The ID of the missing view
        int id;
        // Lookups run in order and the first missing view breaks out. If both are absent, only
        // imageView is reported.
        missingId: {
            // Find the ImageView view by ID
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
            // Checking imageView first means textViewCampaignName is never searched for when
            // imageView is missing.
            if (imageView == null) {
                id = R.id.imageView;
                break missingId;
            }
            // Find the TextView view by ID
            TextView textViewCampaignName = ViewBindings.findChildViewById(rootView, R.id.textViewCampaignName);
            // Reached only after imageView was found, so a failure here names
            // textViewCampaignName.
            if (textViewCampaignName == null) {
                id = R.id.textViewCampaignName;
                break missingId;
            }
            // Return an instance of this View Binding class
            return new ItemListCampaignBinding((ConstraintLayout) rootView, imageView, textViewCampaignName);
        }

        // Throw an exception if any required views are missing
        String missingId = rootView.getResources().getResourceName(id);
        // The message holds the resource name of the first missing view, resolved by
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
