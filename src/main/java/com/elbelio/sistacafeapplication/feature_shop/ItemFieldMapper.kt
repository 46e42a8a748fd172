/*
 * Implements ResponseFieldMapper for ShopSuggestFeedQuery.Item by passing the whole ResponseReader
 * unchanged to Item.invoke, which builds the result.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemFieldMapper : ResponseFieldMapper<ShopSuggestFeedQuery.Item> {
    override fun map(responseReader: ResponseReader): ShopSuggestFeedQuery.Item =
        ShopSuggestFeedQuery.Item.invoke(responseReader)
}
