package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

/**
 * A View Binding class for the "item_list_category_carousel_campaign_feed" layout file.
 * This class contains the views and their corresponding binding logic for the layout.
 */
public final class ItemListCategoryCarouselCampaignFeedBinding implements ViewBinding {
    // Define variables rootView, imageView, layoutBackground, and textViewName
    @NonNull
    private final LinearLayout rootView;
    /**
     * All three child fields are checked for null in bind before construction, so none is ever
     * null.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * This is a child LinearLayout found by id, separate from the root LinearLayout.
     */
    @NonNull
    public final LinearLayout layoutBackground;
    @NonNull
    public final TextView textViewName;

    // Constructor to initialize the variables with the corresponding views
    private ItemListCategoryCarouselCampaignFeedBinding(@NonNull LinearLayout rootView,
                                                        @NonNull ImageView imageView,
                                                        @NonNull LinearLayout layoutBackground,
                                                        @NonNull TextView textViewName) {
        // The fields are final and set once, so later layout changes do not re-run the lookups.
        this.rootView = rootView;
        this.imageView = imageView;
        this.layoutBackground = layoutBackground;
        this.textViewName = textViewName;
    }

    // Override getRoot() method to return the rootView
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // Function to inflate the layout and return the corresponding instance of the class
    @NonNull
    public static ItemListCategoryCarouselCampaignFeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    // Function to inflate the layout with additional parameters
    @NonNull
    public static ItemListCategoryCarouselCampaignFeedBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params, and attaching is done below when
        // requested.
        View root = inflater.inflate(R.layout.item_list_category_carousel_campaign_feed, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    // Function to bind the views to their corresponding variables and return the instance of the class
    @NonNull
    public static ItemListCategoryCarouselCampaignFeedBinding bind(@NonNull View rootView) {
        // The following code uses the findChildViewById() method from the ViewBindings class
        // to find the child views of the root view and assign them to their corresponding variables
        // If a child view is not found, it throws a NullPointerException with the corresponding view's ID
        int id;
        // Lookups run in a fixed order: imageView, then layoutBackground, then textViewName. The
        // first one missing breaks out, so only that id is reported.
        missingId: {
            // Find the ImageView with the corresponding ID
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
            // When imageView is absent the other two views are never searched for.
            if (imageView == null) {
                id = R.id.imageView;
                break missingId;
            }

            // Find the LinearLayout with the corresponding ID
            LinearLayout layoutBackground = ViewBindings.findChildViewById(rootView, R.id.layoutBackground);
            // Reached only when imageView exists, so a failure here names layoutBackground.
            if (layoutBackground == null) {
                id = R.id.layoutBackground;
                break missingId;
            }

            // Find the TextView with the corresponding ID
            TextView textViewName = ViewBindings.findChildViewById(rootView, R.id.textViewName);
            // Reached only when the two earlier views exist. A failure here names textViewName.
            if (textViewName == null) {
                id = R.id.textViewName;
                break missingId;
            }

            // Create a new instance of the class with the found views and return it
            return new ItemListCategoryCarouselCampaignFeedBinding((LinearLayout) rootView,
                    imageView, layoutBackground, textViewName);
        }

        // If an ID is missing, throw a NullPointerException with the corresponding view's name
        String missingId = rootView.getResources().getResourceName(id);
        // The message holds the resource name of the first missing view. getResourceName throws
        // instead if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
