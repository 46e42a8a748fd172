/*
 * Writes every Curator of a list as one nested object item, each serialized through that element's
 * own marshaller, keeping list order.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseWriter
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchesQuery.Curator

internal object CuratorListWriter : Function2<List<Curator>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<Curator>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list and an empty list both write no items.
    value?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
  }
}
