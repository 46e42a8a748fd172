/*
 * Wraps Item.invoke as a function value, which ShopFollowingFeedsItemsListReader passes to
 * readObject for each list element.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopFollowingFeedsByCuratorIdsQuery.Item

internal object ShopFollowingFeedsItemReader : Function1<ResponseReader, Item> {
  override fun invoke(reader: ResponseReader) = Item.invoke(reader)
}
