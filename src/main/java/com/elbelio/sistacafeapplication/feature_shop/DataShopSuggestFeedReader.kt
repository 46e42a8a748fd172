/*
 * Wraps ShopSuggestFeedQuery.ShopSuggestFeed.invoke as a one-argument function object, so callers
 * expecting a reader function can build a ShopSuggestFeed.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataShopSuggestFeedReader : Function1<ResponseReader,
        ShopSuggestFeedQuery.ShopSuggestFeed>
{
    override fun invoke(reader: ResponseReader): ShopSuggestFeedQuery.ShopSuggestFeed =
        ShopSuggestFeedQuery.ShopSuggestFeed.invoke(reader)
}
