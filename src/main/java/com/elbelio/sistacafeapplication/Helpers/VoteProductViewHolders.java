/*
 * Holds the image and root layout of one vote-product row, found once by id when the holder is
 * built so an adapter can reuse them on every bind. The setters only replace the cached references
 * and leave the inflated row as it is.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelio.sistacafeapplication.R;

public class VoteProductViewHolders extends RecyclerView.ViewHolder {
    private RoundedCornerImageView image;
    private RelativeLayout rootLayout;
    public VoteProductViewHolders(View itemView) {
        super(itemView);
        image = (RoundedCornerImageView) itemView.findViewById(R.id.image);
        rootLayout = (RelativeLayout) itemView.findViewById(com.elbelio.sistacafeapplication.R.id.root_layout);
    }

    public RoundedCornerImageView getImage() {
        return image;
    }

    public void setImage(RoundedCornerImageView image) {
        this.image = image;
    }

    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    public void setRootLayout(RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
