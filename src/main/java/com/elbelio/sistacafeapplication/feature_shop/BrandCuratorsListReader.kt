/*
 * Turns one element of a brand curator list into a Curator by reading the element as a nested
 * object through BrandCuratorReader.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseReader
import com.elbelio.sistacafeapplication.feature_shop.ShopFollowingFeedsByCuratorIdsQuery.Curator

internal object BrandCuratorsListReader : Function1<ResponseReader.ListItemReader, Curator> {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(BrandCuratorReader)
}
