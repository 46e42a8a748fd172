/*
 * Writes main categories into a list writer as one object per item, each produced by that item's
 * marshaller, in list order.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter

internal object Article1MainCategoriesWriter : (List<RankingArticleQuery.Main_category>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(main_categories: List<RankingArticleQuery.Main_category>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null or empty list writes nothing.
        main_categories?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
    }
}
