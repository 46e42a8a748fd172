package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

/**
 * View binding class for the item_flip_and_match_ranking_header_logo.xml layout.
 */
public final class ItemFlipAndMatchRankingHeaderLogoBinding implements ViewBinding {
    /**
     * This layout exposes no child views, so the root is the only thing this binding holds.
     */
    @NonNull
    private final LinearLayout rootView; // Root view of the layout

    // Private constructor
    private ItemFlipAndMatchRankingHeaderLogoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView; // Initializing the root view
    }

    /**
     * Gets the root view of the layout binding.
     *
     * @return The root view of the layout binding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the layout binding for the given LayoutInflater.
     *
     * @param inflater The LayoutInflater to inflate the layout binding.
     * @return The inflated layout binding.
     */
    @NonNull
    public static ItemFlipAndMatchRankingHeaderLogoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching, so the root has no container
        // layout params yet.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout binding for the given LayoutInflater and optional parent view.
     *
     * @param inflater The LayoutInflater to inflate the layout binding.
     * @param parent   The optional parent view to attach the inflated view.
     * @param attachToParent Whether to attach the inflated view to the parent view.
     * @return The inflated layout binding.
     */
    @NonNull
    public static ItemFlipAndMatchRankingHeaderLogoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // No child lookups follow. The parent is passed only so the inflater can derive layout
        // params, never to attach.
        View root = inflater.inflate(R.layout.item_flip_and_match_ranking_header_logo, parent, false);

        if (attachToParent) {
            // Attaching is done here rather than by the inflater. The parent must be non-null
            // whenever attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Binds the layout binding to the given root view.
     *
     * @param rootView The root view to bind the layout binding.
     * @return The bound layout binding.
     */
    @NonNull
    public static ItemFlipAndMatchRankingHeaderLogoBinding bind(@NonNull View rootView) {
        // The annotation does not stop a null at runtime, so it is rejected here with the
        // parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout fails here with ClassCastException.
        return new ItemFlipAndMatchRankingHeaderLogoBinding((LinearLayout)rootView);
    }
}
