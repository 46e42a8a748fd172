/*
 * Wraps the activity_vote2019_curator_info layout, which exposes no child views by ID, so the
 * binding only holds and returns its LinearLayout root. The inflate overloads inflate the layout
 * detached and optionally attach it to a parent before calling bind.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbelio.sistacafeapplication.R;

public final class ActivityVote2019CuratorInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityVote2019CuratorInfoBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVote2019CuratorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVote2019CuratorInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vote2019_curator_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVote2019CuratorInfoBinding bind(@NonNull View rootView) {
        // With no children to look up, this explicit check is the only null guard. A root that is
        // not a LinearLayout fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityVote2019CuratorInfoBinding((LinearLayout) rootView);
    }
}
