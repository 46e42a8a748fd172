/*
 * Binds VoteProductEntity images into a RecyclerView using a single full-width item layout. Each
 * image is loaded through the shared image loader. When the entity also has a background image
 * URL, a tap hands that URL and the entity id to the hosting VoteProductActivity's vote form.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelio.sistacafeapplication.Activities.VoteProductActivity;
import com.elbelio.sistacafeapplication.Entities.VoteProductEntity;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.Helpers.VoteProductViewHolders;
import com.elbelio.sistacafeapplication.R;

import java.util.List;

public class VoteProductAdapter extends RecyclerView.Adapter<VoteProductViewHolders> {

    private final int TYPE_FULL_WIDTH = 1;
    private List<VoteProductEntity> dataList;
    private Context context;
    private String from;

    public VoteProductAdapter(Context context, List<VoteProductEntity> dataList,String from) {
        this.dataList = dataList;
        this.context = context;
        this.from = from;
    }

    public void log(String s) {
        Log.d("VPAd", s);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all holders are interchangeable and
        // onCreateViewHolder ignores viewType.
        return TYPE_FULL_WIDTH;
    }

    @Override
    public VoteProductViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vote_product, null);

        return new VoteProductViewHolders(view);
    }

    @Override
    public void onBindViewHolder(VoteProductViewHolders holder, final int position) {
        final VoteProductEntity entity = dataList.get(position);
        // If the URL is null, the image and click listener are cleared. If the image view is
        // missing or the loader is not initialized, nothing is bound.
        if (entity.getImageUrl() != null) {
            if (holder.getImage() != null) {
                if (ImageLoaderManager.getSharedInstance() != null) {
                    ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(entity.getImageUrl(), holder.getImage(), ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
                    if (entity.getBgImageUrl() != null) {
                        // The click casts the adapter's context to VoteProductActivity, so this
                        // adapter must be built with that activity as its context or the tap
                        // throws ClassCastException.
                        holder.getImage().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ((VoteProductActivity) context).displayVoteProductForm(entity.getBgImageUrl(),entity.getId());
                            }
                        });
                    }else {
                        // Holders are recycled, so clearing the listener keeps an entity without a
                        // background image from inheriting the previous entity's form action.
                        holder.getImage().setOnClickListener(null);

                    }
                }
            }
        } else if (holder.getImage() != null) {
            holder.getImage().setImageDrawable(null);
            holder.getImage().setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // The superclass returns RecyclerView.NO_ID, so items carry no stable ids.
        return super.getItemId(position);
    }
}
