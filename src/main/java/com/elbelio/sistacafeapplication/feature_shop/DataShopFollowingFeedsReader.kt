/*
 * Wraps ShopFollowingFeedsByCuratorIds.invoke as a function value, so it can be passed wherever a
 * reader-to-object function is expected for this nested field.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopFollowingFeedsByCuratorIdsQuery.ShopFollowingFeedsByCuratorIds

internal object DataShopFollowingFeedsReader : Function1<ResponseReader, ShopFollowingFeedsByCuratorIds> {
  override fun invoke(reader: ResponseReader) = ShopFollowingFeedsByCuratorIds.invoke(reader)
}
