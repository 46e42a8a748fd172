/*
 * Wraps ShopFollowingFeedsByCuratorIds.invoke in Apollo's ResponseFieldMapper interface, so any
 * caller holding a mapper can build that result object from a response reader.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopFollowingFeedsByCuratorIdsQuery.ShopFollowingFeedsByCuratorIds

class ShopFollowingFeedsByCuratorIdsCompanionMapper :
    ResponseFieldMapper<ShopFollowingFeedsByCuratorIds> {
  override fun map(responseReader: ResponseReader) =
      ShopFollowingFeedsByCuratorIds.invoke(responseReader)
}
