/*
 * RecyclerView holder that looks up an item's image and root layout once, when the holder is
 * created, so an adapter can reuse them through the getters on every bind.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelio.sistacafeapplication.R;

public class MostWantedViewHolders extends RecyclerView.ViewHolder {
    private ImageView image;
    private RelativeLayout rootLayout;

    public MostWantedViewHolders(final View itemView) {
        super(itemView);

        // Both ids must exist in the item layout, with matching view types, or the lookup gives
        // null or the cast throws.
        image = (ImageView)itemView.findViewById(R.id.image);
        rootLayout = (RelativeLayout)itemView.findViewById(com.elbelio.sistacafeapplication.R.id.root_layout);
    }

    public ImageView getImage() {
        return image;
    }

    /**
     * Setters replace only the cached reference and leave the item's view hierarchy unchanged.
     */
    public void setImage(ImageView image) {
        this.image = image;
    }

    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    public void setRootLayout(RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
