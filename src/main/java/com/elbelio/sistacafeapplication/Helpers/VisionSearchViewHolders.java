/*
 * Caches the image, title, curator and page-view views of one vision-search result row. Each is
 * looked up once by id so an adapter can bind them directly. The getters return the cached views,
 * and the setters only replace the references.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelio.sistacafeapplication.R;

public class VisionSearchViewHolders extends RecyclerView.ViewHolder{
    private TextView title;
    private RoundedCornerImageView image;
    private TextView curator;
    private TextView pageview;
    public VisionSearchViewHolders(View itemView) {
        super(itemView);
        image = (RoundedCornerImageView) itemView.findViewById(R.id.image);
        // The fully qualified ids resolve to the same R class that the imported R.id.image uses.
        title = (TextView) itemView.findViewById(com.elbelio.sistacafeapplication.R.id.title);
        curator = (TextView) itemView.findViewById(com.elbelio.sistacafeapplication.R.id.curator);
        pageview = (TextView) itemView.findViewById(com.elbelio.sistacafeapplication.R.id.pageview);
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

    public TextView getCurator() {
        return curator;
    }

    public void setCurator(TextView curator) {
        this.curator = curator;
    }

    public TextView getPageview() {
        return pageview;
    }

    public void setPageview(TextView pageview) {
        this.pageview = pageview;
    }

    public RoundedCornerImageView getImage() {
        return image;
    }

    public void setImage(RoundedCornerImageView image) {
        this.image = image;
    }

    public TextView getTitle() {
        return title;
    }

    /**
     * Assigns the same title field as setTitle, so either method replaces the cached title view.
     */
    public void setTextView(TextView title) {
        this.title = title;
    }
}
