/*
 * Builds a list row model that shows one fixed drawable banner with rounded corners. Equality and
 * hash depend only on _name, but _name is never read while binding, so every instance shows the
 * same image.
 */
package com.elbelio.sistacafeapplication.feature.shop.model

import com.elbelio.sistacafeapplication.R
import com.elbelio.sistacafeapplication.Utilities.loadImageWithRoundedCorners
import com.elbelio.sistacafeapplication.Utilities.ViewBindingKotlinModel
import com.elbelio.sistacafeapplication.databinding.ItemListStaticBannerBinding

data class StaticBannerEpoxy(
    val _name: String
) : ViewBindingKotlinModel<ItemListStaticBannerBinding>(R.layout.item_list_static_banner) {

    override fun equals(other: Any?): Boolean {
        return if (other is StaticBannerEpoxy) other._name == _name else super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + _name.hashCode()
    }

    override fun ItemListStaticBannerBinding.bind() {
        // The second argument is the corner radius passed to the image helper.
        imageView.loadImageWithRoundedCorners(R.drawable.shop_banner_pickup, 32)
    }
}
