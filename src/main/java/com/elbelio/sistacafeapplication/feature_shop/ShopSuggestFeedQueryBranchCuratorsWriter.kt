/*
 * Writes each ShopSuggestFeedQuery.Curator1 in list order as an object through that item's own
 * marshaller; a null or empty list writes no items.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShopSuggestFeedQueryBranchCuratorsWriter : Function2<List<ShopSuggestFeedQuery.Curator1>?, ResponseWriter.ListItemWriter, Unit>
{
    override fun invoke(value: List<ShopSuggestFeedQuery.Curator1>?, listItemWriter:
    ResponseWriter.ListItemWriter) {
        value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
        }
    }
}
