/*
 * Implements ResponseFieldMapper for ShopSuggestFeedQuery.ShopSuggestFeed by passing the whole
 * ResponseReader unchanged to ShopSuggestFeed.invoke, which builds the returned feed value.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShopSuggestFeedFieldMapper : ResponseFieldMapper<ShopSuggestFeedQuery.ShopSuggestFeed> {
  override fun map(responseReader: ResponseReader): ShopSuggestFeedQuery.ShopSuggestFeed =
      ShopSuggestFeedQuery.ShopSuggestFeed.invoke(responseReader)
}
