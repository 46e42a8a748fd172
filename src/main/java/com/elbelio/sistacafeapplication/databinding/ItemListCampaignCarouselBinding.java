package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

/**
 * A View Binding class for the "item_list_campaign_carousel" layout XML file.
 * This class is responsible for inflating the layout and binding the views to the generated class.
 */
public final class ItemListCampaignCarouselBinding implements ViewBinding {
    // The root view of this layout.
    @NonNull
    private final LinearLayout rootView;

    // The ImageView within the layout.
    @NonNull
    public final ImageView imageView;

    /**
     * Called only from bind, after the image view was found.
     */
    private ItemListCampaignCarouselBinding(@NonNull LinearLayout rootView,
                                            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    // Returns the root view of this layout.
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // Inflates the layout and returns an instance of this class.
    @NonNull
    public static ItemListCampaignCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    // Inflates the layout and inserts it into a parent ViewGroup.
    @NonNull
    public static ItemListCampaignCarouselBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here, and attaching happens below when requested.
        View root = inflater.inflate(R.layout.item_list_campaign_carousel, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    // Binds the ImageView within the layout to an instance of this class.
    @NonNull
    public static ItemListCampaignCarouselBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this block past the return, leading straight to the throw.
        missingId: {
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (imageView == null) {
                id = R.id.imageView;
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ItemListCampaignCarouselBinding((LinearLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the missing view by its resource name rather than its numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
