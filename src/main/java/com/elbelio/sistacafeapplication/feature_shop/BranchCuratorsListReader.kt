/*
 * Turns one element of a branch curator list into a Curator1 by reading the element as a nested
 * object through BranchCuratorReader.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopFollowingFeedsByCuratorIdsQuery.Curator1

internal object BranchCuratorsListReader : Function1<ResponseReader.ListItemReader, Curator1> {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(BranchCuratorReader)
}
