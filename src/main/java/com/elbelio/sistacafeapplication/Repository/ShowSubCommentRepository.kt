/*
 * Serves one reply thread under a parent comment. It pages the replies through
 * SubCommentDataSourceFactory, fetches stickers for a category over GraphQL, and posts new replies
 * over Retrofit. Results come back through LiveData, posted from background coroutines, so
 * observers get them on the main thread. Sticker queries run in this repository's own IO scope,
 * while sendSubComment runs in the caller's scope.
 */
package com.elbelio.sistacafeapplication.Repository

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toDeferred
import com.elbelio.sistacafeapplication.Auth.LoginUtil
import com.elbelio.sistacafeapplication.DataSourceFactory.SubCommentDataSourceFactory
import com.elbelio.sistacafeapplication.Interfaces.Retrofit.CommentApi
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentModel
import com.elbelio.sistacafeapplication.Models.RetrofitModel.SubCommentCreateRequestModel
import com.elbelio.sistacafeapplication.Utilities.GraphQlRubyServerUtil
import com.elbelio.sistacafeapplication.feature_profile.CommentStickerByCatIdQuery

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ShowSubCommentRepository(
    private val context: Context,
    private val parentCommentId: Int,
    private val summary_id: Int
) {
    private val job = Job()
    /**
     * Sticker queries launch here, so they run on the IO dispatcher and can finish after
     * getStickerListByCatId has already returned.
     */
    private val scope = CoroutineScope(Dispatchers.IO + job)
    private val coroutineExceptionHandler =
        CoroutineExceptionHandler { coroutineContext, throwable ->
            throwable.printStackTrace()
        }
    var createSubCommentResultLiveData:
            MutableLiveData<CreateSubCommentResult> = MutableLiveData()

    enum class CreateSubCommentResult {
        SUCCESS, FAIL
    }

    var stickerLiveData =
        MutableLiveData<List<CommentStickerByCatIdQuery.GetListStickerByCat>>()

    private val apolloClient: ApolloClient? =
        GraphQlRubyServerUtil.getApolloClient(context)


    /**
     * The paged list, liveDataSource and networkState all read this one factory, so they follow
     * the same data source.
     */
    internal var itemDataSourceFactory: SubCommentDataSourceFactory =
        SubCommentDataSourceFactory(context, parentCommentId)

    var liveDataSource: LiveData<PageKeyedDataSource<Int, CommentModel>> =
        itemDataSourceFactory.sourceLiveData

    /**
     * Loads replies in pages of 20. With placeholders enabled, the list can hold null slots for
     * items not yet loaded, if the data source reports a total count.
     */
    var itemPagedList: LiveData<PagedList<CommentModel>> = LivePagedListBuilder(
        itemDataSourceFactory,
        PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(20)
            .build()
    ).build()

    val networkState: LiveData<NetworkState>
        get() = itemDataSourceFactory.getNetworkState()


    /**
     * Returns once the query is launched, and the stickers arrive later through stickerLiveData. A
     * null client or null response data leaves that LiveData unchanged, and failures are only
     * logged.
     */
    suspend fun getStickerListByCatId(category_id:Int) {
        scope.launch(coroutineExceptionHandler) {

            val getStickerData = kotlin.runCatching {
                apolloClient?.query(CommentStickerByCatIdQuery(
                    category_id
                ))?.toDeferred()?.await()
            }

            getStickerData.onSuccess { response ->

                val getStickerDataObject = response?.data?.getListStickerByCat

                getStickerDataObject?.let {
                    stickerLiveData.postValue(it)
                }

            }

            getStickerData.onFailure { throwable ->
                Log.d("test", throwable.message ?: "CommentStickerByCatIdQuery onFailure")
            }

        }

    }


    /**
     * Suspends until the post finishes, because coroutineScope waits for its launched child.
     * runCatching turns any thrown error into FAIL. Any normal return counts as SUCCESS, whatever
     * the response holds.
     */
    suspend fun sendSubComment(model: SubCommentCreateRequestModel) {
        coroutineScope {
            launch(coroutineExceptionHandler) {

                val subCommentResult = kotlin.runCatching {
                    val commentApi = CommentApi.getCommentApi()
                    val headerBearerToken = LoginUtil.getHeaderBearerToken("ShowSubCommentRepository sendSubComment")

                    commentApi.createSubComment(headerBearerToken, summary_id, model)
                }

                if( subCommentResult.isSuccess ) {
                    createSubCommentResultLiveData.postValue(CreateSubCommentResult.SUCCESS)
                }

                // Only one of the two checks can match, so each call posts exactly one result.
                if( subCommentResult.isFailure ) {
                    createSubCommentResultLiveData.postValue(CreateSubCommentResult.FAIL)
                }

            }

        }
    }


}
