/*
 * Binds SummaryEntity items to rows of the summaries list layout. getView reuses or inflates a
 * row, then fills its icon, curator name, title, like count, view count and tag, and for content
 * type 20 it also shows the star rating. Missing curator, like, view and tag values become empty
 * text, "0" or a hidden view, so a recycled row does not keep them. View counts are shortened by
 * the recursive coolFormat helper. The player and its position are only stored by the constructors
 * and setters; getView does not read them.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.elbelio.sistacafeapplication.Entities.SummaryEntity;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.R;
import com.elbelio.sistacafeapplication.widget.CustomViewGroupStarSmall;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.List;

public class SummaryListAdapter extends ArrayAdapter<SummaryEntity> {
    private Context context;
    private String categoryName;
    private ImageView summaryImage;
    private SimpleExoPlayer player;
    private String usedBy;
    private long playerPosition;

    public SummaryListAdapter(Context context, List<SummaryEntity> summaries, String usedBy, String categoryNameDisplay, SimpleExoPlayer sharedInstance, long playerPosition) {
        super(context, R.layout.row_summaries_layout, summaries);
        this.context = context;
        this.usedBy = usedBy;
        categoryName = categoryNameDisplay;
        player = sharedInstance;
        this.playerPosition = playerPosition;
    }

    /**
     * Same as the six-argument constructor, but playerPosition keeps its default of 0 until
     * setPlayerPosition is called.
     */
    public SummaryListAdapter(Context context, List<SummaryEntity> summaries, String usedBy, String categoryNameDisplay, SimpleExoPlayer sharedInstance) {
        super(context, R.layout.row_summaries_layout, summaries);
        this.context = context;
        this.usedBy = usedBy;
        categoryName = categoryNameDisplay;
        player = sharedInstance;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A non-null convertView is a recycled row whose views are overwritten below. Inflating
        // with attachToRoot false leaves attaching the row to the list.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_summaries_layout, parent, false);
        }

        SummaryEntity summary = getItem(position);
        // The field holds the icon view of whichever row was bound most recently.
        summaryImage = (ImageView) convertView.findViewById(R.id.summaryIcon);

        final CustomViewGroupStarSmall starGroup = (CustomViewGroupStarSmall) convertView.findViewById(R.id.displayStar);
        final ConstraintLayout summaryDetail = (ConstraintLayout) convertView.findViewById(R.id.summaryDetail);


        // content type 10 is the default, 20 shows the star rating
        if(summary.getContent_type() == null) {
            // The default is written back into the entity held by the adapter, so later binds of
            // the same item see 10 as well.
            summary.setContent_type(10);
        }
        if(summary.getContent_type().intValue() == 20) {
            summaryDetail.setVisibility(View.VISIBLE);
            starGroup.setVisibility(View.VISIBLE);
            starGroup.setStarEnable(false);
            starGroup.setStarAndImage(summary.getTotal_star());
        } else {
            summaryDetail.setVisibility(View.GONE);
            starGroup.setVisibility(View.GONE);
        }

        // The icon is loaded only when a URL exists and ImageLoaderManager has a shared instance.
        if (summary.getIconUrl() != null && summaryImage != null && ImageLoaderManager.getSharedInstance() != null) {
            Glide.with(context).load(summary.getIconUrl()).into(summaryImage);
        }

        TextView curatorName = (TextView) convertView.findViewById(R.id.curatorName);

        // The literal text "null" is treated like a missing name and clears the view's text.
        if (summary.getCuratorName() != null && !summary.getCuratorName().equals("null") && !summary.getCuratorName().equals("") && curatorName != null) {
            curatorName.setText(summary.getCuratorName());
        } else if (curatorName != null) {
            curatorName.setText("");
        }


        TextView title = convertView.findViewById(R.id.summaryTitle);
        if (summary.getTitle() != null && title != null)
            title.setText(summary.getTitle());

        TextView summaryKiss = convertView.findViewById(R.id.summaryKiss);
        // usedBy must be non-null here, since equals is called on it for the first row.
        if (position == 0 && usedBy.equals("CategorySummariesFragment")){
            log("summaryKiss = " + summaryKiss);
            log("summary.getKiss() = " + summary.getKiss());
        }
        // The summaryKiss view shows the like count, not the kiss count that is logged above.
        if (summary.getLike() != null && summaryKiss != null)
            summaryKiss.setText(summary.getLike().toString());
        else if (summary.getLike() == null && summaryKiss != null)
            summaryKiss.setText("0");

        TextView summaryView = convertView.findViewById(R.id.summaryView);
        if (summary.getView() != null && summaryView != null)
            summaryView.setText(coolFormat(new Double(summary.getView().toString()),0) + " VIEWS");
        else if (summary.getView() == null && summaryView != null)
            summaryView.setText("0 VIEWS");

        TextView summaryTag = convertView.findViewById(R.id.summaryTag);
        if (summary.getTagName() !=null && summaryTag != null){
            summaryTag.setText("#" + summary.getTagName());
            summaryTag.setVisibility(View.VISIBLE);
        } else if (summaryTag != null) {
            summaryTag.setText("");
            summaryTag.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void setPlayerPosition(long currentPosition) {
        this.playerPosition = currentPosition;
    }

    public void setPlayer(SimpleExoPlayer sharedInstance) {
        player = sharedInstance;
    }

    public void log(String message) {}

    private static char[] suffixes = {'k', 'm', 'b', 't'};
    /**
     * For n below 1000 it returns the whole number. Otherwise it scales n down by 1000 and picks
     * the suffix from iteration. For example, 15000 becomes d = 15.0, which is round, so it
     * returns "15k".
     */
    private String coolFormat(double n, int iteration) {
        if (n < 1000)
            return String.valueOf((int) n);

        // The cast and integer division truncate rather than round: 1999 gives 19 / 10.0 = 1.9.
        double d = ((long) n / 100) / 10.0;
        boolean isRound = (d * 10) % 10 == 0;//true if the decimal part is equal to 0 (then it's trimmed anyway)
        // A scaled value still at 1000 or more recurses with the next suffix. For example, 1500000
        // gives d = 1500.0, then coolFormat(1500, 1) gives 1.5 and returns "1.5m".
        return (d < 1000? //this determines the class, i.e. 'k', 'm' etc
                ((d > 99.9 || isRound || (!isRound && d > 9.99) ? //this decides whether to trim the decimals
                        (int) d * 10 / 10 : d + "" // (int) d * 10 / 10 drops the decimal
                ) + "" + suffixes[iteration])
                : coolFormat(d, iteration + 1));

    }

}
