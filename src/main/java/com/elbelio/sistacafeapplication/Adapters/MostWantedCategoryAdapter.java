/*
 * Shows vote categories as tiles inflated from item_most_wanted_category, and opens
 * MostWantedActivity for the tapped category. A status of 1 greys a tile out and makes it half
 * transparent, and its tap adds is_completed set to true to the intent. Other tiles pass only
 * category_id and from. When the image URL, the image view or the shared loader is missing, the
 * tile's colour filter, alpha, drawable and click listener are reset, so a recycled view keeps
 * nothing from its previous item.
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

import com.elbelio.sistacafeapplication.Activities.MostWantedActivity;
import com.elbelio.sistacafeapplication.Entities.VoteProductEntity;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.Helpers.MostWantedViewHolders;
import com.elbelio.sistacafeapplication.R;

import java.util.List;

public class MostWantedCategoryAdapter extends RecyclerView.Adapter<MostWantedViewHolders> {
    /**
     * The single view type, returned for every position by getItemViewType.
     */
    private final int TYPE_WIDTH_1_SPAN = 1;

    private List<VoteProductEntity> dataList;
    private Context context;
    /**
     * Passed unchanged to MostWantedActivity as the "from" extra on every tap.
     */
    private String from;

    public MostWantedCategoryAdapter(Context context, List<VoteProductEntity> itemList, String from) {
        this.dataList = itemList;
        this.context = context;
        this.from = from;
    }

    public void log(String text) {
        Log.d("MWCAd", text);
    }

    @Override
    public MostWantedViewHolders onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent; RecyclerView supplies the layout params when the view is
        // attached.
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_most_wanted_category, null);
        return new MostWantedViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(MostWantedViewHolders holder, final int position) {
        final VoteProductEntity entity = dataList.get(position);
        if (entity.getImageUrl() != null &&  holder.getImage() != null && ImageLoaderManager.getSharedInstance() != null) {
            // Saturation 0 removes all colour, and alpha 128 out of 255 draws the image at about
            // half opacity.
            if (entity.getStatus() == 1) {
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0);

                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);

                holder.getImage().setColorFilter(filter);
                holder.getImage().setImageAlpha(128);
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(entity.getImageUrl(), holder.getImage(), ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            } else {
                // The filter and alpha are reset explicitly because this holder may have shown a
                // greyed status-1 tile before being recycled.
                holder.getImage().setColorFilter(null);
                holder.getImage().setImageAlpha(255);
                ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(entity.getImageUrl(), holder.getImage(), ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance());
            }

            // Tiles whose status is not 1 open the category normally, carrying only the category
            // id and origin.
            if (holder.getRootLayout() != null && entity.getStatus() != 1) {
                holder.getRootLayout().setOnClickListener(null);
                holder.getRootLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MostWantedActivity.class);
                        // The category id and origin are read from entity and from at tap time, so
                        // the intent always matches the item bound to this holder.
                        intent.putExtra("category_id", entity.getCategoryId());
                        intent.putExtra("from", from);
                        context.startActivity(intent);
                    }
                });
            } else if (holder.getRootLayout() != null) {
                // Status-1 tiles stay tappable; they open the same activity with an extra
                // completion flag.
                holder.getRootLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MostWantedActivity.class);
                        intent.putExtra("category_id", entity.getCategoryId());
                        intent.putExtra("from", from);
                        intent.putExtra("is_completed", true);
                        context.startActivity(intent);
                    }
                });
            }
        } else {
            // Clearing the filter, alpha and drawable here stops a recycled holder from showing an
            // earlier item's image or grey state.
            if (holder.getImage() != null) {
                holder.getImage().setColorFilter(null);
                holder.getImage().setImageAlpha(255);
                holder.getImage().setImageDrawable(null);
            }
            if (holder.getRootLayout() != null) {
                holder.getRootLayout().setOnClickListener(null);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Falls through to RecyclerView's default, which returns NO_ID.
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_WIDTH_1_SPAN;
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }
}
