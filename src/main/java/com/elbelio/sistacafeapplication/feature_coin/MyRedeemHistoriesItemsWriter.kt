/*
 * Writes a list of Item objects into a response list writer.
 */
package com.elbelio.sistacafeapplication.feature_coin

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MyRedeemHistoriesItemsWriter : Function2<List<MyTransactionProductHistoryQuery.Item>?,
    ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<MyTransactionProductHistoryQuery.Item>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing; otherwise each Item is written as an object through its own
    // marshaller, in list order.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
