/*
 * Reads one list element as a nested object and hands that object's reader to
 * ShopSuggestFeedQuery.Curator1.invoke to build the item.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader

internal object BranchCuratorsReader : Function1<ResponseReader.ListItemReader, ShopSuggestFeedQuery.Curator1>
{
    override fun invoke(reader: ResponseReader.ListItemReader): ShopSuggestFeedQuery.Curator1 =
        reader.readObject { ShopSuggestFeedQuery.Curator1.invoke(it) }
}
