/*
 * Implements ResponseFieldMapper for ShopSuggestFeedQuery.Category by passing the whole
 * ResponseReader unchanged to Category.invoke, which builds the returned value.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CategoryFieldMapper : ResponseFieldMapper<ShopSuggestFeedQuery.Category> {
    override fun map(responseReader: ResponseReader): ShopSuggestFeedQuery.Category =
        ShopSuggestFeedQuery.Category.invoke(responseReader)
}
