/*
 * Shows the stickers of one category as a list of images, one row per entry of mStickerList, in
 * list order. Each row loads its image with Glide, showing a pink placeholder while loading and a
 * gray fill on failure. A tap hands that sticker's image URL and id to the callback given at
 * construction.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.feature_profile.CommentStickerByCatIdQuery

class CommentStickerAdapter(
    private val mContext: Context,
    private val mStickerList: List<CommentStickerByCatIdQuery.GetListStickerByCat>,
    private val callback: CommentStickerAdapterCallback
) : RecyclerView.Adapter<CommentStickerAdapter.CommentStickerViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentStickerViewHolder {
        val view = inflater.inflate(R.layout.item_list_comment_sticker, parent, false)
        return CommentStickerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mStickerList.size
    }

    override fun onBindViewHolder(holder: CommentStickerViewHolder, position: Int) {
        holder.binding(mStickerList[position])
    }

    /**
     * Called on every tap, so tapping the same sticker twice reports it twice.
     */
    interface CommentStickerAdapterCallback {
        fun onStickerChosen(image_url: String, sticker_id: Int)
    }

    interface CommentStickerAdapterListener {
        fun sendStickerAsText(text: String)
    }

    inner class CommentStickerViewHolder(private val mItemView: View) :
        RecyclerView.ViewHolder(mItemView) {

        /**
         * The click listener is replaced on every bind, so a recycled row always reports the
         * sticker it currently shows.
         */
        fun binding(sticker: CommentStickerByCatIdQuery.GetListStickerByCat) {
            Glide.with(mItemView.context)
                .load(sticker.image)
                .placeholder(R.color.colorPink250)
                .error(R.color.colorGray200)
                .into(mItemView.findViewById<ImageView>(R.id.iv_sticker))

            mItemView.setOnClickListener {
                callback.onStickerChosen(sticker.image, sticker.id)
            }
        }
    }
}
