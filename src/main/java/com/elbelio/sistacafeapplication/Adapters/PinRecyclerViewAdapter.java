/*
 * Shows a user's pinned summary images in a RecyclerView, loading each row's content image through
 * the shared image loader. Tapping an image opens PinImageActivity for a result. The intent
 * carries the image's gallery id, the summary title and id, the image URL and the row position.
 * The request is started through MyPinImageActivity with its UPDATE_PIN_IMAGE_LIST code, so the
 * Context given to the constructor must be that activity.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelio.sistacafeapplication.Activities.MyPinImageActivity;
import com.elbelio.sistacafeapplication.Activities.PinImageActivity;
import com.elbelio.sistacafeapplication.Entities.PinSummaryImageEntity;
import com.elbelio.sistacafeapplication.Helpers.ImageLoaderManager;
import com.elbelio.sistacafeapplication.Helpers.PinViewHolders;
import com.elbelio.sistacafeapplication.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import java.util.List;

public class PinRecyclerViewAdapter extends RecyclerView.Adapter<PinViewHolders> {

    /**
     * Held as given, not copied; both the row count and the tap extras read this same list.
     */
    private List<PinSummaryImageEntity> itemList;
    private Context context;

    public void log(String text) {
        Log.d("PinRecyclerViewAdapter", text);
    }

    public PinRecyclerViewAdapter(Context context, List<PinSummaryImageEntity> itemList) {
        this.itemList = itemList;
        this.context = context;
    }

    @Override
    public PinViewHolders onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a parent; RecyclerView assigns layout params when the row is attached.
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_pin_summary_image, null);
        return new PinViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(final PinViewHolders holder, final int finalPosition) {
        // Logs every bind under the PinRecyclerViewAdapter tag.
        log("onBindViewHolder position = " + finalPosition);

        // The loading and progress listeners passed here have empty bodies, so start, failure,
        // completion, cancellation and progress leave the row unchanged.
        ImageLoaderManager.getSharedInstance().getImageLoaderInstance().displayImage(this.itemList.get(finalPosition).getContentImageUrl(), holder.getContentImageImageView(), ImageLoaderManager.getSharedInstance().getDisplayImageOptionsInstance(),
                new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                }, new ImageLoadingProgressListener() {
                    @Override
                    public void onProgressUpdate(String imageUri, View view, int current, int total) {

                    }
                });

        // The listener is replaced on every bind. It reads itemList at the position captured now,
        // so its extras come from whatever entry sits at that index when tapped.
        holder.getContentImageImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PinImageActivity.class);
                intent.putExtra("gallery_id", itemList.get(finalPosition).getContentImageId());
                intent.putExtra("summary_title", itemList.get(finalPosition).getSummaryTitle());
                intent.putExtra("summary_id", itemList.get(finalPosition).getSummaryId());
                intent.putExtra("content_image_url", itemList.get(finalPosition).getContentImageUrl());
                // The row's position is passed as an int extra next to the image and summary
                // identifiers.
                intent.putExtra("position", finalPosition);
                ((MyPinImageActivity)context).startActivityForResult(intent, MyPinImageActivity.UPDATE_PIN_IMAGE_LIST);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the held list's size.
        return this.itemList.size();
    }
}
