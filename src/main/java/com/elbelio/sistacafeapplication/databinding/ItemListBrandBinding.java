package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

// Defines a class named ItemListBrandBinding that implements the ViewBinding interface
public final class ItemListBrandBinding implements ViewBinding {

    // Declares a private member variable for the root view of the binding
    @NonNull
    private final FrameLayout rootView;

    // Declares a public member variable for the ImageView in the layout
    @NonNull
    public final ImageView imageView;

    // Constructor that sets the root view and ImageView in the binding
    private ItemListBrandBinding(@NonNull FrameLayout rootView,
                                 @NonNull ImageView imageView) {
        // Both views come from bind, which checks the image view for null before constructing.
        this.rootView = rootView;
        this.imageView = imageView;
    }

    // Overrides the getRoot() method to return the root view of the binding
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    // Static method that inflates the layout without a parent ViewGroup
    @NonNull
    public static ItemListBrandBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned detached and without layout params from any container.
        return inflate(inflater, null, false);
    }

    // Static method that inflates the layout with a parent ViewGroup
    @NonNull
    public static ItemListBrandBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflates the layout using the provided LayoutInflater and parent ViewGroup
        View root = inflater.inflate(R.layout.item_list_brand, parent, false);

        // If attachToParent is true, attaches the root view to the parent ViewGroup
        if (attachToParent) {
            // Attaching is kept out of the inflate call above, so the parent is only used for
            // layout params there. A null parent with a true flag throws NullPointerException.
            parent.addView(root);
        }

        // Returns the inflated binding
        return bind(root);
    }

    // Static method that binds the layout to the binding object
    @NonNull
    public static ItemListBrandBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one exit for every missing view: break jumps to the throw after
        // it.
        missingId: {

            // Finds the ImageView in the layout
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
            // If the layout lacks imageView, binding stops here instead of holding a null view.
            if (imageView == null) {

                // If the ImageView is not found, remembers its ID for the error message
                id = R.id.imageView;
                break missingId;
            }

            // If the ImageView is found, returns the binding object with the root view and ImageView
            return new ItemListBrandBinding((FrameLayout) rootView, imageView);
        }

        // If the ImageView is not found, creates an error message with its ID
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName itself throws if the id is unknown to the resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
