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

/**
 * A View Binding class for the "item_list_brand_header.xml" layout file.
 */
public final class ItemListBrandHeaderBinding implements ViewBinding {
    // The root view for this layout.
    @NonNull
    private final ConstraintLayout rootView;

    // A TextView with the ID "textViewMore" for this layout.
    @NonNull
    public final TextView textViewMore;

    // Private constructor to create a new instance of this class.
    private ItemListBrandHeaderBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView textViewMore) {
        // bind checks textViewMore for null before this runs, so the field is never null.
        this.rootView = rootView;
        this.textViewMore = textViewMore;
    }

    // Returns the root view of this layout.
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // Inflates the layout and attaches the resulting views to a new instance of this class.
    @NonNull
    public static ItemListBrandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    // Inflates the layout and attaches the resulting views to a new instance of this class.
    // If attachToParent is true, the resulting views are added to the specified parent ViewGroup.
    @NonNull
    public static ItemListBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates the specified layout file and returns a new instance of this class.
        View root = inflater.inflate(R.layout.item_list_brand_header, parent, false);
        // If attachToParent is true, adds the resulting views to the specified parent ViewGroup.
        if (attachToParent) {
            // A true flag requires a non-null parent, otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        // Binds the views in the layout to this class.
        return bind(root);
    }

    // Binds the views in the layout to this class.
    // Throws a NullPointerException if any of the required views are missing.
    @NonNull
    public static ItemListBrandHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block collects all failure paths: break skips the return and falls through
        // to the throw.
        missingId: {
            // Find the "textViewMore" TextView in the root view.
            TextView textViewMore = ViewBindings.findChildViewById(rootView, R.id.textViewMore);
            // A layout without textViewMore fails binding here rather than yielding a half-filled
            // object.
            if (textViewMore == null) {
                // If the "textViewMore" TextView is missing, break out of the missingId block.
                id = R.id.textViewMore;
                break missingId;
            }
            // Return a new instance of this class with the bound views.
            return new ItemListBrandHeaderBinding((ConstraintLayout) rootView, textViewMore);
        }
        // If any of the required views are missing, throw a NullPointerException with the ID of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName resolves the id to its name for the message. An unknown id makes it
        // throw instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
