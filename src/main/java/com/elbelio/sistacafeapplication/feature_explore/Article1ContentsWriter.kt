/*
 * Writes a list of contents one item at a time, each as an object produced by that item's own
 * marshaller, in list order.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Article1ContentsWriter : (List<RankingArticleQuery.Content>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(contents: List<RankingArticleQuery.Content>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null or empty list writes no items.
        contents?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
    }
}
