/*
 * Shows quiz categories as RecyclerView rows, each with a category image that GlideImageLoader
 * loads while a progress bar is shown. Tapping a row opens Quiz2020_Page2_Activity with that
 * category's fields, plus the adapter's event_id, as intent extras. The adapter holds the list and
 * event_id, and onBindViewHolder hands the item at the position, with event_id, to
 * ViewHolder.bind, which does all the view work.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elbelio.sistacafeapplication.Activities.Quiz2020_Page2_Activity
import com.elbelio.sistacafeapplication.Helpers.Glide.GlideImageLoader
import com.elbelio.sistacafeapplication.Models.RetrofitModel.Quiz2020CategoryResultModel
import com.elbelio.sistacafeapplication.R

/**
 * event_id is fixed when the adapter is built and is shared by every row, while the other extras
 * come from each row's own model.
 */
class Quiz2020ActivityAdapter(val mContext: Context, val modelList: List<Quiz2020CategoryResultModel>, val event_id : Int) : RecyclerView.Adapter<Quiz2020ActivityAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_items_quiz_2020_categories, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return modelList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(modelList[position], event_id)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(model: Quiz2020CategoryResultModel, event_id : Int) {
            itemView.apply {

                // The image is center-cropped, given 16-pixel rounded corners and sized to 500 by
                // 500, with a gray placeholder until it loads.
                GlideImageLoader(findViewById<ImageView>(R.id.iv), findViewById<ProgressBar>(R.id.progressBar)).load(
                    model.image,
                    RequestOptions().transform(CenterCrop(), RoundedCorners(16)).override(500, 500)
                        .placeholder(R.color.colorGray200)
                )
                // The listener is set again on every bind, so a recycled row always opens the
                // category it currently shows.
                this.setOnClickListener {
                    val intent = Intent(this.context,
                        Quiz2020_Page2_Activity::class.java)
                    // The extra keys are plain strings, so a change here must match wherever these
                    // extras are read.
                    intent.putExtra("category_id", model.id)
                    intent.putExtra("question_count", model.question_count)
                    intent.putExtra("question_header_image", model.question_header_image)
                    intent.putExtra("question_bg_color", model.question_bg_color)
                    intent.putExtra("round_count", model.round_count)
                    intent.putExtra("event_id", event_id)
                    this.context.startActivity(intent)
                }
            }

        }
    }
}
