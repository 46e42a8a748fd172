/*
 * Caches the image view and card view of one inflated RecyclerView item, so an adapter can bind
 * content without searching the view tree each time; the getters return those cached references
 * and the setters replace them.
 */
package com.elbelio.sistacafeapplication.Helpers;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelio.sistacafeapplication.R;

public class PinViewHolders extends RecyclerView.ViewHolder {

    private ImageView contentImageImageView;
    private CardView cardView;

    public void log(String text) {
        Log.d("PinViewHolders", text);
    }

    public PinViewHolders(View itemView) {
        super(itemView);
        // Both views are found once by ID; if the layout lacks either ID, that field stays null.
        contentImageImageView = (ImageView) itemView.findViewById(R.id.content_image_image);
        cardView = (CardView) itemView.findViewById(R.id.card_view);
    }

    public ImageView getContentImageImageView() {
        return contentImageImageView;
    }

    public void setContentImageImageView(ImageView contentImageImageView) {
        this.contentImageImageView = contentImageImageView;
    }

    public CardView getCardView() {
        return cardView;
    }

    public void setCardView(CardView cardView) {
        this.cardView = cardView;
    }
}
