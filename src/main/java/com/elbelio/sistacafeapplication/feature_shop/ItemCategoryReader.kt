/*
 * Wraps ShopSuggestFeedQuery.Category.invoke as a one-argument function object that builds a
 * Category from the given reader.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemCategoryReader : Function1<ResponseReader, ShopSuggestFeedQuery.Category>
{
    override fun invoke(reader: ResponseReader): ShopSuggestFeedQuery.Category =
        ShopSuggestFeedQuery.Category.invoke(reader)
}
