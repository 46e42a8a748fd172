/*
 * Wraps ShopSuggestFeedQuery.Brand.invoke as a one-argument function object that builds a Brand
 * from the given reader.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemBrandReaderFunction : Function1<ResponseReader, ShopSuggestFeedQuery.Brand> {
    override fun invoke(reader: ResponseReader): ShopSuggestFeedQuery.Brand =
        ShopSuggestFeedQuery.Brand.invoke(reader)
}
