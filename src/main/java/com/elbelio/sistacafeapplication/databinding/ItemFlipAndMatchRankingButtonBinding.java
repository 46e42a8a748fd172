package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

/**
 * A view binding class for the layout "item_flip_and_match_ranking_button.xml".
 * This will make it much easier to access views from a layout xml.
 */
public final class ItemFlipAndMatchRankingButtonBinding implements ViewBinding {

    // The root view of this layout, i.e. a Linear Layout.
    @NonNull
    private final LinearLayout rootView;

    // The button view with ID "btn_back".
    @NonNull
    public final Button btnBack;

    // Constructor that accepts references to the root view and button view.
    private ItemFlipAndMatchRankingButtonBinding(@NonNull LinearLayout rootView,
                                                 @NonNull Button btnBack) {
        // Both fields are final and assigned only here, so a binding always holds the views it
        // found at bind time.
        this.rootView = rootView;
        this.btnBack = btnBack;
    }

    // Returns the root view of this layout as a Linear Layout.
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // Inflates the layout into a new instance of this ViewBinding class.
    @NonNull
    public static ItemFlipAndMatchRankingButtonBinding inflate(@NonNull LayoutInflater
                                                                       inflater) {
        // With no parent, the inflated root gets no layout params from a container; whoever adds
        // it later must supply them.
        return inflate(inflater, null, false);
    }

    // Inflates the layout into a new instance of this ViewBinding class with an additional
    // boolean parameter for attaching it to a parent ViewGroup.
    @NonNull
    public static ItemFlipAndMatchRankingButtonBinding inflate(@NonNull LayoutInflater
                                                                       inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Inflates the layout file into a view hierarchy, as specified by the inflater and the root view.
        View root = inflater.inflate(R.layout.item_flip_and_match_ranking_button, parent, false);
        // The inflater is given the parent only to build layout params. The view is attached here
        // instead, so a true flag with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Creates and returns a new instance of this ViewBinding class with the inflated layout.
        return bind(root);
    }

    // Binds the inflated layout to a new instance of this ViewBinding class.
    @NonNull
    public static ItemFlipAndMatchRankingButtonBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block past the return, reaching the single
        // throw below with the id that was not found.
        missingId:
        {
            // Finds the button view with ID "btn_back" in the inflated layout.
            Button btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
            // A null here means the inflated layout has no btn_back child, and binding fails
            // rather than returning a partial object.
            if (btnBack == null) {
                id = R.id.btn_back;
                break missingId;
            }
            // If the button view is successfully found, creates and returns a new instance of this
            // ViewBinding class with the inflated layout and the button view.
            return new ItemFlipAndMatchRankingButtonBinding((LinearLayout) rootView, btnBack);
        }
        // If the button view is not found, throws a NullPointerException with the ID of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the id's full resource name for the message. It throws its own
        // exception if the id is not in the app's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
