/*
 * Binds a list of VoteProductEntity items to vote-product rows in a RecyclerView, inflating each
 * row from item_vote_product. On each bind, the item's image is loaded through the shared image
 * loader. When the item also has a background image URL, tapping the image asks the hosting
 * MostWantedActivity to show the vote form with that URL and the item id. The Context handed to
 * the constructor must therefore be that activity, because the click handler casts it.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelio.sistacafeapplication.Activities.MostWantedActivity;
import com.elbelio.sistacafeapplication.Entities.VoteProductEntity;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.Helpers.VoteProductViewHolders;
import com.elbelio.sistacafeapplication.R;

import java.util.List;

public class MostWantedAdapter extends RecyclerView.Adapter<VoteProductViewHolders> {
    /**
     * The single view type, returned for every position by getItemViewType.
     */
    private final int TYPE_FULL_WIDTH = 1;

    /**
     * The list is stored as given, not copied, so changes the caller makes show up on the next
     * bind or count.
     */
    private List<VoteProductEntity> dataList;
    private Context context;
    private String from;

    public MostWantedAdapter(Context context, List<VoteProductEntity> itemList, String from) {
        this.dataList = itemList;
        this.context = context;
        this.from = from;
    }

    public void log(String text) {
        Log.d("MWAd", text);
    }

    @Override
    public VoteProductViewHolders onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without a parent, so RecyclerView gives it layout params when it
        // attaches the view.
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vote_product, null);
        return new VoteProductViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(VoteProductViewHolders holder, final int position) {
        final VoteProductEntity entity = dataList.get(position);
        // The image and click listener are bound only when the image URL, the image view and the
        // shared loader all exist; a row without an image URL is cleared.
        if (entity.getImageUrl() != null &&  holder.getImage() != null && ImageLoaderManager.getSharedInstance() != null) {
            ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(entity.getImageUrl(), holder.getImage(), ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            // The listener is set or cleared on every bind because a recycled holder keeps the
            // last row's listener. Without the else branch, an item lacking a background URL would
            // open another item's form.
            if (entity.getBgImageUrl() != null) {
                holder.getImage().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MostWantedActivity)context).displayVoteProductForm(entity.getBgImageUrl(), entity.getId());
                    }
                });
            } else
                holder.getImage().setOnClickListener(null);
        } else if (entity.getImageUrl() == null && holder.getImage() != null) {
            if (ImageLoaderManager.getSharedInstance() != null)
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(entity.getImageUrl(), holder.getImage(), ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            holder.getImage().setOnClickListener(null);
        }
    }

    @Override
    public long getItemId(int position) {
        // Falls through to RecyclerView's default, which returns NO_ID.
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_FULL_WIDTH;
    }

    @Override
    public int getItemCount() {
        // The count follows the held list, so the adapter must be notified after that list
        // changes.
        return this.dataList.size();
    }
}
