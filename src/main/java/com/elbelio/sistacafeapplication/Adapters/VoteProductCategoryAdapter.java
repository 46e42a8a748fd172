/*
 * Shows vote-product categories as image tiles in a RecyclerView using a single item layout. An
 * entity whose status is 1 is drawn desaturated at half opacity and its tile ignores taps. Any
 * other status is drawn normally, and a tap opens VoteProductActivity with the entity's category
 * id. Nothing is bound unless the entity has an image URL, the holder has an image view and the
 * shared image loader exists.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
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

public class VoteProductCategoryAdapter extends RecyclerView.Adapter<VoteProductViewHolders> {

    private final int TYPE_WIDTH_1_SPAN = 1;
    private List<VoteProductEntity> dataList;
    private Context context;
    private String from;

    public VoteProductCategoryAdapter(Context context, List<VoteProductEntity> dataList, String from) {
        this.dataList = dataList;
        this.context = context;
        this.from = from;
    }

    public void log(String s) {
        Log.d("VPCAd", s);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so onCreateViewHolder ignores viewType.
        return TYPE_WIDTH_1_SPAN;
    }

    @Override
    public VoteProductViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vote_product_category, null);

        return new VoteProductViewHolders(view);
    }

    @Override
    public void onBindViewHolder(VoteProductViewHolders holder, final int position) {
        final VoteProductEntity entity = dataList.get(position);
        if (entity.getImageUrl() != null) {
            if (holder.getImage() != null) {
                if (ImageLoaderManager.getSharedInstance() != null) {
                    // Status 1 shows the category greyed out and not clickable
                    if (entity.getStatus() == 1) {
                        // A saturation of 0 maps every colour to grey, and an alpha of 128 out of
                        // 255 draws the image at about half opacity.
                        ColorMatrix matrix = new ColorMatrix();
                        matrix.setSaturation(0);
                        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                        holder.getImage().setColorFilter(filter);
                        holder.getImage().setImageAlpha(128);
                        ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(entity.getImageUrl(), holder.getImage(), ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());

                    } else {
                        // Holders are recycled, so the filter and alpha are reset here; otherwise
                        // a tile that last showed a status-1 category would stay grey and faded.
                        holder.getImage().setColorFilter(null);
                        holder.getImage().setImageAlpha(255);
                        ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(entity.getImageUrl(), holder.getImage(), ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
                    }
                    // Taps are taken on the root layout rather than the image; a holder without a
                    // root layout keeps its listener unchanged.
                    if (holder.getRootLayout() != null) {
                        if (entity.getStatus() != 1) {
                            holder.getRootLayout().setOnClickListener(null);
                            holder.getRootLayout().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(context, VoteProductActivity.class);
                                    // The category id is passed as the "category_id" extra.
                                    intent.putExtra("category_id", entity.getCategoryId());
                                    context.startActivity(intent);
                                }
                            });
                        }else {
                            // Clearing the listener stops a recycled tile from keeping the
                            // previous category's tap action.
                            holder.getRootLayout().setOnClickListener(null);
                        }
                    }
                }
            }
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
