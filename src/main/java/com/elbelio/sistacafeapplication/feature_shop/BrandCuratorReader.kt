/*
 * Wraps Curator.invoke as a function value, which BrandCuratorsListReader passes to readObject for
 * each list element.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopFollowingFeedsByCuratorIdsQuery.Curator

internal object BrandCuratorReader : Function1<ResponseReader, Curator> {
  override fun invoke(reader: ResponseReader) = Curator.invoke(reader)
}
