/*
 * Wraps two calls on the shared ItemInMyHeartApi.itemInMyHeartApi client as suspend functions and
 * returns the parsed models straight to the caller. The repository keeps no state, so the calls
 * may run in any order.
 */
package com.elbelio.sistacafeapplication.Repository

import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ItemInMyHeartApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartCategoryModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartLastestModel

class ItemInMyHeart2020MainRepository {


    /**
     * Sends no bearer header, unlike fetchCategory below.
     */
    suspend fun fetchLastest() : ItemInMyHeartLastestModel {
        return ItemInMyHeartApi.itemInMyHeartApi.getLastestSuspend()
    }

    suspend fun fetchCategory(item_in_my_heart_id: Int) : ItemInMyHeartCategoryModel {
        return ItemInMyHeartApi.itemInMyHeartApi.getCategory(
            LoginUtil.getHeaderBearerToken(
                "ItemInMyHeart2020MainRepository fetchCategory"
            ), item_in_my_heart_id)
    }

}
