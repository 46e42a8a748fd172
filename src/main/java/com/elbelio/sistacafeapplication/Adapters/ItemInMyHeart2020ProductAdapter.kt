/*
 * Lists the products of one product group, with a final extra row where the user can type a
 * product name of their own. Normal rows take positions 0 to size - 1 and index the product list
 * directly. The extra row sits at position size. Both kinds of row navigate to the same dialog
 * destination with the event banner, the view model and a product name. A tapped product also
 * passes its product id, while the typed entry passes only the group id.
 */
package com.elbelio.sistacafeapplication.Adapters

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.elbelio.sistacafeapplication.Fragments.ItemInMyHeart2020ProductFragmentDirections
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartProductModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartProductSubModel
import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.ViewModel.ItemInMyHeart2020ProductViewModel
import com.elbelio.sistacafeapplication.databinding.ItemListItemInMyHeart2020ProductAdditionalBinding
import com.elbelio.sistacafeapplication.databinding.ItemListItemInMyHeart2020ProductNormalBinding

class ItemInMyHeart2020ProductAdapter(
    private val productList: ItemInMyHeartProductModel,
    private val viewModel: ItemInMyHeart2020ProductViewModel,
    private val productGroupId: Int,
    private val event_banner: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids compared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    private var TYPE_NORMAL = 0
    private val TYPE_ADDITIONAL = 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int)
    : RecyclerView.ViewHolder {

        // Every type other than TYPE_NORMAL gets the input row layout.
        if (viewType == TYPE_NORMAL){
            val binding = ItemListItemInMyHeart2020ProductNormalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ProductViewHolder(binding)
        }else{
            val binding = ItemListItemInMyHeart2020ProductAdditionalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return AdditionalViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        // One more than the product count for the input row; with 3 products, positions 0 to 2 are
        // products and position 3 is the input row.
        return productList.products.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewType = holder.itemViewType
        // Product rows come first, so the adapter position is already the list index with no
        // offset.
        if (viewType == TYPE_NORMAL) {
            (holder as ItemInMyHeart2020ProductAdapter.ProductViewHolder).binding(
                productList.products[position]
            )
        } else {
            (holder as ItemInMyHeart2020ProductAdapter.AdditionalViewHolder).binding()
        }

    }

    // the last row lets the user enter a product name of their own
    override fun getItemViewType(position: Int): Int {
        if (position == productList.products.size) return TYPE_ADDITIONAL
        return TYPE_NORMAL
    }

    inner class ProductViewHolder(private val binding: ItemListItemInMyHeart2020ProductNormalBinding) : RecyclerView.ViewHolder(binding.root){

        fun binding(model: ItemInMyHeartProductSubModel){
            // The corner radius of 16 passed to RoundedCorners is in pixels.
            Glide.with(binding.root.context)
                .load(model.image)
                .transform(RoundedCorners(16))
                .placeholder(R.color.colorPink250)
                .error(R.color.colorBlack)
                .into(binding.iv)
            binding.tvName.text = model.name

            // The cast requires the row layout's background to be a GradientDrawable, otherwise
            // binding throws ClassCastException.
            val backgroundDrawable = binding.rootConstraintLayout.background as GradientDrawable
            // model.background_color must be a string that Color.parseColor accepts, such as
            // "#RRGGBB", or parsing throws.
            backgroundDrawable.setColor(Color.parseColor(model.background_color))

            binding.rootConstraintLayout.setOnClickListener {

                // The view model instance itself goes into the navigation arguments along with the
                // banner and product name.
                val action = ItemInMyHeart2020ProductFragmentDirections.actionItemInMyHeart2020ProductFragmentToItemInMyHeart2020DialogFragment(
                    event_banner,
                    viewModel,
                    model.name).setProductId(model.id ?: -1).setProductGroupId(productGroupId)

                it.findNavController().navigate(action)
            }
        }

    }

    inner class AdditionalViewHolder(private val binding: ItemListItemInMyHeart2020ProductAdditionalBinding) : RecyclerView.ViewHolder(binding.root){

        fun binding(){

            // The name is read when the send button is tapped, not when the row is bound.
            binding.tvSend.setOnClickListener {

                val productName = binding.etProductName.text.toString()
                // Empty or whitespace-only input does nothing, so the dialog opens only with a
                // real name.
                if (!productName.isNullOrBlank() && productName.length > 0){
                    // No product id is set for a typed name; the dialog gets only the group id and
                    // the entered text.
                    val action = ItemInMyHeart2020ProductFragmentDirections.actionItemInMyHeart2020ProductFragmentToItemInMyHeart2020DialogFragment(
                        event_banner,
                        viewModel,
                        productName).setProductGroupId(productGroupId)

                    it.findNavController().navigate(action)

                }
            }
        }

    }
}
