/*
 * Writes a list of Image objects into a response list writer.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AsProductImagesWriter : Function2<List<MyTransactionProductHistoryQuery.Image>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(
    list: List<MyTransactionProductHistoryQuery.Image>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing; otherwise each Image is written as an object through its own
    // marshaller, in list order.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
