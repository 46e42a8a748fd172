/*
 * Implements ResponseFieldMapper for ShopSuggestFeedQuery.Curator1 by passing the whole
 * ResponseReader unchanged to Curator1.invoke, which builds the returned value.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShopSuggestFeedQueryCurator1FieldMapper : ResponseFieldMapper<ShopSuggestFeedQuery.Curator1> {
    override fun map(responseReader: ResponseReader): ShopSuggestFeedQuery.Curator1 =
        ShopSuggestFeedQuery.Curator1.invoke(responseReader)
}
