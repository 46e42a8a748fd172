/*
 * Binds the views of the summary_activity layout to typed fields so that callers can reach them
 * without repeated lookups. Either inflate method builds the layout and hands its root to bind,
 * which looks up each view by ID in a fixed order. If any required view is absent, bind stops at
 * the first one and throws, naming that ID. If all are present, the references go to the private
 * constructor, which stores them in final fields. getRoot then returns the top-level FrameLayout
 * for the caller to place on screen.
 */
package com.elbelio.sistacafeapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbelio.sistacafeapplication.Helpers.DetectableScrollView;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;
import com.elbelio.sistacafeapplication.widget.CustomViewGroupStar;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * A view binding for "/res/layout/summary_activity".
 */
public final class SummaryActivityBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed only through getRoot. bind casts the
     * inflated root to FrameLayout, so a layout whose root is another type fails with a
     * ClassCastException before this field is set.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * Each public field from here down holds a view that bind found under the root. Every field
     * except layoutSummaryTag passed a null check before construction, so callers can use these
     * fields without testing them, and being final they keep pointing at the same view for the
     * binding's life.
     */
    @NonNull
    public final LinearLayout adBannerContainerTop;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final AVLoadingIndicatorView avloadingIndicatorView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ResizableTextView curatorName;
    @NonNull
    public final CustomViewGroupStar cvgStarAtSummaryImage;
    @NonNull
    public final ImageView disable;
    @NonNull
    public final ImageView gachaBanner;
    @NonNull
    public final RelativeLayout gachaContainer;
    @NonNull
    public final ImageView gainCoinAnimation;
    @NonNull
    public final View horizontalLine;
    @NonNull
    public final ImageView ivCommentBottom;
    @NonNull
    public final ImageView ivCommentCommentSummaryHeader;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivLikeBottom;
    @NonNull
    public final ImageView ivShareBottom;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final ConstraintLayout layoutBottomComment;
    @NonNull
    public final ConstraintLayout layoutBottomLike;
    @NonNull
    public final ConstraintLayout layoutBottomShare;
    /**
     * The only field that may hold null. bind looks it up without a check, so callers must test it
     * before use, and a layout without this view still binds successfully.
     */
    @Nullable
    public final LinearLayout layoutSummaryTag;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayoutCommentLayout;
    @NonNull
    public final LinearLayout linearLayoutCuratorInformationLayout;
    @NonNull
    public final LinearLayout linearLayoutReviewResultLayout;
    @NonNull
    public final ImageView liveExit;
    @NonNull
    public final RelativeLayout liveLayout;
    @NonNull
    public final ResizableTextView numberOfViews;
    /**
     * The same object as rootView under a second public name, taken by a cast rather than a
     * lookup. Changing it changes the root itself.
     */
    @NonNull
    public final FrameLayout rootFrameLayout;
    @NonNull
    public final ConstraintLayout rootLayoutForCvgStarAtSummaryImage;
    @NonNull
    public final LinearLayout rootLinearLayout;
    @NonNull
    public final ResizableTextView rtvFollow;
    @NonNull
    public final DetectableScrollView scrollView;
    @NonNull
    public final CircularImageView summaryActivityCuratorImage;
    @NonNull
    public final ResizableTextView summaryApprovedAt;
    @NonNull
    public final TextView summaryCatagory;
    @NonNull
    public final LinearLayout summaryContents;
    @NonNull
    public final LinearLayout summaryContents2;
    @NonNull
    public final RelativeLayout summaryHover;
    @NonNull
    public final ImageView summaryImage;
    @NonNull
    public final ResizableTextView summaryIntroduction;
    @NonNull
    public final ResizableTextView summaryLike;
    @NonNull
    public final ResizableTextView summaryTag;
    @NonNull
    public final ResizableTextView summaryTitle;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final SimpleExoPlayerView video;

    /**
     * Private, so bind is the only way to create an instance, which guarantees the null checks ran
     * first. Parameters are positional and many share a type, such as ImageView, LinearLayout and
     * ResizableTextView. Reordering one here without reordering the matching argument at the
     * return in bind would still compile but would bind the wrong views.
     */
    private SummaryActivityBinding(@NonNull FrameLayout rootView,
                                   @NonNull LinearLayout adBannerContainerTop, @NonNull AppBarLayout appbar,
                                   @NonNull AVLoadingIndicatorView avloadingIndicatorView,
                                   @NonNull CollapsingToolbarLayout collapsingToolbar,
                                   @NonNull ResizableTextView curatorName,
                                   @NonNull CustomViewGroupStar cvgStarAtSummaryImage, @NonNull ImageView disable,
                                   @NonNull ImageView gachaBanner, @NonNull RelativeLayout gachaContainer,
                                   @NonNull ImageView gainCoinAnimation, @NonNull View horizontalLine,
                                   @NonNull ImageView ivCommentBottom,
                                   @NonNull ImageView ivCommentCommentSummaryHeader, @NonNull ImageView ivLike,
                                   @NonNull ImageView ivLikeBottom, @NonNull ImageView ivShareBottom,
                                   @NonNull LinearLayout layoutBottom, @NonNull ConstraintLayout layoutBottomComment,
                                   @NonNull ConstraintLayout layoutBottomLike,
                                   @NonNull ConstraintLayout layoutBottomShare,
                                   @Nullable LinearLayout layoutSummaryTag, @NonNull LinearLayout linearLayout,
                                   @NonNull LinearLayout linearLayoutCommentLayout,
                                   @NonNull LinearLayout linearLayoutCuratorInformationLayout,
                                   @NonNull LinearLayout linearLayoutReviewResultLayout,
                                   @NonNull ImageView liveExit, @NonNull RelativeLayout liveLayout,
                                   @NonNull ResizableTextView numberOfViews,
                                   @NonNull FrameLayout rootFrameLayout,
                                   @NonNull ConstraintLayout rootLayoutForCvgStarAtSummaryImage,
                                   @NonNull LinearLayout rootLinearLayout, @NonNull ResizableTextView rtvFollow,
                                   @NonNull DetectableScrollView scrollView,
                                   @NonNull CircularImageView summaryActivityCuratorImage,
                                   @NonNull ResizableTextView summaryApprovedAt,
                                   @NonNull TextView summaryCatagory, @NonNull LinearLayout summaryContents,
                                   @NonNull LinearLayout summaryContents2, @NonNull RelativeLayout summaryHover,
                                   @NonNull ImageView summaryImage,
                                   @NonNull ResizableTextView summaryIntroduction,
                                   @NonNull ResizableTextView summaryLike, @NonNull ResizableTextView summaryTag,
                                   @NonNull ResizableTextView summaryTitle, @NonNull TextView textView,
                                   @NonNull TextView textView2, @NonNull TextView textView3,
                                   @NonNull Toolbar toolbar, @NonNull SimpleExoPlayerView video) {
        // Only references are copied. No view is inflated, searched or modified here, so building
        // the binding leaves the hierarchy exactly as bind received it.
        this.rootView = rootView;
        this.adBannerContainerTop = adBannerContainerTop;
        this.appbar = appbar;
        this.avloadingIndicatorView = avloadingIndicatorView;
        this.collapsingToolbar = collapsingToolbar;
        this.curatorName = curatorName;
        this.cvgStarAtSummaryImage = cvgStarAtSummaryImage;
        this.disable = disable;
        this.gachaBanner = gachaBanner;
        this.gachaContainer = gachaContainer;
        this.gainCoinAnimation = gainCoinAnimation;
        this.horizontalLine = horizontalLine;
        this.ivCommentBottom = ivCommentBottom;
        this.ivCommentCommentSummaryHeader = ivCommentCommentSummaryHeader;
        this.ivLike = ivLike;
        this.ivLikeBottom = ivLikeBottom;
        this.ivShareBottom = ivShareBottom;
        this.layoutBottom = layoutBottom;
        this.layoutBottomComment = layoutBottomComment;
        this.layoutBottomLike = layoutBottomLike;
        this.layoutBottomShare = layoutBottomShare;
        this.layoutSummaryTag = layoutSummaryTag;
        this.linearLayout = linearLayout;
        this.linearLayoutCommentLayout = linearLayoutCommentLayout;
        this.linearLayoutCuratorInformationLayout = linearLayoutCuratorInformationLayout;
        this.linearLayoutReviewResultLayout = linearLayoutReviewResultLayout;
        this.liveExit = liveExit;
        this.liveLayout = liveLayout;
        this.numberOfViews = numberOfViews;
        this.rootFrameLayout = rootFrameLayout;
        this.rootLayoutForCvgStarAtSummaryImage = rootLayoutForCvgStarAtSummaryImage;
        this.rootLinearLayout = rootLinearLayout;
        this.rtvFollow = rtvFollow;
        this.scrollView = scrollView;
        this.summaryActivityCuratorImage = summaryActivityCuratorImage;
        this.summaryApprovedAt = summaryApprovedAt;
        this.summaryCatagory = summaryCatagory;
        this.summaryContents = summaryContents;
        this.summaryContents2 = summaryContents2;
        this.summaryHover = summaryHover;
        this.summaryImage = summaryImage;
        this.summaryIntroduction = summaryIntroduction;
        this.summaryLike = summaryLike;
        this.summaryTag = summaryTag;
        this.summaryTitle = summaryTitle;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.toolbar = toolbar;
        this.video = video;
    }

    /**
     * Satisfies the ViewBinding contract with the narrower FrameLayout return type, so callers get
     * the concrete type without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the instance captured in the constructor, the same one a caller would add to a
        // window or parent.
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment. Without a parent, the root's own
     * layout parameters from the XML are not resolved against any container.
     */
    @NonNull
    public static SummaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the caller must pass a non-null parent, because the parent is
     * dereferenced directly. When it is false, a parent may still be given so the root's layout
     * parameters are generated for that container type.
     */
    @NonNull
    public static SummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is always false, so attaching is done by hand on
        // the next lines rather than left to the inflater. The returned root is therefore always
        // the inflated layout itself and never the parent, which bind needs.
        View root = inflater.inflate(R.layout.summary_activity, parent, false);
        // Attaching happens before bind runs. If a required view is missing, the exception is
        // thrown with the root already added to the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends in bind, so the same required-view checks apply whether or not
        // the root was attached.
        return bind(root);
    }

    /**
     * Also usable on its own for a view hierarchy that was inflated elsewhere, for example by an
     * activity's setContentView. The rootView argument must be the FrameLayout root of
     * summary_activity, or the casts further down fail.
     */
    @NonNull
    public static SummaryActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that it still holds the most recently tried ID
        // after a break. That value is what the error message turns into a resource name.
        int id;
        // Each failed check exits this block early with a break to the code after it. Only when
        // all checks pass does the return inside the block run, so falling out of the block always
        // means a required view was missing.
        missingId: {
            // Lookups run in this fixed order, and the first missing view ends the search. For
            // example, if both the appbar and the toolbar were absent, only the appbar would be
            // reported, because its check comes first.
            id = R.id.ad_banner_container_top;
            // ViewBindings.findChildViewById searches the views beneath rootView for the ID and
            // returns null when nothing matches. The generic return is assigned directly to the
            // declared type, so a view of another class under that ID would fail with a
            // ClassCastException instead of a null.
            LinearLayout adBannerContainerTop = ViewBindings.findChildViewById(rootView, id);
            if (adBannerContainerTop == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.avloadingIndicatorView;
            AVLoadingIndicatorView avloadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (avloadingIndicatorView == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            // As in every step, id is updated before the lookup, so a failure here reports the
            // resource name that getResourceName resolves for this value.
            id = 2131362301;
            ResizableTextView curatorName = ViewBindings.findChildViewById(rootView, id);
            if (curatorName == null) {
                break missingId;
            }

            id = 2131362328;
            CustomViewGroupStar cvgStarAtSummaryImage = ViewBindings.findChildViewById(rootView, id);
            if (cvgStarAtSummaryImage == null) {
                break missingId;
            }

            id = R.id.disable;
            ImageView disable = ViewBindings.findChildViewById(rootView, id);
            if (disable == null) {
                break missingId;
            }

            id = R.id.gacha_banner;
            ImageView gachaBanner = ViewBindings.findChildViewById(rootView, id);
            if (gachaBanner == null) {
                break missingId;
            }

            id = R.id.gacha_container;
            RelativeLayout gachaContainer = ViewBindings.findChildViewById(rootView, id);
            if (gachaContainer == null) {
                break missingId;
            }

            id = R.id.gain_coin_animation;
            ImageView gainCoinAnimation = ViewBindings.findChildViewById(rootView, id);
            if (gainCoinAnimation == null) {
                break missingId;
            }

            id = R.id.horizontalLine;
            View horizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (horizontalLine == null) {
                break missingId;
            }

            id = R.id.iv_comment_bottom;
            ImageView ivCommentBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentBottom == null) {
                break missingId;
            }

            id = R.id.iv_comment_comment_summary_header;
            ImageView ivCommentCommentSummaryHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentCommentSummaryHeader == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = 2131362810;
            ImageView ivLikeBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivLikeBottom == null) {
                break missingId;
            }

            id = R.id.iv_share_bottom;
            ImageView ivShareBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivShareBottom == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = 2131362899;
            ConstraintLayout layoutBottomComment = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomComment == null) {
                break missingId;
            }

            id = 2131362900;
            ConstraintLayout layoutBottomLike = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomLike == null) {
                break missingId;
            }

            id = 2131362902;
            ConstraintLayout layoutBottomShare = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomShare == null) {
                break missingId;
            }

            // Optional view: absent in some layout variants
            LinearLayout layoutSummaryTag = ViewBindings.findChildViewById(rootView, R.id.layout_summaryTag);

            // Since the optional lookup above never assigns id, it can never be the ID named in
            // the error message, and id is set afresh here before the next required check.
            id = R.id.linear_layout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout_CommentLayout;
            LinearLayout linearLayoutCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCommentLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout_CuratorInformationLayout;
            LinearLayout linearLayoutCuratorInformationLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCuratorInformationLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout_reviewResultLayout;
            LinearLayout linearLayoutReviewResultLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutReviewResultLayout == null) {
                break missingId;
            }

            id = R.id.live_exit;
            ImageView liveExit = ViewBindings.findChildViewById(rootView, id);
            if (liveExit == null) {
                break missingId;
            }

            id = R.id.live_layout;
            RelativeLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
            if (liveLayout == null) {
                break missingId;
            }

            id = 2131363157;
            ResizableTextView numberOfViews = ViewBindings.findChildViewById(rootView, id);
            if (numberOfViews == null) {
                break missingId;
            }

            // Taken from the root by a cast instead of a lookup, because the search covers the
            // views beneath rootView rather than rootView itself. It has no null check and is the
            // same object later passed as the first constructor argument.
            FrameLayout rootFrameLayout = (FrameLayout) rootView;

            // Resumes the required checks. The cast above did not touch id, so a failure here or
            // later still reports the correct ID.
            id = 2131363368;
            ConstraintLayout rootLayoutForCvgStarAtSummaryImage = ViewBindings.findChildViewById(rootView, id);
            if (rootLayoutForCvgStarAtSummaryImage == null) {
                break missingId;
            }

            id = R.id.root_linear_layout;
            LinearLayout rootLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLinearLayout == null) {
                break missingId;
            }

            id = 2131363403;
            ResizableTextView rtvFollow = ViewBindings.findChildViewById(rootView, id);
            if (rtvFollow == null) {
                break missingId;
            }

            id = R.id.scrollView;
            DetectableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.summary_activity_curator_image;
            CircularImageView summaryActivityCuratorImage = ViewBindings.findChildViewById(rootView, id);
            if (summaryActivityCuratorImage == null) {
                break missingId;
            }

            id = R.id.summaryApprovedAt;
            ResizableTextView summaryApprovedAt = ViewBindings.findChildViewById(rootView, id);
            if (summaryApprovedAt == null) {
                break missingId;
            }

            id = R.id.summaryCatagory;
            TextView summaryCatagory = ViewBindings.findChildViewById(rootView, id);
            if (summaryCatagory == null) {
                break missingId;
            }

            id = R.id.summaryContents;
            LinearLayout summaryContents = ViewBindings.findChildViewById(rootView, id);
            if (summaryContents == null) {
                break missingId;
            }

            id = R.id.summaryContents2;
            LinearLayout summaryContents2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryContents2 == null) {
                break missingId;
            }

            id = R.id.summary_hover;
            RelativeLayout summaryHover = ViewBindings.findChildViewById(rootView, id);
            if (summaryHover == null) {
                break missingId;
            }

            // Like its neighbours, this step must stay between its assignment of id and its null
            // check. Moving the lookup away from its own assignment would make a failure report
            // the wrong view's name.
            id = 2131363562;
            ImageView summaryImage = ViewBindings.findChildViewById(rootView, id);
            if (summaryImage == null) {
                break missingId;
            }

            id = R.id.summaryIntroduction;
            ResizableTextView summaryIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (summaryIntroduction == null) {
                break missingId;
            }

            id = 2131363581;
            ResizableTextView summaryLike = ViewBindings.findChildViewById(rootView, id);
            if (summaryLike == null) {
                break missingId;
            }

            id = 2131363582;
            ResizableTextView summaryTag = ViewBindings.findChildViewById(rootView, id);
            if (summaryTag == null) {
                break missingId;
            }

            id = 2131363586;
            ResizableTextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (summaryTitle == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // One of the last required checks. By this point every earlier view has been found, so
            // a failure here means only this view and possibly those after it are missing.
            id = 2131363757;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The final required lookup. If it succeeds, control reaches the return and the block
            // is never left by a break.
            id = R.id.video;
            SimpleExoPlayerView video = ViewBindings.findChildViewById(rootView, id);
            if (video == null) {
                break missingId;
            }

            // Reached only when every required lookup returned non-null. Arguments follow the
            // constructor's parameter order one for one, and rootView is cast again to supply the
            // private root field.
            return new SummaryActivityBinding((FrameLayout) rootView, adBannerContainerTop, appbar,
                    avloadingIndicatorView, collapsingToolbar, curatorName, cvgStarAtSummaryImage, disable,
                    gachaBanner, gachaContainer, gainCoinAnimation, horizontalLine, ivCommentBottom,
                    ivCommentCommentSummaryHeader, ivLike, ivLikeBottom, ivShareBottom, layoutBottom,
                    layoutBottomComment, layoutBottomLike, layoutBottomShare, layoutSummaryTag,
                    linearLayout, linearLayoutCommentLayout, linearLayoutCuratorInformationLayout,
                    linearLayoutReviewResultLayout, liveExit, liveLayout, numberOfViews, rootFrameLayout,
                    rootLayoutForCvgStarAtSummaryImage, rootLinearLayout, rtvFollow, scrollView,
                    summaryActivityCuratorImage, summaryApprovedAt, summaryCatagory, summaryContents,
                    summaryContents2, summaryHover, summaryImage, summaryIntroduction, summaryLike,
                    summaryTag, summaryTitle, textView, textView2, textView3, toolbar, video);
        }
        // Reached only through a break, with id holding the ID whose lookup returned null.
        // getResourceName gives the full name in package:type/entry form, for example
        // com.elbelio.sistacafeapplication:id/appbar when the appbar is missing. That makes the
        // message readable rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException so callers see the failure at binding time with the
        // view's name, instead of a later null dereference somewhere in activity code. No partial
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
