/*
 * Shows a vote landing list whose first row is a header image with fixed text, followed by one row
 * per category from the model. getItemViewType sends position 0 to the header type and every later
 * position to the category type. onCreateViewHolder and onBindViewHolder then pick the holder
 * class from that type. Category rows carry the header image URL forward when they navigate, so
 * the next screen can show the same banner.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elbelio.sistacafeapplication.Fragments.ItemInMyHeart2020MainFragmentDirections
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartCategoryModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartCategorySubModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ItemListItemInMyHeart2020MainBinding

class ItemInMyHeart2020MainAdapter(private var data:ItemInMyHeartCategoryModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder; the two values must stay distinct.
     */
    private var TYPE_HEADER = 0
    private val TYPE_NORMAL = 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // The header and category rows inflate the same layout; only the holder class that binds
        // it differs.
        if (viewType == TYPE_HEADER) {
            val binding = ItemListItemInMyHeart2020MainBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return HeaderViewHolder(binding)
        }else if(viewType == TYPE_NORMAL){
            val binding = ItemListItemInMyHeart2020MainBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return CategoryViewHolder(binding)
        }
           // Reached only for a view type other than the two above, which getItemViewType never
           // returns; such a row gets a category holder.
           val binding = ItemListItemInMyHeart2020MainBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return CategoryViewHolder(binding)





    }


    override fun getItemCount(): Int {
        // One extra row for the header, so 5 categories give 6 rows and positions 1 to 5 map to
        // categories 0 to 4.
        return data.categories.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The type stored on the holder when it was created decides how the row is bound, which
        // keeps the cast below consistent with the holder class.
        val viewType: Int = holder.itemViewType


        if (viewType == TYPE_HEADER){
            (holder as ItemInMyHeart2020MainAdapter.HeaderViewHolder).bind(this.data.image_header_url)

        }else if (viewType == TYPE_NORMAL){
            // position 0 is the header, so categories start at index position - 1
            (holder as ItemInMyHeart2020MainAdapter.CategoryViewHolder).bind(
                data.categories[position - 1]
            )
        }

    }
    override fun getItemViewType(position: Int): Int {

        // Only the first position is the header.
        if (position == 0) return TYPE_HEADER
        return TYPE_NORMAL
    }


    inner class HeaderViewHolder(private val binding: ItemListItemInMyHeart2020MainBinding) : RecyclerView.ViewHolder(binding.root){

        private val tv = binding.tv
        private val iv = binding.iv

        fun bind(imgUrl:String){

            Glide.with(binding.root.context)
                .load(imgUrl)
                .placeholder(R.color.colorPrimary3)
                .error(R.color.colorBlack)
                .into(iv)

            // The header text is fixed here; only the image comes from the model.
            tv.text = "โหวตโปรดักส์ที่คุณชอบใช้หรือสนใจอยู่\n ตามหมวดหมู่ด้านล่างนี้ได้เลย!"


        }

    }

    inner class CategoryViewHolder(private val binding: ItemListItemInMyHeart2020MainBinding) : RecyclerView.ViewHolder(binding.root){

        private val tv = binding.tv
        private val iv = binding.iv

        fun bind(model: ItemInMyHeartCategorySubModel){



            tv.text = model.name
            Glide.with(binding.root.context)
                .load(model.image)
                .placeholder(R.color.colorPrimary3)
                .error(R.color.colorBlack)
                .into(iv)


            // Holders are recycled, so the overlay and the click listener from a previously bound
            // category are cleared before the new state is applied.
            binding.ivHover.visibility = View.GONE
            binding.root.setOnClickListener(null)
            // A null vote flag leaves the row without an overlay and without a click action.
            model.isAlreadyVoted?.let {
                if (it) {
                    binding.ivHover.visibility = View.VISIBLE
                } else {
                    // Only categories not yet voted on can be tapped; tapping opens the product
                    // group screen with the header URL.
                    binding.root.setOnClickListener { view: View ->
                        val action =
                            ItemInMyHeart2020MainFragmentDirections.actionItemInMyHeart2020MainToItemInMyHeart2020ProductGroupFragment(
                                data.image_header_url
                            ).setItemInMyHeartCategoryId(model.id ?: -1)
                        view.findNavController().navigate(action)
                    }
                }
            }


        }

    }
}
