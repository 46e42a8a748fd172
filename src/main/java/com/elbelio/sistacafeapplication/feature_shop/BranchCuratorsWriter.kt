/*
 * Writes a list of Curator1 values into an Apollo list writer, one nested object per element,
 * using each element's own marshaller.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseWriter
import com.elbelio.sistacafeapplication.feature_shop.ShopFollowingFeedsByCuratorIdsQuery.Curator1

internal object BranchCuratorsWriter : Function2<List<Curator1>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Curator1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list and an empty list both write no elements, and elements are written in list
    // order.
    list?.forEach { item ->
      listItemWriter.writeObject(item.marshaller())
    }
  }
}
