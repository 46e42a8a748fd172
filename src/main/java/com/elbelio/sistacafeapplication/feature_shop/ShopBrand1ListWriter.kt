/*
 * Writes each ShopBrand1 of a list, in order, as a nested object item serialized by that element's
 * own marshaller.
 */
package com.elbelio.sistacafeapplication.feature_shop

import com.apollographql.apollo.api.internal.ResponseWriter
import com.elbelio.sistacafeapplication.feature_shop.ShopBranchesQuery.ShopBrand1

internal object ShopBrand1ListWriter : Function2<List<ShopBrand1>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(value: List<ShopBrand1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // When the list is null or empty, nothing is written.
    value?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
  }
}
