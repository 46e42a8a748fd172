/*
 * Holds direct references to the views of the fragment_comment_review layout so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated tree straight to bind. bind
 * looks up 28 child views by ID, one after another. It stops at the first one that is absent and
 * throws with that view's resource name. Otherwise it hands every view, together with the root
 * cast to ConstraintLayout, to the private constructor. The resulting object is immutable: every
 * field is final and set once.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.elbelio.sistacafeapplication.widget.CustomViewGroupStar;

public final class FragmentCommentReviewBinding implements ViewBinding {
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
     * Declared with the app's own CustomViewGroupStar type, so the layout's cvg_star element must
     * be that class or a subclass; otherwise the typed assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final CustomViewGroupStar cvgStar;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final FrameLayout etCommentContainer;

    @NonNull
    public final ImageView imageView12;

    @NonNull
    public final ImageView ivPreviewImage;

    @NonNull
    public final LinearLayout layoutUpload;

    @NonNull
    public final RadioButton radioBtnFrequencyUsed1;

    @NonNull
    public final RadioButton radioBtnFrequencyUsed2;

    @NonNull
    public final RadioButton radioBtnFrequencyUsed3;

    @NonNull
    public final RadioButton radioBtnReviewWhen1;

    @NonNull
    public final RadioButton radioBtnReviewWhen2;

    @NonNull
    public final RadioButton radioBtnReviewWhen3;

    /**
     * Each RadioGroup sits beside its three RadioButton fields, but bind looks every one of them
     * up separately by its own ID. The binding itself does not check which group a button belongs
     * to.
     */
    @NonNull
    public final RadioGroup radiogroupFrequencyUsed;

    @NonNull
    public final RadioGroup radiogroupReviewWhen;

    @NonNull
    public final LinearLayout rootLayoutForIvPreviewImage;

    @NonNull
    public final Spinner spinnerGotProductFrom;

    @NonNull
    public final TextView tvImageName;

    @NonNull
    public final TextView tvProductReviewHeader;

    @NonNull
    public final View viewPinkLine;

    /**
     * Takes 29 views, the root plus 28 children, in the same order bind looks them up, and stores
     * each one unchanged.
     */
    private FragmentCommentReviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSendReview,
            @NonNull CheckBox checkBoxProductGood1, @NonNull CheckBox checkBoxProductGood2,
            @NonNull CheckBox checkBoxProductGood3, @NonNull CheckBox checkBoxProductGood4,
            @NonNull CheckBox checkBoxProductGood5, @NonNull CheckBox checkBoxProductGood6,
            @NonNull CheckBox checkBoxProductGood7, @NonNull CheckBox checkBoxProductGood8,
            @NonNull CustomViewGroupStar cvgStar, @NonNull EditText etComment,
            @NonNull FrameLayout etCommentContainer, @NonNull ImageView imageView12,
            @NonNull ImageView ivPreviewImage, @NonNull LinearLayout layoutUpload,
            @NonNull RadioButton radioBtnFrequencyUsed1, @NonNull RadioButton radioBtnFrequencyUsed2,
            @NonNull RadioButton radioBtnFrequencyUsed3, @NonNull RadioButton radioBtnReviewWhen1,
            @NonNull RadioButton radioBtnReviewWhen2, @NonNull RadioButton radioBtnReviewWhen3,
            @NonNull RadioGroup radiogroupFrequencyUsed, @NonNull RadioGroup radiogroupReviewWhen,
            @NonNull LinearLayout rootLayoutForIvPreviewImage, @NonNull Spinner spinnerGotProductFrom,
            @NonNull TextView tvImageName, @NonNull TextView tvProductReviewHeader, @NonNull View viewPinkLine) {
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
        this.cvgStar = cvgStar;
        this.etComment = etComment;
        this.etCommentContainer = etCommentContainer;
        this.imageView12 = imageView12;
        this.ivPreviewImage = ivPreviewImage;
        this.layoutUpload = layoutUpload;
        this.radioBtnFrequencyUsed1 = radioBtnFrequencyUsed1;
        this.radioBtnFrequencyUsed2 = radioBtnFrequencyUsed2;
        this.radioBtnFrequencyUsed3 = radioBtnFrequencyUsed3;
        this.radioBtnReviewWhen1 = radioBtnReviewWhen1;
        this.radioBtnReviewWhen2 = radioBtnReviewWhen2;
        this.radioBtnReviewWhen3 = radioBtnReviewWhen3;
        this.radiogroupFrequencyUsed = radiogroupFrequencyUsed;
        this.radiogroupReviewWhen = radiogroupReviewWhen;
        this.rootLayoutForIvPreviewImage = rootLayoutForIvPreviewImage;
        this.spinnerGotProductFrom = spinnerGotProductFrom;
        this.tvImageName = tvImageName;
        this.tvProductReviewHeader = tvProductReviewHeader;
        this.viewPinkLine = viewPinkLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommentReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommentReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_comment_review, parent, false);
        // Precondition: attachToParent true needs a non-null parent, since parent.addView is then
        // called on it. With false, parent may be null and only supplies layout parameters when
        // present.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing, the root has already been added
        // to parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FragmentCommentReviewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed. That is why each step assigns it before calling findChildViewById.
        int id;
        // Each null check breaks out of this block to the error path below, and the block's only
        // normal exit is the return, so the code after it runs only when a view is missing.
        // Example: if the layout lacks radio_btn_review_when_2, the first 19 lookups succeed. id
        // is then set to R.id.radio_btn_review_when_2, the 20th lookup returns null, and the
        // message names that ID.
        missingId: {
            id = R.id.btn_send_review;
            // findChildViewById returns null when no view with this ID is found under rootView.
            // The result type is inferred from the variable, so a view of another class fails here
            // with ClassCastException rather than with the missing-view message.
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

            id = R.id.cvg_star;
            CustomViewGroupStar cvgStar = ViewBindings.findChildViewById(rootView, id);
            if (cvgStar == null) {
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

            id = R.id.iv_preview_image;
            ImageView ivPreviewImage = ViewBindings.findChildViewById(rootView, id);
            if (ivPreviewImage == null) {
                break missingId;
            }

            id = R.id.layoutUpload;
            LinearLayout layoutUpload = ViewBindings.findChildViewById(rootView, id);
            if (layoutUpload == null) {
                break missingId;
            }

            id = R.id.radio_btn_frequency_used_1;
            RadioButton radioBtnFrequencyUsed1 = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnFrequencyUsed1 == null) {
                break missingId;
            }

            id = R.id.radio_btn_frequency_used_2;
            RadioButton radioBtnFrequencyUsed2 = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnFrequencyUsed2 == null) {
                break missingId;
            }

            id = R.id.radio_btn_frequency_used_3;
            RadioButton radioBtnFrequencyUsed3 = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnFrequencyUsed3 == null) {
                break missingId;
            }

            id = R.id.radio_btn_review_when_1;
            RadioButton radioBtnReviewWhen1 = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnReviewWhen1 == null) {
                break missingId;
            }

            id = R.id.radio_btn_review_when_2;
            RadioButton radioBtnReviewWhen2 = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnReviewWhen2 == null) {
                break missingId;
            }

            id = R.id.radio_btn_review_when_3;
            RadioButton radioBtnReviewWhen3 = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnReviewWhen3 == null) {
                break missingId;
            }

            id = R.id.radiogroup_frequency_used;
            RadioGroup radiogroupFrequencyUsed = ViewBindings.findChildViewById(rootView, id);
            if (radiogroupFrequencyUsed == null) {
                break missingId;
            }

            id = R.id.radiogroup_review_when;
            RadioGroup radiogroupReviewWhen = ViewBindings.findChildViewById(rootView, id);
            if (radiogroupReviewWhen == null) {
                break missingId;
            }

            id = R.id.root_layout_for_iv_preview_image;
            LinearLayout rootLayoutForIvPreviewImage = ViewBindings.findChildViewById(rootView, id);
            if (rootLayoutForIvPreviewImage == null) {
                break missingId;
            }

            id = R.id.spinnerGotProductFrom;
            Spinner spinnerGotProductFrom = ViewBindings.findChildViewById(rootView, id);
            if (spinnerGotProductFrom == null) {
                break missingId;
            }

            id = R.id.tv_image_name;
            TextView tvImageName = ViewBindings.findChildViewById(rootView, id);
            if (tvImageName == null) {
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

            // The cast happens only after every lookup has succeeded, so a root that is not a
            // ConstraintLayout fails with ClassCastException instead of the NullPointerException
            // below.
            return new FragmentCommentReviewBinding((ConstraintLayout) rootView, btnSendReview, checkBoxProductGood1,
                    checkBoxProductGood2, checkBoxProductGood3, checkBoxProductGood4, checkBoxProductGood5,
                    checkBoxProductGood6, checkBoxProductGood7, checkBoxProductGood8, cvgStar, etComment,
                    etCommentContainer, imageView12, ivPreviewImage, layoutUpload, radioBtnFrequencyUsed1,
                    radioBtnFrequencyUsed2, radioBtnFrequencyUsed3, radioBtnReviewWhen1, radioBtnReviewWhen2,
                    radioBtnReviewWhen3, radiogroupFrequencyUsed, radiogroupReviewWhen, rootLayoutForIvPreviewImage,
                    spinnerGotProductFrom, tvImageName, tvProductReviewHeader, viewPinkLine);
        }
        // Converts the numeric ID into its "package:type/entry" form, for example
        // "com.elbelio.sistacafeapplication:id/et_comment", so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing view in lookup order; any others that are also absent go
        // unreported until this one is present.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
