/*
 * Writes a list of Curator values into an Apollo list writer, one nested object per element, using
 * each element's own marshaller.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseWriter
import com.elbelio.sistacafeapplication.feature_shop.ShopFollowingFeedsByCuratorIdsQuery.Curator

internal object BrandCuratorsWriter : Function2<List<Curator>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Curator>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list and an empty list both write no elements, and elements are written in list
    // order.
    list?.forEach { item ->
      listItemWriter.writeObject(item.marshaller())
    }
  }
}
