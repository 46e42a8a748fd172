/*
 * Writes a list of Item values through Apollo's list writer, each element as a nested object
 * produced by that item's marshaller.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ItemListWriter : Function2<List<ArticleSearchByPaginationQuery.Item>?,
        ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        responseList: List<ArticleSearchByPaginationQuery.Item>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no elements.
        responseList?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
