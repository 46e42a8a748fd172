/*
 * Wraps Brand.invoke as a function value, so an item's nested brand can be read wherever a reader
 * function is expected.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopFollowingFeedsByCuratorIdsQuery.Brand

internal object ItemBrandReader : Function1<ResponseReader, Brand> {
  override fun invoke(reader: ResponseReader) = Brand.invoke(reader)
}
