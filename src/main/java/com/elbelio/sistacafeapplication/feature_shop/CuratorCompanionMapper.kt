/*
 * Wraps Curator.invoke in Apollo's ResponseFieldMapper interface, so any caller holding a mapper
 * can build a Curator from a response reader.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopFollowingFeedsByCuratorIdsQuery.Curator

class CuratorCompanionMapper : ResponseFieldMapper<Curator> {
  override fun map(responseReader: ResponseReader) = Curator.invoke(responseReader)
}
