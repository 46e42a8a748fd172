/*
 * Serialises a page of ArticleSearchByPaginationQuery contents into a list item writer, one object
 * per element through that element's marshaller, in list order; null writes nothing.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ArticleSearchByPaginationQueryContentListWriter : Function2<List<ArticleSearchByPaginationQuery.Content>?,
        ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        responseList: List<ArticleSearchByPaginationQuery.Content>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        responseList?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
