/*
 * Shows VisionSummaryEntity items in a RecyclerView, each with a picture loaded by Glide, a title,
 * a curator name and a page-view count. Binding sizes the picture to the entity's stored aspect
 * ratio once the view has been measured. A tap opens SummaryActivity for that summary and logs the
 * tap to Firebase Analytics.
 */
package com.elbelio.sistacafeapplication.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.elbelio.sistacafeapplication.Activities.SummaryActivity;
import com.elbelio.sistacafeapplication.Entities.VisionSummaryEntity;
import com.elbelio.sistacafeapplication.Helpers.VisionSearchViewHolders;
import com.elbelio.sistacafeapplication.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class VisionSearchAdapter extends RecyclerView.Adapter<VisionSearchViewHolders> {

    private List<VisionSummaryEntity> dataList;
    private Activity context;

    public void log(String s) {
        Log.d("MWAd", s);
    }

    public VisionSearchAdapter(Activity context, List<VisionSummaryEntity> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public VisionSearchViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vision_search, null);
        return new VisionSearchViewHolders(view);
    }

    @Override
    public void onBindViewHolder(final VisionSearchViewHolders holder,final int position) {
        final VisionSummaryEntity entity = dataList.get(position);

        Glide.with(context).load(entity.getPictureUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(holder.getImage());

        holder.getTitle().setText(entity.getSummaryTitle());
        holder.getCurator().setText(entity.getCuratorName());
        // For example, a page view of 1500 shows as "1500 VIEWS".
        holder.getPageview().setText(String.format("%s VIEWS", entity.getPageView()));

        // Size the image to the picture's aspect ratio once its width is measured
        holder.getImage().post(new Runnable() {
            @Override
            public void run() {
                // The ratio is computed before the zero check; a zero dimension would give an
                // infinite, zero or NaN ratio, so any zero falls back to a square. For example,
                // 800 by 400 gives a ratio of 2, so an image measured 360 pixels wide is set to
                // 180 pixels high.
                float imageRatio = (float) entity.getImageWidth() / (float) entity.getImageHeight();
                if (entity.getImageWidth() == 0 || entity.getImageHeight() == 0) {
                    imageRatio = 1;
                }
                Log.i("dsfdsfdsf", "" + holder.getImage().getLayoutParams().width);
                holder.getImage().getLayoutParams().height = (int) ((float) holder.getImage().getMeasuredWidth() / imageRatio);
                holder.getImage().requestLayout();
            }
        });


        holder.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SummaryActivity.class);
                // The summary id goes in the "summary_id" extra, and the same id, as a string, is
                // logged under "tap_summaires" in the "Sisml_Result" event.
                intent.putExtra("summary_id", entity.getSummaryId());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                Bundle bundle = new Bundle();
                bundle.putString("tap_summaires", String.valueOf(entity.getSummaryId()));
                FirebaseAnalytics.getInstance(context).logEvent("Sisml_Result", bundle);
                FirebaseAnalytics.getInstance(context).setCurrentScreen(context, "Sisml_Result tap_summaires id " + String.valueOf(entity.getSummaryId()),"Sisml_Result custom");

            }
        });

    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }
    @Override
    public long getItemId(int position) {
        // The id is the entity's hashCode, so entities with equal hashes report the same id.
        return this.dataList.get(position).hashCode();
    }
}
