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

/**
 * A view binding class for the layout item_list_brand_carousel.xml.
 */
public final class ItemListBrandCarouselBinding implements ViewBinding {
    // The root view of the layout.
    @NonNull
    private final FrameLayout rootView;

    // The ImageView in the layout.
    @NonNull
    public final ImageView imageView;

    // Constructor that initializes the views in the generated class.
    private ItemListBrandCarouselBinding(@NonNull FrameLayout rootView,
                                         @NonNull ImageView imageView) {
        // Only bind calls this constructor, after confirming the image view exists.
        this.rootView = rootView;
        this.imageView = imageView;
    }

    // Returns the root view of the layout.
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    // Inflates the layout and returns a new instance of the generated class.
    @NonNull
    public static ItemListBrandCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no layout params from a container until someone adds it.
        return inflate(inflater, null, false);
    }

    // Inflates the layout, attaches it to the parent, and returns a new instance of the generated class.
    @NonNull
    public static ItemListBrandCarouselBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates the layout using the provided inflater.
        View root = inflater.inflate(R.layout.item_list_brand_carousel, parent, false);
        // Attaches the inflated view to the parent, if specified.
        if (attachToParent) {
            // Attaching is done here, not by the inflater. attachToParent true with a null parent
            // throws NullPointerException.
            parent.addView(root);
        }
        // Creates a new instance of the generated class by binding the inflated view.
        return bind(root);
    }

    // Binds the layout to the generated class and returns a new instance of the generated class.
    @NonNull
    public static ItemListBrandCarouselBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block past the return, leaving the throw below as the
        // only other outcome.
        missingId: {
            // Finds the ImageView view by its ID.
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
            // A null result means the layout has no imageView child, and the binding is not built.
            if (imageView == null) {
                id = R.id.imageView;
                break missingId;
            }
            // Creates a new instance of the generated class and binds the views to it.
            return new ItemListBrandCarouselBinding((FrameLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing id, not its number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
