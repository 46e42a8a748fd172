/*
 * Wraps ShopSuggestFeedQuery.Item.invoke as a one-argument function object that builds an Item
 * from a reader.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShopSuggestFeedItemReader : Function1<ResponseReader, ShopSuggestFeedQuery.Item> {
  override fun invoke(reader: ResponseReader): ShopSuggestFeedQuery.Item =
      ShopSuggestFeedQuery.Item.invoke(reader)
}
