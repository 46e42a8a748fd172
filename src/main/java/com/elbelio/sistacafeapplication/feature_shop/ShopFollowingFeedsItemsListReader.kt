/*
 * Turns one element of the feed's item list into an Item by reading the element as a nested object
 * through ShopFollowingFeedsItemReader.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopFollowingFeedsByCuratorIdsQuery.Item

internal object ShopFollowingFeedsItemsListReader : Function1<ResponseReader.ListItemReader, Item> {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ShopFollowingFeedsItemReader)
}
