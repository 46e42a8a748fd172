/*
 * Writes a list of items, each as one object entry produced by the item's own marshaller, keeping
 * list order; a null list produces no entries.
 */
package com.elbelio.sistacafeapplication.feature_explore

import com.apollographql.apollo.api.internal.ResponseWriter
import com.elbelio.sistacafeapplication.feature_explore.ProductCommentWithEnumQuery.Item

internal object ProductProductCommentWithEnumMarshaller11 : Function2<List<Item>?,
        ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(list: List<Item>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    list?.forEach { value: Item -> listItemWriter.writeObject(value.marshaller()) }
  }
}
