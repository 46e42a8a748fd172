/*
 * Does the same job as FragmentCommentReviewBinding for the
 * fragment_comment_review_interest_in_product layout, keeping typed references to the root and 16
 * child views. Instances are built only by bind, after each lookup succeeds. Compared with that
 * class, it binds a CustomViewGroupHeart under cvg_heart where the other binds a star group. It
 * also has no radio groups, upload area, preview image or image-name text. Both inflate methods
 * end in bind, and a missing view stops construction with a NullPointerException naming the first
 * absent ID.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.elbelio.sistacafeapplication.widget.CustomViewGroupHeart;

/**
 * Uses the same R.id constants as FragmentCommentReviewBinding, such as R.id.et_comment and
 * R.id.btn_send_review. Because one constant serves both layouts, renaming such an ID in only one
 * layout still compiles and shows up only as a missing-view exception from bind.
 */
public final class FragmentCommentReviewInterestInProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSendReview;

    @NonNull
    public final CheckBox checkBoxProductGood1;

    @NonNull
    public final CheckBox checkBoxProductGood2;

    @NonNull
    public final CheckBox checkBoxProductGood3;

    @NonNull
    public final CheckBox checkBoxProductGood4;

    @NonNull
    public final CheckBox checkBoxProductGood5;

    @NonNull
    public final CheckBox checkBoxProductGood6;

    @NonNull
    public final CheckBox checkBoxProductGood7;

    @NonNull
    public final CheckBox checkBoxProductGood8;

    /**
     * Typed as CustomViewGroupHeart, so the cvg_heart element in the layout has to be that class
     * or a subclass for bind to succeed.
     */
    @NonNull
    public final CustomViewGroupHeart cvgHeart;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final FrameLayout etCommentContainer;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final Spinner spinnerGotProductFrom;

    @NonNull
    public final TextView tvProductReviewHeader;

    @NonNull
    public final View viewPinkLine;

    /**
     * Receives the root and 16 children in bind's lookup order and only stores them.
     */
    private FragmentCommentReviewInterestInProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSendReview, @NonNull CheckBox checkBoxProductGood1,
            @NonNull CheckBox checkBoxProductGood2, @NonNull CheckBox checkBoxProductGood3,
            @NonNull CheckBox checkBoxProductGood4, @NonNull CheckBox checkBoxProductGood5,
            @NonNull CheckBox checkBoxProductGood6, @NonNull CheckBox checkBoxProductGood7,
            @NonNull CheckBox checkBoxProductGood8, @NonNull CustomViewGroupHeart cvgHeart,
            @NonNull EditText etComment, @NonNull FrameLayout etCommentContainer, @NonNull ImageView imageView12,
            @NonNull Spinner spinnerGotProductFrom, @NonNull TextView tvProductReviewHeader,
            @NonNull View viewPinkLine) {
        this.rootView = rootView;
        this.btnSendReview = btnSendReview;
        this.checkBoxProductGood1 = checkBoxProductGood1;
        this.checkBoxProductGood2 = checkBoxProductGood2;
        this.checkBoxProductGood3 = checkBoxProductGood3;
        this.checkBoxProductGood4 = checkBoxProductGood4;
        this.checkBoxProductGood5 = checkBoxProductGood5;
        this.checkBoxProductGood6 = checkBoxProductGood6;
        this.checkBoxProductGood7 = checkBoxProductGood7;
        this.checkBoxProductGood8 = checkBoxProductGood8;
        this.cvgHeart = cvgHeart;
        this.etComment = etComment;
        this.etCommentContainer = etCommentContainer;
        this.imageView12 = imageView12;
        this.spinnerGotProductFrom = spinnerGotProductFrom;
        this.tvProductReviewHeader = tvProductReviewHeader;
        this.viewPinkLine = viewPinkLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommentReviewInterestInProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment, leaving the caller to add the
        // root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommentReviewInterestInProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here whatever the caller asked, so the inflater returns the
        // layout's own root. Attaching, if requested, happens on the next lines and then requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_comment_review_interest_in_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so on a missing view the root is already in parent when bind
        // throws.
        return bind(root);
    }

    @NonNull
    public static FragmentCommentReviewInterestInProductBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so that the error path after the block can name the
        // view that was missing.
        int id;
        // Example: if the layout lacks cvg_heart, the first nine lookups succeed. id then becomes
        // R.id.cvg_heart, the tenth lookup returns null, and control jumps past the return to the
        // throw.
        missingId: {
            id = R.id.btn_send_review;
            Button btnSendReview = ViewBindings.findChildViewById(rootView, id);
            if (btnSendReview == null) {
                break missingId;
            }

            id = R.id.checkBoxProductGood_1;
            CheckBox checkBoxProductGood1 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxProductGood1 == null) {
                break missingId;
            }

            id = R.id.checkBoxProductGood_2;
            CheckBox checkBoxProductGood2 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxProductGood2 == null) {
                break missingId;
            }

            id = R.id.checkBoxProductGood_3;
            CheckBox checkBoxProductGood3 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxProductGood3 == null) {
                break missingId;
            }

            id = R.id.checkBoxProductGood_4;
            CheckBox checkBoxProductGood4 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxProductGood4 == null) {
                break missingId;
            }

            id = R.id.checkBoxProductGood_5;
            CheckBox checkBoxProductGood5 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxProductGood5 == null) {
                break missingId;
            }

            id = R.id.checkBoxProductGood_6;
            CheckBox checkBoxProductGood6 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxProductGood6 == null) {
                break missingId;
            }

            id = R.id.checkBoxProductGood_7;
            CheckBox checkBoxProductGood7 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxProductGood7 == null) {
                break missingId;
            }

            id = R.id.checkBoxProductGood_8;
            CheckBox checkBoxProductGood8 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxProductGood8 == null) {
                break missingId;
            }

            id = R.id.cvg_heart;
            CustomViewGroupHeart cvgHeart = ViewBindings.findChildViewById(rootView, id);
            if (cvgHeart == null) {
                break missingId;
            }

            id = R.id.et_comment;
            EditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.et_comment_container;
            FrameLayout etCommentContainer = ViewBindings.findChildViewById(rootView, id);
            if (etCommentContainer == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.spinnerGotProductFrom;
            Spinner spinnerGotProductFrom = ViewBindings.findChildViewById(rootView, id);
            if (spinnerGotProductFrom == null) {
                break missingId;
            }

            id = R.id.tv_product_review_header;
            TextView tvProductReviewHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvProductReviewHeader == null) {
                break missingId;
            }

            id = R.id.view_pink_line;
            View viewPinkLine = ViewBindings.findChildViewById(rootView, id);
            if (viewPinkLine == null) {
                break missingId;
            }

            // Reached only when all 16 lookups returned non-null views; the root cast happens
            // here, after them, so a wrong root type fails with ClassCastException.
            return new FragmentCommentReviewInterestInProductBinding((ConstraintLayout) rootView, btnSendReview,
                    checkBoxProductGood1, checkBoxProductGood2, checkBoxProductGood3, checkBoxProductGood4,
                    checkBoxProductGood5, checkBoxProductGood6, checkBoxProductGood7, checkBoxProductGood8, cvgHeart,
                    etComment, etCommentContainer, imageView12, spinnerGotProductFrom, tvProductReviewHeader,
                    viewPinkLine);
        }
        // Produces a name such as "com.elbelio.sistacafeapplication:id/cvg_heart" for the
        // message, not the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID in lookup order is reported, even if later views are absent
        // too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
