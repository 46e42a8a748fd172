/*
 * Implements ResponseFieldMapper for ShopSuggestFeedQuery.Brand by passing the whole
 * ResponseReader unchanged to Brand.invoke, which builds the result.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BrandFieldMapper : ResponseFieldMapper<ShopSuggestFeedQuery.Brand> {
    override fun map(responseReader: ResponseReader): ShopSuggestFeedQuery.Brand =
        ShopSuggestFeedQuery.Brand.invoke(responseReader)
}
