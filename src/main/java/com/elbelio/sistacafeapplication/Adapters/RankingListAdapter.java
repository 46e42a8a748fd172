/*
 * Renders a ranked list of summaries using two row layouts. Rows 0 to 8 use row_ranking_layout
 * with a numbered rank badge, and later rows use row_summaries_layout. Every row gets the summary
 * icon, curator name, title and kiss count. Reporting two view types lets ListView hand back only
 * recycled rows of the same type, so a reused row always has the layout its position needs.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.elbelio.sistacafeapplication.Entities.SummaryEntity;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.Helpers.ResizableTextView;
import com.elbelio.sistacafeapplication.R;

import java.util.List;

public class RankingListAdapter extends ArrayAdapter<SummaryEntity> {
    /**
     * Holds only the image view of the row bound most recently; each getView call overwrites it.
     */
    private ImageView summaryImage;

    public RankingListAdapter(Context context, List<SummaryEntity> summaryList) {
        super(context, R.layout.row_ranking_layout, summaryList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View list_view = convertView;
        SummaryEntity summaryEntity = getItem(position);

        // The type is read before inflating, so a new row gets the layout its position needs; a
        // recycled row already matches, because ListView recycles by type.
        int type = getItemViewType(position);
        if (list_view == null) {
            if (type == 0) {
                // Top-ranked row layout
                LayoutInflater inflater = LayoutInflater.from(getContext());
                list_view =  inflater.inflate(R.layout.row_ranking_layout, parent, false);
            } else {
                // Plain summary row layout
                list_view =  LayoutInflater.from(getContext()).inflate(R.layout.row_summaries_layout, parent, false);
            }
        }

        // get reference to ImageView
        summaryImage = (ImageView) list_view.findViewById(R.id.summaries_image);

        // load summary icon
        ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(summaryEntity.getIconUrl(), summaryImage, ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());


        // Curator Name TextView
        ResizableTextView curatorNameTv = (ResizableTextView) list_view.findViewById(R.id.summaryCurator);
        curatorNameTv.setText(summaryEntity.getCuratorName());

        ImageView rankingIconView = (ImageView) list_view.findViewById(R.id.rankingIcon);
        // The badge drawable number is the position plus two: position 0 uses ranking2 and
        // position 4 uses ranking6. Positions from 9 up set no badge.
        switch (position) {
            case 0:
                rankingIconView.setImageResource(R.drawable.ranking2);
                break;
            case 1:
                rankingIconView.setImageResource(R.drawable.ranking3);
                break;
            case 2:
                rankingIconView.setImageResource(R.drawable.ranking4);
                break;
            case 3:
                rankingIconView.setImageResource(R.drawable.ranking5);
                break;
            case 4:
                rankingIconView.setImageResource(R.drawable.ranking6);
                break;
            case 5:
                rankingIconView.setImageResource(R.drawable.ranking7);
                break;
            case 6:
                rankingIconView.setImageResource(R.drawable.ranking8);
                break;
            case 7:
                rankingIconView.setImageResource(R.drawable.ranking9);
                break;
            case 8:
                rankingIconView.setImageResource(R.drawable.ranking10);
                break;
        }

        // Summary Title TextView
        ResizableTextView summaryTitleTv = (ResizableTextView) list_view.findViewById(R.id.summaryTitle);
        summaryTitleTv.setText(summaryEntity.getTitle());

        // Summary Kisses TextView
        ResizableTextView summarySharesTv = (ResizableTextView) list_view.findViewById(R.id.summaryKisses);
        // The count is followed by the word kiss; a count of 12 shows as "12 kiss".
        summarySharesTv.setText(summaryEntity.getKiss() + " kiss");

        return list_view;
    }

    @Override
    public int getViewTypeCount() {
        // Must stay above every value getItemViewType returns, which here are 0 and 1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The first nine rows use the ranking layout
        if(position <= 8) {
            return 0;
        }

        return 1;
    }
}
