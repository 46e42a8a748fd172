/*
 * Wraps Curator1.invoke as a function value, which BranchCuratorsListReader passes to readObject
 * for each list element.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopFollowingFeedsByCuratorIdsQuery.Curator1

internal object BranchCuratorReader : Function1<ResponseReader, Curator1> {
  override fun invoke(reader: ResponseReader) = Curator1.invoke(reader)
}
