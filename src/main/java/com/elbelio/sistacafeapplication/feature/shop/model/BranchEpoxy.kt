/*
 * Binds one shop branch into a list row. The branch name fills the text view, and a tap on the row
 * sends the shop id and branch id to the click callback. Equality compares the branch, the shop id
 * and the callback.
 */
package com.elbelio.sistacafeapplication.feature.shop.model

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ItemListBranchBinding
import com.elbelio.sistacafeapplication.feature_shop.ShopBrandQuery

data class BranchEpoxy(
    private val branch: ShopBrandQuery.ShopBranch,
    private val shopId: Int?,
    private val onBranchClickListener: ((shopId:Int,
        branchId:Int) -> Unit)?) : ViewBindingKotlinModel<ItemListBranchBinding>(R.layout.item_list_branch) {
    override fun equals(other: Any?): Boolean {
        if (other is BranchEpoxy) {
            // Function values compare by identity, so passing a new lambda instance makes two
            // otherwise equal models unequal.
            return other.branch == branch && other.shopId == shopId && other.onBranchClickListener == onBranchClickListener
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (shopId?.hashCode() ?: 0)
        result = 31 * result + (onBranchClickListener?.hashCode() ?: 0)
        return result
    }

    override fun ItemListBranchBinding.bind() {
        textView.text = branch.name
        root.setOnClickListener {
            // A null shop id stops the callback from running, because the callback needs a
            // non-null Int.
            shopId?.let {
                onBranchClickListener?.invoke(it,branch.id)
            }
        }
    }

}
