/*
 * Backs a shop profile screen with three independent loads keyed by brandId and branchId: a paged
 * feed, the branch details, and a follower count. fetchShopProfile runs the branch query on the IO
 * dispatcher, posts the result to shopBranchLiveData, then starts an asynchronous Retrofit call
 * whose total goes to amountOfFollowerLiveData. Set brandId, branchId and context before calling
 * any method or collecting feeds, because each reads them only when it runs. mutateShopBranchView
 * is fire-and-forget; its outcome is only logged.
 */
package com.elbelio.sistacafeapplication.feature.shop.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloNetworkException
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.FollowApi.FollowApi
import com.elbelio.sistacafeapplication.Models.GraphqlResultWrapper
import com.elbelio.sistacafeapplication.Models.RetrofitModel.FollowModel.GetAmountFollowerModel
import com.elbelio.sistacafeapplication.Utilities.ScreenUtil
import com.elbelio.sistacafeapplication.Utilities.Utils
import com.elbelio.sistacafeapplication.feature.shop.datasource.ShopProfileFeedDataSource
import com.elbelio.sistacafeapplication.feature.shop.repository.ShopRepository
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchesQuery
import com.elbelio.sistacafeapplication.feature_shop.ShopProfileFeedsQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShopProfileViewModel(private val apolloClient: ApolloClient, private val repository: ShopRepository):ViewModel() {
    companion object {
        const val RECORD_PER_PAGE = 10
        const val PREFETCH_DISTANCE = 2
    }

    /**
     * Runs on every Paging invalidation; dataSource keeps only the most recently created source.
     */
    fun createShopProfileFeedDataSource(): ShopProfileFeedDataSource {
        this.dataSource =  ShopProfileFeedDataSource(apolloClient = apolloClient, brandId = brandId, branchId = branchId)
        return this.dataSource!!
    }

    /**
     * Shares its name with the private function below; a call with a curatorId argument resolves
     * to the function, while assignment targets this property.
     */
    lateinit var callAmountOfFollowerApi: Call<GetAmountFollowerModel>
    var dataSource: ShopProfileFeedDataSource? = null
    var context: Context? = null
    /**
     * -1 means not yet set; the queries receive it unchanged if the screen never assigns a real
     * id.
     */
    var brandId = -1
    var branchId = -1
    val shopBranchLiveData = MutableLiveData<GraphqlResultWrapper<List<ShopBranchesQuery.ShopBranch>?>>()
    val amountOfFollowerLiveData = MutableLiveData<Int>()

    /**
     * Uses createShopProfileFeedDataSource, so brandId and branchId are read when Paging builds a
     * source, not at construction.
     */
    val feeds: Flow<PagingData<ShopProfileFeedsQuery.Item>> = Pager(
        config = PagingConfig(
            pageSize = RECORD_PER_PAGE,
            prefetchDistance = PREFETCH_DISTANCE,
            enablePlaceholders = false
        ),
        pagingSourceFactory = {
            createShopProfileFeedDataSource()
        }
    ).flow

    /**
     * postValue is used throughout because the coroutine runs on Dispatchers.IO, off the main
     * thread.
     */
    fun fetchShopProfile()
    {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.fetchShopBranches(branchId = branchId)

                // A missing data payload still posts Success, carrying a null list.
                shopBranchLiveData.postValue(GraphqlResultWrapper.Success(response.data?.shopBranches))

                // The follower count belongs to the first curator of the brand's first branch
                val curatorId: Int? = response.data?.shopBranches?.firstOrNull()?.shopBrand?.shopBranches?.firstOrNull()?.curators?.firstOrNull()?.id

                // Only enqueues the request; its later failures go to the Callback, not to the
                // catch blocks below.
                callAmountOfFollowerApi(curatorId)

            } catch (e: ApolloNetworkException) {
                shopBranchLiveData.postValue(GraphqlResultWrapper.Error(message = "\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server"))
            } catch (e: Exception) {
                // An exception with no message yields an Error with an empty string.
                shopBranchLiveData.postValue(GraphqlResultWrapper.Error(message = e.message ?: ""))
            }
        }
    }

    /**
     * With a null curatorId nothing is requested and amountOfFollowerLiveData keeps its previous
     * value.
     */
    private fun callAmountOfFollowerApi(curatorId: Int?)
    {
        if(curatorId != null)
        {
            // Replaces the property on each call, so it refers to the latest request only.
            callAmountOfFollowerApi = FollowApi.getFollowApi().getAmountFollower(curator_id = curatorId)
            callAmountOfFollowerApi.enqueue(object: Callback<GetAmountFollowerModel> {
                override fun onFailure(call: Call<GetAmountFollowerModel>, t: Throwable) {
                    ScreenUtil.showToast(context, "\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server")
                }

                override fun onResponse(
                    call: Call<GetAmountFollowerModel>,
                    response: Response<GetAmountFollowerModel>
                ) {
                    // Only a 2xx response with a non-null body updates the count; a non-2xx code
                    // or an empty body shows the same toast as a network failure.
                    if(response.isSuccessful)
                    {
                        if(response.body() != null)
                        {

                            response.body()?.let {
                                amountOfFollowerLiveData.postValue(it.total!!)
                            } ?: kotlin.run { amountOfFollowerLiveData.postValue(0) }

                        }else{

                            ScreenUtil.showToast(context, "\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server")

                        }
                    }else{

                        ScreenUtil.showToast(context, "\u0e21\u0e35\u0e1b\u0e31\u0e0d\u0e2b\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e15\u0e34\u0e14\u0e15\u0e48\u0e2d\u0e01\u0e31\u0e1a Server")

                    }
                }
            })
        }
    }

    /**
     * Sends the view mutation for the current branchId; success and both exception branches only
     * log, and no LiveData changes.
     */
    fun mutateShopBranchView()
    {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.mutateShopBranchView(branchId=branchId)
                Utils.logSomething("success mutateShopBranchView $branchId")
            } catch (e: ApolloNetworkException) {
                Utils.logSomething("error mutateShopBranchView $branchId ${e.message}", "mutateShopBranchView")
            } catch (e: Exception) {
                Utils.logSomething("error mutateShopBranchView $branchId ${e.message}", "mutateShopBranchView")
            }
        }
    }
}
