/*
 * Fetches the products of a product group and posts a vote for a product, both through the shared
 * ItemInMyHeartApi client with a LoginUtil bearer header. Results return unchanged to the
 * suspending caller.
 */
package com.elbelio.sistacafeapplication.Repository

import android.annotation.SuppressLint
import android.os.Parcelable

import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.ItemInMyHeartApi
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartPostVoteProductModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartPostVoteProductResponseModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.ItemInMyHeartProductModel

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, including the creator that the suppressed lint check
 * looks for. The class has no properties, so the parcel carries no data.
 */
@Parcelize
@SuppressLint("ParcelCreator")
class ItemInMyHeart2020ProductRepository : Parcelable {

    suspend fun fetchProduct(product_group_id: Int) : ItemInMyHeartProductModel{
        return ItemInMyHeartApi.itemInMyHeartApi.getProduct(
            LoginUtil.getHeaderBearerToken("ItemInMyHeart2020ProductRepository postVoteProduct"), product_group_id)
    }

    /**
     * Both product fields may be null and go into the request model as given; only the group id is
     * required.
     */
    suspend fun postVoteProduct(product_id: Int?, product_name: String?, product_group_id: Int)
    : ItemInMyHeartPostVoteProductResponseModel{
        return ItemInMyHeartApi.itemInMyHeartApi
            .postVoteProduct(
                LoginUtil.getHeaderBearerToken(
                    "ItemInMyHeart2020ProductRepository postVoteProduct"
                ),
                ItemInMyHeartPostVoteProductModel(
                    product_id,
                    product_name,
                    product_group_id
                )
            )
    }
}
