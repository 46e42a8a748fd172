/*
 * Binds the item_list_comment_interest layout, whose root is a ConstraintLayout, to twelve typed
 * child references, including a CustomViewGroupHeart from the app's widget package and a
 * CircularImageView. Both inflate overloads inflate the layout and delegate to bind. bind resolves
 * each child id in order and builds the instance only after every lookup returns a view. The first
 * missing id stops the search and is reported by resource name in a NullPointerException. All
 * fields are final and set once in the private constructor.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.elbelio.sistacafeapplication.widget.CustomViewGroupHeart;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class ItemListCommentInterestBinding implements ViewBinding
{
    /**
     * Root of the inflated tree; it is a ConstraintLayout here rather than a LinearLayout, and
     * getRoot returns it with that type.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as the custom CustomViewGroupHeart class, so the layout element with id cvg_heart must
     * be that class or a subclass, or the cast in bind throws.
     */
    @NonNull
    public final CustomViewGroupHeart cvgHeart;
    /**
     * ivReportComment and tvReportComment come from distinct ids, one an ImageView and one a
     * TextView, and bind requires both.
     */
    @NonNull
    public final ImageView ivReportComment;
    @NonNull
    public final CircularImageView ivUserProfile;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final TextView tvCommentDate;
    @NonNull
    public final TextView tvCommentDesc;
    @NonNull
    public final TextView tvCommentType;
    @NonNull
    public final TextView tvKnowProductFrom;
    @NonNull
    public final TextView tvReportComment;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvWhyWantToTry;

    /**
     * Parameter order mirrors the field order and the call in bind. Seven TextView parameters sit
     * in a row, so a misordered argument would compile and silently swap two texts.
     */
    private ItemListCommentInterestBinding(@NonNull final ConstraintLayout rootView, @NonNull final CustomViewGroupHeart cvgHeart, @NonNull final ImageView ivReportComment, @NonNull final CircularImageView ivUserProfile, @NonNull final LinearLayout linearLayout1, @NonNull final LinearLayout linearLayout2, @NonNull final TextView tvCommentDate, @NonNull final TextView tvCommentDesc, @NonNull final TextView tvCommentType, @NonNull final TextView tvKnowProductFrom, @NonNull final TextView tvReportComment, @NonNull final TextView tvUserName, @NonNull final TextView tvWhyWantToTry) {
        this.rootView = rootView;
        this.cvgHeart = cvgHeart;
        this.ivReportComment = ivReportComment;
        this.ivUserProfile = ivUserProfile;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.tvCommentDate = tvCommentDate;
        this.tvCommentDesc = tvCommentDesc;
        this.tvCommentType = tvCommentType;
        this.tvKnowProductFrom = tvKnowProductFrom;
        this.tvReportComment = tvReportComment;
        this.tvUserName = tvUserName;
        this.tvWhyWantToTry = tvWhyWantToTry;
    }

    @NonNull
    public static ItemListCommentInterestBinding bind(@NonNull final View view) {
        // Lookups run in field order, and id always holds the id last tried. If cvg_heart is
        // present but iv_report_comment is not, the nest exits with id equal to
        // R.id.iv_report_comment, and that name is reported.
        int id = R.id.cvg_heart;
        final CustomViewGroupHeart customViewGroupHeart = (CustomViewGroupHeart)ViewBindings.findChildViewById(view, id);
        if (customViewGroupHeart != null) {
            id = R.id.iv_report_comment;
            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.iv_user_profile;
                final CircularImageView circularImageView = (CircularImageView)ViewBindings.findChildViewById(view, id);
                if (circularImageView != null) {
                    // The ids linear_layout_1 and linear_layout_2 feed linearLayout1 and
                    // linearLayout2. The local variable for the first is named linearLayout, so
                    // keep the constructor arguments in this order when editing.
                    id = R.id.linear_layout_1;
                    final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.linear_layout_2;
                        final LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, id);
                        if (linearLayout2 != null) {
                            id = R.id.tv_comment_date;
                            final TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.tv_comment_desc;
                                final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.tv_comment_type;
                                    final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        id = R.id.tv_know_product_from;
                                        final TextView textView4 = (TextView)ViewBindings.findChildViewById(view, id);
                                        if (textView4 != null) {
                                            id = R.id.tv_report_comment;
                                            final TextView textView5 = (TextView)ViewBindings.findChildViewById(view, id);
                                            if (textView5 != null) {
                                                id = R.id.tv_user_name;
                                                final TextView textView6 = (TextView)ViewBindings.findChildViewById(view, id);
                                                if (textView6 != null) {
                                                    id = R.id.tv_why_want_to_try;
                                                    final TextView textView7 = (TextView)ViewBindings.findChildViewById(view, id);
                                                    if (textView7 != null) {
                                                        // Reached only after all twelve lookups succeed. The
                                                        // root must be a ConstraintLayout, or the cast
                                                        // throws ClassCastException.
                                                        return new ItemListCommentInterestBinding((ConstraintLayout)view, customViewGroupHeart, imageView, circularImageView, linearLayout, linearLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/name form for the message, and throws Resources.NotFoundException
        // itself if the id is unknown to those resources.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    public static ItemListCommentInterestBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ItemListCommentInterestBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflates without attaching, so the root gets layout params from viewGroup and the call
        // returns the item root. Attaching happens afterwards, and only on request.
        final View inflate = layoutInflater.inflate(R.layout.item_list_comment_interest, viewGroup, false);
        // With attachToParent true, viewGroup must not be null. The view is added before bind
        // runs, so a bind failure leaves it already in the parent.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
