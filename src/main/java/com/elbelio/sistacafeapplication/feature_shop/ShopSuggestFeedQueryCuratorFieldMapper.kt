/*
 * Implements ResponseFieldMapper for ShopSuggestFeedQuery.Curator by passing the whole
 * ResponseReader unchanged to Curator.invoke, which builds the returned value.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShopSuggestFeedQueryCuratorFieldMapper : ResponseFieldMapper<ShopSuggestFeedQuery.Curator> {
    override fun map(responseReader: ResponseReader): ShopSuggestFeedQuery.Curator =
        ShopSuggestFeedQuery.Curator.invoke(responseReader)
}
