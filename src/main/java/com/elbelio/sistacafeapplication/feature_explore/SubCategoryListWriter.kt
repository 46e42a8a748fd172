/*
 * Writes sub categories into a response list, passing each item's own marshaller to the item
 * writer; a null list writes no items.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter

 internal object SubCategoryListWriter: Function2<List<ArticleByFiltersQuery.Sub_category>?, ResponseWriter.ListItemWriter, Unit> {
    public override fun invoke(value: List<ArticleByFiltersQuery.Sub_category>?,
            listItemWriter: ResponseWriter.ListItemWriter) {
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
}
