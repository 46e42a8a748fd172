/*
 * Binds the activity_vote2019 layout to a typed reference for its single required child, a
 * FrameLayout used as a fragment container. The inflate overloads inflate the layout detached and
 * pass the root to bind. bind looks up that container by ID and throws with its resource name if
 * it is missing. The root must be a LinearLayout.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;

public final class ActivityVote2019Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout fragmentContainerInVote2019Activity;

    private ActivityVote2019Binding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentContainerInVote2019Activity) {
        this.rootView = rootView;
        this.fragmentContainerInVote2019Activity = fragmentContainerInVote2019Activity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVote2019Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVote2019Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the layout root and not parent. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_vote2019, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVote2019Binding bind(@NonNull View rootView) {
        int id;
        // A missing container breaks to the throw below with id still set, so the message names
        // fragment_container_in_vote2019_activity.
        missingId: {
            id = R.id.fragment_container_in_vote2019_activity;
            FrameLayout fragmentContainerInVote2019Activity = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerInVote2019Activity == null) {
                break missingId;
            }

            // A root of any class other than LinearLayout fails this cast with ClassCastException.
            return new ActivityVote2019Binding((LinearLayout) rootView,
                    fragmentContainerInVote2019Activity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
