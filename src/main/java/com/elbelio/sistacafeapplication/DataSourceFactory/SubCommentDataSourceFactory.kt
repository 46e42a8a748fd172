/*
 * Pages CommentModel items for parentCommentId through a SubCommentKeyedDataSource that also
 * receives context. create() reuses the held source until it is invalidated and posts each
 * returned one to sourceLiveData, and getNetworkState() reads the held source's networkState.
 */
package com.elbelio.sistacafeapplication.DataSourceFactory

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.elbelio.sistacafeapplication.DataSource.SubCommentKeyedDataSource
import com.elbelio.sistacafeapplication.Models.NetworkState
import com.elbelio.sistacafeapplication.Models.RetrofitModel.CommentModel

class SubCommentDataSourceFactory(val context: Context, val parentCommentId: Int): DataSource.Factory<Int,CommentModel>() {

    var sourceLiveData: MutableLiveData<PageKeyedDataSource<Int,CommentModel>> = MutableLiveData()
    /**
     * Built from context and parentCommentId; create() returns this instance until it is invalidated, then builds a new one.
     */
    var source= SubCommentKeyedDataSource(context,parentCommentId)


    override fun create(): DataSource<Int, CommentModel> {
        if (source.isInvalid) {
            source = SubCommentKeyedDataSource(context,parentCommentId)
        }

        sourceLiveData.postValue(source)
        return source
    }

    /**
     * Returns the LiveData of the source held at call time, so call again after a refresh to
     * follow the replacement.
     */
    fun getNetworkState():LiveData<NetworkState>{
        return source.networkState

    }
}
