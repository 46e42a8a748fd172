package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

/**
 * This is a ViewBinding class that binds the views in the layout XML file item_list_branch.xml to a Java/Kotlin class.
 */
public final class ItemListBranchBinding implements ViewBinding {
    // The root view of this binding.
    @NonNull
    private final LinearLayout rootView;

    // A TextView in this binding.
    @NonNull
    public final TextView textView;

    // Constructor to initialize the binding.
    private ItemListBranchBinding(@NonNull LinearLayout rootView,
                                  @NonNull TextView textView) {
        // The text view is held for the binding's lifetime. bind never passes null, since it
        // throws first.
        this.rootView = rootView;
        this.textView = textView;
    }

    // Returns the root view of this binding.
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // Inflates the layout XML to create the binding.
    @NonNull
    public static ItemListBranchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

// Inflates the layout XML to create the binding and attach it to a parent view.
    @NonNull
    public static ItemListBranchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates the layout XML to get the root view of this binding.
        View root = inflater.inflate(R.layout.item_list_branch, parent, false);
        // The inflater was told not to attach, so the view is added here. The parent must be
        // non-null when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Creates the binding by mapping the views in the layout XML to their corresponding binding objects.
    @NonNull
    public static ItemListBranchBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of this labeled block, skipping the return, so the throw below
        // reports the id.
        missingId: {
            // Find the TextView in the root view.
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
            // A null result means the layout has no textView child; no partial binding is ever
            // built.
            if (textView == null) {
                id = R.id.textView;
                break missingId;
            }
            // Create a new ItemListBranchBinding object with the root view and the TextView.
            return new ItemListBranchBinding((LinearLayout) rootView, textView);
        }
        // The numeric id is turned into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The error is a NullPointerException, not a checked exception, so callers need no try
        // block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
