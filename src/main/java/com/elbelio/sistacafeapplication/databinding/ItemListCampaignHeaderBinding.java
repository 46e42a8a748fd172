package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

// XML binding class for campaign header layout
public final class ItemListCampaignHeaderBinding implements ViewBinding {
    // Member variables
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * bind never passes null here, because it throws before constructing.
     */
    @NonNull
    public final TextView textViewMore;

    // Private constructor to create binding objects
    private ItemListCampaignHeaderBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TextView textViewMore) {
        this.rootView = rootView;
        this.textViewMore = textViewMore;
    }

    // Method to get the root view of the layout
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Method to inflate the layout
    @NonNull
    public static ItemListCampaignHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root; the caller adds it and provides its layout params.
        return inflate(inflater, null, false);
    }

    // Method to inflate the layout and attach it to a parent view
    @NonNull
    public static ItemListCampaignHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate the layout XML file and attach it to the parent view if necessary
        View root = inflater.inflate(R.layout.item_list_campaign_header, parent, false);
        // The inflater was told not to attach, so this is the only place the view joins the
        // parent. A null parent with a true flag throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Method to bind the layout to the binding object
    @NonNull
    public static ItemListCampaignHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The break below leaves this labeled block, skipping the return and reaching the throw
        // with the missing id.
        missingId: {
            // Find the TextView in the layout
            TextView textViewMore = ViewBindings.findChildViewById(rootView, R.id.textViewMore);
            // A layout without textViewMore cannot be bound, and no partial object is returned.
            if (textViewMore == null) {
                // If the TextView is not found in the layout, break out of the block
                id = R.id.textViewMore;
                break missingId;
            }
            // Create a new binding object and pass the layout and TextView objects to it
            return new ItemListCampaignHeaderBinding((ConstraintLayout) rootView, textViewMore);
        }
        // If the TextView is not found in the layout, throw an exception
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName supplies the readable name, and throws itself if the id is not a known
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
