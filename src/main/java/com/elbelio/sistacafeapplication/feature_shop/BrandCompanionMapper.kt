/*
 * Wraps Brand.invoke in Apollo's ResponseFieldMapper interface, so any caller holding a mapper can
 * build a Brand from a response reader.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopFollowingFeedsByCuratorIdsQuery.Brand

class BrandCompanionMapper : ResponseFieldMapper<Brand> {
  override fun map(responseReader: ResponseReader) = Brand.invoke(responseReader)
}
