/*
 * Connects the activity_vision_search layout to typed, non-null view references for its crop
 * controls, rotate buttons, status views and result list. Either inflate overload inflates the
 * layout and hands the root to bind. bind finds each required child by ID and only then builds the
 * instance through the private constructor. If any child is absent, bind throws instead of
 * returning a partly filled object, so every public field of a returned instance is non-null. The
 * root must be a LinearLayout, because bind casts it to that class.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.RoundedCornerImageView;
import com.elbelio.sistacafeapplication.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.isseiaoki.simplecropview.CropImageView;

public final class ActivityVisionSearchBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it holds the same view object that was passed to
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageButton buttonCancel;
    @NonNull
    public final ImageButton buttonDone;
    @NonNull
    public final ImageButton buttonRotateLeft;
    @NonNull
    public final ImageButton buttonRotateRight;
    @NonNull
    public final CropImageView cropImageView;
    @NonNull
    public final LinearLayout cropLayout;
    @NonNull
    public final TextView foundMessage;
    @NonNull
    public final RoundedCornerImageView image;
    @NonNull
    public final SimpleDraweeView loading;
    @NonNull
    public final RecyclerView researchResultRecyclerview;
    @NonNull
    public final RelativeLayout result;
    @NonNull
    public final RelativeLayout searchingMessage;

    /**
     * Private so that bind is the only way to build an instance, which keeps the non-null
     * guarantee on every field.
     */
    private ActivityVisionSearchBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton buttonCancel, @NonNull ImageButton buttonDone,
            @NonNull ImageButton buttonRotateLeft, @NonNull ImageButton buttonRotateRight,
            @NonNull CropImageView cropImageView, @NonNull LinearLayout cropLayout,
            @NonNull TextView foundMessage, @NonNull RoundedCornerImageView image,
            @NonNull SimpleDraweeView loading, @NonNull RecyclerView researchResultRecyclerview,
            @NonNull RelativeLayout result, @NonNull RelativeLayout searchingMessage) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonDone = buttonDone;
        this.buttonRotateLeft = buttonRotateLeft;
        this.buttonRotateRight = buttonRotateRight;
        this.cropImageView = cropImageView;
        this.cropLayout = cropLayout;
        this.foundMessage = foundMessage;
        this.image = image;
        this.loading = loading;
        this.researchResultRecyclerview = researchResultRecyclerview;
        this.result = result;
        this.searchingMessage = searchingMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVisionSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVisionSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because LayoutInflater.inflate returns the parent
        // rather than the inflated view when it attaches itself. Inflating detached keeps root as
        // the layout's own top view for bind, while a non-null parent still supplies matching
        // layout params.
        View root = inflater.inflate(R.layout.activity_vision_search, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVisionSearchBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the first view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return below and
        // falling through to the throw. Lookups run in field order, so only the first missing view
        // is reported. For example, if found_message is absent, the six lookups before it succeed,
        // id stays R.id.found_message, and the message ends in id/found_message.
        missingId: {
            id = R.id.buttonCancel;
            ImageButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.buttonDone;
            ImageButton buttonDone = ViewBindings.findChildViewById(rootView, id);
            if (buttonDone == null) {
                break missingId;
            }

            id = R.id.buttonRotateLeft;
            ImageButton buttonRotateLeft = ViewBindings.findChildViewById(rootView, id);
            if (buttonRotateLeft == null) {
                break missingId;
            }

            id = R.id.buttonRotateRight;
            ImageButton buttonRotateRight = ViewBindings.findChildViewById(rootView, id);
            if (buttonRotateRight == null) {
                break missingId;
            }

            id = R.id.cropImageView;
            CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
            if (cropImageView == null) {
                break missingId;
            }

            id = R.id.cropLayout;
            LinearLayout cropLayout = ViewBindings.findChildViewById(rootView, id);
            if (cropLayout == null) {
                break missingId;
            }

            id = R.id.found_message;
            TextView foundMessage = ViewBindings.findChildViewById(rootView, id);
            if (foundMessage == null) {
                break missingId;
            }

            id = R.id.image;
            RoundedCornerImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.loading;
            SimpleDraweeView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.research_result_recyclerview;
            RecyclerView researchResultRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (researchResultRecyclerview == null) {
                break missingId;
            }

            id = R.id.result;
            RelativeLayout result = ViewBindings.findChildViewById(rootView, id);
            if (result == null) {
                break missingId;
            }

            id = R.id.searching_message;
            RelativeLayout searchingMessage = ViewBindings.findChildViewById(rootView, id);
            if (searchingMessage == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new ActivityVisionSearchBinding((LinearLayout) rootView, buttonCancel, buttonDone,
                    buttonRotateLeft, buttonRotateRight, cropImageView, cropLayout, foundMessage,
                    image, loading, researchResultRecyclerview, result, searchingMessage);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the exception
        // text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
