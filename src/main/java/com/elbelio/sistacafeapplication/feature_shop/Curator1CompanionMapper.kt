/*
 * Wraps Curator1.invoke in Apollo's ResponseFieldMapper interface, so any caller holding a mapper
 * can build a Curator1 from a response reader.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopFollowingFeedsByCuratorIdsQuery.Curator1

class Curator1CompanionMapper : ResponseFieldMapper<Curator1> {
  override fun map(responseReader: ResponseReader) = Curator1.invoke(responseReader)
}
