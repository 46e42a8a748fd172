/*
 * Writes a tag list into a list writer, each tag as an object produced by its own marshaller, in
 * list order.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Article1TagsWriter : (List<RankingArticleQuery.Tag>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(tags: List<RankingArticleQuery.Tag>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null or empty list produces no writes.
        tags?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
    }
}
