/*
 * Declares click and long-click callbacks carrying a category id, shop model, item model, string
 * id or integer position.
 */
package com.elbelio.sistacafeapplication.Utilities

interface Listener {
    fun niOnCategoryClicked(catid: String)
    fun niOnshopClicked(shopdata: ShopModel)
    fun niOnItemClicked(item: ItemModel)
    fun niOnClickedId(position: String)
    fun niOnClicked(position: Int)
    fun niOnLongClicked(position: Int)
}
