/*
 * Writes each ShopSuggestFeedQuery.Curator in list order as an object through that item's own
 * marshaller; a null or empty list writes no items.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShopSuggestFeedQueryBrandCuratorsWriter : Function2<List<ShopSuggestFeedQuery.Curator>?, ResponseWriter.ListItemWriter, Unit>
{
    override fun invoke(value: List<ShopSuggestFeedQuery.Curator>?, listItemWriter:
    ResponseWriter.ListItemWriter) {
        value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
        }
    }
}
