/*
 * Shows a shop profile header from the first branch in info, together with follower and promotion
 * counts and a follow control. The follow control is set up with the first curator id found under
 * that shop's brand. Its listeners change the shown follower count by one locally, so the view
 * updates without new data being bound. equals and hashCode both cover all three fields.
 */
package com.elbelio.sistacafeapplication.feature.shop.model

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.loadImageWithCircleCrop
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ItemListShopProfileBinding
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchesQuery

data class ShopProfileEpoxy(
    private val info: List<ShopBranchesQuery.ShopBranch>?,
    private val amountOfFollower: Int?,
    private val amountOfPromotion: Int?,
) : ViewBindingKotlinModel<ItemListShopProfileBinding>(R.layout.item_list_shop_profile) {
    override fun equals(other: Any?): Boolean {
        if(other is ShopProfileEpoxy) {
            return other.info == this.info &&
                    other.amountOfFollower == this.amountOfFollower &&
                    other.amountOfPromotion == this.amountOfPromotion
        } else {
            return super.equals(other)
        }
    }

    /**
     * Starts from the base hash and folds in each field with the multiplier 31, counting a null
     * field as 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + (amountOfFollower?.hashCode() ?: 0)
        result = 31 * result + (amountOfPromotion?.hashCode() ?: 0)
        return result
    }

    override fun ItemListShopProfileBinding.bind() {
        // Only the first branch is used. A null or empty list leaves the name empty and passes a
        // null image.
        imageView.loadImageWithCircleCrop(info?.firstOrNull()?.shopBrand?.image)
        textViewName.text = info?.firstOrNull()?.name
        textViewNumberOfFollower.text = amountOfFollower?.toString()
        textViewNumberOfPromotion.text = amountOfPromotion?.toString()

        // The id comes from the first branch, then its brand's first branch, then that branch's
        // first curator. If any link in that chain is null or empty, -1 is used.
        textViewFollow.setup(null,
            info?.firstOrNull()?.shopBrand?.shopBranches?.firstOrNull()?.curators?.firstOrNull()?.id ?: -1)
        textViewFollow.setListener({
            // On a true result the displayed count is read back and raised, so "12" becomes "13".
            if(it) {
                textViewNumberOfFollower.text =
                    (textViewNumberOfFollower.text.toString().toInt() + 1).toString()
            }
        }, {
            // On a true result the second listener lowers the displayed count, so "13" becomes
            // "12".
            if(it) {
                textViewNumberOfFollower.text =
                    (textViewNumberOfFollower.text.toString().toInt() - 1).toString()
            }
        })
    }
}
