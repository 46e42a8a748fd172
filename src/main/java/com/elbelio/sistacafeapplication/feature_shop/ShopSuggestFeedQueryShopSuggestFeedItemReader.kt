/*
 * Reads one feed item from a response list entry by opening it as an object and building the item
 * from that object's reader.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader

private object ShopSuggestFeedQueryShopSuggestFeedItemReader : (ResponseReader.ListItemReader) -> ShopSuggestFeedQuery.Item {
  override fun invoke(reader: ResponseReader.ListItemReader): ShopSuggestFeedQuery.Item =
      reader.readObject<ShopSuggestFeedQuery.Item> { itemReader ->
        ShopSuggestFeedQuery.Item.invoke(itemReader)
      }
}
