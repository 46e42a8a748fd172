/*
 * Binds the activity_vote_product layout to typed references for its list, refresh container, text
 * input and several image and layout views. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and pass the root to bind. bind looks up all ten required
 * children by ID in a fixed order. It builds the instance through the private constructor only
 * after every lookup succeeds, so no public field of a returned binding is null. The root must be
 * a FrameLayout.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.RoundedCornerImageView;
import com.elbelio.sistacafeapplication.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class ActivityVoteProductBinding implements ViewBinding {
    /**
     * Typed as FrameLayout because bind casts the root view to that class; returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView backToHome;
    @NonNull
    public final LinearLayout backgroundHoverForm;
    @NonNull
    public final ImageView close;
    @NonNull
    public final EditText reasonInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipyRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RoundedCornerImageView thankYouForVote;
    @NonNull
    public final ImageView vote;
    @NonNull
    public final RoundedCornerImageView voteProductBg;
    @NonNull
    public final FrameLayout voteProductForm;

    /**
     * Private so bind is the sole way to construct an instance, keeping every field non-null.
     */
    private ActivityVoteProductBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView backToHome, @NonNull LinearLayout backgroundHoverForm,
            @NonNull ImageView close, @NonNull EditText reasonInput,
            @NonNull RecyclerView recyclerView, @NonNull SwipyRefreshLayout swipeRefreshLayout,
            @NonNull RoundedCornerImageView thankYouForVote, @NonNull ImageView vote,
            @NonNull RoundedCornerImageView voteProductBg, @NonNull FrameLayout voteProductForm) {
        this.rootView = rootView;
        this.backToHome = backToHome;
        this.backgroundHoverForm = backgroundHoverForm;
        this.close = close;
        this.reasonInput = reasonInput;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.thankYouForVote = thankYouForVote;
        this.vote = vote;
        this.voteProductBg = voteProductBg;
        this.voteProductForm = voteProductForm;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVoteProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays unattached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoteProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here because inflate would otherwise return parent instead of the
        // layout root. Attaching happens separately so bind receives the inflated view itself.
        View root = inflater.inflate(R.layout.activity_vote_product, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVoteProductBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up so the failure path can report it.
        int id;
        // Breaking out of this labeled block skips the return and lands on the throw. Because
        // lookups stop at the first null, only the earliest missing view in this order is
        // reported, even if several are absent.
        missingId: {
            id = R.id.back_to_home;
            ImageView backToHome = ViewBindings.findChildViewById(rootView, id);
            if (backToHome == null) {
                break missingId;
            }

            id = R.id.background_hover_form;
            LinearLayout backgroundHoverForm = ViewBindings.findChildViewById(rootView, id);
            if (backgroundHoverForm == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.reason_input;
            EditText reasonInput = ViewBindings.findChildViewById(rootView, id);
            if (reasonInput == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            // A view with this ID but of another class fails with ClassCastException at this
            // assignment, not with the missing-view exception.
            SwipyRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.thank_you_for_vote;
            RoundedCornerImageView thankYouForVote = ViewBindings.findChildViewById(rootView, id);
            if (thankYouForVote == null) {
                break missingId;
            }

            id = R.id.vote;
            ImageView vote = ViewBindings.findChildViewById(rootView, id);
            if (vote == null) {
                break missingId;
            }

            id = R.id.vote_product_bg;
            RoundedCornerImageView voteProductBg = ViewBindings.findChildViewById(rootView, id);
            if (voteProductBg == null) {
                break missingId;
            }

            id = R.id.vote_product_form;
            FrameLayout voteProductForm = ViewBindings.findChildViewById(rootView, id);
            if (voteProductForm == null) {
                break missingId;
            }

            // Reached only after all ten lookups return non-null; a root that is not a FrameLayout
            // fails this cast.
            return new ActivityVoteProductBinding((FrameLayout) rootView, backToHome,
                    backgroundHoverForm, close, reasonInput, recyclerView, swipeRefreshLayout,
                    thankYouForVote, vote, voteProductBg, voteProductForm);
        }
        // For example, a layout without reason_input produces a message ending in
        // "com.elbelio.sistacafeapplication:id/reason_input".
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to a fixed prefix, so the message identifies which
        // required view the layout lacked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
