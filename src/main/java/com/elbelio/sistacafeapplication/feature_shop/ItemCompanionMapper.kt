/*
 * Wraps Item.invoke in Apollo's ResponseFieldMapper interface, so any caller holding a mapper can
 * build an Item from a response reader.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopFollowingFeedsByCuratorIdsQuery.Item

class ItemCompanionMapper : ResponseFieldMapper<Item> {
  override fun map(responseReader: ResponseReader) = Item.invoke(responseReader)
}
