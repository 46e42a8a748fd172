/*
 * Fetches the product groups of one category through the shared ItemInMyHeartApi client, with a
 * bearer header from LoginUtil. The repository keeps no state and returns the response model
 * unchanged.
 */
package com.elbelio.sistacafeapplication.Repository

import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ItemInMyHeartApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartProductGroupModel

class ItemInMyHeart2020ProductGroupRepository {

    suspend fun fetchProductGroup(category_id: Int) : ItemInMyHeartProductGroupModel{
        return ItemInMyHeartApi.itemInMyHeartApi.getProductGroup(
            LoginUtil.getHeaderBearerToken(
                "ItemInMyHeart2020ProductGroupRepository fetchProductGroup"
            ), category_id)
    }

}
