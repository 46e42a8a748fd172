/*
 * Shows the product groups of one category as fixed-width tiles, one tile per list element. Each
 * bind sets the tile width to a third of adapterWidth. It then loads the image and name and
 * applies the vote state. Voted groups get a coloured completed overlay, with the colour chosen by
 * whether categoryId is even or odd. Groups not voted on open the product screen with the group's
 * details.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.elbelio.sistacafeapplication.Fragments.ItemInMyHeart2020ProductGroupFragmentDirections
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartProductGroupSubModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.databinding.ItemListItemInMyHeart2020ProductGroupBinding

class ItemInMyHeart2020ProductGroupAdapter(private var data:List<ItemInMyHeartProductGroupSubModel>, private val adapterWidth:Int, private val adapterHeight:Int, private val event_banner:String, private val categoryId:Int):
    RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val binding = ItemListItemInMyHeart2020ProductGroupBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        // Every position uses the same layout and holder, so viewType is not consulted.
        return ViewHolder(binding)



    }


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as ViewHolder).bind(data[position])

    }

    inner class ViewHolder(private val binding: ItemListItemInMyHeart2020ProductGroupBinding) : RecyclerView.ViewHolder(binding.root){

        fun bind(model:ItemInMyHeartProductGroupSubModel){

            // three items per row
            binding.root.layoutParams.width = adapterWidth/3

            Glide.with(binding.root.context)
                .load(model.image)
                .transform(RoundedCorners(16))
                .placeholder(R.color.colorPink250)
                .error(R.color.colorBlack)
                .into(binding.iv)
            binding.tv.text = model.name

            // Recycled holders may carry an overlay or listener from an earlier group, so both are
            // cleared before the vote state is applied.
            binding.ivHover.visibility = View.GONE
            binding.root.setOnClickListener(null)
            // A null vote flag leaves the tile plain and not clickable.
            model.isAlreadyVoted?.let {
                if (it) {
                    // The overlay is given the same width as the tile so that it covers it
                    // exactly.
                    binding.ivHover.layoutParams.width = adapterWidth/3
                    binding.ivHover.visibility = View.VISIBLE

                    // An even categoryId, such as 4, gives the pink overlay; an odd one, such as 3
                    // or -3, gives blue.
                    if (categoryId % 2 == 0){
                        binding.ivHover.setBackgroundResource(R.drawable.item_in_my_heart_product_group_completed_pink)
                    }else{
                        binding.ivHover.setBackgroundResource(R.drawable.item_in_my_heart_product_group_completed_blue)
                    }


                } else {
                    binding.root.setOnClickListener { view: View ->

                        val action = ItemInMyHeart2020ProductGroupFragmentDirections.actionItemInMyHeart2020ProductGroupFragmentToItemInMyHeart2020ProductFragment(

                                event_banner,
                                model.image?: "",
                                model.name?: ""



                        ).setProductGroupId(model.id ?: -1).setCategoryId(categoryId)


                        view.findNavController().navigate(action)
                    }
                }

            }

        }

    }
}
