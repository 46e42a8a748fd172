/*
 * Binds the item_list_comment_normal_type layout, a LinearLayout root with ten typed children
 * including a RecyclerView and a CircularImageView. Both inflate overloads create the tree and
 * hand it to bind. bind checks each required id in sequence and constructs the binding only when
 * none is missing. The binding only locates the RecyclerView and does not configure it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class ItemListCommentNormalTypeBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivReportComment;
    @NonNull
    public final ImageView ivSticker;
    @NonNull
    public final CircularImageView ivUserProfile;
    /**
     * Found by the camel-case id recyclerViewSubComment, unlike the snake_case ids of the other
     * children. Renaming the id in the layout removes R.id.recyclerViewSubComment, which breaks
     * this class at compile time.
     */
    @NonNull
    public final RecyclerView recyclerViewSubComment;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvCuratorName;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvReply;
    @NonNull
    public final TextView tvReportComment;
    @NonNull
    public final TextView tvTime;
    
    /**
     * Private; bind is the only caller and passes the views in this exact order. Six of the
     * arguments are TextViews, and a swapped pair would still compile.
     */
    private ItemListCommentNormalTypeBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView ivReportComment, @NonNull final ImageView ivSticker, @NonNull final CircularImageView ivUserProfile, @NonNull final RecyclerView recyclerViewSubComment, @NonNull final TextView tvComment, @NonNull final TextView tvCuratorName, @NonNull final TextView tvDate, @NonNull final TextView tvReply, @NonNull final TextView tvReportComment, @NonNull final TextView tvTime) {
        this.rootView = rootView;
        this.ivReportComment = ivReportComment;
        this.ivSticker = ivSticker;
        this.ivUserProfile = ivUserProfile;
        this.recyclerViewSubComment = recyclerViewSubComment;
        this.tvComment = tvComment;
        this.tvCuratorName = tvCuratorName;
        this.tvDate = tvDate;
        this.tvReply = tvReply;
        this.tvReportComment = tvReportComment;
        this.tvTime = tvTime;
    }
    
    @NonNull
    public static ItemListCommentNormalTypeBinding bind(@NonNull final View view) {
        // id tracks the lookup in progress. With iv_report_comment and iv_sticker found but
        // iv_user_profile absent, the nest unwinds with id equal to R.id.iv_user_profile, and that
        // name is what the exception reports.
        int id = R.id.iv_report_comment;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.iv_sticker;
            final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.iv_user_profile;
                final CircularImageView circularImageView = (CircularImageView)ViewBindings.findChildViewById(view, id);
                if (circularImageView != null) {
                    id = R.id.recyclerViewSubComment;
                    // The cast requires the element with this id to be a RecyclerView or a
                    // subclass, or it throws ClassCastException.
                    final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.tv_comment;
                        final TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.tv_curator_name;
                            final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.tv_date;
                                final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    id = R.id.tv_reply;
                                    final TextView textView4 = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (textView4 != null) {
                                        id = R.id.tv_report_comment;
                                        final TextView textView5 = (TextView)ViewBindings.findChildViewById(view, id);
                                        if (textView5 != null) {
                                            id = R.id.tv_time;
                                            final TextView textView6 = (TextView)ViewBindings.findChildViewById(view, id);
                                            if (textView6 != null) {
                                                // All ten lookups succeeded. The root is cast to
                                                // LinearLayout, which throws ClassCastException if
                                                // the layout root is another type.
                                                return new ItemListCommentNormalTypeBinding((LinearLayout)view, imageView, imageView2, circularImageView, recyclerView, textView, textView2, textView3, textView4, textView5, textView6);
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
        // Reached only on a failed lookup. The thrown NullPointerException names the first id, in
        // field order, that was not found.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    public static ItemListCommentNormalTypeBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ItemListCommentNormalTypeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is false, so the returned view is this item's root with layout params from
        // viewGroup. It is attached below only when requested.
        final View inflate = layoutInflater.inflate(R.layout.item_list_comment_normal_type, viewGroup, false);
        // attachToParent true with a null viewGroup throws NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Returns the view passed to bind, narrowed to LinearLayout by overriding ViewBinding.getRoot.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
