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
 * View binding class for the item_flip_and_match_ranking_more_than_20.xml layout.
 */
public final class ItemFlipAndMatchRankingMoreThan20Binding implements ViewBinding {
    /**
     * The root is the binding's only field, because this layout exposes no child views.
     */
    @NonNull
    private final LinearLayout rootView; // Root view of the layout

    // Private constructor
    private ItemFlipAndMatchRankingMoreThan20Binding(@NonNull LinearLayout rootView) {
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
    public static ItemFlipAndMatchRankingMoreThan20Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the root comes back detached and without container
        // layout params.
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
    public static ItemFlipAndMatchRankingMoreThan20Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // False keeps the inflater from attaching. The parent, when given, only shapes the layout
        // params of the root.
        View root = inflater.inflate(R.layout.item_flip_and_match_ranking_more_than_20, parent, false);

        if (attachToParent) {
            // When attachToParent is true the parent must not be null, or addView throws
            // NullPointerException.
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
    public static ItemFlipAndMatchRankingMoreThan20Binding bind(@NonNull View rootView) {
        // A null root is caught here, despite the annotation, before the cast would fail less
        // clearly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires the inflated root to be a LinearLayout, otherwise ClassCastException
        // is thrown.
        return new ItemFlipAndMatchRankingMoreThan20Binding((LinearLayout)rootView);
    }
}
