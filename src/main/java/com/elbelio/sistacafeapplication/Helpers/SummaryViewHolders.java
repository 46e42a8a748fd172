/*
 * Caches the views of one summary list row so a RecyclerView adapter can bind data to them without
 * searching the view tree on every bind. The constructor looks up each view once by id in the
 * inflated row, and the getters hand back those same references. The setters only swap the cached
 * reference and leave the row's layout untouched. A view the row layout lacks leaves its field
 * null, and a view of a different type than its cast makes the constructor throw
 * ClassCastException.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelio.sistacafeapplication.R;
import com.elbelio.sistacafeapplication.widget.CustomViewGroupStarSmall;

public class SummaryViewHolders extends RecyclerView.ViewHolder{
    /**
     * Each field is set once in the constructor and after that changes only through its setter, so
     * the getters return the same view objects every time this holder is rebound.
     */
    private ImageView summaryImage;
    private TextView summaryTitle;
    private TextView summaryView;
    private TextView curatorName;
    private TextView summaryLike;
    private TextView summaryTag;
    private TextView categoryBanner;
    private LinearLayout rootLayout;
    private ImageView rankingIcon;
    private CustomViewGroupStarSmall cvg_star;
    private ConstraintLayout rootLayout_for_cvg_star_at_summaryImage;
    /**
     * Every lookup below searches only within itemView, so this must be the row view the adapter
     * inflated, not its parent list.
     */
    public SummaryViewHolders(View itemView) {
        super(itemView);
        rootLayout = (LinearLayout) itemView.findViewById(R.id.rootView);
        summaryImage = (ImageView) itemView.findViewById(R.id.summaryImage);
        summaryTitle = (TextView) itemView.findViewById(R.id.summaryTitle);
        summaryLike = (TextView) itemView.findViewById(R.id.summaryLike);
        categoryBanner = (TextView) itemView.findViewById(R.id.categoryBanner);
        rankingIcon = (ImageView) itemView.findViewById(R.id.ranking_icon);
        summaryView = (TextView) itemView.findViewById(R.id.summaryView);
        // init subrootLayout to set visiblity
        rootLayout_for_cvg_star_at_summaryImage = (ConstraintLayout) itemView.findViewById(R.id.rootLayoutForCvgStarAtSummaryImage);
        // init custom view group star to set star
        cvg_star = (CustomViewGroupStarSmall) itemView.findViewById(R.id.cvg_star);
        curatorName = (TextView) itemView.findViewById(R.id.curatorName);
        summaryTag = (TextView) itemView.findViewById(R.id.summaryTag);
    }

    public CustomViewGroupStarSmall getCvg_star() {
        return cvg_star;
    }

    /**
     * Replacing the star widget here attaches or detaches nothing; later getCvg_star calls return
     * the new reference, while the row keeps showing the view it was inflated with.
     */
    public void setCvg_star(CustomViewGroupStarSmall cvg_star) {
        this.cvg_star = cvg_star;
    }

    public ConstraintLayout getRootLayout_for_cvg_star_at_summaryImage() {
        return rootLayout_for_cvg_star_at_summaryImage;
    }

    public void setRootLayout_for_cvg_star_at_summaryImage(ConstraintLayout rootLayout_for_cvg_star_at_summaryImage) {
        this.rootLayout_for_cvg_star_at_summaryImage = rootLayout_for_cvg_star_at_summaryImage;
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    public void setRootLayout(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public ImageView getSummaryImage() {
        return summaryImage;
    }

    public void setSummaryImage(ImageView summaryImage) {
        this.summaryImage = summaryImage;
    }

    public TextView getSummaryTitle() {
        return summaryTitle;
    }

    public void setSummaryTitle(TextView summaryTitle) {
        this.summaryTitle = summaryTitle;
    }

    public TextView getSummaryView() {
        return summaryView;
    }

    public void setSummaryView(TextView summaryView) {
        this.summaryView = summaryView;
    }

    public TextView getCuratorName() {
        return curatorName;
    }

    public void setCuratorName(TextView curatorName) {
        this.curatorName = curatorName;
    }

    public TextView getSummaryLike() {
        return summaryLike;
    }

    public void setSummaryLike(TextView summaryLike) {
        this.summaryLike = summaryLike;
    }

    public TextView getSummaryTag() {
        return summaryTag;
    }

    public void setSummaryTag(TextView summaryTag) {
        this.summaryTag = summaryTag;
    }

    public TextView getCategoryBanner() {
        return categoryBanner;
    }

    public void setCategoryBanner(TextView categoryBanner) {
        this.categoryBanner = categoryBanner;
    }

    public ImageView getRankingIcon() {
        return rankingIcon;
    }

    public void setRankingIcon(ImageView rankingIcon) {
        this.rankingIcon = rankingIcon;
    }


}
