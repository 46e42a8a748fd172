package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

/**
 * View binding class for the item_flip_and_match_ranking_normal.xml layout.
 * This class represents a view binding for a layout that contains a constraint layout.
 */
public final class ItemFlipAndMatchRankingNormalBinding implements ViewBinding {
    /**
     * rootView and rootLayout end up as the same ConstraintLayout instance.
     */
    @NonNull
    private final ConstraintLayout rootView; // Root view of the layout

    /**
     * The root layout of the view binding.
     */
    @NonNull
    public final ConstraintLayout rootLayout; // Root layout of the view binding

    // Private constructor
    private ItemFlipAndMatchRankingNormalBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView; // Initializing the root view
        // bind passes the root for both arguments, so this field never differs from rootView.
        this.rootLayout = rootLayout; // Initializing the root layout
    }

    /**
     * Gets the root view of the view binding.
     *
     * @return The root view of the view binding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates the item_flip_and_match_ranking_normal.xml layout for the given LayoutInflater.
     *
     * @param inflater The LayoutInflater to inflate the layout.
     * @return The inflated ItemFlipAndMatchRankingNormalBinding object.
     */
    @NonNull
    public static ItemFlipAndMatchRankingNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching; the caller adds the view
        // and its layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the item_flip_and_match_ranking_normal.xml layout for the given LayoutInflater and optional parent view.
     *
     * @param inflater The LayoutInflater to inflate the layout.
     * @param parent   The optional parent view to attach the inflated view.
     * @param attachToParent Whether to attach the inflated view to the parent view.
     * @return The inflated ItemFlipAndMatchRankingNormalBinding object.
     */
    @NonNull
    public static ItemFlipAndMatchRankingNormalBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // The parent, if any, only supplies layout params. Attaching happens below so bind always
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.item_flip_and_match_ranking_normal, parent, false);

        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Binds the inflated view to the ItemFlipAndMatchRankingNormalBinding object.
     *
     * @param rootView The inflated view to bind to the ItemFlipAndMatchRankingNormalBinding object.
     * @return The ItemFlipAndMatchRankingNormalBinding object with the inflated view bound to it.
     */
    @NonNull
    public static ItemFlipAndMatchRankingNormalBinding bind(@NonNull View rootView) {
        // Null is rejected at runtime even though the parameter is marked non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup is made: the root itself is the view exposed as rootLayout.
        ConstraintLayout rootView2 = (ConstraintLayout)rootView;
        // Both arguments are the same object cast twice. A root of another type throws
        // ClassCastException.
        return new ItemFlipAndMatchRankingNormalBinding((ConstraintLayout)rootView,
                (ConstraintLayout)rootView2);
    }
}
