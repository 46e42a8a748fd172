/*
 * Implements ResponseFieldMapper for ShopSuggestFeedQuery.Data by passing the whole ResponseReader
 * unchanged to Data.invoke, which builds the returned value.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShopSuggestFeedQueryDataFieldMapper : ResponseFieldMapper<ShopSuggestFeedQuery.Data> {
    override fun map(responseReader: ResponseReader): ShopSuggestFeedQuery.Data =
        ShopSuggestFeedQuery.Data.invoke(responseReader)
}
