/*
 * Reads one list element as a nested object and hands that object's reader to
 * ShopSuggestFeedQuery.Curator.invoke to build the item.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader

internal object BrandCuratorsReader : Function1<ResponseReader.ListItemReader, ShopSuggestFeedQuery.Curator>
{
    override fun invoke(reader: ResponseReader.ListItemReader): ShopSuggestFeedQuery.Curator =
        reader.readObject { ShopSuggestFeedQuery.Curator.invoke(it) }
}
